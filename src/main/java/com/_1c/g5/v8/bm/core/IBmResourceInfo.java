/*
 * Describes a changed resource by its top object's id, FQN and EClass, the affected object ids and
 * the detached flag.
 */
package com._1c.g5.v8.bm.core;

import java.util.List;

import org.eclipse.emf.ecore.EClass;

/**
 * A top object's resource affected by a commit.
 */
public interface IBmResourceInfo
{
    IBmNamespace getNamespace();

    long getTopObjectId();

    String getTopObjectFqn();

    EClass getTopObjectEClass();

    List<Long> getAffectedObjectIds();

    boolean isDetached();
}
