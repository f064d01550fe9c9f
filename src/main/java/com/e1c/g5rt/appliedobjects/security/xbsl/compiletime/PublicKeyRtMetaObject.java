/*
 * Carries out at run time the members PublicKeyCtMetaObject declares by routing each numbered call
 * to the IPublicKeyBslInterface passed in at construction. Method, property and constructor lists
 * are derived from the compile-time singleton, so the switch cases here must keep matching the
 * indices declared there.
 */
package com.e1c.g5rt.appliedobjects.security.xbsl.compiletime;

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
import com.e1c.g5rt.xbsl.mogen.utils.validators.NotEmptyStringValidator;

import java.util.List;

public final class PublicKeyRtMetaObject extends MetaObjectBase 
	implements IMetaMethodInvocationDemux
		, IMetaPropertyInvocationDemux
		, IMetaConstructorInvocationDemux
{
	private final List<ITypeRtMetaMethod> methods;
	private final List<ITypeRtMetaProperty> properties;
	private final List<IMetaConstructor> ctors;
	private final IPublicKeyBslInterface impl;

	public PublicKeyRtMetaObject(IPublicKeyBslInterface impl)
	{
		// Evaluated only with assertions enabled; without them no implementation is rejected.
		assert MetaUtilsRt.checkBslImplName(IPublicKeyBslInterface.class, impl);
		this.impl = impl;
		methods = createMethodsList(PublicKeyCtMetaObject.INSTANCE.getPermanentMetaMethods());
		properties = createPropertiesList(PublicKeyCtMetaObject.INSTANCE);
		ctors = createConstructorList(PublicKeyCtMetaObject.INSTANCE);
	}

	@Override public G5TypeSpec owner() { return PublicKeyCtMetaObject.OWNER; }

	@Override public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods() { return methods; }

	@Override
	public Object callMethodN(int number, Object receiver, Object[] params, IBslProcess bslProcess)
	{
		Object thisRef = receiver;
		// Cases follow the compile-time method indices, 0 for GetData and 1 for ToString; an
		// unknown number such as 5 throws IllegalStateException("5").
		return switch(number)
		{
			case 0 -> (Object) /*Метод*/ impl.getData(thisRef);
			case 1 -> (Object) /*Метод*/ impl.toString(thisRef);
			default -> throw new java.lang.IllegalStateException(Integer.toString(number));
		};
	}

	@Override public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties() { return properties; }

	@Override
	public Object getPropertyN(int number, Object receiver, IBslProcess bslProcess)
	{
		Object thisRef = receiver;
		switch(number)
		{
			case 0 -> { return (Object) /*Свойство*/ impl.getAlgorithm(thisRef); }
		}
		// Only numbers other than 0 get here, because case 0 returns directly.
		throw new java.lang.IllegalStateException(Integer.toString(number));
	}

	@Override
	public void setPropertyN(int number, Object receiver, Object value, IBslProcess bslProcess)
	{
		// No property of this type is writable, so every write ends in the exception.
		throw new java.lang.IllegalStateException(Integer.toString(number));
	}

	@Override
	public Object create(IG5Type type, int number, Object[] params, IBslProcess bslProcess)
	{
		final Object result;
		switch(number)
		{
			case 0:
				// CryptoProvider, the third argument, is validated first, so that check comes
				// before impl.constructor is reached.
				NotEmptyStringValidator.INSTANCE.validate(params[2]);
				// Positional order is Data, Algorithm, CryptoProvider, as declared for constructor
				// 0.
				result = /*Конструктор*/ impl.constructor((Object)params[0], (Object)params[1], (Object)params[2]);
				return result;
		}
		throw new java.lang.IllegalStateException(Integer.toString(number));
	}

	@Override public List<? extends IMetaConstructor> getMetaConstructors() { return ctors; }

}
