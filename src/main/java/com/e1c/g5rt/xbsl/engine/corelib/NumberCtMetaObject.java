/*
 * Describes, for the compiler, the Number type: its integer part, two Round overloads, ToString
 * with and without a radix, Presentation with and without a format, and constructors taking a
 * string. Unlike the other descriptors alongside it, a new instance is built for each
 * compatibility mode through get, and the mode decides which constructors exist. The Round
 * overloads and the formatted Presentation are also exposed as public constants and reused as-is
 * in the method list. Their numbers there are 1, 2 and 5.
 */
package com.e1c.g5rt.xbsl.engine.corelib;

import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.FormattableG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.PresentableG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.enums.RoundingModeG5Enum;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.api.annotations.CheckValueUsageG5Type;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaConstructor;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaCtorBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsCt;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class NumberCtMetaObject extends CompileMetaObjectBase {

	public static final G5TypeSpec OWNER = NumberG5Type.INSTANCE;

	/**
	 * The Mode parameter's type set is the rounding-mode enum type, taken from its UP constant.
	 * This overload gives Mode no default, so a caller must pass it.
	 */
	public static final ITypeCtMetaMethod ROUND1_METH = CtMetaMethodBuilder.meth(OWNER, "Round", "Округлить", 1).returns(NumberG5Type.typeSet()).params(1).p("Mode", "Режим", G5TypeSet.typeSet(RoundingModeG5Enum.UP.getG5Type()))
			.annotations(MetaUtilsCt.set(CheckValueUsageG5Type.INSTANCE.createValue()))
			.build();

	/**
	 * Both parameters have defaults, Scale 0 and Mode HALF_UP, so a call may supply neither, one
	 * or both. It carries the same annotation as ROUND1_METH.
	 */
	public static final ITypeCtMetaMethod ROUND2_METH = CtMetaMethodBuilder.meth(OWNER, "Round", "Округлить", 2).returns(NumberG5Type.typeSet()).params(2)
			.p("Scale", "Разрядность", NumberG5Type.typeSet(), MetaUtilsCt.number(0L))
			.p("Mode", "Режим", G5TypeSet.typeSet(RoundingModeG5Enum.UP.getG5Type()), RoundingModeG5Enum.HALF_UP)
			.annotations(MetaUtilsCt.set(CheckValueUsageG5Type.INSTANCE.createValue()))
			.build();

	/**
	 * Number 5 overrides the Formattable presentation and takes a format string. Number 4 in the
	 * list overrides the Presentable one and takes no argument.
	 */
	public static final ITypeCtMetaMethod PRESENTATION_METH = CtMetaMethodBuilder.meth(OWNER, "Presentation", "Представление", 5)
			.override(FormattableG5Type.INSTANCE).returns(StringG5Type.typeSet()).params(1)
			.p("Format", "Формат", StringG5Type.typeSet())
			.build();

	private final List<ITypeCtMetaMethod> methods;

	private final List<CompileTimeMetaConstructor> ctors;

	private NumberCtMetaObject(G5CompatibilityMode cmptMode) {
		this.methods = createMethodsList(cmptMode);
		this.ctors = createConstructorList(cmptMode);
	}

	/**
	 * Each call builds a new instance with freshly built lists. Nothing is cached per mode.
	 */
	public static final NumberCtMetaObject get(G5CompatibilityMode cmptMode) {
		return new NumberCtMetaObject(cmptMode);
	}

	private static List<ITypeCtMetaMethod> createMethodsList(G5CompatibilityMode cmptMode) {
		// Numbers 0 to 6 follow list order. The two ToString forms and the two Presentation forms
		// are separate entries with their own numbers.
		var nonStaticMethods = ImmutableList.<ITypeCtMetaMethod>builderWithExpectedSize(7);
		nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "IntPart", "ЦелаяЧасть", 0).returns(NumberG5Type.typeSet()).build());
		nonStaticMethods.add(ROUND1_METH);
		nonStaticMethods.add(ROUND2_METH);
		nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "ToString", "ВСтроку", 3).returns(StringG5Type.typeSet()).params(1)
				.p("Radix", "Основание", NumberG5Type.typeSet())
				.build());
		nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "Presentation", "Представление", 4).override(PresentableG5Type.INSTANCE).returns(StringG5Type.typeSet()).build());
		nonStaticMethods.add(PRESENTATION_METH);
		// This ToString takes no arguments and overrides the base object's version. Number 3 is
		// the form that takes a radix.
		nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "ToString", "ВСтроку", 6).override(ObjectG5Type.INSTANCE).returns(StringG5Type.typeSet()).build());
		return nonStaticMethods.build();
	}

	@Override
	public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods() {
		return methods;
	}

	@Override
	public G5TypeSpec owner() {
		return OWNER;
	}

	@Override
	public List<? extends IParameterCollection> getMetaConstructors() {
		return ctors;
	}

	private static List<CompileTimeMetaConstructor> createConstructorList(G5CompatibilityMode cmptMode) {
		var constructors = ImmutableList.<CompileTimeMetaConstructor>builderWithExpectedSize(2);
		constructors.add(CtMetaCtorBuilder.ctor(OWNER, 0).params(1)
				.p("String", "Строка", StringG5Type.typeSet())
				.build());
		// In a mode below 7.0, only constructor 0, Number(String), is declared. From 7.0 on,
		// constructor 1, Number(String, Radix), is added, so the list holds one or two entries.
		if (cmptMode.ge(G5CompatibilityMode.CMODE_7_0)) {
			constructors.add(CtMetaCtorBuilder.ctor(OWNER, 1).params(2)
					.p("String", "Строка", StringG5Type.typeSet())
					.p("Radix", "Основание", NumberG5Type.typeSet())
					.build());
		}
		return constructors.build();
	}
}
