package com.solvator.basiclib.bridge.flutter

interface FlutterEventCallBack {
    /**
     * Keys and values may be null, unlike the maps passed toward Flutter.
     */
    fun onEvent(key: String, args: Map<Any?, Any?>)
}
