/*
 * Base of the chart models. It is Serializable, so a subclass can be written into a Bundle or an
 * object stream.
 */
package com.solvator.basiclib.net.model.newmodel.viewmodel;

import java.io.Serializable;

/**
 * Base of the chart models: whether the chart has data to show (otherwise its empty state is
 * shown).
 */
public class BaseViewModel implements Serializable {

    /**
     * Public and also wrapped by a getter and setter. It is false until set, so the empty state
     * shows by default.
     */
    public boolean chartVisible;

    public boolean isChartVisible() {
        return chartVisible;
    }

    public void setChartVisible(boolean chartVisible) {
        this.chartVisible = chartVisible;
    }
}
