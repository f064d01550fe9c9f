/*
 * Runtime counterpart of ApplicationSecretCtMetaObject: it reports that class's owner type and, on
 * create, forwards constructor number 0 with its one string argument, plus the calling process, to
 * the supplied implementation, which produces the object.
 */
package com.e1c.g5rt.appliedobjects.security.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaConstructor;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

public final class ApplicationSecretRtMetaObject
		extends MetaObjectBase implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux,
		IMetaConstructorInvocationDemux
{
	private final List<IMetaConstructor> ctors;

	private final IApplicationSecretBslInterface impl;

	public ApplicationSecretRtMetaObject(IApplicationSecretBslInterface impl)
	{
		// An assert runs only when JVM assertions are enabled, so this check costs nothing when
		// they are off.
		assert MetaUtilsRt.checkBslImplName(IApplicationSecretBslInterface.class, impl);
		this.impl = impl;
		this.ctors = createConstructorList(ApplicationSecretCtMetaObject.INSTANCE);
	}

	@Override
	public G5TypeSpec owner()
	{
		return ApplicationSecretCtMetaObject.OWNER;
	}

	@Override
	public Object create(IG5Type type, int number, Object[] params, IBslProcess bslProcess)
	{
		// Number 0 is the only constructor declared at compile time; any other number has no
		// counterpart there and is rejected with the number as the message.
		switch (number)
		{
			case 0:
				return this.impl.constructor((String)params[0], bslProcess);
			default:
				throw new IllegalStateException(Integer.toString(number));
		}
	}

	@Override
	public List<? extends IMetaConstructor> getMetaConstructors()
	{
		return ctors;
	}
}
