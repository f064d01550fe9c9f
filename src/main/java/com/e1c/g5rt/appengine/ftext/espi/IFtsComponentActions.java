/*
 * Lifecycle actions of the full-text component: activate or deactivate it, and start, stop or
 * delete one application by id.
 */
package com.e1c.g5rt.appengine.ftext.espi;

import com.e1c.g5rt.appengine.core.variant.shared.application.G5ApplicationId;

public interface IFtsComponentActions
{
    void activate();

    void deactivate();

    void stopApplication(G5ApplicationId applicationId, boolean isDeleting);

    void startApplication(G5ApplicationId applicationId, FtsAppSettings appSettings);

    void deleteApplication(G5ApplicationId applicationId);
}
