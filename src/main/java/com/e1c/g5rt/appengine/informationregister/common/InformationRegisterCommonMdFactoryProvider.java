/*
 * Maps four string keys to suppliers of runtime metadata builders for information registers. A
 * caller of factories() can look up a supplier by key and call it to get a builder. The map is
 * built anew on every call, and its entries are added in a fixed order.
 */
package com.e1c.g5rt.appengine.informationregister.common;

import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataBuilderFactoryProvider;
import com.e1c.g5rt.appengine.informationregister.common.rtmetadata.InformationRegisterLeadingDimensionsSubordinatesMetadataBuilder;
import com.e1c.g5rt.appengine.informationregister.common.rtmetadata.InformationRegisterPeriodMetadataBuilder;
import com.e1c.g5rt.appengine.informationregister.common.rtmetadata.InformationRegisterSliceLastMetadataBuilder;
import com.e1c.g5rt.appengine.informationregister.common.rtmetadata.TypeGenInfoForInformationRegisterBuilder;
import com.e1c.g5rt.utils.common.collections.compact.CompactLinkedHashMap;

import java.util.Map;

import java8.util.function.Supplier;

/**
 * Поставщик фабрик построителей метаданных.
 *
 */
public final class InformationRegisterCommonMdFactoryProvider implements IRtMetadataBuilderFactoryProvider {

  @Override
  public Map<String, Supplier<IRtMetadataBuilder>> factories() {

    // CompactLinkedHashMap keeps the keys in the order they are put below. Putting the same key
    // twice would replace the earlier supplier.
    Map<String, Supplier<IRtMetadataBuilder>> factory = new CompactLinkedHashMap<>();

    // The cast gives the method reference the map's value type. Each get() on the stored supplier
    // calls the builder's static create method.
    factory.put("ITypeGenInfoForInformationRegister",
        (Supplier<IRtMetadataBuilder>) TypeGenInfoForInformationRegisterBuilder::create);
    factory.put("InfoRgLeadingDimensionsSubordinatesMd",
        (Supplier<IRtMetadataBuilder>) InformationRegisterLeadingDimensionsSubordinatesMetadataBuilder::create);
    factory.put("InfoRgPeriodMd",
        (Supplier<IRtMetadataBuilder>) InformationRegisterPeriodMetadataBuilder::create);
    factory.put("InfoRgSliceLastMd",
        (Supplier<IRtMetadataBuilder>) InformationRegisterSliceLastMetadataBuilder::create);

    return factory;
  }

}
