// Stand-in for android-startup's LoggerLevel (com.rousetime.android_startup.model): how much
// StartupManager logs.
package com.rousetime.android_startup.model;

public enum LoggerLevel {
    NONE, ERROR, DEBUG
}
