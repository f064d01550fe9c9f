/*
 * Supplies the application-scoped IDescendantTypeResolver by combining every
 * IDescendantTypeResolverPart that Dagger collects into a set.
 */
package com.e1c.g5rt.appengine.core.datalayer.common.component

import com.e1c.g5rt.appengine.core.commons.di.ApplicationScope
import com.e1c.g5rt.appengine.core.datalayer.common.CompoundDescendantTypeResolver
import com.e1c.g5rt.appengine.core.datalayer.common.spi.IDescendantTypeResolver
import com.e1c.g5rt.appengine.core.datalayer.common.spi.IDescendantTypeResolverPart

import dagger.Module
import dagger.Provides

@Module
class ApplicationDataLayerCommonServices {

    @Provides
    @ApplicationScope
    fun compoundDescendantTypeResolver(parts: Set<@JvmSuppressWildcards IDescendantTypeResolverPart>): IDescendantTypeResolver {
        return CompoundDescendantTypeResolver(parts)
    }
}
