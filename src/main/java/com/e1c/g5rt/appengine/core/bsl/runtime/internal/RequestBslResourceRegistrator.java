/*
 * Collects BSL resources registered during one request and, as the request closes, calls closeAll
 * on a BslResourcesManager and passes each returned unclosed-resource entry to a fresh report
 * session. The manager is built on first use, and the close step runs only if a register method
 * was called.
 */
package com.e1c.g5rt.appengine.core.bsl.runtime.internal;

import com.e1c.g5rt.appengine.core.bsl.runtime.spi.IBslUnclosedResourcesReporter;
import com.e1c.g5rt.appengine.core.runtime.api.IRuntimeRequest;
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope;
import com.e1c.g5rt.appengine.core.runtime.api.spi.IRequestCloseSubscriber;
import com.e1c.g5rt.types.vals.IG5Closeable;
import com.e1c.g5rt.utils.common.G5Suppliers;
import com.e1c.g5rt.xbsl.engine.runtime.resmanager.BslResourcesManager;
import com.e1c.g5rt.xbsl.engine.runtime.resmanager.IUnclosedResourceInfo;

import dagger.Lazy;

import java.util.List;
import java.util.function.Supplier;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@RequestScope
public final class RequestBslResourceRegistrator implements IRequestCloseSubscriber {

    private static final Logger LOGGER = LoggerFactory.getLogger(RequestBslResourceRegistrator.class);

    private final IBslUnclosedResourcesReporter reporter;
    private final Supplier<BslResourcesManager> resourcesManager;
    /**
     * Set by both register methods but never cleared by unregisterResource, so a request that
     * registers and then unregisters still runs the close step.
     */
    private boolean wasAny = false;

    @Inject
    RequestBslResourceRegistrator(IRuntimeRequest request, IBslUnclosedResourcesReporter reporter,
            Lazy<BslProcessProvider> bslProcessProvider) {
        // Subscribing in the constructor ties this object to the request before any resource can
        // be registered.
        request.subscribeOnClose(this);
        this.reporter = reporter;
        // Deferred behind a supplier, so the process provider is not touched until the manager is
        // first needed.
        this.resourcesManager =
                G5Suppliers.memoize(() -> new BslResourcesManager(LOGGER, bslProcessProvider.get().getProcess(), false));
    }

    public <T extends IG5Closeable> T registerResource(T resource) {
        wasAny = true;
        return resourcesManager.get().registerResource(resource);
    }

    public <T> T registerResourceSilent(T resource, IG5Closeable.IG5Closer closer) {
        wasAny = true;
        return resourcesManager.get().registerResourceSilent(resource, closer);
    }

    /**
     * Calling this before any register call still builds the manager through the supplier.
     */
    public void unregisterResource(Object resource) {
        resourcesManager.get().unregisterResource(resource);
    }

    @Override
    public void beforeRequestClose(IRuntimeRequest r) {
        if (!wasAny) {
            return;
        }
        // Try-with-resources closes the report session even if closeAll or a report call throws.
        try (IBslUnclosedResourcesReporter.IReportSession report = reporter.newReport()) {
            List<IUnclosedResourceInfo> results = resourcesManager.get().closeAll();
            for (IUnclosedResourceInfo resource : results) {
                report.report(resource);
            }
        }
    }

}
