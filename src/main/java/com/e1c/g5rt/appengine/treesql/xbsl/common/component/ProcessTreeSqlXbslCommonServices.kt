/*
 * Dagger module that adds the single TreeSqlStdTypesProvider object, at process scope, to the
 * multibound set of standard type provider parts.
 */
package com.e1c.g5rt.appengine.treesql.xbsl.common.component

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope
import com.e1c.g5rt.appengine.core.mdd.common.spi.IStdTypesProviderPart
import com.e1c.g5rt.appengine.treesql.xbsl.common.internal.TreeSqlStdTypesProvider

import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet

@Module
class ProcessTreeSqlXbslCommonServices {

    @Provides
    @ProcessScope
    @IntoSet
    fun types(): IStdTypesProviderPart {
        return TreeSqlStdTypesProvider
    }
}
