/*
 * Declares, at compile time, what scripts can see of the SFTP connection type: fifteen instance
 * methods and two read-only properties, each with an English name, a Russian name and a byte
 * number. Static factory methods build both lists once, while the single INSTANCE is constructed,
 * and the getters return those lists unchanged. SftpConnectionRtMetaObject builds its runtime
 * lists from these. It switches on the same numbers, so an entry here and the case with the same
 * number there must describe the same call.
 */
package com.e1c.g5rt.appliedobjects.ssh.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.file.common.FileG5Type;
import com.e1c.g5rt.appliedobjects.ssh.common.SftpConnectionG5Type;
import com.e1c.g5rt.appliedobjects.ssh.common.SftpFileG5Type;
import com.e1c.g5rt.appliedobjects.ssh.common.SshConnectionG5Type;
import com.e1c.g5rt.appliedobjects.stream.common.ReadableStreamG5Type;
import com.e1c.g5rt.appliedobjects.stream.common.WritableStreamG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.CloseableG5Type;
import com.e1c.g5rt.types.base.DurationG5Type;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.collections.ReadableArrayG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsCt;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class SftpConnectionCtMetaObject extends CompileMetaObjectBase {

	/**
	 * OWNER must stay declared above INSTANCE. Static fields initialize in text order, and
	 * constructing INSTANCE runs createMethodsList and createPropertiesList, which read OWNER; if
	 * OWNER were moved below INSTANCE, those methods would see null.
	 */
	public static final G5TypeSpec OWNER = SftpConnectionG5Type.INSTANCE;

	public static final SftpConnectionCtMetaObject INSTANCE = new SftpConnectionCtMetaObject();

	/**
	 * Private, so INSTANCE is the only object. The instance field initializers written below still
	 * run as part of this constructor.
	 */
	private SftpConnectionCtMetaObject() { }

	/**
	 * Built once per object, and so once in total; callers of getPermanentMetaMethods get an
	 * ImmutableList they cannot change.
	 */
	private final List<ITypeCtMetaMethod> methods = createMethodsList();

	@SuppressWarnings("unused")
    private static List<ITypeCtMetaMethod> createMethodsList() {
		// The expected size matches the fifteen entries added below. It only presizes the builder,
		// so a mismatch would change capacity and not the result.
		ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods = ImmutableList.builderWithExpectedSize(15);

		// Each entry gives the English name, the Russian name and the number, and params(n) states
		// how many p(...) calls follow. Timeout, here and in the entries below, accepts a Duration
		// or undefined and is given MetaUtilsCt.UNDEF as its default. SftpConnectionRtMetaObject
		// turns an undefined Timeout into null before calling the implementation.
		nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "SetCurrentDirectory", "УстановитьТекущийКаталог", (byte) 0)		// [0]
                                .params(2)
                                .p("Path", "Путь", StringG5Type.typeSet())
                                .p("Timeout", "Таймаут", G5TypeSet.typeSetUndef(DurationG5Type.INSTANCE), MetaUtilsCt.UNDEF)
                                .build());
        // Numbers 1 to 3 are three overloads of Put with the same names and different parameters:
        // a String or File alone, a String or File with a target Path, or a readable stream with a
        // Path.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "Put", "Поместить", (byte) 1)		// [1]
                                .params(2)
                                .p("File", "Файл", G5TypeSet.typeSet(StringG5Type.INSTANCE, FileG5Type.INSTANCE))
                                .p("Timeout", "Таймаут", G5TypeSet.typeSetUndef(DurationG5Type.INSTANCE), MetaUtilsCt.UNDEF)
                                .build());
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "Put", "Поместить", (byte) 2)		// [2]
                                .params(3)
                                .p("File", "Файл", G5TypeSet.typeSet(StringG5Type.INSTANCE, FileG5Type.INSTANCE))
                                .p("Path", "Путь", StringG5Type.typeSet())
                                .p("Timeout", "Таймаут", G5TypeSet.typeSetUndef(DurationG5Type.INSTANCE), MetaUtilsCt.UNDEF)
                                .build());
        // The stream overload needs its own number because the runtime sends number 3 to putStream
        // rather than put.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "Put", "Поместить", (byte) 3)		// [3]
                                .params(3)
                                .p("Stream", "Поток", G5TypeSet.typeSet(ReadableStreamG5Type.INSTANCE))
                                .p("Path", "Путь", StringG5Type.typeSet())
                                .p("Timeout", "Таймаут", G5TypeSet.typeSetUndef(DurationG5Type.INSTANCE), MetaUtilsCt.UNDEF)
                                .build());
        // Get mirrors Put. Number 4 fills a String or File target, and number 5 fills a writable
        // stream, which the runtime sends to getStream.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "Get", "Получить", (byte) 4)		// [4]
                                .params(3)
                                .p("Path", "Путь", StringG5Type.typeSet())
                                .p("File", "Файл", G5TypeSet.typeSet(StringG5Type.INSTANCE, FileG5Type.INSTANCE))
                                .p("Timeout", "Таймаут", G5TypeSet.typeSetUndef(DurationG5Type.INSTANCE), MetaUtilsCt.UNDEF)
                                .build());
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "Get", "Получить", (byte) 5)		// [5]
                                .params(3)
                                .p("Path", "Путь", StringG5Type.typeSet())
                                .p("Stream", "Поток", G5TypeSet.typeSet(WritableStreamG5Type.INSTANCE))
                                .p("Timeout", "Таймаут", G5TypeSet.typeSetUndef(DurationG5Type.INSTANCE), MetaUtilsCt.UNDEF)
                                .build());
        // CreateDirectory, Delete and DeleteDirectory share one shape, a Path plus an optional
        // Timeout, and differ only in name and number.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "CreateDirectory", "СоздатьКаталог", (byte) 6)		// [6]
                                .params(2)
                                .p("Path", "Путь", StringG5Type.typeSet())
                                .p("Timeout", "Таймаут", G5TypeSet.typeSetUndef(DurationG5Type.INSTANCE), MetaUtilsCt.UNDEF)
                                .build());
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "Delete", "Удалить", (byte) 7)		// [7]
                                .params(2)
                                .p("Path", "Путь", StringG5Type.typeSet())
                                .p("Timeout", "Таймаут", G5TypeSet.typeSetUndef(DurationG5Type.INSTANCE), MetaUtilsCt.UNDEF)
                                .build());
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "DeleteDirectory", "УдалитьКаталог", (byte) 8)		// [8]
                                .params(2)
                                .p("Path", "Путь", StringG5Type.typeSet())
                                .p("Timeout", "Таймаут", G5TypeSet.typeSetUndef(DurationG5Type.INSTANCE), MetaUtilsCt.UNDEF)
                                .build());
        // Rename and Move both take two strings and a Timeout. The runtime dispatches them by
        // number to rename and move respectively.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "Rename", "Переименовать", (byte) 9)		// [9]
                                .params(3)
                                .p("Path", "Путь", StringG5Type.typeSet())
                                .p("NewName", "НовоеИмя", StringG5Type.typeSet())
                                .p("Timeout", "Таймаут", G5TypeSet.typeSetUndef(DurationG5Type.INSTANCE), MetaUtilsCt.UNDEF)
                                .build());
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "Move", "Переместить", (byte) 10)		// [10]
                                .params(3)
                                .p("OldPath", "СтарыйПуть", StringG5Type.typeSet())
                                .p("NewPath", "НовыйПуть", StringG5Type.typeSet())
                                .p("Timeout", "Таймаут", G5TypeSet.typeSetUndef(DurationG5Type.INSTANCE), MetaUtilsCt.UNDEF)
                                .build());
        // Apart from ToString, the GetFileList pair are the only methods with a declared result, a
        // readable array of SFTP file values. Number 11 takes only Timeout, and number 12 adds a
        // Path.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "GetFileList", "ПолучитьСписокФайлов", (byte) 11)		// [11]
                                .returns(G5TypeSet.typeSet(ReadableArrayG5Type.of(G5TypeSet.typeSet(SftpFileG5Type.INSTANCE))))
                                .params(1)
                                .p("Timeout", "Таймаут", G5TypeSet.typeSetUndef(DurationG5Type.INSTANCE), MetaUtilsCt.UNDEF)
                                .build());
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "GetFileList", "ПолучитьСписокФайлов", (byte) 12)		// [12]
                                .returns(G5TypeSet.typeSet(ReadableArrayG5Type.of(G5TypeSet.typeSet(SftpFileG5Type.INSTANCE))))
                                .params(2)
                                .p("Path", "Путь", StringG5Type.typeSet())
                                .p("Timeout", "Таймаут", G5TypeSet.typeSetUndef(DurationG5Type.INSTANCE), MetaUtilsCt.UNDEF)
                                .build());
		// Close declares no parameters. override links it to the closeable base type, and the
		// runtime hands it the calling process.
		nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "Close", "Закрыть", (byte) 13)
				.override(CloseableG5Type.INSTANCE)
				.build());
		// ToString overrides the base object method and declares a String result.
		nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "ToString", "ВСтроку", (byte) 14)
				.override(ObjectG5Type.INSTANCE)
				.returns(StringG5Type.typeSet())
				.build());

		return nonStaticMethods.build();
	}

	@Override
	public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods() { return methods; }

	/**
	 * Built once during construction of INSTANCE, like the method list.
	 */
	private final List<ITypeCtMetaProperty> properties = createPropertiesList();

	@SuppressWarnings("unused")
    private static List<ITypeCtMetaProperty> createPropertiesList() {
		// Presized for the two properties added below.
		ImmutableList.Builder<ITypeCtMetaProperty> properties = ImmutableList.builderWithExpectedSize(2);

		// Marked readonly; this matches SftpConnectionRtMetaObject.setPropertyN, which throws for
		// every number.
		properties.add(CtMetaPropBuilder.prop(OWNER, "CurrentDirectory", "ТекущийКаталог", (byte) 0)		// [0]
                                .types(StringG5Type.typeSet())
                                .readonly()
                                .build());
        // Typed as the SSH connection type and also read-only. Number 1 maps to getSshConnection
        // at run time.
        properties.add(CtMetaPropBuilder.prop(OWNER, "SshConnection", "СоединениеSsh", (byte) 1)		// [1]
                                .types(G5TypeSet.typeSet(SshConnectionG5Type.INSTANCE))
                                .readonly()
                                .build());

		return properties.build();
	}

	@Override
	public List<? extends ITypeCtMetaProperty> getPermanentMetaProperties() { return properties; }

	/**
	 * The runtime object returns this same OWNER from its own owner().
	 */
	@Override
	public G5TypeSpec owner() { return OWNER; }
}
