/*
 * Declares, for compile time, the members of the ZIP writer type: Add (number 0), which places one
 * stream into the archive under a path, and Write (number 1), which takes no arguments. It also
 * declares two constructors: number 0 without a password and number 1 with a password and an
 * encryption method. The INSTANCE singleton builds immutable lists once. ZipWriterRtMetaObject
 * derives its runtime members from these lists and dispatches on the same numbers.
 */
package com.e1c.g5rt.appliedobjects.zip.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.stream.common.ReadableStreamG5Type;
import com.e1c.g5rt.appliedobjects.stream.common.WritableStreamG5Type;
import com.e1c.g5rt.appliedobjects.zip.common.ZipCompressionLevelG5Enum;
import com.e1c.g5rt.appliedobjects.zip.common.ZipCompressionLevelG5Type;
import com.e1c.g5rt.appliedobjects.zip.common.ZipEncryptionMethodG5Enum;
import com.e1c.g5rt.appliedobjects.zip.common.ZipWriterG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.InstantG5Type;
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

/** Контейнер метаданных объекта "Запись ZIP-архива". */
public final class ZipWriterCtMetaObject extends CompileMetaObjectBase {

    public static final G5TypeSpec OWNER = ZipWriterG5Type.INSTANCE;

    /**
     * Public so the Add descriptor can be referenced directly as well as through the method list.
     * CompressionLevel and ModifyTime also accept Undefined and default to it. The arguments
     * arrive in ZipWriterRtMetaObject.callMethodN as params[0] to params[3] in this order.
     */
    public static final ITypeCtMetaMethod ADD_METH = CtMetaMethodBuilder
            .meth(OWNER, "Add", "Добавить", 0)
            .params(4)
            .p("EntryStream", "ПотокЭлемента", G5TypeSet.typeSet(ReadableStreamG5Type.INSTANCE))
            .p("PathInArchive", "ПутьВАрхиве", StringG5Type.typeSet())
            .p("CompressionLevel", "УровеньСжатия",
                    G5TypeSet.typeSetUndef(ZipCompressionLevelG5Type.INSTANCE), MetaUtilsCt.UNDEF)
            .p("ModifyTime", "ВремяИзменения",
                    G5TypeSet.typeSetUndef(InstantG5Type.INSTANCE), MetaUtilsCt.UNDEF)
            .build();

    /**
     * Must stay below OWNER and ADD_METH: static fields initialize in textual order, and the
     * constructor called here reads both. ADD_METH would otherwise still be null.
     */
    public static final ZipWriterCtMetaObject INSTANCE = new ZipWriterCtMetaObject();

    private final List<ITypeCtMetaMethod> methods;
    private final List<CompileTimeMetaConstructor> ctors;

    private ZipWriterCtMetaObject() {
        this.methods = createMethodsList();
        this.ctors = createConstructorList();
    }

    private static List<ITypeCtMetaMethod> createMethodsList() {
        // @formatter:off
        ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods = ImmutableList.builderWithExpectedSize(2);
        
        nonStaticMethods.add(
            ADD_METH
        );
        
        // No return type is declared, and the runtime case 1 returns null.
        nonStaticMethods.add(
            CtMetaMethodBuilder.meth(OWNER, "Write", "Записать", 1)
            .build()
        );
        
        return nonStaticMethods.build();
        // @formatter:on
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

    private static List<CompileTimeMetaConstructor> createConstructorList() {
        // @formatter:off
        ImmutableList.Builder<CompileTimeMetaConstructor> constructors = ImmutableList.builderWithExpectedSize(2);
        // Indexes read by ZipWriterRtMetaObject.create case 0: 0 stream, 1 compression level
        // (default NORMAL), 2 maximum thread count (default 1), 3 comment (default empty string).
        // Only Stream is required.
        constructors.add(
                CtMetaCtorBuilder.ctor(OWNER, 0)
                .params(4)
                .p("Stream", "Поток", G5TypeSet.typeSet(WritableStreamG5Type.INSTANCE))
                .p("CompressionLevel", "УровеньСжатия",
                        G5TypeSet.typeSet(ZipCompressionLevelG5Enum.NO_COMPRESSION.getG5Type()),
                        ZipCompressionLevelG5Enum.NORMAL)
                .p("MaximumThreadsCount", "МаксимальноеКоличествоПотоков",
                        NumberG5Type.typeSet(), MetaUtilsCt.number(1L))
                .p("Comment", "Комментарий", StringG5Type.typeSet(), "")
                .build()
        );
        
        // Adds Password at index 1, with no default, and EncryptionMethod at index 3, defaulting
        // to ZIP20. This shifts the thread count to index 4 and the comment to index 5, the
        // positions that create case 1 reads.
        constructors.add(
                CtMetaCtorBuilder.ctor(OWNER, 1)
                .params(6)
                .p("Stream", "Поток", G5TypeSet.typeSet(WritableStreamG5Type.INSTANCE))
                .p("Password", "Пароль", StringG5Type.typeSet())
                .p("CompressionLevel", "УровеньСжатия",
                        G5TypeSet.typeSet(ZipCompressionLevelG5Enum.NO_COMPRESSION.getG5Type()),
                        ZipCompressionLevelG5Enum.NORMAL)
                .p("EncryptionMethod", "МетодШифрования",
                        G5TypeSet.typeSet(ZipEncryptionMethodG5Enum.ZIP20.getG5Type()),
                        ZipEncryptionMethodG5Enum.ZIP20)
                .p("MaximumThreadsCount", "МаксимальноеКоличествоПотоков",
                        NumberG5Type.typeSet(), MetaUtilsCt.number(1L))
                .p("Comment", "Комментарий", StringG5Type.typeSet(), "")
                .build()
        );
        
        return constructors.build();
        // @formatter:on
    }

}
