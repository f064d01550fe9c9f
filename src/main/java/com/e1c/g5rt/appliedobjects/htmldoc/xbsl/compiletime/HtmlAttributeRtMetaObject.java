/*
 * Runtime dispatcher for the HTML attribute type. Method calls, property reads and writes,
 * constructor calls and debug output arrive as a member index plus a receiver, and each is
 * forwarded to the matching method of the injected IHtmlAttributeBslInterface. The member lists
 * are derived from HtmlAttributeCtMetaObject.INSTANCE, and the switch cases follow the indices
 * declared there. Conversion between Java null and the script's undefined happens at this
 * boundary. Any index without a case throws IllegalStateException, with the number as its message.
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
import com.e1c.g5rt.xbsl.mogen.utils.validators.NotEmptyStringValidator;

import java.util.List;

public final class HtmlAttributeRtMetaObject extends MetaObjectBase
	implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux
{
	private final List<ITypeRtMetaMethod>            methods;
	private final List<ITypeRtMetaProperty>          properties;
	private final List<IMetaConstructor>             ctors;
	private final IHtmlAttributeBslInterface    	 impl;

	public HtmlAttributeRtMetaObject(final IHtmlAttributeBslInterface impl)
	{
		// Evaluated only when JVM assertions are enabled. In normal runs, impl is stored without
		// this check.
		assert MetaUtilsRt.checkBslImplName(IHtmlAttributeBslInterface.class, impl);
		this.impl = impl;
		this.methods = createMethodsList(HtmlAttributeCtMetaObject.INSTANCE.getPermanentMetaMethods());
		this.properties = createPropertiesList(HtmlAttributeCtMetaObject.INSTANCE);
		this.ctors = createConstructorList(HtmlAttributeCtMetaObject.INSTANCE);
	}

	@Override
	public G5TypeSpec owner()
	{
		return HtmlAttributeCtMetaObject.OWNER;
	}

	@Override
	public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods()
	{
		return methods;
	}

	@Override
	public Object callMethodN(final int number, final Object receiver,
							  final Object[] params, final IBslProcess bslProcess)
	{
		final Object thisRef = receiver;
		switch (number)
		{
		case 0:
			return impl.bslToString(thisRef);
		default:
			throw new IllegalStateException(Integer.toString(number));
		}
	}

	@Override
	public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties()
	{
		return properties;
	}

	@Override
	public Object getPropertyN(final int number, final Object receiver, final IBslProcess bslProcess)
	{
		final Object thisRef = receiver;
		switch (number)
		{
		case 0:
			return impl.getName(thisRef);
		case 1:
			// Value and RangeInCode can be null on the Java side. nullToUndef turns that null into
			// undefined, matching the undefined-capable types declared at compile time.
			return MetaUtilsRt.nullToUndef(impl.getValue(thisRef));
		case 2:
			return impl.getHasValue(thisRef);
		case 3:
			return MetaUtilsRt.nullToUndef(impl.getRangeInCode(thisRef));
		default:
			throw new IllegalStateException(Integer.toString(number));
		}
	}

	/**
	 * Only Value (index 1) is writable, matching the read-only flags on the other three
	 * properties. Any other index, including a write to Name, throws.
	 */
	@Override
	public void setPropertyN(final int number, final Object receiver, final Object value,
							 final IBslProcess bslProcess)
	{
		final Object thisRef = receiver;
		switch (number)
		{
		case 1:
			// An undefined value from the script becomes null before the cast, so clearing the
			// value passes null to setValue. A non-string value would fail the cast with a
			// ClassCastException.
			impl.setValue(thisRef, (String) MetaUtilsRt.undefToNull(value));
			break;
		default:
			throw new IllegalStateException(Integer.toString(number));
		}
	}

	@Override
	public void writeDebugString(final Object receiver, final IDebugStringBuilder sb, final IBslProcess process)
	{
		// The rendering is left entirely to impl. hasCustomDebugString returning true marks this
		// object as supplying its own debug text.
		final Object thisRef = (receiver);
		impl.bslDebugString(thisRef, sb);
	}

	@Override
	public boolean hasCustomDebugString()
	{
		return true;
	}

	@Override
	public Object create(final IG5Type type, final int number, final Object[] args, final IBslProcess bslProcess)
	{
		switch (number)
		{
		case 0:
			// Rejects an empty name before anything is constructed. An undefined args[1] becomes
			// null. args[2] is cast without conversion, so it must already be a Boolean.
			NotEmptyStringValidator.INSTANCE.validate(args[0]);
			return impl.constructor((String) args[0], (String) MetaUtilsRt.undefToNull(args[1]), (Boolean) args[2]);
		default:
			throw new IllegalStateException(Integer.toString(number));
		}
	}

	@Override
	public List<? extends IMetaConstructor> getMetaConstructors()
	{
		return ctors;
	}
}
