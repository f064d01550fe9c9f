/*
 * Builds the type model for an accumulation register record key type, which serves as the
 * register's reference. getTypeModel combines two generic models: the structural model supplies
 * the type description, and the shared reference model supplies the applied object, list form and
 * element form. It then adds the register manager type and, when the type has its own module, that
 * module's info. Dependencies from all of these sources are merged into one new set that is
 * returned with the model.
 */
package com.e1c.g5rt.appengine.accumulationregister.common.internal;

import com.e1c.g5rt.appengine.accumulationregister.common.model.AccumulationRegisterReferenceTypeModel;
import com.e1c.g5rt.appengine.accumulationregister.common.types.AccumulationRegisterRecordKeyG5ProjectType;
import com.e1c.g5rt.appengine.accumulationregister.common.types.IAccumulationRegisterTypePack;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataResolver;
import com.e1c.g5rt.appengine.core.ui.common.spi.IModuleInfoProvider;
import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModel;
import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModelFactory;
import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModelFactoryPart;
import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModulesModel;
import com.e1c.g5rt.appengine.core.ui.common.spi.ModelWithDependencies;
import com.e1c.g5rt.appengine.core.ui.model.common.IStructuralTypeModelService;
import com.e1c.g5rt.appengine.core.ui.model.common.model.ReferenceTypeModelFactoryPart;
import com.e1c.g5rt.appengine.core.ui.model.common.model.types.ReferenceTypeModel;
import com.e1c.g5rt.appengine.core.ui.model.common.model.types.StructuralTypeModel;
import com.e1c.g5rt.types.G5TypeSpec;
import com.google.common.collect.ImmutableList;

import java.util.HashSet;
import java.util.Set;

/**
 * Model factory part for accumulation register reference.
 */
public class AccumulationRegisterReferenceTypeModelFactoryPart
    implements ITypeModelFactoryPart
{

    /** MD resolver. */
    private final IRtMetadataResolver mdResolver;

    /** Module info provider. */
    private final IModuleInfoProvider moduleInfoProvider;

    /** Structural type model service */
    private final IStructuralTypeModelService structuralTypeModelService;

    /**
     * Constructor.
     *
     * @param mdResolver
     *            IRtMetadataResolver, not {@code null}.
     * @param moduleInfoProvider
     *            IModuleInfoProvider, not {@code null}.
     * @param structuralTypeModelService
     *            IStructuralTypeModelService, not {@code null}
     */
    public AccumulationRegisterReferenceTypeModelFactoryPart(
        IRtMetadataResolver mdResolver,
        IModuleInfoProvider moduleInfoProvider,
        IStructuralTypeModelService structuralTypeModelService)
    {
        // The resolver and module provider are passed through to the shared reference-model
        // builder, and the module provider is also queried directly in getTypeModel.
        this.mdResolver = mdResolver;
        this.moduleInfoProvider = moduleInfoProvider;
        this.structuralTypeModelService = structuralTypeModelService;
    }

    @Override
    public boolean supports(G5TypeSpec typeSpec)
    {
        // Only record key specs are accepted, so the cast in getTypeModel is valid for callers
        // that check this first.
        return typeSpec instanceof AccumulationRegisterRecordKeyG5ProjectType;
    }

    @Override
    public ModelWithDependencies<ITypeModel> getTypeModel(G5TypeSpec typeSpec,
                                                          ITypeModelFactory.ITypeModelFactoryServices services)
    {
        ModelWithDependencies<StructuralTypeModel> structuralModel =
            this.structuralTypeModelService.getStructuralTypeModel(typeSpec, services);

        // The anonymous builder has an empty body, so every default step of the shared
        // reference-model construction is kept.
        ModelWithDependencies<ReferenceTypeModel> referenceModel =
            ReferenceTypeModelFactoryPart.getReferenceTypeModel(typeSpec,
                                                        mdResolver,
                                                        moduleInfoProvider,
                                                        services,
                                                        new ReferenceTypeModelFactoryPart.IReferenceTypeModelBuilder()
                                                        {
                                                        });

        // A new set merges the dependencies of both models without altering either model's own
        // collection, and a type shared by both appears only once.
        Set<G5TypeSpec> dependencies = new HashSet<>();

        dependencies.addAll(structuralModel.getDependencies());
        dependencies.addAll(referenceModel.getDependencies());

        AccumulationRegisterRecordKeyG5ProjectType recordKeyType =
            (AccumulationRegisterRecordKeyG5ProjectType)typeSpec;
        IAccumulationRegisterTypePack typePack = recordKeyType.getTypePack();
        // Adds the single manager spec from the type pack; the list has one element, so this has
        // the same effect as a plain add.
        dependencies.addAll(ImmutableList.of(typePack.getManagerType().getSpec()));

        // Defaults to the no-module info. The module lookup runs only when hasModuleForType finds
        // a module in the snapshot from services.getCmptSnapshot(), so a type without a module
        // adds no module dependencies.
        ITypeModulesModel moduleInfo = moduleInfoProvider.getNoModuleInfo();
        if (moduleInfoProvider.hasModuleForType(typeSpec, services.getCmptSnapshot()))
        {
            ModelWithDependencies<ITypeModulesModel> model =
                moduleInfoProvider.getModuleInfo(typeSpec, services);
            moduleInfo = model.getModel();
            dependencies.addAll(model.getDependencies());
        }
        // The forms and applied object come from the reference model and the type description from
        // the structural model, so both models must be built before this step.
        AccumulationRegisterReferenceTypeModel model =
            new AccumulationRegisterReferenceTypeModel(typeSpec.getQNames(),
                                                       referenceModel.getModel().appliedObject(),
                                                       referenceModel.getModel().listForm(),
                                                       referenceModel.getModel().elementForm(),
                                                       structuralModel.getModel().getTypeDescription(),
                                                       moduleInfo);
        // The model is returned together with the dependency set built here, not with either
        // source model's collection.
        return new ModelWithDependencies<>(model, dependencies);
    }
}
