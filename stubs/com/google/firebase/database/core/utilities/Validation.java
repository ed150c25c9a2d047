// Stand-in for the realtime database's path checks: validatePathString for one child key, validateRootPathString for a root-relative path of keys joined by '/'.
package com.google.firebase.database.core.utilities;

public final class Validation {
    public static void validatePathString(String key) {
        if (key.isEmpty() || key.matches(".*[./#$\\[\\]].*")) {
            throw new IllegalArgumentException("Invalid key: " + key);
        }
    }

    public static void validateRootPathString(String path) {
        for (String key : path.split("/")) {
            if (!key.isEmpty()) validatePathString(key);
        }
    }
}
