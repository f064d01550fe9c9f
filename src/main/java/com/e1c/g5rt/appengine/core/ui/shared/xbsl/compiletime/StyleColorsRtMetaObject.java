/*
 * Runtime dispatcher for the style colors type. It routes each numbered property read to the
 * matching getter on the injected implementation. It builds its property list from
 * StyleColorsCtMetaObject.INSTANCE, which keeps numbers 0 to 4 aligned between compile time and
 * runtime.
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

public final class StyleColorsRtMetaObject extends MetaObjectBase
	implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {

	private final List<ITypeRtMetaProperty> properties;
	private final IStyleColorsBslInterface impl;

	public StyleColorsRtMetaObject(IStyleColorsBslInterface impl) {
		// Effective only with assertions enabled.
		assert MetaUtilsRt.checkBslImplName(IStyleColorsBslInterface.class, impl);
		this.impl = impl;
		// Uses the compile-time singleton as the single source of property definitions.
		this.properties = createPropertiesList(StyleColorsCtMetaObject.INSTANCE);
	}

	@Override
	public G5TypeSpec owner() {
		return StyleColorsCtMetaObject.OWNER;
	}

	@Override
	public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties() {
		return this.properties;
	}

	@Override
	public Object getPropertyN(int number, Object receiver, IBslProcess bslProcess) {
		final Object thisRef = receiver;
		// Getter results are returned as they are, with no null-to-undefined conversion, unlike
		// LoadableTreeNodeRtMetaObject. For example, number 4 goes to getText.
		switch (number) {
			case 0: return impl.getBackgroundPrimary(thisRef);
			case 1: return impl.getBackgroundSecondary(thisRef);
			case 2: return impl.getAccentPrimary(thisRef);
			case 3: return impl.getAccentSecondary(thisRef);
			case 4: return impl.getText(thisRef);
			// Numbers outside 0 to 4 have no declared property, so they throw with the number as
			// the message.
			default: throw new IllegalStateException(Integer.toString(number));
		}
	}

	@Override
	public void setPropertyN(int number, Object receiver, Object value, IBslProcess bslProcess) {
		// All five colors are read-only, so every write throws.
		throw new IllegalStateException(Integer.toString(number));
	}
}
