/*
 * Receives one IBmUnfinishedCommitInfo per call to process.
 */
package com._1c.g5.v8.bm.core;

/**
 * Handles the commits that did not finish before a restart.
 */
public interface IBmUnfinishedCommitProcessor
{
    void process(IBmUnfinishedCommitInfo commitInfo);
}
