/*
 * STAND-IN for the old JFreeChart 0.9 category plot, which no registry serves: an adapter over a
 * JFreeChart 1.0.19 category plot, handing out adapters for its two axes.
 */
package com.jrefinery.chart;

public class CategoryPlot {

    private final org.jfree.chart.plot.CategoryPlot plot;

    CategoryPlot(org.jfree.chart.plot.CategoryPlot plot) {
        this.plot = plot;
    }

    public NumberAxis getRangeAxis() {
        return new NumberAxis((org.jfree.chart.axis.NumberAxis) plot.getRangeAxis());
    }

    public HorizontalCategoryAxis getDomainAxis() {
        return new HorizontalCategoryAxis(plot);
    }
}
