/*
 * Shows a PayoffSchedule's account balances month by month as a 3D stacked vertical bar chart
 * inside a panel. The schedule constructor first runs the no-arg constructor, whose jbInit sets
 * the panel size and installs the GridBagLayout that the chart is added under; it then builds the
 * dataset, chart, axes and ChartPanel in that order.
 */
package com.elnonex.charts;

import com.elnonex.datastructure.PayoffSchedule;
import com.jrefinery.chart.CategoryPlot;
import com.jrefinery.chart.ChartFactory;
import com.jrefinery.chart.ChartPanel;
import com.jrefinery.chart.HorizontalCategoryAxis;
import com.jrefinery.chart.JFreeChart;
import com.jrefinery.chart.NumberAxis;
import com.jrefinery.data.DefaultCategoryDataset;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPanel;

public class BarChart_Balance extends JPanel 
{
	private PayoffSchedule ps;
	private GridBagLayout gridBagLayout1 = new GridBagLayout();
	
	// default constructor
	public BarChart_Balance() {
		super();
		try {
	    	jbInit();
			}
		catch(Exception e) {
			// A failure in jbInit is printed and construction goes on, leaving the panel without
			// its size and layout settings.
			e.printStackTrace();
	    	}
	}

	public BarChart_Balance(PayoffSchedule ps) {
		this();
		this.ps = ps;  



	     // Each account is one stacked series named from ReturnAccountNames, and each entry from
	     // ReturnCategories is one bar along the Month axis.
	     final DefaultCategoryDataset data = new DefaultCategoryDataset(ps.ReturnBalancePayoffData());
	     data.setSeriesNames(ps.ReturnAccountNames());
	     data.setCategories(ps.ReturnCategories());
	     
            JFreeChart chart = CreateChart(data);
            chart.setBackgroundPaint(Color.lightGray);

            CategoryPlot plot = chart.getCategoryPlot();

            NumberAxis rangeAxis = (NumberAxis) plot.getRangeAxis();
            // Lets the balance axis start above zero, so small differences between large totals
            // stay visible.
            rangeAxis.setAutoRangeIncludesZero(false);
            // Integer tick units keep the balance labels whole numbers.
            rangeAxis.setStandardTickUnits(NumberAxis.createIntegerTickUnits());


            HorizontalCategoryAxis domainAxis = (HorizontalCategoryAxis) plot.getDomainAxis();
            // Long schedules give many month labels; skipped labels and vertical text stop them
            // overlapping.
            domainAxis.setSkipCategoryLabelsToFit(true);
            domainAxis.setVerticalCategoryLabels(true);

            
            ChartPanel chartPanel = new ChartPanel(chart);
            chartPanel.setPreferredSize(new java.awt.Dimension(500, 270));

		// Weights of 100 with BOTH fill let the chart stretch with the panel rather than stay at
		// its 500 by 270 preferred size.
		this.add(chartPanel, new GridBagConstraints(0, 0, 1, 1, 100.0, 100.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
	}

	// The chart type; LineChart_Balance and AreaChart_Balance draw the same figures their own way.
	protected JFreeChart CreateChart(DefaultCategoryDataset data) {
            return ChartFactory.createStackedVerticalBarChart3D(
                "Payoff Balances",         				// chart title
                "Month",               					// domain axis label
                "Balance",                   			// range axis label
                data,                   				// data
                true // include legend
                );
	}

	// Component initialization
	private void jbInit() throws Exception {

		this.setMinimumSize(new java.awt.Dimension(375, 275));
    	this.setPreferredSize(new java.awt.Dimension(375, 275));
		this.setLayout(gridBagLayout1);
		}

}
