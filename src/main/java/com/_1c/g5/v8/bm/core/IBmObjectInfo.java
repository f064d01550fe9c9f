/*
 * Identifies an object in commit reports by its long id, EClass and FQN.
 */
package com._1c.g5.v8.bm.core;

import org.eclipse.emf.ecore.EClass;

/**
 * Id, class and FQN of an object touched by a commit.
 */
public interface IBmObjectInfo
{
    long getId();

    EClass getEClass();

    String getFqn();
}
