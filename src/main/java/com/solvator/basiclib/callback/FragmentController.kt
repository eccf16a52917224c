/*
 * A callback contract for reacting to the selection of a child tab by its index.
 */
package com.solvator.basiclib.callback

interface FragmentController {

    fun onChildTabSelected(index: Int)
}
