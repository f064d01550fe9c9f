/*
 * Turns references to outside targets into a value of the contributor's own form and back.
 * createReferenceValue builds that value, the serialize and deserialize methods store it as bytes,
 * and resolveTargetUri or resolveTarget turn it into a URI or an object.
 */
package com._1c.g5.v8.bm.core;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;

/**
 * Stores references to objects outside the platform in its own form.
 */
public interface IBmReferencePersistenceContributor
{
    /**
     * @return a stable id; its hash identifies the contributor in stored data
     */
    String getId();

    /**
     * @return the stored form of a reference to the target, or null when the target is not handled
     */
    Object createReferenceValue(EObject target, IBmNamespace contextNamespace);

    void serializeReferenceValue(Object referenceValue, DataOutput out) throws IOException;

    /**
     * Must read exactly the bytes that serializeReferenceValue wrote.
     */
    Object deserializeReferenceValue(DataInput in) throws IOException;

    URI resolveTargetUri(Object referenceValue, IBmNamespace contextNamespace);

    EObject resolveTarget(Object referenceValue, IBmNamespace contextNamespace, IBmPlatformTransaction transaction);
}
