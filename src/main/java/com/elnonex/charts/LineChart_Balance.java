/*
 * Shows a PayoffSchedule's account balances month by month as a line chart, one line per account,
 * with the same data, titles and axes as BarChart_Balance. CreateChart picks the chart type, so
 * AreaChart_Balance draws the same figures as a stacked area chart.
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
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPanel;

public class LineChart_Balance extends JPanel
{
	public LineChart_Balance() {
		super();
		this.setMinimumSize(new java.awt.Dimension(375, 275));
		this.setPreferredSize(new java.awt.Dimension(375, 275));
		this.setLayout(new GridBagLayout());
	}

	public LineChart_Balance(PayoffSchedule ps) {
		this();

		final DefaultCategoryDataset data = new DefaultCategoryDataset(ps.ReturnBalancePayoffData());
		data.setSeriesNames(ps.ReturnAccountNames());
		data.setCategories(ps.ReturnCategories());

		JFreeChart chart = CreateChart(data);
		chart.setBackgroundPaint(Color.lightGray);

		CategoryPlot plot = chart.getCategoryPlot();
		NumberAxis rangeAxis = (NumberAxis) plot.getRangeAxis();
		rangeAxis.setAutoRangeIncludesZero(false);
		rangeAxis.setStandardTickUnits(NumberAxis.createIntegerTickUnits());

		HorizontalCategoryAxis domainAxis = (HorizontalCategoryAxis) plot.getDomainAxis();
		domainAxis.setSkipCategoryLabelsToFit(true);
		domainAxis.setVerticalCategoryLabels(true);

		ChartPanel chartPanel = new ChartPanel(chart);
		chartPanel.setPreferredSize(new java.awt.Dimension(500, 270));
		this.add(chartPanel, new GridBagConstraints(0, 0, 1, 1, 100.0, 100.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
	}

	protected JFreeChart CreateChart(DefaultCategoryDataset data) {
		return ChartFactory.createLineChart("Payoff Balances", "Month", "Balance", data, true);
	}
}
