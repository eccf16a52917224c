/*
 * Holds one announcement for display and can be written to a Parcel. Two companion mappers copy
 * KAnnouncementBean fields and turn the T in publish times into a space. toAnnouncementModels also
 * fills displayDate with a month label in the current language, while toAnnouncementModelsRaw
 * leaves it empty. The Parcel constructor reads the five strings in the same order that
 * writeToParcel writes them.
 */
package com.selveria.componenthome.model.datamodel

import android.os.Parcel
import android.os.Parcelable
import com.solvator.basiclib.expand.utils.TimeUtils
import com.solvator.basiclib.net.model.kvb.response.KAnnouncementBean
import com.solvator.basiclib.utils.MultiLanguageUtil
import org.joda.time.DateTime

class HomeAnnouncementModel : Parcelable {
    
    var title: String = ""
    var publishTime: String = ""
    var summary: String = ""
    var content: String = ""
    // 前端展示的 "2025年08月" / "Aug 2025"
    var displayDate: String = ""
    
    /**
     * The Parcel constructor delegates here through this(), so that call needs this no-argument
     * constructor.
     */
    constructor()
    
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HomeAnnouncementModel> = object : Parcelable.Creator<HomeAnnouncementModel> {
            override fun createFromParcel(source: Parcel): HomeAnnouncementModel = HomeAnnouncementModel(source)
            override fun newArray(size: Int): Array<HomeAnnouncementModel?> = arrayOfNulls(size)
        }

        fun toAnnouncementModels(list: List<KAnnouncementBean>): MutableList<HomeAnnouncementModel> {
            return list.map {
                val displayDate = formatPublishMonth(it)
                HomeAnnouncementModel().apply {
                    this.displayDate = displayDate
                    title = it.title
                    summary = it.summary
                    // 将时间中的 T 替换为空格
                    publishTime = it.publishTime.replace("T", " ")
                    content = it.content
                }
            }.toMutableList()
        }
        
        // Uses the same mapping without formatPublishMonth, so displayDate stays "" and no date
        // parsing runs.
        fun toAnnouncementModelsRaw(list: List<KAnnouncementBean>): MutableList<HomeAnnouncementModel> {
            return list.map {
                HomeAnnouncementModel().apply {
                    title = it.title
                    summary = it.summary
                    // 将时间中的 T 替换为空格
                    publishTime = it.publishTime.replace("T", " ")
                    content = it.content
                }
            }.toMutableList()
        }

        private fun formatPublishMonth(it: KAnnouncementBean): String {
            // replace swaps every T, turning a yyyy-MM-ddTHH:mm:ss value into yyyy-MM-dd HH:mm:ss
            // before TimeUtils parses it.
            val time = TimeUtils.parseDateTimeMillis(it.publishTime.replace("T", " "))
            // isEnglish chooses the pattern, while getCurrentLocale supplies the month names that
            // MMM prints.
            val pattern = if (MultiLanguageUtil.isEnglish()) "MMM yyyy" else "yyyy年MM月"
            val locale = MultiLanguageUtil.getCurrentLocale()
            return DateTime(time).toString(pattern, locale)
        }
    }
    
    /**
     * Reads title, publishTime, summary, content and displayDate in writeToParcel order, and a
     * null string becomes "".
     */
    constructor(parcel: Parcel) : this() {
        title = parcel.readString() ?: ""
        publishTime = parcel.readString() ?: ""
        summary = parcel.readString() ?: ""
        content = parcel.readString() ?: ""
        displayDate = parcel.readString() ?: ""
    }
    
    /**
     * The order here must match the Parcel constructor, or fields come back shifted.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(publishTime)
        parcel.writeString(summary)
        parcel.writeString(content)
        parcel.writeString(displayDate)
    }
    
    override fun describeContents(): Int = 0
    
}
