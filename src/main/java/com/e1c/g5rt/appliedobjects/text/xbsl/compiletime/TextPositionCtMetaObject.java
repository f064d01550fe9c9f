/*
 * Compile-time description of the text position type: a ToString instance method, read-only
 * LineIndex and ColumnIndex number properties, and a constructor that takes both. Each entry
 * carries an English name, a Russian name and a number that the switches in
 * TextPositionRtMetaObject must match. Unlike the page size description, every list here comes
 * from a field initializer and the constructor only calls super; no static-method list is
 * overridden.
 */
package com.e1c.g5rt.appliedobjects.text.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.text.common.TextPositionG5Type;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaConstructor;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaCtorBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class TextPositionCtMetaObject extends CompileMetaObjectBase {
    /**
     * OWNER precedes INSTANCE, so it is already set when the field initializers of INSTANCE call
     * the builders with it.
     */
    public static final G5TypeSpec OWNER = TextPositionG5Type.INSTANCE;
    public static final TextPositionCtMetaObject INSTANCE = new TextPositionCtMetaObject();

    private static List<ITypeCtMetaMethod> createMethodsList() {
        ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods = ImmutableList.builderWithExpectedSize(1);
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "ToString", "ВСтроку", 0)
                .override(ObjectG5Type.INSTANCE)
                .returns(StringG5Type.typeSet())
                .build());
        return nonStaticMethods.build();
    }
    /**
     * Instance field initializers run in textual order right after super() returns, so all three
     * lists exist before INSTANCE is assigned.
     */
    private final List<ITypeCtMetaMethod> methods = createMethodsList();

    @Override
    public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods() {
        return methods;
    }

    private static List<ITypeCtMetaProperty> createPropertiesList() {
        ImmutableList.Builder<ITypeCtMetaProperty> properties = ImmutableList.builderWithExpectedSize(2);
        // Numbers 0 and 1 are the cases of the runtime property getter, and readonly matches a
        // runtime setter that always throws.
        properties.add(CtMetaPropBuilder.prop(OWNER, "LineIndex", "ИндексСтроки", 0)
                .types(NumberG5Type.typeSet())
                .readonly()
                .build());
        properties.add(CtMetaPropBuilder.prop(OWNER, "ColumnIndex", "ИндексКолонки", 1)
                .types(NumberG5Type.typeSet())
                .readonly()
                .build());

        return properties.build();
    }
    private final List<ITypeCtMetaProperty> properties = createPropertiesList();

    @Override
    public List<? extends ITypeCtMetaProperty> getPermanentMetaProperties() {
        return properties;
    }

    private static List<CompileTimeMetaConstructor> createConstructorList() {
        ImmutableList.Builder<CompileTimeMetaConstructor> constructors = ImmutableList.builderWithExpectedSize(1);
        // The parameter order, line then column, is the order in which the runtime create reads
        // params[0] and params[1].
        constructors.add(CtMetaCtorBuilder.ctor(OWNER, 0).params(2)
                .p("LineIndex", "ИндексСтроки", NumberG5Type.typeSet())
                .p("ColumnIndex", "ИндексКолонки", NumberG5Type.typeSet())
                .build());
        return constructors.build();
    }
    private final List<CompileTimeMetaConstructor> ctors = createConstructorList();

    private TextPositionCtMetaObject() {
        super();
    }

    @Override
    public G5TypeSpec owner() {
        return OWNER;
    }

    @Override
    public List<? extends IParameterCollection> getMetaConstructors() {
        return ctors;
    }

}
