/*
 * Builds a new AccessKeyInfo from each ByteString hash, as a function value.
 */
package com.e1c.g5rt.appengine.accesscontrol.runtime.internal

import com.e1c.g5rt.bytes.ByteString

internal object ByteStringToAccessKeyInfo : (ByteString) -> AccessKeyInfo {

    override fun invoke(it: ByteString): AccessKeyInfo {
        return AccessKeyInfo(it)
    }
}
