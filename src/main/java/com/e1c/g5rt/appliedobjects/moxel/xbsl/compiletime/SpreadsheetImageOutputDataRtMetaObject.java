/*
 * Routes runtime property reads, property writes and constructor calls on
 * SpreadsheetImageOutputData to an implementation object. The target is chosen by the numeric
 * index declared in SpreadsheetImageOutputDataCtMetaObject. The constructor builds its lists from
 * that compile-time singleton, so both sides share one numbering. ImageData values are converted
 * on the way through: a null becomes undefined on read, and undefined becomes null on write.
 */
package com.e1c.g5rt.appliedobjects.moxel.xbsl.compiletime;

import com.e1c.g5rt.bytes.ByteString;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaConstructor;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaProperty;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

/**
 * This class implements run time representation for type SpreadsheetImageOutputData
 */
public final class SpreadsheetImageOutputDataRtMetaObject extends MetaObjectBase implements
	IMetaMethodInvocationDemux,
	IMetaPropertyInvocationDemux,
	IMetaConstructorInvocationDemux
{
	private final List<ITypeRtMetaProperty> properties;
	private final ISpreadsheetImageOutputDataBslInterface impl;
	private final List<IMetaConstructor> ctors;

	public SpreadsheetImageOutputDataRtMetaObject(ISpreadsheetImageOutputDataBslInterface impl)
	{
		// Runs only when the JVM has assertions enabled; otherwise the implementation's name is
		// not checked.
		assert(MetaUtilsRt.checkBslImplName(ISpreadsheetImageOutputDataBslInterface.class, impl));
		this.impl = impl;
		this.properties = createPropertiesList(SpreadsheetImageOutputDataCtMetaObject.INSTANCE);
		this.ctors = createConstructorList(SpreadsheetImageOutputDataCtMetaObject.INSTANCE);
	}

	@Override
	public G5TypeSpec owner()
	{
		return SpreadsheetImageOutputDataCtMetaObject.OWNER;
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
				// Index 0 is ImageData, declared with typeSetUndef, so a null ByteString is
				// returned as undefined.
				return MetaUtilsRt.nullToUndef(impl.getImageData(thisRef));
			case 1:
				return impl.getTransparentBackground(thisRef);
			default:
				// An index outside those declared is reported with the index as the message.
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
				// The value is unwrapped before the cast, so an undefined script value reaches
				// setImageData as null. Any other non-ByteString value fails the cast with
				// ClassCastException.
				impl.setImageData(thisRef, (ByteString)MetaUtilsRt.undefToNull(value));
				return;
			case 1:
				impl.setTransparentBackground(thisRef, (Boolean)value);
				return;
			default:
				throw new IllegalStateException(Integer.toString(number));
		}
	}

	@Override
	public Object create(IG5Type type, int number, Object[] params, IBslProcess bslProcess)
	{
		switch (number)
		{
			case 0:
				// The params arrive in declaration order: the name, the source left as Object
				// because it may be any of four types, and the background flag.
				return impl.constructorFull((String)params[0], params[1], (Boolean)params[2], bslProcess);
			case 1:
				return impl.constructorByName((String)params[0]);
			default:
				throw new IllegalStateException(Integer.toString(number));
		}
	}

	@Override
	public List< ? extends IMetaConstructor> getMetaConstructors()
	{
		return ctors;
	}
}
