/*
 * Declares an empty public class with no fields or methods.
 */
package com.valdeto.businessclient.base;

public class VersionBeanSupport {
}
