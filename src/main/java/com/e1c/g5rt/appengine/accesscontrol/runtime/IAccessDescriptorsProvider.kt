/*
 * Declares request-scoped lookup of access descriptors together with their key headers. The three
 * overloads differ only in the source: a whole project type, a single entity reference, or
 * PermissionsComputeData. Each overload returns a list.
 */
package com.e1c.g5rt.appengine.accesscontrol.runtime

import com.e1c.g5rt.appengine.core.accesscontrol.runtime.AccessDescriptor
import com.e1c.g5rt.appengine.core.accesscontrol.runtime.IAccessKeysProvider
import com.e1c.g5rt.appengine.core.entity.common.G5EntityReference
import com.e1c.g5rt.appengine.core.entity.common.PermissionsComputeData
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope

@RequestScope
interface IAccessDescriptorsProvider {

    fun getDescriptorsWithHeaders(type: IG5ProjectType): List<AccessDescriptor<out IAccessKeysProvider.IAccessKeyHeader>>

    fun getDescriptorsWithHeaders(reference: G5EntityReference): List<AccessDescriptor<out IAccessKeysProvider.IAccessKeyHeader>>

    fun getDescriptorsWithHeaders(permissionsComputeData: PermissionsComputeData): List<AccessDescriptor<out IAccessKeysProvider.IAccessKeyHeader>>
}
