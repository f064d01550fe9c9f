/*
 * Callback, usable as a lambda, that changes an EventInfo in place.
 */
package com.e1c.g5rt.eventlog.clientapi;

/**
 * Fills the event that finishes an operation before it is written.
 */
@FunctionalInterface
public interface IFinishOperationEventModifier {

    void modify(EventInfo eventInfo);
}
