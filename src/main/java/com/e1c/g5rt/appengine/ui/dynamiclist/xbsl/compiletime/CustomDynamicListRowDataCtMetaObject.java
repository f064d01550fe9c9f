/*
 * Declares, for the compiler, what script code may do with a custom dynamic-list row-data value:
 * index it with a string key, or call one method that returns a readable map. The single shared
 * INSTANCE holds the method list, built once in the private constructor. The runtime counterpart
 * reads OWNER, INDEX_INFO and this method list, so both sides stay in step.
 */
package com.e1c.g5rt.appengine.ui.dynamiclist.xbsl.compiletime;

import com.e1c.g5rt.appengine.ui.dynamiclist.common.types.CustomDynamicListRowDataG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.collections.ReadableMapG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.api.IndexOperatorInfo;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Compile-time meta-object for type CustomDynamicListRowData.
 */
@SuppressWarnings("PMD.UseUtilityClass")
public final class CustomDynamicListRowDataCtMetaObject extends CompileMetaObjectBase
{
    /**
     * OWNER is declared before INSTANCE so that it is already set when the constructor runs
     * createMethodsList, which passes OWNER to the builder.
     */
    public static final G5TypeSpec OWNER = CustomDynamicListRowDataG5Type.INSTANCE;
    public static final CustomDynamicListRowDataCtMetaObject INSTANCE =
        new CustomDynamicListRowDataCtMetaObject();
    /**
     * Index key type is the string type set and the result is any object or undefined; the runtime
     * object returns this same instance, and its indexGet casts the key to String on that basis.
     */
    protected static final IndexOperatorInfo INDEX_INFO =
        new IndexOperatorInfo(OWNER, true,
            StringG5Type.typeSet(),
            G5TypeSet.typeSetUndef(ObjectG5Type.INSTANCE)
        );

    private final List<ITypeCtMetaMethod> methods;

    private CustomDynamicListRowDataCtMetaObject()
    {
        methods = createMethodsList();
    }

    /**
     * Registers AsMap under the number 0, which must match case 0 in the runtime callMethodN. Its
     * return type is a readable map from string keys to objects or undefined, mirroring what the
     * index operator yields.
     */
    private static List<ITypeCtMetaMethod> createMethodsList()
    {
        ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods =
            ImmutableList.builderWithExpectedSize(1);

        // КакСоответствие
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "AsMap",
                                "КакСоответствие", 0
                             )
                             .returns(
                                G5TypeSet.typeSet(
                                    ReadableMapG5Type.of(
                                        StringG5Type.typeSet(),
                                        G5TypeSet.typeSetUndef(ObjectG5Type.INSTANCE)
                                    )
                                )
                             )
                             .build());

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

    @Override
    public IndexOperatorInfo getIndexOperatorInfo()
    {
        return INDEX_INFO;
    }
}
