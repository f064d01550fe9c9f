/*
 * Reports which standard types are visible to code in each kind of environment. Each call builds a
 * new container with two groups: twelve types tied to IClientEnvironmentType and five tied to
 * IEnvironmentType. cmptMode is ignored, so every compatibility mode gets the same types. The
 * module adds this provider to a set, so other providers can add their own types next to these.
 */
package com.e1c.g5rt.appengine.client.xbsl.compiletime.internal;

import com.e1c.g5rt.appengine.client.xbsl.compiletime.types.ApplicationUsageStatisticsG5Type;
import com.e1c.g5rt.appengine.client.xbsl.compiletime.types.ApplicationUsageStatisticsServiceG5Type;
import com.e1c.g5rt.appengine.client.xbsl.compiletime.types.ClientNotificationImportanceG5Type;
import com.e1c.g5rt.appengine.client.xbsl.compiletime.types.ClipboardG5Type;
import com.e1c.g5rt.appengine.client.xbsl.compiletime.types.DialogG5Type;
import com.e1c.g5rt.appengine.client.xbsl.compiletime.types.EventCallExceptionG5Type;
import com.e1c.g5rt.appengine.client.xbsl.compiletime.types.FileUploadCanceledExceptionG5Type;
import com.e1c.g5rt.appengine.client.xbsl.compiletime.types.FileUploadG5Type;
import com.e1c.g5rt.appengine.client.xbsl.compiletime.types.FileUploadStateG5Type;
import com.e1c.g5rt.appengine.client.xbsl.compiletime.types.FilesDownloadG5Type;
import com.e1c.g5rt.appengine.client.xbsl.compiletime.types.FilesUploadG5Type;
import com.e1c.g5rt.appengine.client.xbsl.compiletime.types.JsExecutionExceptionG5Type;
import com.e1c.g5rt.appengine.client.xbsl.compiletime.types.NotificationG5Type;
import com.e1c.g5rt.appengine.client.xbsl.compiletime.types.NotificationKindG5Type;
import com.e1c.g5rt.appengine.client.xbsl.compiletime.types.StandardDialogButtonG5Type;
import com.e1c.g5rt.appengine.core.mdd.common.environments.IClientEnvironmentType;
import com.e1c.g5rt.appengine.core.mdd.common.spi.IStdTypesProviderPart;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypesByEnvironmentContainer;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypesByEnvironmentContainer;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.ui.dynamiclist.common.types.DynamicListRowG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.ChosenFileG5Type;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;

import javax.inject.Inject;

public final class ClientCtStdTypesProvider
        implements IStdTypesProviderPart
{

    @Inject
    ClientCtStdTypesProvider()
    {
    }

    @Override
    public ITypesByEnvironmentContainer getTypes(G5CompatibilityMode cmptMode)
    {
        // Listing a type here does not give it a compile-time meta object. Those come from the map
        // in ClientCtEnvironmentFactory, which covers only some of these types, so a new client
        // type with members may need entries in both places. The group a type is placed in chooses
        // the environment interface it is keyed by.
        return TypesByEnvironmentContainer.newTypesByEnvironmentContainer()
                .addTypes(IClientEnvironmentType.class,
                        ApplicationUsageStatisticsG5Type.INSTANCE,
                        NotificationG5Type.INSTANCE,
                        DialogG5Type.INSTANCE,
                        ClipboardG5Type.INSTANCE,
                        DynamicListRowG5Type.INSTANCE,
                        EventCallExceptionG5Type.INSTANCE,
                        ChosenFileG5Type.INSTANCE,
                        FileUploadCanceledExceptionG5Type.INSTANCE,
                        FileUploadG5Type.INSTANCE,
                        FilesDownloadG5Type.INSTANCE,
                        FilesUploadG5Type.INSTANCE,
                        JsExecutionExceptionG5Type.INSTANCE)
                .addTypes(IEnvironmentType.class,
                        ApplicationUsageStatisticsServiceG5Type.INSTANCE,
                        FileUploadStateG5Type.INSTANCE,
                        ClientNotificationImportanceG5Type.INSTANCE,
                        StandardDialogButtonG5Type.INSTANCE,
                        NotificationKindG5Type.INSTANCE);
    }

}
