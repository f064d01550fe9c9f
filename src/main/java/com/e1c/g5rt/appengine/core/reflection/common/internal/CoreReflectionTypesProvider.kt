/*
 * Supplies the reflection types that the standard type registry reads for each environment. The
 * class is stateless and constructor-injected, and ProcessCommonCoreReflectionServices binds it
 * into the process-scoped set of IStdTypesProviderPart. Each call to getTypes builds a new
 * container that maps an environment marker interface to the types available in that environment.
 */
package com.e1c.g5rt.appengine.core.reflection.common.internal

import com.e1c.g5rt.appengine.core.mdd.common.environments.IClientEnvironmentType
import com.e1c.g5rt.appengine.core.mdd.common.environments.IServerEnvironmentType
import com.e1c.g5rt.appengine.core.mdd.common.spi.IStdTypesProviderPart
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypesByEnvironmentContainer
import com.e1c.g5rt.appengine.core.mdd.common.types.TypesByEnvironmentContainer
import com.e1c.g5rt.appengine.core.reflection.common.ProjectElementKindG5Type
import com.e1c.g5rt.appengine.core.reflection.common.ProjectElementReflectionG5Type
import com.e1c.g5rt.appengine.core.reflection.common.ProjectElementWithTablesReflectionG5Type
import com.e1c.g5rt.utils.common.G5CompatibilityMode

import javax.inject.Inject

/**
 * Провайдер с общими типами для рефлексии.
 */
class CoreReflectionTypesProvider @Inject constructor() :
    IStdTypesProviderPart {

    /**
     * The compatibility mode is not read, so every mode gets the same result. The server
     * environment gets all three types, but the client gets only ProjectElementKindG5Type, so the
     * reflection types exist on the server side alone.
     */
    override fun getTypes(cmptMode: G5CompatibilityMode): ITypesByEnvironmentContainer =
        TypesByEnvironmentContainer.newTypesByEnvironmentContainer()
            .addTypes(
                IServerEnvironmentType::class.java,
                ProjectElementKindG5Type,
                ProjectElementReflectionG5Type,
                ProjectElementWithTablesReflectionG5Type,
            )
            .addTypes(
                IClientEnvironmentType::class.java,
                ProjectElementKindG5Type,
            )
}
