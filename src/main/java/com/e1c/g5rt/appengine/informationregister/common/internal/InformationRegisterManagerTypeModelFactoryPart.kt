/*
 * Builds the manager type model for an information register project type and collects the type
 * specs that the model depends on. The supports check gates the concrete type, and getTypeModel
 * relies on it: the spec is cast without a check, so getTypeModel must only be called for specs
 * that supports accepted. The dependencies merge the module info's own dependencies with the
 * register's reference type and entity type.
 */
package com.e1c.g5rt.appengine.informationregister.common.internal

import com.e1c.g5rt.appengine.core.ui.common.spi.IModuleInfoProvider
import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModel
import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModelFactory
import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModelFactoryPart
import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModulesModel
import com.e1c.g5rt.appengine.core.ui.common.spi.ModelWithDependencies
import com.e1c.g5rt.appengine.informationregister.common.model.InformationRegisterManagerTypeModel
import com.e1c.g5rt.appengine.informationregister.common.types.InformationRegisterG5ProjectType
import com.e1c.g5rt.types.G5TypeSpec

import java.util.HashSet

public class InformationRegisterManagerTypeModelFactoryPart(
    private val moduleInfoProvider: IModuleInfoProvider) : ITypeModelFactoryPart {

    override fun supports(typeSpec: G5TypeSpec): Boolean {
        return typeSpec is InformationRegisterG5ProjectType
    }

    override fun getTypeModel(
        typeSpec: G5TypeSpec,
        services: ITypeModelFactory.ITypeModelFactoryServices
    ): ModelWithDependencies<ITypeModel> {
        // A set, so a type already listed by the module info is kept only once.
        val dependencies = HashSet<G5TypeSpec>()

        val moduleInfo = moduleInfoProvider.getModuleInfo(typeSpec, services)
        dependencies.addAll(moduleInfo.dependencies)
        // After this cast, Kotlin smart-casts the typeSpec parameter, so the next line uses
        // typePack without casting again.
        dependencies.add((typeSpec as InformationRegisterG5ProjectType).typePack.referenceType)
        dependencies.add(typeSpec.typePack.entityType)

        // The module info model is cast to ITypeModulesModel; any other model class throws
        // ClassCastException.
        val resultModel = InformationRegisterManagerTypeModel(typeSpec.qNames, moduleInfo.model as ITypeModulesModel)
        return ModelWithDependencies(resultModel, dependencies)
    }
}
