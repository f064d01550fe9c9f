/*
 * Runtime side of the EsiaAccount type. It forwards script property reads, property writes and
 * constructor calls to an IEsiaAccountBslInterface implementation, and picks the method by the
 * index numbers declared in EsiaAccountCtMetaObject. Its property and constructor lists are built
 * from that compile-time singleton when this object is constructed.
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

public final class EsiaAccountRtMetaObject extends MetaObjectBase
	implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux
{
	private final List<ITypeRtMetaProperty> properties;

	private final List<IMetaConstructor> ctors;

	private final IEsiaAccountBslInterface impl;

	public EsiaAccountRtMetaObject(IEsiaAccountBslInterface impl)
	{
		super();
		// Runs only when assertions are enabled, and checks the implementation's name against the
		// interface through MetaUtilsRt.
		assert MetaUtilsRt.checkBslImplName(IEsiaAccountBslInterface.class, impl);
		this.impl = impl;
		// Deriving both lists from the compile-time singleton keeps the indexes used by the
		// switches below consistent with the declared properties and constructor.
		properties = createPropertiesList(EsiaAccountCtMetaObject.INSTANCE);
		ctors = createConstructorList(EsiaAccountCtMetaObject.INSTANCE);
	}

	@Override
	public G5TypeSpec owner()
	{
		return EsiaAccountCtMetaObject.OWNER;
	}

	@Override
	public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties()
	{
		return properties;
	}

	@Override
	public Object getPropertyN(int number, Object receiver, IBslProcess bslProcess)
	{
		// The receiver is passed unchanged to the implementation. Index 4, for example, returns
		// impl.getSnils(receiver). A number outside 0 to 5 throws IllegalStateException with that
		// number as the message.
		Object thisRef = receiver;
		switch (number)
		{
			case 0: return impl.getService(thisRef);
			case 1: return impl.getEsiaId(thisRef);
			case 2: return impl.getEmail(thisRef);
			case 3: return impl.getPhone(thisRef);
			case 4: return impl.getSnils(thisRef);
			case 5: return impl.getInn(thisRef);
			default: throw new IllegalStateException(Integer.toString(number));
		}
	}

	@Override
	public void setPropertyN(int number, Object receiver, Object value, IBslProcess bslProcess)
	{
		// Index 0, the readonly Service, has no case and falls to default, which throws.
		Object thisRef = receiver;
		switch (number)
		{
			// Each writable index casts the value to String. A value of another type throws
			// ClassCastException before the implementation is called.
			case 1: impl.setEsiaId(thisRef, (String)value); return;
			case 2: impl.setEmail(thisRef, (String)value); return;
			case 3: impl.setPhone(thisRef, (String)value); return;
			case 4: impl.setSnils(thisRef, (String)value); return;
			case 5: impl.setInn(thisRef, (String)value); return;
			default: throw new IllegalStateException(Integer.toString(number));
		}
	}

	@Override
	public Object create(IG5Type type, int number, Object[] params, IBslProcess bslProcess)
	{
		// Constructor 0 declares one parameter, so params[0] is the service. A shorter array would
		// throw ArrayIndexOutOfBoundsException, and any other constructor number throws
		// IllegalStateException.
		switch (number)
		{
			case 0: return impl.ctor(params[0]);
			default: throw new IllegalStateException(Integer.toString(number));
		}
	}

	@Override
	public List<? extends IMetaConstructor> getMetaConstructors()
	{
		return ctors;
	}
}
