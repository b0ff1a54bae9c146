/*
 * Stores report fields in a LinkedHashMap under fixed key names, so entries iterate in the order
 * they were first put. Setting a key again replaces its value but keeps its position. asMap
 * returns this same instance, not a copy.
 */
package fr.brivevio.procaisse.log;

import com.openbravo.pos.ticket.MarqueNFC;

import java.util.LinkedHashMap;
import java.util.Map;

public class InfoUserLog extends LinkedHashMap<String, Object> {

    /**
     * Returns null when unset. Because put is public, any non-MarqueNFC value stored under this
     * key makes the cast throw ClassCastException.
     */
    public MarqueNFC getMarqueNFC() { return (MarqueNFC) get("marqueNFC"); }
    public void setMarqueNFC(MarqueNFC value) { put("marqueNFC", value); }
    public void setDatabaseVersion(String value) { put("databaseVersion", value); }
    public void setSoftwareVersion(String value) { put("softwareVersion", value); }
    public void setLicenseEmail(String value) { put("licenseEmail", value); }
    public void setLicenseCompany(String value) { put("licenseCompany", value); }
    public void setLicenseFullName(String value) { put("licenseFullName", value); }
    public void setLicenseId(String value) { put("licenseId", value); }
    public void setLicenseActivationId(String value) { put("licenseActivationId", value); }
    public void setPhoneTicket(String value) { put("phoneTicket", value); }
    public Map<String, Object> asMap() { return this; }
}
