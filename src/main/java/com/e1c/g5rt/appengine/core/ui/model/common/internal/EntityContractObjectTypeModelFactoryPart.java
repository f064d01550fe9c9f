/*
 * Builds the UI type model for entity contract object types on top of the structural model that
 * the structural type model service produces for the same type spec. getTypeModel takes that
 * structural result's modules and dependency set, resolves base contract names against the
 * dependency set, and copies each field of the structural type description into a contract
 * property model. The entity contract model is returned with the same dependency set the service
 * reported. getTypeModel casts the spec without checking it, so supports must have accepted the
 * spec first.
 */
package com.e1c.g5rt.appengine.core.ui.model.common.internal;

import com.e1c.g5rt.appengine.core.commons.di.ApplicationScope;
import com.e1c.g5rt.appengine.core.contracts.common.types.EntityContractObjectG5ProjectType;
import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModel;
import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModelFactory;
import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModelFactoryPart;
import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModulesModel;
import com.e1c.g5rt.appengine.core.ui.common.spi.ModelWithDependencies;
import com.e1c.g5rt.appengine.core.ui.model.common.IStructuralTypeModelService;
import com.e1c.g5rt.appengine.core.ui.model.common.model.Utils;
import com.e1c.g5rt.appengine.core.ui.model.common.model.types.ContractPropertyModel;
import com.e1c.g5rt.appengine.core.ui.model.common.model.types.EntityContractObjectTypeModel;
import com.e1c.g5rt.appengine.core.ui.model.common.model.types.StructuralTypeModel;
import com.e1c.g5rt.types.G5TypeSpec;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import javax.inject.Inject;

/**
 * Model factory for entity contract object types
 */
@ApplicationScope
public final class EntityContractObjectTypeModelFactoryPart implements ITypeModelFactoryPart {

    /**
     * Produces the structural model (type description, modules, dependencies) from which the
     * contract model is derived.
     */
    private final IStructuralTypeModelService structuralTypeModelService;

    @Inject
    EntityContractObjectTypeModelFactoryPart(IStructuralTypeModelService structuralTypeModelService) {
        this.structuralTypeModelService = structuralTypeModelService;
    }

    @Override
    public boolean supports(G5TypeSpec typeSpec) {
        // Only entity contract project types are accepted, which is what makes the unchecked cast
        // in getTypeModel hold.
        return typeSpec instanceof EntityContractObjectG5ProjectType;
    }

    @Override
    public ModelWithDependencies<ITypeModel> getTypeModel(
            G5TypeSpec typeSpec, ITypeModelFactory.ITypeModelFactoryServices services) {

        ModelWithDependencies<StructuralTypeModel> structuralTypeModelWithDeps =
                structuralTypeModelService.getStructuralTypeModel(typeSpec, services);

        // Modules and dependencies are read once from the structural result and passed unchanged
        // into the contract model and the returned wrapper.
        ITypeModulesModel moduleInfo = structuralTypeModelWithDeps.getModel().modules();
        Set<G5TypeSpec> dependencies = structuralTypeModelWithDeps.getDependencies();

        EntityContractObjectG5ProjectType type = (EntityContractObjectG5ProjectType) typeSpec;

        // Base contract names are looked up with the expected base type class and the very
        // dependency set that is later returned alongside the model.
        List<String> baseContractNames = Utils.getBaseTypes(type, EntityContractObjectG5ProjectType.class, dependencies);

        // Each field keeps its English and Russian names, its types and its read-only flag, in the
        // order of the structural type description; an empty field list yields a contract with no
        // properties.
        List<ContractPropertyModel> properties = structuralTypeModelWithDeps.getModel().getTypeDescription().getFields()
                .stream()
                .map(p -> new ContractPropertyModel(p.getNameEn(), p.getNameRu(), p.getTypes(), p.isReadOnly()))
                .collect(Collectors.toList());

        return new ModelWithDependencies<>(new EntityContractObjectTypeModel(
                typeSpec.getQNames(),
                baseContractNames,
                properties,
                moduleInfo
        ), dependencies);
    }

}
