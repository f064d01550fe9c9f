/*
 * Presents a type's merged hierarchy as one compile-time meta-object by forwarding every query to
 * a hierarchy built beforehand. Properties, methods, annotations, the standard flag and the
 * override map come from the merged view; identity, dynamic flags, constants, static methods and
 * constructors come from the type's own meta-object; indexing, iteration and the debug string come
 * from the meta-objects the hierarchy chose for them. It holds no state besides the hierarchy.
 */
package com.e1c.g5rt.xbsl.engine.runtime;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.vals.G5Annotation;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.e1c.g5rt.xbsl.api.IMeta;
import com.e1c.g5rt.xbsl.api.IMetaConstant;
import com.e1c.g5rt.xbsl.api.IMetaObject;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.api.IndexOperatorInfo;
import com.e1c.g5rt.xbsl.engine.runtime.MetaObjectHierarchyBuilder.IFullCtMetaObject;
import com.e1c.g5rt.xbsl.engine.runtime.MetaObjectHierarchyBuilder.MetaObjectHierarchy;

import java.util.Collection;
import java.util.Set;

/**
 * The meta-object of a type with the members of its whole hierarchy, as MetaObjectHierarchyBuilder
 * merges them: permanent properties and methods of the type and its bases; the index operator, the
 * iterator and the debug string of the nearest type that has them; everything else of the type
 * itself.
 */
public class FullMetaObject implements IFullCtMetaObject {

    /**
     * Held with a wildcard so the runtime subclass can pass a hierarchy of runtime meta-objects;
     * that subclass keeps its own typed reference to the same object.
     */
    private final MetaObjectHierarchy<? extends ICompileTimeMetaObject> hierarchy;

    public FullMetaObject(MetaObjectHierarchy<? extends ICompileTimeMetaObject> hierarchy) {
        this.hierarchy = hierarchy;
    }

    /**
     * The meta-object that writes the debug string of the type's values; null when no type of the
     * hierarchy has its own.
     */
    public @Nullable IMetaObject getDebugStringMO() {
        return hierarchy.getDebugStringMO();
    }

    @Override
    public G5TypeSpec owner() {
        return hierarchy.getSelfMO().owner();
    }

    @Override
    public Set<G5Annotation> getAnnotations() {
        // Taken from the merged hierarchy, not only from the type's own meta-object.
        return hierarchy.getAnnotations();
    }

    @Override
    public boolean hasDynamicProperties() {
        return hierarchy.getSelfMO().hasDynamicProperties();
    }

    @Override
    public boolean hasDynamicMethods() {
        return hierarchy.getSelfMO().hasDynamicMethods();
    }

    @Override
    public Collection<? extends IMetaConstant> getMetaConstants() {
        return hierarchy.getSelfMO().getMetaConstants();
    }

    @Override
    public Collection<? extends ITypeCtMetaProperty> getPermanentMetaProperties() {
        return hierarchy.getProperties();
    }

    @Override
    public Collection<? extends ITypeCtMetaMethod> getPermanentMetaMethods() {
        return hierarchy.getMethods();
    }

    @Override
    public Collection<? extends ITypeCtMetaMethod> getStaticMetaMethods() {
        return hierarchy.getSelfMO().getStaticMetaMethods();
    }

    @Override
    public Collection<? extends IParameterCollection> getMetaConstructors() {
        return hierarchy.getSelfMO().getMetaConstructors();
    }

    @Override
    public IndexOperatorInfo getIndexOperatorInfo() {
        // Used without a null check, so the hierarchy must always supply an indexer meta-object;
        // the same holds for the iterator meta-object below.
        return hierarchy.getIndexerMO().getIndexOperatorInfo();
    }

    @Override
    public boolean hasIterator() {
        return hierarchy.getIteratorMO().hasIterator();
    }

    @Override
    public boolean isStd() {
        // Decided by the hierarchy rather than by the type's own meta-object.
        return hierarchy.isStd();
    }

    /**
     * The members of the bases that the given member overrides; null when it overrides none.
     */
    @Override
    @SuppressWarnings("unchecked")
    public @Nullable <T extends IMeta> Collection<T> getOverrideBase(T base) {
        // The map's result is used without a null check, so it must return a collection for any
        // member; an empty one becomes null here. The cast is unchecked and assumes the stored
        // members share the type of the member asked about.
        Collection<IMeta> bases = hierarchy.getOverrideToBase().get(base);
        return bases.isEmpty() ? null : (Collection<T>) bases;
    }
}
