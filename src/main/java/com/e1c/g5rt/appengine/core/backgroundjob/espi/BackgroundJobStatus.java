/*
 * Plain enum with no fields or behaviour; its declaration order fixes each constant's ordinal.
 */
package com.e1c.g5rt.appengine.core.backgroundjob.espi;

/**
 * Состояние фонового задания. Завершенные состояния перечислены в
 * {@link BackgroundJobState#DONE_STATUSES}.
 */
public enum BackgroundJobStatus {
    CREATED,
    RUNNING,
    COMPLETED,
    CANCELLED,
    INTERRUPTED,
    FAILED
}
