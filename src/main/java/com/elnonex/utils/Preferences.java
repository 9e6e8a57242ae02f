/*
 * A set of named string preferences kept in a properties file in the user's own preferences folder
 * (the folder ".<name>" under user.home). The constructor loads the file when it exists; setPref
 * changes one value and saves at once, and Save writes them all.
 */
package com.elnonex.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

public class Preferences extends Properties {

    private String name;

    public Preferences(String name) {
        this.name = name;
        File file = getPreferencesFile();

        if (file.exists()) {
            try {
                InputStream in = new FileInputStream(file);
                load(in);
                in.close();
            }
            catch (IOException ex) {
                ex.printStackTrace(System.err);
            }
        }
    }

    // The folder holding the preferences file and an imported license file, ending with the file
    // separator so a file name can be appended directly.
    public String getUserHome() {
        File folder = new File(System.getProperty("user.home"), "." + name);
        folder.mkdirs();
        return folder.getPath() + File.separator;
    }

    private File getPreferencesFile() {
        return new File(getUserHome() + name + ".properties");
    }

    public void setPref(String key, String value) {
        setProperty(key, value);

        try {
            Save();
        }
        catch (IOException ex) {
            ex.printStackTrace(System.err);
        }
    }

    public void Save() throws IOException {
        OutputStream out = new FileOutputStream(getPreferencesFile());
        store(out, name + " preferences");
        out.close();
    }
}
