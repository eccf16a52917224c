package com.solvator.basiclib.net.model.newmodel.request

// maxco: batch close request model
class MaxcoBatchCloseRequest {
    /**
     * Defaults to an empty list, so an unset request sends no trade IDs rather than null.
     */
    var tradeIDs: List<Int> = ArrayList()
}
