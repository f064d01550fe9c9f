package com.e1c.g5rt.appengine.reflection.runtime

import com.e1c.g5rt.appengine.core.entity.common.IEntityTypePack
import com.e1c.g5rt.types.vals.IG5TypeHolder

/**
 * Class that reflects specific G5 project element [kind] as a entity
 */
abstract class EntityReflection(override val typePack: IEntityTypePack,
                                override val viewCollector: IEntityViewCollector) : ProjectElementWithTablesReflection(),
    IG5TypeHolder
