/*
 * Describes, for compile time, the Files type: eleven instance methods numbered 0 to 10 for
 * creating, copying, moving, renaming, deleting and finding files and directories, plus one
 * read-only property, SeparatorSymbol. Unlike the monitor meta object there is no singleton. get
 * builds a fresh object per compatibility mode, because the script name of the home-directory
 * method depends on that mode. The two temp-creating methods are public static constants, built
 * once and shared by every instance. They are appended last, so they take numbers 9 and 10.
 */
package com.e1c.g5rt.appliedobjects.file.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.file.common.CopyFileOptionsG5Type;
import com.e1c.g5rt.appliedobjects.file.common.FileG5Type;
import com.e1c.g5rt.appliedobjects.file.common.FilesG5Type;
import com.e1c.g5rt.appliedobjects.file.common.FindFileOptionsG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.collections.ReadableArrayG5Type;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsCt;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class FilesCtMetaObject extends CompileMetaObjectBase {

	/**
	 * Must stay above CREATETEMPFILE_METH and CREATETEMPDIRECTORY_METH: static initialisers run in
	 * text order, and both constants read OWNER.
	 */
	public static final G5TypeSpec OWNER = FilesG5Type.INSTANCE;

	//@formatter:off

	/**
	 * Method: Функция СоздатьВременныйФайл(Префикс = '', Суффикс = '.tmp', УдалитьПослеОкончанияРаботы = Истина)
	 * Return type: Файл
	 * ReturnValue
	 */
	public static final ITypeCtMetaMethod CREATETEMPFILE_METH =
			CtMetaMethodBuilder.meth(OWNER, "CreateTempFile", "СоздатьВременныйФайл", 9)
			.returns(G5TypeSet.typeSet(FileG5Type.INSTANCE))
			.params(3)
			.p( "Prefix",  "Префикс",  StringG5Type.typeSet(), "")
			.p( "Suffix",  "Суффикс",  StringG5Type.typeSet(), ".tmp")
			.p( "DeleteAfterWork",  "УдалитьПослеОкончанияРаботы",  BooleanG5Type.typeSet(), true)
			.build();

	/**
	 * Method: Функция СоздатьВременныйКаталог(Префикс = '', УдалитьПослеОкончанияРаботы = Истина)
	 * Return type: Файл
	 * ReturnValue
	 */
	public static final ITypeCtMetaMethod CREATETEMPDIRECTORY_METH =
			CtMetaMethodBuilder.meth(OWNER, "CreateTempDirectory", "СоздатьВременныйКаталог", 10)
			.returns(G5TypeSet.typeSet(FileG5Type.INSTANCE))
			.params(2)
			.p( "Prefix",  "Префикс",  StringG5Type.typeSet(), "")
			.p( "DeleteAfterWork",  "УдалитьПослеОкончанияРаботы",  BooleanG5Type.typeSet(), true)
			.build();

	//@formatter:on

	private final List<ITypeCtMetaMethod> methods;
	/**
	 * Like methods, this list is filled once by the constructor and exposed unchanged through its
	 * getter.
	 */
	private final List<ITypeCtMetaProperty> properties;

	/**
	 * The constructor is private, so objects are made through get, which supplies the mode that
	 * both lists are built for.
	 */
	private FilesCtMetaObject(G5CompatibilityMode cmptMode) {
		this.methods = createMethodsList(cmptMode);
		this.properties = createPropertiesList(cmptMode);
	}

	/**
	 * Returns a new object on each call, with no caching, so two calls with the same mode give two
	 * distinct objects built the same way.
	 */
	public static final FilesCtMetaObject get(G5CompatibilityMode cmptMode) {
		return new FilesCtMetaObject(cmptMode);
	}

	//@formatter:off

	private static List<ITypeCtMetaMethod> createMethodsList(G5CompatibilityMode cmptMode) {
		// Presized to eleven: nine methods built inline with numbers 0 to 8, then the two static
		// constants. Every path-like parameter accepts either a string or a File. The option
		// parameters of Copy, Move and Find default to SKIP rather than to a value, and Delete's
		// QuietMode defaults to false.
		ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods = ImmutableList.builderWithExpectedSize(11);

		/**
		 * Method: Функция Создать(Файл)
		 * Return type: Файл
		 * ReturnValue
		 */
		nonStaticMethods.add( CtMetaMethodBuilder.meth(OWNER, "Create", "Создать", 0)
				.returns(G5TypeSet.typeSet(FileG5Type.INSTANCE))
				.params(1)
				.p( "File",  "Файл",  G5TypeSet.typeSet(StringG5Type.INSTANCE, FileG5Type.INSTANCE))
				.build());

		/**
		 * Method: Функция СоздатьКаталог(Файл)
		 * Return type: Файл
		 * ReturnValue
		 */
		nonStaticMethods.add( CtMetaMethodBuilder.meth(OWNER, "CreateDirectory", "СоздатьКаталог", 1)
				.returns(G5TypeSet.typeSet(FileG5Type.INSTANCE))
				.params(1)
				.p( "File",  "Файл",  G5TypeSet.typeSet(StringG5Type.INSTANCE, FileG5Type.INSTANCE))
				.build());

		/**
		 * Method: Функция Скопировать(Источник, Цель, НастройкиКопирования = Пропустить)
		 * Return type: Файл
		 * ReturnValue
		 */
		nonStaticMethods.add( CtMetaMethodBuilder.meth(OWNER, "Copy", "Скопировать", 2)
				.returns(G5TypeSet.typeSet(FileG5Type.INSTANCE))
				.params(3)
				.p( "Source",  "Источник",  G5TypeSet.typeSet(StringG5Type.INSTANCE, FileG5Type.INSTANCE))
				.p( "Target",  "Цель",  G5TypeSet.typeSet(StringG5Type.INSTANCE, FileG5Type.INSTANCE))
				.p( "CopyOptions",  "НастройкиКопирования",  G5TypeSet.typeSet(CopyFileOptionsG5Type.INSTANCE), MetaUtilsCt.SKIP)
				.build());

		/**
		 * Method: Функция Переместить(Источник, Цель, НастройкиКопирования = Пропустить)
		 * Return type: Файл
		 * ReturnValue
		 */
		nonStaticMethods.add( CtMetaMethodBuilder.meth(OWNER, "Move", "Переместить", 3)
				.returns(G5TypeSet.typeSet(FileG5Type.INSTANCE))
				.params(3)
				.p( "Source",  "Источник",  G5TypeSet.typeSet(StringG5Type.INSTANCE, FileG5Type.INSTANCE))
				.p( "Target",  "Цель",  G5TypeSet.typeSet(StringG5Type.INSTANCE, FileG5Type.INSTANCE))
				.p( "CopyOptions",  "НастройкиКопирования",  G5TypeSet.typeSet(CopyFileOptionsG5Type.INSTANCE), MetaUtilsCt.SKIP)
				.build());

		/**
		 * Method: Функция Переименовать(Путь, НовоеИмя)
		 * Return type: Файл
		 * ReturnValue
		 */
		nonStaticMethods.add( CtMetaMethodBuilder.meth(OWNER, "Rename", "Переименовать", 4)
				.returns(G5TypeSet.typeSet(FileG5Type.INSTANCE))
				.params(2)
				.p( "Path",  "Путь",  G5TypeSet.typeSet(StringG5Type.INSTANCE, FileG5Type.INSTANCE))
				.p( "NewName",  "НовоеИмя",  StringG5Type.typeSet())
				.build());

		/**
		 * Method: Процедура Удалить(Путь, ТихийРежим = Ложь)
		 * Return type: Неопределено
		 * NoReturnValue
		 */
		nonStaticMethods.add( CtMetaMethodBuilder.meth(OWNER, "Delete", "Удалить", 5)
				.params(2)
				.p( "Path",  "Путь",  G5TypeSet.typeSet(StringG5Type.INSTANCE, FileG5Type.INSTANCE))
				.p( "QuietMode",  "ТихийРежим",  BooleanG5Type.typeSet(), false)
				.build());

		/**
		 * Method: Функция Найти(Путь, НастройкиПоиска = Пропустить)
		 * Return type: Массив[Файл]
		 * ReturnValue
		 */
		nonStaticMethods.add( CtMetaMethodBuilder.meth(OWNER, "Find", "Найти", 6)
				.returns(G5TypeSet.typeSet(ReadableArrayG5Type.of(G5TypeSet.typeSet(FileG5Type.INSTANCE))))
				.params(2)
				.p( "Path",  "Путь",  G5TypeSet.typeSet(StringG5Type.INSTANCE, FileG5Type.INSTANCE))
				.p( "FindOptions",  "НастройкиПоиска",  G5TypeSet.typeSet(FindFileOptionsG5Type.INSTANCE), MetaUtilsCt.SKIP)
				.build());

		/**
		 * Method: Функция ПолучитьДомашнийКаталог()
		 * Return type: Файл
		 * ReturnValue
		 */
		// 6.0: ПолучитьДомашнийКаталог
		// 7.0: ПолучитьДомашнийКаталогПользователя
		Term elementTermHistory = Term.TermWithHistory.builder()
				.add("GetUserHomeDirectory", "ПолучитьДомашнийКаталог", G5CompatibilityMode.CMODE_6_0)
				.add("GetUserHomeDirectory", "ПолучитьДомашнийКаталогПользователя", G5CompatibilityMode.CMODE_7_0)
				.build(cmptMode);
		// Whichever Russian name the mode selects, the method keeps number 7, the English name
		// GetUserHomeDirectory, no parameters and a File result.
		nonStaticMethods.add( CtMetaMethodBuilder.meth(OWNER, elementTermHistory, 7)
				.returns(G5TypeSet.typeSet(FileG5Type.INSTANCE))
				.build());

		/**
		 * Method: Функция КаталогПустой(Путь)
		 * Return type: Неопределено, Булево
		 * ReturnValue
		 */
		nonStaticMethods.add( CtMetaMethodBuilder.meth(OWNER, "IsEmptyDirectory", "КаталогПустой", 8)
				.returns(G5TypeSet.typeSetUndef(BooleanG5Type.INSTANCE))
				.params(1)
				.p( "Path",  "Путь",  G5TypeSet.typeSet(StringG5Type.INSTANCE, FileG5Type.INSTANCE))
				.build());

		// The same constant object goes into every instance's list. Its number 9 continues the run
		// after IsEmptyDirectory's 8; its suffix defaults to .tmp and its delete-after-work flag
		// to true.
		nonStaticMethods.add(CREATETEMPFILE_METH);

		// CreateTempDirectory carries number 10 and comes last, so list position and method number
		// agree for all eleven entries.
		nonStaticMethods.add(CREATETEMPDIRECTORY_METH);

		return nonStaticMethods.build();
	}

	//@formatter:on

	@Override
	public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods() {
		// Returns the list built for the mode given to get, the same object on every call.
		return methods;
	}

	private static List<ITypeCtMetaProperty> createPropertiesList(G5CompatibilityMode cmptMode) {
		// Registers one property, number 0: a string marked readonly, so scripts can read it but
		// not assign it.
		ImmutableList.Builder<ITypeCtMetaProperty> properties = ImmutableList.builderWithExpectedSize(1);

		/**
		 * Property СимволРазделителя
		 */
		properties.add(
				CtMetaPropBuilder.prop(OWNER, "SeparatorSymbol", "СимволРазделителя", 0).types(StringG5Type.typeSet())
						.readonly().build());

		return properties.build();
	}

	@Override
	public List<? extends ITypeCtMetaProperty> getPermanentMetaProperties() {
		// Returns the same immutable single-property list on every call.
		return properties;
	}

	@Override
	public G5TypeSpec owner() {
		return OWNER;
	}
}
