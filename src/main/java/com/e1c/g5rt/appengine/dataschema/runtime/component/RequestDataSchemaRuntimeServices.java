/*
 * Binds the request-scoped data schema runtime service and puts the enumeration element provider
 * into the Dagger map that DataSchemaRuntimeService receives lazily and searches by element kind.
 */
package com.e1c.g5rt.appengine.dataschema.runtime.component;

import com.e1c.g5rt.appengine.core.runtime.api.RequestScope;
import com.e1c.g5rt.appengine.dataschema.common.ElementKindKey;
import com.e1c.g5rt.appengine.dataschema.common.model.ElementKind;
import com.e1c.g5rt.appengine.dataschema.runtime.EnumerationDataSchemaElementRuntimeProvider;
import com.e1c.g5rt.appengine.dataschema.runtime.IDataSchemaElementRuntimeProvider;
import com.e1c.g5rt.appengine.dataschema.runtime.IDataSchemaRuntimeService;
import com.e1c.g5rt.appengine.dataschema.runtime.internal.DataSchemaRuntimeService;

import dagger.Binds;
import dagger.multibindings.IntoMap;

@dagger.Module
public interface RequestDataSchemaRuntimeServices
{
    @Binds
    @RequestScope
    IDataSchemaRuntimeService dataConversionRuntimeService(DataSchemaRuntimeService service);

    /**
     * The ElementKindKey sets the map key. For a kind with no entry, findElementRuntimeProvider
     * gets null from Map.get, and custom reader and writer creation for that kind returns null.
     */
    @Binds
    @RequestScope
    @IntoMap
    @ElementKindKey(ElementKind.ENUMERATION)
    IDataSchemaElementRuntimeProvider enumerationDataSchemaElementRuntimeProvider(
        EnumerationDataSchemaElementRuntimeProvider provider);
}
