package com._1c.g5.v8.bm.core.internal;

/**
 * Data format version constants.
 */
public interface IPlatformConstants
{
    /**
     * Format versions start at 100 and rise by one; CURRENT_DATA_FORMAT_VERSION names the newest.
     */
    public static final int V_2023_1_DATA_FORMAT_VERSION = 100;

    public static final int V_2023_2_DATA_FORMAT_VERSION = 101;

    public static final int V_2023_3_DATA_FORMAT_VERSION = 102;

    /**
     * Version of data stored by current version of platform.
     */
    public static final int CURRENT_DATA_FORMAT_VERSION = V_2023_3_DATA_FORMAT_VERSION;

}
