/*
 * Returns the value on the first ClientID line of a config file, or null when the file can't be
 * read or no line matches.
 */
package com.openbravo.pos.util;

import java.nio.file.Files;
import java.nio.file.Paths;

public class LogToFile {

    public static String getTeamViewerId() {
        try {
            for (String line : Files.readAllLines(Paths.get(System.getProperty("teamviewer.conf", "/etc/teamviewer/global.conf")))) {
                if (line.startsWith("[int32] ClientID =")) {
                    // Keeps the text after the first '=', trimmed, so "[int32] ClientID =
                    // 987654321" gives "987654321".
                    return line.substring(line.indexOf('=') + 1).trim();
                }
            }
        } catch (Exception e) {
        }
        return null;
    }
}
