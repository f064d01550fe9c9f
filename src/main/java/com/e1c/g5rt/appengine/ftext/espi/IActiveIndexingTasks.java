package com.e1c.g5rt.appengine.ftext.espi;

/**
 * This is a counter. Each startIndexing should be matched by one finishIndexing, or the running
 * count stays raised.
 */
public interface IActiveIndexingTasks
{
    /**
     * Gets currently running indexing count.
     *
     * @return indexing count
     */
    int getIndexingTaskCount();

    /**
     * Gets max count of concurrent indexing jobs.
     *
     * @return indexing count
     */
    int getMaxIndexingTasks();

    boolean isLimitReached();

    /**
     * Increments number of concurrent indexing jobs.
     *
     * @return total number of running indexing tasks
     */
    int startIndexing();

    /**
     * Decrements number of concurrent indexing jobs.
     *
     * @return total number of running indexing tasks
     */
    int finishIndexing() throws FtsException;
}
