/*
 * Builds EMF URIs for BM objects from their namespace name and FQN. Top objects get a top-object
 * URI. Contained objects get a URI from their top object's FQN plus an external path produced by
 * the injected path factory, and the result is null when the factory returns no path. The
 * transaction-taking methods lock on the transaction handle, so URI building for one transaction
 * runs one thread at a time.
 */
package com._1c.g5.v8.bm.core.internal.uri;

import com._1c.g5.v8.bm.core.BmObject;
import com._1c.g5.v8.bm.core.BmUriUtil;
import com._1c.g5.v8.bm.core.internal.IContainedObjectPathFactory;
import com._1c.g5.v8.bm.core.internal.ITransactionHandle;
import com._1c.g5.v8.bm.core.internal.IUriManager;
import com.google.inject.Inject;

import org.eclipse.emf.common.util.URI;

public final class UriManager implements IUriManager {

    private final IContainedObjectPathFactory containedObjectPathFactory;

    @Inject
    public UriManager(IContainedObjectPathFactory containedObjectPathFactory) {
        this.containedObjectPathFactory = containedObjectPathFactory;
    }

    @Override
    public URI getResourceUri(BmObject object) {
        // Needs no transaction because the resource URI depends only on the namespace name and
        // FQN, and top and contained objects are handled the same way.
        return BmUriUtil.createBmResourceUri(object.bmGetNamespace().getName(), object.bmGetFqn());
    }

    @Override
    public URI getUri(ITransactionHandle tx, BmObject object) {
        synchronized (tx) {
            if (object.bmIsTop()) {
                return BmUriUtil.createTopBmObjectUri(object.bmGetNamespace().getName(), object.bmGetFqn());
            } else {
                String path = buildUriPath(tx, object);
                // A null path from the factory is passed on as a null URI rather than a URI with
                // an empty path.
                if (path == null) {
                    return null;
                }
                return BmUriUtil.createContainedBmObjectUri(
                        object.bmGetNamespace().getName(),
                        object.bmGetTopObject().bmGetFqn(),
                        path);
            }
        }
    }

    @Override
    public String getUriAsString(ITransactionHandle tx, BmObject object) {
        synchronized (tx) {
            if (object.bmIsTop()) {
                return BmUriUtil.createTopBmObjectUriAsString(object.bmGetNamespace().getName(), object.bmGetFqn());
            } else {
                String path = buildUriPath(tx, object);
                if (path == null) {
                    return null;
                }
                return BmUriUtil.createContainedBmObjectUriAsString(
                        object.bmGetNamespace().getName(),
                        object.bmGetTopObject().bmGetFqn(),
                        path);
            }
        }
    }

    @Override
    public String buildUriPath(ITransactionHandle tx, BmObject object) {
        // Locking on tx again when called from getUri does not block, because Java monitors are
        // reentrant. The root path "/" for top objects is returned only to direct callers; getUri
        // and getUriAsString never ask for it.
        synchronized (tx) {
            if (object.bmIsTop()) {
                return "/";
            } else {
                return containedObjectPathFactory.createExternalPath(object);
            }
        }
    }
}
