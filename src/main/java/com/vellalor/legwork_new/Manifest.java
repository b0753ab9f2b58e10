/*
 * Holds the app's custom permission name as a compile-time string constant in a nested permission
 * class.
 */
package com.vellalor.legwork_new;

public final class Manifest {
    public static final class permission {
        public static final String legwork_new = "getui.permission.GetuiService.com.vellalor.legwork_new";
    }
}
