/*
 * STAND-IN for the old JFreeChart 0.9 chart panel, which no registry serves: JFreeChart 1.0.19's
 * Swing chart panel showing the adapted chart.
 */
package com.jrefinery.chart;

public class ChartPanel extends org.jfree.chart.ChartPanel {

    public ChartPanel(JFreeChart chart) {
        super(chart.chart);
    }
}
