/*
 * Has no members, so its default toString gives its qualified class name and a hash.
 */
package com.openbravo.pos.ticket;

public class MarqueNFC {
}
