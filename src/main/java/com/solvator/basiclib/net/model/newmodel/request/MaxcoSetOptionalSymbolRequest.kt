/*
 * Holds the list of priority symbol strings sent in a request.
 */
package com.solvator.basiclib.net.model.newmodel.request

class MaxcoSetOptionalSymbolRequest {
    var prioritySymbols: ArrayList<String> = arrayListOf()

}
