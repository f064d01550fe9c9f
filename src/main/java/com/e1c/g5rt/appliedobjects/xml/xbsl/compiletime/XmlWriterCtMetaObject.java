/*
 * Declares for the compiler the callable surface of the XML writer type: each instance method with
 * an English and a Russian name, a numeric index, a return type and typed parameters, plus one
 * constructor signature. Both lists are built once through fluent builders when the single
 * INSTANCE is created, and the overriding getters hand them out unchanged. Static field order
 * matters: OWNER and WRITEATTRIBUTEINSTANT_METH are initialized before INSTANCE, because
 * constructing INSTANCE runs createMethodsList, which reads both. Almost every method returns the
 * writer type itself, so a call's result can be used for the next write.
 */
package com.e1c.g5rt.appliedobjects.xml.xbsl.compiletime;

import static com.e1c.g5rt.types.G5TypeSet.typeSet;
import static com.e1c.g5rt.types.G5TypeSet.typeSetUndef;
import static com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaCtorBuilder.ctor;
import static com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder.meth;
import static com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsCt.SKIP;
import static com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsCt.UNDEF;

import com.e1c.g5rt.appliedobjects.stream.common.WritableStreamG5Type;
import com.e1c.g5rt.appliedobjects.xml.common.XmlWriterG5Type;
import com.e1c.g5rt.appliedobjects.xml.common.XmlWriterOptionG5Type;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.BytesG5Type;
import com.e1c.g5rt.types.base.DateG5Type;
import com.e1c.g5rt.types.base.DateTimeG5Type;
import com.e1c.g5rt.types.base.DurationG5Type;
import com.e1c.g5rt.types.base.InstantG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.TimeG5Type;
import com.e1c.g5rt.types.base.TimeZoneG5Type;
import com.e1c.g5rt.types.base.UuidG5Type;
import com.e1c.g5rt.types.enums.EncodingG5Enum;
import com.e1c.g5rt.types.enums.EncodingG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaConstructor;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Holds no state beyond two immutable lists; the described type is fixed by owner() and by every
 * builder call, each of which passes OWNER.
 */
public final class XmlWriterCtMetaObject extends CompileMetaObjectBase {

    /**
     * Private, so INSTANCE stays the only object and the method and constructor lists are built
     * just once.
     */
    private XmlWriterCtMetaObject() {}

    /**
     * Type whose signatures are declared here; each meth and ctor call receives it, and it is also
     * the return type of the chaining methods.
     */
    public static final G5TypeSpec OWNER = XmlWriterG5Type.INSTANCE;

    /**
     * Four-parameter WriteAttributeInstant overload at index 8, held in a public static field
     * instead of being built inline. Its TimeZone and Namespace parameters both default to UNDEF,
     * so a call may pass just Name and Value. It must stay declared above INSTANCE. Otherwise
     * createMethodsList would add null while INSTANCE is constructed, and ImmutableList.Builder
     * rejects null elements.
     */
    public static final ITypeCtMetaMethod WRITEATTRIBUTEINSTANT_METH =
            meth(OWNER, "WriteAttributeInstant", "ЗаписатьАтрибутМомент", 8)
            .returns(typeSet(XmlWriterG5Type.INSTANCE))
            .params(4)
            .p("Name", "Имя", StringG5Type.typeSet())
            .p("Value", "Значение", InstantG5Type.typeSet())
            .p("TimeZone", "ЧасовойПояс", typeSetUndef(TimeZoneG5Type.INSTANCE), UNDEF)
            .p("Namespace", "ПространствоИмен", typeSetUndef(StringG5Type.INSTANCE), UNDEF)
            .build()
            ;

    /**
     * Java runs static initializers in textual order, so this line must stay below OWNER and
     * WRITEATTRIBUTEINSTANT_METH. Moved above them, it would build the lists from null values.
     */
    public static final XmlWriterCtMetaObject INSTANCE = new XmlWriterCtMetaObject();

    /**
     * Instance field initializers run during construction, so this list is built when INSTANCE is
     * created, not on first use.
     */
    private final List<ITypeCtMetaMethod> methods = createMethodsList();
    /**
     * Same for the constructor list; both are ImmutableLists, so the getters return them without
     * copying.
     */
    private final List<CompileTimeMetaConstructor> ctors = createConstructorList();

    /**
     * Builds the entries in index order from 0 to 33, one per number with no gaps; index 8 comes
     * from the shared static field rather than an inline builder. Each entry follows the same
     * pattern: meth(owner, English name, Russian name, index), usually returns, then params(n)
     * followed by exactly n p calls in argument order, then build.
     */
    private static List<ITypeCtMetaMethod> createMethodsList()
    {
        // 34 matches the number of entries added below. It is only a presizing hint, so a mismatch
        // would not fail, but adding a method should keep it in step.
        ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods = ImmutableList.builderWithExpectedSize(34);

        // A p call with a fourth argument, here UNDEF for Namespace, gives that parameter a
        // default, so this method takes two or three arguments. Name and Value have no default and
        // are required.
        nonStaticMethods.add(meth(OWNER, "WriteAttribute", "ЗаписатьАтрибут", 0)
                .returns(typeSet(XmlWriterG5Type.INSTANCE))
                .params(3)
                .p("Name", "Имя", StringG5Type.typeSet())
                .p("Value", "Значение", StringG5Type.typeSet())
                .p("Namespace", "ПространствоИмен", typeSetUndef(StringG5Type.INSTANCE), UNDEF)
                .build());

        nonStaticMethods.add(meth(OWNER, "WriteAttributeBytes", "ЗаписатьАтрибутБайты", 1)
                .returns(typeSet(XmlWriterG5Type.INSTANCE))
                .params(3)
                .p("Name", "Имя", StringG5Type.typeSet())
                .p("Value", "Значение", typeSet(BytesG5Type.INSTANCE))
                .p("Namespace", "ПространствоИмен", typeSetUndef(StringG5Type.INSTANCE), UNDEF)
                .build());

        // Declares exactly the same parameter types as WriteAttributeBytes at index 1; the two
        // signatures differ only in their names and index.
        nonStaticMethods.add(meth(OWNER, "WriteAttributeBytesBase64", "ЗаписатьАтрибутБайтыBase64", 2)
                .returns(typeSet(XmlWriterG5Type.INSTANCE))
                .params(3)
                .p("Name", "Имя", StringG5Type.typeSet())
                .p("Value", "Значение", typeSet(BytesG5Type.INSTANCE))
                .p("Namespace", "ПространствоИмен", typeSetUndef(StringG5Type.INSTANCE), UNDEF)
                .build());

        nonStaticMethods.add(meth(OWNER, "WriteAttributeBoolean", "ЗаписатьАтрибутБулево", 3)
                .returns(typeSet(XmlWriterG5Type.INSTANCE))
                .params(3)
                .p("Name", "Имя", StringG5Type.typeSet())
                .p("Value", "Значение", BooleanG5Type.typeSet())
                .p("Namespace", "ПространствоИмен", typeSetUndef(StringG5Type.INSTANCE), UNDEF)
                .build());

        nonStaticMethods.add(meth(OWNER, "WriteAttributeTime", "ЗаписатьАтрибутВремя", 4)
                .returns(typeSet(XmlWriterG5Type.INSTANCE))
                .params(3)
                .p("Name", "Имя", StringG5Type.typeSet())
                .p("Value", "Значение", TimeG5Type.typeSet())
                .p("Namespace", "ПространствоИмен", typeSetUndef(StringG5Type.INSTANCE), UNDEF)
                .build());

        nonStaticMethods.add(meth(OWNER, "WriteAttributeDate", "ЗаписатьАтрибутДата", 5)
                .returns(typeSet(XmlWriterG5Type.INSTANCE))
                .params(3)
                .p("Name", "Имя", StringG5Type.typeSet())
                .p("Value", "Значение", DateG5Type.typeSet())
                .p("Namespace", "ПространствоИмен", typeSetUndef(StringG5Type.INSTANCE), UNDEF)
                .build());

        nonStaticMethods.add(meth(OWNER, "WriteAttributeDateTime", "ЗаписатьАтрибутДатаВремя", 6)
                .returns(typeSet(XmlWriterG5Type.INSTANCE))
                .params(3)
                .p("Name", "Имя", StringG5Type.typeSet())
                .p("Value", "Значение", DateTimeG5Type.typeSet())
                .p("Namespace", "ПространствоИмен", typeSetUndef(StringG5Type.INSTANCE), UNDEF)
                .build());

        nonStaticMethods.add(meth(OWNER, "WriteAttributeDuration", "ЗаписатьАтрибутДлительность", 7)
                .returns(typeSet(XmlWriterG5Type.INSTANCE))
                .params(3)
                .p("Name", "Имя", StringG5Type.typeSet())
                .p("Value", "Значение", DurationG5Type.typeSet())
                .p("Namespace", "ПространствоИмен", typeSetUndef(StringG5Type.INSTANCE), UNDEF)
                .build());

        // ЗаписатьАтрибутМомент (1я версия)
        nonStaticMethods.add(WRITEATTRIBUTEINSTANT_METH);

        // Shares both names with index 8 but has three parameters, and Namespace here is required:
        // it has a plain string type set and no default. So the two overloads differ in their
        // third slot: index 8 takes an optional TimeZone there, this one a mandatory Namespace.
        nonStaticMethods.add(meth(OWNER, "WriteAttributeInstant", "ЗаписатьАтрибутМомент", 9) // 2я версия
                .returns(typeSet(XmlWriterG5Type.INSTANCE))
                .params(3)
                .p("Name", "Имя", StringG5Type.typeSet())
                .p("Value", "Значение", InstantG5Type.typeSet())
                .p("Namespace", "ПространствоИмен", StringG5Type.typeSet())
                .build());

        nonStaticMethods.add(meth(OWNER, "WriteAttributeUuid", "ЗаписатьАтрибутУуид", 10)
                .returns(typeSet(XmlWriterG5Type.INSTANCE))
                .params(3)
                .p("Name", "Имя", StringG5Type.typeSet())
                .p("Value", "Значение", UuidG5Type.typeSet())
                .p("Namespace", "ПространствоИмен", typeSetUndef(StringG5Type.INSTANCE), UNDEF)
                .build());

        nonStaticMethods.add(meth(OWNER, "WriteAttributeNumber", "ЗаписатьАтрибутЧисло", 11)
                .returns(typeSet(XmlWriterG5Type.INSTANCE))
                .params(3)
                .p("Name", "Имя", StringG5Type.typeSet())
                .p("Value", "Значение", NumberG5Type.typeSet())
                .p("Namespace", "ПространствоИмен", typeSetUndef(StringG5Type.INSTANCE), UNDEF)
                .build());

        nonStaticMethods.add(meth(OWNER, "WriteRaw", "ЗаписатьБезОбработки", 12)
                .returns(typeSet(XmlWriterG5Type.INSTANCE))
                .params(1)
                .p("Value", "Значение", StringG5Type.typeSet())
                .build());

        nonStaticMethods.add(meth(OWNER, "WriteProcessingInstruction", "ЗаписатьИнструкциюОбработки", 13)
                .returns(typeSet(XmlWriterG5Type.INSTANCE))
                .params(2)
                .p("Target", "Цель", StringG5Type.typeSet())
                .p("Data", "Данные", StringG5Type.typeSet())
                .build());

        nonStaticMethods.add(meth(OWNER, "WriteComment", "ЗаписатьКомментарий", 14)
                .returns(typeSet(XmlWriterG5Type.INSTANCE))
                .params(1)
                .p("Comment", "Комментарий", StringG5Type.typeSet())
                .build());

        // Namespace and AddIndents are both built with typeSetUndef and an UNDEF default. So
        // WriteStartElement can be called with the name alone, or with a name and namespace.
        nonStaticMethods.add(meth(OWNER, "WriteStartElement", "ЗаписатьНачалоЭлемента", 15)
                .returns(typeSet(XmlWriterG5Type.INSTANCE))
                .params(3)
                .p("Name", "Имя", StringG5Type.typeSet())
                .p("Namespace", "ПространствоИмен", typeSetUndef(StringG5Type.INSTANCE), UNDEF)
                .p("AddIndents", "ДобавлятьОтступы", typeSetUndef(BooleanG5Type.INSTANCE), UNDEF)
                .build());

        // Its only parameter has a default, so a call with no arguments matches this signature.
        nonStaticMethods.add(meth(OWNER, "WriteEndElement", "ЗаписатьКонецЭлемента", 16)
                .returns(typeSet(XmlWriterG5Type.INSTANCE))
                .params(1)
                .p("AddIndents", "ДобавлятьОтступы", typeSetUndef(BooleanG5Type.INSTANCE), UNDEF)
                .build());

        // No params call is made, so this signature takes no arguments at all.
        nonStaticMethods.add(meth(OWNER, "WriteStartDocument", "ЗаписатьНачалоДокумента", 17)
                .returns(typeSet(XmlWriterG5Type.INSTANCE))
                .build());

        nonStaticMethods.add(meth(OWNER, "WriteCDataSection", "ЗаписатьСекциюCData", 18)
                .returns(typeSet(XmlWriterG5Type.INSTANCE))
                .params(1)
                .p("Data", "Данные", StringG5Type.typeSet())
                .build());

        nonStaticMethods.add(meth(OWNER, "WriteNamespaceMapping", "ЗаписатьСоответствиеПространстваИмен", 19)
                .returns(typeSet(XmlWriterG5Type.INSTANCE))
                .params(2)
                .p("Prefix", "Префикс", StringG5Type.typeSet())
                .p("Namespace", "ПространствоИмен", StringG5Type.typeSet())
                .build());

        nonStaticMethods.add(meth(OWNER, "WriteEntityReference", "ЗаписатьСсылкуНаСущность", 20)
                .returns(typeSet(XmlWriterG5Type.INSTANCE))
                .params(1)
                .p("ReferenceName", "ИмяСсылки", StringG5Type.typeSet())
                .build());

        nonStaticMethods.add(meth(OWNER, "WriteText", "ЗаписатьТекст", 21)
                .returns(typeSet(XmlWriterG5Type.INSTANCE))
                .params(1)
                .p("Text", "Текст", StringG5Type.typeSet())
                .build());

        nonStaticMethods.add(meth(OWNER, "WriteBytes", "ЗаписатьБайты", 22)
                .returns(typeSet(XmlWriterG5Type.INSTANCE))
                .params(1)
                .p("Value", "Значение", typeSet(BytesG5Type.INSTANCE))
                .build());

        nonStaticMethods.add(meth(OWNER, "WriteBytesBase64", "ЗаписатьБайтыBase64", 23)
                .returns(typeSet(XmlWriterG5Type.INSTANCE))
                .params(1)
                .p("Value", "Значение", typeSet(BytesG5Type.INSTANCE))
                .build());

        nonStaticMethods.add(meth(OWNER, "WriteBoolean", "ЗаписатьБулево", 24)
                .returns(typeSet(XmlWriterG5Type.INSTANCE))
                .params(1)
                .p("Value", "Значение", BooleanG5Type.typeSet())
                .build());

        nonStaticMethods.add(meth(OWNER, "WriteTime", "ЗаписатьВремя", 25)
                .returns(typeSet(XmlWriterG5Type.INSTANCE))
                .params(1)
                .p("Value", "Значение", TimeG5Type.typeSet())
                .build());

        nonStaticMethods.add(meth(OWNER, "WriteDate", "ЗаписатьДату", 26)
                .returns(typeSet(XmlWriterG5Type.INSTANCE))
                .params(1)
                .p("Value", "Значение", DateG5Type.typeSet())
                .build());

        nonStaticMethods.add(meth(OWNER, "WriteDateTime", "ЗаписатьДатаВремя", 27)
                .returns(typeSet(XmlWriterG5Type.INSTANCE))
                .params(1)
                .p("Value", "Значение", DateTimeG5Type.typeSet())
                .build());

        nonStaticMethods.add(meth(OWNER, "WriteDuration", "ЗаписатьДлительность", 28)
                .returns(typeSet(XmlWriterG5Type.INSTANCE))
                .params(1)
                .p("Value", "Значение", DurationG5Type.typeSet())
                .build());

        // As in the index-8 attribute overload, TimeZone is optional here; with only Value given,
        // it defaults to UNDEF.
        nonStaticMethods.add(meth(OWNER, "WriteInstant", "ЗаписатьМомент", 29)
                .returns(typeSet(XmlWriterG5Type.INSTANCE))
                .params(2)
                .p("Value", "Значение", InstantG5Type.typeSet())
                .p("TimeZone", "ЧасовойПояс", typeSetUndef(TimeZoneG5Type.INSTANCE), UNDEF)
                .build());

        nonStaticMethods.add(meth(OWNER, "WriteUuid", "ЗаписатьУуид", 30)
                .returns(typeSet(XmlWriterG5Type.INSTANCE))
                .params(1)
                .p("Value", "Значение", UuidG5Type.typeSet())
                .build());

        nonStaticMethods.add(meth(OWNER, "WriteNumber", "ЗаписатьЧисло", 31)
                .returns(typeSet(XmlWriterG5Type.INSTANCE))
                .params(1)
                .p("Value", "Значение", NumberG5Type.typeSet())
                .build());

        // Unlike every other entry, no returns call is made. So WriteEndDocument declares no
        // return type and takes no parameters.
        nonStaticMethods.add(meth(OWNER, "WriteEndDocument", "ЗаписатьКонецДокумента", 32)
                .build());

        // Only Name is required. InternalSubset, SystemId and PublicId each default to UNDEF, so a
        // call may pass from one to four arguments. The last two use the same label in both
        // languages.
        nonStaticMethods.add(meth(OWNER, "WriteDocumentType", "ЗаписатьТипДокумента", 33)
                .returns(typeSet(XmlWriterG5Type.INSTANCE))
                .params(4)
                .p("Name", "Имя", StringG5Type.typeSet())
                .p("InternalSubset", "ВнутреннееПодмножество", typeSetUndef(StringG5Type.INSTANCE), UNDEF)
                .p("SystemId", "SystemId", typeSetUndef(StringG5Type.INSTANCE), UNDEF)
                .p("PublicId", "PublicId", typeSetUndef(StringG5Type.INSTANCE), UNDEF)
                .build());

        // build yields an immutable list, so the methods field can be shared across callers.
        return nonStaticMethods.build();
    }

    @Override
    public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods() {
        // Returns the list built at construction, in index order; callers cannot modify it because
        // it is an ImmutableList.
        return methods;
    }

    @Override
    public G5TypeSpec owner() {
        // Same type that every meth and ctor call in this class receives, so owner() and the
        // declared signatures agree.
        return OWNER;
    }

    @Override
    public List<? extends IParameterCollection> getMetaConstructors() {
        // The wider element type compiles because each CompileTimeMetaConstructor is an
        // IParameterCollection; callers receive the one-element list built by
        // createConstructorList.
        return ctors;
    }

    /**
     * Builds exactly one constructor at index 0, and the expected size of 1 matches it.
     */
    private static List<CompileTimeMetaConstructor> createConstructorList() {
        ImmutableList.Builder<CompileTimeMetaConstructor> constructors = ImmutableList.builderWithExpectedSize(1);

        // Stream is required and must be a writable stream. Options defaults to SKIP. Encoding
        // accepts either an Encoding enum value or a string and defaults to EncodingG5Enum.UTF8,
        // so a writer can be created from a stream alone.
        constructors.add(ctor(OWNER, 0)
            .params(3)
            .p("Stream", "Поток", typeSet(WritableStreamG5Type.INSTANCE))
            .p("Options", "Настройки", typeSet(XmlWriterOptionG5Type.INSTANCE), SKIP)
            .p("Encoding", "Кодировка", typeSet(EncodingG5Type.INSTANCE, StringG5Type.INSTANCE), EncodingG5Enum.UTF8)
            .build());

        return constructors.build();
    }
}
