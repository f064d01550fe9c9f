/*
 * Runtime dispatcher for the HTML attribute collection. Each script method call arrives as an
 * index, a receiver and an argument array, and is forwarded to the injected
 * IHtmlAttributesBslInterface. The method list is derived from
 * HtmlAttributesCtMetaObject.INSTANCE, whose indices the switch follows. Cases without a result
 * break out of the switch and return null, and unknown indices throw IllegalStateException.
 */
package com.e1c.g5rt.appliedobjects.htmldoc.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IDebugStringBuilder;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaMethod;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;
import com.e1c.g5rt.xbsl.mogen.utils.validators.NotEmptyStringValidator;

import java.util.List;

public final class HtmlAttributesRtMetaObject extends MetaObjectBase
	implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux
{
	private final List<ITypeRtMetaMethod>            methods;
	private final IHtmlAttributesBslInterface    	 impl;

	public HtmlAttributesRtMetaObject(final IHtmlAttributesBslInterface impl)
	{
		assert MetaUtilsRt.checkBslImplName(IHtmlAttributesBslInterface.class, impl);
		this.impl = impl;
		this.methods = createMethodsList(HtmlAttributesCtMetaObject.INSTANCE.getPermanentMetaMethods());
	}

	@Override
	public G5TypeSpec owner()
	{
		return HtmlAttributesCtMetaObject.OWNER;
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
			// An attribute that is missing, or has no value, comes back from impl as null and
			// reaches the script as undefined.
			return MetaUtilsRt.nullToUndef(impl.get(thisRef, (String) params[0]));
		case 1:
			// Insert is the only case that rejects an empty name. Get, HasValue and Remove pass
			// the name through as given. params[1] is handed on as either a string or a boolean.
			NotEmptyStringValidator.INSTANCE.validate(params[0]);
			impl.insert(thisRef, (String) params[0], params[1]);
			break;
		case 2:
			return impl.hasValue(thisRef, (String) params[0]);
		case 3:
			return impl.isEmpty(thisRef);
		case 4:
			impl.remove(thisRef, (String) params[0]);
			break;
		case 5:
			// For example, a collection of three attributes returns 3 from impl.size, which asNum
			// converts into the script number type.
			return MetaUtilsRt.asNum(impl.size(thisRef));
		case 6:
			return impl.bslToString(thisRef);
		default:
			throw new IllegalStateException(Integer.toString(number));
		}
		// Reached only by Insert and Remove, which declare no return value.
		return null;
	}

	@Override
	public void writeDebugString(final Object receiver, final IDebugStringBuilder sb, final IBslProcess process)
	{
		final Object thisRef = (receiver);
		impl.bslDebugString(thisRef, sb);
	}

	@Override
	public boolean hasCustomDebugString()
	{
		return true;
	}
}
