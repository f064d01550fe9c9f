/*
 * Returns the item id of a user given as an IUserEntity or a UserRef; any other value, including
 * null, throws on the cast.
 */
package com.e1c.g5rt.appengine.accesscontrol.runtime.internal

import com.e1c.g5rt.appengine.core.accesscontrol.runtime.IUserEntity
import com.e1c.g5rt.appengine.core.users.common.UserRef
import java.util.UUID

private object ItemIdOfUser : (Any?) -> UUID {
	override fun invoke(it: Any?): UUID {
		return if (it is IUserEntity)
			it.itemId
		else (it as UserRef).itemId
	}
}
