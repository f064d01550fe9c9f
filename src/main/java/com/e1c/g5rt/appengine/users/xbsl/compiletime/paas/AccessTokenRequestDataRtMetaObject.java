/*
 * Serves the access token request data properties at run time by forwarding each read to an
 * implementation object supplied to the constructor. The constructor stores that implementation
 * and derives the property list from the compile-time singleton, so both sides share the same
 * property numbers. getPropertyN maps number 0 to getId and 1 to getSecret on the receiver, and
 * setPropertyN rejects every write because both properties are declared read-only.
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
public final class AccessTokenRequestDataRtMetaObject extends MetaObjectBase
	implements
		IMetaMethodInvocationDemux,
		IMetaPropertyInvocationDemux,
		IMetaConstructorInvocationDemux {

	public AccessTokenRequestDataRtMetaObject(final IAccessTokenRequestDataBslInterface impl) {
		// The name check runs only when JVM assertions are enabled; with assertions off, any
		// implementation is accepted.
		assert MetaUtilsRt.checkBslImplName(IAccessTokenRequestDataBslInterface.class, impl);
		this.impl = impl;
		this.properties = createPropertiesList(AccessTokenRequestDataCtMetaObject.INSTANCE);
	}

	private final IAccessTokenRequestDataBslInterface impl;

	// instance
	@Override
	public G5TypeSpec owner() {
		return AccessTokenRequestDataCtMetaObject.OWNER;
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

		// For example, number 1 returns impl.getSecret(receiver), and any number other than 0 or 1
		// throws an exception whose message is that number.
		return switch (number) {
			case 0 -> this.impl.getId(thisRef);
			case 1 -> this.impl.getSecret(thisRef);
			default -> throw new IllegalStateException(Integer.toString(number));
		};
	}

	@Override
	public void setPropertyN(final int number, final Object receiver, final Object value, final IBslProcess bslProcess) {
		// Always throws with the requested number as its message, since neither property is
		// writable.
		throw new IllegalStateException(Integer.toString(number));
	}
}
