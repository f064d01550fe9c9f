/*
 * Reacts to each entity-written event in a request by recomputing stored access data. AccessKey
 * entities get their key or privilege recomputed, IUser entities get their keys recomputed, and
 * any other entity is ignored.
 */
package com.e1c.g5rt.appengine.accesscontrol.runtime.internal

import com.e1c.g5rt.appengine.accesskeys.runtime.AccessKey
import com.e1c.g5rt.appengine.core.entity.runtime.events.AfterWriteEntityEvent
import com.e1c.g5rt.appengine.core.eventbus.IHandleEvents
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope
import com.e1c.g5rt.appengine.users.runtime.IUser
import javax.inject.Inject

@RequestScope
class UserAndKeysAfterWriteHandler @Inject constructor(
    private val keysService : AccessKeysService
    )
    :IHandleEvents<AfterWriteEntityEvent>
{
    override fun handle(event: AfterWriteEntityEvent) {
        val entity = event.entity();
        if (entity is AccessKey){
            // An AccessKey whose type reports isKey() is computed as a key, and any other
            // AccessKey is computed as a privilege.
            if (entity.g5Type.isKey()){
                keysService.computeAndStoreAccessKey(entity as AccessKey)
            } else {
                keysService.computeAndStoreAccessPrivilege(entity)
            }
        } else if (entity is IUser){
            // Old values are null for a newly created user. In that case the flag passed is
            // whether the user has no claims, so a user with an empty claim set passes true.
            val oldUser = event.oldValues as IUser?
            if (oldUser === null){
                keysService.computeAndStoreKeysForUser(
                    entity.reference, entity.claims().isEmpty())
            } else {
                // Any change in claims forces the call with false.
                if (!(entity.claims() == oldUser.claims())){
                    //полный пересчет
                    keysService.computeAndStoreKeysForUser(
                        entity.reference, false)
                } else {
                    // не пересчитываем группы если они не менялись
                    if (entity.isAdmin() != oldUser.isAdmin()){
                        // With claims unchanged, keys are recomputed only when the admin flag
                        // changed, passing the new flag. If neither changed, nothing is done.
                        keysService.computeAndStoreKeysForUser(
                            entity.reference, entity.isAdmin())
                    }
                }
            }

        }
    }

    private fun needRecomputeAllKeysForUser(user: IUser, oldUser: IUser?): Boolean {
        return if (oldUser === null){
            !user.claims().isEmpty()
        } else {
            !(user.claims() == oldUser.claims())
        }
    }
}
