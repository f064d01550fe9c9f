/*
 * Describes, for the compile-time side, the script-visible shape of the geolocation provider type:
 * four instance methods and ten read-only properties, each with an English name, a Russian name
 * and a numeric index. get builds a fresh object on every call, and the constructor fills both
 * immutable lists once from the given compatibility mode. That mode only changes the name of one
 * parameter of AttachLocationChangeHandler. GeolocationProviderRtMetaObject builds its runtime
 * lists from this object and dispatches calls by the same indices, so an index changed here must
 * also change in its switch statements.
 */
package com.e1c.g5rt.appengine.location.xbsl.compiletime;

import static com.e1c.g5rt.types.G5TypeSet.typeSet;
import static com.e1c.g5rt.types.G5TypeSet.typeSetUndef;
import static com.e1c.g5rt.types.base.FuncG5Type.funcSpec;
import static com.e1c.g5rt.utils.common.G5CompatibilityMode.CMODE_6_0;
import static com.e1c.g5rt.utils.common.G5CompatibilityMode.CMODE_7_0;
import static com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder.meth;
import static com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder.prop;

import com.e1c.g5rt.appengine.location.common.GeolocationProviderG5Type;
import com.e1c.g5rt.appengine.location.common.LocationDataG5Type;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.DurationG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.VoidG5Type;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.Term.TermWithHistory;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class GeolocationProviderCtMetaObject extends CompileMetaObjectBase {

	/**
	 * Type that every method and property below is registered on; owner() here and in the runtime
	 * meta object both return it.
	 */
	public static final G5TypeSpec OWNER = GeolocationProviderG5Type.INSTANCE;

	private final List<ITypeCtMetaMethod> methods;
	private final List<ITypeCtMetaProperty> properties;

	/**
	 * Private, so instances come only from get; both lists are built from cmptMode here and are
	 * never rebuilt.
	 */
	private GeolocationProviderCtMetaObject(G5CompatibilityMode cmptMode) {
		methods = createMethodsList(cmptMode);
		properties = createPropertiesList(cmptMode);
	}

	/**
	 * Builds a new object on every call; nothing is cached per compatibility mode.
	 */
	public static final GeolocationProviderCtMetaObject get(G5CompatibilityMode cmptMode) {
		return new GeolocationProviderCtMetaObject(cmptMode);
	}

	private static List<ITypeCtMetaMethod> createMethodsList(G5CompatibilityMode cmptMode) {
		// The size is only a capacity hint for the four methods added below; the list cannot
		// change once built.
		ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods = ImmutableList.builderWithExpectedSize(4);
		// The indices 0 to 3 given to meth are the case numbers that
		// GeolocationProviderRtMetaObject.callMethodN switches on; for example, index 2 reaches
		// impl.attachLocationChangeHandler.
		nonStaticMethods.add(meth(OWNER, "GetLastLocation", "ПолучитьПоследнееМестоположение", 0)
				.returns(typeSetUndef(LocationDataG5Type.INSTANCE)).build());
		nonStaticMethods.add(meth(OWNER, "GetCurrentLocation", "ПолучитьТекущееМестоположение", 1)
				.returns(typeSetUndef(LocationDataG5Type.INSTANCE)).build());
		// The third parameter's name depends on the compatibility mode
		Term param2TermHistory = TermWithHistory.builder().add("AllowBackgroundUpdates", "РаботаВФоне", CMODE_6_0)
				.add("BackgroundUpdates", "ОбновлениеВФоне", CMODE_7_0).build(cmptMode);
		// params(4) declares the count for the four p calls that follow, in the order period,
		// distance, background flag, handler. callMethodN reads params[0] to params[3] in that
		// same order. The third entry takes the mode-resolved term instead of a literal name pair,
		// and the handler is a one-argument function spec specialized over LocationData and Void.
		nonStaticMethods
				.add(meth(OWNER, "AttachLocationChangeHandler", "ПодключитьОбработчикИзмененияМестоположения", 2)
						.returns(BooleanG5Type.typeSet()).params(4)
						.p("Period", "Период", DurationG5Type.typeSet())
						.p("Distance", "Дистанция", NumberG5Type.typeSet())
						.p(param2TermHistory, BooleanG5Type.typeSet())
						.p("Handler", "Обработчик", typeSet(
								funcSpec(1).specialize(typeSet(LocationDataG5Type.INSTANCE), typeSet(VoidG5Type.INSTANCE))))
						.build());
		// Takes the same function spec as the Handler of AttachLocationChangeHandler and declares
		// no return type.
		nonStaticMethods
				.add(meth(OWNER, "DetachLocationChangeHandler", "ОтключитьОбработчикИзмененияМестоположения", 3)
						.params(1).p("Handler", "Обработчик", typeSet(
								funcSpec(1).specialize(typeSet(LocationDataG5Type.INSTANCE), typeSet(VoidG5Type.INSTANCE))))
						.build());
		return nonStaticMethods.build();
	}

	@Override
	public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods() {
		return methods;
	}

	private static List<ITypeCtMetaProperty> createPropertiesList(G5CompatibilityMode cmptMode) {
		// Ten properties with indices 0 to 9, matching the cases of getPropertyN in the runtime
		// meta object; since each one is readonly, that object's setPropertyN accepts none of
		// them.
		ImmutableList.Builder<ITypeCtMetaProperty> properties = ImmutableList.builderWithExpectedSize(10);
		properties.add(prop(OWNER, "Name", "Имя", 0)
				.types(StringG5Type.typeSet())
				.readonly().build());
		properties.add(prop(OWNER, "Accuracy", "Точность", 1)
				.types(NumberG5Type.typeSet())
				.readonly().build());
		properties.add(prop(OWNER, "SupportsHeading", "ПоддерживаетНаправление", 2)
				.types(BooleanG5Type.typeSet())
				.readonly().build());
		properties.add(prop(OWNER, "SupportsSpeed", "ПоддерживаетСкорость", 3)
				.types(BooleanG5Type.typeSet())
				.readonly().build());
		properties.add(prop(OWNER, "SupportsAltitude", "ПоддерживаетВысоту", 4)
				.types(BooleanG5Type.typeSet())
				.readonly().build());
		properties.add(prop(OWNER, "UsesCellNetwork", "ИспользуетСотовуюСеть", 5)
				.types(BooleanG5Type.typeSet())
				.readonly().build());
		properties.add(prop(OWNER, "UsesInternet", "ИспользуетИнтернет", 6)
				.types(BooleanG5Type.typeSet())
				.readonly().build());
		properties.add(prop(OWNER, "UsesSatellites", "ИспользуетСпутники", 7)
				.types(BooleanG5Type.typeSet())
				.readonly().build());
		properties.add(prop(OWNER, "Paid", "Платный", 8)
				.types(BooleanG5Type.typeSet())
				.readonly().build());
		properties.add(prop(OWNER, "EnergyConsumption", "Энергопотребление", 9)
				.types(NumberG5Type.typeSet())
				.readonly().build());
		return properties.build();
	}

	@Override
	public List<? extends ITypeCtMetaProperty> getPermanentMetaProperties() {
		return properties;
	}

	@Override
	public G5TypeSpec owner() {
		return OWNER;
	}

}
