/*
 * STAND-IN for the old JFreeChart 0.9 chart factory, which no registry serves: it hands each
 * chart the project asks for on to JFreeChart 1.0.19's factory, vertically oriented, with
 * tooltips and no URLs.
 */
package com.jrefinery.chart;

import org.jfree.chart.plot.PlotOrientation;
import org.jfree.data.category.CategoryDataset;
import org.jfree.data.general.PieDataset;

public class ChartFactory {

    public static JFreeChart createStackedVerticalBarChart3D(String title, String categoryAxisLabel, String valueAxisLabel, CategoryDataset data, boolean legend) {
        return new JFreeChart(org.jfree.chart.ChartFactory.createStackedBarChart3D(title, categoryAxisLabel, valueAxisLabel, data, PlotOrientation.VERTICAL, legend, true, false));
    }

    public static JFreeChart createLineChart(String title, String categoryAxisLabel, String valueAxisLabel, CategoryDataset data, boolean legend) {
        return new JFreeChart(org.jfree.chart.ChartFactory.createLineChart(title, categoryAxisLabel, valueAxisLabel, data, PlotOrientation.VERTICAL, legend, true, false));
    }

    public static JFreeChart createStackedAreaChart(String title, String categoryAxisLabel, String valueAxisLabel, CategoryDataset data, boolean legend) {
        return new JFreeChart(org.jfree.chart.ChartFactory.createStackedAreaChart(title, categoryAxisLabel, valueAxisLabel, data, PlotOrientation.VERTICAL, legend, true, false));
    }

    public static JFreeChart createPieChart(String title, PieDataset data, boolean legend) {
        return new JFreeChart(org.jfree.chart.ChartFactory.createPieChart(title, data, legend, true, false));
    }
}
