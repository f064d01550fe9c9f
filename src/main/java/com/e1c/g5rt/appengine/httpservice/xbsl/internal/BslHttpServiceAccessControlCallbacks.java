/*
 * Implements the access-control callback for HTTP services: it finds the script module attached to
 * the given access-control manager, looks up the named handler in it and invokes that handler with
 * no arguments. The handler's raw result goes to the injected helper, which checks it and returns
 * it as a collection of access key headers. One instance exists per request scope, and the module
 * provider inherited from the base class is resolved lazily on first use.
 */
package com.e1c.g5rt.appengine.httpservice.xbsl.internal;

import com.e1c.g5rt.appengine.core.accesscontrol.runtime.IAccessControlManager;
import com.e1c.g5rt.appengine.core.accesscontrol.runtime.IAccessKeysProvider;
import com.e1c.g5rt.appengine.core.bsl.runtime.BslCallbacksBase;
import com.e1c.g5rt.appengine.core.bsl.runtime.api.IBslModuleInstance;
import com.e1c.g5rt.appengine.core.bsl.runtime.api.IBslModuleInstanceProvider;
import com.e1c.g5rt.appengine.core.bsl.runtime.api.IBslModuleMethod;
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope;
import com.e1c.g5rt.appengine.httpservice.runtime.spi.IHttpServiceAccessControlCallbacks;

import dagger.Lazy;

import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

/**
 * Methods for work with access control of HTTP service.
 */
@RequestScope
public final class BslHttpServiceAccessControlCallbacks extends BslCallbacksBase
    implements IHttpServiceAccessControlCallbacks
{

    /**
     * Process-scoped helper that turns the handler's untyped result into access key headers, or
     * rejects it.
     */
    private final BslHttpServiceAccessDescriptorsComputingHelper computingHelper;

    @Inject
    BslHttpServiceAccessControlCallbacks(
        final Lazy<IBslModuleInstanceProvider> bslModuleProvider,
        final BslHttpServiceAccessDescriptorsComputingHelper computingHelper)
    {
        super(bslModuleProvider);
        this.computingHelper = computingHelper;
    }

    @Override
    public Collection<IAccessKeysProvider.IAccessKeyHeader> callAccessControlHandler(
        IAccessControlManager manager, final String handlerName)
    {
        // Only the first module instance is used. An empty list means the manager has no script
        // module, so the call fails instead of returning no keys.
        List<IBslModuleInstance> module = bslModuleProvider.get().tryGetObjectModuleInstances(manager);
        if (module.isEmpty())
        {
            // This call always throws, so when the list is empty execution never reaches the
            // get(0) below.
            throwBslMethodNotFoundException();
        }

        // A null result means the module has no method with this name. That case fails the same
        // way as a missing module.
        IBslModuleMethod method = module.get(0).findMethod(handlerName);
        if (method == null)
        {
            throwBslMethodNotFoundException();
        }

        // A null result from the handler becomes an empty list; any other result must pass the
        // helper's type check.
        return computingHelper.checkAccessDescriptorsAndCast(method.invoke());
    }

    /**
     * Always throws IllegalStateException and never returns normally; both lookup failures above
     * share this single message.
     */
    public static void throwBslMethodNotFoundException()
    {
        throw new IllegalStateException(
            "Unable to find compute access permissions method for access control for URL template or HTTP method");
    }

}
