/*
 * Compile-time description of the XPath expression type for the BSL compiler. It declares two
 * read-only properties, Value and NamespacePrefixes, with English and Russian names, and one
 * two-argument constructor whose second argument is optional. XPathExpressionRtMetaObject builds
 * its runtime lists from INSTANCE, so the numbers given here must match its switch cases.
 */
package com.e1c.g5rt.appliedobjects.xml.xbsl.compiletime.xpath;

import com.e1c.g5rt.appliedobjects.xml.common.xpath.XPathExpressionG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.collections.ReadableMapG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaConstructor;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaCtorBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsCt;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class XPathExpressionCtMetaObject extends CompileMetaObjectBase {
    public static final G5TypeSpec OWNER = XPathExpressionG5Type.INSTANCE;
    /**
     * OWNER is declared before INSTANCE, so it is already set when this constructor runs the field
     * initializers that read it; swapping the two lines would register everything under a null
     * owner.
     */
    public static final XPathExpressionCtMetaObject INSTANCE = new XPathExpressionCtMetaObject();

    private final List<ITypeCtMetaProperty> properties = createPropertiesList();

    private static List<ITypeCtMetaProperty> createPropertiesList() {
        ImmutableList.Builder<ITypeCtMetaProperty> properties = ImmutableList.builderWithExpectedSize(2);
        // Property number 0 is the index that getPropertyN switches on at runtime.
        properties.add(CtMetaPropBuilder.prop(OWNER, "Value", "Значение", 0).types(StringG5Type.typeSet()).readonly().build());
        // The type set admits Undef alongside a string-to-string map, so a missing map shows up as
        // Undef rather than failing the type check.
        properties.add(CtMetaPropBuilder.prop(OWNER, "NamespacePrefixes", "ПрефиксыПространствИмен", 1).types(G5TypeSet.typeSetUndef(ReadableMapG5Type.of(StringG5Type.typeSet(), StringG5Type.typeSet()))).readonly().build());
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
        // Constructor number 0 matches case 0 in the runtime create; the UNDEF default makes
        // NamespacePrefixes optional, so a one-argument call passes Undef.
        constructors.add(CtMetaCtorBuilder.ctor(OWNER, 0).params(2)
                .p("Value", "Значение", StringG5Type.typeSet())
                .p("NamespacePrefixes", "ПрефиксыПространствИмен", G5TypeSet.typeSetUndef(ReadableMapG5Type.of(StringG5Type.typeSet(), StringG5Type.typeSet())), MetaUtilsCt.UNDEF)
                .build());
        return constructors.build();
    }

    private XPathExpressionCtMetaObject() {

    }
}
