/*
 * Accepts non-admin users. Any value that is neither type, including null, is rejected.
 */
package com.e1c.g5rt.appengine.accesscontrol.runtime.internal

import com.e1c.g5rt.appengine.core.accesscontrol.runtime.IUserEntity
import com.e1c.g5rt.appengine.core.users.common.UserRef
import java.util.UUID

private class NotAdminUserFilter(private val adminUsersIds: Set<UUID>) : (Any?) -> Boolean {
	/**
	 * An entity is tested by its isAdmin flag, and a UserRef by whether its item id is absent from
	 * adminUsersIds.
	 */
	override fun invoke(it: Any?): Boolean =
		it is IUserEntity && !it.isAdmin || it is UserRef && !adminUsersIds.contains(it.itemId)
}
