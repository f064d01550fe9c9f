/*
 * Base for object reference types: every subclass reports itself as abstract and owns one
 * structure layout, made per instance by G5UUIDObjectReference.createReferenceLayout.
 */
package com.e1c.g5rt.appengine.core.entity.common;

import com.e1c.g5.datalayer.types.IReferenceType;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.struct.IG5StructuralType;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutEx;

/**
 * Common base class for any object reference types.
 */
public abstract class AbstractObjectReferenceTypeImpl extends G5SimpleType implements IG5StructuralType.SelfLayoutEx, IReferenceType {

    /**
     * Initialized while the base constructor runs, before any subclass fields are assigned.
     */
    private final IStructureLayoutEx layout = G5UUIDObjectReference.createReferenceLayout(this);

    @Override
    public final boolean isAbstract() {
        return true;
    }

    @Override
    public final IStructureLayoutEx getLayout() {
        return layout;
    }

}
