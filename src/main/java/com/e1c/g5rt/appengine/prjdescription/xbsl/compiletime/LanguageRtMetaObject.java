/*
 * Runtime counterpart of LanguageCtMetaObject: it derives its method and property lists from the
 * compile-time instance and routes calls by member number to an ILanguageBslInterface
 * implementation. callMethodN and getPropertyN switch on the numbers assigned at compile time, so
 * 0 means FromCode or Code, and 1 means Current. Code is read-only, so setPropertyN has no cases
 * and rejects every number.
 */
package com.e1c.g5rt.appengine.prjdescription.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaProperty;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

public final class LanguageRtMetaObject extends MetaObjectBase
	implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {
	
	private final List<ITypeRtMetaMethod> staticMethods;
	private final List<ITypeRtMetaProperty> properties;
	private final ILanguageBslInterface impl;

	public LanguageRtMetaObject(ILanguageBslInterface impl) {
		// Runs only when assertions are enabled; with assertions off, the constructor accepts any
		// implementation without this check.
		assert MetaUtilsRt.checkBslImplName(ILanguageBslInterface.class, impl);
		this.impl = impl;
		staticMethods = createMethodsList(LanguageCtMetaObject.INSTANCE.getStaticMetaMethods());
		properties = createPropertiesList(LanguageCtMetaObject.INSTANCE);
	}
	
	@Override
	public G5TypeSpec owner() {
		return LanguageCtMetaObject.OWNER;
	}

	@Override
	public List<? extends ITypeRtMetaMethod> getStaticMetaMethods() {
		return staticMethods;
	}

	@Override
	public Object callMethodN(int number, Object receiver, Object[] params, IBslProcess bslProcess) {
		switch (number) {
		// params[0] is the Code argument and is cast without a check, so a non-string value fails
		// with ClassCastException.
		case 0: return impl.fromCode((String)params[0]);
		case 1: return impl.current(bslProcess);
		default:
			// A number the compile-time object never declared is reported with that number as the
			// message.
			throw new IllegalStateException(Integer.toString(number));
		}
	}

	@Override
	public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties() {
		return properties;
	}

	@Override
	public Object getPropertyN(int number, Object receiver, IBslProcess bslProcess) {
		switch (number) {
		case 0: return impl.getCode((Object)receiver);
		default:
			throw new IllegalStateException(Integer.toString(number));
		}
	}

	@Override
	public void setPropertyN(int number, Object receiver, Object value, IBslProcess bslProcess) {
		switch (number) {
		
		default:
			throw new IllegalStateException(Integer.toString(number));
		}
	}
}
