/*
 * Maps four short string keys to suppliers of runtime metadata builders for the UI model kinds, so
 * a builder can be created by its key.
 */
package com.e1c.g5rt.appengine.core.ui.model.common;

import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataBuilderFactoryProvider;
import com.e1c.g5rt.appengine.core.ui.model.common.rtmetadata.ClientReferenceTypeInfoBuilder;
import com.e1c.g5rt.appengine.core.ui.model.common.rtmetadata.UIFieldInfoRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.ui.model.common.rtmetadata.UITableInfoRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.ui.model.common.rtmetadata.UITypeInfoRtMetadataBuilder;
import com.e1c.g5rt.utils.common.collections.compact.CompactLinkedHashMap;

import java.util.Map;

import java8.util.function.Supplier;

public final class CoreUiModelMdFactoryProvider
	implements IRtMetadataBuilderFactoryProvider
{

	@Override
	public Map<String, Supplier<IRtMetadataBuilder>> factories()
	{
		// A new map is built on every call. Because the values are method references, no builder
		// is created until a supplier's get is invoked, and each invocation calls that builder's
		// create method.
		Map<String, Supplier<IRtMetadataBuilder>> factory = new CompactLinkedHashMap<>();
		factory.put("ClntRefTpInfo", ClientReferenceTypeInfoBuilder::create);
		factory.put("UiTypeInfo", UITypeInfoRtMetadataBuilder::create);
		factory.put("UiTableInfo", UITableInfoRtMetadataBuilder::create);
		factory.put("UiFieldInfo", UIFieldInfoRtMetadataBuilder::create);
		return factory;
	}
}
