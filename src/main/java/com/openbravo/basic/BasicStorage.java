/*
 * Holds one static map shared by the whole process. Putting an existing key replaces its value,
 * and getObject returns null for a key never stored.
 */
package com.openbravo.basic;

import java.util.HashMap;
import java.util.Map;

public class BasicStorage {

    private static final Map<String, Object> objects = new HashMap<>();

    public static void putObject(String key, Object value) { objects.put(key, value); }
    public static boolean contains(String key) { return objects.containsKey(key); }
    public static Object getObject(String key) { return objects.get(key); }
}
