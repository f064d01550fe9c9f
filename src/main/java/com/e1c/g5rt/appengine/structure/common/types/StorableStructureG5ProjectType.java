/*
 * A structure project type that can be persisted, available in every environment. It holds the
 * base types it was built with and a type pack shared with its data-representation type. Base
 * types are copied into an immutable set when the type is built, and an empty set falls back to
 * the inherited base types. getStorableStructureTypePack is the way from this type to its data
 * type.
 */
package com.e1c.g5rt.appengine.structure.common.types;

import com.e1c.g5rt.appengine.core.mdd.common.struct.storable.IG5StorableStructuralType;
import com.e1c.g5rt.appengine.core.mdd.common.struct.storable.IStorableStructureTypePack;
import com.e1c.g5rt.appengine.core.mdd.common.types.G5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ExtendableType;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeClass;
import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.Term;
import com.google.common.collect.ImmutableSet;

import java.util.Collection;
import java.util.Set;

/**
 * Structure that could be persisted in the datastore
 */
public final class StorableStructureG5ProjectType extends G5ProjectType
        implements IG5StorableStructuralType, IG5ExtendableType {

    /**
     * The shared pack finds this type through this key, and the label keeps it apart from the data
     * type's key.
     */
    public static final TypeClass<StorableStructureG5ProjectType> TYPE_CLASS =
            new TypeClass<>("StorableStructureType", StorableStructureG5ProjectType.class);

    /**
     * This is the same pack instance that the matching StorableStructureDataG5ProjectType holds.
     */
    private final IStorableStructureTypePack typePack;
    private final ImmutableSet<IG5Type> baseTypes;

    /* package */StorableStructureG5ProjectType(NamespaceTerm ns, Term name, String cfgObjId,
            VisibilityScope scope, Collection<IG5Type> baseTypes, IStorableStructureTypePack typePack) {
        super(ns, name, scope, TYPE_CLASS, cfgObjId);

        this.typePack = typePack;
        // The set is copied into a Guava ImmutableSet, so later changes to the caller's collection
        // have no effect; duplicates are dropped, insertion order is kept and null elements are
        // rejected.
        this.baseTypes = new ImmutableSet.Builder<IG5Type>().addAll(baseTypes).build();
    }

    @Override
    public EnvironmentKind getEnvironmentKind() {
        // Unlike the data type, which is server-only, this type is visible in every environment.
        return EnvironmentKind.EVERYWHERE;
    }

    @Override
    public EnvironmentKind getDefaultEnvironmentKind() {
        return EnvironmentKind.EVERYWHERE;
    }

    @Override
    public TypeClass<? extends IG5ProjectType> getTypeClass() {
        return TYPE_CLASS;
    }

    /**
     * ***** IG5ExtendableType IMPLEMENTATION *****
     */

    @Override
    public Set<? extends IG5Type> getBaseTypes() {
        // An empty set means no explicit bases, so the superclass answer is used instead;
        // instances from UserStorableStructureTypesFactory always contain ConstructableG5Type, so
        // they take the stored-set branch.
        return baseTypes.isEmpty() ? super.getBaseTypes() : baseTypes;
    }

    /**
     * ***** IG5StorableStructuralType IMPLEMENTATION *****
     */

    @Override
    public IStorableStructureTypePack getStorableStructureTypePack() {
        return typePack;
    }
}
