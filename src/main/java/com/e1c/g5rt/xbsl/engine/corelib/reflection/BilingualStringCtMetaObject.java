/*
 * Describes the members that BilingualStringG5Type exposes to scripts: three instance methods and
 * two read-only string properties, each with an English name, an escaped alternate name and a
 * member number. The descriptor lists are built once, while the INSTANCE singleton is constructed,
 * and the getters hand them out unchanged. BilingualStringRtMetaObject takes its own lists from
 * this singleton and dispatches by the numbers given here, so the numbering must match its switch
 * cases.
 */
package com.e1c.g5rt.xbsl.engine.corelib.reflection;

import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.reflection.BilingualStringG5Type;
import com.e1c.g5rt.types.reflection.BuiltinLanguageVariantG5Enum;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class BilingualStringCtMetaObject extends CompileMetaObjectBase
{
    /**
     * Must stay above INSTANCE: static fields initialise in textual order, and the INSTANCE
     * constructor runs field initialisers that pass OWNER to the builders, so declaring it lower
     * would hand them null.
     */
    public static final G5TypeSpec OWNER =
        BilingualStringG5Type.INSTANCE;

    public static final BilingualStringCtMetaObject INSTANCE =
        new BilingualStringCtMetaObject();

    /**
     * Filled with an immutable list during construction of the singleton, so callers of
     * getPermanentMetaMethods cannot alter it.
     */
    private final List<ITypeCtMetaMethod> methods = createMethodsList();

    private BilingualStringCtMetaObject()
    {
    }

    private static List<ITypeCtMetaMethod> createMethodsList()
    {
        // Entry 0 is the parameterless ToString overriding the Object type's method, 1 is the
        // ToString overload taking one language-variant argument, and 2 is Contains, taking one
        // string and returning a boolean; the expected size is only a capacity hint.
        ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods = ImmutableList.builderWithExpectedSize(3);

        // \u0412 \u0441\u0442\u0440\u043e\u043a\u0443
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "ToString", "\u0412\u0421\u0442\u0440\u043e\u043a\u0443", 0)
            .override(ObjectG5Type.INSTANCE)
            .returns(StringG5Type.typeSet())
            .build());

        // \u0412 \u0441\u0442\u0440\u043e\u043a\u0443
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER,
                "ToString",
                "\u0412\u0421\u0442\u0440\u043e\u043a\u0443", 1)
            .returns(StringG5Type.typeSet())
            .params(1)
            .p("Variant", "\u0412\u0430\u0440\u0438\u0430\u043d\u0442", G5TypeSet.typeSet(BuiltinLanguageVariantG5Enum.English.getG5Type()))
            .build());

        // \u0421\u043e\u0434\u0435\u0440\u0436\u0438\u0442
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER,
                "Contains",
                "\u0421\u043e\u0434\u0435\u0440\u0436\u0438\u0442", 2)
            .returns(BooleanG5Type.typeSet())
            .params(1)
            .p("Variant", "\u0412\u0430\u0440\u0438\u0430\u043d\u0442", StringG5Type.typeSet())
            .build());

        return nonStaticMethods.build();
    }

    @Override
    public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods()
    {
        return methods;
    }

    private final List<ITypeCtMetaProperty> properties = createPropertiesList();

    private static List<ITypeCtMetaProperty> createPropertiesList()
    {
        // Property 0 is English and 1 is Russian, the ids getPropertyN switches on; both are
        // strings and read-only.
        ImmutableList.Builder<ITypeCtMetaProperty> properties = ImmutableList.builderWithExpectedSize(2);

        // English
        properties.add(CtMetaPropBuilder.prop(OWNER, "English", "\u0410\u043d\u0433\u043b\u0438\u0439\u0441\u043a\u0438\u0439", 0)
            .types(StringG5Type.typeSet())
            .readonly()
            .build());

        // Russian
        properties.add(CtMetaPropBuilder.prop(OWNER, "Russian", "\u0420\u0443\u0441\u0441\u043a\u0438\u0439", 1)
            .types(StringG5Type.typeSet())
            .readonly()
            .build());

        return properties.build();
    }

    @Override
    public List<? extends ITypeCtMetaProperty> getPermanentMetaProperties()
    {
        return properties;
    }

    /**
     * BilingualStringRtMetaObject returns this same OWNER, tying both objects to one type.
     */
    @Override
    public G5TypeSpec owner()
    {
        return OWNER;
    }
}
