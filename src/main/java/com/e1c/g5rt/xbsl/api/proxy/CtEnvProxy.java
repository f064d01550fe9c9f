/*
 * Delegating wrapper for a compile environment: meta-object lookup, the global context, the
 * compatibility mode, type lookup by name or qualified name, and structure layouts all go
 * unchanged to the wrapped environment. A subclass overrides only the methods it changes, and
 * every call it leaves alone still reaches the base.
 */
package com.e1c.g5rt.xbsl.api.proxy;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.struct.IG5StructuralType;
import com.e1c.g5rt.types.struct.layout.IStructureLayout;
import com.e1c.g5rt.types.utils.Name;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.xbsl.api.IAttachedObjects;
import com.e1c.g5rt.xbsl.api.ICompileEnvironment;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.e1c.g5rt.xbsl.api.IGcCtMetaObject;

import java.util.Collection;

/**
 * Hands every call on to a compile environment; subclasses change what they need.
 */
public class CtEnvProxy implements ICompileEnvironment {

    /**
     * Protected so overriding methods can fall back to it for the cases they don't handle.
     */
    protected final ICompileEnvironment base;

    public CtEnvProxy(ICompileEnvironment base) {
        this.base = base;
    }

    @Override
    public ICompileTimeMetaObject getMetaObject(G5TypeSpec type) {
        return base.getMetaObject(type);
    }

    @Override
    public IAttachedObjects<? extends IGcCtMetaObject> getGlobalContext() {
        return base.getGlobalContext();
    }

    @Override
    public G5CompatibilityMode getCompatibilityMode() {
        return base.getCompatibilityMode();
    }

    @Override
    public Collection<G5TypeSpec> findByName(Name name) {
        // Lookup by a plain name returns a collection, because more than one type can match;
        // lookup by qualified name returns a single type.
        return base.findByName(name);
    }

    @Override
    public G5TypeSpec findByQName(QName name) {
        return base.findByQName(name);
    }

    @Override
    public IStructureLayout findLayout(IG5StructuralType type) {
        // findLayout and getLayout each go to the base method of the same name, so any difference
        // between them is the base's.
        return base.findLayout(type);
    }

    @Override
    public IStructureLayout getLayout(IG5StructuralType type) {
        return base.getLayout(type);
    }
}
