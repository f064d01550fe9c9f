/*
 * Binds ICatalogCallbacks to BslCatalogCallbacks for each request, so code that asks for catalog
 * callbacks gets the script-based handlers.
 */
package com.e1c.g5rt.appengine.catalog.xbsl.component;

import com.e1c.g5rt.appengine.catalog.runtime.ICatalogCallbacks;
import com.e1c.g5rt.appengine.catalog.xbsl.internal.BslCatalogCallbacks;
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope;

import dagger.Binds;

/** Модуль Dagger уровня запроса: XBSL-обработчики элементов справочников */
@dagger.Module
public abstract class RequestCatalogXbslRtServices
{
    @Binds
    @RequestScope
    abstract ICatalogCallbacks callbacks(BslCatalogCallbacks callbacks);
}
