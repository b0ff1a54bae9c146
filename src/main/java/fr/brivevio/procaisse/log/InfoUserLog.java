package fr.brivevio.procaisse.log;

import com.openbravo.pos.ticket.MarqueNFC;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The extras sent with each report, keyed by the names after "set".
 */
public class InfoUserLog {

    private final Map<String, Object> infos = new LinkedHashMap<>();

    public MarqueNFC getMarqueNFC() { return (MarqueNFC) infos.get("marqueNFC"); }

    public void setMarqueNFC(MarqueNFC value) { infos.put("marqueNFC", value); }

    public void setDatabaseVersion(String value) { infos.put("databaseVersion", value); }

    public void setSoftwareVersion(String value) { infos.put("softwareVersion", value); }

    public void setLicenseEmail(String value) { infos.put("licenseEmail", value); }

    public void setLicenseCompany(String value) { infos.put("licenseCompany", value); }

    public void setLicenseFullName(String value) { infos.put("licenseFullName", value); }

    public void setLicenseId(String value) { infos.put("licenseId", value); }

    public void setLicenseActivationId(String value) { infos.put("licenseActivationId", value); }

    public void setPhoneTicket(String value) { infos.put("phoneTicket", value); }

    public Map<String, Object> asMap() { return infos; }
}
