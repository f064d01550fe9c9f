/*
 * Runs a before-store callback on a key list, then has the service run its key handlers and store
 * the keys.
 */
package com.e1c.g5rt.appengine.accesscontrol.runtime.internal

import com.e1c.g5rt.appengine.core.accesscontrol.common.IAccessKey
import com.e1c.g5rt.appengine.core.accesscontrol.runtime.holders.UserReferenceOrObjectListHolder

private class StoreKeysForUsersSecond(
	private val doBeforeRecomputeAndStore: (List<IAccessKey>) -> Unit,
	private val service: AccessKeysByUserRecomputeService,
	private val users: UserReferenceOrObjectListHolder
) : (List<IAccessKey>) -> Unit {

	override fun invoke(keys: List<IAccessKey>) {
		doBeforeRecomputeAndStore(keys)
		// This step sees the same list the callback received, in the same call.
		service.invokeAccessKeyHandlersAndStore(users, keys)
	}

}
