/*
 * Engine-level access to per-application full-text services, with checks for started applications
 * and for engine activation, which can throw FtsException.
 */
package com.e1c.g5rt.appengine.ftext.espi;

import com.e1c.g5rt.appengine.core.variant.shared.application.G5ApplicationId;

public interface IFtsEngine extends IFtsServiceLocator
{
    IFtsApplication getFtsApplication(G5ApplicationId appId);

    boolean isApplicationStarted(G5ApplicationId appId);

    boolean isEngineActivated();

    void ensureEngineIsActivated() throws FtsException;
}
