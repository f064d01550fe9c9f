/*
 * Registers the two UI value model classes, DataBindingValueModel and
 * UiComponentInstanceValueModel, with the G5 serialization module builder. Each class is paired
 * with a system serialization type in the shared value-model type domain. registerPart is the only
 * behaviour, and the part holds no state besides these two constant type identifiers.
 */
package com.e1c.g5rt.appengine.core.ui.components.common.internal.serialization;

import com.e1c.g5rt.appengine.core.commons.spi.IProcessClientServerSupportPart;
import com.e1c.g5rt.appengine.core.ui.components.common.model.value.UiComponentInstanceValueModel;
import com.e1c.g5rt.appengine.core.ui.model.common.ValueModelSerializationSupport;
import com.e1c.g5rt.appengine.core.ui.model.common.model.value.DataBindingValueModel;
import com.e1c.g5rt.serialization.G5Module;
import com.e1c.g5rt.serialization.SystemSerializationType;

import javax.inject.Inject;

public final class UiComponentsModelSerializationSupport
		implements IProcessClientServerSupportPart {
	/**
	 * Each identifier combines the common TYPE_DOMAIN with a per-class name, so the two classes
	 * share a domain and differ only by name.
	 */
	private static final SystemSerializationType DATA_BINDING_TYPE = new SystemSerializationType(
			ValueModelSerializationSupport.TYPE_DOMAIN,
			"DataBinding");

	private static final SystemSerializationType UI_COMPONENT_INSTANCE_TYPE = new SystemSerializationType(
			ValueModelSerializationSupport.TYPE_DOMAIN,
			"UiComponentInstance");

	@Inject
	/* package */ UiComponentsModelSerializationSupport() {

	}

	@Override
	public void registerPart(G5Module.Builder builder) {
		builder
				.registerSupportForPojoType(DATA_BINDING_TYPE, DataBindingValueModel.class)
				.registerSupportForPojoType(UI_COMPONENT_INSTANCE_TYPE, UiComponentInstanceValueModel.class);
	}
}
