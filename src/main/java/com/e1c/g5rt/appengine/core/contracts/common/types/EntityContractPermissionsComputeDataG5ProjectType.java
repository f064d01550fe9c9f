/*
 * Binds the shared entity permission-compute-data type to an entity contract by passing this
 * class's own TYPE_CLASS and the contract's type pack to the parent. It keeps the pack typed as
 * IEntityContractTypePack so that getTypePack can return the narrower contract type.
 */
package com.e1c.g5rt.appengine.core.contracts.common.types;

import com.e1c.g5rt.appengine.core.entity.common.G5EntityPermissionsComputeDataProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeClass;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.Term;
import com.google.common.base.Preconditions;

/**
 * Тип переданных данных для вычисления прав контракта сущности.
 *
 */
public final class EntityContractPermissionsComputeDataG5ProjectType
                                                                  extends G5EntityPermissionsComputeDataProjectType {

    public static final TypeClass<EntityContractPermissionsComputeDataG5ProjectType> TYPE_CLASS =
        new TypeClass<>("EntityContractPrmsCmptDt", EntityContractPermissionsComputeDataG5ProjectType.class);

    private final IEntityContractTypePack typePack;

    public EntityContractPermissionsComputeDataG5ProjectType(NamespaceTerm namespace,
        Term projectElementName,
        VisibilityScope scope,
        String projectElementId,
        IEntityContractTypePack typePack) {
        super(namespace, projectElementName, scope, TYPE_CLASS, projectElementId, typePack);
        // Guava's checkNotNull throws NullPointerException for a null pack. It can only run after
        // the parent constructor, which has already received the same value.
        Preconditions.checkNotNull(typePack);
        this.typePack = typePack;
    }

    @Override
    public IEntityContractTypePack getTypePack() {
        return typePack;
    }

    @Override
    public TypeClass<EntityContractPermissionsComputeDataG5ProjectType> getTypeClass() {
        // Narrows the return type to this class's own TypeClass instead of a wildcard.
        return TYPE_CLASS;
    }
}
