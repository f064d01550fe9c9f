/*
 * Supplies the compile-time environment for web client code: it reports which built-in types it
 * covers, and it returns the shared ClientCtEnvironmentPart only for the web client environment.
 * The METAOBJECTS map pairs type specs with their compile-time meta objects. It is built once on
 * first use and read both here and by ClientCtEnvironmentPart for lookups. Notification is
 * reported as supported but is kept out of the map, because ClientCtEnvironmentPart resolves it
 * separately.
 */
package com.e1c.g5rt.appengine.client.xbsl.compiletime.internal;

import com.e1c.g5rt.appengine.client.xbsl.compiletime.ApplicationUsageStatisticsCtMetaObject;
import com.e1c.g5rt.appengine.client.xbsl.compiletime.ChosenFileCtMetaObject;
import com.e1c.g5rt.appengine.client.xbsl.compiletime.ClipboardCtMetaObject;
import com.e1c.g5rt.appengine.client.xbsl.compiletime.DialogCtMetaObject;
import com.e1c.g5rt.appengine.client.xbsl.compiletime.FileUploadCtMetaObject;
import com.e1c.g5rt.appengine.client.xbsl.compiletime.FilesDownloadCtMetaObject;
import com.e1c.g5rt.appengine.client.xbsl.compiletime.FilesUploadCtMetaObject;
import com.e1c.g5rt.appengine.client.xbsl.compiletime.types.ApplicationUsageStatisticsG5Type;
import com.e1c.g5rt.appengine.client.xbsl.compiletime.types.ClipboardG5Type;
import com.e1c.g5rt.appengine.client.xbsl.compiletime.types.DialogG5Type;
import com.e1c.g5rt.appengine.client.xbsl.compiletime.types.FileUploadG5Type;
import com.e1c.g5rt.appengine.client.xbsl.compiletime.types.FilesDownloadG5Type;
import com.e1c.g5rt.appengine.client.xbsl.compiletime.types.FilesUploadG5Type;
import com.e1c.g5rt.appengine.client.xbsl.compiletime.types.NotificationG5Type;
import com.e1c.g5rt.appengine.core.bsl.compiletime.api.IBslCtServices;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPart;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPartFactory;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.mdd.common.environments.EnvironmentTypes;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.ChosenFileG5Type;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;
import com.google.common.collect.ImmutableMap;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * Creates the compile-time environment part for the web client
 * and lists the built-in client types it supports.
 */
@ProcessScope
public final class ClientCtEnvironmentFactory
        implements ICtEnvironmentPartFactory
{

    /**
     * Suppliers.memoize builds the map on the first get() and returns the same immutable map
     * afterwards, also across threads. It is package-private so ClientCtEnvironmentPart can read
     * it.
     */
    static final Supplier<ImmutableMap<G5TypeSpec, ICompileTimeMetaObject>> METAOBJECTS =
            Suppliers.memoize(() ->
            {
                // The builder keeps insertion order, so these puts set the order of keySet() and
                // therefore of builtinTypesSupported. A repeated key would make build() throw
                // IllegalArgumentException.
                ImmutableMap.Builder<G5TypeSpec, ICompileTimeMetaObject> builder =
                        new ImmutableMap.Builder<>();
                builder.put(ApplicationUsageStatisticsG5Type.INSTANCE,
                        ApplicationUsageStatisticsCtMetaObject.INSTANCE);
                builder.put(ClipboardG5Type.INSTANCE,
                        ClipboardCtMetaObject.INSTANCE);
                builder.put(DialogG5Type.INSTANCE,
                        DialogCtMetaObject.INSTANCE);
                builder.put(ChosenFileG5Type.INSTANCE,
                        ChosenFileCtMetaObject.INSTANCE);
                builder.put(FilesUploadG5Type.INSTANCE,
                        FilesUploadCtMetaObject.INSTANCE);
                builder.put(FilesDownloadG5Type.INSTANCE,
                        FilesDownloadCtMetaObject.INSTANCE);
                builder.put(FileUploadG5Type.INSTANCE,
                        FileUploadCtMetaObject.INSTANCE);
                return builder.build();
            });

    @Inject
    ClientCtEnvironmentFactory()
    {
    }

    @Override
    public Collection<G5TypeSpec>
    builtinTypesSupported(G5CompatibilityMode cmptMode)
    {
        // Copies the seven map keys into a mutable list so one more type can be appended, giving
        // eight in all. cmptMode is not read, so every mode gets the same list, returned as an
        // unmodifiable view.
        List<G5TypeSpec> res = new ArrayList<>(METAOBJECTS.get().keySet());
        // Notification has no map entry, so it must be added by hand or it would be missing from
        // the supported types.
        res.add(NotificationG5Type.INSTANCE);
        return Collections.unmodifiableList(res);
    }

    @Override
    public boolean hasAppTypes()
    {
        // This part contributes no application-defined types.
        return false;
    }

    @Override
    public ICtEnvironmentPart createEnvironment(IEnvironmentType environmentType, IBslCtServices services)
    {
        // Reference comparison against the constant: only WEB_CLIENT gets a part, and every other
        // environment type gets null. services is not used.
        if (environmentType != EnvironmentTypes.WEB_CLIENT)
        {
            return null;
        }
        return ClientCtEnvironmentPart.INSTANCE;
    }

}
