/*
 * Serves the built-in identities type at run time: its property list comes from the compile-time
 * meta object, and reads by number go to the supplied implementation. Number 0 goes to getSystem
 * and number 1 to getAnonymousUser, and each returns an identity for the receiver.
 */
package com.e1c.g5rt.appengine.security.xbsl.compiletime.identities.builtin;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaProperty;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

/**
 * Метаобъект времени выполнения для типа встроенных идентификаторов аутентификации.
 * Чтение свойств по номеру делегируется реализации {@link IBuiltinIdentitiesBslInterface}.
 */
public final class BuiltinIdentitiesRtMetaObject extends MetaObjectBase implements
	IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {

	private final List<ITypeRtMetaProperty> properties;
	private final IBuiltinIdentitiesBslInterface impl;

	public BuiltinIdentitiesRtMetaObject(IBuiltinIdentitiesBslInterface impl) {
		// Evaluated only when assertions are enabled; otherwise any implementation is accepted
		// without this check.
		assert MetaUtilsRt.checkBslImplName(IBuiltinIdentitiesBslInterface.class, impl);
		this.impl = impl;
		this.properties = createPropertiesList(BuiltinIdentitiesCtMetaObject.INSTANCE);
	}

	@Override
	public G5TypeSpec owner() {
		return BuiltinIdentitiesCtMetaObject.OWNER;
	}

	@Override
	public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties() {
		return properties;
	}

	@Override
	public Object getPropertyN(int number, Object receiver, IBslProcess bslProcess) {
		Object thisRef = receiver;
		switch (number) {
			case 0:
				return impl.getSystem(thisRef);
			case 1:
				return impl.getAnonymousUser(thisRef);
			default:
		}
		// Any other number, such as 5, falls out of the switch and throws an IllegalStateException
		// with the message "5".
		throw new IllegalStateException(Integer.toString(number));
	}

	@Override
	public void setPropertyN(int number, Object receiver, Object value, IBslProcess bslProcess) {
		// Both properties are read-only at compile time, so every write attempt throws and carries
		// the requested number.
		throw new IllegalStateException(Integer.toString(number));
	}
}
