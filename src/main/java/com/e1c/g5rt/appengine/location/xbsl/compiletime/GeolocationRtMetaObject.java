/*
 * Runtime meta object for the geolocation entry type. getInstance hands out whatever
 * impl.getInstance() returns, and callMethodN maps method numbers 0 to 4 onto the
 * IGeolocationBslInterface methods, passing the receiver through as thisRef. Its method list comes
 * from GeolocationCtMetaObject.INSTANCE, which takes no compatibility mode, and it overrides no
 * property methods.
 */
package com.e1c.g5rt.appengine.location.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaMethod;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

public final class GeolocationRtMetaObject extends MetaObjectBase
		implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {

	private final List<ITypeRtMetaMethod> methods;

	private final IGeolocationBslInterface impl;

	public GeolocationRtMetaObject(IGeolocationBslInterface impl) {
		assert MetaUtilsRt.checkBslImplName(IGeolocationBslInterface.class, impl);

		this.impl = impl;

		methods = createMethodsList(GeolocationCtMetaObject.INSTANCE.getPermanentMetaMethods());
	}

	@Override
	public G5TypeSpec owner() {
		return GeolocationCtMetaObject.OWNER;
	}

	@Override
	public Object getInstance(IBslProcess bslProcess) {
		return impl.getInstance();
	}

	@Override
	public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods() {
		return methods;
	}

	@Override
	public Object callMethodN(int number, Object receiver, Object[] params, IBslProcess bslProcess) {
		Object thisRef = receiver;
		switch(number) {
			case 0: return impl.isGeolocationSupported(thisRef);
			case 1: return impl.getProviders(thisRef);
			// The provider name is cast to String, so a non-string argument throws
			// ClassCastException before impl is called.
			case 2: return impl.getProvider(thisRef, (String) params[0]);
			case 3: return impl.getMostAccurateProvider(thisRef);
			case 4: return impl.getMostPowerSavingProvider(thisRef);
		}
		throw new IllegalStateException(Integer.toString(number));
	}

}
