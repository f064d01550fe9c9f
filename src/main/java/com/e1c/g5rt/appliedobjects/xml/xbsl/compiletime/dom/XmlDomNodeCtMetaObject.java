/*
 * Declares, for the compiler, the script-visible shape of the XML DOM node type: sixteen instance
 * methods and four read-only properties. Each member has an English and a Russian name, a member
 * number, and result and parameter type sets. The lists are built once in the singleton's private
 * constructor and returned as they are. XmlDomNodeRtMetaObject reuses these lists and dispatches
 * on the same member numbers, so the numbers here must stay in step with its switch cases.
 */
package com.e1c.g5rt.appliedobjects.xml.xbsl.compiletime.dom;

import static com.e1c.g5rt.types.G5TypeSet.typeSet;
import static com.e1c.g5rt.types.G5TypeSet.typeSetUndef;
import static com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder.meth;
import static com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder.prop;

import com.e1c.g5rt.appliedobjects.xml.common.dom.XmlDomNodeG5Type;
import com.e1c.g5rt.appliedobjects.xml.common.dom.XmlDomNodeKindG5Type;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.BytesG5Type;
import com.e1c.g5rt.types.base.DateG5Type;
import com.e1c.g5rt.types.base.DateTimeG5Type;
import com.e1c.g5rt.types.base.DurationG5Type;
import com.e1c.g5rt.types.base.InstantG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.TimeG5Type;
import com.e1c.g5rt.types.base.TimeZoneG5Type;
import com.e1c.g5rt.types.base.UuidG5Type;
import com.e1c.g5rt.types.collections.ReadableArrayG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsCt;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class XmlDomNodeCtMetaObject extends CompileMetaObjectBase {

	/**
	 * Must stay above INSTANCE. Static fields initialize in textual order and the constructor
	 * passes OWNER to every builder, so swapping the two lines would build every member with a
	 * null owner.
	 */
	public static final G5TypeSpec OWNER = XmlDomNodeG5Type.INSTANCE;

    public static final XmlDomNodeCtMetaObject INSTANCE = new XmlDomNodeCtMetaObject();

    /**
     * Both lists are immutable and built once, then handed out by reference to the compiler and to
     * the runtime meta object.
     */
    private final List<ITypeCtMetaMethod> methods;
    private final List<ITypeCtMetaProperty> properties;

    private XmlDomNodeCtMetaObject() {
        this.methods = createMethodsList();
        this.properties = createPropertiesList();
    }

    /**
     * The fourth meth argument is the member number used by the runtime switch. Numbers run from 0
     * to 15 without gaps, matching the expected size of 16.
     */
    private static List<ITypeCtMetaMethod> createMethodsList() {
        final ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods = ImmutableList.builderWithExpectedSize(16);

        // Undefined is part of the result type because the runtime turns a null parent into
        // undefined.
        nonStaticMethods.add(meth(OWNER, "GetParentNode", "ПолучитьРодительскийУзел", 0)
                .returns(typeSetUndef(XmlDomNodeG5Type.INSTANCE))
                .build());

        // The two GetChildNodes overloads share both names and differ only in number and parameter
        // list: number 1 takes no arguments and number 2 filters.
        nonStaticMethods.add(meth(OWNER, "GetChildNodes", "ПолучитьДочерниеУзлы", 1)
                .returns(typeSet(ReadableArrayG5Type.of(typeSet(XmlDomNodeG5Type.INSTANCE))))
                .build());

        // Name is required, while Namespace defaults to MetaUtilsCt.UNDEF. So
        // GetChildNodes("item") compiles, and at runtime the second slot holds undefined, which
        // the dispatcher turns into null.
        nonStaticMethods.add(meth(OWNER, "GetChildNodes", "ПолучитьДочерниеУзлы", 2)
                .returns(typeSet(ReadableArrayG5Type.of(typeSet(XmlDomNodeG5Type.INSTANCE))))
                .params(2)
                .p("Name", "Имя", StringG5Type.typeSet())
                .p("Namespace", "ПространствоИмен", typeSetUndef(StringG5Type.INSTANCE), MetaUtilsCt.UNDEF)
                .build());

        nonStaticMethods.add(meth(OWNER, "GetAttributes", "ПолучитьАтрибуты", 3)
                .returns(typeSet(ReadableArrayG5Type.of(typeSet(XmlDomNodeG5Type.INSTANCE))))
                .build());

        // Uses the same parameter scheme as method 2. The result admits undefined because a null
        // attribute lookup is converted to undefined at runtime.
        nonStaticMethods.add(meth(OWNER, "GetAttribute", "ПолучитьАтрибут", 4)
                .returns(typeSetUndef(XmlDomNodeG5Type.INSTANCE))
                .params(2)
                .p("Name", "Имя", StringG5Type.typeSet())
                .p("Namespace", "ПространствоИмен", typeSetUndef(StringG5Type.INSTANCE), MetaUtilsCt.UNDEF)
                .build());

        // This is the only ValueAs method whose result type admits undefined. The other ValueAs
        // results are passed through at runtime without null conversion.
        nonStaticMethods.add(meth(OWNER, "ValueAsString", "ЗначениеКакСтрока", 5)
                .returns(typeSetUndef(StringG5Type.INSTANCE))
                .build());

        nonStaticMethods.add(meth(OWNER, "ValueAsNumber", "ЗначениеКакЧисло", 6)
                .returns(NumberG5Type.typeSet())
                .build());

        nonStaticMethods.add(meth(OWNER, "ValueAsBoolean", "ЗначениеКакБулево", 7)
                .returns(BooleanG5Type.typeSet())
                .build());

        nonStaticMethods.add(meth(OWNER, "ValueAsDuration", "ЗначениеКакДлительность", 8)
                .returns(DurationG5Type.typeSet())
                .build());

        nonStaticMethods.add(meth(OWNER, "ValueAsDateTime", "ЗначениеКакДатаВремя", 9)
                .returns(DateTimeG5Type.typeSet())
                .build());

        nonStaticMethods.add(meth(OWNER, "ValueAsDate", "ЗначениеКакДата", 10)
                .returns(DateG5Type.typeSet())
                .build());

        nonStaticMethods.add(meth(OWNER, "ValueAsTime", "ЗначениеКакВремя", 11)
                .returns(TimeG5Type.typeSet())
                .build());

        // TimeZone uses MetaUtilsCt.SKIP as its default marker instead of UNDEF. Whatever arrives
        // in that slot is handed to the implementation unchanged, together with the script
        // process.
        nonStaticMethods.add(meth(OWNER, "ValueAsInstant", "ЗначениеКакМомент", 12)
                .returns(InstantG5Type.typeSet())
                .params(1)
                .p("TimeZone", "ЧасовойПояс", typeSet(TimeZoneG5Type.INSTANCE), MetaUtilsCt.SKIP)
                .build());

        nonStaticMethods.add(meth(OWNER, "ValueAsUuid", "ЗначениеКакУуид", 13)
                .returns(UuidG5Type.typeSet())
                .build());

        nonStaticMethods.add(meth(OWNER, "ValueFromBase64", "ЗначениеИзBase64", 14)
                .returns(typeSet(BytesG5Type.INSTANCE))
                .build());

        // override(ObjectG5Type) declares this as the replacement for the base object's ToString
        // rather than as a new member.
        nonStaticMethods.add(meth(OWNER, "ToString", "ВСтроку", 15)
                .override(ObjectG5Type.INSTANCE)
                .returns(StringG5Type.typeSet())
                .build());

        return nonStaticMethods.build();
    }

    /**
     * Returns the same list every time, and XmlDomNodeRtMetaObject builds its runtime method list
     * from it.
     */
    @Override
    public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods() {
        return methods;
    }

    /**
     * Properties have their own numbering, 0 to 3, separate from the methods, and the runtime
     * getter switch uses the same numbers.
     */
    private static List<ITypeCtMetaProperty> createPropertiesList() {
        final ImmutableList.Builder<ITypeCtMetaProperty> properties = ImmutableList.builderWithExpectedSize(4);

        // Kind is the only property without undefined in its type. The three string properties
        // admit undefined because the runtime converts a null name, prefix or namespace.
        properties.add(prop(OWNER, "Kind", "Вид", 0)
                .types(typeSet(XmlDomNodeKindG5Type.INSTANCE))
                .readonly()
                .build());

        // Each property is read-only, which matches the runtime setter rejecting every property
        // number.
        properties.add(prop(OWNER, "Name", "Имя", 1)
                .types(typeSetUndef(StringG5Type.INSTANCE))
                .readonly()
                .build());

        properties.add(prop(OWNER, "Prefix", "Префикс", 2)
                .types(typeSetUndef(StringG5Type.INSTANCE))
                .readonly()
                .build());

        properties.add(prop(OWNER, "Namespace", "ПространствоИмен", 3)
                .types(typeSetUndef(StringG5Type.INSTANCE))
                .readonly()
                .build());

        return properties.build();
    }

    @Override
    public List<? extends ITypeCtMetaProperty> getPermanentMetaProperties() {
        return properties;
    }

    @Override
    public G5TypeSpec owner() {
        return OWNER;
    }
}
