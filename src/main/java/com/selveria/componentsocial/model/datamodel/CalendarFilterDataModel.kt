package com.selveria.componentsocial.model.datamodel

/**
 * Holds one selectable country filter entry: name, icon, selection state, code.
 */
class CalendarFilterDataModel {
    var name: String = ""
    var icon: String = ""
    var isSelected: Boolean = false
    var countryCode = ""

    constructor()

}
