/*
 * Builds the index letters for a contact side bar. Each contact with a nickname adds the uppercase
 * first letter of its pinyin, and letters outside A-Z collapse into a single "#" group. Duplicates
 * are dropped, and the result is sorted A-Z with "#" last, all unselected.
 */
package com.solvator.componentchat.newim.model.datamodel

import android.text.TextUtils
import com.solvator.basiclib.data.objectbox.ContactEntity
import com.solvator.basiclib.expand.utils.PinyinUtils
import java.util.Locale

class SideBarDataModel {
    var letter: String = ""
    var selected: Boolean = false

    companion object {
        fun fromContacts(it: List<ContactEntity>): List<SideBarDataModel> {
            val letters = mutableListOf<String>()

            // 从联系人中提取字母
            it.forEach { contact ->
                if (!TextUtils.isEmpty(contact.nickname)) {
                    val pinyin = PinyinUtils.toPinyin(contact.nickname)
                    // Takes the first character of the pinyin, uppercased in the default locale:
                    // for example, "zhang" gives "Z".
                    val firstLetter = pinyin.substring(0, 1).uppercase(Locale.getDefault())

                    // 检查是否是A-Z的字母
                    if (firstLetter.matches(Regex("[A-Z]"))) {
                        if (!letters.contains(firstLetter)) {
                            letters.add(firstLetter)
                        }
                    } else if (!letters.contains("#")) {
                        // 非英文字母统一放入#分组
                        letters.add("#")
                    }
                }
            }

            // 按字母顺序排序，#放在最后
            return letters.sortedWith { a, b ->
                when {
                    // This comparator puts "#" after every letter, so [#, B, A] sorts to [A, B,
                    // #].
                    a == "#" -> 1
                    b == "#" -> -1
                    else -> a.compareTo(b)
                }
            }.map { letter ->
                SideBarDataModel().apply {
                    this.letter = letter
                    selected = false
                }
            }
        }
    }
}
