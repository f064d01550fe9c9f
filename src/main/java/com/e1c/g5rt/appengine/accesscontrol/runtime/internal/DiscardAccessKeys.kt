/*
 * A key-list handler that does nothing with the list it receives.
 */
package com.e1c.g5rt.appengine.accesscontrol.runtime.internal

import com.e1c.g5rt.appengine.core.accesscontrol.common.IAccessKey

private object DiscardAccessKeys : (List<IAccessKey>) -> Unit {
	override fun invoke(list: List<IAccessKey>) = Unit
}
