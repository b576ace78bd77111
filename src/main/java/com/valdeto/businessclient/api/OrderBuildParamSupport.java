/*
 * Declares an empty public class with no fields or methods.
 */
package com.valdeto.businessclient.api;

public class OrderBuildParamSupport {
}
