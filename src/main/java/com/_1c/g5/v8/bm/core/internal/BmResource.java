/*
 * Wraps one attached top object in a read-only EMF resource whose URI the URI manager derives from
 * that object.
 */
package com._1c.g5.v8.bm.core.internal;

import com._1c.g5.v8.bm.core.BmObject;
import com._1c.g5.v8.bm.core.IBmResource;

import org.eclipse.emf.common.util.ECollections;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceImpl;

/**
 * The resource of an attached top object. Its URI comes from the URI manager and its only content is
 * the top object; the platform, not EMF, attaches and detaches objects, so the contents cannot be
 * changed through it, and the resource is not listed in the resource set it points to.
 */
public final class BmResource
	extends ResourceImpl
	implements IBmResource
{
	private final BmObject topObject;

	public BmResource(ITransactionService transactionService, IUriManager uriManager, ResourceSet resourceSet,
			BmObject topObject)
	{
		super(uriManager.getResourceUri(topObject));
		this.topObject = topObject;
		// Assigning the field directly links the resource to the set without adding it to the
		// set's resource list.
		this.resourceSet = resourceSet;
		// Marked as loaded so EMF does not try to load content from the URI.
		this.isLoaded = true;
	}

	@Override
	public EList<EObject> getContents()
	{
		// A new read-only one-element list is built on each call; add or remove on it throws
		// UnsupportedOperationException.
		return ECollections.unmodifiableEList(ECollections.singletonEList((EObject)topObject));
	}
}
