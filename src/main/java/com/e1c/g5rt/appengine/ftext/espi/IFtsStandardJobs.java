/*
 * Names the standard update job and an optional rebuild job, which may be null.
 */
package com.e1c.g5rt.appengine.ftext.espi;

import com.e1c.annotations.Nullable;

public interface IFtsStandardJobs
{
    String getUpdateIndexJob();

    @Nullable
    String getRebuildIndexJob();
}
