/*
 * Contributes the SOAP service client descriptor as the one project element model this provider
 * part supplies. The part is process-scoped and is built through its injectable no-argument
 * constructor.
 */
package com.e1c.g5rt.appengine.soap.client.designtime.internal;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.designtime.IProjectElementModelProvider;
import com.e1c.g5rt.appengine.core.designtime.spi.IProjectElementModelProviderPart;
import com.e1c.g5rt.appengine.soap.client.designtime.SoapServiceClientPackage;

import java.util.Collections;
import java.util.Set;

import javax.inject.Inject;

@ProcessScope
public final class SoapServiceClientModelProvider implements IProjectElementModelProviderPart
{

	@Inject
	public SoapServiceClientModelProvider()
	{
		super();
	}

	@Override
	public Set<IProjectElementModelProvider.ProjectElementModel> getModels()
	{
		// Collections.singleton returns an immutable one-element set, so callers cannot add models
		// to it.
		return Collections.singleton(IProjectElementModelProvider.ProjectElementModel
				.nativeDescriptor(SoapServiceClientPackage.Literals.SOAP_SERVICE_CLIENT_DESCRIPTOR));
	}

}
