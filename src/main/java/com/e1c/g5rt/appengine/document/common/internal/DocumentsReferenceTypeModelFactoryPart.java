/*
 * Builds the UI model for a document reference type on top of the shared reference-type logic.
 * supports narrows the base check to document references. getTypeModel passes the base
 * getReferenceTypeModel the metadata resolver, the module info provider and a builder callback,
 * and the builder turns the resolved client type info, entity contracts and module info into a
 * DocumentReferenceTypeModel. The resulting dependency set is then copied and extended with the
 * document's manager type.
 */
package com.e1c.g5rt.appengine.document.common.internal;

import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataResolver;
import com.e1c.g5rt.appengine.core.ui.common.spi.IModuleInfoProvider;
import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModel;
import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModelFactory;
import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModulesModel;
import com.e1c.g5rt.appengine.core.ui.common.spi.ModelWithDependencies;
import com.e1c.g5rt.appengine.core.ui.model.common.model.ReferenceTypeModelFactoryPart;
import com.e1c.g5rt.appengine.core.ui.model.common.model.types.ReferenceTypeModel;
import com.e1c.g5rt.appengine.core.ui.model.common.rtmetadata.IClientReferenceTypeInfo;
import com.e1c.g5rt.appengine.document.common.model.DocumentReferenceTypeModel;
import com.e1c.g5rt.appengine.document.common.types.DocumentReferenceG5ProjectType;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.utils.QNames;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class DocumentsReferenceTypeModelFactoryPart extends ReferenceTypeModelFactoryPart {

    private final IRtMetadataResolver mdResolver;
    private final IModuleInfoProvider moduleInfoProvider;

    public DocumentsReferenceTypeModelFactoryPart(final IRtMetadataResolver mdResolver,
                                                  final IModuleInfoProvider moduleInfoProvider) {
        this.mdResolver = mdResolver;
        this.moduleInfoProvider = moduleInfoProvider;
    }

    @Override
    public boolean supports(final G5TypeSpec typeSpec) {
        // Both conditions must hold: the base class check runs first, and then the spec must also
        // be a document reference.
        return super.supports(typeSpec) && typeSpec instanceof DocumentReferenceG5ProjectType;
    }

    @Override
    public ModelWithDependencies<ITypeModel> getTypeModel(final G5TypeSpec typeSpec,
                                                          final ITypeModelFactory.ITypeModelFactoryServices services) {

        final ModelWithDependencies<ReferenceTypeModel> documentRefTypeModel =
                getReferenceTypeModel(typeSpec, mdResolver, moduleInfoProvider,
                        services, new IReferenceTypeModelBuilder() {
                            // Maps the resolved type info onto the document model's constructor in
                            // order: applied object name, type class id, list and object forms,
                            // entity contracts, create-on-basis sources and targets, presentation,
                            // then the module info.
                            @Override
                            public ReferenceTypeModel build(final G5TypeSpec typeSpec,
                                                            final IClientReferenceTypeInfo typeInfo,
                                                            final List<String> entityContracts,
                                                            final ITypeModulesModel moduleInfo) {

                                final QNames qNames = typeSpec.getQNames();
                                return new DocumentReferenceTypeModel(qNames,
                                        typeInfo.appliedObjectQName().getName(),
                                        typeInfo.getType().getTypeClass().getTypeClassId(),
                                        typeInfo.listFormName(),
                                        typeInfo.objectFormName(),
                                        entityContracts,
                                        typesToFullNames(typeInfo.createOnBasisSources()),
                                        typesToFullNames(typeInfo.createOnBasisTargets()),
                                        typeInfo.appliedObjectPresentation(),
                                        moduleInfo);

                            }
                        });

        // The dependencies are copied into a new set so the manager type can be added without
        // changing the collection from the base result.
        final Set<G5TypeSpec> dependencies = new HashSet<>(documentRefTypeModel.getDependencies());
        // The manager type is reached through the reference's type pack and becomes a dependency.
        // The cast relies on supports having accepted the spec.
        dependencies.add(((DocumentReferenceG5ProjectType) typeSpec).getTypePack().getManagerType());
        return new ModelWithDependencies<>(documentRefTypeModel.getModel(), dependencies);
    }

}
