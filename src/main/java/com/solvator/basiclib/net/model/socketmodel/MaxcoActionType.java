/*
 * Lists socket action codes, each with an int value: 1001 checks status, the 1011–1015 range acts
 * on quotes, and the 1031–1033 range acts on signals.
 */
package com.solvator.basiclib.net.model.socketmodel;

public enum MaxcoActionType {

    ACTION_TYPE_STATUS_CHECK(1001),

    ACTION_TYPE_QUOTE_ACTIVE(1011),
    ACTION_TYPE_QUOTE_PAUSE(1012),
    ACTION_TYPE_QUOTE_DELETE(1013),
    ACTION_TYPE_QUOTE_SYMBOL_PRIORITY(1014),
    ACTION_TYPE_QUOTE_SYMBOL_POSITION(1015),

    ACTION_TYPE_SIGNAL_ACTIVE(1031),
    ACTION_TYPE_SIGNAL_PAUSE(1032),
    ACTION_TYPE_SIGNAL_DELETE(1033),
    ;


    public int value;

    MaxcoActionType(int value) {
        this.value = value;
    }
}
