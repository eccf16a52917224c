/*
 * Sends the app's analytics events to AppsFlyer and Firebase Analytics through the TrackBridge
 * interface, and is registered as an ARouter service route. Each event method first sets the
 * current member id from UserManager as the SDK's user id and also puts it into the event
 * parameters, then logs the event. init(Application) sets up and starts AppsFlyer, and its
 * conversion listener only writes the attribution data to the log. Every method except the
 * map-taking AppsFlyer overload sends nothing while FollowMeApp reports logging as enabled. That
 * overload instead returns early when its map is null.
 */
package com.selveria.basic_track

import android.app.Application
import android.content.Context
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import com.solvator.basiclib.application.FollowMeApp
import com.solvator.basiclib.bridge.track.TrackBridge
import com.solvator.basiclib.manager.UserManager
import com.solvator.basiclib.utils.LogUtils
import com.google.firebase.analytics.FirebaseAnalytics

@Route(path = "/track/service", name = "埋点上报服务")
class TrackService : TrackBridge {
    /**
     * Converts the generic names "login" and "sign_up" to AppsFlyer's predefined event names. Any
     * other type passes through unchanged.
     */
    private fun toAppsFlyerEventName(eventType: String): String {
        return when (eventType) {
            "login" -> "af_login"
            "sign_up" -> "af_complete_registration"
            else -> eventType
        }
    }

    /**
     * Only "login" and "sign_up" have a Firebase name. Any other type yields an empty string,
     * which is still passed to logEvent by the two-argument fireBaseTrackEvent.
     */
    private fun toFirebaseEventName(eventType: String): String {
        return when (eventType) {
            "login" -> "login"
            "sign_up" -> "sign_up"
            else -> ""
        }
    }

    override fun appsFlyerTrackEvent(
        context: Context,
        eventType: String
    ) {
        // When isLogEnabled() is true, no AppsFlyer call is made at all.
        if (FollowMeApp.instance.isLogEnabled()) {
            return
        }
        val appsFlyerLib = AppsFlyerLib.getInstance()
        // The customer user id is set again on every event so that the id in use at send time is
        // attached.
        appsFlyerLib.setCustomerUserId(UserManager.getRegMemberIdOrMemberId().toString())
        val eventValue = HashMap<String, Any>()
        eventValue["af_customer_user_id"] = UserManager.getRegMemberIdOrMemberId().toString()
        appsFlyerLib.logEvent(context, toAppsFlyerEventName(eventType), eventValue)
    }

    override fun appsFlyerTrackEvent(
        context: Context?,
        eventKey: String,
        eventMap: Map<String, Any?>?
    ) {
        // A null map means nothing is logged. This overload does not check isLogEnabled().
        if(eventMap == null){
            return
        }
        val appsFlyerLib = AppsFlyerLib.getInstance()
        appsFlyerLib.setCustomerUserId(UserManager.getRegMemberIdOrMemberId().toString())
        val eventValue = HashMap<String, Any?>()
        eventValue["af_customer_user_id"] = UserManager.getRegMemberIdOrMemberId().toString()
        // Caller entries are copied after the default entry, so a caller key "af_customer_user_id"
        // replaces the member id value.
        eventMap.forEach { entry ->
            eventValue[entry.key] = entry.value
        }
        // A null context falls back to the application instance. The event key is sent as given,
        // without the name mapping.
        appsFlyerLib.logEvent(context?:FollowMeApp.instance, eventKey, eventValue)
    }

    override fun fireBaseTrackEvent(
        context: Context,
        eventType: String
    ) {
        if (FollowMeApp.instance.isLogEnabled()) {
            return
        }
        val mFirebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)

        mFirebaseAnalytics.setUserId(UserManager.getRegMemberIdOrMemberId().toString())
        // The same member id string is stored under item_id, event_label and uid, next to fixed
        // "android" category values.
        val params = Bundle()
        params.putString("item_category", "android")
        params.putString("item_id", UserManager.getRegMemberIdOrMemberId().toString())
        params.putString("event_category", "android")
        params.putString("event_label", UserManager.getRegMemberIdOrMemberId().toString())
        params.putString("uid", UserManager.getRegMemberIdOrMemberId().toString())
        mFirebaseAnalytics.logEvent(
            toFirebaseEventName(eventType),
            params
        )
    }

    override fun fireBaseTrackEvent(
        context: Context,
        eventType: String,
        map: HashMap<String, String?>
    ) {
        if (FollowMeApp.instance.isLogEnabled()) {
            return
        }
        val mFirebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)

        mFirebaseAnalytics.setUserId(UserManager.getRegMemberIdOrMemberId().toString())

        val params = Bundle()
        params.putString("item_category", "android")
        params.putString("item_id", UserManager.getRegMemberIdOrMemberId().toString())
        params.putString("event_category", "android")
        params.putString("event_label", UserManager.getRegMemberIdOrMemberId().toString())
        params.putString("uid", UserManager.getRegMemberIdOrMemberId().toString())

        // Caller entries are put after the defaults, so a key such as "uid" in the map overwrites
        // the default value. Null values are stored as null strings.
        map.forEach {
            params.putString(it.key, it.value)
        }

        // Unlike the overload without a map, the event type is used as the Firebase event name
        // unchanged.
        mFirebaseAnalytics.logEvent(
            eventType,
            params
        )
    }

    override fun init(application: Application) {
        if (FollowMeApp.instance.isLogEnabled()) {
            return
        }
        // All four listener callbacks only write what they receive to LogUtils.e.
        AppsFlyerLib.getInstance().init("YOUR_APPSFLYER_DEV_KEY", object : AppsFlyerConversionListener {
            override fun onConversionDataSuccess(conversionData: Map<String, Any>) {
                // map is used only to iterate over the entries, and the resulting list is
                // discarded.
                conversionData.map {
                    LogUtils.e("conversion_attribute:  ${it.key} = ${it.value}")
                }
            }

            override fun onConversionDataFail(errorMessage: String) {
                LogUtils.e("error onAttributionFailure :  $errorMessage")
            }

            override fun onAppOpenAttribution(attributionData: MutableMap<String, String>) {
                attributionData.map {
                    LogUtils.e("onAppOpen_attribute: ${it.key} = ${it.value}")
                }
            }

            override fun onAttributionFailure(errorMessage: String) {
                LogUtils.e("error onAttributionFailure :  $errorMessage")
            }
        }, application)
        // start is called after init so that the registered listener and key are in place when
        // tracking begins.
        AppsFlyerLib.getInstance().start(application)
    }

    /**
     * The Context overload is empty, so AppsFlyer is initialised only through the Application
     * overload.
     */
    override fun init(context: Context?) {

    }
}
