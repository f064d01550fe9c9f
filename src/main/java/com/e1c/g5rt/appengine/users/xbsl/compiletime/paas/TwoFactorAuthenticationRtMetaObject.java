/*
 * Runtime dispatcher for the two-factor authentication type: it forwards numbered property reads
 * and writes and constructor calls to an ITwoFactorAuthenticationBslInterface implementation. It
 * builds its property and constructor lists from TwoFactorAuthenticationCtMetaObject.INSTANCE at
 * construction, and the switches here decide which implementation method serves each number.
 * Unknown numbers raise IllegalStateException with the number as message.
 */
package com.e1c.g5rt.appengine.users.xbsl.compiletime.paas;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.collections.iface.IG5Array;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaConstructor;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaProperty;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

public final class TwoFactorAuthenticationRtMetaObject
		extends MetaObjectBase
		implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux,
		IMetaConstructorInvocationDemux {

	private final ITwoFactorAuthenticationBslInterface impl;
	private final List<ITypeRtMetaProperty> properties;
	private final List<IMetaConstructor> ctors;

	public TwoFactorAuthenticationRtMetaObject(ITwoFactorAuthenticationBslInterface impl) {
		// Checked only when assertions are enabled; MetaUtilsRt compares the implementation with
		// the interface.
		assert MetaUtilsRt.checkBslImplName(ITwoFactorAuthenticationBslInterface.class, impl);
		this.impl = impl;
		properties = createPropertiesList(TwoFactorAuthenticationCtMetaObject.INSTANCE);
		ctors = createConstructorList(TwoFactorAuthenticationCtMetaObject.INSTANCE);
	}

	@Override
	public G5TypeSpec owner() {
		return TwoFactorAuthenticationCtMetaObject.OWNER;
	}

	@Override
	public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties() {
		return properties;
	}

	@Override
	public Object getPropertyN(int number, Object receiver, IBslProcess bslProcess) {
		Object thisRef = receiver;
		// Both values go back exactly as the implementation returns them, with no conversion step.
		switch(number){
		case 0:
			return impl.getUseAlways(thisRef);
		case 1:
			return impl.getSettings(thisRef);
		default:
			throw new IllegalStateException(Integer.toString(number));
		}
	}

	@Override
	public void setPropertyN(int number, Object receiver, Object value, IBslProcess bslProcess) {
		Object thisRef = receiver;
		switch(number){
		case 0:
			// A null passes the Boolean cast; any other non-Boolean value fails with
			// ClassCastException before the implementation is called.
			impl.setUseAlways(thisRef, (Boolean)value);
			return;
		case 1:
			// Only the container type is checked by this cast; the element types of the array are
			// not inspected here.
			impl.setSettings(thisRef, (IG5Array)value);
			return;
		default:
			throw new IllegalStateException(Integer.toString(number));
		}
	}

	@Override
	public Object create(IG5Type type, int number, Object[] params, IBslProcess bslProcess) {
		switch(number) {
		case 0: // Процедура Конструктор()
			// The requested type and params are both ignored by this parameterless constructor.
			return impl.ctor();
		default:
			throw new IllegalStateException(Integer.toString(number));
		}
	}

	@Override
	public List<? extends IMetaConstructor> getMetaConstructors() {
		return ctors;
	}

}
