/*
 * Declares, for compile time, what scripts may use on the ZIP reader type: three instance methods
 * (Next returns a boolean, GetEntry a ZIP entry, GetEntryStream a readable stream) and one
 * constructor. Every member has an English name, a Russian name and a number. The private
 * constructor of the INSTANCE singleton builds both immutable lists once, and
 * ZipReaderRtMetaObject builds its runtime members from them.
 */
package com.e1c.g5rt.appliedobjects.zip.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.stream.common.ReadableStreamG5Type;
import com.e1c.g5rt.appliedobjects.zip.common.ZipEntryG5Type;
import com.e1c.g5rt.appliedobjects.zip.common.ZipReaderG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.enums.EncodingG5Enum;
import com.e1c.g5rt.types.enums.EncodingG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaConstructor;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaCtorBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

/** Контейнер метаданных объекта "Чтение ZIP архива". */
public final class ZipReaderCtMetaObject extends CompileMetaObjectBase {

    /**
     * Type that every member here is registered against; owner() returns it here and in
     * ZipReaderRtMetaObject.
     */
    public static final G5TypeSpec OWNER = ZipReaderG5Type.INSTANCE;

    /**
     * Must stay below OWNER: static fields initialize in textual order, and this constructor call
     * reads OWNER through both list builders, so it would see null if OWNER came later.
     */
    public static final ZipReaderCtMetaObject INSTANCE = new ZipReaderCtMetaObject();

    private final List<ITypeCtMetaMethod> methods;
    private final List<CompileTimeMetaConstructor> ctors;

    private ZipReaderCtMetaObject() {
        this.methods = createMethodsList();
        this.ctors = createConstructorList();
    }

    /**
     * Numbers 0, 1 and 2 match the cases in ZipReaderRtMetaObject.callMethodN that call next,
     * getEntry and getEntryStream, so renumbering one side means changing the other.
     */
    private static List<ITypeCtMetaMethod> createMethodsList() {
        // @formatter:off
        ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods = ImmutableList.builderWithExpectedSize(3);
        
        nonStaticMethods.add(
            CtMetaMethodBuilder.meth(OWNER, "Next", "Следующий", 0)
            .returns(BooleanG5Type.typeSet())
            .build()
        );
        
        nonStaticMethods.add(
            CtMetaMethodBuilder.meth(OWNER, "GetEntry", "ПолучитьЭлемент", 1)
            .returns(G5TypeSet.typeSet(ZipEntryG5Type.INSTANCE))
            .build()
        );
        
        nonStaticMethods.add(
                CtMetaMethodBuilder.meth(OWNER, "GetEntryStream", "ПолучитьПотокЭлемента", 2)
                .returns(G5TypeSet.typeSet(ReadableStreamG5Type.INSTANCE))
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
        ImmutableList.Builder<CompileTimeMetaConstructor> constructors = ImmutableList.builderWithExpectedSize(1);
        
        // Only Stream lacks a default; FileNameEncoding accepts an Encoding value or a String and
        // defaults to UTF8. This order fixes the indexes that ZipReaderRtMetaObject.create reads:
        // 0 stream, 1 password, 2 encoding.
        constructors.add(
                CtMetaCtorBuilder.ctor(OWNER, 0)
                .params(3)
                .p("Stream", "Поток", G5TypeSet.typeSet(ReadableStreamG5Type.INSTANCE))
                .p("Password", "Пароль", StringG5Type.typeSet(), "")
                .p("FileNameEncoding", "КодировкаИменФайлов",
                        G5TypeSet.typeSet(EncodingG5Type.INSTANCE, StringG5Type.INSTANCE),
                        EncodingG5Enum.UTF8)
                .build()
        );
        
        return constructors.build();
        // @formatter:on
    }

}
