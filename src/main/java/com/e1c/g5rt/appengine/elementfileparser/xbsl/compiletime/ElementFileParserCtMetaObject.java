/*
 * Declares, for the compiler, the single instance method of the parser type. The method is named
 * "Parse", with the second name "Разобрать". It takes one string parameter, content, and returns a
 * readable map from strings to objects. The singleton builds this list once in its constructor,
 * and the runtime meta object builds its own method list from it.
 */
package com.e1c.g5rt.appengine.elementfileparser.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.collections.ReadableMapG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class ElementFileParserCtMetaObject extends CompileMetaObjectBase
{
    /**
     * OWNER must be declared before INSTANCE. Static fields initialise in order, so the
     * constructor, through createMethodsList, reads OWNER; if the order were swapped, it would
     * read null.
     */
    public static final G5TypeSpec OWNER = ElementFileParserG5Type.INSTANCE;

    public static final ElementFileParserCtMetaObject INSTANCE = new ElementFileParserCtMetaObject();

    /**
     * Immutable once built and shared by every caller of getPermanentMetaMethods.
     */
    private final List<ITypeCtMetaMethod> methods;

    private ElementFileParserCtMetaObject()
    {
        methods = createMethodsList();
    }

    private static List<ITypeCtMetaMethod> createMethodsList()
    {
        ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods = ImmutableList.builderWithExpectedSize(1);

        // The 0 here is the method number that ElementFileParserRtMetaObject.callMethodN
        // dispatches on; params(1) declares exactly one parameter.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "Parse", "Разобрать", 0).returns(
                                G5TypeSet.typeSet(ReadableMapG5Type.of(StringG5Type.typeSet(),
                                G5TypeSet.typeSet(ObjectG5Type.INSTANCE)))).params(1)
                .p("content", "content", StringG5Type.typeSet()).build());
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
