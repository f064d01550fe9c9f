/*
 * Executes Duration operations at runtime by forwarding each numbered call to an
 * IDurationBslInterface implementation. The constructor builds its method, property and
 * constructor lists from the descriptors in DurationCtMetaObject.INSTANCE. Then callMethodN,
 * getPropertyN and create map those descriptor numbers to impl calls, converting arguments with
 * MetaUtilsRt.asInt or asLong and wrapping numeric results with asNum.
 */
package com.e1c.g5rt.xbsl.engine.corelib;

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
 * Defines the runtime metaobject for the Duration type implementation.
 */
public final class DurationRtMetaObject extends MetaObjectBase implements
		IMetaMethodInvocationDemux,
		IMetaPropertyInvocationDemux,
		IMetaConstructorInvocationDemux {

	private final List<ITypeRtMetaMethod> methods;
	private final List<ITypeRtMetaMethod> staticMethods;
	private final List<ITypeRtMetaProperty> properties;
	private final List<IMetaConstructor> ctors;
	private final IDurationBslInterface impl;

	public DurationRtMetaObject(IDurationBslInterface impl) {
		// This check runs only when the JVM has assertions enabled and is skipped otherwise.
		assert MetaUtilsRt.checkBslImplName(IDurationBslInterface.class, impl);
		this.impl = impl;
		this.methods = createMethodsList(DurationCtMetaObject.INSTANCE.getPermanentMetaMethods());
		this.staticMethods = createMethodsList(DurationCtMetaObject.INSTANCE.getStaticMetaMethods());
		this.properties = createPropertiesList(DurationCtMetaObject.INSTANCE);
		this.ctors = createConstructorList(DurationCtMetaObject.INSTANCE);
	}

	@Override
	public G5TypeSpec owner() {
		return DurationCtMetaObject.OWNER;
	}

	@Override
	public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods() {
		return this.methods;
	}

	@Override
	public Object callMethodN(int number, Object instance, Object[] params, IBslProcess process) {
		// Static numbers 17 to 21 are matched first and never read instance, while any other
		// number falls through to the instance cases below. For example, OfSeconds has number 1 +
		// 17 = 18, so its argument goes through asLong into impl.ofSeconds.
		switch (number) {
			case 17 :
				return this.impl.ofMilliseconds(MetaUtilsRt.asLong(params[0], 0));
			case 18 :
				return this.impl.ofSeconds(MetaUtilsRt.asLong(params[0], 0));
			case 19 :
				return this.impl.ofMinutes(MetaUtilsRt.asLong(params[0], 0));
			case 20 :
				return this.impl.ofHours(MetaUtilsRt.asLong(params[0], 0));
			case 21 :
				return this.impl.ofDays(MetaUtilsRt.asLong(params[0], 0));
		}
		final Object $this = instance;
		switch (number) {
			case 0 :
				return this.impl.isZero($this);
			case 1 :
				return this.impl.isPositive($this);
			case 2 :
				return this.impl.isNegative($this);
			case 3 :
				// The Add methods convert their argument with asInt, whereas the static factories
				// above use asLong. Across this class, the second argument to asInt or asLong
				// equals the parameter's position.
				return this.impl.addDays($this, MetaUtilsRt.asInt(params[0], 0));
			case 4 :
				return this.impl.addHours($this, MetaUtilsRt.asInt(params[0], 0));
			case 5 :
				return this.impl.addMinutes($this, MetaUtilsRt.asInt(params[0], 0));
			case 6 :
				return this.impl.addSeconds($this, MetaUtilsRt.asInt(params[0], 0));
			case 7 :
				return this.impl.addMilliseconds($this, MetaUtilsRt.asInt(params[0], 0));
			case 8 :
				// Results of the In methods pass through asNum before being returned, unlike the
				// String result of inIsoFormat.
				return MetaUtilsRt.asNum(this.impl.inDays($this));
			case 9 :
				return MetaUtilsRt.asNum(this.impl.inHours($this));
			case 10 :
				return MetaUtilsRt.asNum(this.impl.inMinutes($this));
			case 11 :
				return MetaUtilsRt.asNum(this.impl.inSeconds($this));
			case 12 :
				return this.impl.inIsoFormat($this);
			case 13 :
				return MetaUtilsRt.asNum(this.impl.inMilliseconds($this));
			case 14 :
				return this.impl.presentation($this);
			case 15 :
				// Number 15 is the Format overload, and its argument is cast to String, so a
				// non-String value throws ClassCastException here.
				return this.impl.presentation($this, (String) params[0]);
			case 16 :
				return this.impl.toString($this);
			default :
				// This is reached for any number outside 0 to 21, and the exception message
				// carries that number.
				throw new IllegalStateException(Integer.toString(number));
		}
	}

	@Override
	public List<? extends ITypeRtMetaMethod> getStaticMetaMethods() {
		return this.staticMethods;
	}

	@Override
	public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties() {
		return this.properties;
	}

	@Override
	public Object getPropertyN(int number, Object instance, IBslProcess process) {
		final Object $this = instance;
		switch (number) {
			case 0 :
				return MetaUtilsRt.asNum(this.impl.getDays($this));
			case 1 :
				return MetaUtilsRt.asNum(this.impl.getHours($this));
			case 2 :
				return MetaUtilsRt.asNum(this.impl.getMinutes($this));
			case 3 :
				return MetaUtilsRt.asNum(this.impl.getSeconds($this));
			case 4 :
				return MetaUtilsRt.asNum(this.impl.getMilliseconds($this));
			default :
				throw new IllegalStateException(Integer.toString(number));
		}
	}

	@Override
	public void setPropertyN(int number, Object instance, Object value, IBslProcess process) {
		// No number is valid here, because every property is declared read-only, so each call
		// throws.
		throw new IllegalStateException(Integer.toString(number));
	}

	@Override
	public Object create(IG5Type runtimeType, int number, Object[] params, IBslProcess process) {
		switch (number) {
			case 0 :
				// Milliseconds (params[3]) is passed unconverted, while the compile-time
				// descriptor gives it the MetaUtilsCt.SKIP default. IsNegative is cast to Boolean,
				// so a non-Boolean value throws ClassCastException.
				return this.impl.ctorHourStart(
					MetaUtilsRt.asInt(params[0], 0),
					MetaUtilsRt.asInt(params[1], 1),
					MetaUtilsRt.asInt(params[2], 2),
					params[3],
					(Boolean) params[4]);
			case 1 :
				// The day constructor converts all five numbers with asInt at positions 0 to 4 and
				// casts the sixth to Boolean.
				return this.impl.ctorDayStart(
					MetaUtilsRt.asInt(params[0], 0),
					MetaUtilsRt.asInt(params[1], 1),
					MetaUtilsRt.asInt(params[2], 2),
					MetaUtilsRt.asInt(params[3], 3),
					MetaUtilsRt.asInt(params[4], 4),
					(Boolean) params[5]);
			default :
				throw new IllegalStateException(Integer.toString(number));
		}
	}

	@Override
	public List<? extends IMetaConstructor> getMetaConstructors() {
		return this.ctors;
	}

	@Override
	public List<Object> getTestObjects() {
		return this.impl.getTestObjects();
	}

}
