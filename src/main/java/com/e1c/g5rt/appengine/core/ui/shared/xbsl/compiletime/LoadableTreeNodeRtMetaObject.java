/*
 * Runtime dispatcher for the loadable tree node type. It answers property reads by number and
 * delegates them to an injected implementation. Its property list is derived from the compile-time
 * singleton, so property numbers here must match the numbers declared there.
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

public final class LoadableTreeNodeRtMetaObject extends MetaObjectBase
	implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {

	private final List<ITypeRtMetaProperty> properties;
	private final ILoadableTreeNodeBslInterface impl;

	public LoadableTreeNodeRtMetaObject(ILoadableTreeNodeBslInterface impl) {
		// Verifies the implementation against the interface only when assertions are enabled;
		// otherwise any implementation is accepted.
		assert MetaUtilsRt.checkBslImplName(ILoadableTreeNodeBslInterface.class, impl);
		this.impl = impl;
		// Derives the runtime properties from the compile-time metadata rather than declaring them
		// twice.
		this.properties = createPropertiesList(LoadableTreeNodeCtMetaObject.INSTANCE);
	}

	@Override
	public G5TypeSpec owner() {
		return LoadableTreeNodeCtMetaObject.OWNER;
	}

	@Override
	public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties() {
		return this.properties;
	}

	@Override
	public Object getPropertyN(int number, Object receiver, IBslProcess bslProcess) {
		final Object thisRef = receiver;
		switch (number) {
			// The result passes through nullToUndef, which lines up with the Undefined alternative
			// in the compile-time type set for ChildItems.
			case 0: return MetaUtilsRt.nullToUndef(impl.getChildItems(thisRef));
			// Any number other than 0 is not declared, so it is reported with the number as the
			// message.
			default: throw new IllegalStateException(Integer.toString(number));
		}
	}

	@Override
	public void setPropertyN(int number, Object receiver, Object value, IBslProcess bslProcess) {
		// Every declared property is read-only, so each write attempt throws, whatever the number.
		throw new IllegalStateException(Integer.toString(number));
	}
}
