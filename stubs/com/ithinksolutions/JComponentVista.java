/*
 * STAND-IN for an outside printing helper that cannot be had: a small working replacement that
 * prints a Swing component over as many pages as it needs. The component is scaled, then cut
 * into page-sized slices, each slice one page.
 */
package com.ithinksolutions;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.print.PageFormat;
import java.awt.print.Pageable;
import java.awt.print.Printable;

import javax.swing.JComponent;

public class JComponentVista implements Pageable, Printable {

    private JComponent component;
    private PageFormat format;
    private double scaleX = 1.0;
    private double scaleY = 1.0;

    public JComponentVista(JComponent component, PageFormat format) {
        this.component = component;
        this.format = format;
    }

    // Scales the component so its width fits the page's imageable width, keeping its proportions.
    public void scaleToFitX() {
        scaleX = format.getImageableWidth() / component.getWidth();
        scaleY = scaleX;
    }

    // Scales the component to fit the page; keepProportions uses the smaller factor both ways.
    public void scaleToFit(boolean keepProportions) {
        scaleX = format.getImageableWidth() / component.getWidth();
        scaleY = format.getImageableHeight() / component.getHeight();
        if (keepProportions) {
            scaleX = Math.min(scaleX, scaleY);
            scaleY = scaleX;
        }
    }

    private int columns() {
        return (int) Math.ceil(component.getWidth() * scaleX / format.getImageableWidth() - 1e-9);
    }

    private int rows() {
        return (int) Math.ceil(component.getHeight() * scaleY / format.getImageableHeight() - 1e-9);
    }

    public int getNumberOfPages() {
        return Math.max(1, columns()) * Math.max(1, rows());
    }

    public PageFormat getPageFormat(int pageIndex) {
        return format;
    }

    public Printable getPrintable(int pageIndex) {
        return this;
    }

    // Pages run across then down; each page shows its slice of the scaled component.
    public int print(Graphics graphics, PageFormat pageFormat, int pageIndex) {
        if (pageIndex >= getNumberOfPages())
            return NO_SUCH_PAGE;

        int across = Math.max(1, columns());
        Graphics2D g2 = (Graphics2D) graphics.create();
        g2.translate(pageFormat.getImageableX(), pageFormat.getImageableY());
        g2.clipRect(0, 0, (int) pageFormat.getImageableWidth(), (int) pageFormat.getImageableHeight());
        g2.translate(-(pageIndex % across) * pageFormat.getImageableWidth(), -(pageIndex / across) * pageFormat.getImageableHeight());
        g2.scale(scaleX, scaleY);
        component.paint(g2);
        g2.dispose();
        return PAGE_EXISTS;
    }
}
