/*
 * STAND-IN for the old JFreeChart 0.9 horizontal category axis, which no registry serves: an
 * adapter over the plot's JFreeChart 1.0.19 domain axis. Skipping labels to fit puts an axis on
 * the plot that blanks the labels that would overlap, keeping every n-th one.
 */
package com.jrefinery.chart;

import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.List;

import org.jfree.chart.axis.AxisState;
import org.jfree.chart.axis.CategoryAxis;
import org.jfree.chart.axis.CategoryAxis3D;
import org.jfree.chart.axis.CategoryLabelPositions;
import org.jfree.chart.axis.CategoryTick;
import org.jfree.text.TextBlock;
import org.jfree.ui.RectangleEdge;

public class HorizontalCategoryAxis {

    private final org.jfree.chart.plot.CategoryPlot plot;

    HorizontalCategoryAxis(org.jfree.chart.plot.CategoryPlot plot) {
        this.plot = plot;
    }

    /**
     * Swaps in a new axis that copies only the label, the label positions and the margins, so
     * fonts, paints and other settings made on the old domain axis are lost. The 0.9 class only
     * set a flag on its existing axis.
     */
    public void setSkipCategoryLabelsToFit(boolean flag) {
        CategoryAxis old = plot.getDomainAxis();
        CategoryAxis axis = flag ? new SkippingAxis(old.getLabel()) : new CategoryAxis3D(old.getLabel());
        axis.setCategoryLabelPositions(old.getCategoryLabelPositions());
        axis.setCategoryMargin(old.getCategoryMargin());
        axis.setLowerMargin(old.getLowerMargin());
        axis.setUpperMargin(old.getUpperMargin());
        plot.setDomainAxis(axis);
    }

    public void setVerticalCategoryLabels(boolean flag) {
        plot.getDomainAxis().setCategoryLabelPositions(flag ? CategoryLabelPositions.UP_90 : CategoryLabelPositions.STANDARD);
    }

    private static class SkippingAxis extends CategoryAxis3D {

        SkippingAxis(String label) {
            super(label);
        }

        public List refreshTicks(Graphics2D g2, AxisState state, Rectangle2D dataArea, RectangleEdge edge) {
            List ticks = super.refreshTicks(g2, state, dataArea, edge);
            if (ticks.isEmpty())
                return ticks;

            double space = (RectangleEdge.isTopOrBottom(edge) ? dataArea.getWidth() : dataArea.getHeight()) / ticks.size();
            int step = (int) Math.ceil(g2.getFontMetrics(getTickLabelFont()).getHeight() / Math.max(space, 1.0));
            List kept = new ArrayList();
            for (int loop = 0; loop < ticks.size(); loop++) {
                CategoryTick tick = (CategoryTick) ticks.get(loop);
                kept.add(loop % Math.max(step, 1) == 0 ? tick : new CategoryTick(tick.getCategory(), new TextBlock(), tick.getLabelAnchor(), tick.getRotationAnchor(), tick.getAngle()));
            }
            return kept;
        }
    }
}
