/*
 * Handles lifecycle callbacks for the given AMapTrackClient. When the track service reports start
 * status 2005, 2006 or 2007, it asks that client to start location gathering, with itself as
 * listener. It then logs the gathering result, and the stop callbacks only log.
 */
package com.valdeto.businessclient.map

import com.amap.api.track.AMapTrackClient
import com.amap.api.track.OnTrackLifecycleListener
import com.blankj.utilcode.util.LogUtils

class TrackerLifecycleListener(val aMapTrackClient: AMapTrackClient) : OnTrackLifecycleListener {

    private val tag = "TrackerManager"

    override fun onBindServiceCallback(status: Int, msg: String?) {

    }

    override fun onStartGatherCallback(status: Int, msg: String?) {
        // 2009 and 2010 are the statuses this code logs as a successful gathering start; any other
        // status is logged as an error together with msg.
        if (status == 2009 || status == 2010) {
            LogUtils.dTag(tag, "定位采集开启成功！")
        } else {
            LogUtils.eTag(tag, "定位采集启动异常, $msg")
        }
    }

    override fun onStartTrackCallback(status: Int, msg: String?) {
        when {
            status == 2005 || status == 2006 || status == 2007 -> {
                aMapTrackClient.startGather(this)
            }
            else -> {
                LogUtils.eTag("轨迹上报服务服务启动异常, $msg", "WEBSOCKET_SERVICE")
            }
        }
    }

    override fun onStopGatherCallback(status: Int, msg: String?) {
        LogUtils.eTag("停止定位采集, status=$status msg=$msg", "WEBSOCKET_SERVICE")
    }

    override fun onStopTrackCallback(status: Int, msg: String?) {
        LogUtils.eTag("轨迹上报, status=$status msg=$msg", "WEBSOCKET_SERVICE")
    }

}
