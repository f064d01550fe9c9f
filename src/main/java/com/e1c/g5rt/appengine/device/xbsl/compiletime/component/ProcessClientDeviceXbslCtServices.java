/*
 * Dagger module that adds ClientDeviceCtEnvironmentFactory to the multibound set of
 * ICtEnvironmentPartFactory, so any code injecting that set also receives the device factory.
 */
package com.e1c.g5rt.appengine.device.xbsl.compiletime.component;

import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPartFactory;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.device.xbsl.compiletime.internal.ClientDeviceCtEnvironmentFactory;

import dagger.Binds;
import dagger.multibindings.IntoSet;

/**
 * Модуль, регистрирующий {@link ClientDeviceCtEnvironmentFactory} как {@link ICtEnvironmentPartFactory}
 *
 * @see ClientDeviceCtEnvironmentFactory
 */
@dagger.Module
public abstract class ProcessClientDeviceXbslCtServices {

	/**
	 * Binds instead of provides, so Dagger hands over the injected factory directly, and
	 * ProcessScope scopes this set contribution.
	 */
	@Binds
	@IntoSet
	@ProcessScope
	abstract ICtEnvironmentPartFactory ctEnvironment(ClientDeviceCtEnvironmentFactory factory);

}
