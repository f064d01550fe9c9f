/*
 * Supplies the reflection types as one IStdTypesProviderPart. Each getTypes call builds a new
 * TypesByEnvironmentContainer and registers seventeen types, all of them under
 * IServerEnvironmentType only, so none of them is offered for any other environment. The provider
 * keeps no state between calls, and the compatibility mode passed in does not change the result.
 */
package com.e1c.g5rt.appengine.reflection.common.internal

import com.e1c.g5rt.appengine.core.contracts.common.types.EntityContractProjectElementReflectionG5Type
import com.e1c.g5rt.appengine.core.entity.common.reflection.EntityReflectionG5Type
import com.e1c.g5rt.appengine.core.mdd.common.environments.IServerEnvironmentType
import com.e1c.g5rt.appengine.core.mdd.common.spi.IStdTypesProviderPart
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypesByEnvironmentContainer
import com.e1c.g5rt.appengine.core.mdd.common.types.TypesByEnvironmentContainer
import com.e1c.g5rt.appengine.reflection.common.CollectionStorablePropertyReflectionG5Type
import com.e1c.g5rt.appengine.reflection.common.EntityTabularPartReflectionG5Type
import com.e1c.g5rt.appengine.reflection.common.EnumItemReflectionG5Type
import com.e1c.g5rt.appengine.reflection.common.EnumerationProjectElementReflectionG5Type
import com.e1c.g5rt.appengine.reflection.common.ObjectEntityReflectionG5Type
import com.e1c.g5rt.appengine.reflection.common.ProjectElementsReflectionCollectionG5Type
import com.e1c.g5rt.appengine.reflection.common.ProjectPackageReflectionG5Type
import com.e1c.g5rt.appengine.reflection.common.ProjectSubsystemReflectionG5Type
import com.e1c.g5rt.appengine.reflection.common.RegisterEntityReflectionG5Type
import com.e1c.g5rt.appengine.reflection.common.StorablePropertyReflectionG5Type
import com.e1c.g5rt.appengine.reflection.common.TableFieldReflectionG5Type
import com.e1c.g5rt.appengine.reflection.common.TableParameterReflectionG5Type
import com.e1c.g5rt.appengine.reflection.common.TableReflectionG5Type
import com.e1c.g5rt.appengine.reflection.common.VirtualTableProjectElementReflectionG5Type
import com.e1c.g5rt.appengine.reflection.common.VirtualTableReflectionG5Type
import com.e1c.g5rt.types.G5TypeSpec
import com.e1c.g5rt.utils.common.G5CompatibilityMode

import javax.inject.Inject

class ReflectionTypesProvider @Inject constructor() : IStdTypesProviderPart {

    /**
     * cmptMode is ignored, so every compatibility mode gets the same list. Two entries are reached
     * through an INSTANCE field, and the others are used directly as objects. The list does not
     * put base types before their subtypes: VirtualTableReflectionG5Type comes before its base,
     * TableReflectionG5Type. VirtualTableProjectElementReflectionG5Type is added here, but its
     * base, ProjectElementWithTablesReflectionG5Type, is not.
     */
    override fun getTypes(cmptMode: G5CompatibilityMode): ITypesByEnvironmentContainer =
        TypesByEnvironmentContainer.newTypesByEnvironmentContainer()
            .addTypes(IServerEnvironmentType::class.java,
                StorablePropertyReflectionG5Type,
                CollectionStorablePropertyReflectionG5Type,
                EntityTabularPartReflectionG5Type,
                RegisterEntityReflectionG5Type,
                TableFieldReflectionG5Type,
                TableParameterReflectionG5Type,
                VirtualTableReflectionG5Type,
                EntityReflectionG5Type.INSTANCE,
                EntityContractProjectElementReflectionG5Type.INSTANCE,
                ObjectEntityReflectionG5Type,
                ProjectPackageReflectionG5Type,
                ProjectSubsystemReflectionG5Type,
                TableReflectionG5Type,
                ProjectElementsReflectionCollectionG5Type,
                EnumerationProjectElementReflectionG5Type,
                EnumItemReflectionG5Type,
                VirtualTableProjectElementReflectionG5Type
            )
}
