/*
 * STAND-IN for the licence library's file reader, which cannot be had. It really reads the given
 * licence file into a JDOM Document; a missing or malformed file throws.
 */
package com.licenseminder;

import java.io.File;

import org.jdom.Document;
import org.jdom.input.SAXBuilder;

public class LicenseFileReader {

    public Document LicenseFileToDocument(String path) throws Exception {
        return new SAXBuilder().build(new File(path));
    }
}
