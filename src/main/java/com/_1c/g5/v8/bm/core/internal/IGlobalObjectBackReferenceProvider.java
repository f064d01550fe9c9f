package com._1c.g5.v8.bm.core.internal;

import com._1c.g5.v8.bm.core.BmObject;
import com._1c.g5.v8.bm.core.IBmCrossReference;

import java.util.List;

/**
 * Provides back reference resolution for objects.
 */
public interface IGlobalObjectBackReferenceProvider
{

    /**
     * Resolves back references to the given object in the given namespace.
     *
     * @param currentNamespace the namespace of the given object, not {@code null}
     * @param sourceObject the object to find back references to, not {@code null}
     * @return list of back references
     */
    List<IBmCrossReference> getBackReferences(IBmInternalNamespace currentNamespace, BmObject sourceObject);
}
