/*
 * Wires the request-scoped access-control services by binding each runtime interface to its
 * implementation class. Dagger builds each implementation through its own injectable constructor
 * and, because every binding carries the request scope, hands the same instance to every consumer
 * of that interface within one request. Two bindings are set contributions rather than plain
 * bindings. The user-and-keys handler joins the after-write entity event handlers and the delete
 * handler joins the after-delete handlers, so the event bus reaches them without direct
 * references.
 */
package com.e1c.g5rt.appengine.accesscontrol.runtime.component

import com.e1c.g5.treesql.lang.execution.IAccessControl
import com.e1c.g5rt.appengine.accesscontrol.runtime.IAccessDescriptorsProvider
import com.e1c.g5rt.appengine.accesscontrol.runtime.ICommonAccessKeysProvider
import com.e1c.g5rt.appengine.accesscontrol.runtime.internal.AccessControlComputeQueue
import com.e1c.g5rt.appengine.accesscontrol.runtime.internal.AccessControlDeleteHandler
import com.e1c.g5rt.appengine.accesscontrol.runtime.internal.AccessControlManagersProvider
import com.e1c.g5rt.appengine.accesscontrol.runtime.internal.AccessControlService
import com.e1c.g5rt.appengine.accesscontrol.runtime.internal.AccessDescriptorsProvider
import com.e1c.g5rt.appengine.accesscontrol.runtime.internal.AccessDescriptorsRecomputeService
import com.e1c.g5rt.appengine.accesscontrol.runtime.internal.AccessDescriptorsStorage
import com.e1c.g5rt.appengine.accesscontrol.runtime.internal.AccessKeysByUserRecomputeService
import com.e1c.g5rt.appengine.accesscontrol.runtime.internal.AccessKeysProvider
import com.e1c.g5rt.appengine.accesscontrol.runtime.internal.AccessKeysService
import com.e1c.g5rt.appengine.accesscontrol.runtime.internal.CommonAccessKeysProvider
import com.e1c.g5rt.appengine.accesscontrol.runtime.internal.UserAndKeysAfterWriteHandler
import com.e1c.g5rt.appengine.accesscontrol.runtime.internal.ViewsAccessControl
import com.e1c.g5rt.appengine.core.accesscontrol.runtime.IAccessControlComputeQueue
import com.e1c.g5rt.appengine.core.accesscontrol.runtime.IAccessControlManagersProvider
import com.e1c.g5rt.appengine.core.accesscontrol.runtime.IAccessControlService
import com.e1c.g5rt.appengine.core.accesscontrol.runtime.IAccessDescriptorsManager
import com.e1c.g5rt.appengine.core.accesscontrol.runtime.IAccessDescriptorsRecomputeService
import com.e1c.g5rt.appengine.core.accesscontrol.runtime.IAccessKeysByUserRecomputeService
import com.e1c.g5rt.appengine.core.accesscontrol.runtime.IAccessKeysProvider
import com.e1c.g5rt.appengine.core.accesscontrol.runtime.IAccessKeysService
import com.e1c.g5rt.appengine.core.entity.runtime.events.AfterDeleteEntityEvent
import com.e1c.g5rt.appengine.core.entity.runtime.events.AfterWriteEntityEvent
import com.e1c.g5rt.appengine.core.eventbus.IHandleEvents
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet

@Module
abstract class RequestAccessControlRuntimeServices {

    /**
     * The scope applies to the interface binding: injecting IAccessControlService yields one
     * shared instance per request, while injecting AccessControlService directly follows whatever
     * scope that class itself declares.
     */
    @RequestScope
    @Binds
    abstract fun accessControlService(accessControlService: AccessControlService): IAccessControlService

    @RequestScope
    @Binds
    abstract fun accessControl(accessControl: ViewsAccessControl): IAccessControl

    @RequestScope
    @Binds
    abstract fun accessKeysProvider(provider: AccessKeysProvider): IAccessKeysProvider

    /**
     * The storage class itself fills the IAccessDescriptorsManager role.
     */
    @RequestScope
    @Binds
    abstract fun accessDescriptorsSaver(storage: AccessDescriptorsStorage): IAccessDescriptorsManager

    @RequestScope
    @Binds
    abstract fun accessKeysByUserManager(manager: AccessKeysByUserRecomputeService): IAccessKeysByUserRecomputeService

    @RequestScope
    @Binds
    abstract fun accessKeysService(service: AccessKeysService): IAccessKeysService

    /**
     * Adds this handler to the set of IHandleEvents<AfterWriteEntityEvent> instead of replacing
     * it, so other modules may contribute handlers to the same set.
     */
    @RequestScope
    @Binds
    @IntoSet
    abstract fun afterWriteHandler(handler: UserAndKeysAfterWriteHandler): IHandleEvents<AfterWriteEntityEvent>

    /**
     * Follows the same set pattern for delete events; the generic type argument decides which
     * handler set receives this one.
     */
    @RequestScope
    @Binds
    @IntoSet
    abstract fun afterDeleteHandler(handler: AccessControlDeleteHandler): IHandleEvents<AfterDeleteEntityEvent>

    @RequestScope
    @Binds
    abstract fun accessControlManagersProvider(provider: AccessControlManagersProvider): IAccessControlManagersProvider

    @RequestScope
    @Binds
    abstract fun accessDescriptorsProvider(provider: AccessDescriptorsProvider): IAccessDescriptorsProvider

    @RequestScope
    @Binds
    abstract fun accessDescriptorsRecomputer(recomputer: AccessDescriptorsRecomputeService): IAccessDescriptorsRecomputeService

    @RequestScope
    @Binds
    abstract fun deferredRecomputer(recomputer: AccessControlComputeQueue): IAccessControlComputeQueue

    /**
     * Supplies the everyone and all-authenticated keys that ResourceAccessKeysProvider.getKeys
     * returns for the EVERYONE and AUTHENTICATED settings, so within one request those keys come
     * from a single CommonAccessKeysProvider instance.
     */
    @RequestScope
    @Binds
    abstract fun commonAccessKeysProvider(provider: CommonAccessKeysProvider): ICommonAccessKeysProvider
}
