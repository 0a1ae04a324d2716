/*
 * Stand-in for the emulator checker's entry class (com.snail.antifake, not served here; the
 * library probes the CPU natively). isEmulator looks at what an emulated device leaves behind
 * instead: the emulator's board names in Build and the QEMU device files.
 */
package com.snail.antifake.jni;

import android.content.Context;
import android.os.Build;

import java.io.File;

public final class EmulatorDetectUtil {
    private static final String[] QEMU_FILES = {
            "/dev/qemu_pipe", "/dev/socket/qemud", "/dev/goldfish_pipe", "/system/bin/qemu-props",
            "/system/lib/libc_malloc_debug_qemu.so", "/sys/qemu_trace"
    };

    private EmulatorDetectUtil() {
    }

    /** Whether the device looks like an emulator. */
    public static boolean isEmulator(Context context) {
        String hardware = Build.HARDWARE.toLowerCase();
        if (hardware.contains("goldfish") || hardware.contains("ranchu") || hardware.contains("vbox")) {
            return true;
        }
        for (String path : QEMU_FILES) {
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }
}
