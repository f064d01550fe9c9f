package com.e1c.g5rt.appengine.core.entity.designtime

import com.e1c.g5rt.appengine.core.entitylocking.designtime.model.LockSpaceDescriptor

/**
 * Отображение дескриптора пространства блокировок в его имя
 */
internal object LockSpaceNameSelector : (LockSpaceDescriptor) -> String? {

    /**
     * May return null, so callers must handle unnamed spaces.
     */
    override fun invoke(space: LockSpaceDescriptor): String? {
        return space.name
    }
}
