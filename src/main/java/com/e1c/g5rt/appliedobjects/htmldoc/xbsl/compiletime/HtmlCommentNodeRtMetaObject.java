/*
 * Carries out calls on comment-node values at run time by passing each one to the implementation
 * object given to the constructor. The method, property and constructor lists are derived from
 * HtmlCommentNodeCtMetaObject.INSTANCE. Each call arrives as a member number plus the receiver,
 * and a switch maps the number to the matching impl method. In every switch here, any number other
 * than 0 throws IllegalStateException with that number as its message.
 */
package com.e1c.g5rt.appliedobjects.htmldoc.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IDebugStringBuilder;
import com.e1c.g5rt.xbsl.api.IMetaConstructor;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaProperty;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

/**
 * Метаобъект исполнения для типа HtmlCommentNodeG5Type.
 * 
 */
@SuppressWarnings("all")
public final class HtmlCommentNodeRtMetaObject extends MetaObjectBase implements
	IMetaMethodInvocationDemux,
	IMetaPropertyInvocationDemux,
	IMetaConstructorInvocationDemux
{
	private final java.util.List<ITypeRtMetaMethod> methods;
	private final java.util.List<ITypeRtMetaProperty> properties;
	private final java.util.List<IMetaConstructor> ctors;
	private final IHtmlCommentNodeBslInterface impl;
	
	public HtmlCommentNodeRtMetaObject(IHtmlCommentNodeBslInterface impl)
	{
		// Runs only when the JVM has assertions enabled; otherwise any impl is accepted without
		// this check.
		assert MetaUtilsRt.checkBslImplName(IHtmlCommentNodeBslInterface.class, impl);
		this.impl = impl;
		// Built from the compile-time lists, so the member numbers used by the switches below
		// match the numbers assigned there.
		methods = createMethodsList(HtmlCommentNodeCtMetaObject.INSTANCE.getPermanentMetaMethods());
		properties = createPropertiesList(HtmlCommentNodeCtMetaObject.INSTANCE);
		ctors = createConstructorList(HtmlCommentNodeCtMetaObject.INSTANCE);
	}
	
	@Override
	public G5TypeSpec owner()
	{
		return HtmlCommentNodeCtMetaObject.OWNER;
	}
	
	// методы
	@Override
	public java.util.List<? extends ITypeRtMetaMethod> getPermanentMetaMethods()
	{
		return methods;
	}
	
	@Override		
	public Object callMethodN(int number, Object receiver, Object[] params, IBslProcess bslProcess)
	{
		final Object thisRef = receiver;
		switch (number)
		{
			case 0:
			{
				// Number 0 is ToString; the string comes directly from the impl for this receiver.
				return impl.bslToString(thisRef);
			}
			default:
			{
				throw new IllegalStateException(Integer.toString(number));
			}
		}
	}
	
	// свойства
	@Override
	public java.util.List<? extends ITypeRtMetaProperty> getPermanentMetaProperties()
	{
		return properties;
	}
	
	@Override
	public Object getPropertyN(int number, Object receiver, IBslProcess bslProcess)
	{
		final Object thisRef = receiver;
		switch (number)
		{
			case 0:
			{
				// Number 0 is the Text property.
				return impl.getText(thisRef);
			}
			default:
			{
				throw new IllegalStateException(Integer.toString(number));
			}
		}
	}
	
	@Override
	public void setPropertyN(int number, Object receiver, Object value, IBslProcess bslProcess)
	{
		final Object thisRef = receiver;
		switch (number)
		{
			case 0:
			{
				// A value that is not a String fails this cast with ClassCastException. A null
				// passes the cast and reaches the impl unchanged.
				impl.setText(thisRef, (String)value);
				return;
			}
			default:
			{
				throw new IllegalStateException(Integer.toString(number));
			}
		}
	}
	
	// отладочное представление
	@Override
	public void writeDebugString(Object receiver, IDebugStringBuilder builder, IBslProcess process)
	{
		final Object thisRef = receiver;
		// The debug text for the receiver is written by the impl into the builder that was passed
		// in.
		impl.bslDebugString(thisRef, builder);
	}
	
	@Override
	public boolean hasCustomDebugString()
	{
		return true;
	}
	
	// конструкторы
	@Override
	public Object create(IG5Type type, int number, Object[] params, IBslProcess bslProcess)
	{
		switch (number)
		{
			case 0:
			{
				// The only constructor reads its Text argument from params[0]. An empty array
				// raises ArrayIndexOutOfBoundsException, and a non-string element raises
				// ClassCastException.
				return (Object)impl.constructor((String)params[0]);
			}
			default:
			{
				throw new IllegalStateException(Integer.toString(number));
			}
		}
	}
	
	@Override
	public java.util.List<? extends IMetaConstructor> getMetaConstructors()
	{
		return ctors;
	}
}
