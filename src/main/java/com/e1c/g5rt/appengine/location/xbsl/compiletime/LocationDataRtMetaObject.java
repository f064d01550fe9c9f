/*
 * Runtime dispatcher for the location-data type. It routes numbered method calls and property
 * reads from the script engine to the supplied implementation. The constructor builds both member
 * lists once from LocationDataCtMetaObject.INSTANCE. The numbers handled in callMethodN and
 * getPropertyN therefore have to stay consistent with what that object declares. The receiver is
 * handed to impl unchanged in every case.
 */
package com.e1c.g5rt.appengine.location.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaProperty;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

public final class LocationDataRtMetaObject extends MetaObjectBase
		implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {
	private final List<ITypeRtMetaMethod> methods;
	private final List<ITypeRtMetaProperty> properties;
	private final ILocationDataBslInterface impl;

	public LocationDataRtMetaObject(ILocationDataBslInterface impl) {
		// This runs only when JVM assertions are enabled, so without them impl is stored
		// unchecked.
		assert MetaUtilsRt.checkBslImplName(ILocationDataBslInterface.class, impl);
		this.impl = impl;
		this.methods = createMethodsList(LocationDataCtMetaObject.INSTANCE.getPermanentMetaMethods());
		this.properties = createPropertiesList(LocationDataCtMetaObject.INSTANCE);
	}

	@Override
	public G5TypeSpec owner() {
		return LocationDataCtMetaObject.OWNER;
	}

	@Override
	public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods() {
		return methods;
	}

	@Override
	public Object callMethodN(int number, Object receiver, Object[] params, IBslProcess bslProcess) {
		final Object thisRef = receiver;
		switch (number) {
		case 0:
			return impl.distanceTo(thisRef, params[0]);
		default:
			throw new IllegalStateException(Integer.toString(number));
		}
	}

	@Override
	public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties() {
		return properties;
	}

	@Override
	public Object getPropertyN(int number, Object receiver, IBslProcess bslProcess) {
		final Object thisRef = receiver;
		switch (number) {
		case 0:
			return impl.getDate(thisRef);
		case 1:
			return impl.getCoordinates(thisRef);
		case 2:
			return impl.getHeading(thisRef);
		case 3:
			return MetaUtilsRt.nullToUndef(impl.getSpeed(thisRef));
		case 4:
			return MetaUtilsRt.nullToUndef(impl.getHorizontalAccuracy(thisRef));
		case 5:
			return MetaUtilsRt.nullToUndef(impl.getVerticalAccuracy(thisRef));
		default:
			throw new IllegalStateException(Integer.toString(number));
		}
	}

	@Override
	public void setPropertyN(int number, Object receiver, Object value, IBslProcess bslProcess) {
		throw new IllegalStateException(Integer.toString(number));
	}
}
