/*
 * Title and content pair, both CharSequence, so styled text fits as well as plain strings.
 */
package com.solvator.componenttrade.model.viewmodel

class TradingDetailDataModel(var title: CharSequence = "", var content: CharSequence = "")
