/*
 * Pairs a profit amount with its date, kept as text.
 */
package com.solvator.componenttrade.model.viewmodel

data class DailyProfitModel(
    val profit: Double,
    val date: String
)
