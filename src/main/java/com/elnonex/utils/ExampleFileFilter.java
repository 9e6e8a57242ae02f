/*
 * A file chooser filter that shows folders and the files ending in one of its added extensions,
 * compared without regard to case.
 */
package com.elnonex.utils;

import java.io.File;
import java.util.ArrayList;

import javax.swing.filechooser.FileFilter;

public class ExampleFileFilter extends FileFilter {

    private ArrayList extensions = new ArrayList();
    private String description = "";

    public void addExtension(String extension) {
        extensions.add(extension.toLowerCase());
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public boolean accept(File file) {
        if (file.isDirectory())
            return true;

        String name = file.getName().toLowerCase();
        for (int loop = 0; loop < extensions.size(); loop++) {
            if (name.endsWith("." + extensions.get(loop)))
                return true;
        }
        return false;
    }

    // The description followed by the extensions, e.g. "XML Files (*.xml)".
    public String getDescription() {
        StringBuffer list = new StringBuffer();
        for (int loop = 0; loop < extensions.size(); loop++) {
            list.append(loop == 0 ? "" : ", ").append("*.").append(extensions.get(loop));
        }
        return description + " (" + list + ")";
    }
}
