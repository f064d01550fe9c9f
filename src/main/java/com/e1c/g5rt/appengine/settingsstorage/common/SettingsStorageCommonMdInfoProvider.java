/*
 * Reports ITypeGenInfoForSettingsStorage as the only RT-metadata interface of the settings storage
 * subsystem, returning a new immutable one-element set on each call. Its builder factory is
 * registered by SettingsStorageCommonMdFactoryProvider.
 */
package com.e1c.g5rt.appengine.settingsstorage.common;

import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataInfoProvider;
import com.e1c.g5rt.appengine.settingsstorage.common.rtmetadata.ITypeGenInfoForSettingsStorage;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

/** 
 * Поставщик информации о RT-метаданных, определенных в подсистеме 
 */
public final class SettingsStorageCommonMdInfoProvider
    implements IRtMetadataInfoProvider
{
    @Override
    public Set<Class<?>> metadatas()
    {
        ImmutableSet.Builder<Class<?>> mds = ImmutableSet.builder();
        mds.add(ITypeGenInfoForSettingsStorage.class);
        return mds.build();
    }
}
