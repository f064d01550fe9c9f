/*
 * Describes the abstract delete-parameters type of an entity contract on top of the shared
 * G5EntityDeleteParametersProjectType. It passes the element name and base types unchanged to the
 * parent, so any empty-set handling is left to that parent. Its id comes from TYPE_CLASS joined
 * with cfgObjId. The implementation scope and type pack are kept here and returned as given.
 */
package com.e1c.g5rt.appengine.core.contracts.common.types;

import com.e1c.g5rt.appengine.core.entity.common.G5EntityDeleteParametersProjectType;
import com.e1c.g5rt.appengine.core.entity.common.IEntityContractParametersG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeClass;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.ImplementationScope;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.Term;
import com.google.common.collect.ImmutableSet;

/**
 * Параметры удаления контракта объекта.
 *
 */
public class EntityContractDeleteParametersG5ProjectType extends G5EntityDeleteParametersProjectType
                                                         implements IEntityContractParametersG5ProjectType {

    public static final TypeClass<EntityContractDeleteParametersG5ProjectType> TYPE_CLASS =
        new TypeClass<>("ECDelParams", EntityContractDeleteParametersG5ProjectType.class);

    private final ImplementationScope implementationScope;

    private final IEntityContractTypePack typePack;

    public EntityContractDeleteParametersG5ProjectType(NamespaceTerm namespace,
        Term elementName,
        VisibilityScope scope,
        ImplementationScope implScope,
        String cfgObjId,
        ImmutableSet<IG5Type> baseTypes,
        IEntityContractTypePack typePack) {
        // No ProjectTypesHelper name transform is applied, unlike the data and object types, so
        // the caller must pass the final element name.
        super(namespace, elementName, scope, IG5ProjectType.createTypeId(TYPE_CLASS, cfgObjId), baseTypes);
        this.implementationScope = implScope;
        this.typePack = typePack;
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
        // Returns the same pack the contract's other types hold, linking these parameters back to
        // their contract.
        return this.typePack;
    }

}
