/*
 * Describes the instant type to the compiler: four instance methods, two static methods and four
 * constructors, each with English and Russian names, parameter type sets and, for methods, a
 * return type set. The private constructor builds all three immutable lists once for the shared
 * INSTANCE, and InstantRtMetaObject reads them to build its runtime lists. Method numbers run 0–3
 * for instance methods and continue with 4–5 for static ones, so a single number identifies a
 * method across both lists. Constructor numbers start again at 0.
 */
package com.e1c.g5rt.xbsl.engine.corelib;

import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.DateG5Type;
import com.e1c.g5rt.types.base.DateTimeG5Type;
import com.e1c.g5rt.types.base.InstantG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.PresentableG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.TimeG5Type;
import com.e1c.g5rt.types.base.TimeZoneG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaConstructor;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaCtorBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsCt;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class InstantCtMetaObject extends CompileMetaObjectBase {
	public static final G5TypeSpec OWNER = InstantG5Type.INSTANCE;
	/**
	 * Declared after OWNER because every builder call in the create methods reads OWNER during
	 * this construction.
	 */
	public static final InstantCtMetaObject INSTANCE = new InstantCtMetaObject();

	private final List<ITypeCtMetaMethod> methods;
	private final List<ITypeCtMetaMethod> staticMethods;
	private final List<CompileTimeMetaConstructor> ctors;

	private InstantCtMetaObject() {
		methods = createMethodsList();
		staticMethods = createStaticMethodsList();
		ctors = createConstructorList();
	}

	private static List<ITypeCtMetaMethod> createMethodsList() {
		// Numbers 0–3 are the case labels used by InstantRtMetaObject.callMethodN, so renumbering
		// here requires the same change there. ToDateTime is 0 and takes one TimeZone argument.
		final ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods = ImmutableList.builderWithExpectedSize(4);
		nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "ToDateTime", "ВДатаВремя", 0)
				.returns(DateTimeG5Type.typeSet())
				.params(1)
				.p("TimeZone", "ЧасовойПояс", G5TypeSet.typeSet(TimeZoneG5Type.INSTANCE))
				.build());
		nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "GetUnixTimeStamp","ПолучитьОтметкуВремениUnix",1)
				.returns(NumberG5Type.typeSet())
				.build());
		// Presentation and ToString are marked as overrides of the methods declared on
		// PresentableG5Type and ObjectG5Type.
		nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "Presentation", "Представление", 2)
				.override(PresentableG5Type.INSTANCE)
				.returns(StringG5Type.typeSet())
				.build());
		nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "ToString", "ВСтроку", 3)
				.override(ObjectG5Type.INSTANCE)
				.returns(StringG5Type.typeSet())
				.build());
		return nonStaticMethods.build();
	}

	@Override
	public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods() {
		return methods;
	}

	private static List<ITypeCtMetaMethod> createStaticMethodsList() {
		final ImmutableList.Builder<ITypeCtMetaMethod> staticMethods = ImmutableList.builderWithExpectedSize(2);
		// Static numbering continues from 4 instead of restarting, because callMethodN handles
		// static and instance methods in one switch. Now takes no parameters and is declared to
		// return an instant.
		staticMethods.add(CtMetaMethodBuilder.meth(OWNER, "Now", "Сейчас", 4)
				.returns(InstantG5Type.typeSet())
				.build());
		staticMethods.add(CtMetaMethodBuilder.meth(OWNER, "FromUnixTimeStamp", "ИзОтметкиВремениUnix", 5)
				.returns(InstantG5Type.typeSet())
				.params(1)
				.p("UnixTimeStamp", "ОтметкаВремениUnix", NumberG5Type.typeSet())
				.build());
		return staticMethods.build();
	}

	@Override
	public List<? extends ITypeCtMetaMethod> getStaticMetaMethods() {
		return staticMethods;
	}

	@Override
	public G5TypeSpec owner() {
		return OWNER;
	}

	@Override
	public List<? extends IParameterCollection> getMetaConstructors() {
		return ctors;
	}

	private static List<CompileTimeMetaConstructor> createConstructorList() {
		final ImmutableList.Builder<CompileTimeMetaConstructor> constructors = ImmutableList.builderWithExpectedSize(4);
		// Constructor 0 takes seven numbers, from Year down to Millisecond, plus a TimeZone. The
		// runtime converts each number with asInt before calling ctor.
		constructors.add(CtMetaCtorBuilder.ctor(OWNER, 0).params(8)
				.p("Year", "Год", NumberG5Type.typeSet())
				.p("Month", "Месяц", NumberG5Type.typeSet())
				.p("Day", "День", NumberG5Type.typeSet())
				.p("Hour", "Час", NumberG5Type.typeSet())
				.p("Minute", "Минута", NumberG5Type.typeSet())
				.p("Second", "Секунда", NumberG5Type.typeSet())
				.p("Millisecond", "Миллисекунда", NumberG5Type.typeSet())
				.p("TimeZone", "ЧасовойПояс", G5TypeSet.typeSet(TimeZoneG5Type.INSTANCE))
				.build());
		constructors.add(CtMetaCtorBuilder.ctor(OWNER, 1).params(4)
				.p("Year", "Год", NumberG5Type.typeSet())
				.p("Month", "Месяц", NumberG5Type.typeSet())
				.p("Day", "День", NumberG5Type.typeSet())
				.p("TimeZone", "ЧасовойПояс", G5TypeSet.typeSet(TimeZoneG5Type.INSTANCE))
				.build());
		// Only Time carries MetaUtilsCt.SKIP. At runtime its value is passed to ctorDateTime
		// uncast, while Date is cast to LocalDate and TimeZone to ZoneId.
		constructors.add(CtMetaCtorBuilder.ctor(OWNER, 2).params(3)
				.p("Date", "Дата", DateG5Type.typeSet())
				.p("Time", "Время", TimeG5Type.typeSet(), MetaUtilsCt.SKIP)
				.p("TimeZone", "ЧасовойПояс", G5TypeSet.typeSet(TimeZoneG5Type.INSTANCE))
				.build());
		// Constructor 3 takes one string Presentation, which the runtime hands to ctorParse.
		constructors.add(CtMetaCtorBuilder.ctor(OWNER, 3).params(1)
				.p("Presentation", "Представление", StringG5Type.typeSet())
				.build());
		return constructors.build();
	}
}
