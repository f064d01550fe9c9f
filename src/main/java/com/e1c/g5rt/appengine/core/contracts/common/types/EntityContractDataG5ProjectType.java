/*
 * Describes the abstract, server-only data type of an entity contract. Its name is derived from
 * the contract name by ProjectTypesHelper.itemDataTypeName. Its id is built from TYPE_CLASS and
 * the configuration object id. It carries the implementation scope, the contract's type pack and
 * its base types, and every other member returns a constant.
 */
package com.e1c.g5rt.appengine.core.contracts.common.types;

import com.e1c.g5rt.appengine.core.entity.common.IEntityContractDataType;
import com.e1c.g5rt.appengine.core.mdd.common.types.G5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.ProjectTypesHelper;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeClass;
import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.utils.ImplementationScope;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.Term;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

/**
 * Данные контракта объекта.
 *
 */
public class EntityContractDataG5ProjectType extends G5ProjectType implements IEntityContractDataType {

    /**
     * The string key identifies this type class and is combined with cfgObjId by createTypeId to
     * form the type id.
     */
    public static final TypeClass<EntityContractDataG5ProjectType> TYPE_CLASS =
        new TypeClass<>("ECItemData", EntityContractDataG5ProjectType.class);

    private final ImplementationScope implementationScope;

    private final IEntityContractTypePack typePack;

    private final Set<IG5Type> baseTypes;

    public EntityContractDataG5ProjectType(NamespaceTerm namespace,
        Term typeName,
        VisibilityScope scope,
        ImplementationScope implScope,
        String cfgObjId,
        ImmutableSet<IG5Type> baseTypes,
        IEntityContractTypePack typePack) {
        super(namespace, ProjectTypesHelper.itemDataTypeName(typeName), scope, IG5ProjectType.createTypeId(TYPE_CLASS, cfgObjId));
        this.implementationScope = implScope;
        this.typePack = typePack;
        // An empty base-type set is replaced by ObjectG5Type.typeSet(), while a non-empty one is
        // kept as given. The object and reference types do not apply this fallback.
        this.baseTypes = baseTypes.isEmpty() ? ObjectG5Type.typeSet() : baseTypes;
    }

    @Override
    public EnvironmentKind getEnvironmentKind() {
        // Contract data is limited to the server environment, whereas the contract object type
        // reports EVERYWHERE and only defaults to SERVER.
        return EnvironmentKind.SERVER;
    }

    @Override
    public boolean isAbstract() {
        return true;
    }

    @Override
    public ImplementationScope getImplementationScope() {
        return implementationScope;
    }

    @Override
    public TypeClass<? extends IG5ProjectType> getTypeClass() {
        return TYPE_CLASS;
    }

    @Override
    public IEntityContractTypePack getTypePack() {
        return typePack;
    }

    @Override
    public Set<? extends IG5Type> getBaseTypes() {
        return baseTypes;
    }

}
