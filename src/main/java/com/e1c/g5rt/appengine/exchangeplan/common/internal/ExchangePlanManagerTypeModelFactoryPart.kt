/*
 * Builds the type model for an exchange plan manager type. Module info for the type supplies both
 * the model and its dependencies, and the node reference and node types are added to the
 * dependencies returned with the model.
 */
package com.e1c.g5rt.appengine.exchangeplan.common.internal

import com.e1c.g5rt.appengine.core.ui.common.spi.IModuleInfoProvider
import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModel
import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModelFactory
import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModelFactoryPart
import com.e1c.g5rt.appengine.core.ui.common.spi.ModelWithDependencies
import com.e1c.g5rt.appengine.exchangeplan.common.model.ExchangePlanManagerTypeModel
import com.e1c.g5rt.appengine.exchangeplan.common.types.ExchangePlanG5ProjectType
import com.e1c.g5rt.types.G5TypeSpec

internal class ExchangePlanManagerTypeModelFactoryPart(
	private val moduleInfoProvider: IModuleInfoProvider
) : ITypeModelFactoryPart {
	/**
	 * A null spec fails the is check, so null yields false.
	 */
	override fun supports(typeSpec: G5TypeSpec?): Boolean = typeSpec is ExchangePlanG5ProjectType

	override fun getTypeModel(
		typeSpec: G5TypeSpec,
		services: ITypeModelFactory.ITypeModelFactoryServices
	): ModelWithDependencies<ITypeModel> {
		val dependencies: MutableSet<G5TypeSpec> = HashSet()
		val moduleInfo = moduleInfoProvider.getModuleInfo(typeSpec, services)
		dependencies.addAll(moduleInfo.dependencies)
		// The cast holds only for specs accepted by supports; any other spec throws
		// ClassCastException. The HashSet keeps one copy if module info already lists these types.
		dependencies.add((typeSpec as ExchangePlanG5ProjectType).exchangePlanNodeRefType)
		dependencies.add(typeSpec.exchangePlanNodeType)

		return ModelWithDependencies(
			ExchangePlanManagerTypeModel(
				typeSpec.qNames,
				moduleInfo.model
			),
			dependencies
		)
	}
}
