/*
 * Reacts to entity deletion by removing access keys that depend on the deleted entity. A deleted
 * user has all of its keys removed through the recompute service, and a deleted access key is
 * removed on its own. Any other entity matches neither branch of the when, so the event is
 * ignored.
 */
package com.e1c.g5rt.appengine.accesscontrol.runtime.internal

import com.e1c.g5rt.appengine.accesskeys.runtime.AccessKey
import com.e1c.g5rt.appengine.core.accesscontrol.runtime.IAccessKeysProvider
import com.e1c.g5rt.appengine.core.accesscontrol.runtime.holders.UserReferenceOrObjectListHolder
import com.e1c.g5rt.appengine.core.entity.runtime.events.AfterDeleteEntityEvent
import com.e1c.g5rt.appengine.core.eventbus.IHandleEvents
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope
import com.e1c.g5rt.appengine.users.runtime.IUser

import javax.inject.Inject

@RequestScope
class AccessControlDeleteHandler @Inject constructor(
    private val accessKeysByUserManager: AccessKeysByUserRecomputeService
) : IHandleEvents<AfterDeleteEntityEvent> {

    override fun handle(event: AfterDeleteEntityEvent) {
        when (val entity = event.entity()) {
            is IUser -> {
                // The single user reference is wrapped in a one-element list, because
                // removeAllKeysForUsers accepts a holder built from a list of user references.
                val userReferenceOrObjects =
                    UserReferenceOrObjectListHolder.createFromUserReferenceList(
                        listOf(entity.reference)
                    )
                // BOTH is passed rather than a single key kind, so keys of every kind are removed
                // for the deleted user.
                accessKeysByUserManager.removeAllKeysForUsers(
                    userReferenceOrObjects,
                    IAccessKeysProvider.AccessKeyKinds.BOTH
                )
            }
            is AccessKey -> accessKeysByUserManager.removeKey(entity)
        }
    }
}
