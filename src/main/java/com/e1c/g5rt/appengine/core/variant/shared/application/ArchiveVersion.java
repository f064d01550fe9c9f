/*
 * Maps archive format numbers 0 to 11 onto enum constants and picks which archive version to use
 * for a given compatibility mode. Any mode without its own branch falls back to the newest
 * version.
 */
package com.e1c.g5rt.appengine.core.variant.shared.application;

import com.e1c.g5rt.utils.common.G5CompatibilityMode;

import java.util.Arrays;
import java.util.Optional;

public abstract class ArchiveVersion {

    public enum Versions {
        VERSION_0(0),
        VERSION_1(1),
        VERSION_2(2),
        VERSION_3(3),
        VERSION_4(4),
        VERSION_5(5),
        VERSION_6(6),
        VERSION_7(7),
        VERSION_8(8),
        VERSION_9(9),
        VERSION_10(10),
        VERSION_11(11);

        private final int number;

        Versions(int number) {
            this.number = number;
        }

        public int getNumber() {
            return number;
        }
    }

    public static Versions current() {
        final Versions[] values = Versions.values();

        // The newest version is whichever constant is declared last, so new versions must be
        // appended at the end of the enum.
        return values[values.length - 1];
    }

    public static Versions get(int number) {
        Optional<Versions> version = Arrays.stream(Versions.values())
                                           .filter(v -> v.getNumber() == number).findFirst();

        if (version.isPresent()) {
            return version.get();
        }

        // Reached when no constant carries the number, for example get(12) or get(-1), while
        // isKnown returns false for the same input.
        throw new IllegalArgumentException();
    }

    public static boolean isKnown(int version) {
        return Arrays.stream(Versions.values())
                     .map(v -> v.number).anyMatch(v -> v == version);
    }

    public static Versions compatibleVersion(G5CompatibilityMode compatibilityMode) {
        if (compatibilityMode == G5CompatibilityMode.CMODE_6_0) {
            return Versions.VERSION_9;
        }

        if (compatibilityMode == G5CompatibilityMode.CMODE_7_0) {
            return Versions.VERSION_11;
        }

        // Any other mode gets the newest version, currently VERSION_11. That includes null,
        // because the checks above use ==.
        return current();
    }

    private ArchiveVersion() {
    }
}
