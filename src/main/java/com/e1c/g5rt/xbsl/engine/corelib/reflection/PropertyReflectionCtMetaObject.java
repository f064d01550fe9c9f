/*
 * Declares what scripts can use on PropertyReflectionG5Type values, the type every
 * PropertyReflection reports from getG5Type: four methods (Get, Set, ToString, Presentation) and
 * four read-only properties (Name, Types, ReadOnly, Annotations). Each entry pairs an English name
 * with an escaped alternate name and a member number, and both lists are built once while INSTANCE
 * is constructed. Get and Set take the target object as an argument rather than being bound to a
 * single instance.
 */
package com.e1c.g5rt.xbsl.engine.corelib.reflection;

import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.AnnotationG5Type;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.PresentableG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.TypeG5Type;
import com.e1c.g5rt.types.collections.ReadableSetG5Type;
import com.e1c.g5rt.types.reflection.BilingualStringG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class PropertyReflectionCtMetaObject extends CompileMetaObjectBase
{
    /**
     * Must stay above INSTANCE, because the singleton's field initialisers pass OWNER to the
     * builders and static fields initialise in textual order.
     */
    public static final G5TypeSpec OWNER =
        PropertyReflectionG5Type.INSTANCE;

    public static final PropertyReflectionCtMetaObject INSTANCE =
        new PropertyReflectionCtMetaObject();

    /**
     * Built during singleton construction and exposed unchanged by getPermanentMetaMethods.
     */
    private final List<ITypeCtMetaMethod> methods = createMethodsList();

    private PropertyReflectionCtMetaObject()
    {
    }

    private static List<ITypeCtMetaMethod> createMethodsList()
    {
        // Get (0) takes one Object target and declares its result with typeSetUndef; Set (1) takes
        // the target plus a Value also declared with typeSetUndef, and makes no returns call;
        // ToString (2) overrides the Object type's method and Presentation (3) overrides
        // PresentableG5Type's, both returning strings.
        ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods = ImmutableList.builderWithExpectedSize(4);

        // \u041f\u043e\u043b\u0443\u0447\u0438\u0442\u044c
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "Get", "\u041f\u043e\u043b\u0443\u0447\u0438\u0442\u044c", 0)
            .returns(G5TypeSet.typeSetUndef(ObjectG5Type.INSTANCE))
            .params(1)
            .p("TargetObject", "\u0426\u0435\u043b\u0435\u0432\u043e\u0439\u041e\u0431\u044a\u0435\u043a\u0442",
                G5TypeSet.typeSet(ObjectG5Type.INSTANCE))
            .build());

        // \u0423\u0441\u0442\u0430\u043d\u043e\u0432\u0438\u0442\u044c
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "Set", "\u0423\u0441\u0442\u0430\u043d\u043e\u0432\u0438\u0442\u044c", 1)
            .params(2)
            .p("TargetObject", "\u0426\u0435\u043b\u0435\u0432\u043e\u0439\u041e\u0431\u044a\u0435\u043a\u0442",
                G5TypeSet.typeSet(ObjectG5Type.INSTANCE))
            .p("Value", "\u0417\u043d\u0430\u0447\u0435\u043d\u0438\u0435",
                G5TypeSet.typeSetUndef(ObjectG5Type.INSTANCE))
            .build());

        // \u0412\u0421\u0442\u0440\u043e\u043a\u0443
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "ToString", "\u0412\u0421\u0442\u0440\u043e\u043a\u0443", 2)
            .override(ObjectG5Type.INSTANCE)
            .returns(StringG5Type.typeSet())
            .build());

        // \u041f\u0440\u0435\u0434\u0441\u0442\u0430\u0432\u043b\u0435\u043d\u0438\u0435
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "Presentation", "\u041f\u0440\u0435\u0434\u0441\u0442\u0430\u0432\u043b\u0435\u043d\u0438\u0435", 3)
            .override(PresentableG5Type.INSTANCE)
            .returns(StringG5Type.typeSet())
            .build());

        return nonStaticMethods.build();
    }

    @Override
    public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods()
    {
        return methods;
    }

    /**
     * Initialised after the methods field; createPropertiesList reads only OWNER, so the order has
     * no effect.
     */
    private final List<ITypeCtMetaProperty> properties = createPropertiesList();

    private static List<ITypeCtMetaProperty> createPropertiesList()
    {
        // Name (0) is a bilingual string, as in FullBilingualNameCtMetaObject; Types (1) is a
        // readable set of Type values specialised to the typeSetUndef Object set; ReadOnly (2) is
        // a boolean; Annotations (3) is a readable set of AnnotationG5Type values. All four are
        // marked read-only, ReadOnly included, so scripts can read them but never assign them.
        ImmutableList.Builder<ITypeCtMetaProperty> properties = ImmutableList.builderWithExpectedSize(4);

        // Name
        properties.add(CtMetaPropBuilder.prop(OWNER, "Name", "\u0418\u043c\u044f", 0)
            .types(G5TypeSet.typeSet(BilingualStringG5Type.INSTANCE))
            .readonly()
            .build());

        // Types
        properties.add(CtMetaPropBuilder.prop(OWNER, "Types", "\u0422\u0438\u043f\u044b", 1)
            .types(G5TypeSet.typeSet(ReadableSetG5Type.of(G5TypeSet.typeSet(TypeG5Type.INSTANCE.specialize(G5TypeSet.typeSetUndef(ObjectG5Type.INSTANCE))))))
            .readonly()
            .build());

        // ReadOnly
        properties.add(CtMetaPropBuilder.prop(OWNER, "ReadOnly", "\u0422\u043e\u043b\u044c\u043a\u043e\u0427\u0442\u0435\u043d\u0438\u0435", 2)
            .types(BooleanG5Type.typeSet())
            .readonly()
            .build());

        // Annotations
        properties.add(CtMetaPropBuilder.prop(OWNER, "Annotations", "\u0410\u043d\u043d\u043e\u0442\u0430\u0446\u0438\u0438", 3)
            .types(G5TypeSet.typeSet(ReadableSetG5Type.of(G5TypeSet.typeSet(AnnotationG5Type.INSTANCE))))
            .readonly()
            .build());

        return properties.build();
    }

    @Override
    public List<? extends ITypeCtMetaProperty> getPermanentMetaProperties()
    {
        return properties;
    }

    @Override
    public G5TypeSpec owner()
    {
        // The same type PropertyReflection.getG5Type returns, which links wrapper objects to these
        // descriptors.
        return OWNER;
    }
}
