/*
 * Gives compile environments a fixed order for finding meta-objects and forwards layout queries to
 * the structure layout provider. Subclasses only supply doGetCtMetaObject. The compatibility mode
 * fixed at construction is both reported and used for the standard library lookup.
 */
package com.e1c.g5rt.xbsl.engine.util;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.struct.IG5StructuralType;
import com.e1c.g5rt.types.struct.layout.IStructureLayout;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutProvider;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.xbsl.api.ICompileEnvironment;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.e1c.g5rt.xbsl.engine.corelib.impl.MetaObjects;

/**
 * Base of the compile environments. A subclass finds the meta-objects of its types; a type it does
 * not know gets the standard library's meta-object, or else an empty one. Layouts come from the
 * given provider.
 */
public abstract class CompileEnvironmentBase implements ICompileEnvironment {

    private final G5CompatibilityMode cmptMode;
    private final IStructureLayoutProvider structureLayoutProvider;

    protected CompileEnvironmentBase(G5CompatibilityMode cmptMode, IStructureLayoutProvider structureLayoutProvider) {
        this.cmptMode = cmptMode;
        this.structureLayoutProvider = structureLayoutProvider;
    }

    /**
     * The meta-object of a type, or null when this environment does not know it.
     */
    protected abstract @Nullable ICompileTimeMetaObject doGetCtMetaObject(G5TypeSpec type);

    /**
     * A type this environment does not know is looked up in the standard library.
     */
    @Override
    public ICompileTimeMetaObject getMetaObject(G5TypeSpec type) {
        // Three steps, so the result is never null: the environment's own meta-object, then the
        // standard library's for this compatibility mode, then an empty one. A subclass
        // meta-object for a standard type takes precedence over the library's.
        ICompileTimeMetaObject metaObject = doGetCtMetaObject(type);
        if (metaObject == null) {
            metaObject = MetaObjects.getCtMetaObject(type, cmptMode);
        }
        return metaObject != null ? metaObject : MetaObjects.emptyMO(type);
    }

    @Override
    public G5CompatibilityMode getCompatibilityMode() {
        return cmptMode;
    }

    @Override
    public IStructureLayout findLayout(IG5StructuralType type) {
        // Both layout methods forward unchanged to the provider given at construction.
        return structureLayoutProvider.findLayout(type);
    }

    @Override
    public IStructureLayout getLayout(IG5StructuralType type) {
        return structureLayoutProvider.getLayout(type);
    }
}
