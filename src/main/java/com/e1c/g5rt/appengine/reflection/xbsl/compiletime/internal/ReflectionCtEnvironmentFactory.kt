/*
 * Chooses which reflection environment part a compile environment gets. Server environment types
 * receive the full type-to-meta-object lookup, and all others receive the client part, which
 * returns null for every type.
 */
package com.e1c.g5rt.appengine.reflection.xbsl.compiletime.internal

import com.e1c.g5rt.appengine.core.bsl.compiletime.api.IBslCtServices
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPart
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPartFactory
import com.e1c.g5rt.appengine.core.mdd.common.environments.EnvironmentTypes
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType

import javax.inject.Inject

internal class ReflectionCtEnvironmentFactory @Inject constructor() : ICtEnvironmentPartFactory {

    override fun createEnvironment(environmentType: IEnvironmentType, services: IBslCtServices): ICtEnvironmentPart {
        // Both branches return Kotlin objects, so repeated calls hand out the same two instances
        // instead of building a new part each time.
        return if (EnvironmentTypes.isAnyServer(environmentType)) {
            ReflectionCtEnvironment
        } else {
            ReflectionClientCtEnvironment
        }
    }
}
