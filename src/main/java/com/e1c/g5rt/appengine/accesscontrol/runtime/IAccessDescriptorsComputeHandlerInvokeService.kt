/*
 * Declares a request-scoped service that computes access descriptors and access keys through an
 * IAccessControlManager. One method works on a whole target type. The other two take a list of
 * access objects and a handler Term, and return a map keyed by those objects.
 */
package com.e1c.g5rt.appengine.accesscontrol.runtime

import com.e1c.g5rt.appengine.core.accesscontrol.runtime.AccessDescriptor
import com.e1c.g5rt.appengine.core.accesscontrol.runtime.IAccessControlManager
import com.e1c.g5rt.appengine.core.accesscontrol.runtime.IAccessKeysProvider
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope
import com.e1c.g5rt.types.collections.iface.IG5ReadableCollection
import com.e1c.g5rt.utils.common.Term

@RequestScope
interface IAccessDescriptorsComputeHandlerInvokeService {

    fun computeDescriptors(managerObject: IAccessControlManager, targetType: IG5ProjectType):
            Collection<out AccessDescriptor<out IAccessKeysProvider.IAccessKeyHeader>>

    fun computeDescriptorsForEntities(
            managerObject: IAccessControlManager,
            accessObjectType: IG5ProjectType,
            accessObjects: List<*>, handlerTerm: Term
    ): Map<*, IG5ReadableCollection<out AccessDescriptor<out IAccessKeysProvider.IAccessKeyHeader>>>

    /**
     * Like computeDescriptorsForEntities, but each object maps only to key headers, with no
     * descriptor objects.
     */
    fun computeKeysForAccessObjects(
            managerObject: IAccessControlManager,
            accessObjectType: IG5ProjectType,
            accessObjects: List<*>, handlerTerm: Term
    ): Map<*, IG5ReadableCollection<out IAccessKeysProvider.IAccessKeyHeader>>
}
