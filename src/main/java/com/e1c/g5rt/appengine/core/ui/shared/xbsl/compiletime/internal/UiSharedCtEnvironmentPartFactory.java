/*
 * Process-scoped factory that hands out UI shared compile-time environment parts. The component
 * module adds it to the environment part factory set.
 */
package com.e1c.g5rt.appengine.core.ui.shared.xbsl.compiletime.internal;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.bsl.compiletime.api.IBslCtServices;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPart;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPartFactory;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;

import javax.inject.Inject;

/**
 * UI_SHARED "shared" part of compile time environment factory.
 */
@ProcessScope
public final class UiSharedCtEnvironmentPartFactory implements ICtEnvironmentPartFactory {
	
	/**
	 * Public injectable constructor with nothing to initialise.
	 */
	@Inject
	public UiSharedCtEnvironmentPartFactory() {
	}

	@Override
	@Nullable
	public ICtEnvironmentPart createEnvironment(IEnvironmentType environmentType, IBslCtServices bslCtServices) {
		// Both arguments are ignored. Every call returns a new, stateless part whatever the
		// environment type, so this method never returns null.
		return new UiSharedCtEnvironmentPart();
	}

}
