/*
 * STAND-IN for the old JFreeChart 0.9 pie dataset, which no registry serves: JFreeChart 1.0.19's
 * pie dataset under the old name; its setValue(key, value) is the one the charts call.
 */
package com.jrefinery.data;

public class DefaultPieDataset extends org.jfree.data.general.DefaultPieDataset {
}
