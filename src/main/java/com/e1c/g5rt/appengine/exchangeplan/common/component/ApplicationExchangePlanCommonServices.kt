/*
 * Contributes the exchange plan manager, reference and node type model factory parts to the
 * multibound set of ITypeModelFactoryPart under ApplicationScope. The single provider takes the
 * metadata resolver, module info provider and structural type model service from the graph, and
 * passes each part only the services its constructor needs.
 */
package com.e1c.g5rt.appengine.exchangeplan.common.component

import com.e1c.g5rt.appengine.core.commons.di.ApplicationScope
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataResolver
import com.e1c.g5rt.appengine.core.ui.common.spi.IModuleInfoProvider
import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModelFactoryPart
import com.e1c.g5rt.appengine.core.ui.model.common.IStructuralTypeModelService
import com.e1c.g5rt.appengine.exchangeplan.common.internal.ExchangePlanManagerTypeModelFactoryPart
import com.e1c.g5rt.appengine.exchangeplan.common.internal.ExchangePlanNodeTypeModelFactoryPart
import com.e1c.g5rt.appengine.exchangeplan.common.internal.ExchangePlanReferenceTypeModelFactoryPart

import dagger.Module
import dagger.Provides
import dagger.multibindings.ElementsIntoSet

import java8.util.Sets

/**
 * A module of application services
 * related with exchange plan common functionality
 */
@Module
abstract class ApplicationExchangePlanCommonServices {

	companion object {
		/**
		 * Exchange plan type model parts
		 */
		@ApplicationScope
		@Provides
		@ElementsIntoSet
		fun typeFactoryParts(
			mdResolver: IRtMetadataResolver,
			moduleInfoProvider: IModuleInfoProvider,
			structuralTypeModelService: IStructuralTypeModelService
		): Set<ITypeModelFactoryPart> {
			// ElementsIntoSet adds each element of this set to the multibinding one by one, so
			// parts from other modules end up in the same set as these.
			return Sets.of(
				ExchangePlanManagerTypeModelFactoryPart(moduleInfoProvider),
				ExchangePlanReferenceTypeModelFactoryPart(mdResolver, moduleInfoProvider),
				ExchangePlanNodeTypeModelFactoryPart(structuralTypeModelService)
			)
		}
	}
}
