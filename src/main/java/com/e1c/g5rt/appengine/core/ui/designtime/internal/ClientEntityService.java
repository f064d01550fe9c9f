/*
 * Routes each client entity query to the first injected part whose support method accepts the
 * element type, then forwards the call to it. isElementTypeSupported only searches, while the
 * other four methods throw IllegalStateException when no part matches. The part set is the only
 * state, and every call repeats a linear scan over it.
 */
package com.e1c.g5rt.appengine.core.ui.designtime.internal;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.ui.designtime.IClientEntityService;
import com.e1c.g5rt.appengine.core.ui.designtime.IClientEntityServicePart;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.LangAlias;

import java.util.Set;

import javax.inject.Inject;

public class ClientEntityService implements IClientEntityService
{
	/**
	 * The iteration order of this set decides which part wins when several parts support the same
	 * element type.
	 */
	private final Set<IClientEntityServicePart> parts;

	@Inject
	public ClientEntityService(Set<IClientEntityServicePart> parts)
	{
		this.parts = parts;
	}

	@Override
	public boolean isElementTypeSupported(String elementType)
	{
		return tryFindSupportedPart(elementType) != null;
	}

	@Override
	public QName entityTypeName(String elementType, QName targetElementName, LangAlias tutor)
	{
		return getSupportedPart(elementType).entityTypeName(elementType, targetElementName, tutor);
	}

	@Override
	public QName entityName(String elementType, QName targetElementName, LangAlias tutor)
	{
		return getSupportedPart(elementType).entityName(elementType, targetElementName, tutor);
	}

	@Override
	public QNames entityAutoFormName(String elementType, QNames entityNames)
	{
		// The part is chosen by elementType, but only entityNames is forwarded to it.
		return getSupportedPart(elementType).entityAutoFormName(entityNames);
	}

	@Override
	public G5TypeSpec baseEntityFormTypeSpec(String elementType)
	{
		return getSupportedPart(elementType).baseEntityFormTypeSpec();
	}

	/**
	 * Returns null when no part matches, and also when the set is empty.
	 */
	@Nullable
	private IClientEntityServicePart tryFindSupportedPart(String elementType)
	{
		for (IClientEntityServicePart part : parts)
			if (part.support(elementType))
				return part;
		return null;
	}

	private IClientEntityServicePart getSupportedPart(String elementType)
	{
		IClientEntityServicePart part = tryFindSupportedPart(elementType);
		if (part != null)
			return part;

		// For an element type "Foo" that no part supports, the message reads "Not supported client
		// entity service for Foo".
		throw new IllegalStateException("Not supported client entity service for " + elementType);
	}
}
