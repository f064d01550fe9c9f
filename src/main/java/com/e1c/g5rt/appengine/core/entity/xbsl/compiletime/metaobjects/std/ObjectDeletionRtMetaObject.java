/*
 * Dispatches runtime calls on deletion objects to an IObjectDeletionBslInterface implementation.
 * The constructor derives the method, property and constructor lists from
 * ObjectDeletionCtMetaObject.INSTANCE, and each call arrives with the number declared there.
 * callMethodN runs write, getPropertyN returns the reference, and create builds a deletion object
 * from a reference. The receiver is handed to the implementation as self. Adding a member needs a
 * matching index in the compile-time lists and a matching case here.
 */
package com.e1c.g5rt.appengine.core.entity.xbsl.compiletime.metaobjects.std;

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

import java.util.List;

public final class ObjectDeletionRtMetaObject extends MetaObjectBase
		implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux
{

	public ObjectDeletionRtMetaObject(IObjectDeletionBslInterface impl)
	{
		// This check is evaluated only when JVM assertions are on.
		assert MetaUtilsRt.checkBslImplName(IObjectDeletionBslInterface.class, impl);
		this.impl = impl;
		this.methods = createMethodsList(ObjectDeletionCtMetaObject.INSTANCE.getPermanentMetaMethods());
		this.properties = createPropertiesList(ObjectDeletionCtMetaObject.INSTANCE);
		this.ctors = createConstructorList(ObjectDeletionCtMetaObject.INSTANCE);
	}

	@Override
	public G5TypeSpec owner()
	{
		return ObjectDeletionCtMetaObject.OWNER;
	}

	/*
	 * Методы
	 */
	@Override
	public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods()
	{
		return methods;
	}

	@Override
	public Object callMethodN(int number, Object receiver, Object[] args, IBslProcess bslProcess)
	{
		var thisRef = receiver;
		switch(number)
		{
			case 0:
				impl.write(thisRef, bslProcess);
				// write produces no value, so the call yields null to its caller.
				return null;
			default:
				throw new IllegalStateException(Integer.toString(number));
		}
	}

	private final List<ITypeRtMetaMethod> methods;

	/*
	 * Свойства
	 */
	@Override
	public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties()
	{
		return properties;
	}

	@Override
	public Object getPropertyN(int number, Object receiver, IBslProcess bslProcess)
	{
		var thisRef = receiver;
		switch(number)
		{
			case 0:
				return impl.getReference(thisRef);
			default:
				throw new IllegalStateException(Integer.toString(number));
		}
	}
	
	@Override
	public void setPropertyN(int number, Object receiver, Object value, IBslProcess bslProcess)
	{
		// The only property is declared read-only, so any write attempt fails with the number as
		// the message.
		throw new IllegalStateException(Integer.toString(number));
	}

	private final List<ITypeRtMetaProperty> properties;

	/*
	 * Конструкторы
	 */
	@Override
	public Object create(IG5Type type, int number, Object[] args, IBslProcess bslProcess)
	{
		// The type argument is not consulted; only the constructor number selects the case.
		switch(number)
		{
			case 0:
				// The constructor declares exactly one parameter, so args[0] is the reference and
				// no other element is read.
				return impl.constructor(args[0]);
			default:
				throw new IllegalStateException(Integer.toString(number));
		}
	}

	@Override
	public List<? extends IMetaConstructor> getMetaConstructors()
	{
		return ctors;
	}

	private final List<IMetaConstructor> ctors;

	private final IObjectDeletionBslInterface impl;


}
