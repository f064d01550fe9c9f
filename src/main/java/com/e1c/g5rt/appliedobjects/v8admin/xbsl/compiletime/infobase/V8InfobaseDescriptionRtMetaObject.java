/*
 * Executes the Authenticate method and the three property reads of V8InfobaseDescriptionG5Type at
 * runtime by forwarding each to an IV8InfobaseDescriptionBslInterface implementation. Its method
 * and property lists are derived from V8InfobaseDescriptionCtMetaObject.INSTANCE. The numbers
 * given to callMethodN, getPropertyN and setPropertyN are the ordinals assigned there, so a change
 * to the numbering in either class must be mirrored in the other.
 */
package com.e1c.g5rt.appliedobjects.v8admin.xbsl.compiletime.infobase;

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

public final class V8InfobaseDescriptionRtMetaObject extends MetaObjectBase
		implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {

	private final IV8InfobaseDescriptionBslInterface impl;

	@Override
	public G5TypeSpec owner() {
		return V8InfobaseDescriptionCtMetaObject.OWNER;
	}

	/** Список методов типа. */
	private final List<ITypeRtMetaMethod> methods;

	@Override
	public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods() {
		return this.methods;
	}

	@Override
	public Object callMethodN(int number, Object receiver, Object[] params, IBslProcess bslProcess) {
		final Object thisRef = receiver;
		switch (number) {
		case 0: /* ВыполнитьАутентификацию */
			// Expects params to hold at least two entries, each a String or null; a shorter array
			// or another type throws before impl is reached. Example: number 0 with params
			// {"admin", ""} calls authenticate(receiver, "admin", "").
			return this.impl.authenticate(thisRef, (String) params[0], (String) params[1]);
		default:
			// Any ordinal without a case, such as 1, raises IllegalStateException whose message is
			// that number.
			throw new IllegalStateException(Integer.toString(number));
		}
	}
	
	private final List<ITypeRtMetaProperty> properties;

	@Override
	public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties() {
		return this.properties;
	}

	@Override
	public Object getPropertyN(int number, Object receiver, IBslProcess bslProcess) {
		final Object thisRef = receiver;
		switch (number) {
		case 0: /* ИдИнфобазы */
			return this.impl.getInfobaseId(thisRef);
		case 1: /* Имя */
			return this.impl.getName(thisRef);
		case 2: /* Описание */
			return this.impl.getDescription(thisRef);
		default:
			throw new IllegalStateException(Integer.toString(number));
		}
	}

	@Override
	public void setPropertyN(int number, Object receiver, Object value, IBslProcess bslProcess) {
		// No property is writable, so every number, 0 to 2 included, throws IllegalStateException.
		switch (number) {
		default:
			throw new IllegalStateException(Integer.toString(number));
		}
	}

	/** Construct the metaobject. */
	public V8InfobaseDescriptionRtMetaObject(IV8InfobaseDescriptionBslInterface impl) {

		// Runs only when JVM assertions are enabled; otherwise the name check is skipped and impl
		// is stored as given.
		assert MetaUtilsRt.checkBslImplName(IV8InfobaseDescriptionBslInterface.class, impl);

		this.impl = impl;

		// Reading INSTANCE here forces V8InfobaseDescriptionCtMetaObject to initialise first if it
		// has not already done so.
		this.methods = createMethodsList(V8InfobaseDescriptionCtMetaObject.INSTANCE.getPermanentMetaMethods());
		this.properties = createPropertiesList(V8InfobaseDescriptionCtMetaObject.INSTANCE);
	}

}
