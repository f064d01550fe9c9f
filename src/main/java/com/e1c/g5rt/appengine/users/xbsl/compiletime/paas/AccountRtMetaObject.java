/*
 * Carries out account operations at run time for script code by delegating to an implementation
 * object supplied to the constructor. That constructor builds both the property list and the
 * constructor list from the compile-time singleton, so their numbers match the switches below.
 * getPropertyN maps 0 to getId and 1 to getService, and writes always throw. create handles the
 * single constructor, passing the positional argument array on to the implementation.
 */
package com.e1c.g5rt.appengine.users.xbsl.compiletime.paas;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaConstructor;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaProperty;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

/** Runtime meta-object.
 *
 */
public final class AccountRtMetaObject extends MetaObjectBase
	implements
		IMetaMethodInvocationDemux,
		IMetaPropertyInvocationDemux,
		IMetaConstructorInvocationDemux {

	public AccountRtMetaObject(final IAccountBslInterface impl) {
		// Runs only when JVM assertions are enabled; with assertions off, the implementation is
		// not checked.
		assert MetaUtilsRt.checkBslImplName(IAccountBslInterface.class, impl);
		this.impl = impl;
		this.properties = createPropertiesList(AccountCtMetaObject.INSTANCE);
		this.ctors = createConstructorList(AccountCtMetaObject.INSTANCE);
	}

	private final IAccountBslInterface impl;

	// instance
	@Override
	public G5TypeSpec owner() {
		return AccountCtMetaObject.OWNER;
	}

	// properties
	private final List<ITypeRtMetaProperty> properties;

	@Override
	public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties() {
		return this.properties;
	}

	@Override
	public Object getPropertyN(final int number, final Object receiver, final IBslProcess bslProcess) {
		final Object thisRef = receiver;

		return switch (number) {
			case 0 -> this.impl.getId(thisRef);
			case 1 -> this.impl.getService(thisRef);
			default -> throw new IllegalStateException(Integer.toString(number));
		};
	}

	@Override
	public void setPropertyN(final int number, final Object receiver, final Object value, final IBslProcess bslProcess) {
		throw new IllegalStateException(Integer.toString(number));
	}

	// constructors
	@Override
	public Object create(final IG5Type type, final int number, final Object[] params, final IBslProcess bslProcess) {
		return switch (number) {
			// String.class.cast lets null through and throws ClassCastException for a non-string,
			// while params[1] is passed on uncast; for example, params {"u1", service} becomes
			// impl.ctor("u1", service).
			case 0 -> this.impl.ctor(String.class.cast(params[0]), params[1]);
			// Only constructor number 0 exists, so any other number throws with that number as its
			// message.
			default -> throw new IllegalStateException(Integer.toString(number));
		};
	}

	private final List<IMetaConstructor> ctors;

	@Override
	public List<? extends IMetaConstructor> getMetaConstructors() {
		return this.ctors;
	}
}
