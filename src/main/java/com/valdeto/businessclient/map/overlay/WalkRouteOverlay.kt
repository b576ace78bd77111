package com.valdeto.businessclient.map.overlay

import android.content.Context
import android.graphics.Color
import androidx.core.content.ContextCompat
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.Polyline
import com.amap.api.maps.model.PolylineOptions
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.route.WalkPath
import com.valdeto.businessclient.R

/**
 * Draws one walking path on the map: a start and an end marker, a line through the points of all
 * steps, and a node marker where each later step begins. Nothing is drawn while aMap is null.
 */
class WalkRouteOverlay(
    context: Context?,
    private val aMap: AMap?,
    private val walkPath: WalkPath,
    private val start: LatLonPoint,
    private val end: LatLonPoint
) {
    private var startMark: Marker? = null

    /** Callers put their own title and snippet on it and show its info window. */
    var endMark: Marker? = null
        private set

    private val lineColor = context?.let { ContextCompat.getColor(it, R.color.color_primary) }
        ?: Color.parseColor("#FF6A00")
    private val nodeMarks = mutableListOf<Marker>()
    private var polyline: Polyline? = null
    private var nodeIconVisible = true

    private val linePoints: List<LatLng>
        get() = listOf(start.toLatLng()) +
                walkPath.steps.flatMap { step -> step.polyline.map { it.toLatLng() } } +
                end.toLatLng()

    /**
     * Removes anything drawn before, then draws the route. With showStartAndEnd false only the line
     * and the node markers are drawn.
     */
    fun addToMap(showStartAndEnd: Boolean = true) {
        val map = aMap ?: return
        removeFromMap()
        polyline = map.addPolyline(
            PolylineOptions().addAll(linePoints).width(18f).color(lineColor)
        )
        walkPath.steps.drop(1).forEach { step ->
            val first = step.polyline.firstOrNull() ?: return@forEach
            nodeMarks += map.addMarker(
                MarkerOptions().position(first.toLatLng()).visible(nodeIconVisible)
                    .icon(BitmapDescriptorFactory.defaultMarker())
            )
        }
        if (showStartAndEnd) {
            startMark = map.addMarker(
                MarkerOptions().position(start.toLatLng()).icon(BitmapDescriptorFactory.fromResource(R.drawable.start))
            )
            endMark = map.addMarker(
                MarkerOptions().position(end.toLatLng()).icon(BitmapDescriptorFactory.fromResource(R.drawable.end))
            )
        }
    }

    fun removeFromMap() {
        startMark?.remove()
        endMark?.remove()
        startMark = null
        endMark = null
        nodeMarks.forEach { it.remove() }
        nodeMarks.clear()
        polyline?.remove()
        polyline = null
    }

    /** Moves the camera so the whole route fits inside the map less this padding (pixels). */
    fun zoomToSpanRect(left: Int, right: Int, top: Int, bottom: Int) {
        val map = aMap ?: return
        val bounds = LatLngBounds.builder().apply { linePoints.forEach { include(it) } }.build()
        map.moveCamera(CameraUpdateFactory.newLatLngBoundsRect(bounds, left, right, top, bottom))
    }

    /** Shows or hides the step node markers, including ones drawn later. */
    fun setNodeIconVisibility(visible: Boolean) {
        nodeIconVisible = visible
        nodeMarks.forEach { it.isVisible = visible }
    }

    private fun LatLonPoint.toLatLng() = LatLng(latitude, longitude)
}
