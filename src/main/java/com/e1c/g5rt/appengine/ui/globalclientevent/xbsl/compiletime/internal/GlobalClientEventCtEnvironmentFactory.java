/*
 * Supplies the compile-time environment part for global client events. createEnvironment reads the
 * metadata provider from the services once and returns a lambda. Each lookup through that lambda
 * checks the requested type, loads the event's run-time metadata by its path and wraps both in a
 * GlobalClientEventCtMetaObject.
 */
package com.e1c.g5rt.appengine.ui.globalclientevent.xbsl.compiletime.internal;

import com.e1c.g5rt.appengine.core.bsl.compiletime.api.IBslCtServices;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPart;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPartFactory;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataProvider;
import com.e1c.g5rt.appengine.ui.globalclientevent.common.rtmetadata.GlobalClientEventExMetadataPaths;
import com.e1c.g5rt.appengine.ui.globalclientevent.common.rtmetadata.IGlobalClientEventExMetadata;
import com.e1c.g5rt.appengine.ui.globalclientevent.common.types.GlobalClientEventG5ProjectType;

import javax.inject.Inject;

/**
 * Compile-time environment of global client events: each event type gets a meta object built from
 * the event's run-time metadata, with its parameters.
 */
@ProcessScope
public final class GlobalClientEventCtEnvironmentFactory implements ICtEnvironmentPartFactory {

	@Inject
	GlobalClientEventCtEnvironmentFactory() {
		// Default constructor
	}

	@Override
	public ICtEnvironmentPart createEnvironment(IEnvironmentType environmentType, IBslCtServices services) {
		// The provider is read once per created environment, so every type lookup through the
		// returned part uses the same provider.
		IRtMetadataProvider metadataProvider = services.mdProvider();
		// Types of other parts give null, so the next part is asked.
		return (type, environment) -> {
			if (!(type instanceof GlobalClientEventG5ProjectType)) {
				return null;
			}
			// The metadata path is built from type.getQNames().inDefault(). A new meta object is
			// built on every matching lookup; nothing is cached here.
			IGlobalClientEventExMetadata metadata = metadataProvider.getRtMetadata(
					GlobalClientEventExMetadataPaths.getMetadataPath(type.getQNames().inDefault()),
					IGlobalClientEventExMetadata.class);
			return new GlobalClientEventCtMetaObject((GlobalClientEventG5ProjectType) type, metadata);
		};
	}
}
