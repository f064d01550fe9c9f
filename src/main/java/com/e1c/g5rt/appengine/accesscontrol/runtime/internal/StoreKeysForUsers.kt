/*
 * Passes a key list to a before-store callback and then to the service, which runs key handlers
 * and stores keys for users.
 */
package com.e1c.g5rt.appengine.accesscontrol.runtime.internal

import com.e1c.g5rt.appengine.core.accesscontrol.common.IAccessKey
import com.e1c.g5rt.appengine.core.accesscontrol.runtime.holders.UserReferenceOrObjectListHolder

private class StoreKeysForUsers(
	private val doBeforeRecomputeAndStore: (List<IAccessKey>) -> Unit,
	private val service: AccessKeysByUserRecomputeService,
	private val users: UserReferenceOrObjectListHolder
) : (List<IAccessKey>) -> Unit {

	override fun invoke(keys: List<IAccessKey>) {
		// This runs before storing, and passing DiscardAccessKeys here makes the step a no-op.
		doBeforeRecomputeAndStore(keys)
		service.invokeAccessKeyHandlersAndStore(users, keys)
	}

}
