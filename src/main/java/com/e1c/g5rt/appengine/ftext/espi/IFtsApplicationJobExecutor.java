package com.e1c.g5rt.appengine.ftext.espi;

/**
 * Names of standard jobs come from the inherited getUpdateIndexJob and getRebuildIndexJob.
 */
public interface IFtsApplicationJobExecutor extends IFtsStandardJobs
{
    void submitJob(String job);

    /**
     * Asynchronously requests the index to be updated.
     * This method ensures that indexing will be executed as soon as possible or will be started nearest if indexing is run now.
     */
    void requestToUpdateIndex();
}
