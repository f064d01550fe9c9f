/*
 * Describes the abstract reference type of an entity contract, usable in every environment. Unlike
 * the data and object types, the name goes to the parent without a helper transform, and the base
 * types are kept as given. ContractDescendantTypeProvider recognises exactly this class when it
 * lists the reference types that implement a contract.
 */
package com.e1c.g5rt.appengine.core.contracts.common.types;

import com.e1c.g5rt.appengine.core.entity.common.G5ObjectReferenceProjectType;
import com.e1c.g5rt.appengine.core.entity.common.IEntityContractReferenceType;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeClass;
import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.ImplementationScope;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.Term;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

/**
 * Ссылка на контракт объекта.
 *
 */
public final class EntityContractReferenceG5ProjectType extends G5ObjectReferenceProjectType
                                                        implements IEntityContractReferenceType {

    /**
     * The key is joined with projectElementId to form the type id. getTypeClass returns it under
     * its exact type rather than a wildcard.
     */
    public static final TypeClass<EntityContractReferenceG5ProjectType> TYPE_CLASS =
        new TypeClass<>("EntityContractItemRef", EntityContractReferenceG5ProjectType.class);

    private final ImplementationScope implementationScope;

    private final IEntityContractTypePack typePack;

    /**
     * Held as an ImmutableSet, as in the object type, so callers of getBaseTypes cannot change it.
     */
    private final ImmutableSet<IG5Type> baseTypes;

    public EntityContractReferenceG5ProjectType(NamespaceTerm namespace, Term name, VisibilityScope scope,
        ImplementationScope implScope, String projectElementId, ImmutableSet<IG5Type> baseTypes,
        IEntityContractTypePack typePack) {
        super(namespace, name, scope, IG5ProjectType.createTypeId(TYPE_CLASS, projectElementId));
        this.implementationScope = implScope;
        this.typePack = typePack;
        this.baseTypes = baseTypes;
    }

    @Override
    public boolean isAbstract() {
        // Being abstract, it has descendants that come from the contract's registered
        // implementations, filtered to reference types by ContractDescendantTypeProvider.
        return true;
    }

    @Override
    public ImplementationScope getImplementationScope() {
        return implementationScope;
    }

    @Override
    public IEntityContractTypePack getTypePack() {
        return typePack;
    }

    @Override
    public EnvironmentKind getEnvironmentKind() {
        // Unlike the server-only data type, references to a contract are allowed in every
        // environment.
        return EnvironmentKind.EVERYWHERE;
    }

    @Override
    public TypeClass<EntityContractReferenceG5ProjectType> getTypeClass() {
        return TYPE_CLASS;
    }

    @Override
    public Set<? extends IG5Type> getBaseTypes() {
        return baseTypes;
    }
}
