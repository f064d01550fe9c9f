/*
 * Routes the server-side static calls Relative (0) and Presentation (1) to an
 * INavigationLinkServerBslInterface implementation. Its runtime methods come from
 * NavigationLinkServerCtMetaObject's list, so the switch numbers must match that list.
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

public final class NavigationLinkServerRtMetaObject extends MetaObjectBase implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {

	private final List<ITypeRtMetaMethod> staticMethods;
	private final INavigationLinkServerBslInterface impl;

	public NavigationLinkServerRtMetaObject(INavigationLinkServerBslInterface impl) {
		assert MetaUtilsRt.checkBslImplName(INavigationLinkServerBslInterface.class, impl);
		this.impl = impl;
		this.staticMethods = createMethodsList(NavigationLinkServerCtMetaObject.INSTANCE.getStaticMetaMethods());
	}

	@Override
	public G5TypeSpec owner() {
		return NavigationLinkServerCtMetaObject.OWNER;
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
			// Unlike the client side, Relative here also receives the BSL process.
			return impl.relativeStatic(params[0], bslProcess);
		case 1:
			return impl.presentationStatic((String) params[0], bslProcess);
		default:
			// Any other number has no method in the list and fails.
			throw new IllegalStateException(Integer.toString(metaMethodNumber));
		}
	}

}
