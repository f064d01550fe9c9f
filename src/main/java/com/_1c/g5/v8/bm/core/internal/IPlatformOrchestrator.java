package com._1c.g5.v8.bm.core.internal;

/**
 * Works as concurrency control point for operations inside the platform.
 */
public interface IPlatformOrchestrator
{

    /**
     * Starts engine start work.
     */
    void beginStart();

    /**
     * Notifies orchestrator about end of engine start work.
     *
     * @param success flag if engine started successfully
     */
    void endStart(boolean success);

    /**
     * Starts engine close work.
     */
    void beginClose();

    /**
     * Notifies orchestrator about end of engine close work.
     */
    void endClose();

    /**
     * Starts transaction work.
     */
    void beginTransaction();

    /**
     * Notifies orchestrator about end of transaction work.
     */
    void endTransaction();

    /**
     * Starts service operation work.
     */
    void beginServiceOperation();

    /**
     * Notifies orchestrator about end of service operation work.
     */
    void endServiceOperation();

    /**
     * @return whether exclusive operation is running in context of current thread
     */
    boolean isExclusiveOperationRunningInThisThread();
}
