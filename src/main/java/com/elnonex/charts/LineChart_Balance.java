/*
 * Shows a PayoffSchedule's account balances month by month as a line chart, one line per account,
 * with the same data, titles and axes as the BarChart_Balance it extends.
 */
package com.elnonex.charts;

import com.elnonex.datastructure.PayoffSchedule;
import com.jrefinery.chart.ChartFactory;
import com.jrefinery.chart.JFreeChart;
import com.jrefinery.data.DefaultCategoryDataset;

public class LineChart_Balance extends BarChart_Balance
{
	public LineChart_Balance() {
		super();
	}

	public LineChart_Balance(PayoffSchedule ps) {
		super(ps);
	}

	protected JFreeChart CreateChart(DefaultCategoryDataset data) {
		return ChartFactory.createLineChart("Payoff Balances", "Month", "Balance", data, true);
	}
}
