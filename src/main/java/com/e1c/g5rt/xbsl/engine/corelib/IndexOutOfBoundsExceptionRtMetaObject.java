/*
 * Binds the index-out-of-bounds exception type to an implementation object at runtime. Constructor
 * metadata comes from the compile-time INSTANCE. create maps a constructor number to the
 * implementation's ctor, ctorDescription, ctorCause or ctorDescriptionCause.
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

public final class IndexOutOfBoundsExceptionRtMetaObject extends MetaObjectBase implements IMetaMethodInvocationDemux,
	IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {

	private final List<IMetaConstructor> ctors;
	private final IIndexOutOfBoundsExceptionBslInterface impl;

	public IndexOutOfBoundsExceptionRtMetaObject(IIndexOutOfBoundsExceptionBslInterface impl) {

		// The check is an assert, so it has effect only when the JVM runs with assertions enabled.
		assert MetaUtilsRt.checkBslImplName(IIndexOutOfBoundsExceptionBslInterface.class, impl);

		this.impl = impl;
		this.ctors = createConstructorList(IndexOutOfBoundsExceptionCtMetaObject.INSTANCE);
	}

	@Override
	public G5TypeSpec owner() {
		return IndexOutOfBoundsExceptionCtMetaObject.OWNER;
	}

	@Override
	public Object create(IG5Type type, int number, Object[] params, IBslProcess bslProcess) {
		// Arguments arrive positionally as declared at compile time, so params[0] is a String for
		// number 1 and a G5AppliedException for number 2. An unknown number throws
		// IllegalStateException naming it.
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
