/*
 * Adds runtime behaviour to FullMetaObject over a hierarchy of runtime meta-objects. Members
 * shared with the compile-time view are inherited and only recast, while calls that need a
 * receiver or a process, such as instances, dynamic members, indexing, iteration and test objects,
 * go to the type's own meta-object or to the one the hierarchy chose. The debug string is written
 * by the hierarchy's debug-string meta-object when there is one and by the type's own otherwise.
 */
package com.e1c.g5rt.xbsl.engine.runtime;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IDebugStringBuilder;
import com.e1c.g5rt.xbsl.api.IMetaConstructor;
import com.e1c.g5rt.xbsl.api.IMetaObject;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaProperty;
import com.e1c.g5rt.xbsl.engine.runtime.MetaObjectHierarchyBuilder.MetaObjectHierarchy;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * The runtime meta-object of a type with the members of its whole hierarchy: the merged methods
 * and properties call the meta-object that declares them; indexing, iteration and the debug string
 * go to the nearest type that has them; the rest is the type's own.
 */
public final class FullRtMetaObject extends FullMetaObject implements IMetaObject {

    /**
     * Same object as the base class field, kept with its runtime element type so the forwarding
     * calls need no casts.
     */
    private final MetaObjectHierarchy<IMetaObject> hierarchy;

    public FullRtMetaObject(MetaObjectHierarchy<IMetaObject> hierarchy) {
        super(hierarchy);
        this.hierarchy = hierarchy;
    }

    @Override
    public Object getInstance(IBslProcess process) {
        return hierarchy.getSelfMO().getInstance(process);
    }

    /**
     * Unchecked cast: it relies on the merged methods having come from runtime meta-objects, which
     * the hierarchy's element type requires; properties below rely on the same.
     */
    @SuppressWarnings("unchecked")
    @Override
    public Collection<? extends ITypeRtMetaMethod> getPermanentMetaMethods() {
        return (Collection<? extends ITypeRtMetaMethod>) super.getPermanentMetaMethods();
    }

    @SuppressWarnings("unchecked")
    @Override
    public Collection<? extends ITypeRtMetaProperty> getPermanentMetaProperties() {
        return (Collection<? extends ITypeRtMetaProperty>) super.getPermanentMetaProperties();
    }

    @Override
    public Collection<? extends ITypeRtMetaMethod> getStaticMetaMethods() {
        return hierarchy.getSelfMO().getStaticMetaMethods();
    }

    @Override
    public Collection<? extends IMetaConstructor> getMetaConstructors() {
        return hierarchy.getSelfMO().getMetaConstructors();
    }

    /**
     * Dynamic members come only from the type itself; bases contribute none.
     */
    @Override
    public Collection<? extends ITypeRtMetaProperty> getDynamicMetaProperties(Object receiver) {
        return hierarchy.getSelfMO().getDynamicMetaProperties(receiver);
    }

    @Override
    public Collection<? extends ITypeRtMetaMethod> getDynamicMetaMethods(Object receiver) {
        return hierarchy.getSelfMO().getDynamicMetaMethods(receiver);
    }

    @Override
    public Object indexGet(Object receiver, Object index, IBslProcess process) {
        return hierarchy.getIndexerMO().indexGet(receiver, index, process);
    }

    @Override
    public void indexSet(Object receiver, Object index, Object value, IBslProcess process) {
        hierarchy.getIndexerMO().indexSet(receiver, index, value, process);
    }

    @Override
    public @Nullable Iterator<?> iterator(Object receiver) {
        return hierarchy.getIteratorMO().iterator(receiver);
    }

    @Override
    public List<Object> getTestObjects() {
        return hierarchy.getSelfMO().getTestObjects();
    }

    /**
     * hasCustomDebugString is true exactly when getDebugStringMO is non-null, so the chosen
     * meta-object is never null here.
     */
    @Override
    public void writeDebugString(Object receiver, IDebugStringBuilder sbPrinter, IBslProcess context) {
        (hasCustomDebugString() ? getDebugStringMO() : hierarchy.getSelfMO()).writeDebugString(receiver, sbPrinter,
                context);
    }

    @Override
    public boolean hasCustomDebugString() {
        return getDebugStringMO() != null;
    }
}
