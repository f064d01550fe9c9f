/*
 * Outcome of trying to start indexing: success, or one of three refusals.
 */
package com.e1c.g5rt.appengine.ftext.espi;

public enum StartIndexingResult
{
    SUCCESS,
    INDEXING_LOCKED,
    INDEXING_IS_TURNED_OFF,
    ALREADY_INDEXING,
}
