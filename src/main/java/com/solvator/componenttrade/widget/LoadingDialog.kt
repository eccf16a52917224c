/*
 * Declares LoadingDialog as an empty class with no members.
 */
package com.solvator.componenttrade.widget

class LoadingDialog
