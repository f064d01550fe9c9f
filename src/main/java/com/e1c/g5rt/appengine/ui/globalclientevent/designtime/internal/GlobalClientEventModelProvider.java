/*
 * Registers the global client event model with project element model discovery: the provider is
 * created by injection and reports exactly one native descriptor model, built from the event
 * descriptor class literal of the event package.
 */
package com.e1c.g5rt.appengine.ui.globalclientevent.designtime.internal;

import com.e1c.g5rt.appengine.core.designtime.IProjectElementModelProvider;
import com.e1c.g5rt.appengine.core.designtime.spi.IProjectElementModelProviderPart;
import com.e1c.g5rt.appengine.ui.globalclientevent.designtime.model.GlobalClientEventPackage;

import java.util.Collections;
import java.util.Set;

import javax.inject.Inject;

/**
 * Предоставляет модель события.
 *
 */
public final class GlobalClientEventModelProvider
		implements IProjectElementModelProviderPart {

	@Inject
	GlobalClientEventModelProvider() {
	}

	/**
	 * Returns an immutable one-element set, so callers cannot add further models through the
	 * returned set.
	 */
	@Override
	public Set<IProjectElementModelProvider.ProjectElementModel> getModels() {
		return Collections.singleton(
				IProjectElementModelProvider.ProjectElementModel.nativeDescriptor(GlobalClientEventPackage.Literals.GLOBAL_CLIENT_EVENT_DESCRIPTOR)
				);
	}

}
