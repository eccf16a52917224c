/*
 * Turns activity list responses into list rows and merges them, under header rows, into a shared
 * mutable list of ListBaseDataModel items. mergeActivities walks the response twice. The first
 * pass takes entries whose userActivityStatus is not 6 and the second takes those where it is 6.
 * For each group it adds an ActivityTitleModel header when one is missing, and it builds each
 * ActivityModel with the same field mapping that toActivityModels uses. Thumbnail strings are cut
 * at the splitForm= marker, and start and end seconds become an M.d range. Only title, dateRange
 * and thumbnailPath travel through a Parcel.
 */
package com.selveria.componenthome.model.datamodel

import android.os.Parcel
import android.os.Parcelable
import com.selveria.componenthome.R
import com.solvator.basiclib.base.list.core.datamodel.ListBaseDataModel
import com.solvator.basiclib.expand.utils.ResUtils
import com.solvator.basiclib.net.model.kvb.response.KActivityListResponse
import com.google.gson.Gson
import org.joda.time.DateTime

/**
 * 活动数据模型 - 实现 Parcelable
 */
class ActivityModel() : ListBaseDataModel, Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActivityModel> = object : Parcelable.Creator<ActivityModel> {
            // Delegates to the Parcel constructor, which reads fields in the same order that
            // writeToParcel writes them.
            override fun createFromParcel(source: Parcel): ActivityModel = ActivityModel(source)
            override fun newArray(size: Int): Array<ActivityModel?> = arrayOfNulls(size)
        }

        /**
         * 合并活动响应数据到 dataList 中
         *
         * 规则：
         * 1. 进行中的活动（排除 userActivityStatus == 6）：
         *    - 如果 dataList 中不存在"活动中的活动"标题，先将标题添加到末尾
         *    - 若存在进行中的活动，将新活动插入到最后一个进行中的活动所在位置；否则插入到该标题之后
         * 2. 已经结束的活动（仅 userActivityStatus == 6）：
         *    - 如果 dataList 中不存在"结束的活动"标题，先插入标题到末尾
         *    - 将新活动追加到列表末尾
         * 3. 过滤掉 cmsContent.id = 0 的数据
         *
         * @param responseList 活动列表响应
         * @param dataList     需要合并的目标列表
         * @return 合并后的列表
         */
        fun mergeActivities(
            responseList: List<KActivityListResponse>,
            dataList: MutableList<ListBaseDataModel>
        ): MutableList<ListBaseDataModel> {
            // 1. 处理进行中的活动（排除 userActivityStatus == 6）
            val ongoingActivities = responseList.filter { 
                // Entries whose cmsContent id is 0 are dropped, and the ended group below repeats
                // the same test.
                val id = it.cmsContent.id
                (id == null || id != 0L) && it.userActivityStatus != 6
            }
            if (ongoingActivities.isNotEmpty()) {
                for (activityBean in ongoingActivities) {
                    // 确保"活动"标题存在
                    val activityTitleModel = dataList.firstOrNull {
                        // The header is matched by its text against the home_activity_activite
                        // string, so a title row with other text, such as the ended header, does
                        // not count.
                        it is ActivityTitleModel && it.title == ResUtils.getString2(R.string.home_activity_activite)
                    }
                    // This check runs on every iteration, but once a header has been added it is
                    // found on later passes, so at most one ongoing header is added per call.
                    if (activityTitleModel == null) {
                        // 不存在，创建并添加到末尾
                        dataList.add(ActivityTitleModel().apply {
                            title = ResUtils.getString2(R.string.home_activity_activite)
                            textColor = ResUtils.getColor(com.solvator.basiclib.R.color.color_2962fe)
                        })
                    }

                    // 找到最后一个 ongoing = true 的对象
                    val lastOngoingActivity = dataList.lastOrNull {
                        // Only rows flagged ongoing count here, and toActivityModels leaves
                        // ongoing false, so its rows never serve as the anchor.
                        it is ActivityModel && it.ongoing
                    }
                    if (lastOngoingActivity != null) {
                        // 存在进行中的活动，插入到它所在的位置
                        val insertIndex = dataList.indexOf(lastOngoingActivity)
                        val activityModel = ActivityModel().apply {
                            title = activityBean.cmsContent.title
                            thumbnailPath = parseThumbnailPath(activityBean.cmsContent.thumbnailPath)
                            // formatDateRange resolves to the private method of the model being
                            // built, because apply makes that model the receiver; startDate and
                            // endDate are treated as seconds.
                            dateRange = formatDateRange(activityBean.startDate.toLong(), activityBean.endDate.toLong())
                            activityId = activityBean.activityId.toLong()
                            id = activityBean.cmsContent.id.toLong()
                            ongoing = true
                        }
                        // Inserting at the anchor's index pushes the anchor down, so the new row
                        // lands just before it: with [header, A, B] and B last, a new C gives
                        // [header, A, C, B]. indexOf finds that exact object, because the class
                        // does not override equals.
                        dataList.add(insertIndex, activityModel)
                    } else {
                        // 不存在进行中的活动，插入到位置 1
                        val activityModel = ActivityModel().apply {
                            title = activityBean.cmsContent.title
                            thumbnailPath = parseThumbnailPath(activityBean.cmsContent.thumbnailPath)
                            dateRange = formatDateRange(activityBean.startDate.toLong(), activityBean.endDate.toLong())
                            activityId = activityBean.activityId.toLong()
                            id = activityBean.cmsContent.id.toLong()
                            ongoing = true
                        }
                        // Inserted directly after the ongoing title, which exists at this point
                        // because it was found or added above.
                        val titleIndex = dataList.indexOfFirst {
                            it is ActivityTitleModel && it.title == ResUtils.getString2(R.string.home_activity_activite)
                        }
                        // If the header sits at index 3, the first ongoing row goes to 4, and
                        // later rows in the same call take the anchor branch above.
                        dataList.add(titleIndex + 1, activityModel)
                    }
                }
            }

            // 2. 处理已结束的活动（仅 userActivityStatus == 6）
            val endedActivities = responseList.filter { 
                val id = it.cmsContent.id
                (id == null || id != 0L) && it.userActivityStatus == 6
            }
            // Ended rows are only ever appended, so they keep response order at the end of the
            // list.
            for (activityBean in endedActivities) {
                    // 确保"结束的活动"标题存在
                    val endTitleModel = dataList.firstOrNull {
                        it is ActivityTitleModel && it.title == ResUtils.getString2(R.string.home_activity_end)
                    }
                    // Unlike the ongoing header, this one sets showIcon with
                    // home_icon_activity_end and uses color_e0ffffff text.
                    if (endTitleModel == null) {
                        dataList.add(ActivityTitleModel().apply {
                            title = ResUtils.getString2(R.string.home_activity_end)
                            textColor = ResUtils.getColor(com.solvator.basiclib.R.color.color_e0ffffff)
                            showIcon = true
                            iconRes = R.mipmap.home_icon_activity_end
                        })
                    }

                    val activityModel = ActivityModel().apply {
                        title = activityBean.cmsContent.title
                        thumbnailPath = parseThumbnailPath(activityBean.cmsContent.thumbnailPath)
                        dateRange = formatDateRange(activityBean.startDate.toLong(), activityBean.endDate.toLong())
                        activityId = activityBean.activityId.toLong()
                        id = activityBean.cmsContent.id.toLong()
                        // Because ongoing stays false, these rows are never picked as the
                        // insertion anchor in a later merge.
                        ongoing = false
                    }
                    dataList.add(activityModel)
                }
            
            // The list passed in is mutated in place, and the same object is returned.
            return dataList
        }

        /**
         * 将活动响应列表转换为 ActivityModel 列表
         *
         * @param list 活动响应列表
         * @return 转换后的 ActivityModel 列表
         */
        fun toActivityModels(list: List<KActivityListResponse>): List<ActivityModel> {
            // Uses the same filter as the ongoing group in mergeActivities, but leaves ongoing
            // false and produces no header rows.
            val result = list.mapNotNull { activityBean ->
                // 过滤掉 cmsContent.id = 0 以及 userActivityStatus == 6 的数据
                val id = activityBean.cmsContent.id
                if ((id == null || id != 0L) && activityBean.userActivityStatus != 6) {
                    ActivityModel().apply {
                        title = activityBean.cmsContent.title
                        // 解析 thumbnailPath，拆分并取第 0 项
                        thumbnailPath = parseThumbnailPath(activityBean.cmsContent.thumbnailPath)
                        dateRange = formatDateRange(activityBean.startDate.toLong(), activityBean.endDate.toLong())
                        activityId = activityBean.activityId.toLong()
                        this.id = activityBean.cmsContent.id.toLong() // 映射后端返回的 cmsContent.id 字段
                    }
                } else {
                    null
                }
            }.toMutableList()
            return result
        }

        /**
         * 解析 thumbnailPath 字段
         * 使用 splitForm= 拆分字符串，取拆分后的第 0 项
         *
         * @param thumbnailPath 原始的 thumbnailPath 字符串
         * @return 解析后的 URL
         */
        private fun parseThumbnailPath(thumbnailPath: String?): String {
            // Kotlin split always returns at least one element, so the empty check only catches
            // null. "urlsplitForm=extra" gives "url", and a string without the marker comes back
            // whole.
            val splitResult = thumbnailPath?.split("splitForm=")
            if (splitResult.isNullOrEmpty()) {
                return ""
            }
            return splitResult[0]
        }

        /**
         * 解析图片URL
         * 逻辑：
         * 1. 使用 splitForm= 拆分字符串
         * 2. 如果拆分后只有1项，直接使用0位置
         * 3. 如果拆分后有2项：1位置为空时使用0位置，否则使用Gson将1位置字符串转为 ActivityImageBean，取其 imageUrl
         * 4. 其他情况返回空字符串
         *
         * @param thumbnailPath 原始的 thumbnailPath 字符串
         * @return 解析后的图片URL
         */
        fun parseImageUrl(thumbnailPath: String?): String {
            val splitResult = thumbnailPath?.split("splitForm=")
            // A null input, or a marker that appears more than once and yields three or more
            // parts, falls to the else branch and gives "".
            return when {
                // 情况1：拆分后只有1项，直接使用0位置
                splitResult != null && splitResult.size == 1 -> {
                    // With no marker present, the whole input is used as the URL.
                    splitResult[0]
                }
                // 情况2：拆分后有2项，说明有JSON，需要解析
                splitResult != null && splitResult.size == 2 -> {
                    // 如果1位置为空字符串，直接使用0位置
                    if (splitResult[1].isEmpty()) {
                        splitResult[0]
                    } else {
                        // 使用Gson将1位置的字符串转换为 ActivityImageBean
                        val gson = Gson()
                        // The result comes from Gson, so imageUrl is null when the JSON lacks the
                        // key; that gives "".
                        val activityImageBean = gson.fromJson(splitResult[1], ActivityImageBean::class.java)
                        // Malformed JSON after the marker makes Gson throw, and nothing here
                        // catches it.
                        activityImageBean?.imageUrl ?: ""
                    }
                }
                // 其他情况：返回空字符串
                else -> {
                    ""
                }
            }
        }
    }

    /**
     * activityId, id and ongoing are not written to a Parcel, so after unparcelling they hold
     * their defaults.
     */
    var activityId: Long = 0   // 活动ID
    var id: Long = 0   // 映射后端返回的 cmsContent.id 字段
    /**
     * Only mergeActivities sets this to true, and it decides where later ongoing rows are
     * inserted.
     */
    var ongoing = false   // 是否为进行中的活动
    var title: String = ""   // 活动标题
    var dateRange: String = "" // 格式 4.19 - 5.19
    /**
     * Holds the part before splitForm=, not the value that parseImageUrl would extract.
     */
    var thumbnailPath: String = ""   // 解析后的 URL

    /**
     * Row type 1 marks activity rows, while ActivityTitleModel reports 0 for header rows.
     */
    override val itemType: Int
        get() = 1

    /**
     * 格式化日期范围：4.19 - 5.19
     */
    private fun formatDateRange(startTime: Long, endTime: Long): String {
        // Seconds are multiplied by 1000 for Joda's millisecond constructor, which uses the
        // default time zone. M and d are unpadded, so April 9 prints as 4.9.
        val start = DateTime(startTime * 1000L).toString("M.d")
        val end = DateTime(endTime * 1000L).toString("M.d")
        return "$start - $end"
    }

    /**
     * Reads the three strings in writeToParcel order, and a null string becomes "".
     */
    constructor(parcel: Parcel) : this() {
        title = parcel.readString() ?: ""
        dateRange = parcel.readString() ?: ""
        thumbnailPath = parcel.readString() ?: ""
    }

    /**
     * Any field added here must be read at the same position in the Parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(dateRange)
        parcel.writeString(thumbnailPath)
    }

    override fun describeContents(): Int = 0
}
