/*
 * Calls the XBSL handlers of an access-control manager's module and turns their G5 results into
 * Kotlin collections. The two per-object entry points share invokeForObjects. It wraps the access
 * objects in an array typed by the access object type, passes that array as the only argument and
 * reads the answer as a map. computeDescriptors passes no arguments and reads a collection
 * instead. Module lookup and invocation come from BslCallbacksBase through
 * findNativeObjectModuleAndInvokeHandler, and a null answer from it becomes an empty list or map.
 */
package com.e1c.g5rt.appengine.accesscontrol.xbsl.internal

import com.e1c.g5rt.appengine.accesscontrol.runtime.IAccessDescriptorsComputeHandlerInvokeService
import com.e1c.g5rt.appengine.core.accesscontrol.common.AccessControlCommonConstants
import com.e1c.g5rt.appengine.core.accesscontrol.runtime.AccessDescriptor
import com.e1c.g5rt.appengine.core.accesscontrol.runtime.IAccessControlManager
import com.e1c.g5rt.appengine.core.accesscontrol.runtime.IAccessKeysProvider
import com.e1c.g5rt.appengine.core.bsl.runtime.BslCallbacksBase
import com.e1c.g5rt.appengine.core.bsl.runtime.api.IBslModuleInstanceProvider
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope
import com.e1c.g5rt.types.collections.iface.IG5ReadableCollection
import com.e1c.g5rt.types.collections.iface.IG5ReadableMap
import com.e1c.g5rt.types.collections.impl.G5ReadableArray
import com.e1c.g5rt.utils.common.Term
import dagger.Lazy
import javax.inject.Inject

/**
 * Runs the access-control handlers of a manager's XBSL module, the ones AccessControlHandlersProvider
 * declares: ComputeAccessPermissions() for the whole type, and the per-object handler named by the
 * metadata, which gets an array of the access objects and answers a map from each to its
 * permissions or keys. A manager without the handler gives none.
 */
@RequestScope
class BslAccessDescriptorsComputeHandlerInvokeService @Inject internal constructor(
    bslModuleProvider: Lazy<IBslModuleInstanceProvider>
) : BslCallbacksBase(bslModuleProvider), IAccessDescriptorsComputeHandlerInvokeService {

    override fun computeDescriptors(managerObject: IAccessControlManager, targetType: IG5ProjectType):
            Collection<AccessDescriptor<out IAccessKeysProvider.IAccessKeyHeader>> {
        val result = findNativeObjectModuleAndInvokeHandler(
            managerObject, AccessControlCommonConstants.COMPUTE_ACCESS_DESCRIPTORS_NAME_TERM, EMPTY_PARAMETERS)
        // A null result gives an empty list; a result that is not a readable collection fails here
        // with ClassCastException, and element types are not checked until the descriptors are
        // used.
        @Suppress("UNCHECKED_CAST")
        return (result as IG5ReadableCollection<AccessDescriptor<out IAccessKeysProvider.IAccessKeyHeader>>?)
            ?.asCollection() ?: emptyList()
    }

    /**
     * Same path as computeKeysForAccessObjects; only the value type the caller expects differs.
     */
    override fun computeDescriptorsForEntities(
        managerObject: IAccessControlManager,
        accessObjectType: IG5ProjectType,
        accessObjects: List<*>, handlerTerm: Term
    ): Map<*, IG5ReadableCollection<out AccessDescriptor<out IAccessKeysProvider.IAccessKeyHeader>>> =
        invokeForObjects(managerObject, accessObjectType, accessObjects, handlerTerm)

    override fun computeKeysForAccessObjects(
        managerObject: IAccessControlManager,
        accessObjectType: IG5ProjectType,
        accessObjects: List<*>, handlerTerm: Term
    ): Map<*, IG5ReadableCollection<out IAccessKeysProvider.IAccessKeyHeader>> =
        invokeForObjects(managerObject, accessObjectType, accessObjects, handlerTerm)

    @Suppress("UNCHECKED_CAST")
    private fun <V> invokeForObjects(
        managerObject: IAccessControlManager,
        accessObjectType: IG5ProjectType,
        accessObjects: List<*>, handlerTerm: Term
    ): Map<*, V> {
        // The handler's parameter is an array of the access object type.
        val objects = G5ReadableArray.wrapItems<Any?>(accessObjectType, accessObjects)
        // The typed array is the handler's only argument, and a null answer returns an empty map
        // without any cast.
        val result = findNativeObjectModuleAndInvokeHandler(managerObject, handlerTerm, arrayOf(objects))
            ?: return emptyMap<Any, V>()
        // The map's keys are as the handler returned them; values are cast to V without a check,
        // and a non-map result throws ClassCastException.
        return (result as IG5ReadableMap<Any?, V>).asMap()
    }
}
