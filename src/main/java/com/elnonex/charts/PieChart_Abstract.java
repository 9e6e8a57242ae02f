/*
 * Base of the pie chart panels: a combo of the schedule's months above a pie of the chosen month.
 * Subclasses supply the pie's title and dataset from the line item at the combo's selected index;
 * choosing another month redraws the pie. The no-argument constructor touches no data.
 */
package com.elnonex.charts;

import com.elnonex.datastructure.PayoffSchedule;
import com.jrefinery.chart.ChartFactory;
import com.jrefinery.chart.ChartPanel;
import com.jrefinery.chart.JFreeChart;
import com.jrefinery.data.DefaultPieDataset;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;
import javax.swing.JPanel;

public abstract class PieChart_Abstract extends JPanel {

	protected PayoffSchedule ps;
	protected JComboBox jComboBoxMonthYear = new JComboBox();
	private ChartPanel chartPanel;

	public PieChart_Abstract() {
		super();
		this.setMinimumSize(new java.awt.Dimension(375, 275));
		this.setPreferredSize(new java.awt.Dimension(375, 275));
		this.setLayout(new GridBagLayout());
		this.add(jComboBoxMonthYear, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));
	}

	public PieChart_Abstract(PayoffSchedule ps) {
		this();
		this.ps = ps;

		// The combo lists the months in line-item order, so its selected index is the line item.
		String[] months = ps.ReturnCategories();
		for (int loop = 0; loop < months.length; loop++)
			jComboBoxMonthYear.addItem(months[loop]);

		jComboBoxMonthYear.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				DrawPie();
			}
		});
		DrawPie();
	}

	// Replaces the pie with one built for the month now selected.
	protected void DrawPie() {
		if (chartPanel != null)
			this.remove(chartPanel);

		JFreeChart chart = ChartFactory.createPieChart(ReturnPieName(), GetPieDataset(), true);
		chart.setBackgroundPaint(Color.lightGray);
		chartPanel = new ChartPanel(chart);
		chartPanel.setPreferredSize(new java.awt.Dimension(500, 270));
		this.add(chartPanel, new GridBagConstraints(0, 1, 1, 1, 100.0, 100.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
		this.revalidate();
		this.repaint();
	}

	public abstract String ReturnPieName();

	public abstract DefaultPieDataset GetPieDataset();
}
