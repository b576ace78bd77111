/*
 * Declares a single callback that receives one LocationData value.
 */
package com.valdeto.businessclient.location;

public interface OnLocationListener {

    public void onLocationSuccess(LocationData locationData);

}
