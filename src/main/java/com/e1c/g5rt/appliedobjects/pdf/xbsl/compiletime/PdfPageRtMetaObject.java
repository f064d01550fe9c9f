/*
 * Runtime side of the PDF page type: it takes its method and property lists from
 * PdfPageCtMetaObject.INSTANCE and routes each numbered call or property read to an
 * IPdfPageBslInterface implementation, passing the receiver as the page. Arguments declared as
 * positive numbers pass PositiveValuesValidator before conversion to int. Any unknown number
 * raises IllegalStateException with that number.
 */
package com.e1c.g5rt.appliedobjects.pdf.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaProperty;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;
import com.e1c.g5rt.xbsl.mogen.utils.validators.PositiveValuesValidator;

import java.util.List;

public final class PdfPageRtMetaObject extends MetaObjectBase implements
	IMetaMethodInvocationDemux,
	IMetaPropertyInvocationDemux,
	IMetaConstructorInvocationDemux
{
	private final List<ITypeRtMetaMethod> methods;
	private final List<ITypeRtMetaProperty> properties;
	private final IPdfPageBslInterface impl;

	public PdfPageRtMetaObject(IPdfPageBslInterface impl)
	{
		// Checked only when assertions are enabled.
		assert MetaUtilsRt.checkBslImplName(IPdfPageBslInterface.class, impl);
		this.impl = impl;
		this.methods = createMethodsList(PdfPageCtMetaObject.INSTANCE.getPermanentMetaMethods());
		this.properties = createPropertiesList(PdfPageCtMetaObject.INSTANCE);
	}

	@Override
	public G5TypeSpec owner()
	{
		return PdfPageCtMetaObject.OWNER;
	}

	@Override
	public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods()
	{
		return methods;
	}

	@Override
	public Object callMethodN(int number, Object receiver, Object[] params, IBslProcess bslProcess)
	{
		Object thisRef = receiver;
		switch (number)
		{
			case 0:
				// Validation runs before asInt, so the implementation is only reached with a Dpi
				// that passed the positive check.
				PositiveValuesValidator.INSTANCE.validate(params[2]);
				impl.convertToImage(thisRef, params[0], params[1], MetaUtilsRt.asInt(params[2], 2));
				return null;
			case 1:
				// The Size overload forwards its third argument unchanged and without validation.
				impl.convertToImage(thisRef, params[0], params[1], params[2]);
				return null;
			case 2:
				impl.addImage(thisRef, params[0], params[1]);
				return null;
			case 3:
				return MetaUtilsRt.asNum(impl.getContentHeight(thisRef));
			case 4:
				// Both dimensions are validated before either is converted, so neither conversion
				// happens if one value fails.
				PositiveValuesValidator.INSTANCE.validate(params[0]);
				PositiveValuesValidator.INSTANCE.validate(params[1]);
				return impl.getFreeAreasOnPage(thisRef, MetaUtilsRt.asInt(params[0], 0), MetaUtilsRt.asInt(params[1], 1));
			case 5:
				return MetaUtilsRt.asNum(impl.getIndex(thisRef));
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
	public Object getPropertyN(int number, Object receiver, IBslProcess bslProcess)
	{
		Object thisRef = receiver;
		switch (number)
		{
			case 0:
				return impl.getSize(thisRef);
			default:
				throw new IllegalStateException(Integer.toString(number));
		}
	}

	/**
	 * Size is the only property and is declared read-only, so every write is rejected whatever the
	 * number.
	 */
	@Override
	public void setPropertyN(int number, Object receiver, Object value, IBslProcess bslProcess)
	{
		throw new IllegalStateException(Integer.toString(number));
	}
}
