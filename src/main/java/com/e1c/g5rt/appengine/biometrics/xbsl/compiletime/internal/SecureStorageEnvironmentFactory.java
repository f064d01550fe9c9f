package com.e1c.g5rt.appengine.biometrics.xbsl.compiletime.internal;

import com.e1c.g5rt.appengine.core.bsl.compiletime.api.IBslCtServices;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPart;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPartFactory;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;

import javax.inject.Inject;

/**
 * Часть фабрики вычислительной среды для безопасного хранилища
 */
@ProcessScope
public final class SecureStorageEnvironmentFactory implements ICtEnvironmentPartFactory {

	/**
	 * Created through injection only; the constructor is package-private.
	 */
	@Inject
	SecureStorageEnvironmentFactory() {
		// скрыт
	}

	/**
	 * Возвращает часть вычислительной среды безопасного хранилища для любого типа среды.
	 */
	@Override
	public ICtEnvironmentPart createEnvironment(IEnvironmentType environmentType,
			IBslCtServices services) {
		// The same part is returned whatever environmentType and services are passed.
		return ClientCtEnvironmentPart.INSTANCE;
	}

}
