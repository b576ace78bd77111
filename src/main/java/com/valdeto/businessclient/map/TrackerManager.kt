/*
 * Holds one process-wide tracking client and runs the same start sequence as
 * TrackerLifecycleListener: a track start with status 2005–2007 triggers startGather with this
 * manager as listener, and later statuses are logged at debug level. It also queries a terminal's
 * latest point under the service id from BuildConfig.
 */
package com.valdeto.businessclient.map

import com.amap.api.track.AMapTrackClient
import com.amap.api.track.OnTrackLifecycleListener
import com.amap.api.track.query.model.LatestPointRequest
import com.amap.api.track.query.model.LatestPointResponse
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.valdeto.businessclient.BuildConfig

class TrackerManager private constructor(): OnTrackLifecycleListener {

    companion object {

        private var instance: TrackerManager? = null

        private fun getInstance(): TrackerManager? {
            if (instance == null) {
                instance = TrackerManager()
            }
            return instance
        }

        /**
         * get is synchronized, so concurrent first calls create only one instance; getInstance is
         * private and unlocked, so get is the only entry point.
         */
        @Synchronized
        fun get() = getInstance()!!
    }

    private val tag = "TrackerManager"

    /**
     * Created on first use from the application returned by Utils.getApp, not from any Activity
     * context.
     */
    private val aMapTrackClient by lazy { AMapTrackClient(Utils.getApp()) }

    /**
     * The callback runs only with a non-null response; a parameter error goes to the empty base
     * method, so the caller then gets no callback at all.
     */
    fun queryLatestPoint(terminalId: Long, latestPointCallback: (LatestPointResponse) -> Unit) {
        val serviceId = BuildConfig.tracker_service_id
        aMapTrackClient.queryLatestPoint(LatestPointRequest(serviceId, terminalId), object : SimpleTrackListener() {
            override fun onLatestPointCallback(lastetPointReponse: LatestPointResponse?) {
                lastetPointReponse?.let { latestPointCallback(it) }
            }
        })
    }

    override fun onBindServiceCallback(status: Int, msg: String?) {

    }

    override fun onStartGatherCallback(status: Int, msg: String?) {
        if (
            status == 2009 ||
            status == 2010
        ) {
            LogUtils.dTag(tag, "定位采集开启成功！")
        } else {
            LogUtils.dTag(tag, "定位采集启动异常, $msg")
        }
    }

    override fun onStartTrackCallback(status: Int, msg: String?) {
        when (status) {
            2005,
            2006,
            2007 -> {
                LogUtils.dTag(tag, "轨迹上报服务服务启动成功, $msg")
                aMapTrackClient.startGather(this)
            }
            else -> {
                LogUtils.dTag(tag, "轨迹上报服务服务启动异常, $msg")
            }
        }
    }

    override fun onStopGatherCallback(status: Int, msg: String?) {
        LogUtils.dTag(tag, "停止定位采集, status=$status msg=$msg")
    }

    override fun onStopTrackCallback(status: Int, msg: String?) {
        LogUtils.dTag(tag, "停止轨迹上报, status=$status msg=$msg")
    }
}
