/*
 * Runtime dispatcher for the style fonts type. It exposes the implementation's receiver through
 * getInstance and routes numbered property reads to the eight font getters. Its property list is
 * derived from StyleFontsCtMetaObject.INSTANCE, so numbers 0 to 7 here match those declared there.
 */
package com.e1c.g5rt.appengine.core.ui.shared.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaProperty;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

public final class StyleFontsRtMetaObject extends MetaObjectBase
	implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {

	private final List<ITypeRtMetaProperty> properties;
	private final IStyleFontsBslInterface impl;

	public StyleFontsRtMetaObject(IStyleFontsBslInterface impl) {
		// Active only when assertions are enabled.
		assert MetaUtilsRt.checkBslImplName(IStyleFontsBslInterface.class, impl);
		this.impl = impl;
		this.properties = createPropertiesList(StyleFontsCtMetaObject.INSTANCE);
	}

	@Override
	public G5TypeSpec owner() {
		return StyleFontsCtMetaObject.OWNER;
	}

	/**
	 * Unlike the other runtime objects shown, this one also supplies an instance, taken from the
	 * implementation without consulting the process argument.
	 */
	@Override
	public Object getInstance(IBslProcess bslProcess) {
		return impl.getInstance();
	}

	@Override
	public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties() {
		return this.properties;
	}

	@Override
	public Object getPropertyN(int number, Object receiver, IBslProcess bslProcess) {
		final Object thisRef = receiver;
		// Each case returns the getter result unchanged. For example, number 2 returns
		// getUsual(receiver).
		switch (number) {
			case 0: return impl.getExtraLarge(thisRef);
			case 1: return impl.getLarge(thisRef);
			case 2: return impl.getUsual(thisRef);
			case 3: return impl.getSmall(thisRef);
			case 4: return impl.getTitleExtraSmall(thisRef);
			case 5: return impl.getTitleSmall(thisRef);
			case 6: return impl.getTitleUsual(thisRef);
			case 7: return impl.getTitleLarge(thisRef);
			// Numbers outside 0 to 7 are undeclared and throw, carrying the number as the message.
			default: throw new IllegalStateException(Integer.toString(number));
		}
	}

	@Override
	public void setPropertyN(int number, Object receiver, Object value, IBslProcess bslProcess) {
		// All eight fonts are read-only, so every write throws.
		throw new IllegalStateException(Integer.toString(number));
	}
}
