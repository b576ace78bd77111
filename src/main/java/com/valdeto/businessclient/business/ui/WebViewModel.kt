/*
 * Adds no state or behaviour of its own beyond BaseViewModel.
 */
package com.valdeto.businessclient.business.ui

import com.valdeto.lib.base.BaseViewModel

class WebViewModel : BaseViewModel() {

}
