/*
 * Identifies the referring side: the object by id and by instance, its namespace, and the feature.
 */
package com._1c.g5.v8.bm.core;

import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * A reference from an object's feature to another object.
 */
public interface IBmCrossReference
{
    IBmNamespace getNamespace();

    long getObjectId();

    IBmObject getObject();

    EStructuralFeature getFeature();
}
