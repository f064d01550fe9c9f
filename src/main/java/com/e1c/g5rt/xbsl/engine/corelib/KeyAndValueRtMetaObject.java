/*
 * Executes the key-value pair type at run time by mapping the numbered members declared in
 * KeyAndValueCtMetaObject onto calls to an IKeyAndValueBslInterface implementation. The
 * constructor derives its method, property and constructor lists from the compile-time singleton,
 * so both sides share one numbering. Each dispatch method switches on that number and forwards the
 * receiver and arguments to impl. A number with no case ends in an IllegalStateException whose
 * message is the number.
 */
package com.e1c.g5rt.xbsl.engine.corelib;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaConstructor;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaProperty;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

public final class KeyAndValueRtMetaObject extends MetaObjectBase
		implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {

	private final List<ITypeRtMetaMethod> methods;
	private final List<ITypeRtMetaProperty> properties;
	private final List<IMetaConstructor> ctors;
	private final IKeyAndValueBslInterface impl;

	public KeyAndValueRtMetaObject(IKeyAndValueBslInterface impl) {
		// This check runs only when JVM assertions are enabled and is skipped entirely otherwise.
		assert MetaUtilsRt.checkBslImplName(IKeyAndValueBslInterface.class, impl);
		this.impl = impl;
		// Reading KeyAndValueCtMetaObject.INSTANCE here forces that class's static setup, so the
		// compile-time lists exist before the runtime ones are derived from them.
		this.methods = createMethodsList(KeyAndValueCtMetaObject.INSTANCE.getPermanentMetaMethods());
		this.properties = createPropertiesList(KeyAndValueCtMetaObject.INSTANCE);
		this.ctors = createConstructorList(KeyAndValueCtMetaObject.INSTANCE);
	}

	@Override
	public G5TypeSpec owner() {
		return KeyAndValueCtMetaObject.OWNER;
	}

	@Override
	public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods() {
		return methods;
	}

	@Override
	public Object callMethodN(int number, Object receiver, Object[] params, IBslProcess bslProcess) {
		var thisRef = receiver;
		switch (number) {
			case 0:
				return impl.toString(thisRef, bslProcess);
		}
		throw new IllegalStateException(Integer.toString(number));
	}

	@Override
	public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties() {
		return properties;
	}

	@Override
	public Object getPropertyN(int number, Object receiver, IBslProcess bslProcess) {
		var thisRef = receiver;
		switch (number) {
			case 0:
				return impl.getKey(thisRef);
			case 1:
				return impl.getValue(thisRef);
		}
		throw new IllegalStateException(Integer.toString(number));
	}

	@Override
	public void setPropertyN(int number, Object receiver, Object value, IBslProcess bslProcess) {
		// Both properties are declared read-only, so no number has a case and every call throws.
		throw new IllegalStateException(Integer.toString(number));
	}

	@Override
	public Object create(IG5Type type, int number, Object[] params, IBslProcess bslProcess) {
		switch (number) {
			case 0:
				// Constructor 0 is declared with two parameters, so params is expected to hold the
				// key at index 0 and the value at index 1. The requested type is passed along with
				// them.
				return impl.constructor(type, params[0], params[1]);
		}
		throw new IllegalStateException(Integer.toString(number));
	}

	@Override
	public List<? extends IMetaConstructor> getMetaConstructors() {
		return ctors;
	}
}
