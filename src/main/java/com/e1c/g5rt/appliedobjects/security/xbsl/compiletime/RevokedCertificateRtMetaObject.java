/*
 * Answers property reads on revoked certificate values at run time by forwarding each property
 * index to the matching getter of the IRevokedCertificateBslInterface supplied at construction.
 * The property list comes from RevokedCertificateCtMetaObject.INSTANCE, whose indices these cases
 * follow.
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

public final class RevokedCertificateRtMetaObject extends MetaObjectBase 
	implements IMetaMethodInvocationDemux
		, IMetaPropertyInvocationDemux
		, IMetaConstructorInvocationDemux
{
	private final List<ITypeRtMetaProperty> properties;
	private final IRevokedCertificateBslInterface impl;

	public RevokedCertificateRtMetaObject(IRevokedCertificateBslInterface impl)
	{
		// Checked only when assertions are enabled.
		assert MetaUtilsRt.checkBslImplName(IRevokedCertificateBslInterface.class, impl);
		this.impl = impl;
		properties = createPropertiesList(RevokedCertificateCtMetaObject.INSTANCE);
	}

	@Override public G5TypeSpec owner() { return RevokedCertificateCtMetaObject.OWNER; }

	@Override public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties() { return properties; }

	@Override
	public Object getPropertyN(int number, Object receiver, IBslProcess bslProcess)
	{
		Object thisRef = receiver;
		// Index 0 yields the serial number, 1 the revocation date and 2 the reason; any other
		// index falls through to the exception, for example 3 throws IllegalStateException("3").
		switch(number)
		{
			case 0 -> { return (Object) /*Свойство*/ impl.getSerialNumber(thisRef); }
			case 1 -> { return (Object) /*Свойство*/ impl.getRevocationDate(thisRef); }
			case 2 -> { return (Object) /*Свойство*/ impl.getRevocationReason(thisRef); }
		}
		throw new java.lang.IllegalStateException(Integer.toString(number));
	}

	@Override
	public void setPropertyN(int number, Object receiver, Object value, IBslProcess bslProcess)
	{
		// All three properties are declared read-only, so every write is refused.
		throw new java.lang.IllegalStateException(Integer.toString(number));
	}

}
