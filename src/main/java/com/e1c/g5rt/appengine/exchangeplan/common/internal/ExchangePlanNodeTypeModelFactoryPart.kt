/*
 * Builds the type model for an exchange plan node type from the generic structural model. It then
 * extends that model's dependencies with the reference type and write parameters type from the
 * node's type pack.
 */
package com.e1c.g5rt.appengine.exchangeplan.common.internal

import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModel
import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModelFactory
import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModelFactoryPart
import com.e1c.g5rt.appengine.core.ui.common.spi.ModelWithDependencies
import com.e1c.g5rt.appengine.core.ui.model.common.IStructuralTypeModelService
import com.e1c.g5rt.appengine.exchangeplan.common.types.ExchangePlanNodeG5ProjectType
import com.e1c.g5rt.appengine.exchangeplan.common.types.IExchangePlanTypePack
import com.e1c.g5rt.types.G5TypeSpec

internal class ExchangePlanNodeTypeModelFactoryPart(
	private val structuralTypeModelService: IStructuralTypeModelService
) : ITypeModelFactoryPart {
	override fun supports(typeSpec: G5TypeSpec) = typeSpec is ExchangePlanNodeG5ProjectType

	override fun getTypeModel(
		typeSpec: G5TypeSpec,
		services: ITypeModelFactory.ITypeModelFactoryServices
	): ModelWithDependencies<ITypeModel> {

		val structuralModel = structuralTypeModelService.getStructuralTypeModel(typeSpec, services)
		// The cast is valid only for specs accepted by supports, and it runs only after the
		// structural model is built.
		val exchangePlanNodeType = typeSpec as ExchangePlanNodeG5ProjectType
		val typePack: IExchangePlanTypePack = exchangePlanNodeType.typePack
		// The structural result's dependency collection is changed in place and returned as is, so
		// it has to be mutable.
		structuralModel.dependencies.add(typePack.referenceType)
		structuralModel.dependencies.add(typePack.writeParametersType)

		return ModelWithDependencies(structuralModel.model, structuralModel.dependencies)
	}
}
