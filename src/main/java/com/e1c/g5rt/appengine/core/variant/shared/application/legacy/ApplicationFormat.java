/*
 * Lists every known application content format in ascending upgrade order and tags each one with
 * the update actions needed to move past it. Each constant turns its own name into a sortable long
 * value. Static lists of the constants, in declaration order and in reverse, back the lookups and
 * stepping done in IApplicationFormat. The last constant is the current format and VERSION_1 is
 * the minimum supported one.
 */
package com.e1c.g5rt.appengine.core.variant.shared.application.legacy;

import static com.e1c.g5rt.appengine.core.variant.shared.application.legacy.ApplicationFormatUpdateActionsManifest.FormatUpdateAction.ACCESS_DESCRIPTORS;
import static com.e1c.g5rt.appengine.core.variant.shared.application.legacy.ApplicationFormatUpdateActionsManifest.FormatUpdateAction.ACCESS_KEYS;
import static com.e1c.g5rt.appengine.core.variant.shared.application.legacy.ApplicationFormatUpdateActionsManifest.FormatUpdateAction.NEEDS_UPDATE;
import static com.e1c.g5rt.appengine.core.variant.shared.application.legacy.ApplicationFormatUpdateActionsManifest.FormatUpdateAction.STABLE_MD;

import java.util.List;

import java8.util.Lists;

/**
 * Формат содержимого приложения.
 * <p>
 * Тип предназначен создания и сохранения в модель и используется в служебных методах.
 */
public enum ApplicationFormat implements IApplicationFormat {

    VERSION_1,

    VERSION_7,

    VERSION_33(ACCESS_DESCRIPTORS),

    VERSION_2020_05_019(ACCESS_DESCRIPTORS, ACCESS_KEYS),

    VERSION_2021_01_030(ACCESS_KEYS),

    VERSION_2021_01_031(ACCESS_DESCRIPTORS),

    VERSION_01_01_002,

    VERSION_01_00_032,

    VERSION_02_00_001,

    VERSION_02_00_008(ACCESS_KEYS, ACCESS_DESCRIPTORS),

    VERSION_02_00_019,

    VERSION_02_00_047(ACCESS_KEYS, ACCESS_DESCRIPTORS),

    VERSION_02_00_052,

    VERSION_03_00_005,

    VERSION_03_00_012(ACCESS_DESCRIPTORS),

    VERSION_03_00_017,

    VERSION_04_00_001,

    VERSION_04_00_002,

    VERSION_04_00_003,

    VERSION_04_00_004,

    VERSION_04_00_005,

    VERSION_04_00_006,

    VERSION_04_00_007,

    VERSION_04_00_008,

    VERSION_04_00_009,

    VERSION_04_00_010,

    VERSION_04_00_011,

    VERSION_04_00_012,

    VERSION_04_00_013(NEEDS_UPDATE),

    VERSION_04_00_014,

    VERSION_04_00_015,

    VERSION_04_00_016,

    VERSION_04_00_017,

    VERSION_04_00_018,

    VERSION_04_00_019,

    VERSION_04_00_020,

    VERSION_04_00_021,

    VERSION_04_00_022,

    VERSION_04_00_023,

    VERSION_04_00_024,

    VERSION_04_00_025(ACCESS_KEYS),

    VERSION_04_00_026,

    VERSION_04_00_027,

    VERSION_04_00_028,

    VERSION_04_00_029,

    VERSION_04_00_030,

    VERSION_04_00_031,

    VERSION_04_00_032,

    VERSION_04_00_033,

    VERSION_04_00_034,

    VERSION_04_00_035,

    VERSION_04_00_036,

    VERSION_04_00_037,

    VERSION_04_00_038,

    VERSION_04_00_039,

    VERSION_04_00_040,

    VERSION_04_00_041,

    VERSION_04_00_042,

    VERSION_04_00_043,

    VERSION_04_00_044,

    VERSION_04_00_045,

    VERSION_04_00_046,

    VERSION_04_00_047,

    VERSION_04_00_048,

    VERSION_04_00_049,

    VERSION_04_00_050,

    VERSION_04_00_051,

    VERSION_04_00_052,

    VERSION_04_00_053,

    VERSION_04_00_054,

    VERSION_04_00_055(STABLE_MD),

    VERSION_04_00_056(STABLE_MD),

    VERSION_05_00_000,

    VERSION_05_00_001(STABLE_MD),

    VERSION_05_00_002(STABLE_MD),

    VERSION_05_00_003(STABLE_MD),

    VERSION_05_00_004(STABLE_MD),

    VERSION_05_00_005(ACCESS_DESCRIPTORS),

    VERSION_06_00_000,

    VERSION_06_00_001,

    VERSION_06_00_002(NEEDS_UPDATE),

    VERSION_06_00_003,

    VERSION_07_00_000,

    VERSION_99_99_999;

    /**
     * Минимальный поддерживаемый формат приложения.
     */
    public static final ApplicationFormat MIN_SUPPORTED = VERSION_1;


    /**
     * Declaration order matters here: nextOrCurrent walks this list and returns the first format
     * with a larger value, and the last entry becomes CURRENT.
     */
    private static final List<ApplicationFormat> VALUES = Lists.of(values());

    /**
     * A reversed view of VALUES, used by IApplicationFormat.fromLong to search from the newest
     * format backwards.
     */
    private static final List<ApplicationFormat> REVERSED_VALUES = com.google.common.collect.Lists.reverse(VALUES);


    public static List<ApplicationFormat> cachedValues() {
        return VALUES;
    }


    public static List<ApplicationFormat> reversedCachedValues() {
        return REVERSED_VALUES;
    }


    /**
     * Текущий формат.
     */
    public static final ApplicationFormat CURRENT = VALUES.get(VALUES.size() - 1);

    /**
     * Strips the VERSION_ prefix and the underscores, then parses the digits, so VERSION_04_00_013
     * gives 400013. Values from 39 up to 202005000 get 1000000000 added, which turns 400013 into
     * 1000400013 and places the dotted formats above dated ones like VERSION_2021_01_031
     * (202101031). VERSION_1, VERSION_7 and VERSION_33 stay 1, 7 and 33.
     */
    private static long valueFromStr(String str) {
        final long value = Long.parseLong(str.substring("VERSION_".length()).replaceAll("_", ""));
        if (value > 38 && value < 202005001) {
            return value + 1000000000;
        }
        return value;
    }

    /**
     * Числовое представление формата приложения
     */
    private final long value;

    /**
     * Транслируемые изменение к следующему формату.
     */
    private final ApplicationFormatUpdateActionsManifest manifest;

    /**
     * Constants declared without arguments get an empty manifest, meaning no action is needed when
     * moving past them.
     */
    ApplicationFormat(ApplicationFormatUpdateActionsManifest.FormatUpdateAction... changes) {
        // Only a static method that reads no static fields can be called here, because fields such
        // as VALUES are not yet set while the enum constants are being built.
        value = valueFromStr(name());
        this.manifest = new ApplicationFormatUpdateActionsManifest(changes);
    }

    @Override
    public ApplicationFormatUpdateActionsManifest getManifest() {
        return manifest;
    }

    @Override
    public long toLong() {
        // Every ordering and lookup of formats goes through this value rather than through ordinal
        // or name.
        return value;
    }
}
