package com._1c.g5.v8.bm.core.internal;

/**
 * Provides methods to manage lifecycle of the platform.
 */
public interface IPlatformLifecycleManager
{

    /**
     * Starts platform engine.
     */
    void startPlatform();

    /**
     * Stops platform engine.
     *
     * @param force whether to force stopping
     */
    void stopPlatform(boolean force);
}
