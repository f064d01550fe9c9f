/*
 * Registers process-level metadata services with Dagger. The nested Bindings module maps
 * interfaces to implementations, and the outer module hands out the ApplicationInfo given to its
 * constructor. Because that method is an instance method and there is no no-argument constructor,
 * a component must be given an instance of this module when it is built. Every binding except the
 * set declaration carries ProcessScope.
 */
package com.e1c.g5rt.appengine.core.mdd.common.component;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.mdd.common.ApplicationInfo;
import com.e1c.g5rt.appengine.core.mdd.common.eventlog.CoreMddEventMetadataProvider;
import com.e1c.g5rt.appengine.core.mdd.common.internal.types.providers.CoreStorableTypesProviderPart;
import com.e1c.g5rt.appengine.core.mdd.common.internal.types.providers.StdTypesProvider;
import com.e1c.g5rt.appengine.core.mdd.common.internal.types.providers.StorableTypesProvider;
import com.e1c.g5rt.appengine.core.mdd.common.spi.IPredefinedProjectTypeProviderPart;
import com.e1c.g5rt.appengine.core.mdd.common.types.providers.IStdTypesProvider;
import com.e1c.g5rt.appengine.core.mdd.common.types.providers.IStorableTypesProvider;
import com.e1c.g5rt.appengine.core.mdd.common.types.providers.IStorableTypesProviderPart;
import com.e1c.g5rt.eventlog.clientapi.IEventMetadataProvider;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoSet;
import dagger.multibindings.Multibinds;

import java.util.Set;

/**
 * Регистрация сервисов MDD-слоя для сервера приложений. Сервисы ограничены скоупом {@link ProcessScope}.
 */
@dagger.Module(includes = ProcessMddCommonServices.Bindings.class)
public final class ProcessMddCommonServices
{
    /**
     * Abstract Binds methods cannot live in the final, instantiable outer class. They therefore
     * sit in this nested abstract module, which the outer module includes.
     */
    @dagger.Module
    /*package*/ static abstract class Bindings
    {
        @ProcessScope
        @Binds
        abstract IStdTypesProvider applicationTypesProvider(StdTypesProvider stp);

        /**
         * Declares the set so that it can be injected even when no module contributes a part.
         */
        @Multibinds
        abstract Set<IPredefinedProjectTypeProviderPart> predefinedConfigurationTypeProviders();

        /**
         * Adds this provider to the set of event metadata providers, to which other modules can
         * also contribute.
         */
        @ProcessScope
        @Binds
        @IntoSet
        abstract IEventMetadataProvider eventMetadataProvider(CoreMddEventMetadataProvider elmp);

        @ProcessScope
        @Binds
        abstract IStorableTypesProvider storableTypesProvider(StorableTypesProvider stp);

        @ProcessScope
        @Binds
        @IntoSet
        abstract IStorableTypesProviderPart coreStorableTypesProviderPart(CoreStorableTypesProviderPart stpp);
    }

    private final ApplicationInfo appInfo;

    public ProcessMddCommonServices(ApplicationInfo appInfo)
    {
        this.appInfo = appInfo;
    }

    /**
     * Returns the stored instance unchanged, and the factory rejects a null result.
     */
    @ProcessScope
    @Provides
    ApplicationInfo applicationInfo()
    {
        return appInfo;
    }
}
