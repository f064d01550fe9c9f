package com.e1c.g5rt.appengine.core.contracts.designtime.internal

import com.e1c.g5rt.appengine.core.entity.common.IEntityType

/**
 * Фильтр на объекты, которые реализуют [IEntityType].
 *
 */
private object EntityTypePredicate : (Any?) -> Boolean {

    /**
     * Null gives false, because null is never an instance of IEntityType.
     */
    override operator fun invoke(it: Any?): Boolean = it is IEntityType
}
