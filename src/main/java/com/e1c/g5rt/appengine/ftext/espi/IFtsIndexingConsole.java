package com.e1c.g5rt.appengine.ftext.espi;

/**
 * Provides access to private functions of {@code IFullTextIndexing} service.
 */
public interface IFtsIndexingConsole extends IFtsIndexingLock
{
    boolean isIndexingInProcess();

    boolean isIndexingCanBeStarted();

    String getCurrentJobId();

    boolean indexingIsTurnedOff();

    void setReindexing();

    /**
     * Anything but SUCCESS gives the reason for refusal: locked, turned off or already indexing.
     */
    StartIndexingResult tryStartIndexing(FtsCancelableJobInfo jobInfo);

    /**
     * Try to reset indexing state. Returns the result of finishing the indexing.
     */
    FinishIndexingResult tryFinishIndexing(String jobId);

    /**
     * Ensures that JobID is current.
     * Then finishes indexing: resets JobID, updates LastUpdateTime.
     * If lockKey is provided calls IndexingUnlock(lockKey).
     *
     * @param lockKey if not empty try unlock this lock
     * @return the result of finishing the indexing
     */
    FinishIndexingResult finishIndexing(String jobId, String lockKey);

    void nextCommitOccurred();

    boolean setNextIndexingData();

    /**
     * Returns null if succeeded to set stop signal, or error message otherwise
     */
    String cancelIndexing(String jobId);

    /**
     * Waits while indexing stops.
     *
     * @return the result of waiting
     */
    WaitIndexingResult waitIndexingForCompletion(String jobId, int retryCount);
}
