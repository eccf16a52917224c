/*
 * Mutable wrapper around a single MaxcoNewSocketSignalResponse, set in the constructor and
 * replaceable through the setter. It adds no behaviour, only a distinct type for that response.
 */
package com.solvator.basiclib.net.model.oldmodel.mt4;

import com.solvator.basiclib.net.model.newmodel.response.MaxcoNewSocketSignalResponse;

public class SignalEventResponse {
    private MaxcoNewSocketSignalResponse newSocketSignalResponse;

    public SignalEventResponse(MaxcoNewSocketSignalResponse newSocketSignalResponse) {
        this.newSocketSignalResponse = newSocketSignalResponse;
    }

    public MaxcoNewSocketSignalResponse getNewSocketSignalResponse() {
        return newSocketSignalResponse;
    }

    public void setNewSocketSignalResponse(MaxcoNewSocketSignalResponse newSocketSignalResponse) {
        this.newSocketSignalResponse = newSocketSignalResponse;
    }
}
