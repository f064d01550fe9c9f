/*
 * Dagger module that plugs catalog design-time services into process-scoped multibindings. The
 * three @Binds methods add catalog implementations to sets of model provider parts, runtime
 * metadata producers and client entity service parts, so consumers injecting those sets get
 * catalog support next to other element kinds. The companion adds the exchange-plan content
 * provider to a map keyed by the catalog object project type class.
 */
package com.e1c.g5rt.appengine.catalog.designtime.component

import com.e1c.g5rt.appengine.catalog.common.types.CatalogObjectG5ProjectType
import com.e1c.g5rt.appengine.catalog.designtime.CatalogExchangePlanContentElementDesigntimeProvider
import com.e1c.g5rt.appengine.catalog.designtime.internal.CatalogClientEntityServicePart
import com.e1c.g5rt.appengine.catalog.designtime.internal.CatalogModelProvider
import com.e1c.g5rt.appengine.catalog.designtime.internal.CatalogRtMetadataProducer
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope
import com.e1c.g5rt.appengine.core.designtime.spi.IProjectElementModelProviderPart
import com.e1c.g5rt.appengine.core.entity.designtime.exchangeplan.IExchangePlanContentElementDesigntimeProvider
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementRtMetadataProducer
import com.e1c.g5rt.appengine.core.ui.designtime.IClientEntityServicePart

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import dagger.multibindings.IntoSet

@Module
abstract class ProcessCatalogDesigntimeServices
{
	@ProcessScope
	@Binds
	@IntoSet
	abstract fun modelPackages(provider: CatalogModelProvider): IProjectElementModelProviderPart

	@ProcessScope
	@Binds
	@IntoSet
	abstract fun metadataProducer(producer: CatalogRtMetadataProducer): IProjectElementRtMetadataProducer<*, *, *>

	@ProcessScope
	@Binds
	@IntoSet
	abstract fun catalogClientEntityServicePart(it: CatalogClientEntityServicePart): IClientEntityServicePart

	companion object
	{
		// @Provides needs a concrete body, so it lives in the companion; returning the argument
		// just widens it to the map value type.
		@Provides
		@ProcessScope
		@IntoMap
		@ClassKey(CatalogObjectG5ProjectType::class)
		fun exchangePlanContentElementProviders(provider: CatalogExchangePlanContentElementDesigntimeProvider): IExchangePlanContentElementDesigntimeProvider
		{
			return provider
		}
	}
}
