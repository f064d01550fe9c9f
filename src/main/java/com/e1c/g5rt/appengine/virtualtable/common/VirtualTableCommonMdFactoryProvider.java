/*
 * Registers, under fixed string keys, the builder factories for the virtual table runtime metadata
 * descriptions. Each call to factories() builds a new map with four entries, each mapping a key to
 * a method reference for a builder's static create. No builder is made until a caller invokes the
 * supplier it finds under a key.
 */
package com.e1c.g5rt.appengine.virtualtable.common;

import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataBuilderFactoryProvider;
import com.e1c.g5rt.appengine.virtualtable.common.rtmetadata.TypeGenInfoForVirtualTableBuilder;
import com.e1c.g5rt.appengine.virtualtable.common.rtmetadata.VirtualTableDescriptionRtMetadataBuilder;
import com.e1c.g5rt.appengine.virtualtable.common.rtmetadata.VirtualTableMetadataBuilder;
import com.e1c.g5rt.appengine.virtualtable.common.rtmetadata.VirtualTableTypeInfoRtMetadataBuilder;
import com.e1c.g5rt.utils.common.collections.compact.CompactLinkedHashMap;

import java.util.Map;

import java8.util.function.Supplier;

/**
 * Поставщик фабрик для построения рантайм-описаний метаданных
 */
public final class VirtualTableCommonMdFactoryProvider implements IRtMetadataBuilderFactoryProvider {

	/**
	 * The map is built anew on every call, so callers may change the returned map without
	 * affecting later calls.
	 */
	@Override
	public Map<String, Supplier<IRtMetadataBuilder>> factories() {
		Map<String, Supplier<IRtMetadataBuilder>> factory = new CompactLinkedHashMap<>();
		// Keys must stay distinct, because put on an existing key would silently replace the
		// earlier supplier.
		factory.put("VirtTblDescrMd",
				VirtualTableDescriptionRtMetadataBuilder::create);
		factory.put("VirtualTableTypeInfoRtMetadata",
				VirtualTableTypeInfoRtMetadataBuilder::create);
		factory.put("VirtTblMd",
				VirtualTableMetadataBuilder::create);
		factory.put("ITypeGenInfoForVirtualTable",
				TypeGenInfoForVirtualTableBuilder::create);
		return factory;
	}

}
