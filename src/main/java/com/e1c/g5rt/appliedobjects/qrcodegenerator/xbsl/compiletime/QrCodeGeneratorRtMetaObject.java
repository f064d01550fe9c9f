/*
 * Links the script-level members described by QrCodeGeneratorCtMetaObject to a Java implementation
 * at run time. A call arrives as an index plus an Object array of arguments. callMethodN,
 * getPropertyN and create switch on that index, run validators on some arguments, cast the rest to
 * their declared types and forward to the matching IQrCodeGeneratorBslInterface method. The member
 * lists come from the compile-time singleton, so both sides share one numbering.
 */
package com.e1c.g5rt.appliedobjects.qrcodegenerator.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.processingimage.common.ImageFormatG5Enum;
import com.e1c.g5rt.appliedobjects.qrcodegenerator.common.QrCodeCorrectionLevelG5Enum;
import com.e1c.g5rt.appliedobjects.qrcodegenerator.common.WifiSecurityProtocolG5Enum;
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
import com.e1c.g5rt.xbsl.mogen.utils.validators.NotEmptyStringValidator;
import com.e1c.g5rt.xbsl.mogen.utils.validators.PositiveValuesValidator;

import java.util.List;

import org.threeten.bp.Instant;

/**
 * Runtime meta object for the QR code generator type.
 * 
 */
public final class QrCodeGeneratorRtMetaObject extends MetaObjectBase implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux,
		IMetaConstructorInvocationDemux
{

	private final List<ITypeRtMetaMethod> methods;
	private final List<ITypeRtMetaProperty> properties;
	private final List<IMetaConstructor> ctors;

	private final IQrCodeGeneratorBslInterface impl;

	public QrCodeGeneratorRtMetaObject(IQrCodeGeneratorBslInterface impl)
	{
		// This check runs only when the JVM has assertions enabled; otherwise construction goes
		// ahead without it.
		assert MetaUtilsRt.checkBslImplName(IQrCodeGeneratorBslInterface.class, impl);
		this.impl = impl;
		this.methods = createMethodsList(QrCodeGeneratorCtMetaObject.INSTANCE.getPermanentMetaMethods());
		this.properties = createPropertiesList(QrCodeGeneratorCtMetaObject.INSTANCE);
		this.ctors = createConstructorList(QrCodeGeneratorCtMetaObject.INSTANCE);
	}

	@Override
	public G5TypeSpec owner()
	{
		return QrCodeGeneratorCtMetaObject.OWNER;
	}

	@Override
	public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods()
	{
		return this.methods;
	}

	@Override
	public Object callMethodN(int number, Object receiver, Object[] params, IBslProcess bslProcess)
	{
		Object thisRef = receiver;
		switch (number)
		{
		// Index 0 is the two-number SetSize overload. Both values pass through
		// PositiveValuesValidator before MetaUtilsRt.asInt turns them into int.
		case 0:
			PositiveValuesValidator.INSTANCE.validate(params[0]);
			PositiveValuesValidator.INSTANCE.validate(params[1]);
			return impl.setSize(thisRef, MetaUtilsRt.asInt(params[0], 0), MetaUtilsRt.asInt(params[1], 1));
		// Index 1 forwards the image size argument uncast, as an Object.
		case 1:
			return impl.setSize(thisRef, params[0]);
		case 2:
			return impl.setCorrectionLevel(thisRef, (QrCodeCorrectionLevelG5Enum) params[0]);
		case 3:
			return impl.setExactSize(thisRef, (Boolean) params[0]);
		case 4:
			return impl.setFormat(thisRef, (ImageFormatG5Enum) params[0]);
		// Only Name is validated. Email stays an Object because its declared type set allows both
		// an email address and a string, and the remaining strings are cast directly.
		case 5:
			NotEmptyStringValidator.INSTANCE.validate(params[0]);
			return impl.encodeVCard(thisRef, (String) params[0], (String) params[1], params[2], (String) params[3], (String) params[4],
					(String) params[5], (String) params[6], (String) params[7]);
		case 6:
			NotEmptyStringValidator.INSTANCE.validate(params[0]);
			return impl.encodeEmail(thisRef, params[0]);
		case 7:
			NotEmptyStringValidator.INSTANCE.validate(params[0]);
			return impl.encodePhone(thisRef, (String) params[0]);
		case 8:
			NotEmptyStringValidator.INSTANCE.validate(params[0]);
			return impl.encodeText(thisRef, (String) params[0]);
		case 9:
			NotEmptyStringValidator.INSTANCE.validate(params[0]);
			return impl.encodeUrl(thisRef, (String) params[0]);
		// Only Ssid is validated, so Password may be empty, which is also its declared default.
		case 10:
			NotEmptyStringValidator.INSTANCE.validate(params[0]);
			return impl.encodeWifiConnection(thisRef, (String) params[0], (String) params[1], (WifiSecurityProtocolG5Enum) params[2],
					(Boolean) params[3]);
		case 11:
			NotEmptyStringValidator.INSTANCE.validate(params[0]);
			return impl.encodeEvent(thisRef, (String) params[0], (Instant) params[1], (Instant) params[2], (String) params[3], (String) params[4], (String) params[5]);
		}
		// An index outside 0 to 11 means the numbering no longer matches the compile-time list;
		// the exception carries the offending index as its message.
		throw new IllegalStateException(Integer.toString(number));
	}

	@Override
	public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties()
	{
		return this.properties;
	}

	@Override
	public Object getPropertyN(int number, Object receiver, IBslProcess bslProcess)
	{
		Object thisRef = receiver;
		switch (number)
		{
		case 0:
			// The cases follow the declared property order: Correction, ExactSize, Size, Format.
			return impl.getCorrection(thisRef);
		case 1:
			return impl.getExactSize(thisRef);
		case 2:
			return impl.getSize(thisRef);
		case 3:
			return impl.getFormat(thisRef);
		}
		throw new IllegalStateException(Integer.toString(number));
	}

	/**
	 * Every index throws, which matches readonly() on each property declared in
	 * QrCodeGeneratorCtMetaObject.
	 */
	@Override
	public void setPropertyN(int number, Object receiver, Object value, IBslProcess bslProcess)
	{
		// all properties are read-only
		throw new IllegalStateException(Integer.toString(number));
	}

	@Override
	public Object create(IG5Type type, int number, Object[] params, IBslProcess bslProcess)
	{
		switch (number)
		{
		case 0:
			PositiveValuesValidator.INSTANCE.validate(params[0]);
			PositiveValuesValidator.INSTANCE.validate(params[1]);
			// Width and Height are handled as in SetSize index 0. Unlike method calls, bslProcess
			// is passed on to the implementation here.
			return impl.constructor(MetaUtilsRt.asInt(params[0], 0), MetaUtilsRt.asInt(params[1], 1),
					(QrCodeCorrectionLevelG5Enum) params[2], (ImageFormatG5Enum) params[3], (Boolean) params[4], bslProcess);
		}
		throw new IllegalStateException(Integer.toString(number));
	}

	@Override
	public List<? extends IMetaConstructor> getMetaConstructors()
	{
		return this.ctors;
	}
}
