/*
 * Describes, for the compiler, the script-visible members of the read-only map type
 * ReadableMapG5Type: its methods, its one constructor, its index operator, and the fact that it
 * can be iterated. The get method builds an instance for a given compatibility mode, and the
 * constructor fills immutable method and constructor lists once, so which GetOrDefault variants
 * exist depends on that mode. Signatures are typed with the owner's generic variables KeyType and
 * ValueType. Each method and constructor carries a number that ReadableMapRtMetaObject switches on
 * in callMethodN and create, so the numbers in both files must stay in step.
 */
package com.e1c.g5rt.xbsl.engine.corelib.collections;

import com.e1c.g5rt.types.G5GenTypeSpec;
import com.e1c.g5rt.types.G5ParameterizedType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.G5TypeVariable;
import com.e1c.g5rt.types.IGenericSpec;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.FuncG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.collections.ReadableCollectionG5Type;
import com.e1c.g5rt.types.collections.ReadableMapG5Type;
import com.e1c.g5rt.types.collections.ReadableSetG5Type;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.api.IndexOperatorInfo;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaConstructor;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaCtorBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsCt;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import java.util.Arrays;
import java.util.List;

public final class ReadableMapCtMetaObject extends CompileMetaObjectBase {

	/** G5 тип владельца. */
	public static final G5TypeSpec OWNER = ReadableMapG5Type.INSTANCE;

	/** Описание оператора индекса [] по ключам. */
	protected static final IndexOperatorInfo INDEX_INFO = new IndexOperatorInfo(ReadableMapCtMetaObject.OWNER,
			true,
			MetaUtilsCt.set(
					G5TypeVariable.typeVariable("KeyType")),
			MetaUtilsCt.set(
					G5TypeVariable.typeVariable("ValueType")));

	/** Список методов этого типа. */
	private final List<ITypeCtMetaMethod> methods;

	/** Список конструкторов этого типа. */
	private final List<CompileTimeMetaConstructor> ctors;

	private ReadableMapCtMetaObject(G5CompatibilityMode cmptMode) {
		// With assertions enabled, construction fails if OWNER has no generic parameter named
		// ValueType, which every signature below relies on. If OWNER were not a G5GenTypeSpec, the
		// cast itself would throw.
		assert ((G5GenTypeSpec)OWNER).genParamIndx("ValueType") != -1;

		// Both lists are built once per instance and kept as immutable lists, so the getters below
		// return the same lists on every call.
		this.methods = createMethodsList(cmptMode);
		this.ctors = createConstructorList(cmptMode);
	}

	/**
	 * Nothing is cached: each call builds a fresh instance with new lists. ReadableMapRtMetaObject
	 * calls this once in its own constructor.
	 */
	public static final ReadableMapCtMetaObject get(G5CompatibilityMode cmptMode)
	{
		return new ReadableMapCtMetaObject(cmptMode);
	}

	// Методы, конструкторы

	private static List<ITypeCtMetaMethod> createMethodsList(G5CompatibilityMode cmptMode) {
		// The expected size is only a capacity hint. Below CMODE_7_0 the list holds methods 0–3
		// and 6–11, ten entries; at or above it, methods 0–2 and 4–11, eleven entries.
		ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods = ImmutableList.builderWithExpectedSize(12);
		// Number 0, no parameters. The runtime wraps the size returned by impl with
		// MetaUtilsRt.asNum to match the declared number result.
		nonStaticMethods.add(
			CtMetaMethodBuilder.meth(OWNER, "Size", "\u0420\u0430\u0437\u043c\u0435\u0440", 0)
				.returns(NumberG5Type.typeSet())
				.build());
		// Number 1 takes one KeyType argument and returns ValueType. The runtime also passes the
		// process to impl.get.
		nonStaticMethods.add(
		CtMetaMethodBuilder.meth(OWNER, "Get", "\u041f\u043e\u043b\u0443\u0447\u0438\u0442\u044c", 1)
				.returns(MetaUtilsCt.set( G5TypeVariable.typeVariable("ValueType") ))
				.params(1)
				.p("Key", "\u041a\u043b\u044e\u0447", MetaUtilsCt.set( G5TypeVariable.typeVariable("KeyType")))
				.build());

		// The term records GetOrDefault against CMODE_6_0 and GetOrUndefined against CMODE_7_0,
		// and is built for cmptMode, so the name of method 2 follows the compatibility mode.
		Term elementTermHistory = Term.TermWithHistory.builder()
				.add("GetOrDefault",
						"\u041f\u043e\u043b\u0443\u0447\u0438\u0442\u044c\u0418\u043b\u0438\u0423\u043c\u043e\u043b\u0447\u0430\u043d\u0438\u0435",
						G5CompatibilityMode.CMODE_6_0)
				.add("GetOrUndefined",
						"\u041f\u043e\u043b\u0443\u0447\u0438\u0442\u044c\u0418\u043b\u0438\u041d\u0435\u043e\u043f\u0440\u0435\u0434\u0435\u043b\u0435\u043d\u043e",
						G5CompatibilityMode.CMODE_7_0)
				.build(cmptMode);
		// Whatever name the term gives it, number 2 returns ValueType or Undefined. The runtime
		// always dispatches it to impl.getOrUndefined.
		nonStaticMethods.add(
		CtMetaMethodBuilder.meth(OWNER, elementTermHistory, 2)
				.returns(MetaUtilsCt.set( G5TypeVariable.typeVariable("ValueType"), UndefinedG5Type.INSTANCE ))
				.params(1)
				.p("Key", "\u041a\u043b\u044e\u0447", MetaUtilsCt.set( G5TypeVariable.typeVariable("KeyType") ))
				.build());

		// Variant 3 exists only below CMODE_7_0. In those modes variants 4 and 5 are absent.
		if (cmptMode.lt(G5CompatibilityMode.CMODE_7_0))
		{
			// The generic parameter DefaultType lets the default widen the result beyond
			// ValueType. The runtime's case 3 reads params[0] as a G5TypeSet and then key and
			// default, so the generic argument arrives ahead of the two declared parameters.
			nonStaticMethods.add(
					CtMetaMethodBuilder.meth(OWNER, "GetOrDefault",
							"\u041f\u043e\u043b\u0443\u0447\u0438\u0442\u044c\u0418\u043b\u0438\u0423\u043c\u043e\u043b\u0447\u0430\u043d\u0438\u0435", 3)
							.returns(MetaUtilsCt.set( G5TypeVariable.typeVariable("ValueType"),
											G5TypeVariable.typeVariable("\u0422\u0438\u043f\u0423\u043c\u043e\u043b\u0447\u0430\u043d\u0438\u044f") ))
							.params(2)
							.p("Key", "\u041a\u043b\u044e\u0447", MetaUtilsCt.set( G5TypeVariable.typeVariable("KeyType")) )
							.p("Default", "\u0423\u043c\u043e\u043b\u0447\u0430\u043d\u0438\u0435",
									MetaUtilsCt.set( G5TypeVariable.typeVariable("ValueType"),
											G5TypeVariable.typeVariable("\u0422\u0438\u043f\u0423\u043c\u043e\u043b\u0447\u0430\u043d\u0438\u044f") ))
							.genParams(new Term[]{Term.term("DefaultType",
									"\u0422\u0438\u043f\u0423\u043c\u043e\u043b\u0447\u0430\u043d\u0438\u044f")},
									new IGenericSpec.GenBounds[]{new IGenericSpec.GenBounds(G5TypeSet.emptyTypeSet(), false)})
							.build());
		}
		if (cmptMode.ge(G5CompatibilityMode.CMODE_7_0)){
			// Variant 4 takes a zero-argument function returning ValueType or DefaultType instead
			// of a ready value. The runtime casts params[2] to IG5Supplier and passes the process
			// along with the type set in params[0].
			nonStaticMethods.add(
					CtMetaMethodBuilder.meth(OWNER, "GetOrDefault",
							"\u041f\u043e\u043b\u0443\u0447\u0438\u0442\u044c\u0418\u043b\u0438\u0423\u043c\u043e\u043b\u0447\u0430\u043d\u0438\u0435", 4)
							.returns(MetaUtilsCt.set( G5TypeVariable.typeVariable("ValueType"), G5TypeVariable.typeVariable("\u0422\u0438\u043f\u0423\u043c\u043e\u043b\u0447\u0430\u043d\u0438\u044f") ))
							.params(2)
							.p("Key", "\u041a\u043b\u044e\u0447", MetaUtilsCt.set(G5TypeVariable.typeVariable("KeyType")))
							.p("DefaultComputer",
									"\u0412\u044b\u0447\u0438\u0441\u043b\u0438\u0442\u0435\u043b\u044c\u0423\u043c\u043e\u043b\u0447\u0430\u043d\u0438\u044f",
									MetaUtilsCt.set(G5ParameterizedType.parameterized(FuncG5Type.funcSpec(0), Arrays.asList(new ImmutableSet[]{MetaUtilsCt.set(G5TypeVariable.typeVariable("ValueType"), G5TypeVariable.typeVariable("\u0422\u0438\u043f\u0423\u043c\u043e\u043b\u0447\u0430\u043d\u0438\u044f"))}))))
							.genParams(new Term[]{Term.term("DefaultType",
									"\u0422\u0438\u043f\u0423\u043c\u043e\u043b\u0447\u0430\u043d\u0438\u044f")},
									new IGenericSpec.GenBounds[]{new IGenericSpec.GenBounds(G5TypeSet.emptyTypeSet(), false)})
							.build());

		}
		if (cmptMode.ge(G5CompatibilityMode.CMODE_7_0))
		{
			// Variant 5 has no generic parameter, so the default must itself be a ValueType and
			// the result stays plain ValueType. The runtime's case 5 passes key and default with
			// no type set.
			nonStaticMethods.add(
					CtMetaMethodBuilder.meth(OWNER, "GetOrDefault",
							"\u041f\u043e\u043b\u0443\u0447\u0438\u0442\u044c\u0418\u043b\u0438\u0423\u043c\u043e\u043b\u0447\u0430\u043d\u0438\u0435", 5)
							.returns(MetaUtilsCt.set(G5TypeVariable.typeVariable("ValueType")))
							.params(2)
							.p("Key", "\u041a\u043b\u044e\u0447", MetaUtilsCt.set(G5TypeVariable.typeVariable("KeyType")))
							.p("Default", "\u0423\u043c\u043e\u043b\u0447\u0430\u043d\u0438\u0435", MetaUtilsCt.set(G5TypeVariable.typeVariable("ValueType")))
							.build());
		}

		// Number 6 takes both a key and a value, unlike ContainsKey (7) and ContainsValue (8),
		// which take one each.
		nonStaticMethods.add(
				CtMetaMethodBuilder.meth(OWNER, "Contains", "\u0421\u043e\u0434\u0435\u0440\u0436\u0438\u0442", 6)
				.returns(BooleanG5Type.typeSet())
				.params(2)
				.p("Key", "\u041a\u043b\u044e\u0447", MetaUtilsCt.set(G5TypeVariable.typeVariable("KeyType")))
				.p("Value", "\u0417\u043d\u0430\u0447\u0435\u043d\u0438\u0435", MetaUtilsCt.set(G5TypeVariable.typeVariable("ValueType")))
				.build());

		nonStaticMethods.add(
				CtMetaMethodBuilder.meth(OWNER, "ContainsKey", "\u0421\u043e\u0434\u0435\u0440\u0436\u0438\u0442\u041a\u043b\u044e\u0447", 7)
				.returns(BooleanG5Type.typeSet())
				.params(1)
				.p("Key", "\u041a\u043b\u044e\u0447", MetaUtilsCt.set(G5TypeVariable.typeVariable("KeyType")))
				.build());

		nonStaticMethods.add(
				CtMetaMethodBuilder.meth(OWNER, "ContainsValue",
						"\u0421\u043e\u0434\u0435\u0440\u0436\u0438\u0442\u0417\u043d\u0430\u0447\u0435\u043d\u0438\u0435", 8)
				.returns(BooleanG5Type.typeSet())
				.params(1)
				.p("Value", "\u0417\u043d\u0430\u0447\u0435\u043d\u0438\u0435", MetaUtilsCt.set(G5TypeVariable.typeVariable("ValueType")))
				.build());

		// Keys returns a ReadableSet parameterized by KeyType, while Values returns a
		// ReadableCollection parameterized by ValueType.
		nonStaticMethods.add(
				CtMetaMethodBuilder.meth(OWNER, "Keys", "\u041a\u043b\u044e\u0447\u0438", 9)
				.returns(
						MetaUtilsCt.set(G5ParameterizedType.parameterized(
								ReadableSetG5Type.INSTANCE,
								Arrays.asList(new ImmutableSet[]{MetaUtilsCt.set(G5TypeVariable.typeVariable("KeyType"))}))))
				.build());

		nonStaticMethods.add(
				CtMetaMethodBuilder.meth(OWNER, "Values", "\u0417\u043d\u0430\u0447\u0435\u043d\u0438\u044f", 10)
				.returns(
						MetaUtilsCt.set(G5ParameterizedType.parameterized(
								ReadableCollectionG5Type.INSTANCE,
								Arrays.asList(new ImmutableSet[]{MetaUtilsCt.set(G5TypeVariable.typeVariable("ValueType"))}))))
				.build());

		// Declared as an override of ObjectG5Type's ToString. The runtime passes the process to
		// impl.toString.
		nonStaticMethods.add(
				CtMetaMethodBuilder.meth(OWNER, "ToString", "\u0412\u0421\u0442\u0440\u043e\u043a\u0443", 11)
				.override(ObjectG5Type.INSTANCE)
				.returns(StringG5Type.typeSet())
				.build());

		return nonStaticMethods.build();
	}

	@Override
	public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods() {
		return this.methods;
	}

	/**
	 * Declared iterable; ReadableMapRtMetaObject supplies the iterator by delegating to impl.
	 */
	@Override
	public boolean hasIterator() {
		return true;
	}

	@Override
	public G5TypeSpec owner() {
		return OWNER;
	}

	@Override
	public IndexOperatorInfo getIndexOperatorInfo() {
		return INDEX_INFO;
	}

	// Конструкторы

	@Override
	public List<? extends IParameterCollection> getMetaConstructors() {
		return ctors;
	}

	/**
	 * A single copy constructor, number 0, taking another readable map with the same KeyType and
	 * ValueType. The runtime create casts that argument to IG5ReadableMap.
	 */
	private static List<CompileTimeMetaConstructor> createConstructorList(G5CompatibilityMode cmptMode) {
		ImmutableList.Builder<CompileTimeMetaConstructor> constructors = ImmutableList.builderWithExpectedSize(1);
		constructors.add(
				CtMetaCtorBuilder.ctor(OWNER, 0)
						.params(1)
						.p("Map", "\u0421\u043e\u043e\u0442\u0432\u0435\u0442\u0441\u0442\u0432\u0438\u0435",
								MetaUtilsCt.set(G5ParameterizedType.parameterized(
								ReadableMapG5Type.INSTANCE,
								Arrays.asList(new ImmutableSet[]{MetaUtilsCt.set(G5TypeVariable.typeVariable("KeyType")),
								MetaUtilsCt.set(G5TypeVariable.typeVariable("ValueType"))}))))
						.build());

		return constructors.build();
	}
}
