package com.e1c.g5rt.appengine.core.entity.designtime

import com.e1c.g5rt.appengine.core.entitylocking.common.LockSpaceNameWithId
import com.e1c.g5rt.appengine.core.entitylocking.designtime.model.LockSpaceDescriptor

/**
 * Фильтр, отбрасывающий дескрипторы пространств блокировок без имени и те, чьё имя совпадает со стандартными
 */
internal class LockSpaceNameFilter(
    private val standard: List<LockSpaceNameWithId>
) : (LockSpaceDescriptor) -> Boolean {

    override fun invoke(space: LockSpaceDescriptor): Boolean {
        // Null or blank names are dropped before any comparison against the standard spaces.
        if (space.name.isNullOrBlank()) {
            return false
        }

        // With an empty standard list, every named space passes.
        return standard.none {
            it.term.hasValue(space.name)
        }
    }
}
