/*
 * Registers, under fixed string keys, suppliers that create the runtime metadata builders for UI
 * component kinds such as component events, interfaces, property models and instance values. A
 * caller gets the whole table from factories and picks a builder by key. Each supplier is a method
 * reference to a static create method, so no builder exists until that supplier's get is called.
 */
package com.e1c.g5rt.appengine.core.ui.components.common;

import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataBuilderFactoryProvider;
import com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata.ComponentEventRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata.ComponentTypeInfoBuilder;
import com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata.TypeGenInfoForUiComponentBuilder;
import com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata.iface.UiComponentContextualPropertyInterfaceRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata.iface.UiComponentInterfaceRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata.iface.UiComponentPropertyInterfaceRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata.model.UiComponentModelRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata.model.UiComponentPropertyModelRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata.value.UiComponentInstanceValueRtMetadataBuilder;
import com.e1c.g5rt.utils.common.collections.compact.CompactLinkedHashMap;

import java.util.Map;

import java8.util.function.Supplier;

public final class CoreUiComponentsCommonMdFactoryProvider implements IRtMetadataBuilderFactoryProvider
{

	/**
	 * Builds a fresh map on every call, so one caller's changes to the result never reach another
	 * caller.
	 */
	@Override
	public Map<String, Supplier<IRtMetadataBuilder>> factories()
	{
		var factories = new CompactLinkedHashMap<String, Supplier<IRtMetadataBuilder>>();
		// Keys are literal strings and do not always match the builder class names: "ICompTpInfo"
		// maps to ComponentTypeInfoBuilder and "Value.UiComponentInstance" maps to
		// UiComponentInstanceValueRtMetadataBuilder, so a key cannot be derived from a class name.
		// The NON-NLS markers keep these keys out of translation.
		factories.put("ComponentEvent", ComponentEventRtMetadataBuilder::create); //$NON-NLS-1$
		factories.put("UiComponentInterface", UiComponentInterfaceRtMetadataBuilder::create); //$NON-NLS-1$
		factories.put("ComponentPropertyInterface", UiComponentPropertyInterfaceRtMetadataBuilder::create); //$NON-NLS-1$
		factories.put("ICompTpInfo", ComponentTypeInfoBuilder::create); //$NON-NLS-1$
		factories.put("UiComponentPropertyModel", UiComponentPropertyModelRtMetadataBuilder::create); //$NON-NLS-1$
		factories.put("ComponentContextualPropertyInterface", UiComponentContextualPropertyInterfaceRtMetadataBuilder::create); //$NON-NLS-1$
		factories.put("Value.UiComponentInstance", UiComponentInstanceValueRtMetadataBuilder::create); //$NON-NLS-1$
		factories.put("UiComponentModel", UiComponentModelRtMetadataBuilder::create); //$NON-NLS-1$
		factories.put("ITypeGenInfoForUiDataComponent", TypeGenInfoForUiComponentBuilder::create); //$NON-NLS-1$
		return factories;
	}
}
