/*
 * Runtime side of the coordinates type: it turns numbered calls from the script engine into calls
 * on an IGeographicCoordinatesBslInterface implementation. Its method, property and constructor
 * lists come from GeographicCoordinatesCtMetaObject.INSTANCE, so the numbers used in each switch
 * must match the numbers assigned there. The lists are built once in the constructor and the
 * switch methods only read them.
 */
package com.e1c.g5rt.appengine.location.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaConstructor;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaProperty;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

/**
 * Класс рантаймовой обратной связи для типа "Std.GeographicCoordinates".
 */
public final class GeographicCoordinatesRtMetaObject extends MetaObjectBase implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {

	/**
	 * Постоянные методы.
	 */
	private final List<ITypeRtMetaMethod> methods;
	
	/**
	 * Свойства.
	 */
	private final List<ITypeRtMetaProperty> properties;
	
	/**
	 * Конструкторы.
	 */
	private final List<IMetaConstructor> ctors;

	/**
	 * Бизнес-логика.
	 */
	private final IGeographicCoordinatesBslInterface impl;

	/**
	 * Конструктор.
	 * @param impl Бизнес-логика.
	 */
	public GeographicCoordinatesRtMetaObject(IGeographicCoordinatesBslInterface impl) {
		super();
		// Runs only when JVM assertions are enabled; without them the implementation is stored
		// unchecked.
		assert MetaUtilsRt.checkBslImplName(IGeographicCoordinatesBslInterface.class, impl);
		this.impl = impl;
		// Derives the runtime list from the compile-time descriptors, keeping the method numbering
		// identical.
		this.methods = createMethodsList(GeographicCoordinatesCtMetaObject.INSTANCE.getPermanentMetaMethods());
		this.properties = createPropertiesList(GeographicCoordinatesCtMetaObject.INSTANCE);
		this.ctors = createConstructorList(GeographicCoordinatesCtMetaObject.INSTANCE);
	}

	@Override
	public G5TypeSpec owner() {
		return GeographicCoordinatesCtMetaObject.OWNER;
	}

	@Override
	public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods() {
		return this.methods;
	}

	@Override
	public Object callMethodN(int number, Object receiver, Object[] params, IBslProcess bslProcess) {
		// The receiver is the script-side coordinates value, passed unchanged to the
		// implementation.
		final Object thisRef = receiver;
		switch(number) {
		// Number 0 is ToString, the only method the compile-time descriptor declares.
		case 0: return this.impl.toString(thisRef);
		// Any other number means the descriptors and this switch disagree, so it fails with the
		// number as the message.
		default: throw new IllegalStateException(Integer.toString(number));
		}
	}

	@Override
	public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties() {
		return this.properties;
	}

	@Override
	public Object getPropertyN(int number, Object receiver, IBslProcess bslProcess) {
		final Object thisRef = receiver;
		switch(number) {
		// Cases 0, 1 and 2 follow the property order Latitude, Longitude, Altitude from the
		// compile-time descriptor.
		case 0: return this.impl.getLatitude(thisRef);
		case 1: return this.impl.getLongitude(thisRef);
		// A null altitude from the implementation becomes the script's Undefined, which the
		// Undef-including property type allows.
		case 2: return MetaUtilsRt.nullToUndef(this.impl.getAltitude(thisRef));
		default: throw new IllegalStateException(Integer.toString(number));
		}
	}

	@Override
	public void setPropertyN(int number, Object receiver, Object value, IBslProcess bslProcess) {
		// Every property is declared read-only, so each number reaches the throwing default.
		switch(number) {
		default: throw new IllegalStateException(Integer.toString(number));
		}
	}

	@Override
	public Object create(IG5Type type, int number, Object[] params, IBslProcess bslProcess) {
		switch(number) {
		// params holds latitude, longitude and altitude in declaration order, and altitude is
		// Undefined when the script omits it, since the compile-time constructor declares it with
		// that default.
		case 0: return this.impl.constructor(params[0],params[1],params[2]);
		default: throw new IllegalStateException(Integer.toString(number));
		}
	}

	@Override
	public List<? extends IMetaConstructor> getMetaConstructors() {
		return ctors;
	}
}
