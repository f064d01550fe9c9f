/*
 * Binds BslDocumentCallbacks as each request's IDocumentCallbacks, the instance that
 * DocumentManager's injected constructor receives and hands to its lifecycle base.
 */
package com.e1c.g5rt.appengine.document.xbsl.component;

import com.e1c.g5rt.appengine.document.runtime.IDocumentCallbacks;
import com.e1c.g5rt.appengine.document.xbsl.internal.BslDocumentCallbacks;
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope;

import dagger.Binds;

/** Модуль Dagger уровня запроса: XBSL-обработчики элементов документов */
@dagger.Module
public abstract class RequestDocumentXbslRtServices
{
    @Binds
    @RequestScope
    abstract IDocumentCallbacks callbacks(BslDocumentCallbacks callbacks);
}
