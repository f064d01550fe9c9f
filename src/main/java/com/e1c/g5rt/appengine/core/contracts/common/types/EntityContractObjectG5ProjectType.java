/*
 * Describes the abstract object type of an entity contract, which is also structural and
 * extendable. Its name comes from ProjectTypesHelper.objectTypeName, and its id comes from
 * TYPE_CLASS with the project element id. It keeps the implementation scope, type pack and base
 * types exactly as given. Unlike the data type, an empty base-type set is not replaced with the
 * Object type.
 */
package com.e1c.g5rt.appengine.core.contracts.common.types;

import com.e1c.g5rt.appengine.core.entity.common.IEntityContractType;
import com.e1c.g5rt.appengine.core.mdd.common.types.G5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ExtendableType;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.ProjectTypesHelper;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeClass;
import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.struct.IG5StructuralType;
import com.e1c.g5rt.types.utils.ImplementationScope;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.Term;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

/**
 * Контракт объекта.
 *
 */
public class EntityContractObjectG5ProjectType extends G5ProjectType implements IEntityContractType,
                                                                                IG5StructuralType,
                                                                                IG5ExtendableType {

    /**
     * The key is combined with projectElementId into the type id. Each contract type here uses its
     * own key, so types built for the same element id carry different type classes.
     */
    public static final TypeClass<EntityContractObjectG5ProjectType> TYPE_CLASS =
        new TypeClass<>("EntityContractItem", EntityContractObjectG5ProjectType.class);

    private final ImplementationScope implementationScope;

    private final IEntityContractTypePack typePack;

    /**
     * Held as a Guava ImmutableSet, so the set returned by getBaseTypes cannot be modified through
     * this type.
     */
    private final ImmutableSet<IG5Type> baseTypes;

    public EntityContractObjectG5ProjectType(NamespaceTerm namespace, Term name, VisibilityScope scope,
        ImplementationScope implScope, String projectElementId, ImmutableSet<IG5Type> baseTypes,
        IEntityContractTypePack typePack) {
        super(namespace, ProjectTypesHelper.objectTypeName(name), scope,
            IG5ProjectType.createTypeId(TYPE_CLASS, projectElementId));
        this.implementationScope = implScope;
        this.typePack = typePack;
        this.baseTypes = baseTypes;
    }

    @Override
    public IEntityContractTypePack getTypePack() {
        return typePack;
    }

    @Override
    public TypeClass<? extends IG5ProjectType> getTypeClass() {
        return TYPE_CLASS;
    }

    @Override
    public boolean isAbstract() {
        return true;
    }

    @Override
    public ImplementationScope getImplementationScope() {
        return implementationScope;
    }

    /**
     * The object may be used in every environment. getDefaultEnvironmentKind still reports SERVER,
     * the same kind the contract data type is restricted to.
     */
    @Override
    public EnvironmentKind getEnvironmentKind() {
        return EnvironmentKind.EVERYWHERE;
    }

    @Override
    public EnvironmentKind getDefaultEnvironmentKind() {
        return EnvironmentKind.SERVER;
    }

    @Override
    public Set<? extends IG5Type> getBaseTypes() {
        return baseTypes;
    }
}
