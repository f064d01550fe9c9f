/*
 * Dagger module that adds TypedQueryTypesCollectorPart to the multibound set of
 * ITypesCollectorPart; @Binds requires an abstract method, so the class is abstract.
 */
package com.e1c.g5rt.appengine.treesql.xbsl.compiletime.component

import com.e1c.g5rt.appengine.core.rtmetadata.types.spi.ITypesCollectorPart
import com.e1c.g5rt.appengine.treesql.xbsl.compiletime.internal.TypedQueryTypesCollectorPart
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet

@Module
internal abstract class MetadataTreeSqlXbslCtServices {

    @Binds
    @IntoSet
    abstract fun typedQueryTypesCollectorPart(
        collector: TypedQueryTypesCollectorPart,
    ): ITypesCollectorPart
}
