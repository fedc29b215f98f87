/*
 * Holds two fixed device file paths in one shared, writable array.
 */
package com.jalvilia.util;

public class QemuPaths {

    public static String[] paths = {
            "/dev/socket/qemud",
            "/dev/qemu_pipe"
    };
}
