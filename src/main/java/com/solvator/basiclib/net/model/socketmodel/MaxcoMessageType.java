/*
 * Maps the three socket message kinds to the int codes 1, 2 and 3.
 */
package com.solvator.basiclib.net.model.socketmodel;

public enum MaxcoMessageType {
    MessageType_Quote(1),//	行情
    MessageType_Signal(2),//	跟单
    MessageType_Status(3),//	状态
    ;

    public int value;

    MaxcoMessageType(int value) {
        this.value = value;
    }
}
