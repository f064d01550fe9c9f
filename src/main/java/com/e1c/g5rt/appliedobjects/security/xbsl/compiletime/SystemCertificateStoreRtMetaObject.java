/*
 * Gives runtime access to the system certificate store type. getInstance hands out whatever
 * impl.getInstance() returns and ignores the process argument. No methods, properties or
 * constructors are declared here.
 */
package com.e1c.g5rt.appliedobjects.security.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

public final class SystemCertificateStoreRtMetaObject extends MetaObjectBase implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux
{

	private final ISystemCertificateStoreBslInterface impl;

	public SystemCertificateStoreRtMetaObject(ISystemCertificateStoreBslInterface impl)
	{
		assert MetaUtilsRt.checkBslImplName(ISystemCertificateStoreBslInterface.class, impl);
		this.impl = impl;
	}

	@Override
	public G5TypeSpec owner()
	{
		return SystemCertificateStoreCtMetaObject.OWNER;
	}

	@Override
	public Object getInstance(IBslProcess bslProcess)
	{
		// The process argument is not passed on, so the result does not depend on the calling
		// process.
		return impl.getInstance();
	}

}
