/*
 * Describes, for the compiler, the members that script code may use on the HTML document type.
 * There are eight properties, seven methods and one constructor, each with an English and a
 * Russian name, a number, and the type sets of its values and parameters. The single INSTANCE
 * builds these as immutable lists once, in its private constructor, and the getters return those
 * same lists. HtmlDocumentRtMetaObject reads this INSTANCE to build its runtime lists. The numbers
 * passed to each builder here are the same ones its switch statements use as case labels, so a
 * number changed on one side must be changed on the other.
 */
package com.e1c.g5rt.appliedobjects.htmldoc.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.htmldoc.common.HtmlDocumentG5Type;
import com.e1c.g5rt.appliedobjects.htmldoc.common.HtmlDocumentTypeNodeG5Type;
import com.e1c.g5rt.appliedobjects.htmldoc.common.HtmlElementG5Type;
import com.e1c.g5rt.appliedobjects.htmldoc.common.HtmlElementsG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.FuncG5Type;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.PatternG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaConstructor;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaCtorBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsCt;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Five members are kept as public static fields so they can be referenced directly. The list
 * factories add those same objects to the lists and build the rest inline.
 */
public final class HtmlDocumentCtMetaObject extends CompileMetaObjectBase {
    /**
     * Type that every member here is attached to. It comes first because every builder call in the
     * static fields below reads it during class initialization.
     */
    public static final G5TypeSpec OWNER = HtmlDocumentG5Type.INSTANCE;

    // prop BSL: "ТипДокумента" EN: "DocumentType"
    public static final ITypeCtMetaProperty DOCUMENTTYPE_PROP =
            CtMetaPropBuilder.prop(OWNER, "DocumentType", "ТипДокумента", 0)
                .types(G5TypeSet.typeSetUndef(HtmlDocumentTypeNodeG5Type.INSTANCE))
                .build();
    // prop BSL: "Заголовок" EN: "Title"
    public static final ITypeCtMetaProperty TITLE_PROP =
            CtMetaPropBuilder.prop(OWNER, "Title", "Заголовок", 2)
                .types(G5TypeSet.typeSetUndef(StringG5Type.INSTANCE))
                .build();
    // meth BSL: "УстановитьТипДокумента" EN: "SetDocumentType"
    public static final ITypeCtMetaMethod SETDOCUMENTTYPE_METH =
            CtMetaMethodBuilder.meth(OWNER, "SetDocumentType", "УстановитьТипДокумента", 1)
                .params(1)
                .p("DocumentType", "ТипДокумента", G5TypeSet.typeSetUndef(HtmlDocumentTypeNodeG5Type.INSTANCE))
                .build();
    // meth BSL: "ПолучитьИзПоддереваЭлементыПоТегу" EN: "GetElementsFromSubtreeByTag"
    public static final ITypeCtMetaMethod GETELEMENTSFROMSUBTREEBYTAG_METH =
            CtMetaMethodBuilder.meth(OWNER, "GetElementsFromSubtreeByTag", "ПолучитьИзПоддереваЭлементыПоТегу", 3)
                .returns(G5TypeSet.typeSet(HtmlElementsG5Type.INSTANCE))
                .params(1)
                .p("Tag", "Тег", StringG5Type.typeSet())
                .build();
    // meth BSL: "ПолучитьИзПоддереваЭлементыПоАтрибуту" EN: "GetElementsFromSubtreeByAttribute"
    public static final ITypeCtMetaMethod GETELEMENTSFROMSUBTREEBYATTRIBUTE_METH =
            CtMetaMethodBuilder.meth(OWNER, "GetElementsFromSubtreeByAttribute", "ПолучитьИзПоддереваЭлементыПоАтрибуту", 4)
                .returns(G5TypeSet.typeSet(HtmlElementsG5Type.INSTANCE))
                .params(3)
                .p("Tag", "Тег", StringG5Type.typeSet())
                .p("AttributeName", "ИмяАтрибута", StringG5Type.typeSet())
                .p("AttributeValue", "ЗначениеАтрибута", G5TypeSet.typeSetUndef(StringG5Type.INSTANCE, PatternG5Type.INSTANCE),
                        MetaUtilsCt.UNDEF)
                .build();

    /**
     * Static fields are initialized in textual order, so INSTANCE must stay below the member
     * fields. Its constructor adds those fields to ImmutableLists, and a field that was still null
     * would make ImmutableList.Builder throw NullPointerException.
     */
    public static final HtmlDocumentCtMetaObject INSTANCE = new HtmlDocumentCtMetaObject();

    private final List<ITypeCtMetaMethod> methods;
    private final List<ITypeCtMetaProperty> properties;
    private final List<CompileTimeMetaConstructor> ctors;

    private HtmlDocumentCtMetaObject() {
        this.methods = createMethodsList();
        this.properties = createPropertiesList();
        this.ctors = createConstructorList();
    }

    /**
     * GetChildElements (number 2) takes Subtree, a Boolean with a false default. It also takes an
     * optional Filter, a one-argument function from HtmlElement to Boolean that is Undefined when
     * omitted.
     */
    private static List<ITypeCtMetaMethod> createMethodsList() {
        // Seven methods are added in number order 0 to 6, so each method's position in the list
        // equals its number.
        final ImmutableList.Builder<ITypeCtMetaMethod> list = ImmutableList.builderWithExpectedSize(7);
        {
            // meth BSL: "Нормализовать" EN: "Normalize"
            list.add(CtMetaMethodBuilder.meth(OWNER, "Normalize", "Нормализовать", 0).build());
        }
        // The shared SetDocumentType field has number 1, so it goes between Normalize (0) and
        // GetChildElements (2). Its single parameter accepts a document-type node or Undefined.
        list.add(SETDOCUMENTTYPE_METH);
        {
            // meth BSL: "ПолучитьДочерниеЭлементы" EN: "GetChildElements"
            list.add(CtMetaMethodBuilder.meth(OWNER, "GetChildElements", "ПолучитьДочерниеЭлементы", 2)
                .returns(G5TypeSet.typeSet(HtmlElementsG5Type.INSTANCE))
                .params(2)
                .p("Subtree", "Поддерево", BooleanG5Type.typeSet(), false)
                .p("Filter", "Фильтр", G5TypeSet.typeSetUndef(FuncG5Type.funcSpec(1).specialize(G5TypeSet.typeSet(HtmlElementG5Type.INSTANCE), BooleanG5Type.typeSet())),
                        MetaUtilsCt.UNDEF)
                .build());
        }
        // Numbers 3 and 4 both return an HtmlElements collection. The tag search takes one String;
        // the attribute search also takes an attribute name and an optional value that may be a
        // String or a Pattern and defaults to Undefined.
        list.add(GETELEMENTSFROMSUBTREEBYTAG_METH);
        list.add(GETELEMENTSFROMSUBTREEBYATTRIBUTE_METH);
        {
            // meth BSL: "ПолучитьИзПоддереваЭлементыССобственнымТекстом" EN: "GetElementsFromSubtreeWithOwnText"
            list.add(CtMetaMethodBuilder.meth(OWNER, "GetElementsFromSubtreeWithOwnText", "ПолучитьИзПоддереваЭлементыССобственнымТекстом", 5)
                .returns(G5TypeSet.typeSet(HtmlElementsG5Type.INSTANCE))
                .params(1)
                .p("Text", "Текст", G5TypeSet.typeSet(StringG5Type.INSTANCE, PatternG5Type.INSTANCE))
                .build());
        }
        {
            // meth BSL: "ВСтроку" EN: "ToString" 
            list.add(CtMetaMethodBuilder.meth(OWNER, "ToString", "ВСтроку", 6)
                .override(ObjectG5Type.INSTANCE)
                .returns(StringG5Type.typeSet())
                .build());
        }
        // GetElementsFromSubtreeWithOwnText (5) requires Text, a String or a Pattern, with no
        // Undefined and no default. ToString (6) is marked as overriding the Object type's member
        // and returns a String.
        return list.build();
    }

    /**
     * Returns the prebuilt list, which HtmlDocumentRtMetaObject passes to createMethodsList to get
     * its runtime methods.
     */
    @Override
    public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods() {
        return methods;
    }

    /**
     * Only DocumentType and Title are built without readonly(), which matches the runtime
     * setPropertyN accepting only numbers 0 and 2. The five properties whose type set admits
     * Undefined are the ones whose runtime getters turn null into Undefined; BaseUrl and the two
     * text properties are plain String.
     */
    private static List<ITypeCtMetaProperty> createPropertiesList() {
        // Eight properties are added in number order 0 to 7.
        final ImmutableList.Builder<ITypeCtMetaProperty> list = ImmutableList.builderWithExpectedSize(8);
        {
            list.add(DOCUMENTTYPE_PROP);
        }
        {
            // prop BSL: "ЭлементДокумента" EN: "DocumentElement"
            list.add(CtMetaPropBuilder.prop(OWNER, "DocumentElement", "ЭлементДокумента", 1)
                .types(G5TypeSet.typeSetUndef(HtmlElementG5Type.INSTANCE))
                .readonly()
                .build());
        }
        {
            list.add(TITLE_PROP);
        }
        {
            // prop BSL: "Голова" EN: "Head"
            list.add(CtMetaPropBuilder.prop(OWNER, "Head", "Голова", 3)
                .types(G5TypeSet.typeSetUndef(HtmlElementG5Type.INSTANCE))
                .readonly()
                .build());
        }
        {
            // prop BSL: "Тело" EN: "Body"
            list.add(CtMetaPropBuilder.prop(OWNER, "Body", "Тело", 4)
                .types(G5TypeSet.typeSetUndef(HtmlElementG5Type.INSTANCE))
                .readonly()
                .build());
        }
        {
            // prop BSL: "БазовыйUrl" EN: "BaseUrl"
            list.add(CtMetaPropBuilder.prop(OWNER, "BaseUrl", "БазовыйUrl", 5)
                .types(StringG5Type.typeSet())
                .readonly()
                .build());
        }
        {
            // prop BSL: "НормализованныйТекст" EN: "NormalizedText"
            list.add(CtMetaPropBuilder.prop(OWNER, "NormalizedText", "НормализованныйТекст", 6)
                .types(StringG5Type.typeSet())
                .readonly()
                .build());
        }
        {
            // prop BSL: "ВесьТекст" EN: "WholeText"
            list.add(CtMetaPropBuilder.prop(OWNER, "WholeText", "ВесьТекст", 7)
                .types(StringG5Type.typeSet())
                .readonly()
                .build());
        }
        return list.build();
    }

    @Override
    public List<? extends ITypeCtMetaProperty> getPermanentMetaProperties() {
        return properties;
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
     * Holds one constructor, number 0, whose BaseUrl String parameter has a default so it can be
     * omitted; HtmlDocumentRtMetaObject.create switches on that number.
     */
    private static List<CompileTimeMetaConstructor> createConstructorList() {
        final ImmutableList.Builder<CompileTimeMetaConstructor> list = ImmutableList.builderWithExpectedSize(1);
        {
            // ctorSignature BSL: "БазовыйUrl" EN: "BaseUrl"
            list.add(CtMetaCtorBuilder.ctor(OWNER, 0)
                .params(1)
                .p("BaseUrl", "БазовыйUrl", StringG5Type.typeSet(), "")
                .build());
        }
        return list.build();
    }
}
