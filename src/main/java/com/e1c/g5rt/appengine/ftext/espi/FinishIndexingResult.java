/*
 * Outcome of finishing an indexing job: a job id paired with one of the four int codes below.
 */
package com.e1c.g5rt.appengine.ftext.espi;

import java.util.Objects;

public class FinishIndexingResult
{
    public static final int SUCCESS = 0;
    public static final int ALREADY_FINISHED = 1;
    public static final int NEXT_INDEXING_REQUESTED = 2;
    public static final int INVALID_JOB_ID = 3;

    public final String jobId;
    public final int code;

    public FinishIndexingResult(String jobId, int code)
    {
        // A null job id fails here with NullPointerException.
        this.jobId = Objects.requireNonNull(jobId);
        this.code = code;
    }
}
