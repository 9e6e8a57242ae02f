package com.elnonex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.elnonex.TestAccounts;
import com.ithinksolutions.JComponentVista;
import com.elnonex.tables.PortfolioTableModel;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;
import org.junit.Test;

public class PrintTest {

    private JComponentVista vista(JTable table) {
        JFrame frame = new JFrame();
        frame.getContentPane().add(new JScrollPane(table));
        frame.pack();
        JComponentVista vista = new JComponentVista(table, new PageFormat());
        vista.scaleToFitX();
        frame.dispose();
        return vista;
    }

    @Test
    public void accountsTablePrintsOnOnePage() throws Exception {
        PortfolioTableModel model = TestAccounts.fresh();
        TestAccounts.add(model, "Visa", "3000.00", "19.9", "60.00");
        TestAccounts.add(model, "Car", "8000.00", "6.5", "200.00");
        TestAccounts.add(model, "Store", "500.00", "24.0", "25.00");
        JComponentVista vista = vista(new JTable(model));
        assertEquals(1, vista.getNumberOfPages());

        BufferedImage page = new BufferedImage(612, 792, BufferedImage.TYPE_INT_RGB);
        Graphics2D graphics = page.createGraphics();
        graphics.setColor(Color.WHITE);
        graphics.fillRect(0, 0, 612, 792);
        assertEquals(Printable.PAGE_EXISTS, vista.getPrintable(0).print(graphics, vista.getPageFormat(0), 0));
        int dark = 0;
        for (int x = 0; x < 612; x++)
            for (int y = 0; y < 792; y++)
                if ((page.getRGB(x, y) & 0xff) < 128)
                    dark++;
        assertTrue("table text on the page", dark > 100);
        assertEquals(Printable.NO_SUCH_PAGE, vista.print(graphics, vista.getPageFormat(1), 1));
    }

    @Test
    public void tallTableTakesSeveralPages() {
        assertTrue(vista(new JTable(new DefaultTableModel(300, 3))).getNumberOfPages() > 1);
    }
}
