/*
 * Removes the given access keys from the stored keys of a fixed set of users.
 */
package com.e1c.g5rt.appengine.accesscontrol.runtime.internal

import com.e1c.g5rt.appengine.accesskeys.common.types.AccessKeyObjectG5ProjectType
import com.e1c.g5rt.appengine.core.accesscontrol.common.IAccessKey
import com.e1c.g5rt.appengine.core.accesscontrol.runtime.holders.UserReferenceOrObjectListHolder
import com.e1c.g5rt.types.IG5Type

private class RemoveKeysForUsers(
	private val service: AccessKeysByUserRecomputeService,
	private val realUsers: UserReferenceOrObjectListHolder,
	private val accessKeyType: IG5Type
) : (List<IAccessKey>) -> Unit {
	override fun invoke(accessKeys: List<IAccessKey>) {
		// The keys are turned into hashes through the service, because the repository removes by
		// hash.
		val accessKeysHashes = service.getHashes(accessKeys)
		service.repo.removeKeyForUsers(
				AccessKeysByUserRecomputeService.getUserIds(realUsers),
				(accessKeyType as AccessKeyObjectG5ProjectType).uniqueId,
				accessKeysHashes)
	}
}
