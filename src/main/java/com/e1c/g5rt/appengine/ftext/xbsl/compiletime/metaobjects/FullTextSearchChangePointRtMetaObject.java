/*
 * Runtime counterpart of the change-point descriptor: it keeps an implementation object and
 * reports the same owner type as the compile-time singleton, and its body defines no property or
 * method dispatch.
 */
package com.e1c.g5rt.appengine.ftext.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

// FullTextSearchChangePoint
public final class FullTextSearchChangePointRtMetaObject
	extends MetaObjectBase
	implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux,
	IMetaConstructorInvocationDemux
{
	private final IFullTextSearchChangePointBslInterface impl;

	public FullTextSearchChangePointRtMetaObject(IFullTextSearchChangePointBslInterface impl)
	{
		// The name check runs only when Java assertions are enabled.
		assert MetaUtilsRt.checkBslImplName(IFullTextSearchChangePointBslInterface.class, impl);
		this.impl = impl;
	}

	@Override
	public G5TypeSpec owner()
	{
		// Reads the compile-time OWNER, so both sides share one type spec.
		return FullTextSearchChangePointCtMetaObject.OWNER;
	}

}
