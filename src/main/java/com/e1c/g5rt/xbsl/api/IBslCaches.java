/*
 * Gives a process shared maps keyed by type spec, singleton type and structural type. The meta
 * cache is raw, so callers choose its key and value types.
 */
package com.e1c.g5rt.xbsl.api;

import com.e1c.g5rt.types.G5SingletonType;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.struct.IG5StructuralType;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutEx;

import java.util.Map;

/**
 * Per-process caches.
 */
public interface IBslCaches {

    @SuppressWarnings("rawtypes")
    Map getMetaCache();

    Map<G5TypeSpec, IMetaObject> getMetaObjectsCache();

    Map<G5SingletonType, Object> getSingletonCache();

    Map<IG5StructuralType, IStructureLayoutEx> getStructureLayoutsCache();
}
