/*
 * Checks that a client application instance uses a reserved path only when it is the application
 * that owns that path, and otherwise reports a diagnostic on the instance's path feature. Two
 * reserved paths are handled, each tied to one application ID.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.internal;

import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.ui.common.DataDiscoveryApplication;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.internal.auto.AutoApplicationRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.internal.validation.IMessageList;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ClientApplicationInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ClientApplicationPackage;

import java.util.UUID;

public final class SystemApplicationPathValidator
{
    public static void validate(UUID appId, ClientApplicationInstance clientApplicationInstance,
        IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services)
    {
        // An instance with no path set has nothing to check.
        if (clientApplicationInstance.getPath() == null)
        {
            return;
        }
        // This comparison ignores case, so "_AUTO" or "_Auto" also count as the reserved path.
        if ("_auto".equalsIgnoreCase(clientApplicationInstance.getPath())) //$NON-NLS-1$
        {
            // UUID.equals(null) is false, so a null appId combined with this path is reported.
            if (!AutoApplicationRtMetadataProducer.AUTO_APPLICATION_ID.equals(appId))
            {
                services.diagnosticsReporter().addDiagnostics(clientApplicationInstance,
                    ClientApplicationPackage.Literals.CLIENT_APPLICATION_INSTANCE__PATH,
                    IMessageList.Messages.using_reserved_for_auto_application_path("_auto")); //$NON-NLS-1$
            }
        }
        else if ("ans".equals(clientApplicationInstance.getPath())) //$NON-NLS-1$
        {
            // Unlike the _auto check, "ans" is matched case-sensitively, so "ANS" passes without a
            // diagnostic. The message comes from the IMessageList in this package, not the
            // imported one, hence the full name.
            if (!DataDiscoveryApplication.DATA_DISCOVERY_APPLICATION_ID.equals(appId))
            {
                services.diagnosticsReporter().addDiagnostics(clientApplicationInstance, ClientApplicationPackage.Literals.CLIENT_APPLICATION_INSTANCE__PATH,
                    com.e1c.g5rt.appengine.ui.stdcomponents.designtime.internal.IMessageList.Messages.used_reserved_path());
            }
        }
    }

    /**
     * The private constructor prevents instantiation; the class only offers the static validate
     * method.
     */
    private SystemApplicationPathValidator()
    {
    }

}
