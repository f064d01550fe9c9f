/*
 * Describes to the compiler the three methods of the built-in Strings type, Template, Join and
 * Repeat, each with a return type set and named parameters in English and Russian. The list is
 * built once in the private constructor of the INSTANCE singleton, and getPermanentMetaMethods
 * returns that same list. The ids 0, 1 and 2 given to meth match the cases that
 * StringsRtMetaObject.callMethodN dispatches on.
 */
package com.e1c.g5rt.xbsl.engine.corelib;

import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.IterableG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Compile-time meta data for built-in Strings type.
 */
public final class StringsCtMetaObject extends CompileMetaObjectBase
{
    public static final G5TypeSpec OWNER = StringsG5Type.INSTANCE;
    /**
     * Kept as a public constant as well as in the list. It is declared above INSTANCE so it is set
     * before the constructor adds it; placed below INSTANCE, it would still be null there and
     * ImmutableList.Builder.add would throw NullPointerException.
     */
    public static final ITypeCtMetaMethod REPEAT_METH =
            CtMetaMethodBuilder.meth(OWNER, "Repeat", "Повторить",
                    2)
                    .returns(StringG5Type.typeSet())
                    .params(2)
                    .p("String", "Строка", StringG5Type.typeSet())
                    .p("Count", "Количество", NumberG5Type.typeSet())
                    .build();

    public static final StringsCtMetaObject INSTANCE = new StringsCtMetaObject();

    private final List<ITypeCtMetaMethod> methods;

    private StringsCtMetaObject()
    {
        methods = createMethodsList();
    }

    private static List<ITypeCtMetaMethod> createMethodsList()
    {
        // The expected size of 3 matches the three adds below; it is only a capacity hint.
        final ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods =
                ImmutableList.builderWithExpectedSize(3);

        nonStaticMethods.add(
                CtMetaMethodBuilder.meth(OWNER, "Template", "Шаблон", 0)
                        .returns(StringG5Type.typeSet())
                        .params(2)
                        .p("Template", "Шаблон", StringG5Type.typeSet())
                        .p("Parameters", "Параметры", G5TypeSet.typeSetUndef(ObjectG5Type.INSTANCE))
                        .build());

        // Delimiter is the only parameter in this list given a default value as a fourth argument
        // to p. Parts takes an iterable over the typeSetUndef set of ObjectG5Type.
        nonStaticMethods.add(
                CtMetaMethodBuilder.meth(OWNER, "Join", "Соединить", 1)
                        .returns(StringG5Type.typeSet())
                        .params(2)
                        .p("Parts", "Части",
                                G5TypeSet.typeSet(IterableG5Type.of((G5TypeSet.typeSetUndef(ObjectG5Type.INSTANCE)))))
                        .p("Delimiter", "Разделитель", StringG5Type.typeSet(), "")
                        .build());

        nonStaticMethods.add(REPEAT_METH);

        return nonStaticMethods.build();
    }

    @Override
    public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods()
    {
        return methods;
    }

    @Override
    public G5TypeSpec owner()
    {
        return OWNER;
    }
}
