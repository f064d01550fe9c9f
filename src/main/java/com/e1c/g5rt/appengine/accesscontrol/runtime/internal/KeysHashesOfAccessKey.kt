/*
 * Function object that maps an access key to the hash byte string from its hash property.
 */
package com.e1c.g5rt.appengine.accesscontrol.runtime.internal

import com.e1c.g5rt.appengine.core.accesscontrol.common.IAccessKey
import com.e1c.g5rt.bytes.ByteString

private object KeysHashesOfAccessKey : (IAccessKey) -> ByteString {

    override fun invoke(accessKey: IAccessKey): ByteString {
        return accessKey.hash
    }
}
