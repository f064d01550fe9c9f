/*
 * Contributes one process-scoped model provider part, which registers the mobile client descriptor
 * class as a native project element model.
 */
package com.e1c.g5rt.appengine.mobileapp.designtime.internal;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.designtime.IProjectElementModelProvider;
import com.e1c.g5rt.appengine.core.designtime.spi.IProjectElementModelProviderPart;
import com.e1c.g5rt.appengine.mobileapp.designtime.model.MobileAppPackage;

import java.util.Set;

import javax.inject.Inject;

@ProcessScope
public final class MobileAppModelProvider implements IProjectElementModelProviderPart
{
    @Inject
    MobileAppModelProvider()
    {}

    @Override
    public Set<IProjectElementModelProvider.ProjectElementModel> getModels()
    {
        // Returns an immutable one-element set that is rebuilt on every call.
        return Set.of(IProjectElementModelProvider.ProjectElementModel.nativeDescriptor(MobileAppPackage.Literals.MOBILE_CLIENT_DESCRIPTOR));
    }
}
