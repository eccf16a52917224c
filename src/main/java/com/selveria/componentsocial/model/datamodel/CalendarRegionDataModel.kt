package com.selveria.componentsocial.model.datamodel

/**
 * 描述：地区数据
 */
class CalendarRegionDataModel {
    //国家名字
    var countryName = ""
    //国家代码
    var countryCode = ""
}
