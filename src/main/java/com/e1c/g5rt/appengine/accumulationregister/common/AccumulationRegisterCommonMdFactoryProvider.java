/*
 * Gives the runtime two keyed suppliers of accumulation-register metadata builders: one for
 * type-generation info and one for virtual table metadata.
 */
package com.e1c.g5rt.appengine.accumulationregister.common;

import com.e1c.g5rt.appengine.accumulationregister.common.rtmetadata.AccumulationRegisterVirtualTableMetadataBuilder;
import com.e1c.g5rt.appengine.accumulationregister.common.rtmetadata.TypeGenInfoForAccumulationRegisterBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataBuilderFactoryProvider;
import com.e1c.g5rt.utils.common.collections.compact.CompactLinkedHashMap;

import java.util.Map;

import java8.util.function.Supplier;

/**
 * Поставщик провайдеров сборщиков объектов метаданных регистров накопления.
 */
public final class AccumulationRegisterCommonMdFactoryProvider implements IRtMetadataBuilderFactoryProvider
{
    @Override
    public Map<String, Supplier<IRtMetadataBuilder>> factories()
    {
        // A new map is built on each call, so no caller shares another caller's map.
        Map<String, Supplier<IRtMetadataBuilder>> factory = new CompactLinkedHashMap<>();

        // The cast gives the method reference the java8.util Supplier target type, so create runs
        // only when a consumer calls the supplier.
        factory.put("ITypeGenInfoForAccumulationRegister",
                (Supplier<IRtMetadataBuilder>)TypeGenInfoForAccumulationRegisterBuilder::create);
        factory.put("AccumRegVirtTblMd",
                (Supplier<IRtMetadataBuilder>)AccumulationRegisterVirtualTableMetadataBuilder::create);

        return factory;
    }
}
