/*
 * A resolver tells through supports which URIs it handles. getObject and getResource then turn
 * such a URI into an object or into its resource.
 */
package com._1c.g5.v8.bm.core;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;

/**
 * Resolves URIs of objects that live outside the platform.
 */
public interface IBmExternalUriResolver
{
    boolean supports(URI uri);

    EObject getObject(URI uri);

    Resource getResource(URI uri);

    /**
     * @return whether the resources it returns are handed out as they are, without being kept in the
     *         resource set
     */
    boolean isPassthrough();
}
