/*
 * STAND-IN for the licence library's check, which stands for a licence server and cannot be had.
 * It always refuses: no document registers any component, so every licensed feature stays off.
 */
package com.licenseminder;

import javax.crypto.SecretKey;

import org.jdom.Document;

public class LicenseUtility {

    public static boolean isLicenseComponentRegistered(Document document, String component, SecretKey key) {
        return false;
    }
}
