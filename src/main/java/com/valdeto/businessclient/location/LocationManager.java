/*
 * Runs location requests through one shared AMap location client and publishes each result as
 * LocationData to lifecycle-bound observers. The instance is built lazily with the application
 * context, and its constructor configures the client from a LocationBuilder. startLocation first
 * posts any LocationData saved on disk under "locationData", then starts the client. The listener
 * callback converts each result, saves it under the same key, posts it, and stops the client when
 * the builder's flag is set.
 */
package com.valdeto.businessclient.location;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.blankj.utilcode.util.CacheDiskStaticUtils;
import com.blankj.utilcode.util.Utils;
import com.valdeto.lib.bus.event.SingleLiveEvent;

public class LocationManager {

    private static LocationManager mLocatoinManager;

    /**
     * Created on the first call with the application context; later calls return the same
     * instance.
     */
    public static LocationManager getInstance() {
        if (mLocatoinManager==null){
            mLocatoinManager = new LocationManager(Utils.getApp());
        }
        return mLocatoinManager;
    }

    private final SingleLiveEvent<LocationData> locationLiveData = new SingleLiveEvent<>();

    /**
     * Observers receive both the cached value posted by startLocation and each fresh result from
     * the callback.
     */
    public void observe(LifecycleOwner owner, Observer<LocationData> observer) {
        locationLiveData.observe(owner, observer);
    }

    private LocationManager(Context context) {
        initLocation(context);
    }

    public AMapLocationClient mlocationClient;

    LocationBuilder mLocationBuilder;

    private void initLocation(Context context) {
        // On the constructor path the builder is still null, so a new one is made with the stop
        // flag on, which limits each startLocation to one result.
        if (mLocationBuilder==null) {
            mLocationBuilder = new LocationBuilder();
            mLocationBuilder.setOkStop(true);
        }
        if (mlocationClient==null) {
            mlocationClient = new AMapLocationClient(context);
        }
        // A fresh builder has no mode set, so none of the branches below match and no
        // setLocationMode call is made.
        AMapLocationClientOption  mLocationOption = new AMapLocationClientOption();
        // 按构建器中的模式设置定位模式
        if (mLocationBuilder.getLocMode()== LocationBuilder.LocationMode.Battery_Saving) {
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
        } else if (mLocationBuilder.getLocMode()== LocationBuilder.LocationMode.Device_Sensors){
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Device_Sensors);
        } else if (mLocationBuilder.getLocMode()== LocationBuilder.LocationMode.Hight_Accuracy){
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        }

        mLocationOption.setInterval(mLocationBuilder.getInterval());

        mlocationClient.setLocationOption(mLocationOption);
        // The callback reads the builder and client fields, so both are set before this
        // registration.
        mlocationClient.setLocationListener(new LocationListenerCallback());
    }

    private boolean isPositioning = false; // 标识定位状态

    public boolean isPositioning() {
        return isPositioning;
    }

    public void startLocation() {
        // Stays true until the next callback clears it, whatever that result's error code.
        isPositioning = true;
        // The cached read runs off the calling thread, and a missing or unreadable entry posts
        // nothing.
        new Thread(()->{
            try {
                LocationData data = (LocationData) CacheDiskStaticUtils.getSerializable("locationData");
                if (data!=null){
                    locationLiveData.postValue(data);
                }
            }catch (Exception e){}
        }).start();
        mlocationClient.startLocation();
    }

    public class LocationListenerCallback implements AMapLocationListener {

        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            // Failed results are converted and posted too, so observers have to check the error
            // code in LocationData.
            isPositioning = false;
            LocationData data = new LocationData(aMapLocation.getErrorCode(),
                    aMapLocation.getErrorInfo(),
                    aMapLocation.getLatitude(),
                    aMapLocation.getLongitude(),
                    aMapLocation.getAccuracy(),
                    aMapLocation.getAddress(),
                    aMapLocation.getCountry(),
                    aMapLocation.getProvince(),
                    aMapLocation.getCity(),
                    aMapLocation.getDistrict(),
                    aMapLocation.getStreet(),
                    aMapLocation.getStreetNum(),
                    aMapLocation.getCityCode(),
                    aMapLocation.getAdCode(),
                    aMapLocation.getAoiName()
            );

            Log.e("LOCATION", "定位成功了," + data.getCity());
            // Saving runs on its own thread so the disk write does not delay the post below, and
            // any failure is dropped.
            new Thread(()->{
                try {
                    CacheDiskStaticUtils.put("locationData", data);
                }catch (Exception e){}
            }).start();
            locationLiveData.postValue(data);
            // The flag is set to true in initLocation, so the client stops after this result until
            // startLocation is called again.
            if (mLocationBuilder!=null&&mLocationBuilder.isOkStop()){
                mlocationClient.stopLocation();
            }
        }
    }

}
