/*
 * Static license and restaurant phone fields, both null until assigned.
 */
package com.openbravo.pos.forms;

public class AppLocal {

    public static LicenseText licenseText;
    public static String phoneRestaurant;
}
