/*
 * Holds the app's permission name as a string constant.
 */
package com.RalviRo.multicolore.lovely.hd;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.RalviRo.multicolore.lovely.hd.permission.C2D_MESSAGE";
    }
}
