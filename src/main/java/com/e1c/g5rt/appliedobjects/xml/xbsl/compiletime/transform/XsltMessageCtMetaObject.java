/*
 * Describes the XSLT message type to the compiler: one ToString method that overrides the base
 * object's, and five read-only properties numbered 0 to 4. The single INSTANCE builds both lists
 * once. XsltMessageRtMetaObject reads these lists and dispatches on the same indices, so the
 * numbering here and its switch cases must agree.
 */
package com.e1c.g5rt.appliedobjects.xml.xbsl.compiletime.transform;

import com.e1c.g5rt.appliedobjects.xml.common.dom.XmlDomNodeG5Type;
import com.e1c.g5rt.appliedobjects.xml.common.transform.XsltMessageG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class XsltMessageCtMetaObject extends CompileMetaObjectBase {
    public static final G5TypeSpec OWNER = XsltMessageG5Type.INSTANCE;
    /**
     * Must stay after OWNER, because static fields initialize in order and the builders in the
     * constructor read OWNER.
     */
    public static final XsltMessageCtMetaObject INSTANCE = new XsltMessageCtMetaObject();

    private final List<ITypeCtMetaMethod> methods;
    private final List<ITypeCtMetaProperty> properties;

    private XsltMessageCtMetaObject() {
        methods = createMethodsList();
        properties = createPropertiesList();
    }

    /**
     * The one method, index 0, takes no parameters, returns a string, and is marked as overriding
     * ToString of the base object type.
     */
    private static List<ITypeCtMetaMethod> createMethodsList() {
        final ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods = ImmutableList.builderWithExpectedSize(1);
        // ВСтроку()
        nonStaticMethods.add(
                CtMetaMethodBuilder.meth(OWNER, "ToString", "ВСтроку", 0).override(ObjectG5Type.INSTANCE).returns(StringG5Type.typeSet())
                        .build());
        return nonStaticMethods.build();
    }

    @Override
    public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods() {
        return methods;
    }

    private static List<ITypeCtMetaProperty> createPropertiesList() {
        final ImmutableList.Builder<ITypeCtMetaProperty> properties = ImmutableList.builderWithExpectedSize(5);
        // Content is a DOM node and is not declared undefined-capable, so the runtime returns it
        // without null conversion.
        properties.add(CtMetaPropBuilder.prop(OWNER, "Content", "Содержимое", 0)
                .types(G5TypeSet.typeSet(XmlDomNodeG5Type.INSTANCE))
                .readonly().build());
        // ErrorCode is the only property that may be undefined, and the runtime maps a null code
        // to undefined to match.
        properties.add(CtMetaPropBuilder.prop(OWNER, "ErrorCode", "КодОшибки", 1)
                .types(G5TypeSet.typeSetUndef(StringG5Type.INSTANCE))
                .readonly().build());
        // Column and line positions are script numbers, and the runtime converts the
        // implementation's Integer values into them.
        properties.add(CtMetaPropBuilder.prop(OWNER, "ColumnNumber", "НомерКолонки", 2)
                .types(NumberG5Type.typeSet())
                .readonly().build());
        properties.add(CtMetaPropBuilder.prop(OWNER, "LineNumber", "НомерСтроки", 3)
                .types(NumberG5Type.typeSet())
                .readonly().build());
        // Index 4 is a plain boolean. The runtime returns it as given.
        properties.add(CtMetaPropBuilder.prop(OWNER, "WithTermination", "СПрерыванием", 4)
                .types(BooleanG5Type.typeSet())
                .readonly().build());
        return properties.build();
    }

    @Override
    public List<? extends ITypeCtMetaProperty> getPermanentMetaProperties() {
        return properties;
    }

    @Override
    public G5TypeSpec owner() { return OWNER; }

}
