/*
 * Describes to the compiler what scripts may do with an OS process object: ten instance methods,
 * one read-only property and two constructors, each with typed parameters and a return type. All
 * three lists are built eagerly for one compatibility mode when an instance is made. The number
 * each builder receives (0–9 for methods, 0 for the property, 0–1 for constructors) is the number
 * on which OsProcessRtMetaObject switches at runtime. Renumbering, reordering or inserting
 * parameters here must therefore be mirrored there. The parameter named Command changes its
 * Russian name between compatibility modes.
 */
package com.e1c.g5rt.appliedobjects.process.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.process.common.OsProcessG5Type;
import com.e1c.g5rt.appliedobjects.stream.common.ReadableStreamG5Type;
import com.e1c.g5rt.appliedobjects.stream.common.WritableStreamG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.DurationG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.collections.ReadableArrayG5Type;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaConstructor;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaCtorBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsCt;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Компилируемая мета-объектная модель типа ПроцессОс.
 *
 */
public final class OsProcessCtMetaObject extends CompileMetaObjectBase
{
	/**
	 * Owner passed to every builder below and returned by owner(), tying each member to the OS
	 * process type.
	 */
	public static final G5TypeSpec OWNER = OsProcessG5Type.INSTANCE;

	private final List<ITypeCtMetaMethod> methods;
	private final List<ITypeCtMetaProperty> properties;
	private final List<CompileTimeMetaConstructor> ctors;

	private OsProcessCtMetaObject(G5CompatibilityMode cmptMode)
	{
		this.methods = createMethodsList(cmptMode);
		this.properties = createPropertiesList(cmptMode);
		this.ctors = createConstructorList(cmptMode);
	}

	/**
	 * Creates a new instance on every call with no caching, so each call rebuilds all three lists
	 * for the given mode.
	 */
	public static final OsProcessCtMetaObject get(G5CompatibilityMode cmptMode)
	{
		return new OsProcessCtMetaObject(cmptMode);
	}

	/**
	 * При добавлении новых методов необходимо вносить изменения
	 * {@link com.e1c.g5rt.appliedobjects.process.xbsl.compiletime.OsProcessRtMetaObject}
	 */
	private static List<ITypeCtMetaMethod> createMethodsList(G5CompatibilityMode cmptMode)
	{
		// Sized for the ten methods added below.
		ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods =
			ImmutableList.builderWithExpectedSize(10);

		// English name stays Command while the Russian name differs between CMODE_6_0 and
		// CMODE_7_0; build(cmptMode) resolves the name for the requested mode.
		Term commandTerm = Term.TermWithHistory.builder()
			.add("Command", "КомандаЗапуска", G5CompatibilityMode.CMODE_6_0)
			.add("Command", "Команда", G5CompatibilityMode.CMODE_7_0)
			.build(cmptMode);

		// Number 0; the runtime casts params[0] to String and params[1] to IG5ReadableArray,
		// matching the declared order, and the result is another OS process.
		nonStaticMethods.add(
			CtMetaMethodBuilder.meth(OWNER, "PassOutputTo", "ПередатьВыводВ", 0)
				.returns(G5TypeSet.typeSet(OsProcessG5Type.INSTANCE))
				.params(2)
				.p(commandTerm, StringG5Type.typeSet())
				.p("Arguments", "Аргументы", G5TypeSet.typeSet(ReadableArrayG5Type.of(G5TypeSet.typeSet(ObjectG5Type.INSTANCE))))
				.build());
		nonStaticMethods.add(
			CtMetaMethodBuilder.meth(OWNER, "IsAlive", "Живой", 1)
				.returns(BooleanG5Type.typeSet())
				.build());
		// Return type allows undefined as well as a number, unlike IsAlive.
		nonStaticMethods.add(
			CtMetaMethodBuilder.meth(OWNER, "GetPid", "ПолучитьPid", 2)
				.returns(G5TypeSet.typeSetUndef(NumberG5Type.INSTANCE))
				.build());
		// Directory may be undefined and defaults to UNDEF when omitted, so the runtime passes
		// params[0] to start without a cast; no return type is declared.
		nonStaticMethods.add(
			CtMetaMethodBuilder.meth(OWNER, "Start", "Запустить", 3)
				.params(1)
				.p("Directory", "Каталог", G5TypeSet.typeSetUndef(StringG5Type.INSTANCE), MetaUtilsCt.UNDEF)
				.build());
		// Duration defaults to SKIP when omitted; at runtime number 4 passes params[0] through
		// PositiveValuesValidator before waitForCompletion sees it.
		nonStaticMethods.add(
			CtMetaMethodBuilder.meth(OWNER, "WaitForCompletion", "ОжидатьЗавершения", 4)
				.returns(BooleanG5Type.typeSet())
				.params(1)
				.p("Duration", "Длительность", DurationG5Type.typeSet(), MetaUtilsCt.SKIP)
				.build());
		nonStaticMethods.add(
			CtMetaMethodBuilder.meth(OWNER, "Stop", "Остановить", 5)
				.build());
		// The process input is something the script writes to, so a writable stream; output and
		// error below are readable.
		nonStaticMethods.add(
			CtMetaMethodBuilder.meth(OWNER, "GetInputStream", "ПолучитьПотокВвода", 6)
				.returns(G5TypeSet.typeSet(WritableStreamG5Type.INSTANCE))
				.build());
		nonStaticMethods.add(
			CtMetaMethodBuilder.meth(OWNER, "GetOutputStream", "ПолучитьПотокВывода", 7)
				.returns(G5TypeSet.typeSet(ReadableStreamG5Type.INSTANCE))
				.build());
		nonStaticMethods.add(
			CtMetaMethodBuilder.meth(OWNER, "GetErrorStream", "ПолучитьПотокОшибок", 8)
				.returns(G5TypeSet.typeSet(ReadableStreamG5Type.INSTANCE))
				.build());
		// Like GetPid, this may yield undefined instead of a number.
		nonStaticMethods.add(
			CtMetaMethodBuilder.meth(OWNER, "GetExitCode", "ПолучитьКодВозврата", 9)
				.returns(G5TypeSet.typeSetUndef(NumberG5Type.INSTANCE))
				.build());

		return nonStaticMethods.build();
	}

	@Override
	public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods()
	{
		return methods;
	}

	/**
	 * При добавлении новых свойств необходимо вносить изменения
	 * {@link com.e1c.g5rt.appliedobjects.process.xbsl.compiletime.OsProcessRtMetaObject}
	 */
	private static List<ITypeCtMetaProperty> createPropertiesList(G5CompatibilityMode cmptMode)
	{
		final ImmutableList.Builder<ITypeCtMetaProperty> properties =
			ImmutableList.builderWithExpectedSize(1);

		// Number 0 matches getPropertyN case 0; being read-only, it has no setter, and runtime
		// setPropertyN throws for any number.
		properties.add(
			CtMetaPropBuilder.prop(OWNER, "ErrorAndOutputStreamsMerged", "ПотокиОшибокИВыводаСоединены", 0)
				.types(BooleanG5Type.typeSet())
				.readonly()
				.build());

		return properties.build();
	}

	@Override
	public List<? extends ITypeCtMetaProperty> getPermanentMetaProperties()
	{
		return properties;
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

	private static List<CompileTimeMetaConstructor> createConstructorList(G5CompatibilityMode cmptMode)
	{
		// Sized for the two constructors below.
		ImmutableList.Builder<CompileTimeMetaConstructor> constructors =
			ImmutableList.builderWithExpectedSize(2);

		// Each constructor builds its own Term with the same mode-dependent naming as the Command
		// parameter in PassOutputTo.
		Term commandTermFirst = Term.TermWithHistory.builder()
			.add("Command", "КомандаЗапуска", G5CompatibilityMode.CMODE_6_0)
			.add("Command", "Команда", G5CompatibilityMode.CMODE_7_0)
			.build(cmptMode);

		// Constructor 0: runtime case 0 casts params[0] to String and params[1] to Boolean;
		// omitting the second argument gives true.
		constructors.add(
			CtMetaCtorBuilder.ctor(OWNER, 0)
				.params(2)
				.p(commandTermFirst, StringG5Type.typeSet())
				.p("MergeErrorAndOutputStreams", "СоединитьПотокиОшибокИВывода", BooleanG5Type.typeSet(), true)
				.build());

		Term commandTermSecond = Term.TermWithHistory.builder()
			.add("Command", "КомандаЗапуска", G5CompatibilityMode.CMODE_6_0)
			.add("Command", "Команда", G5CompatibilityMode.CMODE_7_0)
			.build(cmptMode);

		// Constructor 1 puts Arguments between Command and the merge flag, so runtime case 1 reads
		// the flag from params[2].
		constructors.add(
			CtMetaCtorBuilder.ctor(OWNER, 1)
				.params(3)
				.p(commandTermSecond, StringG5Type.typeSet())
				.p("Arguments", "Аргументы", G5TypeSet.typeSet(ReadableArrayG5Type.of(G5TypeSet.typeSet(ObjectG5Type.INSTANCE))))
				.p("MergeErrorAndOutputStreams", "СоединитьПотокиОшибокИВывода", BooleanG5Type.typeSet(), true)
				.build());
		return constructors.build();
	}
}
