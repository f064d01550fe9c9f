/*
 * Forwards runtime calls on a trusted device biometrics addition operation to the
 * ITrustedDeviceBiometricsAdditionOperationBslInterface implementation supplied at construction.
 * The constructor derives the runtime method list from the compile-time singleton's permanent
 * methods. callMethodN then turns index 0, the only declared one, into impl.execute with the
 * receiver as the operation.
 */
package com.e1c.g5rt.appengine.selfmaintenance.xbsl.compiletime.metaobjects.operation;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaMethod;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

/**
 * Обработчик вызовов методов операции добавления биометрических данных доверенного устройства во время выполнения XBSL.
 */
public final class TrustedDeviceBiometricsAdditionOperationRtMetaObject extends MetaObjectBase
	implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {

	private final List<ITypeRtMetaMethod> methods;

	private final ITrustedDeviceBiometricsAdditionOperationBslInterface impl;

	public TrustedDeviceBiometricsAdditionOperationRtMetaObject(ITrustedDeviceBiometricsAdditionOperationBslInterface impl) {
		// The name check runs only when JVM assertions are enabled.
		assert MetaUtilsRt.checkBslImplName(ITrustedDeviceBiometricsAdditionOperationBslInterface.class, impl);
		this.impl = impl;
		// impl is assigned first, then the method list is derived from the compile-time list whose
		// single entry is Execute at index 0.
		this.methods = createMethodsList(TrustedDeviceBiometricsAdditionOperationCtMetaObject.INSTANCE.getPermanentMetaMethods());
	}

	@Override
	public G5TypeSpec owner() {
		return TrustedDeviceBiometricsAdditionOperationCtMetaObject.OWNER;
	}

	@Override
	public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods() {
		return this.methods;
	}

	@Override
	public Object callMethodN(final int number, final Object receiver, final Object[] params,
		final IBslProcess bslProcess) {
		final Object thisRef = receiver;
		switch (number) {
			case 0: {
				return impl.execute(thisRef);
			}
			default: break;
		}
		// Any other number, for example 2, ends here with IllegalStateException carrying the
		// message "2".
		throw new IllegalStateException(Integer.toString(number));
	}

}
