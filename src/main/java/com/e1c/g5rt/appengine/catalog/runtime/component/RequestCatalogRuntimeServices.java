/*
 * Registers the request-scoped catalog services with Dagger. CatalogManager goes into the entity
 * managers map under CatalogObjectG5ProjectType, and CatalogManagersProvider goes into the set of
 * singleton provider parts. CatalogManager is also wrapped as a process service keyed by its own
 * class, the same key that CatalogsEnvironment passes to process.getService.
 */
package com.e1c.g5rt.appengine.catalog.runtime.component;

import com.e1c.g5rt.appengine.catalog.common.types.CatalogObjectG5ProjectType;
import com.e1c.g5rt.appengine.catalog.runtime.CatalogManager;
import com.e1c.g5rt.appengine.catalog.runtime.CatalogManagersProvider;
import com.e1c.g5rt.appengine.core.bsl.runtime.spi.IBslProcessServicesProvider;
import com.e1c.g5rt.appengine.core.entity.runtime.IEntityManager;
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope;
import com.e1c.g5rt.appengine.core.runtime.api.spi.ISingletonsProviderPart;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;

/** Модуль Dagger уровня запроса: менеджер элементов справочников */
@dagger.Module
public abstract class RequestCatalogRuntimeServices
{
    /** The items' manager, which the entity code finds by the catalogs' item type. */
    @RequestScope
    @Binds
    @IntoMap
    @ClassKey(CatalogObjectG5ProjectType.class)
    abstract IEntityManager<?, ?> itemManager(CatalogManager manager);

    /** The catalogs' managers, the singletons of their manager types. */
    @RequestScope
    @Binds
    @IntoSet
    abstract ISingletonsProviderPart<?> managerSingletons(CatalogManagersProvider part);

    /** The items' manager, which a script's process hands to the catalogs' run-time types. */
    @RequestScope
    @Provides
    @IntoMap
    @ClassKey(CatalogManager.class)
    static IBslProcessServicesProvider bslManagerProvider(CatalogManager manager)
    {
        // The lambda captures the manager passed in, so every call of the provider returns that
        // same instance.
        return () -> manager;
    }
}
