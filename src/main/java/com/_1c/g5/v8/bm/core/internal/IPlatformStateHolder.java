package com._1c.g5.v8.bm.core.internal;

/**
 * Stores the state of the platform.
 */
public interface IPlatformStateHolder
{

    /**
     * Reads the stored platform state.
     */
    PlatformState getPlatformState();

    /**
     * Replaces the stored platform state.
     */
    void setPlatformState(PlatformState platformState);
}
