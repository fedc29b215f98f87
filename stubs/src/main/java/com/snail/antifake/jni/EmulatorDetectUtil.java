// Stand-in for the emulator check of snail antifake (com.github.happylishang:AntiFakerAndroidChecker,
// not served by any registry). The native checks are not rebuilt; this reads the build properties and
// the emulator's device files instead.
package com.snail.antifake.jni;

import android.content.Context;
import android.os.Build;

import java.io.File;

public final class EmulatorDetectUtil {
    private static final String[] EMULATOR_FILES = {
            "/dev/qemu_pipe", "/dev/socket/qemud", "/system/lib/libc_malloc_debug_qemu.so", "/sys/qemu_trace",
            "/system/bin/qemu-props", "/dev/goldfish_pipe"
    };

    private EmulatorDetectUtil() {
    }

    public static boolean detect() {
        String hardware = String.valueOf(Build.HARDWARE);
        String fingerprint = String.valueOf(Build.FINGERPRINT);
        if (hardware.contains("goldfish") || hardware.contains("ranchu") || hardware.contains("vbox")
                || fingerprint.startsWith("generic") || fingerprint.contains("emulator")
                || String.valueOf(Build.PRODUCT).contains("sdk_gphone")) {
            return true;
        }
        for (String path : EMULATOR_FILES) {
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }

    public static boolean isEmulator(Context context) {
        return detect();
    }
}
