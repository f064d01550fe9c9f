/*
 * Returns the key headers of an access descriptor as a function value; the out projection lets it
 * accept descriptors of any IAccessKeyHeader subtype.
 */
package com.e1c.g5rt.appengine.accesscontrol.runtime.internal

import com.e1c.g5rt.appengine.core.accesscontrol.runtime.AccessDescriptor
import com.e1c.g5rt.appengine.core.accesscontrol.runtime.IAccessKeysProvider

internal object DescriptorKeysSelector : (AccessDescriptor<out IAccessKeysProvider.IAccessKeyHeader>) -> Set<IAccessKeysProvider.IAccessKeyHeader> {

    override fun invoke(it: AccessDescriptor<out IAccessKeysProvider.IAccessKeyHeader>): Set<IAccessKeysProvider.IAccessKeyHeader> {
        return it.keys
    }
}
