/*
 * Projects a lock space name-and-id pair onto its UUID, as a singleton usable in collection
 * mappings.
 */
package com.e1c.g5rt.appengine.core.entity.designtime

import com.e1c.g5rt.appengine.core.entitylocking.common.LockSpaceNameWithId
import java.util.UUID

/**
 * Отображение модели пространства блокировок в её идентификатор
 */
internal object LockSpaceIdSelector : (LockSpaceNameWithId) -> UUID {

    override fun invoke(lockSpace: LockSpaceNameWithId): UUID {
        return lockSpace.id
    }
}
