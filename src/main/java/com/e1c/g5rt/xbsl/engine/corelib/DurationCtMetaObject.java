/*
 * Describes the Duration type to the compiler as one eagerly built singleton: seventeen instance
 * methods numbered 0 to 16, five static factory methods numbered 17 to 21, five read-only number
 * properties numbered 0 to 4, and two constructors numbered 0 and 1. The private constructor
 * builds each group once into an immutable list, and the getters hand those lists out unchanged.
 * These numbers are the keys DurationRtMetaObject switches on in callMethodN, getPropertyN and
 * create, and that class also builds its runtime lists from this INSTANCE, so a number changed
 * here must change there too.
 */
package com.e1c.g5rt.xbsl.engine.corelib;

import static com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaCtorBuilder.ctor;
import static com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder.meth;
import static com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder.prop;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.DurationG5Type;
import com.e1c.g5rt.types.base.FormattableG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.PresentableG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.api.annotations.CheckValueUsageG5Type;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaConstructor;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsCt;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableList.Builder;

import java.util.List;

/**
 * Defines metaobject for Duration type.
 */
public final class DurationCtMetaObject extends CompileMetaObjectBase {

	/**
	 * Must stay declared above INSTANCE, because static fields initialize in textual order. The
	 * constructor's builders read OWNER, which would still be null if INSTANCE came first.
	 */
	public static final G5TypeSpec OWNER = DurationG5Type.INSTANCE;

	public static final DurationCtMetaObject INSTANCE = new DurationCtMetaObject();

	/**
	 * Holds instance methods only. Static ones live apart in staticMethods but continue the same
	 * numbering, so the runtime dispatches both through one switch.
	 */
	private final List<ITypeCtMetaMethod> methods;
	private final List<ITypeCtMetaMethod> staticMethods;
	private final List<ITypeCtMetaProperty> properties;
	private final List<CompileTimeMetaConstructor> ctors;

	/**
	 * The order of these four calls does not matter, because each builder reads only OWNER and
	 * never the other lists.
	 */
	private DurationCtMetaObject() {
		this.methods = createMethodsList();
		this.staticMethods = createStaticMethodsList();
		this.properties = createPropertiesList();
		this.ctors = createConstructorList();
	}

	private static List<ITypeCtMetaMethod> createMethodsList() {
		// The size hint equals the seventeen entries added below; it only presizes the builder and
		// does not cap it.
		final Builder<ITypeCtMetaMethod> nonStaticMethods = ImmutableList.builderWithExpectedSize(17);
		// The last argument of meth is the dispatch number that DurationRtMetaObject.callMethodN
		// matches, so number 0 here reaches impl.isZero.
		nonStaticMethods.add(meth(OWNER, "IsZero", "Нулевая", 0)
				.returns(BooleanG5Type.typeSet()).build());
		nonStaticMethods.add(meth(OWNER, "IsPositive", "Положительная", 1)
				.returns(BooleanG5Type.typeSet()).build());
		nonStaticMethods.add(meth(OWNER, "IsNegative", "Отрицательная", 2)
				.returns(BooleanG5Type.typeSet()).build());
		// Numbers 3 to 7 each declare one Number parameter and return a Duration. Among all
		// methods here, only these five carry the CheckValueUsage annotation.
		nonStaticMethods.add(meth(OWNER, "AddDays", "ДобавитьДни", 3)
				.returns(DurationG5Type.typeSet()).params(1)
				.p("Days", "Дни", NumberG5Type.typeSet())
				.annotations(MetaUtilsCt.set(CheckValueUsageG5Type.INSTANCE.createValue())).build());
		nonStaticMethods.add(meth(OWNER, "AddHours", "ДобавитьЧасы", 4)
				.returns(DurationG5Type.typeSet()).params(1)
				.p("Hours", "Часы", NumberG5Type.typeSet())
				.annotations(MetaUtilsCt.set(CheckValueUsageG5Type.INSTANCE.createValue())).build());
		nonStaticMethods.add(meth(OWNER, "AddMinutes", "ДобавитьМинуты", 5)
				.returns(DurationG5Type.typeSet()).params(1)
				.p("Minutes", "Минуты", NumberG5Type.typeSet())
				.annotations(MetaUtilsCt.set(CheckValueUsageG5Type.INSTANCE.createValue())).build());
		nonStaticMethods.add(meth(OWNER, "AddSeconds", "ДобавитьСекунды", 6)
				.returns(DurationG5Type.typeSet()).params(1)
				.p("Seconds", "Секунды", NumberG5Type.typeSet())
				.annotations(MetaUtilsCt.set(CheckValueUsageG5Type.INSTANCE.createValue())).build());
		nonStaticMethods.add(meth(OWNER, "AddMilliseconds", "ДобавитьМиллисекунды", 7)
				.returns(DurationG5Type.typeSet()).params(1)
				.p("Milliseconds", "Миллисекунды", NumberG5Type.typeSet())
				.annotations(MetaUtilsCt.set(CheckValueUsageG5Type.INSTANCE.createValue())).build());
		nonStaticMethods.add(meth(OWNER, "InDays", "ВДнях", 8)
				.returns(NumberG5Type.typeSet()).build());
		nonStaticMethods.add(meth(OWNER, "InHours", "ВЧасах", 9)
				.returns(NumberG5Type.typeSet()).build());
		nonStaticMethods.add(meth(OWNER, "InMinutes", "ВМинутах", 10)
				.returns(NumberG5Type.typeSet()).build());
		nonStaticMethods.add(meth(OWNER, "InSeconds", "ВСекундах", 11)
				.returns(NumberG5Type.typeSet()).build());
		nonStaticMethods.add(meth(OWNER, "InIsoFormat", "ВФорматеIso", 12)
				.returns(StringG5Type.typeSet()).build());
		nonStaticMethods.add(meth(OWNER, "InMilliseconds", "ВМиллисекундах", 13)
				.returns(NumberG5Type.typeSet()).build());
		// Presentation is declared twice under the same names. Number 14 overrides the Presentable
		// member with no parameter, and number 15 overrides the Formattable member with one Format
		// string, so parameter count tells them apart and each reaches its own presentation
		// overload at runtime.
		nonStaticMethods.add(meth(OWNER, "Presentation", "Представление", 14)
				.override(PresentableG5Type.INSTANCE).returns(StringG5Type.typeSet()).build());
		nonStaticMethods.add(meth(OWNER, "Presentation", "Представление", 15)
				.override(FormattableG5Type.INSTANCE).returns(StringG5Type.typeSet())
				.params(1).p("Format", "Формат", StringG5Type.typeSet())
				.build());
		nonStaticMethods.add(meth(OWNER, "ToString", "ВСтроку", 16)
				.override(ObjectG5Type.INSTANCE).returns(StringG5Type.typeSet()).build());
		return nonStaticMethods.build();
	}

	@Override
	public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods() {
		return this.methods;
	}

	private static List<ITypeCtMetaMethod> createStaticMethodsList() {
		// Static numbers start right after the last instance number 16, so the two ranges never
		// collide in callMethodN; for example, OfHours gets 3 + 17 = 20. Adding an instance method
		// means raising this offset and the runtime cases with it.
		final int staticMethodNumberOffset = 17;
		final Builder<ITypeCtMetaMethod> staticMethods = ImmutableList.builderWithExpectedSize(5);
		staticMethods.add(meth(OWNER, "OfMilliseconds", "ИзМиллисекунд", 0 + staticMethodNumberOffset)
				.returns(DurationG5Type.typeSet()).params(1)
				.p("Milliseconds", "Миллисекунды", NumberG5Type.typeSet()).build());
		staticMethods.add(meth(OWNER, "OfSeconds", "ИзСекунд", 1 + staticMethodNumberOffset)
				.returns(DurationG5Type.typeSet()).params(1)
				.p("Seconds", "Секунды", NumberG5Type.typeSet()).build());
		staticMethods.add(meth(OWNER, "OfMinutes", "ИзМинут", 2 + staticMethodNumberOffset)
				.returns(DurationG5Type.typeSet()).params(1)
				.p("Minutes", "Минуты", NumberG5Type.typeSet()).build());
		staticMethods.add(meth(OWNER, "OfHours", "ИзЧасов", 3 + staticMethodNumberOffset)
				.returns(DurationG5Type.typeSet()).params(1)
				.p("Hours", "Часы", NumberG5Type.typeSet()).build());
		staticMethods.add(meth(OWNER, "OfDays", "ИзДней", 4 + staticMethodNumberOffset)
				.returns(DurationG5Type.typeSet()).params(1)
				.p("Days", "Дни", NumberG5Type.typeSet()).build());
		return staticMethods.build();
	}

	@Override
	public List<? extends ITypeCtMetaMethod> getStaticMetaMethods() {
		return this.staticMethods;
	}

	private static List<ITypeCtMetaProperty> createPropertiesList() {
		final Builder<ITypeCtMetaProperty> properties = ImmutableList.builderWithExpectedSize(5);
		// Property numbers 0 to 4 form their own space, separate from methods. Every property is
		// read-only, which matches DurationRtMetaObject.setPropertyN throwing for any number.
		properties.add(prop(OWNER, "Days", "Дни", 0).types(NumberG5Type.typeSet())
				.readonly().build());
		properties.add(prop(OWNER, "Hours", "Часы", 1).types(NumberG5Type.typeSet())
				.readonly().build());
		properties.add(prop(OWNER, "Minutes", "Минуты", 2).types(NumberG5Type.typeSet())
				.readonly().build());
		properties.add(prop(OWNER, "Seconds", "Секунды", 3).types(NumberG5Type.typeSet())
				.readonly().build());
		properties.add(prop(OWNER, "Milliseconds", "Миллисекунды", 4).types(NumberG5Type.typeSet())
				.readonly().build());
		return properties.build();
	}

	@Override
	public List<? extends ITypeCtMetaProperty> getPermanentMetaProperties() {
		return this.properties;
	}

	@Override
	public G5TypeSpec owner() {
		return OWNER;
	}

	@Override
	public List<? extends IParameterCollection> getMetaConstructors() {
		return this.ctors;
	}

	private static List<CompileTimeMetaConstructor> createConstructorList() {
		final Builder<CompileTimeMetaConstructor> constructors = ImmutableList.builderWithExpectedSize(2);
		// Constructor 0 starts from hours and takes five parameters, of which the last two carry
		// defaults: MetaUtilsCt.SKIP for Milliseconds and false for IsNegative. At runtime it
		// reaches ctorHourStart.
		constructors.add(ctor(OWNER, 0).params(5)
				.p("Hours", "Часы", NumberG5Type.typeSet())
				.p("Minutes", "Минуты", NumberG5Type.typeSet())
				.p("Seconds", "Секунды", NumberG5Type.typeSet())
				.p("Milliseconds", "Миллисекунды", NumberG5Type.typeSet(), MetaUtilsCt.SKIP)
				.p("IsNegative", "Отрицательная", BooleanG5Type.typeSet(), false)
				.build());
		// Constructor 1 adds a leading Days parameter, making six, and only IsNegative has a
		// default. It reaches ctorDayStart at runtime.
		constructors.add(ctor(OWNER, 1).params(6)
				.p("Days", "Дни", NumberG5Type.typeSet())
				.p("Hours", "Часы", NumberG5Type.typeSet())
				.p("Minutes", "Минуты", NumberG5Type.typeSet())
				.p("Seconds", "Секунды", NumberG5Type.typeSet())
				.p("Milliseconds", "Миллисекунды", NumberG5Type.typeSet())
				.p("IsNegative", "Отрицательная", BooleanG5Type.typeSet(), false)
				.build());
		return constructors.build();
	}

}
