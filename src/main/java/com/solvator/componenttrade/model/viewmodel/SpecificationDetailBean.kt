/*
 * Holds one title and value pair, both empty by default.
 */
package com.solvator.componenttrade.model.viewmodel

class SpecificationDetailBean(var title: String ="",
                               var value: String ="")
