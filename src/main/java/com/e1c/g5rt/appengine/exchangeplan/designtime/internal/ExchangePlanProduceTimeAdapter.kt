/*
 * Adapts an exchange plan descriptor to the object-entity model base class by exposing its
 * attributes, tabular parts, indexes, permission attributes and type contracts. Four lists are
 * read from the constructor argument once, when the adapter is built. The other properties are
 * getters that read projectElement again on each access. Create-on-basis is always reported as
 * supported, and prefix and postfix are always reported as absent.
 */
package com.e1c.g5rt.appengine.exchangeplan.designtime.internal

import com.e1c.g5rt.appengine.core.designtime.model.AttributeName
import com.e1c.g5rt.appengine.core.designtime.model.EntityOperationParameter
import com.e1c.g5rt.appengine.core.designtime.model.IStorableAttributeDescriptor
import com.e1c.g5rt.appengine.core.designtime.model.IndexDescriptor
import com.e1c.g5rt.appengine.core.designtime.model.TabularSectionDescriptor
import com.e1c.g5rt.appengine.core.designtime.model.TypeOptionsDescriptor
import com.e1c.g5rt.appengine.core.designtime.source.project.yaml.EMFUtils
import com.e1c.g5rt.appengine.core.entity.designtime.model.ObjectEntityModelAdapter
import com.e1c.g5rt.appengine.exchangeplan.common.types.IExchangePlanTypePack
import com.e1c.g5rt.appengine.exchangeplan.designtime.model.ExchangePlanNativeDescriptor
import com.e1c.g5rt.appengine.exchangeplan.designtime.model.ExchangePlanPackage
import com.e1c.g5rt.types.IG5Type

/**
 * Адаптер модели плана обмена
 */
class ExchangePlanProduceTimeAdapter(
	exchangePlan: ExchangePlanNativeDescriptor,
	typePack: IExchangePlanTypePack,
) : ObjectEntityModelAdapter<ExchangePlanNativeDescriptor>(exchangePlan, typePack) {

	/**
	 * These four values are captured from the constructor argument at construction, so a list
	 * later replaced on the descriptor is not reflected here, unlike the getter-based properties
	 * below.
	 */
	override val attributeDescriptors: List<IStorableAttributeDescriptor> = exchangePlan.attributes
	override val tabularPartDescriptors: List<TabularSectionDescriptor> = exchangePlan.tabularParts
	override val indexDescriptors: List<IndexDescriptor> = exchangePlan.indexes
	override val permissionComputeAttributes: List<AttributeName> = exchangePlan.accessControl.computePermissionsBy

	override val presentation: AttributeName?
		get() = projectElement.presentation
	// Не задано (null) считается включённым
	override val useInFullTextSearch: Boolean
		get() = projectElement.useInFullTextSearch != false
	override val inputByString: List<AttributeName>
		get() = projectElement.inputByString
	override val objectContracts: TypeOptionsDescriptor
		get() = projectElement.typeOptions.objectOptions
	override val managerContracts: TypeOptionsDescriptor
		get() = projectElement.typeOptions.managerOptions
	/**
	 * The value is read through the EMF feature literal with getListFeatureOrNull rather than a
	 * typed property, and the nullable result is returned unchanged, so callers must handle null.
	 * deleteParameters below follows the same pattern.
	 */
	override val writeParameters: List<EntityOperationParameter>?
		get() = EMFUtils.getListFeatureOrNull(
			projectElement,
			ExchangePlanPackage.Literals.EXCHANGE_PLAN_NATIVE_DESCRIPTOR__WRITE_PARAMETERS
		)
	override val deleteParameters: List<EntityOperationParameter>?
		get() = EMFUtils.getListFeatureOrNull(
			projectElement,
			ExchangePlanPackage.Literals.EXCHANGE_PLAN_NATIVE_DESCRIPTOR__DELETE_PARAMETERS
		)

	override val createOnBasisSupported = true
	/**
	 * A null createOnBasis becomes an empty list, so this property never yields null, even though
	 * support is fixed to true above.
	 */
	override val createOnBasisSources: List<IG5Type>
		get() = projectElement.createOnBasis ?: emptyList()

	/**
	 * Both flags are constants and are not read from the descriptor.
	 */
	override val hasPrefix = false
	override val hasPostfix = false
}
