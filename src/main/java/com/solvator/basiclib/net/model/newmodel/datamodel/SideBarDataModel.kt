/*
 * Builds the alphabet side-bar index for a country list. Each country's name in the current
 * language is passed through PinyinUtils, and its first character is uppercased; anything outside
 * A-Z is bucketed as "#". Letters are deduplicated, sorted with "#" last, and returned as
 * unselected entries.
 */
package com.solvator.basiclib.net.model.newmodel.datamodel

import android.text.TextUtils

import com.solvator.basiclib.data.viewmodel.MaxcoCountriesBean
import com.solvator.basiclib.expand.utils.PinyinUtils
import com.solvator.basiclib.utils.MultiLanguageUtil

import java.util.Locale

class SideBarDataModel {
    var letter = ""
    var selected = false

    companion object {

        fun fromCountries(dataList: List<MaxcoCountriesBean>): List<SideBarDataModel> {
            val letterList: MutableList<String> = mutableListOf()
            dataList.forEach {
                // Countries with an empty name in the current language add no letter.
                if (!TextUtils.isEmpty(if (MultiLanguageUtil.isEnglish()) it.enName else it.idName)) {
                    val pinyin: String = PinyinUtils.toPinyin(if (MultiLanguageUtil.isEnglish()) it.enName else it.idName)
                    var letter = pinyin.substring(0, 1).uppercase(Locale.getDefault())
                    // For example, a pinyin starting with "É" or a digit yields "#".
                    if (!letter.matches("[A-Z]".toRegex())) {
                        letter = "#"
                    }
                    // Duplicate letters are dropped here.
                    if (!letterList.contains(letter)) letterList.add(letter)
                }
            }

            // For example, ["#", "B", "A"] sorts to ["A", "B", "#"].
            val sortedList = letterList.sortedWith { s1, s2 ->
                compareLetters(s1, s2)
            }
            val newDataList = mutableListOf<SideBarDataModel>()
            sortedList.forEach {
                val newData = SideBarDataModel()
                newData.letter = it
                newData.selected = false
                newDataList.add(newData)
            }

            return newDataList
        }

        // "#" always sorts after the letters
        private fun compareLetters(a: String, b: String): Int {
            return when {
                a == "#" -> 1 // a大于b, 返回正值
                b == "#" -> -1 // a小于b, 返回负值
                else -> a.compareTo(b)
            }
        }
    }
}
