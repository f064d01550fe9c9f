/*
 * Compile-time environment part factory for device types; Dagger builds it through the injectable
 * constructor, and each createEnvironment call returns the one shared
 * ClientDeviceCtEnvironmentPart.
 */
package com.e1c.g5rt.appengine.device.xbsl.compiletime.internal;

import com.e1c.g5rt.appengine.core.bsl.compiletime.api.IBslCtServices;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPart;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPartFactory;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;

import javax.inject.Inject;

/**
 * Реализация фабрики для {@link ICtEnvironmentPart}, предоставляющей типы устройств
 *
 * @see IBslCtServices
 * @see ICtEnvironmentPart
 * @see ClientDeviceCtEnvironmentPart
 */
@ProcessScope
public class ClientDeviceCtEnvironmentFactory implements ICtEnvironmentPartFactory {

	@Inject
	ClientDeviceCtEnvironmentFactory() {}

	@Override
	public ICtEnvironmentPart createEnvironment(IEnvironmentType environmentType, IBslCtServices services) {
		// Both arguments are ignored, so every environment type and services instance gets the
		// same stateless singleton.
		return ClientDeviceCtEnvironmentPart.INSTANCE;
	}

}
