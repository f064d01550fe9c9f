/*
 * Builds UI models for reference types that are also entity contract references. It reuses the
 * base class's shared reference-type assembly and only swaps in a builder that produces
 * EntityContractItemReferenceTypeModel. The base class resolves metadata, module info, contract
 * names and dependencies. This class supplies its own resolver and module provider, then widens
 * the result to an ITypeModel.
 */
package com.e1c.g5rt.appengine.core.ui.model.common.model;

import com.e1c.g5rt.appengine.core.entity.common.IEntityContractReferenceType;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataResolver;
import com.e1c.g5rt.appengine.core.ui.common.spi.IModuleInfoProvider;
import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModel;
import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModelFactory;
import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModulesModel;
import com.e1c.g5rt.appengine.core.ui.common.spi.ModelWithDependencies;
import com.e1c.g5rt.appengine.core.ui.model.common.model.types.EntityContractItemReferenceTypeModel;
import com.e1c.g5rt.appengine.core.ui.model.common.model.types.ReferenceTypeModel;
import com.e1c.g5rt.appengine.core.ui.model.common.rtmetadata.IClientReferenceTypeInfo;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.utils.QNames;

import java.util.List;

/**
 * Создаёт ui-представление ссылочных типов.
 */
public final class EntityContractItemReferenceTypeModelFactoryPart extends ReferenceTypeModelFactoryPart {
    /**
     * Both are given at construction and passed unchanged to the base class's static assembly
     * method on each call.
     */
    private final IRtMetadataResolver mdResolver;
    private final IModuleInfoProvider moduleInfoProvider;

    /**
     * Конструктор.
     *
     * @param mdResolver резолвер rt-метаданных
     * @param moduleInfoProvider провайдер информации о модулях
     */
    public EntityContractItemReferenceTypeModelFactoryPart(
        IRtMetadataResolver mdResolver,
        IModuleInfoProvider moduleInfoProvider
    ) {
        this.mdResolver = mdResolver;
        this.moduleInfoProvider = moduleInfoProvider;
    }

    @Override
    public boolean supports(G5TypeSpec typeSpec) {
        // Narrows the base rule: the spec must pass the base reference check and also implement
        // IEntityContractReferenceType.
        return super.supports(typeSpec) && typeSpec instanceof IEntityContractReferenceType;
    }

    @Override
    public ModelWithDependencies<ITypeModel> getTypeModel(G5TypeSpec typeSpec,
            ITypeModelFactory.ITypeModelFactoryServices services) {
        // The assembly steps and dependency collection are those of the base class, and only the
        // builder below differs.
        ModelWithDependencies<ReferenceTypeModel> EntityContractItemRefTypeModel = getReferenceTypeModel(
            typeSpec,
            mdResolver,
            moduleInfoProvider,
            services,
            new IReferenceTypeModelBuilder() {
                // Uses the same argument mapping as the default builder and differs only in the
                // model class it creates.
                @Override
                public ReferenceTypeModel build(
                    G5TypeSpec typeSpec,
                    IClientReferenceTypeInfo typeInfo,
                    List<String> entityContracts,
                    ITypeModulesModel moduleInfo
                ) {
                    QNames qNames = typeSpec.getQNames();
                    return new EntityContractItemReferenceTypeModel(
                        qNames,
                        typeInfo.appliedObjectQName().getName(),
                        typeInfo.getType().getTypeClass().getTypeClassId(),
                        typeInfo.listFormName(),
                        typeInfo.objectFormName(),
                        entityContracts,
                        typesToFullNames(typeInfo.createOnBasisSources()),
                        typesToFullNames(typeInfo.createOnBasisTargets()),
                        typeInfo.appliedObjectPresentation(),
                        moduleInfo
                    );
                }
            }
        );
        // Rewraps the model and dependencies because a ModelWithDependencies of ReferenceTypeModel
        // is not assignable to one of ITypeModel.
        return new ModelWithDependencies<ITypeModel>(
            EntityContractItemRefTypeModel.getModel(),
            EntityContractItemRefTypeModel.getDependencies()
        );
    }
}
