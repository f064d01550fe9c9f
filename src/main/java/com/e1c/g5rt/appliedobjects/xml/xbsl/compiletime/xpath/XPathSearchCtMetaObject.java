/*
 * Compile-time description of the XPath search type for the BSL compiler. It declares five
 * methods, Find, FindFirst, FindAsMap, FindAsArray and SetParameter, each with English and Russian
 * names. It also declares two read-only properties, Expression and Parameters, and one constructor
 * taking an expression and an optional parameter map. Each member carries a number, and
 * XPathSearchRtMetaObject relies on these numbers in its switch statements. It derives its method
 * list from INSTANCE, so changing a number here without changing the runtime switch sends calls to
 * the wrong implementation method.
 */
package com.e1c.g5rt.appliedobjects.xml.xbsl.compiletime.xpath;

import com.e1c.g5rt.appliedobjects.stream.common.ReadableStreamG5Type;
import com.e1c.g5rt.appliedobjects.xml.common.dom.XmlDomNodeG5Type;
import com.e1c.g5rt.appliedobjects.xml.common.xpath.XPathExpressionG5Type;
import com.e1c.g5rt.appliedobjects.xml.common.xpath.XPathSearchG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.collections.ReadableArrayG5Type;
import com.e1c.g5rt.types.collections.ReadableMapG5Type;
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

public final class XPathSearchCtMetaObject extends CompileMetaObjectBase {
    public static final G5TypeSpec OWNER = XPathSearchG5Type.INSTANCE;
    /**
     * OWNER must stay above INSTANCE: creating INSTANCE runs the instance field initializers
     * below, and they read OWNER while building every method, property and constructor.
     */
    public static final XPathSearchCtMetaObject INSTANCE = new XPathSearchCtMetaObject();

    private final List<ITypeCtMetaMethod> methods = createMethodsList();

    private static List<ITypeCtMetaMethod> createMethodsList() {
        ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods = ImmutableList.builderWithExpectedSize(5);
        // Find returns an array of DOM nodes; its number 0 is case 0 in callMethodN.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "Find", "Найти", 0)
                .returns(G5TypeSet.typeSet(ReadableArrayG5Type.of(G5TypeSet.typeSet(XmlDomNodeG5Type.INSTANCE))))
                .params(1)
                .p("Source", "Источник", G5TypeSet.typeSet(ReadableStreamG5Type.INSTANCE, XmlDomNodeG5Type.INSTANCE)).build());
        // FindFirst may yield Undef when nothing is found, matching the null-to-Undef conversion
        // at runtime.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "FindFirst", "НайтиПервый", 1)
                .returns(G5TypeSet.typeSetUndef(XmlDomNodeG5Type.INSTANCE))
                .params(1)
                .p("Source", "Источник", G5TypeSet.typeSet(ReadableStreamG5Type.INSTANCE, XmlDomNodeG5Type.INSTANCE)).build());
        // FindAsMap returns a map from string keys to node arrays, so each key groups one array of
        // nodes.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "FindAsMap", "НайтиКакСоответствие", 2)
                .returns(G5TypeSet.typeSet(ReadableMapG5Type.of(StringG5Type.typeSet(), G5TypeSet.typeSet(ReadableArrayG5Type.of(G5TypeSet.typeSet(XmlDomNodeG5Type.INSTANCE))))))
                .params(1)
                .p("Source", "Источник", G5TypeSet.typeSet(ReadableStreamG5Type.INSTANCE, XmlDomNodeG5Type.INSTANCE)).build());
        // FindAsArray returns an array of node arrays, the list form of the grouped result.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "FindAsArray", "НайтиКакМассив", 3)
                .returns(G5TypeSet.typeSet(ReadableArrayG5Type.of(G5TypeSet.typeSet(ReadableArrayG5Type.of(G5TypeSet.typeSet(XmlDomNodeG5Type.INSTANCE))))))
                .params(1)
                .p("Source", "Источник", G5TypeSet.typeSet(ReadableStreamG5Type.INSTANCE, XmlDomNodeG5Type.INSTANCE)).build());
        // SetParameter declares no return type; the runtime dispatch returns null for it.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "SetParameter", "УстановитьПараметр", 4)
                .params(2)
                .p("Name", "Имя", StringG5Type.typeSet())
                .p("Value", "Значение", StringG5Type.typeSet()).build());
        return nonStaticMethods.build();
    }

    @Override
    public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods() {
        return methods;
    }

    private final List<ITypeCtMetaProperty> properties = createPropertiesList();

    private static List<ITypeCtMetaProperty> createPropertiesList() {
        ImmutableList.Builder<ITypeCtMetaProperty> properties = ImmutableList.builderWithExpectedSize(2);
        properties.add(CtMetaPropBuilder.prop(OWNER, "Expression", "Выражение", 0).types(G5TypeSet.typeSet(
                XPathExpressionG5Type.INSTANCE)).readonly().build());
        // Parameters may be Undef, matching the optional constructor argument.
        properties.add(CtMetaPropBuilder.prop(OWNER, "Parameters", "Параметры", 1).types(G5TypeSet.typeSetUndef(
                ReadableMapG5Type.of(StringG5Type.typeSet(), StringG5Type.typeSet()))).readonly().build());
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

    private final List<CompileTimeMetaConstructor> ctors = createConstructorList();

    @Override
    public List<? extends IParameterCollection> getMetaConstructors() {
        return ctors;
    }

    private static List<CompileTimeMetaConstructor> createConstructorList() {
        ImmutableList.Builder<CompileTimeMetaConstructor> constructors = ImmutableList.builderWithExpectedSize(1);
        // Constructor 0 requires an expression object and defaults Parameters to Undef, so new
        // XPathSearch(expression) is valid with one argument.
        constructors.add(CtMetaCtorBuilder.ctor(OWNER, 0).params(2)
                .p("Expression", "Выражение", G5TypeSet.typeSet(XPathExpressionG5Type.INSTANCE))
                .p("Parameters", "Параметры", G5TypeSet.typeSetUndef(ReadableMapG5Type.of(StringG5Type.typeSet(), StringG5Type.typeSet())), MetaUtilsCt.UNDEF)
                .build());
        return constructors.build();
    }

    private XPathSearchCtMetaObject() {

    }
}
