/*
 * Builds the type model for an information register record by reusing the generic structural model
 * and adding the register's reference type and write-parameters type to its dependencies. As with
 * the other parts, getTypeModel casts the spec without a check and expects supports to have
 * accepted it first.
 */
package com.e1c.g5rt.appengine.informationregister.common.internal

import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModel
import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModelFactory
import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModelFactoryPart
import com.e1c.g5rt.appengine.core.ui.common.spi.ModelWithDependencies
import com.e1c.g5rt.appengine.core.ui.model.common.IStructuralTypeModelService
import com.e1c.g5rt.appengine.informationregister.common.types.InformationRegisterRecordG5ProjectType
import com.e1c.g5rt.types.G5TypeSpec

public class InformationRegisterRecordTypeModelFactoryPart(
    private val structuralTypeModelService: IStructuralTypeModelService) :
        ITypeModelFactoryPart {

    override fun supports(typeSpec: G5TypeSpec): Boolean {
        return typeSpec is InformationRegisterRecordG5ProjectType
    }

    override fun getTypeModel(
        typeSpec: G5TypeSpec,
        services: ITypeModelFactory.ITypeModelFactoryServices
    ): ModelWithDependencies<ITypeModel> {
        val structuralTypeModel = structuralTypeModelService.getStructuralTypeModel(typeSpec, services)

        val typePack = (typeSpec as InformationRegisterRecordG5ProjectType).typePack

        // These adds change the dependency collection held by the returned structural model rather
        // than a copy, and that same collection is then passed into the result.
        structuralTypeModel.dependencies.add(typePack.referenceType)
        structuralTypeModel.dependencies.add(typePack.writeParametersType)

        return ModelWithDependencies(structuralTypeModel.model, structuralTypeModel.dependencies)
    }
}
