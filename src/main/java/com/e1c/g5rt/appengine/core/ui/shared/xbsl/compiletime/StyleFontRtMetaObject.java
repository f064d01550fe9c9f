/*
 * Runtime metadata object for the style font type. It declares no properties and no property
 * dispatch, and reports the same owner as the compile-time singleton.
 */
package com.e1c.g5rt.appengine.core.ui.shared.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

public final class StyleFontRtMetaObject extends MetaObjectBase
	implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {

	private final IStyleFontBslInterface impl;

	public StyleFontRtMetaObject(IStyleFontBslInterface impl) {
		// The implementation is checked against the interface only when assertions are enabled.
		assert MetaUtilsRt.checkBslImplName(IStyleFontBslInterface.class, impl);
		this.impl = impl;
	}

	@Override
	public G5TypeSpec owner() {
		return StyleFontCtMetaObject.OWNER;
	}
}
