/*
 * Describes the data representation of a storable structure. The type's name is derived from the
 * structure name, its environment is fixed to the server, and it holds the type pack that it
 * shares with its storable structure type. UserStorableStructureTypesFactory builds both types
 * with one pack instance, so getTypePack lets callers reach the sibling structure type.
 */
package com.e1c.g5rt.appengine.structure.common.types;

import com.e1c.g5rt.appengine.core.mdd.common.struct.storable.IStorableStructureTypePack;
import com.e1c.g5rt.appengine.core.mdd.common.types.G5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.ProjectTypesHelper;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeClass;
import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind;
import com.e1c.g5rt.types.struct.IG5StructuralType;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.Term;

/**
 * {@link StorableStructureG5ProjectType}'s data representation
 */
public final class StorableStructureDataG5ProjectType extends G5ProjectType
        implements IG5StructuralType {

    /**
     * This key is how the shared type pack finds this type; its label differs from the structure
     * type's key, so the two types in one pack stay distinct.
     */
    public static final TypeClass<StorableStructureDataG5ProjectType> TYPE_CLASS =
            new TypeClass<>("StorableStructureTypeData", StorableStructureDataG5ProjectType.class);

    private final IStorableStructureTypePack typePack;

    /* package */StorableStructureDataG5ProjectType(NamespaceTerm ns, Term structureName, String cfgObjId,
            VisibilityScope scope, IStorableStructureTypePack typePack) {
        // ProjectTypesHelper.itemDataTypeName turns the structure name into a separate name, so
        // this type and the structure type don't collide in the same namespace.
        super(ns, ProjectTypesHelper.itemDataTypeName(structureName), scope, TYPE_CLASS, cfgObjId);

        this.typePack = typePack;
    }

    @Override
    public EnvironmentKind getEnvironmentKind() {
        // Always server-only, while the matching structure type reports EVERYWHERE.
        return EnvironmentKind.SERVER;
    }

    @Override
    public TypeClass<? extends IG5ProjectType> getTypeClass() {
        return TYPE_CLASS;
    }

    @Override
    public IStorableStructureTypePack getTypePack() {
        // This is the pack instance given at construction; the factory fills it only after both
        // types exist.
        return typePack;
    }
}
