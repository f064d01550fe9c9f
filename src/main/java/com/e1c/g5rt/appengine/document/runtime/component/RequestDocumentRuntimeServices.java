/*
 * Registers the request-scoped DocumentManager three ways: as the entity manager keyed by the
 * document item project type, as a singletons provider part through DocumentManagersProvider, and
 * as a script process service keyed by DocumentManager.class.
 */
package com.e1c.g5rt.appengine.document.runtime.component;

import com.e1c.g5rt.appengine.document.common.types.DocumentObjectG5ProjectType;
import com.e1c.g5rt.appengine.document.runtime.DocumentManager;
import com.e1c.g5rt.appengine.document.runtime.DocumentManagersProvider;
import com.e1c.g5rt.appengine.core.bsl.runtime.spi.IBslProcessServicesProvider;
import com.e1c.g5rt.appengine.core.entity.runtime.IEntityManager;
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope;
import com.e1c.g5rt.appengine.core.runtime.api.spi.ISingletonsProviderPart;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;

/** Модуль Dagger уровня запроса: менеджер элементов документов */
@dagger.Module
public abstract class RequestDocumentRuntimeServices
{
    /** The items' manager, which the entity code finds by the documents' item type. */
    @RequestScope
    @Binds
    @IntoMap
    @ClassKey(DocumentObjectG5ProjectType.class)
    abstract IEntityManager<?, ?> itemManager(DocumentManager manager);

    /** The documents' managers, the singletons of their manager types. */
    @RequestScope
    @Binds
    @IntoSet
    abstract ISingletonsProviderPart<?> managerSingletons(DocumentManagersProvider part);

    /** The items' manager, which a script's process hands to the documents' run-time types. */
    @RequestScope
    @Provides
    @IntoMap
    @ClassKey(DocumentManager.class)
    static IBslProcessServicesProvider bslManagerProvider(DocumentManager manager)
    {
        // The lambda captures this request's manager, so every call through the provider returns
        // that same instance. The key matches the class that DocumentsEnvironment passes to
        // getService.
        return () -> manager;
    }
}
