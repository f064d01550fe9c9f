/*
 * Describes the transformer type to the compiler: one constructor, one read-only property and two
 * overloads of a transform method, each with English and Russian names, an index and its allowed
 * types. The private constructor builds the lists once for the single INSTANCE, and the getters
 * return them unchanged. XmlTransformerRtMetaObject reads these lists and dispatches on the same
 * indices, so an index given here has to match a switch case there.
 */
package com.e1c.g5rt.appliedobjects.xml.xbsl.compiletime.transform;

import com.e1c.g5rt.appliedobjects.file.common.FileG5Type;
import com.e1c.g5rt.appliedobjects.stream.common.ReadableStreamG5Type;
import com.e1c.g5rt.appliedobjects.stream.common.WritableStreamG5Type;
import com.e1c.g5rt.appliedobjects.xml.common.dom.XmlDomNodeG5Type;
import com.e1c.g5rt.appliedobjects.xml.common.transform.XmlTransformerG5Type;
import com.e1c.g5rt.appliedobjects.xml.common.transform.XsltMessageG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.FuncG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.VoidG5Type;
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

public final class XmlTransformerCtMetaObject extends CompileMetaObjectBase {
    public static final G5TypeSpec OWNER = XmlTransformerG5Type.INSTANCE;
    /**
     * Must stay after OWNER: static fields initialize in textual order, and the constructor's
     * builders read OWNER, which would still be null if INSTANCE were created first.
     */
    public static final XmlTransformerCtMetaObject INSTANCE = new XmlTransformerCtMetaObject();

    private final List<ITypeCtMetaMethod> methods;
    private final List<ITypeCtMetaProperty> properties;
    private final List<CompileTimeMetaConstructor> ctors;

    private XmlTransformerCtMetaObject() {
        methods = createMethodsList();
        properties = createPropertiesList();
        ctors = createConstructorList();
    }

    /**
     * Both overloads share the names Transform and Преобразовать and differ by index. Index 0
     * takes a source and a writable result stream and returns nothing. Index 1 takes only the
     * source and returns a readable array of DOM nodes. In both, a source may be a readable
     * stream, a DOM node or a readable array of DOM nodes.
     */
    private static List<ITypeCtMetaMethod> createMethodsList() {
        final ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods = ImmutableList.builderWithExpectedSize(2);
        // Преобразовать(Источник, Результат)
        nonStaticMethods.add(
                CtMetaMethodBuilder.meth(OWNER, "Transform", "Преобразовать", 0).params(2)
                        .p("Source", "Источник", G5TypeSet.typeSet(ReadableStreamG5Type.INSTANCE, XmlDomNodeG5Type.INSTANCE, ReadableArrayG5Type.of(G5TypeSet.typeSet(XmlDomNodeG5Type.INSTANCE))))
                        .p("Result", "Результат", G5TypeSet.typeSet(WritableStreamG5Type.INSTANCE))
                        .build());
        // Преобразовать(Источник)
        nonStaticMethods.add(
                CtMetaMethodBuilder.meth(OWNER, "Transform", "Преобразовать", 1).returns(G5TypeSet.typeSet(ReadableArrayG5Type.of(G5TypeSet.typeSet(XmlDomNodeG5Type.INSTANCE)))).params(1)
                        .p("Source", "Источник", G5TypeSet.typeSet(ReadableStreamG5Type.INSTANCE, XmlDomNodeG5Type.INSTANCE, ReadableArrayG5Type.of(G5TypeSet.typeSet(XmlDomNodeG5Type.INSTANCE))))
                        .build());
        return nonStaticMethods.build();
    }

    @Override
    public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods() {
        return methods;
    }

    // Параметры
    private static List<ITypeCtMetaProperty> createPropertiesList() {
        final ImmutableList.Builder<ITypeCtMetaProperty> properties = ImmutableList.builderWithExpectedSize(1);
        // Index 0 is the case that XmlTransformerRtMetaObject.getPropertyN answers. typeSetUndef
        // lets the value be undefined as well as a string-to-string map, and readonly means
        // setPropertyN has no valid case.
        properties.add(CtMetaPropBuilder.prop(OWNER, "Parameters", "Параметры", 0)
                .types(G5TypeSet.typeSetUndef(ReadableMapG5Type.of(StringG5Type.typeSet(), StringG5Type.typeSet())))
                .readonly().build());
        return properties.build();
    }

    @Override
    public List<? extends ITypeCtMetaProperty> getPermanentMetaProperties() {
        return properties;
    }

    @Override
    public G5TypeSpec owner() { return OWNER; }

    @Override
    public List<? extends IParameterCollection> getMetaConstructors() {
        return ctors;
    }

    private static List<CompileTimeMetaConstructor> createConstructorList() {
        final ImmutableList.Builder<CompileTimeMetaConstructor> constructors = ImmutableList.builderWithExpectedSize(1);
        // This is the only constructor, index 0. The stylesheet is required and must be a file or
        // a readable stream. The parameters map and the handler default to MetaUtilsCt.UNDEF, so
        // scripts may leave them out. The handler is typed as a one-argument function that takes
        // an XSLT message and returns void.
        constructors.add(CtMetaCtorBuilder.ctor(OWNER, 0).params(3)
                .p("Stylesheet", "ТаблицаСтилей", G5TypeSet.typeSet(FileG5Type.INSTANCE, ReadableStreamG5Type.INSTANCE))
                .p("Parameters", "Параметры", G5TypeSet.typeSetUndef(ReadableMapG5Type.of(StringG5Type.typeSet(), StringG5Type.typeSet())), MetaUtilsCt.UNDEF)
                .p("XsltMessageHandler", "ОбработчикСообщенияXslt", G5TypeSet.typeSetUndef(FuncG5Type.funcSpec(1).specialize(G5TypeSet.typeSet(XsltMessageG5Type.INSTANCE), G5TypeSet.typeSet(VoidG5Type.INSTANCE))), MetaUtilsCt.UNDEF)
                .build());
        return constructors.build();
    }

}
