/*
 * Serves an XML validation exception's line and column at run time, forwarding each to an
 * IXmlValidationExceptionBslInterface implementation. The property list comes from
 * XmlValidationExceptionCtMetaObject.INSTANCE, whose indices 0 (line) and 1 (column) the switch in
 * getPropertyN must mirror.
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

public final class XmlValidationExceptionRtMetaObject
	extends MetaObjectBase
	implements IMetaMethodInvocationDemux,
		IMetaPropertyInvocationDemux,
		IMetaConstructorInvocationDemux
{

	private final List<ITypeRtMetaProperty> properties;

	private final IXmlValidationExceptionBslInterface impl;

	public XmlValidationExceptionRtMetaObject(IXmlValidationExceptionBslInterface impl)
	{
		// Evaluated only when Java assertions are enabled.
		assert MetaUtilsRt.checkBslImplName(IXmlValidationExceptionBslInterface.class, impl);
		this.impl = impl;
		properties = createPropertiesList(XmlValidationExceptionCtMetaObject.INSTANCE);
	}

	@Override
	public G5TypeSpec owner()
	{
		return XmlValidationExceptionCtMetaObject.OWNER;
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
			// This interface returns Integer, unlike the Object getters of the error interface, so
			// values go through asNumUndef rather than nullToUndef to fit the number-or-undefined
			// type set.
			return MetaUtilsRt.asNumUndef(impl.getXmlLineNumber($this));
		case 1:
			return MetaUtilsRt.asNumUndef(impl.getXmlColumnNumber($this));
		default:
			throw new IllegalStateException(Integer.toString(number));
		}
	}

	@Override
	public void setPropertyN(int number, Object receiver, Object value, IBslProcess bslProcess)
	{
		// Both properties are readonly, so every set that reaches here throws with the index as
		// the message.
		throw new IllegalStateException(Integer.toString(number));
	}

}
