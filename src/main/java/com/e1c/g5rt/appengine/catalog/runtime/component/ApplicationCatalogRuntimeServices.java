/*
 * Adds CatalogStructuralTypesRuntimeSupport to the application-wide set of
 * IStructuralTypesRuntimeSupport.Part bindings. This gives the catalogs' item, data and reference
 * types their value makers beside the other parts.
 */
package com.e1c.g5rt.appengine.catalog.runtime.component;

import com.e1c.g5rt.appengine.catalog.runtime.internal.CatalogStructuralTypesRuntimeSupport;
import com.e1c.g5rt.appengine.core.commons.di.ApplicationScope;
import com.e1c.g5rt.appengine.core.runtime.api.IStructuralTypesRuntimeSupport;

import dagger.Binds;
import dagger.multibindings.IntoSet;

/** Модуль Dagger уровня приложения: значения структурных типов справочников */
@dagger.Module
public interface ApplicationCatalogRuntimeServices
{
    @ApplicationScope
    @Binds
    @IntoSet
    IStructuralTypesRuntimeSupport.Part structuralTypesRuntimeSupport(CatalogStructuralTypesRuntimeSupport part);
}
