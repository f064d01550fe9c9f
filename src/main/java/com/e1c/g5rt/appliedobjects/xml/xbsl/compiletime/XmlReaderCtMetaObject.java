/*
 * Describes, for compile time, the XML reader type held in OWNER: its instance methods, its
 * read-only properties and its constructors, each with an English name, a Russian name, a number,
 * parameter type sets and a result type set. The builder helpers meth, prop and ctor produce each
 * descriptor. The private constructor of the single INSTANCE fills three Guava immutable lists
 * once, and the overridden getters of CompileMetaObjectBase hand those same lists back on every
 * call. Static fields initialise in source order, so OWNER and ATTRIBUTEVALUEASBOOLEAN_METH must
 * stay declared above INSTANCE.
 */
package com.e1c.g5rt.appliedobjects.xml.xbsl.compiletime;

import static com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaCtorBuilder.ctor;
import static com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder.meth;
import static com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder.prop;
import static com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsCt.SKIP;
import static com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsCt.UNDEF;

import com.e1c.g5rt.appliedobjects.stream.common.ReadableStreamG5Type;
import com.e1c.g5rt.appliedobjects.xml.common.XmlNodeKindG5Type;
import com.e1c.g5rt.appliedobjects.xml.common.XmlReaderG5Type;
import com.e1c.g5rt.appliedobjects.xml.common.XmlReaderOptionsG5Type;
import com.e1c.g5rt.appliedobjects.xml.common.xpath.XmlReaderXPathExpressionG5Type;
import com.e1c.g5rt.types.G5TypeSet;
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
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaConstructor;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Метаданные компонента на этапе компиляции.
 */
public final class XmlReaderCtMetaObject extends CompileMetaObjectBase {

    /**
     * Owner type that every method, property and constructor descriptor below is built against,
     * and the value that owner() reports.
     */
    public static final G5TypeSpec OWNER = XmlReaderG5Type.INSTANCE;

    /**
     * Kept as a public constant, unlike the other method descriptors, and added to the methods
     * list at its slot with number 25. It must be initialised before INSTANCE runs
     * createMethodsList; otherwise the builder would receive null, and Guava's builder throws
     * NullPointerException on null elements.
     */
    public static final ITypeCtMetaMethod ATTRIBUTEVALUEASBOOLEAN_METH
            = meth(OWNER, "AttributeValueAsBoolean",
            "ЗначениеАтрибутаКакБулево", 25)
            .returns(BooleanG5Type.typeSet())
            .params(2)
            .p("Name", "Имя", StringG5Type.typeSet())
            .p("Namespace", "ПространствоИмен",
                    G5TypeSet.typeSetUndef(StringG5Type.INSTANCE), UNDEF)
            .build();

    /**
     * Единственный экземпляр.
     */
    public static final XmlReaderCtMetaObject INSTANCE = new XmlReaderCtMetaObject();

    /**
     * Method descriptors, built once by createMethodsList and returned as is by
     * getPermanentMetaMethods.
     */
    private final List<ITypeCtMetaMethod> methods;

    /**
     * Property descriptors, built once by createPropertiesList and returned by
     * getPermanentMetaProperties.
     */
    private final List<ITypeCtMetaProperty> properties;

    /**
     * Constructor descriptors, built once by createConstructorList and returned by
     * getMetaConstructors.
     */
    private final List<CompileTimeMetaConstructor> ctors;

    // Является Singleton'ом
    private XmlReaderCtMetaObject() {
        // Each factory is static and depends only on static fields, so these three calls can run
        // in any order, provided those static fields are already set.
        methods = createMethodsList();
        properties = createPropertiesList();
        ctors = createConstructorList();
    }

    /**
     * Builds the 37 method descriptors, numbered 0 through 36 in the same order they are added,
     * including two numbers that share one method name.
     */
    private static List<ITypeCtMetaMethod> createMethodsList() {
        // The expected size of 37 equals the number of add calls below; it only presizes the
        // builder and does not limit it.
        ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods = ImmutableList.builderWithExpectedSize(37);
        // Shape used throughout: meth takes the owner, the English name, the Russian name and a
        // number; returns gives the result type set; build finishes the descriptor. Methods
        // without a params call take no arguments.
        nonStaticMethods.add(meth(OWNER, "Next", "Следующий", 0)
                .returns(BooleanG5Type.typeSet())
                .build());
        nonStaticMethods.add(meth(OWNER, "Skip", "Пропустить", 1)
                .returns(BooleanG5Type.typeSet())
                .build());
        // params(2) announces the count, and exactly two p calls follow, each with English name,
        // Russian name and type set. A fourth argument is a default: here Namespace accepts a
        // string or undefined and defaults to UNDEF, while Name has no default.
        nonStaticMethods.add(meth(OWNER, "NextTo", "СледующийДо", 2)
                .returns(BooleanG5Type.typeSet())
                .params(2)
                .p("Name", "Имя", StringG5Type.typeSet())
                .p("Namespace", "ПространствоИмен",
                        G5TypeSet.typeSetUndef(StringG5Type.INSTANCE), UNDEF)
                .build());
        // The only parameter is typed to the XPath expression type of the reader, not to a string.
        nonStaticMethods.add(meth(OWNER, "NextByXPathExpression", "СледующийПоВыражениюXPath", 3)
                .returns(BooleanG5Type.typeSet())
                .params(1)
                .p("Expression", "Выражение", G5TypeSet.typeSet(XmlReaderXPathExpressionG5Type.INSTANCE))
                .build());
        // This method and the Base64 variant below share the same signature and result type set;
        // only their names and numbers differ.
        nonStaticMethods.add(meth(OWNER, "ReadContentAsBytes", "ПрочитатьСодержимоеКакБайты", 4)
                .returns(G5TypeSet.typeSet(BytesG5Type.INSTANCE))
                .build());
        nonStaticMethods.add(meth(OWNER, "ReadContentAsBytesBase64", "ПрочитатьСодержимоеКакБайтыBase64", 5)
                .returns(G5TypeSet.typeSet(BytesG5Type.INSTANCE))
                .build());
        nonStaticMethods.add(meth(OWNER, "ReadContentAsBoolean", "ПрочитатьСодержимоеКакБулево", 6)
                .returns(BooleanG5Type.typeSet())
                .build());
        nonStaticMethods.add(meth(OWNER, "ReadContentAsTime", "ПрочитатьСодержимоеКакВремя", 7)
                .returns(TimeG5Type.typeSet())
                .build());
        nonStaticMethods.add(meth(OWNER, "ReadContentAsDate", "ПрочитатьСодержимоеКакДату", 8)
                .returns(DateG5Type.typeSet())
                .build());
        nonStaticMethods.add(meth(OWNER, "ReadContentAsDateTime", "ПрочитатьСодержимоеКакДатаВремя", 9)
                .returns(DateTimeG5Type.typeSet())
                .build());
        nonStaticMethods.add(meth(OWNER, "ReadContentAsDuration", "ПрочитатьСодержимоеКакДлительность", 10)
                .returns(DurationG5Type.typeSet())
                .build());
        // TimeZone gets SKIP from MetaUtilsCt as its default rather than UNDEF, and its type set
        // does not include undefined.
        nonStaticMethods.add(meth(OWNER, "ReadContentAsInstant", "ПрочитатьСодержимоеКакМомент", 11)
                .returns(InstantG5Type.typeSet())
                .params(1)
                .p("TimeZone", "ЧасовойПояс",
                        G5TypeSet.typeSet(TimeZoneG5Type.INSTANCE), SKIP)
                .build());
        nonStaticMethods.add(meth(OWNER, "ReadContentAsNumber", "ПрочитатьСодержимоеКакЧисло", 12)
                .returns(NumberG5Type.typeSet())
                .build());
        nonStaticMethods.add(meth(OWNER, "ReadContentAsString", "ПрочитатьСодержимоеКакСтроку", 13)
                .returns(StringG5Type.typeSet())
                .build());
        nonStaticMethods.add(meth(OWNER, "ReadContentAsUuid", "ПрочитатьСодержимоеКакУуид", 14)
                .returns(UuidG5Type.typeSet())
                .build());
        nonStaticMethods.add(meth(OWNER, "IsEmptyElement", "ЭтоПустойЭлемент", 15)
                .returns(BooleanG5Type.typeSet())
                .build());
        nonStaticMethods.add(meth(OWNER, "AttributeCount", "КоличествоАтрибутов", 16)
                .returns(NumberG5Type.typeSet())
                .build());
        // The index-based attribute accessors at numbers 17 to 21 all take a single Number Index
        // and return a plain string set.
        nonStaticMethods.add(meth(OWNER, "AttributeLocalName", "ЛокальноеИмяАтрибута", 17)
                .returns(StringG5Type.typeSet())
                .params(1)
                .p("Index", "Индекс", NumberG5Type.typeSet())
                .build());
        nonStaticMethods.add(meth(OWNER, "AttributeName", "ИмяАтрибута", 18)
                .returns(StringG5Type.typeSet())
                .params(1)
                .p("Index", "Индекс", NumberG5Type.typeSet())
                .build());
        nonStaticMethods.add(meth(OWNER, "AttributeNamespace", "ПространствоИменАтрибута", 19)
                .returns(StringG5Type.typeSet())
                .params(1)
                .p("Index", "Индекс", NumberG5Type.typeSet())
                .build());
        nonStaticMethods.add(meth(OWNER, "AttributePrefix", "ПрефиксАтрибута", 20)
                .returns(StringG5Type.typeSet())
                .params(1)
                .p("Index", "Индекс", NumberG5Type.typeSet())
                .build());
        nonStaticMethods.add(meth(OWNER, "AttributeValueByIndex", "ЗначениеАтрибутаПоИндексу", 21)
                .returns(StringG5Type.typeSet())
                .params(1)
                .p("Index", "Индекс", NumberG5Type.typeSet())
                .build());
        // Unlike AttributeValueByIndex, the name-based lookup returns a set that also allows
        // undefined.
        nonStaticMethods.add(meth(OWNER, "AttributeValue", "ЗначениеАтрибута", 22)
                .returns(G5TypeSet.typeSetUndef(StringG5Type.INSTANCE))
                .params(2)
                .p("Name", "Имя", StringG5Type.typeSet())
                .p("Namespace", "ПространствоИмен",
                        G5TypeSet.typeSetUndef(StringG5Type.INSTANCE), UNDEF)
                .build());
        nonStaticMethods.add(meth(OWNER, "AttributeValueAsBytes", "ЗначениеАтрибутаКакБайты", 23)
                .returns(G5TypeSet.typeSet(BytesG5Type.INSTANCE))
                .params(2)
                .p("Name", "Имя", StringG5Type.typeSet())
                .p("Namespace", "ПространствоИмен",
                        G5TypeSet.typeSetUndef(StringG5Type.INSTANCE), UNDEF)
                .build());
        nonStaticMethods.add(meth(OWNER, "AttributeValueAsBytesBase64", "ЗначениеАтрибутаКакБайтыBase64", 24)
                .returns(G5TypeSet.typeSet(BytesG5Type.INSTANCE))
                .params(2)
                .p("Name", "Имя", StringG5Type.typeSet())
                .p("Namespace", "ПространствоИмен",
                        G5TypeSet.typeSetUndef(StringG5Type.INSTANCE), UNDEF)
                .build());
        // Reuses the public constant so its number 25 stays between 24 and 26. The name-based
        // attribute readers from 23 to 33 share the Name plus defaulted Namespace pair.
        nonStaticMethods.add(ATTRIBUTEVALUEASBOOLEAN_METH);
        nonStaticMethods.add(meth(OWNER, "AttributeValueAsTime", "ЗначениеАтрибутаКакВремя", 26)
                .returns(TimeG5Type.typeSet())
                .params(2)
                .p("Name", "Имя", StringG5Type.typeSet())
                .p("Namespace", "ПространствоИмен",
                        G5TypeSet.typeSetUndef(StringG5Type.INSTANCE), UNDEF)
                .build());
        nonStaticMethods.add(meth(OWNER, "AttributeValueAsDate", "ЗначениеАтрибутаКакДата", 27)
                .returns(DateG5Type.typeSet())
                .params(2)
                .p("Name", "Имя", StringG5Type.typeSet())
                .p("Namespace", "ПространствоИмен",
                        G5TypeSet.typeSetUndef(StringG5Type.INSTANCE), UNDEF)
                .build());
        nonStaticMethods.add(meth(OWNER, "AttributeValueAsDateTime", "ЗначениеАтрибутаКакДатаВремя", 28)
                .returns(DateTimeG5Type.typeSet())
                .params(2)
                .p("Name", "Имя", StringG5Type.typeSet())
                .p("Namespace", "ПространствоИмен",
                        G5TypeSet.typeSetUndef(StringG5Type.INSTANCE), UNDEF)
                .build());
        nonStaticMethods.add(meth(OWNER, "AttributeValueAsDuration", "ЗначениеАтрибутаКакДлительность", 29)
                .returns(DurationG5Type.typeSet())
                .params(2)
                .p("Name", "Имя", StringG5Type.typeSet())
                .p("Namespace", "ПространствоИмен",
                        G5TypeSet.typeSetUndef(StringG5Type.INSTANCE), UNDEF)
                .build());
        // First of two descriptors named AttributeValueAsInstant: three parameters, with Namespace
        // defaulting to UNDEF and TimeZone defaulting to SKIP.
        nonStaticMethods.add(meth(OWNER, "AttributeValueAsInstant", "ЗначениеАтрибутаКакМомент", 30)
                .returns(InstantG5Type.typeSet())
                .params(3)
                .p("Name", "Имя", StringG5Type.typeSet())
                .p("Namespace", "ПространствоИмен",
                        G5TypeSet.typeSetUndef(StringG5Type.INSTANCE), UNDEF)
                .p("TimeZone", "ЧасовойПояс",
                        G5TypeSet.typeSet(TimeZoneG5Type.INSTANCE), SKIP)
                .build());
        // Second AttributeValueAsInstant, number 31: only Name and TimeZone, and neither has a
        // default. A two-argument call can therefore match either entry, depending on whether the
        // second argument fits the Namespace set or the TimeZone set.
        nonStaticMethods.add(meth(OWNER, "AttributeValueAsInstant", "ЗначениеАтрибутаКакМомент", 31)
                .returns(InstantG5Type.typeSet())
                .params(2)
                .p("Name", "Имя", StringG5Type.typeSet())
                .p("TimeZone", "ЧасовойПояс",
                                G5TypeSet.typeSet(TimeZoneG5Type.INSTANCE))
                .build());
        nonStaticMethods.add(meth(OWNER, "AttributeValueAsNumber", "ЗначениеАтрибутаКакЧисло", 32)
                .returns(NumberG5Type.typeSet())
                .params(2)
                .p("Name", "Имя", StringG5Type.typeSet())
                .p("Namespace", "ПространствоИмен",
                        G5TypeSet.typeSetUndef(StringG5Type.INSTANCE), UNDEF)
                .build());
        nonStaticMethods.add(meth(OWNER, "AttributeValueAsUuid", "ЗначениеАтрибутаКакУуид", 33)
                .returns(UuidG5Type.typeSet())
                .params(2)
                .p("Name", "Имя", StringG5Type.typeSet())
                .p("Namespace", "ПространствоИмен",
                        G5TypeSet.typeSetUndef(StringG5Type.INSTANCE), UNDEF)
                .build());
        // The count here and the two index-based accessors after it, numbered 35 and 36, describe
        // namespace declarations separately from attributes.
        nonStaticMethods.add(meth(OWNER, "NamespaceDeclarationCount", "КоличествоОбъявленийПространствИмен", 34)
                .returns(NumberG5Type.typeSet())
                .build());
        nonStaticMethods.add(meth(OWNER, "NamespaceDeclarationPrefix", "ПрефиксОбъявленияПространстваИмен", 35)
                .returns(StringG5Type.typeSet())
                .params(1)
                .p("Index", "Индекс", NumberG5Type.typeSet())
                .build());
        nonStaticMethods.add(meth(OWNER, "NamespaceDeclaration", "ОбъявлениеПространстваИмен", 36)
                .returns(StringG5Type.typeSet())
                .params(1)
                .p("Index", "Индекс", NumberG5Type.typeSet())
                .build());
        // Produces the immutable list kept in the methods field; nothing adds to it after
        // construction.
        return nonStaticMethods.build();
    }

    /**
     * Returns the same immutable list on every call, so callers cannot change it.
     */
    @Override
    public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods() {
        return methods;
    }

    /**
     * Builds ten property descriptors, numbered 0 through 9 in insertion order, matching the
     * expected size.
     */
    private static List<ITypeCtMetaProperty> createPropertiesList() {
        ImmutableList.Builder<ITypeCtMetaProperty> properties = ImmutableList.builderWithExpectedSize(10);
        // Every property here is marked readonly; types gives the value type set, and prop takes
        // the owner, the two names and a number like meth.
        properties.add(prop(OWNER, "Name", "Имя", 0)
                .types(StringG5Type.typeSet())
                .readonly()
                .build());
        properties.add(prop(OWNER, "LocalName", "ЛокальноеИмя", 1)
                .types(StringG5Type.typeSet())
                .readonly()
                .build());
        properties.add(prop(OWNER, "Value", "Значение", 2)
                .types(StringG5Type.typeSet())
                .readonly()
                .build());
        // NodeKind allows undefined in addition to the node kind type, unlike the string and
        // boolean properties around it.
        properties.add(prop(OWNER, "NodeKind", "ВидУзла", 3)
                .types(G5TypeSet.typeSetUndef(XmlNodeKindG5Type.INSTANCE))
                .readonly()
                .build());
        properties.add(prop(OWNER, "Prefix", "Префикс", 4)
                .types(StringG5Type.typeSet())
                .readonly()
                .build());
        properties.add(prop(OWNER, "Namespace", "ПространствоИмен", 5)
                .types(StringG5Type.typeSet())
                .readonly()
                .build());
        properties.add(prop(OWNER, "HasValue", "ИмеетЗначение", 6)
                .types(BooleanG5Type.typeSet())
                .readonly()
                .build());
        properties.add(prop(OWNER, "HasName", "ИмеетИмя", 7)
                .types(BooleanG5Type.typeSet())
                .readonly()
                .build());
        properties.add(prop(OWNER, "Standalone", "Автономный", 8)
                .types(BooleanG5Type.typeSet())
                .readonly()
                .build());
        // XmlVersion is the other property whose type set allows undefined; Name, Value and the
        // other string properties do not.
        properties.add(prop(OWNER, "XmlVersion", "ВерсияXml", 9)
                .types(G5TypeSet.typeSetUndef(StringG5Type.INSTANCE))
                .readonly()
                .build());
        // Returns the immutable list stored in the properties field.
        return properties.build();
    }

    @Override
    public List<? extends ITypeCtMetaProperty> getPermanentMetaProperties() {
        // Hands back the list built in the constructor unchanged.
        return properties;
    }

    @Override
    public G5TypeSpec owner() {
        // Reports the same type the descriptors were built against.
        return OWNER;
    }

    @Override
    public List<? extends IParameterCollection> getMetaConstructors() {
        // The constructor descriptors are returned through the wider IParameterCollection list
        // type that the base class declares.
        return ctors;
    }

    /**
     * Builds two constructor overloads, numbered 0 and 1, that differ in the type of Source.
     */
    private static List<CompileTimeMetaConstructor> createConstructorList() {
        ImmutableList.Builder<CompileTimeMetaConstructor> constructors = ImmutableList.builderWithExpectedSize(2);
        // Overload 0 reads from a string Source; Options defaults to SKIP, so a call with only
        // Source matches this descriptor.
        constructors.add(ctor(OWNER, 0)
                .params(2)
                .p("Source", "Источник", StringG5Type.typeSet())
                .p("Options", "Настройки", G5TypeSet.typeSet(XmlReaderOptionsG5Type.INSTANCE), SKIP)
                .build());
        // Overload 1 reads from a readable stream. Options defaults to SKIP, and Encoding accepts
        // either an encoding enum value or a string, defaulting to EncodingG5Enum.UTF8 when it is
        // omitted.
        constructors.add(ctor(OWNER, 1)
                .params(3)
                .p("Source", "Источник", G5TypeSet.typeSet(ReadableStreamG5Type.INSTANCE))
                .p("Options", "Настройки", G5TypeSet.typeSet(XmlReaderOptionsG5Type.INSTANCE), SKIP)
                .p("Encoding", "Кодировка",
                        G5TypeSet.typeSet(EncodingG5Type.INSTANCE, StringG5Type.INSTANCE), EncodingG5Enum.UTF8)
                .build());
        // Returns the immutable list stored in ctors.
        return constructors.build();
    }

}
