/*
 * Loads the country list from a raw JSON resource with Gson and looks up entries by numeric area
 * code or two-letter code. getListFromRaw fills and returns one shared cached list, so the lookups
 * read the file only while that list is empty. getListNewInstance parses the same way into a fresh
 * list on each call. getNationIcon only builds an icon URL from the nation code and the current
 * environment.
 */
package com.solvator.basiclib.utils

import com.solvator.basiclib.R
import com.solvator.basiclib.application.FollowMeApp
import com.solvator.basiclib.config.Config
import com.solvator.basiclib.data.viewmodel.MaxcoCountriesBean
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import java.io.IOException

/**
 *    desc   : 区号资源文件读取工具类
 */
object AreaCodeUtil {
    /**
     * Shared cache that getListFromRaw returns directly, so callers receive this same mutable list
     * rather than a copy.
     */
    private var countryList: MutableList<MaxcoCountriesBean> = ArrayList()

    fun getCountry(areaCode: Int?): MaxcoCountriesBean? {
        getListFromRaw().forEach {
            // Linear scan of the cached list: a null areaCode never matches and yields null, as
            // does a code that is not in the list.
            if (areaCode != null && it.code == areaCode) {
                return it
            }
        }
        return null
    }

    fun getCountryByTwoCode(twoCode: String?): MaxcoCountriesBean? {
        getListFromRaw().forEach {
            // Case-insensitive compare, so "us" and "US" match; the first match in list order
            // wins.
            if (it.twoCode.equals(twoCode, ignoreCase = true)) {
                return it
            }
        }
        return null
    }

    /**
     * @param resource 原始资源文件id,默认R.raw.countries
     */
    @Synchronized
    fun getListFromRaw(resource: Int = R.raw.countries): MutableList<MaxcoCountriesBean> {
        // Once any entry is loaded, the resource argument is ignored, so a later call with a
        // different resource still gets the first list.
        if (countryList.isNotEmpty()) return countryList

        // 1. 读取原始资源文件
        var json = ""
        try {
            val inputStream =
                FollowMeApp.instance.resources.openRawResource(resource)
            val buffer = ByteArray(inputStream.available())
            inputStream.read(buffer)
            inputStream.close()
            json = String(buffer)
        } catch (e: IOException) {
            e.printStackTrace()
            return countryList
        }
        // 2. TypeToken构建转化类型
        val type = object : TypeToken<ArrayList<JsonObject>>() {}.type
        val gson = Gson()
        gson.fromJson<ArrayList<JsonObject>>(json, type).forEach {
            countryList.add(gson.fromJson(it, MaxcoCountriesBean::class.java))
        }

        return countryList

    }

    /**
     * 在本地无缓存的情况下，获取List<MaxcoCountriesBean>
     * @param resource 原始资源文件id,默认R.raw.countries
     */
    @Synchronized
    fun getListNewInstance(resource: Int = R.raw.countries): MutableList<MaxcoCountriesBean> {
        val newInstanceCountry = mutableListOf<MaxcoCountriesBean>()
        // 1. 读取原始资源文件
        var json = ""
        try {
            val inputStream =
                FollowMeApp.instance.resources.openRawResource(resource)
            val buffer = ByteArray(inputStream.available())
            inputStream.read(buffer)
            inputStream.close()
            json = String(buffer)
        } catch (e: IOException) {
            e.printStackTrace()
            return newInstanceCountry
        }
        // 2. TypeToken构建转化类型
        val type = object : TypeToken<ArrayList<JsonObject>>() {}.type
        val gson = Gson()
        gson.fromJson<ArrayList<JsonObject>>(json, type).forEach {
            newInstanceCountry.add(gson.fromJson(it, MaxcoCountriesBean::class.java))
        }

        return newInstanceCountry

    }

    fun getNationIcon(nationCode: String): String {
        val baseUrl = if (Config.BaseUrlManager.isTestOrDemoEnv()) {
            "https://beta-static.example/icon/national/"
        } else {
            "https://prod-static.example/icon/national/"
        }
        return ("$baseUrl$nationCode.png")
    }

}
