/*
 * Dagger module for the UI core's per-request services. It binds the entity index service and the
 * UI HTTP request dispatcher to their interfaces, one instance each per request scope, and
 * declares a set of client-server exception converters that other modules can add to.
 */
package com.e1c.g5rt.appengine.ui.core.runtime.component;

import com.e1c.g5rt.appengine.core.http.runtime.spi.IUiHttpRequestDispatcher;
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope;
import com.e1c.g5rt.appengine.ui.core.runtime.IEntityIndexService;
import com.e1c.g5rt.appengine.ui.core.runtime.internal.EntityIndexService;
import com.e1c.g5rt.appengine.ui.core.runtime.internal.UiHttpRequestDispatcher;
import com.e1c.g5rt.appengine.ui.core.runtime.spi.IClientServerExceptionConverter;

import dagger.Binds;
import dagger.multibindings.Multibinds;

import java.util.Set;

@dagger.Module
public interface RequestUiCoreRuntimeServices
{

    @Binds
    @RequestScope
    IEntityIndexService entityIndexService(EntityIndexService entityIndexService);

    @Binds
    @RequestScope
    IUiHttpRequestDispatcher uiHttpRequestDispatcher(UiHttpRequestDispatcher dispatcher);

    @Multibinds
    Set<IClientServerExceptionConverter> exceptionConverters();

}
