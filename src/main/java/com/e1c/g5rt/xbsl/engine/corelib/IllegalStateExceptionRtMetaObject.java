/*
 * Runtime side of the illegal-state exception type. It takes its constructor list from the
 * compile-time INSTANCE and turns a call to constructor number 0–3 into the matching method of the
 * supplied implementation, which creates the value.
 */
package com.e1c.g5rt.xbsl.engine.corelib;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.vals.exceptions.G5AppliedException;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaConstructor;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

public final class IllegalStateExceptionRtMetaObject extends MetaObjectBase implements IMetaMethodInvocationDemux,
	IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {

	private final List<IMetaConstructor> ctors;
	private final IIllegalStateExceptionBslInterface impl;

	public IllegalStateExceptionRtMetaObject(IIllegalStateExceptionBslInterface impl) {

		// Runs only when assertions are enabled, so builds without them skip this name check.
		assert MetaUtilsRt.checkBslImplName(IIllegalStateExceptionBslInterface.class, impl);

		this.impl = impl;
		this.ctors = createConstructorList(IllegalStateExceptionCtMetaObject.INSTANCE);
	}

	@Override
	public G5TypeSpec owner() {
		return IllegalStateExceptionCtMetaObject.OWNER;
	}

	@Override
	public Object create(IG5Type type, int number, Object[] params, IBslProcess bslProcess) {
		// Numbers follow the compile-time list, and the casts assume its parameter order. For
		// number 3, Description arrives in params[0] and Cause in params[1]. Any other number
		// throws, with the number as its message.
		switch (number) {
			default: throw new IllegalStateException(Integer.toString(number));
			case 0: return impl.ctor();
			case 1: return impl.ctorDescription((String) params[0]);
			case 2: return impl.ctorCause((G5AppliedException) params[0]);
			case 3: return impl.ctorDescriptionCause((String) params[0], (G5AppliedException) params[1]);
		}
	}

	@Override
	public List<? extends IMetaConstructor> getMetaConstructors() {
		return ctors;
	}
}
