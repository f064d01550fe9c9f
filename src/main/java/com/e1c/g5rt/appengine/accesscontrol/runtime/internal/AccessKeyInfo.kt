/*
 * Wraps a ByteString hash as an IAccessKey; getHash returns the stored instance.
 */
package com.e1c.g5rt.appengine.accesscontrol.runtime.internal

import com.e1c.g5rt.appengine.core.accesscontrol.common.IAccessKey
import com.e1c.g5rt.bytes.ByteString

/**
 * Имплементация [IAccessKey], содержащая только хэш
 */
class AccessKeyInfo(
    private val keyHash: ByteString
) : IAccessKey {
    override fun getHash(): ByteString = keyHash
}
