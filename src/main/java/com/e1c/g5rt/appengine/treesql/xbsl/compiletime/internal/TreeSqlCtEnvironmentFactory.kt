/*
 * Creates the tree-SQL compile-time environment part only for server environment types: it returns
 * the shared TreeSqlCtEnvironment when EnvironmentTypes.isAnyServer accepts the type, and null
 * otherwise, so non-server environments get none of these query types.
 */
package com.e1c.g5rt.appengine.treesql.xbsl.compiletime.internal

import com.e1c.g5rt.appengine.core.bsl.compiletime.api.IBslCtServices
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPart
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPartFactory
import com.e1c.g5rt.appengine.core.mdd.common.environments.EnvironmentTypes
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType

internal object TreeSqlCtEnvironmentFactory : ICtEnvironmentPartFactory {
    override fun createEnvironment(
        environmentType: IEnvironmentType,
        services: IBslCtServices,
    ): ICtEnvironmentPart? {
        return if (!EnvironmentTypes.isAnyServer(environmentType)) null else TreeSqlCtEnvironment
    }
}
