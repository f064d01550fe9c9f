/*
 * Supports accounts service objects at run time by forwarding property reads and construction to
 * an implementation object passed to the constructor. The constructor builds both the property
 * list and the constructor list from the compile-time singleton, keeping their numbers aligned
 * with the switches here. getPropertyN maps 0 to getId and 1 to getKind, and any write throws.
 * create chooses between the two constructor overloads by number and casts each positional
 * argument to the type the implementation expects.
 */
package com.e1c.g5rt.appengine.users.xbsl.compiletime.paas;

import com.e1c.g5rt.appengine.core.users.common.types.AccountsServiceKindG5Enum;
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
public final class AccountsServiceRtMetaObject extends MetaObjectBase
	implements
		IMetaMethodInvocationDemux,
		IMetaPropertyInvocationDemux,
		IMetaConstructorInvocationDemux {

	public AccountsServiceRtMetaObject(final IAccountsServiceBslInterface impl) {
		// Checked only when JVM assertions are enabled; otherwise any implementation is stored
		// unchecked.
		assert MetaUtilsRt.checkBslImplName(IAccountsServiceBslInterface.class, impl);
		this.impl = impl;
		this.properties = createPropertiesList(AccountsServiceCtMetaObject.INSTANCE);
		this.ctors = createConstructorList(AccountsServiceCtMetaObject.INSTANCE);
	}

	private final IAccountsServiceBslInterface impl;

	// instance
	@Override
	public G5TypeSpec owner() {
		return AccountsServiceCtMetaObject.OWNER;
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

		// For example, number 1 returns impl.getKind(receiver), and numbers other than 0 or 1
		// throw with the number as message.
		return switch (number) {
			case 0 -> this.impl.getId(thisRef);
			case 1 -> this.impl.getKind(thisRef);
			default -> throw new IllegalStateException(Integer.toString(number));
		};
	}

	@Override
	public void setPropertyN(final int number, final Object receiver, final Object value, final IBslProcess bslProcess) {
		// Always throws with the property number as its message, because both properties are
		// read-only.
		throw new IllegalStateException(Integer.toString(number));
	}

	// constructors
	@Override
	public Object create(final IG5Type type, final int number, final Object[] params, final IBslProcess bslProcess) {
		return switch (number) {
			// The plain cast lets a null Kind through but throws ClassCastException for any value
			// that is not an AccountsServiceKindG5Enum.
			case 0 -> this.impl.ctor((AccountsServiceKindG5Enum) params[0]);
			// Arguments arrive in declaration order, Kind then Id; for example, params {kind,
			// "svc1"} becomes impl.ctor(kind, "svc1"), and a non-string Id throws
			// ClassCastException.
			case 1 -> this.impl.ctor((AccountsServiceKindG5Enum) params[0], String.class.cast(params[1]));
			// Numbers other than 0 and 1 have no constructor and throw with the number as message.
			default -> throw new IllegalStateException(Integer.toString(number));
		};
	}

	private final List<IMetaConstructor> ctors;

	@Override
	public List<? extends IMetaConstructor> getMetaConstructors() {
		return this.ctors;
	}
}
