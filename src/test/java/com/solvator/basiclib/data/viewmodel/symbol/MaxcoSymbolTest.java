/*
 * Checks that MaxcoSymbol's copy constructor carries fmId over from a symbol on which only fmId
 * was set.
 */
package com.solvator.basiclib.data.viewmodel.symbol;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MaxcoSymbolTest {

    @Test
    public void copyOfASymbolWithoutDigitsKeepsTheOtherFields() {
        MaxcoSymbol symbol = new MaxcoSymbol();
        symbol.setFmId(7);
        assertEquals(7, new MaxcoSymbol(symbol).getFmId());
    }
}
