/*
 * Creates the entity-locking compile-time part only for server environment types, passing it the
 * metadata provider from the compile services. For any other environment type it returns null, so
 * this factory offers no locking meta objects there.
 */
package com.e1c.g5rt.appengine.core.entitylocking.xbsl.compiletime.internal

import com.e1c.g5rt.appengine.core.bsl.compiletime.api.IBslCtServices
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPart
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPartFactory
import com.e1c.g5rt.appengine.core.mdd.common.environments.EnvironmentTypes
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType

object EntityLockingCtEnvironmentPartFactory : ICtEnvironmentPartFactory
{
    override fun createEnvironment(environmentType: IEnvironmentType, services: IBslCtServices): ICtEnvironmentPart? =
        if (!EnvironmentTypes.isAnyServer(environmentType)) {
            null
        } else EntityLockingCtEnvironmentPart(services.mdProvider())
}
