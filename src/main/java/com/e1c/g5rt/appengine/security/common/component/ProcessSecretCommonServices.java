/*
 * A Dagger module that contributes the application secret type to three process-scoped multibound
 * sets: builtin type blueprints, structural value factories and storable type checks. Each
 * abstract method is never called. Its @Binds @IntoSet annotations only tell Dagger to add the
 * injected implementation to the set for the interface type it returns.
 */
package com.e1c.g5rt.appengine.security.common.component;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.datalayer.common.spi.IBuiltinTypesBlueprintProviderPart;
import com.e1c.g5rt.appengine.core.datalayer.common.spi.IBuiltinTypesStructuralValueFactoryProviderPart;
import com.e1c.g5rt.appengine.core.mdd.common.types.providers.IStorableTypesProviderPart;
import com.e1c.g5rt.appengine.security.common.internal.ApplicationSecretBlueprintProviderPart;
import com.e1c.g5rt.appengine.security.common.internal.ApplicationSecretBuiltinTypesStructuralValueFactoryProviderPart;
import com.e1c.g5rt.appengine.security.common.internal.SecretStorableTypesProviderPart;

import dagger.Binds;
import dagger.multibindings.IntoSet;

@dagger.Module
public abstract class ProcessSecretCommonServices {

    /**
     * Adds the blueprint with the single "value" field, which ties ApplicationSecretG5Type to its
     * stored structure.
     */
    @ProcessScope
    @Binds
    @IntoSet
    abstract IBuiltinTypesBlueprintProviderPart applicationSecretBlueprint(
        ApplicationSecretBlueprintProviderPart blueprintProvider
    );

    /**
     * Adds the factory provider that converts between the byte structure and G5ApplicationSecret
     * values.
     */
    @ProcessScope
    @Binds
    @IntoSet
    abstract IBuiltinTypesStructuralValueFactoryProviderPart applicationSecretValueFactory(
        ApplicationSecretBuiltinTypesStructuralValueFactoryProviderPart valueFactoryProvider
    );

    /**
     * Adds the check that lets ApplicationSecretG5Type values be persisted in compatibility mode
     * 7.0 or later.
     */
    @ProcessScope
    @Binds
    @IntoSet
    abstract IStorableTypesProviderPart secretStorableTypesProviderPart(
        SecretStorableTypesProviderPart storableTypesProvider
    );
}
