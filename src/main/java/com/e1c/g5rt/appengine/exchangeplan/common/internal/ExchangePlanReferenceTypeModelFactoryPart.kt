/*
 * Builds the type model for an exchange plan reference type. The shared routine of
 * ReferenceTypeModelFactoryPart resolves the reference info and module info, then calls the
 * builder given here to create an ExchangePlanReferenceTypeModel. The factory part then adds the
 * exchange plan manager type to the dependencies it got back.
 */
package com.e1c.g5rt.appengine.exchangeplan.common.internal

import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataResolver
import com.e1c.g5rt.appengine.core.ui.common.spi.IModuleInfoProvider
import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModel
import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModelFactory
import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModulesModel
import com.e1c.g5rt.appengine.core.ui.common.spi.ModelWithDependencies
import com.e1c.g5rt.appengine.core.ui.model.common.model.ReferenceTypeModelFactoryPart
import com.e1c.g5rt.appengine.core.ui.model.common.model.types.ReferenceTypeModel
import com.e1c.g5rt.appengine.core.ui.model.common.rtmetadata.IClientReferenceTypeInfo
import com.e1c.g5rt.appengine.exchangeplan.common.model.ExchangePlanReferenceTypeModel
import com.e1c.g5rt.appengine.exchangeplan.common.types.ExchangePlanReferenceG5ProjectType
import com.e1c.g5rt.types.G5TypeSpec

/**
 * Reference type model factory part for exchange plans
 */
internal class ExchangePlanReferenceTypeModelFactoryPart(
	private val mdResolver: IRtMetadataResolver,
	private val moduleInfoProvider: IModuleInfoProvider
) : ReferenceTypeModelFactoryPart() {
	/**
	 * Both the base class check and the exchange plan reference subtype check must pass.
	 */
	override fun supports(typeSpec: G5TypeSpec?): Boolean =
		super.supports(typeSpec) && typeSpec is ExchangePlanReferenceG5ProjectType

	override fun getTypeModel(
		typeSpec: G5TypeSpec?,
		services: ITypeModelFactory.ITypeModelFactoryServices?
	): ModelWithDependencies<ITypeModel> {
		val exchangePlanRefTypeModel = getReferenceTypeModel(typeSpec,
			mdResolver,
			moduleInfoProvider,
			services,
			object : ReferenceTypeModelFactoryPart.IReferenceTypeModelBuilder {
				// Copies the resolved type info into the model field by field; typesToFullNames
				// turns the create-on-basis source and target types into full names.
				override fun build(
					typeSpec: G5TypeSpec,
					typeInfo: IClientReferenceTypeInfo,
					entityContracts: List<String>?,
					moduleInfo: ITypeModulesModel?
				): ReferenceTypeModel = ExchangePlanReferenceTypeModel(
					typeSpec.qNames,
					typeInfo.appliedObjectQName().name,
					typeInfo.type.typeClass.typeClassId,
					typeInfo.listFormName(),
					typeInfo.objectFormName(),
					entityContracts,
					typesToFullNames(typeInfo.createOnBasisSources()),
					typesToFullNames(typeInfo.createOnBasisTargets()),
					typeInfo.appliedObjectPresentation(),
					moduleInfo
				)
			}
		)
		// Copies into a new set so the add below does not change the dependency set of the base
		// result.
		val dependencies: MutableSet<G5TypeSpec> = HashSet(exchangePlanRefTypeModel.dependencies)

		// The cast holds only for specs accepted by supports; the manager type comes from the
		// reference's type pack.
		val exchangePlanType = (typeSpec as ExchangePlanReferenceG5ProjectType)
			.typePack
			.managerType
		dependencies.add(exchangePlanType)
		return ModelWithDependencies(
			exchangePlanRefTypeModel.model,
			dependencies
		)
	}
}
