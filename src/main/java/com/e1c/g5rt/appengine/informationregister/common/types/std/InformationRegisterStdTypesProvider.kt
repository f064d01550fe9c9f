/*
 * Supplies the standard information register types to the metadata layer as one part of the
 * standard type providers, with one instance per process scope. Each call builds a new container
 * that groups the type singletons by environment: record set and filter types go under the server
 * environment, and the manager, record key, main filter key and record types go under the general
 * environment.
 */
package com.e1c.g5rt.appengine.informationregister.common.types.std

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope
import com.e1c.g5rt.appengine.core.mdd.common.environments.IServerEnvironmentType
import com.e1c.g5rt.appengine.core.mdd.common.spi.IStdTypesProviderPart
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypesByEnvironmentContainer
import com.e1c.g5rt.appengine.core.mdd.common.types.TypesByEnvironmentContainer
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType
import com.e1c.g5rt.utils.common.G5CompatibilityMode

import javax.inject.Inject

@ProcessScope
class InformationRegisterStdTypesProvider @Inject
constructor() : IStdTypesProviderPart {
    // The compatibility mode argument is not read, so every mode gets the same six types.
    override fun getTypes(cmptMode: G5CompatibilityMode): ITypesByEnvironmentContainer {
        // The two server-only entries are the types without a client mapping annotation. The other
        // four are registered for IEnvironmentType.
        return TypesByEnvironmentContainer.newTypesByEnvironmentContainer()
                .addTypes(
                        IServerEnvironmentType::class.java,
                        InformationRegisterRecordSetG5Type,
                        InformationRegisterRecordSetFilterG5Type
                )
                .addTypes(
                        IEnvironmentType::class.java,
                        InformationRegisterG5Type,
                        InformationRegisterRecordKeyG5Type,
                        InformationRegisterMainFilterKeyG5Type,
                        InformationRegisterRecordG5Type
                )

    }
}
