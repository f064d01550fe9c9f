package com.e1c.g5rt.appengine.biometrics.xbsl.compiletime.internal;

import com.e1c.g5rt.appengine.biometrics.common.SecureStorageG5Type;
import com.e1c.g5rt.appengine.biometrics.xbsl.compiletime.SecureStorageCtMetaObject;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPart;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.ICompileEnvironment;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;

/**
 * Содержит предоставляемые клиенту элементы процесса AppEngine в рамках Вычислительной среды выполнения
 *
 */
@ProcessScope
public final class ClientCtEnvironmentPart implements ICtEnvironmentPart {

	/**
	 * The only instance. The private constructor prevents others, and
	 * SecureStorageEnvironmentFactory returns this one.
	 */
	public static final ClientCtEnvironmentPart INSTANCE = new ClientCtEnvironmentPart();

	private ClientCtEnvironmentPart() {
		// скрыт
	}

	/**
	 * Возвращает метаобъект типа, если данный тип поддерживается, иначе null
	 */
	@Override
	public ICompileTimeMetaObject getMetaObjectWithoutModuleMethods(
			G5TypeSpec type,
			ICompileEnvironment env) {
		// Only SecureStorageG5Type is recognized, compared by reference. Any other type yields
		// null.
		ICompileTimeMetaObject metaObj = null;
		if (type == SecureStorageG5Type.INSTANCE) {// Тип, поддержку которого проверяем
			// A fresh meta object is built per call, using the environment's compatibility mode.
			metaObj = SecureStorageCtMetaObject.get(env.getCompatibilityMode());
			return metaObj;
		}

		return metaObj;
	}

}
