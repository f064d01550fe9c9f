/*
 * Dagger module that adds the query-literal design-time parts to process-scoped multibinding sets.
 * The nested Binders module puts QueryLiteralModuleRtMetadataProducerPart into the
 * IModuleRtMetadataProducerPart set, and queryLiteralBinder adds QueryLiteralBinder to the
 * ILiteralBinderPart set.
 */
package com.e1c.g5rt.appengine.treesql.xbsl.designtime.common

import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ILiteralBinderPart
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IModuleRtMetadataProducerPart
import com.e1c.g5rt.appengine.treesql.xbsl.designtime.internal.QueryLiteralBinder
import com.e1c.g5rt.appengine.treesql.xbsl.designtime.internal.QueryLiteralModuleRtMetadataProducerPart
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet

@Module(includes = [
	ProcessTreeSqlXbslDesignTimeServices.Binders::class
])
class ProcessTreeSqlXbslDesignTimeServices {

	@Module
	abstract class Binders {

		@ProcessScope
		@Binds @IntoSet
		abstract fun moduleRtMetadataProducerPart(part: QueryLiteralModuleRtMetadataProducerPart): IModuleRtMetadataProducerPart

	}

	@ProcessScope
	@Provides @IntoSet
	fun queryLiteralBinder(): ILiteralBinderPart<*> = QueryLiteralBinder

}
