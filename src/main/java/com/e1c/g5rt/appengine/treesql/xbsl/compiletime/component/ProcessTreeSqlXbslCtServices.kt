/*
 * Dagger module that contributes two compile-time pieces into multibound sets: an environment-part
 * factory and a module-visitor provider. Both providers return Kotlin objects, so each binding
 * yields the same singleton in every process scope.
 */
package com.e1c.g5rt.appengine.treesql.xbsl.compiletime.component

import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.IBslModuleVisitorProvider
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPartFactory
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope
import com.e1c.g5rt.appengine.treesql.xbsl.compiletime.internal.TreeSqlBslModuleVisitorProvider
import com.e1c.g5rt.appengine.treesql.xbsl.compiletime.internal.TreeSqlCtEnvironmentFactory
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet

@Module
internal class ProcessTreeSqlXbslCtServices {

    /**
     * Adds the factory that supplies TreeSqlCtEnvironment only for server environment types.
     */
    @ProcessScope
    @Provides
    @IntoSet
    fun ctEnvironment(): ICtEnvironmentPartFactory {
        return TreeSqlCtEnvironmentFactory
    }

    @ProcessScope
    @Provides
    @IntoSet
    fun bslModuleVisitorProvider(): IBslModuleVisitorProvider {
        return TreeSqlBslModuleVisitorProvider
    }
}
