/*
 * Implements the OnTrackListener callbacks as empty methods, so users subclass it and override
 * only the response they care about. The factories in SimpleTrackListenerKt and
 * TrackerManager.queryLatestPoint use it this way. It is open because it is meant to be
 * subclassed. Every response arrives nullable and is ignored here.
 */
package com.valdeto.businessclient.map

import com.amap.api.track.query.model.AddTerminalResponse
import com.amap.api.track.query.model.AddTrackResponse
import com.amap.api.track.query.model.DistanceResponse
import com.amap.api.track.query.model.HistoryTrackResponse
import com.amap.api.track.query.model.LatestPointResponse
import com.amap.api.track.query.model.OnTrackListener
import com.amap.api.track.query.model.ParamErrorResponse
import com.amap.api.track.query.model.QueryTerminalResponse
import com.amap.api.track.query.model.QueryTrackResponse

open class SimpleTrackListener : OnTrackListener {
    override fun onQueryTerminalCallback(queryTerminalResponse: QueryTerminalResponse?) {}

    override fun onCreateTerminalCallback(addTerminalResponse: AddTerminalResponse?) {}

    override fun onAddTrackCallback(addTrackReponse: AddTrackResponse?) {}

    override fun onQueryTrackCallback(queryTrackResponse: QueryTrackResponse?) {}

    override fun onHistoryTrackCallback(historyTrackResponse: HistoryTrackResponse?) {}

    override fun onDistanceCallback(distanceResponse: DistanceResponse?) {}

    override fun onLatestPointCallback(lastetPointReponse: LatestPointResponse?) {}

    /**
     * Parameter errors are swallowed too unless a subclass overrides this method.
     */
    override fun onParamErrorCallback(paramErrorResponse: ParamErrorResponse?) {}
}
