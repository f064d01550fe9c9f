/*
 * Runtime side of the pin code change operation: it wraps the implementation supplied by its
 * creator, reuses the compile-time descriptors to build its method list, and forwards script calls
 * by numeric index, here only index 0 for the parameterless Execute.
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

public final class TrustedDevicePinCodeChangeOperationRtMetaObject//
		extends MetaObjectBase//
		implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {

	/*--------*\
	| Metadata |
	\*--------*/

	private final List<ITypeRtMetaMethod> methods;
	private final ITrustedDevicePinCodeChangeOperationBslInterface impl;

	public TrustedDevicePinCodeChangeOperationRtMetaObject(ITrustedDevicePinCodeChangeOperationBslInterface impl) {
		// Evaluated only when the JVM runs with assertions enabled; otherwise the implementation
		// class is accepted without this check.
		assert MetaUtilsRt.checkBslImplName(ITrustedDevicePinCodeChangeOperationBslInterface.class, impl);
		this.impl = impl;
		this.methods = createMethodsList(TrustedDevicePinCodeChangeOperationCtMetaObject.INSTANCE
				.getPermanentMetaMethods());
	}

	@Override
	public G5TypeSpec owner() {
		return TrustedDevicePinCodeChangeOperationCtMetaObject.OWNER;
	}

	@Override
	public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods() {
		return methods;
	}

	/*-------*\
	| Invoks |
	\*-------*/

	@Override
	public Object callMethodN(int number, Object receiver, Object[] params, IBslProcess bslProcess) {
		var $this = receiver;

		switch (number) {
		case 0: // vm. = function Execute() { /* vm. */ }
			// No parameters are declared, so params is never read; only the receiver goes to
			// impl.execute.
			return impl.execute($this);
		default:
			// Unknown indices fail with the index text as message, so calling number 1 throws
			// IllegalStateException("1").
			throw new IllegalStateException(Integer.toString(number));
		}
	}
}
