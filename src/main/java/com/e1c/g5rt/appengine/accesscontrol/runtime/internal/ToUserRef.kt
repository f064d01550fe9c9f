/*
 * Casts an entity reference to UserRef; a null or non-UserRef reference throws.
 */
package com.e1c.g5rt.appengine.accesscontrol.runtime.internal

import com.e1c.g5rt.appengine.core.entity.common.G5EntityReference
import com.e1c.g5rt.appengine.core.users.common.UserRef

object ToUserRef : (G5EntityReference?) -> UserRef {
	override fun invoke(it: G5EntityReference?) = it as UserRef
}
