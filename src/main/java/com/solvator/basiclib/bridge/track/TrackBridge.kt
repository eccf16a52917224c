package com.solvator.basiclib.bridge.track

import android.app.Application
import android.content.Context

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * Event tracking reached through ARouter ("/track/service"): AppsFlyer and Firebase events, each
 * either by event type alone or with a map of event values.
 */
interface TrackBridge : IProvider {

    fun init(application: Application)

    fun appsFlyerTrackEvent(context: Context, eventType: String)

    fun appsFlyerTrackEvent(context: Context?, eventKey: String, eventMap: Map<String, Any?>?)

    fun fireBaseTrackEvent(context: Context, eventType: String)

    fun fireBaseTrackEvent(context: Context, eventType: String, map: HashMap<String, String?>)
}
