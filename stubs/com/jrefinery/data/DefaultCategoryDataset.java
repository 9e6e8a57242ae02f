/*
 * STAND-IN for the old JFreeChart 0.9 category dataset, which no registry serves: a small adapter
 * over JFreeChart 1.0.19's dataset. It takes the values as [series][category] and lets the series
 * and category names be set after construction, refilling the dataset under the new names.
 */
package com.jrefinery.data;

public class DefaultCategoryDataset extends org.jfree.data.category.DefaultCategoryDataset {

    private double[][] data;
    private String[] seriesNames;
    private String[] categories;

    public DefaultCategoryDataset(double[][] data) {
        this.data = data;
        seriesNames = new String[data.length];
        categories = new String[data.length == 0 ? 0 : data[0].length];
        for (int loop = 0; loop < seriesNames.length; loop++)
            seriesNames[loop] = "Series " + (loop + 1);
        for (int loop = 0; loop < categories.length; loop++)
            categories[loop] = "Category " + (loop + 1);
        refill();
    }

    public void setSeriesNames(String[] seriesNames) {
        this.seriesNames = seriesNames;
        refill();
    }

    public void setCategories(String[] categories) {
        this.categories = categories;
        refill();
    }

    private void refill() {
        clear();
        for (int series = 0; series < data.length; series++) {
            for (int category = 0; category < data[series].length; category++) {
                addValue(data[series][category], seriesNames[series], categories[category]);
            }
        }
    }
}
