/*
 * Runtime counterpart of AutoCtMetaObject: it wraps an IAutoBslInterface implementation, reports
 * the shared OWNER type, and answers getInstance by delegating to that implementation, ignoring
 * the BSL process argument.
 */
package com.e1c.g5rt.appengine.core.ui.shared.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

public final class AutoRtMetaObject
	extends MetaObjectBase
	implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux
{
	private final IAutoBslInterface impl;

	public AutoRtMetaObject(IAutoBslInterface impl)
	{
		// Evaluated only when assertions are enabled, so the name check costs nothing otherwise.
		assert MetaUtilsRt.checkBslImplName(IAutoBslInterface.class, impl);
		this.impl = impl;
	}

	@Override
	public G5TypeSpec owner()
	{
		return AutoCtMetaObject.OWNER;
	}

	@Override
	public Object getInstance(IBslProcess bslProcess)
	{
		// Each call asks impl again; nothing is cached here.
		Object thisRef = impl.getInstance();
		return thisRef;
	}

}
