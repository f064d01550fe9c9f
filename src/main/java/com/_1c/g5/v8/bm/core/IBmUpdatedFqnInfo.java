/*
 * Gives the old and new FQN of one top object, identified by its id.
 */
package com._1c.g5.v8.bm.core;

/**
 * A top object's FQN change.
 */
public interface IBmUpdatedFqnInfo
{
    IBmNamespace getNamespace();

    long getTopObjectId();

    String getOldFqn();

    String getNewFqn();
}
