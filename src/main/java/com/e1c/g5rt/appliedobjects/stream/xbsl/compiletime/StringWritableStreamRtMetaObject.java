/*
 * Forwards string writable stream calls and constructions at runtime to an
 * IStringWritableStreamBslInterface implementation, choosing the target by the numbers declared in
 * StringWritableStreamCtMetaObject. The methods and constructors are derived once, in the
 * constructor, from that compile-time singleton.
 */
package com.e1c.g5rt.appliedobjects.stream.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaConstructor;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaMethod;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

public final class StringWritableStreamRtMetaObject extends MetaObjectBase implements IMetaMethodInvocationDemux,
		IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {

	private final List<ITypeRtMetaMethod> methods;
	private final List<IMetaConstructor> ctors;

	/**
	 * bsl implementation of {@code StringWritableStream}
	 */
	private final IStringWritableStreamBslInterface impl;

	public StringWritableStreamRtMetaObject(IStringWritableStreamBslInterface impl) {
		assert MetaUtilsRt.checkBslImplName(IStringWritableStreamBslInterface.class, impl);
		this.impl = impl;
		this.methods = createMethodsList(StringWritableStreamCtMetaObject.INSTANCE.getPermanentMetaMethods());
		this.ctors = createConstructorList(StringWritableStreamCtMetaObject.INSTANCE);
	}

	@Override
	public G5TypeSpec owner() {
		return StringWritableStreamCtMetaObject.OWNER;
	}

	@Override
	public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods() {
		return methods;
	}

	@Override
	public Object callMethodN(int number, Object receiver, Object[] params, IBslProcess bslProcess) {
		final Object thisRef = receiver;
		switch (number) {
		case 0:
			// Number 0 is the parameterless ToString override. Number 1 passes the encoding
			// argument untyped, since it may be an enum value or a string.
			return impl.toString(thisRef);
		case 1:
			return impl.toString(thisRef, params[0]);
		case 2:
			// Close returns nothing, so null is the result of the call.
			impl.close(thisRef);
			return null;
		default:
			// should never happen on correct code
			throw new IllegalStateException(Integer.toString(number));
		}
	}

	@Override
	public Object create(IG5Type type, int number, Object[] params, IBslProcess bslProcess) {
		switch (number) {
		case 0:
			return impl.constructor(bslProcess);
		default:
			// should never happen on correct code
			throw new IllegalStateException(Integer.toString(number));
		}
	}

	@Override
	public List<? extends IMetaConstructor> getMetaConstructors() {
		return ctors;
	}

}
