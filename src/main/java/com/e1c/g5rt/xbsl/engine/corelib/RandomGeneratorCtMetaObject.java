/*
 * Compile-time metadata for the random number generator type, held as a singleton. It declares
 * four instance methods, RandomNumber, RandomInt, RandomBytes and RandomString, with indices 0 to
 * 3. It also declares two one-parameter constructors, one taking a numeric seed and one taking a
 * boolean Secure flag. The private constructor builds both immutable lists once. The trailing
 * static block creates INSTANCE after OWNER is initialized.
 */
package com.e1c.g5rt.xbsl.engine.corelib;

import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.BytesG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaConstructor;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaCtorBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsCt;
import com.google.common.collect.ImmutableList;

import java.util.List;

/** Метаданные типа <code>ГенераторСлучайныхЧисел</code>. */
public final class RandomGeneratorCtMetaObject extends CompileMetaObjectBase
{
	/** Объектный тип для метаданных. */
	public static final G5TypeSpec OWNER = RandomGeneratorG5Type.INSTANCE;

	/**
	 * Set in the static block at the end of the class, after OWNER, since static initializers run
	 * in textual order.
	 */
	public static final RandomGeneratorCtMetaObject INSTANCE;
	//region G5 Properties
	private final List<ITypeCtMetaMethod> methods;
	private final List<CompileTimeMetaConstructor> ctors;
	//endregion

	private RandomGeneratorCtMetaObject()
	{
		methods = createMethodsList();
		ctors = createConstructorList();
	}

	private static List<ITypeCtMetaMethod> createMethodsList()
	{
		// The expected size of 4 matches the four methods added below, and their indices 0 to 3
		// follow the add order.
		var nonStaticMethods = ImmutableList.<ITypeCtMetaMethod>builderWithExpectedSize(4);

		// When both bounds are omitted, the defaults give From = 0 and To = 1.
		nonStaticMethods.add(
			CtMetaMethodBuilder.meth(OWNER, "RandomNumber", "СлучайноеЧисло", 0)
				.returns(NumberG5Type.typeSet())
				.params(2)
				.p("From", "От", NumberG5Type.typeSet(), MetaUtilsCt.number(0L))
				.p("To", "До", NumberG5Type.typeSet(), MetaUtilsCt.number(1L))
				.build());

		// The upper bound defaults to Integer.MAX_VALUE, widened to long, which is 2147483647.
		// RandomInt() with no arguments therefore covers 0 to 2147483647.
		nonStaticMethods.add(
			CtMetaMethodBuilder.meth(OWNER, "RandomInt", "СлучайноеЦелое", 1)
				.returns(NumberG5Type.typeSet())
				.params(2)
				.p("From", "От", NumberG5Type.typeSet(), MetaUtilsCt.number(0L))
				.p("To", "До", NumberG5Type.typeSet(), MetaUtilsCt.number((long) Integer.MAX_VALUE))
				.build());

		// Size has no default, so every call must supply it.
		nonStaticMethods.add(
			CtMetaMethodBuilder.meth(OWNER, "RandomBytes", "СлучайныеБайты", 2)
				.returns(G5TypeSet.typeSet(BytesG5Type.INSTANCE))
				.params(1)
				.p("Size", "Размер", NumberG5Type.typeSet())
				.build());

		// Length is required. Alphabet defaults to 62 characters: 10 digits, 26 uppercase and 26
		// lowercase Latin letters.
		nonStaticMethods.add(
			CtMetaMethodBuilder.meth(OWNER, "RandomString", "СлучайнаяСтрока", 3)
				.returns(StringG5Type.typeSet())
				.params(2)
				.p("Length", "Длина", NumberG5Type.typeSet())
				.p("Alphabet", "Алфавит", StringG5Type.typeSet(), "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz")
				.build());

		return nonStaticMethods.build();
	}

	@Override
	public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods()
	{
		return methods;
	}

	@Override
	public G5TypeSpec owner()
	{
		return OWNER;
	}

	@Override
	public List<? extends IParameterCollection> getMetaConstructors()
	{
		return ctors;
	}

	private static List<CompileTimeMetaConstructor> createConstructorList()
	{
		// Two constructors, indices 0 and 1, each with exactly one parameter.
		var constructors = ImmutableList.<CompileTimeMetaConstructor>builderWithExpectedSize(2);

		constructors.add(
			CtMetaCtorBuilder.ctor(OWNER, 0)
				.params(1)
				.p("Seed", "НомерПоследовательности", NumberG5Type.typeSet())
				.build());

		// Secure defaults to false, unlike Seed in constructor 0, which has no default.
		constructors.add(
			CtMetaCtorBuilder.ctor(OWNER, 1)
				.params(1)
				.p("Secure", "Криптостойкий", BooleanG5Type.typeSet(), false)
				.build());

		return constructors.build();
	}

	static
	{
		// Must run after OWNER is set, since both list builders pass OWNER to every descriptor.
		INSTANCE = new RandomGeneratorCtMetaObject();
	}
}
