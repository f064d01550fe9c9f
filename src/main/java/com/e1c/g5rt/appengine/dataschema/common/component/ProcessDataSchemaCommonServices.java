/*
 * Registers the data schema's process-scoped bindings with Dagger. It adds the data schema
 * standard types to the set of type provider parts, exposes DataSchemaCommonService as
 * IDataSchemaCommonService, and puts the users and contract element providers into a map keyed by
 * ElementKind. DataSchemaCommonService receives that map lazily, so supporting a new element kind
 * means adding another keyed @IntoMap method here.
 */
package com.e1c.g5rt.appengine.dataschema.common.component;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.mdd.common.spi.IStdTypesProviderPart;
import com.e1c.g5rt.appengine.dataschema.common.ContractDataSchemaElementCommonProvider;
import com.e1c.g5rt.appengine.dataschema.common.ElementKindKey;
import com.e1c.g5rt.appengine.dataschema.common.IDataSchemaCommonService;
import com.e1c.g5rt.appengine.dataschema.common.IDataSchemaElementCommonProvider;
import com.e1c.g5rt.appengine.dataschema.common.UsersDataSchemaElementCommonProvider;
import com.e1c.g5rt.appengine.dataschema.common.internal.DataSchemaCommonService;
import com.e1c.g5rt.appengine.dataschema.common.model.ElementKind;
import com.e1c.g5rt.appengine.dataschema.common.types.DataSchemaStdTypesProvider;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;

/**
 * Module with common services related to data schema module.
 */
@Module
public abstract class ProcessDataSchemaCommonServices {

    /**
     * Contributes to a set instead of replacing it, so other modules can add their own standard
     * type parts alongside this one.
     */
    @Binds
    @IntoSet
    @ProcessScope
    abstract IStdTypesProviderPart dataSchemaStdTypesPart(DataSchemaStdTypesProvider dataSchemaStdTypesProvider);

    @Provides
    @ProcessScope
    public static IDataSchemaCommonService dataSchemaCommonService(DataSchemaCommonService dataSchemaCommonService) {
        return dataSchemaCommonService;
    }

    /**
     * Dagger rejects a map with two methods under the same ElementKind key, so each kind must have
     * exactly one entry.
     */
    @Provides
    @ProcessScope
    @ElementKindKey(ElementKind.USERS)
    @IntoMap
    static IDataSchemaElementCommonProvider usersDataSchemaElementCommonProvider(
            UsersDataSchemaElementCommonProvider usersDataSchemaElementCommonProvider) {
        return usersDataSchemaElementCommonProvider;
    }

    @Provides
    @ProcessScope
    @ElementKindKey(ElementKind.CONTRACT)
    @IntoMap
    static IDataSchemaElementCommonProvider contractDataSchemaElementCommonProvider(
            ContractDataSchemaElementCommonProvider contractDataSchemaElementCommonProvider) {
        return contractDataSchemaElementCommonProvider;
    }

}
