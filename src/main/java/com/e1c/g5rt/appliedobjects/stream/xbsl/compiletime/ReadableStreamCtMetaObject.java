/*
 * Describes, for the compiler, the script-visible members of the readable stream type: five
 * instance methods and two static factory methods. Each member has an English and a Russian name,
 * parameter types, defaults and a return type. The integer passed to meth is the dispatch number
 * that ReadableStreamRtMetaObject.callMethodN switches on, so the numbers 0 to 6 here must stay
 * unique and match its cases. The lists are built once, in the private constructor of the INSTANCE
 * singleton, and the getters return them unchanged.
 */
package com.e1c.g5rt.appliedobjects.stream.xbsl.compiletime;

import static com.e1c.g5rt.types.G5TypeSet.typeSet;
import static com.e1c.g5rt.types.G5TypeSet.typeSetUndef;
import static com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder.meth;
import static com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsCt.UNDEF;

import com.e1c.g5rt.appliedobjects.file.common.FileG5Type;
import com.e1c.g5rt.appliedobjects.stream.common.ReadableStreamG5Type;
import com.e1c.g5rt.appliedobjects.stream.common.WritableStreamG5Type;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.BytesG5Type;
import com.e1c.g5rt.types.base.CloseableG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.enums.EncodingG5Enum;
import com.e1c.g5rt.types.enums.EncodingG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableList.Builder;

import java.util.List;

public final class ReadableStreamCtMetaObject extends CompileMetaObjectBase {

    public static final G5TypeSpec OWNER = ReadableStreamG5Type.INSTANCE;

    /**
     * CopyTo is number 0, and params(2) matches the two p entries. Count defaults to UNDEF, so a
     * call that gives only a target stream passes UNDEF through as the second argument.
     */
    public static final ITypeCtMetaMethod COPYTO_METH = meth(OWNER, "CopyTo", "КопироватьВ", 0)
            .returns(NumberG5Type.typeSet())
            .params(2)
            .p("WritableStream", "ПотокЗаписи", typeSet(WritableStreamG5Type.INSTANCE))
            .p("Count", "Количество", typeSetUndef(NumberG5Type.INSTANCE), UNDEF)
            .build();

    /**
     * This must stay after OWNER and COPYTO_METH. Static fields initialize in text order and the
     * constructor reads both, so moving this line up would build the lists with nulls.
     */
    public static final ReadableStreamCtMetaObject INSTANCE = new ReadableStreamCtMetaObject();

    private final List<ITypeCtMetaMethod> staticMethods;
    private final List<ITypeCtMetaMethod> methods;

    private ReadableStreamCtMetaObject() {
        this.methods = createMethodsList();
        this.staticMethods = createStaticMethodsList();
    }

    private static List<ITypeCtMetaMethod> createMethodsList() {
        // The expected size 5 matches the five instance methods added below, numbers 0 to 4.
        Builder<ITypeCtMetaMethod> nonStaticMethods = ImmutableList.builderWithExpectedSize(5);
        nonStaticMethods.add(COPYTO_METH);
        // File accepts either a file object or a string. Append defaults to false, and the runtime
        // side casts this argument to Boolean.
        nonStaticMethods.add(meth(OWNER, "CopyToFile", "КопироватьВФайл", 1)
                .returns(NumberG5Type.typeSet())
                .params(3)
                .p("File", "Файл", typeSet(FileG5Type.INSTANCE, StringG5Type.INSTANCE))
                .p("Append", "ЗаписатьВКонец", BooleanG5Type.typeSet(), false)
                .p("Count", "Количество", typeSetUndef(NumberG5Type.INSTANCE), UNDEF)
                .build());
        // Encoding may be given as an enum value or as a string, and it defaults to UTF-8.
        nonStaticMethods.add(meth(OWNER, "ReadAsString", "ПрочитатьКакСтроку", 2)
                .returns(StringG5Type.typeSet())
                .params(1)
                .p("Encoding", "Кодировка", typeSet(EncodingG5Type.INSTANCE, StringG5Type.INSTANCE),
                        EncodingG5Enum.UTF8)
                .build());
        nonStaticMethods.add(meth(OWNER, "ReadAsBytes", "ПрочитатьКакБайты", 3)
                .returns(typeSet(BytesG5Type.INSTANCE))
                .build());
        // Close is declared as an override of the closeable base type's method, not as a new
        // member.
        nonStaticMethods.add(meth(OWNER, "Close", "Закрыть", 4)
                .override(CloseableG5Type.INSTANCE)
                .build());
        return nonStaticMethods.build();
    }

    @Override
    public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods() {
        return methods;
    }

    private static List<ITypeCtMetaMethod> createStaticMethodsList() {
        // The static factories take numbers 5 and 6, continuing after the instance methods. This
        // is why the runtime dispatcher checks those two first, without using a receiver.
        Builder<ITypeCtMetaMethod> staticMethods = ImmutableList.builderWithExpectedSize(2);
        staticMethods.add(meth(OWNER, "FromBytes", "ИзБайтов", 5)
                .returns(typeSet(ReadableStreamG5Type.INSTANCE))
                .params(1)
                .p("Data", "Данные", typeSet(BytesG5Type.INSTANCE))
                .build());
        staticMethods.add(meth(OWNER, "FromString", "ИзСтроки", 6)
                .returns(typeSet(ReadableStreamG5Type.INSTANCE))
                .params(2)
                .p("Data", "Данные", StringG5Type.typeSet())
                .p("Encoding", "Кодировка", typeSet(EncodingG5Type.INSTANCE, StringG5Type.INSTANCE),
                        EncodingG5Enum.UTF8)
                .build());
        return staticMethods.build();
    }

    @Override
    public List<? extends ITypeCtMetaMethod> getStaticMetaMethods() {
        return staticMethods;
    }

    @Override
    public G5TypeSpec owner() {
        return OWNER;
    }
}
