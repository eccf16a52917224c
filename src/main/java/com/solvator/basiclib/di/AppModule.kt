/*
 * Supplies AppComponent's objects: the application passed in, one Gson, and the trade and user
 * business implementations bound to their interfaces. Every provider is @Singleton, so within one
 * component each runs once and later requests reuse its result.
 */
package com.solvator.basiclib.di

import com.solvator.basiclib.application.FollowMeApp
import com.solvator.basiclib.net.api.impl.TradeBusinessImpl
import com.solvator.basiclib.net.api.impl.UserBusinessImpl
import com.solvator.basiclib.net.api.inter.TradeBusiness
import com.solvator.basiclib.net.api.inter.UserBusiness
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class AppModule(private val app: FollowMeApp) {

    @Provides
    @Singleton
    fun provideFollowMeApplication(): FollowMeApp = app

    @Provides
    @Singleton
    fun provideGson(): Gson {
        val gsonBuilder = GsonBuilder()
        // Null fields are written out as JSON null instead of being left out.
        gsonBuilder.serializeNulls()
        val gson = gsonBuilder.create()
        return gson
    }

    @Provides
    @Singleton
    fun provideTradeBusiness(): TradeBusiness {
        return TradeBusinessImpl()
    }

    @Provides
    @Singleton
    fun provideUserBusiness(): UserBusiness {
        return UserBusinessImpl()
    }
}
