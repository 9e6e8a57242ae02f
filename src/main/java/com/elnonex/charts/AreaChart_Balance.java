/*
 * Shows a PayoffSchedule's account balances month by month as a stacked area chart, built like
 * BarChart_Balance.
 */
package com.elnonex.charts;

import com.elnonex.datastructure.PayoffSchedule;
import com.jrefinery.chart.ChartFactory;
import com.jrefinery.chart.JFreeChart;
import com.jrefinery.data.DefaultCategoryDataset;

public class AreaChart_Balance extends BarChart_Balance
{
	public AreaChart_Balance() {
		super();
	}

	public AreaChart_Balance(PayoffSchedule ps) {
		super(ps);
	}

	protected JFreeChart CreateChart(DefaultCategoryDataset data) {
		return ChartFactory.createStackedAreaChart("Payoff Balances", "Month", "Balance", data, true);
	}
}
