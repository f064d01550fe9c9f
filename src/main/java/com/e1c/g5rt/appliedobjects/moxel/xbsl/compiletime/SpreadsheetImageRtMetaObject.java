/*
 * Dispatches runtime method calls and property access on SpreadsheetImage to an implementation
 * object, selecting each target by the index declared in SpreadsheetImageCtMetaObject. The
 * constructor derives the method and property lists from that compile-time singleton, so the
 * numbering agrees. Methods that only set something return null after delegating, and an unknown
 * index throws IllegalStateException.
 */
package com.e1c.g5rt.appliedobjects.moxel.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.moxel.common.SpreadsheetPatternG5Enum;
import com.e1c.g5rt.appliedobjects.processingimage.common.ImageScalingG5Enum;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaProperty;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

/**
 * This class implements run time representation for type SpreadsheetImage
 */
public final class SpreadsheetImageRtMetaObject extends MetaObjectBase implements
	IMetaMethodInvocationDemux,
	IMetaPropertyInvocationDemux,
	IMetaConstructorInvocationDemux
{
	private final List<ITypeRtMetaMethod> methods;
	private final List<ITypeRtMetaProperty> properties;
	private final ISpreadsheetImageBslInterface impl;

	public SpreadsheetImageRtMetaObject(ISpreadsheetImageBslInterface impl)
	{
		// Active only when assertions are enabled at runtime.
		assert(MetaUtilsRt.checkBslImplName(ISpreadsheetImageBslInterface.class, impl));
		this.impl = impl;
		this.methods = createMethodsList(SpreadsheetImageCtMetaObject.INSTANCE.getPermanentMetaMethods());
		this.properties = createPropertiesList(SpreadsheetImageCtMetaObject.INSTANCE);
	}

	@Override
	public G5TypeSpec owner()
	{
		return SpreadsheetImageCtMetaObject.OWNER;
	}

	@Override
	public List< ? extends ITypeRtMetaMethod> getPermanentMetaMethods()
	{
		return methods;
	}

	@Override
	public Object callMethodN(int number, Object receiver, Object[] params, IBslProcess bslProcess)
	{
		final Object thisRef = receiver;
		// For example, a script call to SetPattern carries index 6 and lands in case 6, which
		// casts params[0] to SpreadsheetPatternG5Enum. An argument of another type throws
		// ClassCastException.
		switch (number)
		{
			case 0:
				// GetImage is declared with typeSetUndef, so a null result is returned as
				// undefined.
				return MetaUtilsRt.nullToUndef(impl.getImage(thisRef));
			case 1:
				// The image argument is passed on as is, while the transparency flag is cast to
				// Boolean.
				impl.setImage(thisRef, params[0], (Boolean)params[1]);
				return null;
			case 2:
				return impl.getBackgroundColor(thisRef);
			case 3:
				// The color argument is forwarded uncast, as an Object.
				impl.setBackgroundColor(thisRef, params[0]);
				return null;
			case 4:
				impl.setDefaultBackgroundColor(thisRef);
				return null;
			case 5:
				return impl.getPattern(thisRef);
			case 6:
				impl.setPattern(thisRef, (SpreadsheetPatternG5Enum)params[0]);
				return null;
			case 7:
				return impl.getPatternColor(thisRef);
			case 8:
				impl.setPatternColor(thisRef, params[0]);
				return null;
			case 9:
				impl.setDefaultPatternColor(thisRef);
				return null;
			default:
				throw new IllegalStateException(Integer.toString(number));
		}
	}

	@Override
	public List< ? extends ITypeRtMetaProperty> getPermanentMetaProperties()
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
				// ContentScaling is the only property, so any index other than 0 throws.
				return impl.getContentScaling(thisRef);
			default:
				throw new IllegalStateException(Integer.toString(number));
		}
	}

	@Override
	public void setPropertyN(int number, Object receiver, Object value, IBslProcess bslProcess)
	{
		final Object thisRef = receiver;
		switch (number)
		{
			case 0:
				// A value that is not an ImageScalingG5Enum fails the cast with
				// ClassCastException.
				impl.setContentScaling(thisRef, (ImageScalingG5Enum)value);
				return;
			default:
				throw new IllegalStateException(Integer.toString(number));
		}
	}

}
