/*
 * Builds the type model for an information register record key by combining three sources. The
 * structural model supplies the type description, the shared reference-model builder supplies the
 * applied object, list form and element form, and the module info provider supplies the modules
 * when the type has one. The dependencies of every source are merged into one set, together with
 * the register's manager type. getTypeModel casts the spec without a check, so it expects supports
 * to have accepted the spec first.
 */
package com.e1c.g5rt.appengine.informationregister.common.internal

import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataResolver
import com.e1c.g5rt.appengine.core.ui.common.spi.IModuleInfoProvider
import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModel
import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModelFactory
import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModelFactoryPart
import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModulesModel
import com.e1c.g5rt.appengine.core.ui.common.spi.ModelWithDependencies
import com.e1c.g5rt.appengine.core.ui.model.common.IStructuralTypeModelService
import com.e1c.g5rt.appengine.core.ui.model.common.model.ReferenceTypeModelFactoryPart
import com.e1c.g5rt.appengine.core.ui.model.common.model.types.ReferenceTypeModel
import com.e1c.g5rt.appengine.core.ui.model.common.model.types.StructuralTypeModel
import com.e1c.g5rt.appengine.informationregister.common.model.InformationRegisterReferenceTypeModel
import com.e1c.g5rt.appengine.informationregister.common.types.InformationRegisterRecordKeyG5ProjectType
import com.e1c.g5rt.types.G5TypeSpec
import com.google.common.collect.ImmutableList

import java.util.HashSet

public class InformationRegisterReferenceTypeModelFactoryPart(
    private val mdResolver: IRtMetadataResolver,
    private val moduleInfoProvider: IModuleInfoProvider,
    private val structuralTypeModelService: IStructuralTypeModelService) : ITypeModelFactoryPart {

    override fun supports(typeSpec: G5TypeSpec): Boolean {
        return typeSpec is InformationRegisterRecordKeyG5ProjectType
    }

    override fun getTypeModel(
        typeSpec: G5TypeSpec,
        services: ITypeModelFactory.ITypeModelFactoryServices): ModelWithDependencies<ITypeModel> {

        val structuralModel = structuralTypeModelService.getStructuralTypeModel(typeSpec, services)
        // The anonymous builder declares no members, so the reference model is built with the
        // builder interface's default behaviour.
        val referenceModel = ReferenceTypeModelFactoryPart.getReferenceTypeModel(
                typeSpec, mdResolver, moduleInfoProvider, services, object : ReferenceTypeModelFactoryPart.IReferenceTypeModelBuilder{})

        // Both the manager type and its spec are added, and the set drops any entry that is
        // already present.
        val dependencies = HashSet<G5TypeSpec>().apply {
            add((typeSpec as InformationRegisterRecordKeyG5ProjectType).typePack.managerType)
            addAll(structuralModel.dependencies)
            addAll(referenceModel.dependencies)
            addAll(ImmutableList.of(typeSpec.typePack.managerType.spec))
        }

        // Starts from the provider's empty module info, so a type without a module still gets a
        // model. The module's dependencies are only merged when hasModuleForType finds a module in
        // services.cmptSnapshot.
        var moduleInfo: ITypeModulesModel = moduleInfoProvider.noModuleInfo
        if (moduleInfoProvider.hasModuleForType(typeSpec, services.cmptSnapshot)) {
            val moduleInfoWithDependencies = moduleInfoProvider.getModuleInfo(typeSpec, services)
            moduleInfo = moduleInfoWithDependencies.model as ITypeModulesModel
            dependencies.addAll(moduleInfoWithDependencies.dependencies)
        }

        // Both models are cast to concrete classes, ReferenceTypeModel and StructuralTypeModel; a
        // different model class throws ClassCastException.
        val model = InformationRegisterReferenceTypeModel(typeSpec.qNames,
                                                          (referenceModel.model as ReferenceTypeModel).appliedObject(),
                                                          (referenceModel.model as ReferenceTypeModel).listForm(),
                                                          (referenceModel.model as ReferenceTypeModel).elementForm(),
                                                          (structuralModel.model as StructuralTypeModel).typeDescription,
                                                          moduleInfo)

        return ModelWithDependencies(model, dependencies)
    }
}
