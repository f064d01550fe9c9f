/*
 * Describes, for compile time, the script-visible shape of the file system monitor type: four
 * instance methods (Watch, GetEvents, Close, ToString) and one no-argument constructor, each with
 * an English name, a Russian name and a number. A single instance builds both immutable lists once
 * in its constructor, and the getters hand out those same lists. FileSystemMonitorRtMetaObject
 * reads the lists from INSTANCE and dispatches by the same numbers, so a number changed here must
 * also change in its switch.
 */
package com.e1c.g5rt.appliedobjects.file.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.file.common.FileG5Type;
import com.e1c.g5rt.appliedobjects.file.common.FileSystemEventG5Type;
import com.e1c.g5rt.appliedobjects.file.common.FileSystemEventKindG5Type;
import com.e1c.g5rt.appliedobjects.file.common.FileSystemMonitorG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.CloseableG5Type;
import com.e1c.g5rt.types.base.DurationG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.PatternG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.collections.ReadableArrayG5Type;
import com.e1c.g5rt.types.collections.ReadableCollectionG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaConstructor;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaCtorBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsCt;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class FileSystemMonitorCtMetaObject extends CompileMetaObjectBase {

	/**
	 * Must stay above INSTANCE: static fields initialise in text order, and the constructor's
	 * builders read OWNER, so swapping the two would have them see OWNER still null.
	 */
	public static final G5TypeSpec OWNER = FileSystemMonitorG5Type.INSTANCE;
	public static final FileSystemMonitorCtMetaObject INSTANCE = new FileSystemMonitorCtMetaObject();

	private final List<ITypeCtMetaMethod> methods;
	private final List<CompileTimeMetaConstructor> ctors;

	private FileSystemMonitorCtMetaObject() {
		// Both lists are filled once here and never reassigned; every caller of the getters, the
		// runtime meta object included, shares them.
		this.methods = createMethodsList();
		this.ctors = createConstructorList();
	}

	//@formatter:off

	private static List<ITypeCtMetaMethod> createMethodsList() {
		// The expected size only presizes the builder and matches the four add calls below, whose
		// numbers 0 to 3 are the dispatch keys. Watch takes a required directory plus three
		// optional filters that default to Undefined; GetEvents takes an optional timeout.
		ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods = ImmutableList.builderWithExpectedSize(4);
		/**
		 * Method: Процедура Отслеживать(Каталог, ВидыСобытий = Неопределено, ИменаФайлов = Неопределено, Глубина = Неопределено)
		 * Return type: Неопределено
		 * NoReturnValue
		 */
		nonStaticMethods.add( CtMetaMethodBuilder.meth(OWNER, "Watch", "Отслеживать", 0)
				.params(4)
				.p( "Directory", "Каталог", G5TypeSet.typeSet(FileG5Type.INSTANCE))
				.p( "EventKinds",  "ВидыСобытий",  G5TypeSet.typeSetUndef(FileSystemEventKindG5Type.INSTANCE, ReadableCollectionG5Type.of(G5TypeSet.typeSet(FileSystemEventKindG5Type.INSTANCE))), MetaUtilsCt.UNDEF)
				.p( "FileNames",  "ИменаФайлов",  G5TypeSet.typeSetUndef(StringG5Type.INSTANCE, PatternG5Type.INSTANCE, ReadableCollectionG5Type.of(G5TypeSet.typeSet(StringG5Type.INSTANCE, PatternG5Type.INSTANCE))), MetaUtilsCt.UNDEF)
				.p( "Depth",  "Глубина",  G5TypeSet.typeSetUndef(NumberG5Type.INSTANCE), MetaUtilsCt.UNDEF)
				.build());

		/**
		 * Method: Функция ПолучитьСобытия(Таймаут = Неопределено)
		 * Return type: Массив[СобытиеСистемыФайлов]
		 * ReturnValue
		 */
		nonStaticMethods.add( CtMetaMethodBuilder.meth(OWNER, "GetEvents", "ПолучитьСобытия", 1)
				.returns(G5TypeSet.typeSet(ReadableArrayG5Type.of(G5TypeSet.typeSet(FileSystemEventG5Type.INSTANCE))))
				.params(1)
				.p( "Timeout",  "Таймаут",  G5TypeSet.typeSetUndef(DurationG5Type.INSTANCE), MetaUtilsCt.UNDEF)
				.build());

		/**
		 * Override method Процедура Закрыть()
		 */
		nonStaticMethods.add( CtMetaMethodBuilder.meth(OWNER, "Close", "Закрыть", 2)
				.override(CloseableG5Type.INSTANCE)
				.build());

		/**
		 * Override method Функция ВСтроку()
		 */
		nonStaticMethods.add( CtMetaMethodBuilder.meth(OWNER, "ToString", "ВСтроку", 3)
				.override(ObjectG5Type.INSTANCE)
				.returns(StringG5Type.typeSet())
				.build());

		// List order follows the numbers 0, 1, 2, 3, so a method's position and its number agree.
		return nonStaticMethods.build();
	}

	//@formatter:on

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

	/**
	 * Registers a single constructor, number 0, with no parameters, which the runtime create
	 * switch answers in its case 0.
	 */
	private static List<CompileTimeMetaConstructor> createConstructorList() {
		ImmutableList.Builder<CompileTimeMetaConstructor> constructors = ImmutableList.builderWithExpectedSize(1);
		/**
		 * Constructor: Новый ()
		 */
		constructors.add(CtMetaCtorBuilder.ctor(OWNER, 0).build());
		return constructors.build();
	}
}
