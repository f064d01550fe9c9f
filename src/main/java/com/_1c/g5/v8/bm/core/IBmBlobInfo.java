/*
 * Names a blob by namespace and FQN, with its type and its removal flag.
 */
package com._1c.g5.v8.bm.core;

/**
 * A blob affected by a commit.
 */
public interface IBmBlobInfo
{
    IBmNamespace getNamespace();

    String getFqn();

    String getType();

    boolean isRemoved();
}
