/*
 * Compile-time metadata for the Pattern type, held as a singleton. It declares three instance
 * methods: FindMatches (index 0), GroupsCount (1) and ToString (2, marked as overriding Object's).
 * It also declares one constructor taking a regular expression string. The private constructor
 * builds both immutable lists once, and the static block at the end creates INSTANCE after OWNER
 * is set.
 */
package com.e1c.g5rt.xbsl.engine.corelib;

import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.MatchG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.PatternG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.collections.ArrayG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaConstructor;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaCtorBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsCt;
import com.google.common.collect.ImmutableList;

import java.util.List;

/** Метаданные типа <code>Паттерн</code>. */
public final class PatternCtMetaObject extends CompileMetaObjectBase
{
	/** Объектный тип для метаданных. */
	public static final G5TypeSpec OWNER = PatternG5Type.INSTANCE;

	/**
	 * Assigned in the static block at the bottom, which runs after OWNER's initializer because
	 * static initializers execute in textual order.
	 */
	public static final PatternCtMetaObject INSTANCE;
	//region G5 Properties
	private final List<ITypeCtMetaMethod> methods;
	private final List<CompileTimeMetaConstructor> ctors;
	//endregion

	private PatternCtMetaObject()
	{
		methods = createMethodsList();
		ctors = createConstructorList();
	}

	private static List<ITypeCtMetaMethod> createMethodsList()
	{
		var nonStaticMethods = ImmutableList.<ITypeCtMetaMethod>builderWithExpectedSize(3);

		// FindMatches returns an array of Match values and takes a string plus an optional match
		// count that defaults to the number 0. PatternRtMetaObject case 0 reads these as params[0]
		// and params[1].
		nonStaticMethods.add(
			CtMetaMethodBuilder.meth(OWNER, "FindMatches", "НайтиСовпадения", 0)
				.returns(G5TypeSet.typeSet(ArrayG5Type.of(G5TypeSet.typeSet(MatchG5Type.INSTANCE))))
				.params(2)
				.p("String", "Строка", StringG5Type.typeSet())
				.p("MatchesCount", "КоличествоСовпадений", NumberG5Type.typeSet(), MetaUtilsCt.number(0L))
				.build());

		nonStaticMethods.add(
			CtMetaMethodBuilder.meth(OWNER, "GroupsCount", "КоличествоГрупп", 1)
				.returns(NumberG5Type.typeSet())
				.build());

		// The index here is 2, while Object's own ToString is 1, so indices are numbered per type
		// rather than shared.
		nonStaticMethods.add(
			CtMetaMethodBuilder.meth(OWNER, "ToString", "ВСтроку", 2)
				.override(ObjectG5Type.INSTANCE)
				.returns(StringG5Type.typeSet())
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
		var constructors = ImmutableList.<CompileTimeMetaConstructor>builderWithExpectedSize(1);

		// The only constructor, index 0. Its single string parameter has no default, unlike
		// MatchesCount above.
		constructors.add(
			CtMetaCtorBuilder.ctor(OWNER, 0)
				.params(1)
				.p("RegularExpression", "РегулярноеВыражение", StringG5Type.typeSet())
				.build());

		return constructors.build();
	}

	static
	{
		INSTANCE = new PatternCtMetaObject();
	}
}
