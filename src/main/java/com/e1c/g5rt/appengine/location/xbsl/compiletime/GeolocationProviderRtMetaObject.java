/*
 * Runtime counterpart of the geolocation provider description. It takes the compile-time object
 * for the given compatibility mode, derives its runtime method and property lists from it, and
 * forwards each numbered call or property read to an IGeolocationProviderBslInterface
 * implementation. The receiver is passed through untouched as thisRef, so the implementation
 * decides what a provider instance is.
 */
package com.e1c.g5rt.appengine.location.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.vals.IG5FuncVal;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaProperty;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

public final class GeolocationProviderRtMetaObject extends MetaObjectBase
		implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {

	private final List<ITypeRtMetaMethod> methods;
	private final List<ITypeRtMetaProperty> properties;

	/**
	 * Receives every dispatched call; its generic parameter is left raw here, so receivers travel
	 * as Object.
	 */
	private final IGeolocationProviderBslInterface impl;
	private final GeolocationProviderCtMetaObject ctMOInstance;

	public GeolocationProviderRtMetaObject(IGeolocationProviderBslInterface impl, G5CompatibilityMode cmptMode) {
		// Runs only when assertions are enabled, so without them the implementation is not checked
		// here.
		assert MetaUtilsRt.checkBslImplName(IGeolocationProviderBslInterface.class, impl);

		this.impl = impl;
		// Kept as the source of both runtime lists, so those lists follow the same compatibility
		// mode.
		this.ctMOInstance = GeolocationProviderCtMetaObject.get(cmptMode);

		methods = createMethodsList(ctMOInstance.getPermanentMetaMethods());
		properties = createPropertiesList(ctMOInstance);
	}

	@Override
	public G5TypeSpec owner() {
		return GeolocationProviderCtMetaObject.OWNER;
	}

	@Override
	public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods() {
		return methods;
	}

	@Override
	public Object callMethodN(int number, Object receiver, Object[] params, IBslProcess bslProcess) {
		Object thisRef = receiver;
		switch(number) {
			case 0: return impl.getLastLocation(thisRef);
			case 1: return impl.getCurrentLocation(thisRef);
			// Only the handler is cast, to IG5FuncVal; period, distance and the background flag
			// pass through as plain objects. A non-function value in params[3] fails with
			// ClassCastException.
			case 2: return impl.attachLocationChangeHandler(
					thisRef,
					params[0],
					params[1],
					params[2],
					(IG5FuncVal) params[3]);
			// The detach method is void, so the call yields null as its result.
			case 3: { impl.detachLocationChangeHandler(thisRef, (IG5FuncVal) params[0]); return null; }
		}
		throw new IllegalStateException(Integer.toString(number));
	}

	@Override
	public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties() {
		return properties;
	}

	@Override
	public Object getPropertyN(int number, Object receiver, IBslProcess bslProcess) {
		Object thisRef = receiver;
		switch(number) {
			case 0: return impl.getName(thisRef);
			case 1: return impl.getAccuracy(thisRef);
			case 2: return impl.getSupportsHeading(thisRef);
			case 3: return impl.getSupportsSpeed(thisRef);
			case 4: return impl.getSupportsAltitude(thisRef);
			case 5: return impl.getUsesCellNetwork(thisRef);
			case 6: return impl.getUsesInternet(thisRef);
			case 7: return impl.getUsesSatellites(thisRef);
			case 8: return impl.getPaid(thisRef);
			case 9: return impl.getEnergyConsumption(thisRef);
		}
		throw new IllegalStateException(Integer.toString(number));
	}

	@Override
	public void setPropertyN(int number, Object receiver, Object value, IBslProcess bslProcess) {
		throw new IllegalStateException(Integer.toString(number));
	}

}
