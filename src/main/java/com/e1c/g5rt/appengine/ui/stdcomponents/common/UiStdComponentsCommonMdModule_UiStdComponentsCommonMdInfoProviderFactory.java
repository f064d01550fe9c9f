/*
 * Supplies the module's metadata info provider binding. get and the static method call the module
 * method and reject null, and create returns one lazily built shared factory.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataInfoProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UiStdComponentsCommonMdModule_UiStdComponentsCommonMdInfoProviderFactory
        implements Factory<IRtMetadataInfoProvider> {
    @Override
    public IRtMetadataInfoProvider get() {
        return uiStdComponentsCommonMdInfoProvider();
    }

    public static UiStdComponentsCommonMdModule_UiStdComponentsCommonMdInfoProviderFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static IRtMetadataInfoProvider uiStdComponentsCommonMdInfoProvider() {
        // A null result from the module method raises NullPointerException here instead of
        // entering the multibound set.
        return Preconditions.checkNotNullFromProvides(UiStdComponentsCommonMdModule.uiStdComponentsCommonMdInfoProvider());
    }

    private static final class InstanceHolder {
        private static final UiStdComponentsCommonMdModule_UiStdComponentsCommonMdInfoProviderFactory INSTANCE =
                new UiStdComponentsCommonMdModule_UiStdComponentsCommonMdInfoProviderFactory();
    }
}
