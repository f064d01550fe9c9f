/*
 * Registers the InformationRegisters type with the standard type set, and only for the server
 * environment.
 */
package com.e1c.g5rt.appengine.informationregister.xbsl.compiletime.types

import com.e1c.g5rt.appengine.core.mdd.common.environments.IServerEnvironmentType
import com.e1c.g5rt.appengine.core.mdd.common.spi.IStdTypesProviderPart
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypesByEnvironmentContainer
import com.e1c.g5rt.appengine.core.mdd.common.types.TypesByEnvironmentContainer
import com.e1c.g5rt.utils.common.G5CompatibilityMode

/**
 * Provider for information registers types specific for the xBSL language.
 */
object InformationRegisterXbslTypesProvider : IStdTypesProviderPart {

    /**
     * Ignores cmptMode, so the result is the same for every compatibility mode; each call builds a
     * new container holding InformationRegistersG5Type under IServerEnvironmentType.
     */
    override fun getTypes(cmptMode: G5CompatibilityMode): ITypesByEnvironmentContainer =
        TypesByEnvironmentContainer.newTypesByEnvironmentContainer().addTypes(
            IServerEnvironmentType::class.java, InformationRegistersG5Type
        )
}
