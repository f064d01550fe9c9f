/*
 * Describes the members exposed by FullBilingualNameG5Type: two ToString methods and two read-only
 * properties, Namespace and Name, each typed as a bilingual string. The lists are built once while
 * the INSTANCE singleton is constructed and returned unchanged by the getters.
 * FullBilingualNameRtMetaObject reads these lists and dispatches on the numbers assigned here, so
 * reordering or renumbering entries requires matching changes to its switch cases.
 */
package com.e1c.g5rt.xbsl.engine.corelib.reflection;

import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.reflection.BilingualStringG5Type;
import com.e1c.g5rt.types.reflection.BuiltinLanguageVariantG5Enum;
import com.e1c.g5rt.types.reflection.FullBilingualNameG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class FullBilingualNameCtMetaObject extends CompileMetaObjectBase
{
    /**
     * Must stay above INSTANCE, because the singleton's field initialisers pass OWNER to the
     * builders and static fields initialise in textual order.
     */
    public static final G5TypeSpec OWNER =
        FullBilingualNameG5Type.INSTANCE;

    public static final FullBilingualNameCtMetaObject INSTANCE =
        new FullBilingualNameCtMetaObject();

    private final List<ITypeCtMetaMethod> methods = createMethodsList();

    private FullBilingualNameCtMetaObject()
    {
    }

    private static List<ITypeCtMetaMethod> createMethodsList()
    {
        // Numbering is the reverse of BilingualStringCtMetaObject: 0 is the overload taking a
        // language variant and 1 is the parameterless override of the Object type's ToString;
        // FullBilingualNameRtMetaObject follows this order.
        ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods = ImmutableList.builderWithExpectedSize(2);

        // \u0412 \u0441\u0442\u0440\u043e\u043a\u0443
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER,
                "ToString",
                "\u0412\u0421\u0442\u0440\u043e\u043a\u0443", 0)
                .returns(StringG5Type.typeSet())
                .params(1)
                .p("Variant", "\u0412\u0430\u0440\u0438\u0430\u043d\u0442", G5TypeSet.typeSet(BuiltinLanguageVariantG5Enum.English.getG5Type()))
                .build());

        // \u0412 \u0441\u0442\u0440\u043e\u043a\u0443
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "ToString", "\u0412\u0421\u0442\u0440\u043e\u043a\u0443", 1)
            .override(ObjectG5Type.INSTANCE)
            .returns(StringG5Type.typeSet())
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
        // Both properties declare BilingualStringG5Type, so a script reading Namespace or Name
        // gets a value whose members are those declared by BilingualStringCtMetaObject, such as
        // English and Russian.
        ImmutableList.Builder<ITypeCtMetaProperty> properties = ImmutableList.builderWithExpectedSize(2);

        // \u041f\u0440\u043e\u0441\u0442\u0440\u0430\u043d\u0441\u0442\u0432\u043e\u0418\u043c\u0435\u043d
        properties.add(CtMetaPropBuilder.prop(OWNER, "Namespace", "\u041f\u0440\u043e\u0441\u0442\u0440\u0430\u043d\u0441\u0442\u0432\u043e\u0418\u043c\u0435\u043d", 0)
            .types(G5TypeSet.typeSet(BilingualStringG5Type.INSTANCE))
            .readonly()
            .build());

        // \u0418\u043c\u044f
        properties.add(CtMetaPropBuilder.prop(OWNER, "Name", "\u0418\u043c\u044f", 1)
            .types(G5TypeSet.typeSet(BilingualStringG5Type.INSTANCE))
            .readonly()
            .build());

        // The resulting list is immutable; number 0 is Namespace and 1 is Name, the ids
        // getPropertyN switches on.
        return properties.build();
    }

    @Override
    public List<? extends ITypeCtMetaProperty> getPermanentMetaProperties()
    {
        return properties;
    }

    /**
     * FullBilingualNameRtMetaObject returns this same OWNER.
     */
    @Override
    public G5TypeSpec owner()
    {
        return OWNER;
    }
}
