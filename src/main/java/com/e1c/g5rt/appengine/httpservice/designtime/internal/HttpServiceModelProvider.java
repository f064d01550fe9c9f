/*
 * Supplies the HTTP service model description as one part of the project element model provider,
 * exposing just the native HTTP service descriptor; its process-scoped instance comes from the
 * package-private injected constructor.
 */
package com.e1c.g5rt.appengine.httpservice.designtime.internal;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.designtime.IProjectElementModelProvider;
import com.e1c.g5rt.appengine.core.designtime.spi.IProjectElementModelProviderPart;
import com.e1c.g5rt.appengine.httpservice.designtime.model.HttpServicePackage;

import java.util.Collections;
import java.util.Set;

import javax.inject.Inject;

/**
 * Предоставляет описания моделей HTTP-сервисов.
 */
@ProcessScope
public final class HttpServiceModelProvider implements IProjectElementModelProviderPart {

    
    /**
     * Создает экземпляр {@code HttpServiceModelProvider}.
     */
    @Inject
    HttpServiceModelProvider() {
    }

    @Override
    public Set<IProjectElementModelProvider.ProjectElementModel> getModels() {
        // Collections.singleton builds a new immutable one-element set on each call, so callers
        // cannot add other models to the returned set.
        return Collections.singleton(IProjectElementModelProvider.ProjectElementModel.nativeDescriptor(HttpServicePackage.Literals.HTTP_SERVICE_DESCRIPTOR));
    }

}
