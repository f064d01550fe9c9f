/*
 * Wraps a recompute callback and runs it each time it is invoked.
 */
package com.e1c.g5rt.appengine.accesscontrol.runtime.internal

private class RecomputeAllPrivileges(
	private val recompute: () -> Unit
) : () -> Unit {

	override fun invoke() = recompute()

}
