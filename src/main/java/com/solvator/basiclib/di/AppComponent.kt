/*
 * Dagger singleton component built from AppModule. It hands out the application and the shared
 * Gson directly, and fills injected fields in three web activities and one web fragment. Each
 * inject call must run before those fields are read.
 */
package com.solvator.basiclib.di

import com.solvator.basiclib.application.FollowMeApp
import com.solvator.basiclib.webview.FullWebFragment
import com.solvator.basiclib.webview.KWebActivity
import com.solvator.basiclib.webview.NormalWebActivity
import com.solvator.basiclib.webview.WebViewDetailActivity
import com.google.gson.Gson
import dagger.Component
import javax.inject.Singleton

@Component(modules = [AppModule::class])
@Singleton
interface AppComponent {

    fun followMeApplication(): FollowMeApp

    fun gson(): Gson

    fun inject(activity: NormalWebActivity)
    fun inject(webViewDetailActivity: WebViewDetailActivity)
    fun inject(webActivity: KWebActivity)
    fun inject(fullWebFragment: FullWebFragment)
}
