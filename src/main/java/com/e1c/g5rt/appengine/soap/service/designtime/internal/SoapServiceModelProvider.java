/*
 * Contributes one model to the project element model provider: a native descriptor built from the
 * SOAP service descriptor class literal. The class is process-scoped and has no state, so
 * getModels gives the same single-entry answer on every call.
 */
package com.e1c.g5rt.appengine.soap.service.designtime.internal;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.designtime.IProjectElementModelProvider;
import com.e1c.g5rt.appengine.core.designtime.spi.IProjectElementModelProviderPart;
import com.e1c.g5rt.appengine.soap.service.designtime.model.SoapServicePackage;

import java.util.Collections;
import java.util.Set;

import javax.inject.Inject;

@ProcessScope
public final class SoapServiceModelProvider implements IProjectElementModelProviderPart
{
    @Inject
    SoapServiceModelProvider()
    {
        super();
    }

    @Override
    public Set<IProjectElementModelProvider.ProjectElementModel> getModels()
    {
        // Collections.singleton returns an immutable one-element set, so callers cannot add models
        // to it or remove the entry.
        return Collections.singleton(IProjectElementModelProvider.ProjectElementModel.nativeDescriptor(SoapServicePackage.Literals.SOAP_SERVICE_DESCRIPTOR));
    }
}
