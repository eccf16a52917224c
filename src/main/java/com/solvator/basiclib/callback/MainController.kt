/*
 * A contract for switching main and child tabs, checking whether a tab's view is set up, and
 * opening the account-change and feedback actions.
 */
package com.solvator.basiclib.callback

interface MainController {

    /**
     * force:当点击之前所在页面时是否强制请求接口
     */
    fun selectTab(index:Int,force:Boolean = false)

    fun selectChildTab(subIndex:Int)

    fun isTabInitView(index:Int):Boolean

    fun showChangeAccountPop()

    fun feedBack()
}
