/*
 * A structure project type that cannot be persisted. The caller chooses its environment kind, and
 * its base types are fixed when it is built. The one environment kind is reported both as the
 * current kind and as the default kind. Base types are kept in an immutable set, and an empty set
 * defers to the inherited base types.
 */
package com.e1c.g5rt.appengine.structure.common.types;

import com.e1c.g5rt.appengine.core.mdd.common.types.G5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ExtendableType;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeClass;
import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.struct.IG5StructuralType;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.Term;
import com.google.common.collect.ImmutableSet;

import java.util.Collection;
import java.util.Set;

/**
 * Project structure type.
 */
public final class StructureG5ProjectType extends G5ProjectType implements IG5StructuralType, IG5ExtendableType {

    /**
     * The key that identifies this type, labelled "DataComponent".
     */
    public static final TypeClass<StructureG5ProjectType> TYPE_CLASS =
            new TypeClass<>("DataComponent", StructureG5ProjectType.class);

    /**
     * Both getEnvironmentKind and getDefaultEnvironmentKind return this value, so the two can
     * never differ.
     */
    private final EnvironmentKind environmentKind;
    private final ImmutableSet<IG5Type> baseTypes;

    /* package */StructureG5ProjectType(NamespaceTerm ns, Term name, String projectElemId, VisibilityScope scope,
            Collection<IG5Type> baseTypes, EnvironmentKind environmentKind) {
        super(ns, name, scope, TYPE_CLASS, projectElemId);

        this.environmentKind = environmentKind;
        // The copy means later changes to the caller's collection are not seen, and duplicates
        // collapse.
        this.baseTypes = new ImmutableSet.Builder<IG5Type>().addAll(baseTypes).build();
    }

    @Override
    public EnvironmentKind getEnvironmentKind() {
        return environmentKind;
    }

    @Override
    public EnvironmentKind getDefaultEnvironmentKind() {
        return environmentKind;
    }

    @Override
    public TypeClass<? extends IG5ProjectType> getTypeClass() {
        return TYPE_CLASS;
    }

    @Override
    public Set<? extends IG5Type> getBaseTypes() {
        // For example, the stub built by UserStructureTypesFactory has an empty set, so it reports
        // the superclass base types.
        return baseTypes.isEmpty() ? super.getBaseTypes() : baseTypes;
    }
}
