/*
 * Describes the zip archive type for compile time: eleven instance methods numbered 0 to 10 and
 * one constructor numbered 0. Each parameter has an English name, a Russian name and its accepted
 * types, and an optional parameter also has a default. The single INSTANCE builds both lists once.
 * ZipFileRtMetaObject derives its runtime lists from them and uses the same ordinals and parameter
 * positions in its switch statements. It casts a parameter only where a single type is declared
 * here. Add is declared twice, as ordinals 5 and 6, one for a path string or file and one for a
 * readable stream.
 */
package com.e1c.g5rt.appliedobjects.zip.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.file.common.FileG5Type;
import com.e1c.g5rt.appliedobjects.stream.common.ReadableStreamG5Type;
import com.e1c.g5rt.appliedobjects.zip.common.ZipCompressionLevelG5Enum;
import com.e1c.g5rt.appliedobjects.zip.common.ZipEncryptionMethodG5Type;
import com.e1c.g5rt.appliedobjects.zip.common.ZipEntryG5Type;
import com.e1c.g5rt.appliedobjects.zip.common.ZipFileG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.InstantG5Type;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.collections.ReadableArrayG5Type;
import com.e1c.g5rt.types.enums.EncodingG5Enum;
import com.e1c.g5rt.types.enums.EncodingG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaConstructor;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaCtorBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsCt;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class ZipFileCtMetaObject extends CompileMetaObjectBase {
    public static final G5TypeSpec OWNER = ZipFileG5Type.INSTANCE;

    /**
     * Must stay below OWNER: static initialisation runs in textual order, and the builders called
     * from the constructor read OWNER.
     */
    public static final ZipFileCtMetaObject INSTANCE = new ZipFileCtMetaObject();

    private final List<ITypeCtMetaMethod> methods;
    private final List<CompileTimeMetaConstructor> ctors;

    private ZipFileCtMetaObject() {
        methods = createMethodsList();
        ctors = createConstructorList();
    }

    private static List<ITypeCtMetaMethod> createMethodsList() {
        @SuppressWarnings("UnstableApiUsage")
        ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods = ImmutableList.builderWithExpectedSize(11);
        // params(2) gives the count, and the following p calls fill positions 0 and 1 in order.
        // Both accept two types, so the runtime passes params[0] and params[1] on as Object
        // without a cast.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "Extract", "Извлечь", 0).params(2)
                .p("Entry", "Элемент", G5TypeSet.typeSet(StringG5Type.INSTANCE, ZipEntryG5Type.INSTANCE))
                .p("Destination", "МестоНазначения", G5TypeSet.typeSet(StringG5Type.INSTANCE, FileG5Type.INSTANCE))
                .build());
        // The trailing true is the default that makes RestoreDirectories optional. Its only type
        // is boolean, which is why the runtime casts params[1] to Boolean.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "ExtractAll", "ИзвлечьВсе", 1).params(2)
                .p("Destination", "МестоНазначения", G5TypeSet.typeSet(StringG5Type.INSTANCE, FileG5Type.INSTANCE))
                .p("RestoreDirectories", "ВосстанавливатьКаталоги", BooleanG5Type.typeSet(), true)
                .build());
        // Returns a readable array of entries; its single argument is a plain string, which the
        // runtime casts to String.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "Find", "Найти", 2).returns(G5TypeSet.typeSet(ReadableArrayG5Type.of(G5TypeSet.typeSet(ZipEntryG5Type.INSTANCE)))).params(1)
                .p("PathPart", "ЧастьПути", StringG5Type.typeSet())
                .build());
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "EncryptedFilesExist", "ЕстьЗашифрованныеФайлы", 3).returns(BooleanG5Type.typeSet()).build());
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "Entries", "Элементы", 4).returns(G5TypeSet.typeSet(ReadableArrayG5Type.of(G5TypeSet.typeSet(ZipEntryG5Type.INSTANCE)))).build());
        // For a path or file source, PathInArchive defaults to an empty string. CompressionLevel
        // takes its type from the enum constant's own type and defaults to NORMAL.
        // EncryptionMethod uses typeSetUndef and defaults to MetaUtilsCt.UNDEF.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "Add", "Добавить", 5).params(4)
                .p("Source", "Источник", G5TypeSet.typeSet(StringG5Type.INSTANCE, FileG5Type.INSTANCE))
                .p("PathInArchive", "ПутьВАрхиве", StringG5Type.typeSet(), "")
                .p("CompressionLevel", "УровеньСжатия", G5TypeSet.typeSet(ZipCompressionLevelG5Enum.NO_COMPRESSION.getG5Type()), ZipCompressionLevelG5Enum.NORMAL)
                .p("EncryptionMethod", "МетодШифрования", G5TypeSet.typeSetUndef(ZipEncryptionMethodG5Type.INSTANCE), MetaUtilsCt.UNDEF)
                .build());
        // For a stream source, PathInArchive has no default and so is required. ModifyTime is
        // inserted at position 3, which pushes EncryptionMethod to position 4; the runtime case 6
        // therefore passes five arguments.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "Add", "Добавить", 6).params(5)
                .p("Source", "Источник", G5TypeSet.typeSet(ReadableStreamG5Type.INSTANCE))
                .p("PathInArchive", "ПутьВАрхиве", StringG5Type.typeSet())
                .p("CompressionLevel", "УровеньСжатия", G5TypeSet.typeSet(ZipCompressionLevelG5Enum.NO_COMPRESSION.getG5Type()), ZipCompressionLevelG5Enum.NORMAL)
                .p("ModifyTime", "ВремяИзменения", G5TypeSet.typeSetUndef(InstantG5Type.INSTANCE), MetaUtilsCt.UNDEF)
                .p("EncryptionMethod", "МетодШифрования", G5TypeSet.typeSetUndef(ZipEncryptionMethodG5Type.INSTANCE), MetaUtilsCt.UNDEF)
                .build());
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "Delete", "Удалить", 7).params(1)
                .p("Entry", "Элемент", G5TypeSet.typeSet(StringG5Type.INSTANCE, ZipEntryG5Type.INSTANCE))
                .build());
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "GetComment", "ПолучитьКомментарий", 8).returns(StringG5Type.typeSet()).build());
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "SetComment", "УстановитьКомментарий", 9).params(1)
                .p("Comment", "Комментарий", StringG5Type.typeSet())
                .build());
        // override marks this as the ToString of the base object type. The runtime answers it with
        // impl.toString(receiver), not with Java's Object.toString.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "ToString", "ВСтроку", 10).override(ObjectG5Type.INSTANCE).returns(StringG5Type.typeSet()).build());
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

    /**
     * The constructor has ordinal 0. Archive is required. Password defaults to an empty string.
     * FileNameEncoding accepts an encoding value or a string and defaults to UTF8, so the runtime
     * passes it on uncast.
     */
    private static List<CompileTimeMetaConstructor> createConstructorList() {
        @SuppressWarnings("UnstableApiUsage")
        ImmutableList.Builder<CompileTimeMetaConstructor> constructors = ImmutableList.builderWithExpectedSize(1);
        constructors.add(
                CtMetaCtorBuilder.ctor(OWNER, 0).params(3)
                        .p("Archive", "Архив", StringG5Type.typeSet())
                        .p("Password", "Пароль", StringG5Type.typeSet(), "")
                        .p("FileNameEncoding", "КодировкаИменФайлов", G5TypeSet.typeSet(EncodingG5Type.INSTANCE, StringG5Type.INSTANCE), EncodingG5Enum.UTF8)
                        .build()
        );
        return constructors.build();
    }
}
