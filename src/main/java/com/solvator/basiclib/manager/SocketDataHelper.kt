/*
 * An empty singleton object that declares no fields or methods.
 */
package com.solvator.basiclib.manager

object SocketDataHelper {

}
