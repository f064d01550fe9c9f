/*
 * Answers runtime property reads on the time stamp request exception type by delegating to an
 * ISignatureTimeStampRequestExceptionBslInterface implementation. The property list comes from
 * SignatureTimeStampRequestExceptionCtMetaObject.INSTANCE. Reading number 0 gives the signature
 * without a time stamp and number 1 gives the error kind. Writes are always rejected.
 */
package com.e1c.g5rt.appliedobjects.security.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaProperty;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

public final class SignatureTimeStampRequestExceptionRtMetaObject extends MetaObjectBase implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux
{

	private final List<ITypeRtMetaProperty> properties;
	private final ISignatureTimeStampRequestExceptionBslInterface impl;

	public SignatureTimeStampRequestExceptionRtMetaObject(ISignatureTimeStampRequestExceptionBslInterface impl)
	{
		// The check runs only with assertions enabled.
		assert MetaUtilsRt.checkBslImplName(ISignatureTimeStampRequestExceptionBslInterface.class, impl);
		this.impl = impl;
		properties = createPropertiesList(SignatureTimeStampRequestExceptionCtMetaObject.INSTANCE);
	}

	@Override
	public G5TypeSpec owner()
	{
		return SignatureTimeStampRequestExceptionCtMetaObject.OWNER;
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
		// Results pass through without null-to-undefined conversion, unlike the nullable
		// properties of the calculator and verifier.
		switch (number)
		{
			case 0:
			{
				return impl.getSignWithoutTimeStamp(thisRef);
			}
			case 1:
			{
				return impl.getErrorKind(thisRef);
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
		// Both properties are declared read-only, so every number, valid or not, throws with the
		// number as the message.
		throw new IllegalStateException(Integer.toString(number));
	}

}
