/*
 * STAND-IN for the old JFreeChart 0.9 chart class, which no registry serves: an adapter holding a
 * JFreeChart 1.0.19 chart, which does the drawing.
 */
package com.jrefinery.chart;

import java.awt.Paint;

public class JFreeChart {

    final org.jfree.chart.JFreeChart chart;

    JFreeChart(org.jfree.chart.JFreeChart chart) {
        this.chart = chart;
    }

    public void setBackgroundPaint(Paint paint) {
        chart.setBackgroundPaint(paint);
    }

    public CategoryPlot getCategoryPlot() {
        return new CategoryPlot(chart.getCategoryPlot());
    }
}
