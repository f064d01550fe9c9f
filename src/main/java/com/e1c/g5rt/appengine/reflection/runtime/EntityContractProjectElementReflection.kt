/*
 * Reflects an entity contract element. It holds the contract type pack and the view collector that
 * the inherited table handling of ProjectElementWithTablesReflection uses. Its kind is always
 * ENTITYCONTRACT, and its G5 type is the shared EntityContractProjectElementReflectionG5Type
 * instance.
 */
package com.e1c.g5rt.appengine.reflection.runtime

import com.e1c.g5rt.appengine.core.contracts.common.types.EntityContractProjectElementReflectionG5Type
import com.e1c.g5rt.appengine.core.contracts.common.types.IEntityContractTypePack
import com.e1c.g5rt.appengine.core.reflection.common.ProjectElementKindG5Enum
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.types.vals.IG5TypeHolder

/**
 * Class that reflects specific G5 project element [kind] as an entity contract
 */
class EntityContractProjectElementReflection(
    override val typePack: IEntityContractTypePack,
    override val viewCollector: IEntityViewCollector
) : ProjectElementWithTablesReflection(), IG5TypeHolder {

    override val kind: ProjectElementKindG5Enum get() = ProjectElementKindG5Enum.ENTITYCONTRACT

    override fun getG5Type(): IG5Type = EntityContractProjectElementReflectionG5Type.INSTANCE
}
