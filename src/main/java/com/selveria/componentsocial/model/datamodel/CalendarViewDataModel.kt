package com.selveria.componentsocial.model.datamodel

import org.joda.time.DateTime

/**
 * Packname com.selveria.componentsocial.model.datamodel
 * 描述：交易日历上面的数据模型
 */
class CalendarViewDataModel {
    //标注当天日期
    var isToday = false

    //选中的日期
    var isSelected  = false
    //星期
    var week = ""
    //日期
    var date = ""

    //日期
    var dateTime: DateTime?= null

}
