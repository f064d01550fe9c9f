/*
 * Gives a process four maps that live as long as this object: meta-objects by type, singleton
 * values by type, structure layouts by structural type, and one raw map whose contents are left to
 * its users. BslOperations fills the meta-object and layout maps, the layouts through
 * computeIfAbsent, so each entry is built once per process.
 */
package com.e1c.g5rt.xbsl.engine.runtime;

import com.e1c.g5rt.types.G5SingletonType;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.struct.IG5StructuralType;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutEx;
import com.e1c.g5rt.xbsl.api.IBslCaches;
import com.e1c.g5rt.xbsl.api.IMetaObject;

import java.util.HashMap;
import java.util.Map;

/**
 * The caches of one process; a process runs on one thread, so they are plain maps.
 */
final class BslCaches implements IBslCaches {

    /**
     * Raw type: entries are not checked, so readers must cast to whatever the writer put in.
     */
    @SuppressWarnings("rawtypes")
    private final Map metaCache = new HashMap<>();
    private final Map<G5TypeSpec, IMetaObject> metaObjectsCache = new HashMap<>();
    private final Map<G5SingletonType, Object> singletonCache = new HashMap<>();
    private final Map<IG5StructuralType, IStructureLayoutEx> structureLayoutsCache = new HashMap<>();

    @SuppressWarnings("rawtypes")
    @Override
    public Map getMetaCache() {
        return metaCache;
    }

    @Override
    public Map<G5TypeSpec, IMetaObject> getMetaObjectsCache() {
        return metaObjectsCache;
    }

    @Override
    public Map<G5SingletonType, Object> getSingletonCache() {
        return singletonCache;
    }

    @Override
    public Map<IG5StructuralType, IStructureLayoutEx> getStructureLayoutsCache() {
        return structureLayoutsCache;
    }
}
