/*
 * STAND-IN for the old JFreeChart 0.9 number axis, which no registry serves: an adapter over a
 * JFreeChart 1.0.19 number axis.
 */
package com.jrefinery.chart;

import org.jfree.chart.axis.TickUnitSource;

public class NumberAxis {

    private final org.jfree.chart.axis.NumberAxis axis;

    NumberAxis(org.jfree.chart.axis.NumberAxis axis) {
        this.axis = axis;
    }

    public void setAutoRangeIncludesZero(boolean flag) {
        axis.setAutoRangeIncludesZero(flag);
    }

    public void setStandardTickUnits(TickUnitSource source) {
        axis.setStandardTickUnits(source);
    }

    public static TickUnitSource createIntegerTickUnits() {
        return org.jfree.chart.axis.NumberAxis.createIntegerTickUnits();
    }
}
