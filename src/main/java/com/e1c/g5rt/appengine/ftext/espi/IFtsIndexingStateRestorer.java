/*
 * Restores the indexing state and returns any lock key and job id it finds.
 */
package com.e1c.g5rt.appengine.ftext.espi;

public interface IFtsIndexingStateRestorer
{
    RestoreIndexingStateResult restoreIndexingState();
}
