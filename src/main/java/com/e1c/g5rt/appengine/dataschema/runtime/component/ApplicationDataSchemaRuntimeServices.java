/*
 * Registers the data schema support as one part of the application-scoped Dagger set of
 * IStructuralTypesRuntimeSupport.Part bindings.
 */
package com.e1c.g5rt.appengine.dataschema.runtime.component;

import com.e1c.g5rt.appengine.core.commons.di.ApplicationScope;
import com.e1c.g5rt.appengine.core.runtime.api.IStructuralTypesRuntimeSupport;
import com.e1c.g5rt.appengine.dataschema.runtime.internal.DataSchemaStructuralTypesRuntimeSupport;

import dagger.Binds;
import dagger.multibindings.IntoSet;

@dagger.Module
public interface ApplicationDataSchemaRuntimeServices
{
    @Binds
    @IntoSet
    @ApplicationScope
    IStructuralTypesRuntimeSupport.Part dataSchemaStructuralTypesRuntimeSupport(
        DataSchemaStructuralTypesRuntimeSupport part);
}
