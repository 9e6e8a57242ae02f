/*
 * Holds the ElnoNex preferences and answers whether a licensed component is enabled, checking
 * it against a license file whose path is kept under the "License File" key. On construction it
 * copies the stored month limit into Globals and deletes any license component keys from the
 * stored preferences, saving the result. isComponentEnabled loads the license document lazily on
 * first use and remembers each component found registered, so later calls for that component skip
 * the license check.
 */
package com.elnonex.utils;

import com.elnonex.Globals;
import com.licenseminder.LicenseFileReader;
import com.licenseminder.LicenseUtility;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

import org.jdom.Document;

public class ElnoNexPreferences extends Preferences implements Serializable
{
    /**
     * Loaded once from the license file by isComponentEnabled; it stays null after a failed load,
     * so the next call tries again.
     */
    private Document licenseDocument = null;
    
    /**
     * Transient, so the set of components already confirmed is not serialized and is rebuilt by
     * later checks.
     */
    private transient Set enabledComponents = null;
    
    public ElnoNexPreferences()
    {
        super("ElnoNex");
        
        if (this.containsKey(Globals.MAX_NUM_GEN_MONTHS_STR))
            Globals.maximumNumberOfGenerateMonths = new Long(this.getProperty(Globals.MAX_NUM_GEN_MONTHS_STR));

        
        /**
         * Remove license component entries stored in the preferences; components are
         * checked against the license file instead.
         */
        
        try
        {
            this.remove(Globals.LICENSE_COMPONENT_Export_Schedule_Enabled);
            this.remove(Globals.LICENSE_COMPONENT_Generate_More_Than_Six_Months_Enabled);
            this.remove(Globals.LICENSE_COMPONENT_More_Than_Four_Accounts_Enabled);
            this.remove(Globals.LICENSE_COMPONENT_Print_Enabled);
            this.remove(Globals.LICENSE_COMPONENT_Save_Portfolio_Enabled);
            
            // Any failure in removing or saving is swallowed and printed only when Globals.debug
            // is set.
            this.Save();        
        }
        catch (Exception ex)
        {
            if (Globals.debug)
                ex.printStackTrace(System.err);
        }         
    }

    public void cleanUpPreferences()
    {
        /**
         * Remove license component entries stored in the preferences; components are
         * checked against the license file instead.
         */
        
        try
        {
            this.remove(Globals.LICENSE_COMPONENT_Export_Schedule_Enabled);
            this.remove(Globals.LICENSE_COMPONENT_Generate_More_Than_Six_Months_Enabled);
            this.remove(Globals.LICENSE_COMPONENT_More_Than_Four_Accounts_Enabled);
            this.remove(Globals.LICENSE_COMPONENT_Print_Enabled);
            this.remove(Globals.LICENSE_COMPONENT_Save_Portfolio_Enabled);
            
            this.Save();        
        }
        catch (Exception ex)
        {
            if (Globals.debug)
                ex.printStackTrace(System.err);
        }         
    }    
    
    public void setLicenseFile(String filename)
    {
        // The cached document and enabled set are not reset here, so a document already loaded
        // keeps being used by isComponentEnabled.
        this.setPref("License File", filename);
    }    
    
    public boolean isComponentEnabled(String component)
    {
        // Without a license file path every component reports disabled.
        if (this.getProperty("License File") != null)
        {
            if (this.enabledComponents != null && this.enabledComponents.contains(component))
                return true;
            else
            {
                boolean returner;
                
                
                /**
                 * The license document is loaded once, and a component that checks out is
                 * remembered in memory so repeated calls skip the license check.
                 */
                
                if (this.licenseDocument == null)
                {
                    LicenseFileReader lfr = new LicenseFileReader();                
                    
                    try 
                    {
                      	this.licenseDocument = lfr.LicenseFileToDocument(this.getProperty("License File"));
                    }
                    catch (Exception ex) 
                    {
                        if (Globals.debug)
                            ex.printStackTrace(System.err);                            
                        
                        return false;
                    }
                }
                
                // Only positive answers are cached; a component that is not registered is checked
                // against the document again on each call.
                returner = LicenseUtility.isLicenseComponentRegistered(this.licenseDocument, component, Globals.key);
                
                if (returner)
                {
                    if (this.enabledComponents == null)
                        this.enabledComponents = new HashSet();
                    
                    this.enabledComponents.add(component);
                }

                return returner;
            }
        }
        else
            return false;
    }
}
