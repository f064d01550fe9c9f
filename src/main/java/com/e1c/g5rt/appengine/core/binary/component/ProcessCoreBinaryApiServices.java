/*
 * Binds four binary data reference parts into Dagger sets of process services: standard types, the
 * storage blueprint, the structural value factory and the storable-type check. Each binding is a
 * set contribution, so the consuming registries see these next to parts contributed by other
 * modules. ProcessScope keeps one instance of each per process component.
 */
package com.e1c.g5rt.appengine.core.binary.component;

import com.e1c.g5rt.appengine.core.binary.internal.BinaryDataRefBlueprintProviderPart;
import com.e1c.g5rt.appengine.core.binary.internal.BinaryDataRefBuiltinTypesStructuralValueFactoryProviderPart;
import com.e1c.g5rt.appengine.core.binary.internal.BinaryDataRefStorableTypeProviderPart;
import com.e1c.g5rt.appengine.core.binary.types.BinaryStdTypesProvider;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.datalayer.common.spi.IBuiltinTypesBlueprintProviderPart;
import com.e1c.g5rt.appengine.core.datalayer.common.spi.IBuiltinTypesStructuralValueFactoryProviderPart;
import com.e1c.g5rt.appengine.core.mdd.common.spi.IStdTypesProviderPart;
import com.e1c.g5rt.appengine.core.mdd.common.types.providers.IStorableTypesProviderPart;

import dagger.Binds;
import dagger.multibindings.IntoSet;

@dagger.Module
public interface ProcessCoreBinaryApiServices {
    @ProcessScope
    @Binds
    @IntoSet
    IStdTypesProviderPart types(BinaryStdTypesProvider instance);

    @ProcessScope
    @Binds
    @IntoSet
    IBuiltinTypesBlueprintProviderPart blueprint(BinaryDataRefBlueprintProviderPart instance);

    /**
     * The value factory part pairs the binary reference type with the factory that converts
     * between references and their single byte-string field.
     */
    @ProcessScope
    @Binds
    @IntoSet
    IBuiltinTypesStructuralValueFactoryProviderPart valueFactory(BinaryDataRefBuiltinTypesStructuralValueFactoryProviderPart instance);

    @ProcessScope
    @Binds
    @IntoSet
    IStorableTypesProviderPart secretStorableTypesProviderPart(BinaryDataRefStorableTypeProviderPart instance);
}
