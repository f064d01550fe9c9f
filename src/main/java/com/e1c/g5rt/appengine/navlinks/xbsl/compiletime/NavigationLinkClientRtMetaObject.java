/*
 * Binds the compile-time client method list to a runtime implementation of
 * INavigationLinkClientBslInterface and routes each static call to it by meta-method number. The
 * runtime methods are made from NavigationLinkClientCtMetaObject's list, so the numbers and
 * parameter order in this switch must match that list.
 */
package com.e1c.g5rt.appengine.navlinks.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaMethod;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

public final class NavigationLinkClientRtMetaObject extends MetaObjectBase implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {

	private final List<ITypeRtMetaMethod> staticMethods;
	private final INavigationLinkClientBslInterface impl;

	public NavigationLinkClientRtMetaObject(INavigationLinkClientBslInterface impl) {
		// Runs only when assertions are enabled; MetaUtilsRt checks the implementation against the
		// interface.
		assert MetaUtilsRt.checkBslImplName(INavigationLinkClientBslInterface.class, impl);
		this.impl = impl;
		this.staticMethods = createMethodsList(NavigationLinkClientCtMetaObject.INSTANCE.getStaticMetaMethods());
	}

	@Override
	public G5TypeSpec owner() {
		return NavigationLinkClientCtMetaObject.OWNER;
	}

	@Override
	public List<? extends ITypeRtMetaMethod> getStaticMetaMethods() {
		return this.staticMethods;
	}

	@Override
	@SuppressWarnings("unused")
	public Object callMethodN(int metaMethodNumber, Object thisRef, Object[] params, IBslProcess bslProcess) {
		switch (metaMethodNumber) {
		case 0:
			return impl.relativeStatic(params[0]);
		case 1:
			return impl.presentationStatic((String) params[0], bslProcess);
		case 2:
			// The optional Application argument arrives as Undefined when omitted and is passed to
			// the implementation as null.
			return impl.absoluteStatic(params[0], MetaUtilsRt.undefToNull(params[1]));
		case 3:
			return impl.absoluteStatic(params[0]);
		default:
			// Any number outside 0 to 3 has no method in the list and fails.
			throw new IllegalStateException(Integer.toString(metaMethodNumber));
		}
	}
}
