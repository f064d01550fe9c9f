/*
 * Supplies the key hashes of the context's user from the service's keys provider. The !! throws
 * NullPointerException if the provider returns null.
 */
package com.e1c.g5rt.appengine.accesscontrol.runtime.internal

import com.e1c.g5rt.bytes.ByteString

private class UserSecurityContextKeysHashes(
    private val service: AccessControlService,
    private val userSecurityContext: AccessControlService.UserSecurityContext
) : () -> Set<ByteString> {

    override fun invoke(): Set<ByteString> {
        return service.accessKeysProvider.getKeysHashes(userSecurityContext.userId)!!
    }
}
