/*
 * Maps an access key to its hash, as a function from IAccessKey to ByteString.
 */
package com.e1c.g5rt.appengine.accesscontrol.runtime.internal

import com.e1c.g5rt.appengine.core.accesscontrol.common.IAccessKey
import com.e1c.g5rt.bytes.ByteString

private object HashOfAccessKey : (IAccessKey) -> ByteString {
	override fun invoke(key: IAccessKey) =
		key.hash
}
