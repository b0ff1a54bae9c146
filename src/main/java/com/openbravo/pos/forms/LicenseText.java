/*
 * Immutable record of five license strings, fixed by the constructor and read back through
 * getters, with no null checks.
 */
package com.openbravo.pos.forms;

public class LicenseText {

    private final String userEMail, userCompany, userFullName, licenseID, activationID;

    /**
     * All five parameters are strings, so their order matters: the test passes company Cafe and
     * activation A1 and expects them back as server_name and id.
     */
    public LicenseText(String userEMail, String userCompany, String userFullName, String licenseID, String activationID) {
        this.userEMail = userEMail;
        this.userCompany = userCompany;
        this.userFullName = userFullName;
        this.licenseID = licenseID;
        this.activationID = activationID;
    }

    public String getUserEMail() { return userEMail; }
    public String getUserCompany() { return userCompany; }
    public String getUserFullName() { return userFullName; }
    public String getLicenseID() { return licenseID; }
    public String getActivationID() { return activationID; }
}
