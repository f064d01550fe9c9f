/*
 * Runtime counterpart of the compile-time meta object: it reuses that object's OWNER and its
 * property and constructor descriptions, and routes numbered calls to an
 * IXmlReaderXPathExpressionBslInterface implementation. getPropertyN and create dispatch on the
 * same numbers the compile-time builders assigned, and they convert between the script's undefined
 * value and Java null at that boundary.
 */
package com.e1c.g5rt.appliedobjects.xml.xbsl.compiletime.xpath;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.collections.iface.IG5ReadableMap;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaConstructor;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaProperty;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

public final class XmlReaderXPathExpressionRtMetaObject extends MetaObjectBase implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux
{

	private final List<ITypeRtMetaProperty> properties;
	private final List<IMetaConstructor> ctors;
	private final IXmlReaderXPathExpressionBslInterface impl;

	public XmlReaderXPathExpressionRtMetaObject(
			IXmlReaderXPathExpressionBslInterface impl)
	{
		// Evaluated only when JVM assertions are enabled.
		assert MetaUtilsRt.checkBslImplName(IXmlReaderXPathExpressionBslInterface.class, impl);
		this.impl = impl;
		// Built from the compile-time INSTANCE, so both sides share one property and constructor
		// numbering.
		this.properties = createPropertiesList(XmlReaderXPathExpressionCtMetaObject.INSTANCE);
		this.ctors = createConstructorList(XmlReaderXPathExpressionCtMetaObject.INSTANCE);
	}

	@Override
	public G5TypeSpec owner()
	{
		return XmlReaderXPathExpressionCtMetaObject.OWNER;
	}

	@Override
	public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties()
	{
		return properties;
	}

	@Override
	public Object getPropertyN(int number, Object receiver, IBslProcess bslProcess)
	{
		Object thisRef = receiver;
		switch (number)
		{
			case 0: // Значение
			{
				return impl.getValue(thisRef);
			}
			case 1: // ПрефиксыПространствИмен
			{
				// A null map from the implementation reaches the script as undefined, not null.
				return MetaUtilsRt.nullToUndef(impl.getNamespacePrefixes(thisRef));
			}
		}
		// Any number other than 0 or 1 ends here, with the number as the exception message.
		throw new IllegalStateException(Integer.toString(number));
	}

	@Override
	public void setPropertyN(int number, Object receiver, Object value, IBslProcess bslProcess)
	{
		// Both properties are declared read-only, so every property number is rejected.
		throw new IllegalStateException(Integer.toString(number));
	}

	@Override
	public Object create(IG5Type type, int number, Object[] params, IBslProcess bslProcess)
	{
		switch (number)
		{
			case 0:
			{
				// params[1] is undefined when the caller omitted NamespacePrefixes, and
				// undefToNull turns that into null; for example, ("//a", undefined) calls
				// constructor("//a", null).
				return impl.constructor((String)params[0], (IG5ReadableMap)MetaUtilsRt.undefToNull(params[1]));
			}
		}
		throw new IllegalStateException(Integer.toString(number));
	}

	@Override
	public List<? extends IMetaConstructor> getMetaConstructors()
	{
		return ctors;
	}
}
