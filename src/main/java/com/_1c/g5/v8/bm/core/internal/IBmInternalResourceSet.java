/*
 * Resource set extension with one method that resolves an EMF URI to an EObject through linked
 * resources.
 */
package com._1c.g5.v8.bm.core.internal;

import com._1c.g5.v8.bm.core.IBmResourceSet;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;

public interface IBmInternalResourceSet extends IBmResourceSet
{
	EObject resolveLinkedResources(URI uri);
}
