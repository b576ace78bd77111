/*
 * Offers one-line factories that wrap a lambda in a SimpleTrackListener overriding a single
 * callback: terminal query, terminal creation, track creation, latest point and history track.
 * Each drops null responses, so its lambda only ever receives a non-null value. All other
 * callbacks, parameter errors included, stay no-ops.
 */
@file:JvmName("SimpleTrackListenerKt")

package com.valdeto.businessclient.map

import com.amap.api.track.query.model.AddTerminalResponse
import com.amap.api.track.query.model.AddTrackResponse
import com.amap.api.track.query.model.HistoryTrackResponse
import com.amap.api.track.query.model.LatestPointResponse
import com.amap.api.track.query.model.QueryTerminalResponse

/**
 * The lambda is crossinline because it runs inside the anonymous object rather than directly in
 * the inline body, so it cannot return non-locally from the caller.
 */
inline fun onQueryTerminal(crossinline queryTerminalCallback: (QueryTerminalResponse) -> Unit) = object : SimpleTrackListener() {
    override fun onQueryTerminalCallback(queryTerminalResponse: QueryTerminalResponse?) {
        queryTerminalResponse?.let { queryTerminalCallback(it) }
    }
}

inline fun onCreateTerminal(crossinline createTerminalCallback: (AddTerminalResponse) -> Unit) = object : SimpleTrackListener() {
    override fun onCreateTerminalCallback(addTerminalResponse: AddTerminalResponse?) {
        addTerminalResponse?.let { createTerminalCallback(it) }
    }
}

inline fun onAddTrack(crossinline addTrackCallback: (AddTrackResponse) -> Unit) = object : SimpleTrackListener() {
    override fun onAddTrackCallback(addTrackReponse: AddTrackResponse?) {
        addTrackReponse?.let { addTrackCallback(it) }
    }
}

inline fun onLatestPoint(crossinline latestPointCallback: (LatestPointResponse) -> Unit) = object : SimpleTrackListener() {
    override fun onLatestPointCallback(lastetPointReponse: LatestPointResponse?) {
        lastetPointReponse?.let { latestPointCallback(it) }
    }
}

inline fun onHistoryTrack(crossinline historyTrackCallback: (HistoryTrackResponse) -> Unit) = object : SimpleTrackListener() {
    override fun onHistoryTrackCallback(historyTrackResponse: HistoryTrackResponse?) {
        historyTrackResponse?.let { historyTrackCallback(it) }
    }
}
