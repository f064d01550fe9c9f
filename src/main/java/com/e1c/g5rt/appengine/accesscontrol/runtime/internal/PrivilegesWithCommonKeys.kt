/*
 * Predicate built from a fixed set of key hashes. It accepts an access descriptor when
 * AccessControlService.hasCommonKeys reports that those hashes and the descriptor's keys overlap.
 */
package com.e1c.g5rt.appengine.accesscontrol.runtime.internal

import com.e1c.g5rt.appengine.core.accesscontrol.common.IAccessKey
import com.e1c.g5rt.appengine.core.accesscontrol.runtime.AccessDescriptor
import com.e1c.g5rt.bytes.ByteString

private class PrivilegesWithCommonKeys(
    private val accessKeysHashes: Set<ByteString>
) : (AccessDescriptor<out IAccessKey>) -> Boolean {

    override fun invoke(accessDescriptor: AccessDescriptor<out IAccessKey>): Boolean {
        return AccessControlService.hasCommonKeys(accessKeysHashes, accessDescriptor.keys)
    }
}
