/*
 * Applies a picked country to a CommonInputView: stores it as the selection, tells any area-code
 * listener, then shows its code as text.
 */
package com.selveria.componentuser.widget

import com.solvator.basiclib.data.viewmodel.MaxcoCountriesBean

internal class CommonInputViewAreaCodeCallback(
    private val commonInputView: CommonInputView
) : Function1<MaxcoCountriesBean, Unit> {

    override fun invoke(countriesBean: MaxcoCountriesBean) {
        commonInputView.selectCountry(countriesBean)
        // Reads selectedCountry, which the line above sets, rather than the passed argument.
        commonInputView.areaCodeListener?.areaCodeChanged(commonInputView.selectedCountry)
        CommonInputView.updateAreaCodeText(commonInputView, commonInputView.selectedCountry.code.toString())
    }
}
