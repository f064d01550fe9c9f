/*
 * Outcome of waiting for indexing to stop: success, interruption or timeout.
 */
package com.e1c.g5rt.appengine.ftext.espi;

public enum WaitIndexingResult
{
    SUCCESS,
    INTERRUPTED,
    TIMEOUT,
}
