/*
 * An EMF ResourceSet that can also drop one cached resource by URI.
 */
package com._1c.g5.v8.bm.core;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.ResourceSet;

/**
 * Resource set through which the objects of a transaction or of the platform are resolved by URI.
 */
public interface IBmResourceSet
    extends ResourceSet
{
    void evictFromCache(URI resourceUri);
}
