/*
 * Adds DocumentStructuralTypesRuntimeSupport to the application-wide set of
 * IStructuralTypesRuntimeSupport parts, so document item, data and reference types get their value
 * factories for the application's whole lifetime.
 */
package com.e1c.g5rt.appengine.document.runtime.component;

import com.e1c.g5rt.appengine.document.runtime.internal.DocumentStructuralTypesRuntimeSupport;
import com.e1c.g5rt.appengine.core.commons.di.ApplicationScope;
import com.e1c.g5rt.appengine.core.runtime.api.IStructuralTypesRuntimeSupport;

import dagger.Binds;
import dagger.multibindings.IntoSet;

/** Модуль Dagger уровня приложения: значения структурных типов документов */
@dagger.Module
public interface ApplicationDocumentRuntimeServices
{
    @ApplicationScope
    @Binds
    @IntoSet
    IStructuralTypesRuntimeSupport.Part structuralTypesRuntimeSupport(DocumentStructuralTypesRuntimeSupport part);
}
