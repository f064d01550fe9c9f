/*
 * Reads the access token request description properties at run time by delegating to an
 * implementation object given to the constructor. The constructor keeps that implementation and
 * builds the runtime property list from the compile-time singleton, so property numbers agree on
 * both sides. getPropertyN sends number 0 to getId and 1 to getDescription with the receiver as
 * argument. setPropertyN always fails, since the compile-time side marks both properties
 * read-only.
 */
package com.e1c.g5rt.appengine.users.xbsl.compiletime.paas;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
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
public final class AccessTokenRequestDescriptionRtMetaObject extends MetaObjectBase
	implements
		IMetaMethodInvocationDemux,
		IMetaPropertyInvocationDemux,
		IMetaConstructorInvocationDemux {

	public AccessTokenRequestDescriptionRtMetaObject(final IAccessTokenRequestDescriptionBslInterface impl) {
		// Evaluated only when JVM assertions are enabled; otherwise the implementation is stored
		// without this name check.
		assert MetaUtilsRt.checkBslImplName(IAccessTokenRequestDescriptionBslInterface.class, impl);
		this.impl = impl;
		this.properties = createPropertiesList(AccessTokenRequestDescriptionCtMetaObject.INSTANCE);
	}

	private final IAccessTokenRequestDescriptionBslInterface impl;

	// instance
	@Override
	public G5TypeSpec owner() {
		return AccessTokenRequestDescriptionCtMetaObject.OWNER;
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

		// For example, number 0 returns impl.getId(receiver), and a number such as 2 throws
		// IllegalStateException with message "2".
		return switch (number) {
			case 0 -> this.impl.getId(thisRef);
			case 1 -> this.impl.getDescription(thisRef);
			default -> throw new IllegalStateException(Integer.toString(number));
		};
	}

	@Override
	public void setPropertyN(final int number, final Object receiver, final Object value, final IBslProcess bslProcess) {
		// Every write throws with the property number as its message, because neither property can
		// be assigned.
		throw new IllegalStateException(Integer.toString(number));
	}
}
