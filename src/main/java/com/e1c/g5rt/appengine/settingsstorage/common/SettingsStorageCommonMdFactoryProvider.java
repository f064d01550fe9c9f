/*
 * Registers a single RT-metadata builder factory for the settings storage subsystem. Each call
 * returns a new ordered map that maps the name of ITypeGenInfoForSettingsStorage to
 * TypeGenInfoForSettingsStorageBuilder::create.
 */
package com.e1c.g5rt.appengine.settingsstorage.common;

import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataBuilderFactoryProvider;
import com.e1c.g5rt.appengine.settingsstorage.common.rtmetadata.TypeGenInfoForSettingsStorageBuilder;
import com.e1c.g5rt.utils.common.collections.compact.CompactLinkedHashMap;

import java.util.Map;

import java8.util.function.Supplier;

/** 
 * Поставщик фабрики создания построителей RT-метаданных, определенных в подсистеме 
 */
public final class SettingsStorageCommonMdFactoryProvider
    implements IRtMetadataBuilderFactoryProvider
{
    @Override
    public Map<String, Supplier<IRtMetadataBuilder>> factories()
    {
        Map<String, Supplier<IRtMetadataBuilder>> factory = new CompactLinkedHashMap<>();
        // The key is the simple name of the interface that SettingsStorageCommonMdInfoProvider
        // lists. The method reference defers builder creation until the supplier is invoked.
        factory.put("ITypeGenInfoForSettingsStorage", TypeGenInfoForSettingsStorageBuilder::create); //$NON-NLS-1$
        
        return factory;
    }
}
