/*
 * Serves an XML validation error's properties at run time by routing each property index to the
 * matching getter of an IXmlValidationErrorBslInterface implementation. The property list is built
 * from XmlValidationErrorCtMetaObject.INSTANCE, and getPropertyN follows that object's numbering.
 */
package com.e1c.g5rt.appliedobjects.xml.xbsl.compiletime.validation;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaProperty;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

public final class XmlValidationErrorRtMetaObject
	extends MetaObjectBase
	implements IMetaMethodInvocationDemux,
		IMetaPropertyInvocationDemux,
		IMetaConstructorInvocationDemux
{

	private final List<ITypeRtMetaProperty> properties;

	private final IXmlValidationErrorBslInterface impl;

	public XmlValidationErrorRtMetaObject(IXmlValidationErrorBslInterface impl)
	{
		// Evaluated only when Java assertions are enabled.
		assert MetaUtilsRt.checkBslImplName(IXmlValidationErrorBslInterface.class, impl);
		this.impl = impl;
		properties = createPropertiesList(XmlValidationErrorCtMetaObject.INSTANCE);
	}

	@Override
	public G5TypeSpec owner()
	{
		return XmlValidationErrorCtMetaObject.OWNER;
	}

	@Override
	public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties()
	{
		return properties;
	}

	@Override
	public Object getPropertyN(int number, Object receiver, IBslProcess bslProcess)
	{
		Object $this = receiver;
		switch (number)
		{
		case 0:
			return impl.getMessage($this);
		case 1:
			// Column and line go through nullToUndef, matching their compile-time type set that
			// admits undefined; the message is returned as the implementation gives it.
			return MetaUtilsRt.nullToUndef(impl.getColumnNumber($this));
		case 2:
			return MetaUtilsRt.nullToUndef(impl.getLineNumber($this));
		default:
			// Any index other than 0 to 2 throws, with the index as the message.
			throw new IllegalStateException(Integer.toString(number));
		}
	}

	@Override
	public void setPropertyN(int number, Object receiver, Object value, IBslProcess bslProcess)
	{
		// All three properties are declared readonly, so every set that reaches here throws with
		// the index as the message.
		throw new IllegalStateException(Integer.toString(number));
	}

}
