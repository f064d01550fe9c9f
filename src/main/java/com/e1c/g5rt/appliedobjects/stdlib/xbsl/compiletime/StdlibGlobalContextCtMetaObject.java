/*
 * Declares the compile-time signatures of the standard library's two global methods: Pause, which
 * takes a duration, and FindType, which takes a type name and returns a type. The shared INSTANCE
 * builds the list once, in its constructor. StdlibGlobalContextRtMetaObject reads that list. It
 * then dispatches calls by the number passed last to meth: 0 for Pause and 1 for FindType.
 */
package com.e1c.g5rt.appliedobjects.stdlib.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.base.DurationG5Type;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.TypeG5Type;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.xbsl.api.GcCtMetaObjectBase;
import com.e1c.g5rt.xbsl.api.IGcCtMetaMethod;
import com.e1c.g5rt.xbsl.mogen.rtlib.GcCtMetaMethodBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class StdlibGlobalContextCtMetaObject extends GcCtMetaObjectBase
{
    /**
     * Both global methods are declared in the namespace of the base object type's qualified names.
     */
    public static final NamespaceTerm NS = ObjectG5Type.INSTANCE.getQNames().getNamespace();

    // Методы

    public static final IGcCtMetaMethod FINDTYPE_METH = //
        GcCtMetaMethodBuilder.meth(NS, "FindType",          "НайтиТип"      , 1)
            .returns(G5TypeSet.typeSetUndef(TypeG5Type.INSTANCE.specialize(G5TypeSet.typeSetUndef(ObjectG5Type.INSTANCE))))
            .params(1)
                .p("TypeName",  "ИмяТипа", StringG5Type.typeSet())
            .build();

    /**
     * Must stay below NS and FINDTYPE_METH. The constructor adds FINDTYPE_METH to an ImmutableList
     * builder, and Guava rejects a null element, so reordering would fail class initialisation.
     */
    public static final StdlibGlobalContextCtMetaObject INSTANCE = new StdlibGlobalContextCtMetaObject();

    private final List<IGcCtMetaMethod> methods;

    private StdlibGlobalContextCtMetaObject()
    {
        methods = createMethodsList();
    }

    private static List<IGcCtMetaMethod> createMethodsList()
    {
        // The expected size of 2 matches the two entries. Their numbers 0 and 1 are what the
        // runtime switch relies on.
        final var nonStaticMethods = ImmutableList.<IGcCtMetaMethod>builderWithExpectedSize(2);
        // Pause declares no return type and takes one Duration parameter.
        nonStaticMethods.add(GcCtMetaMethodBuilder.meth(NS, "Pause", "Пауза", 0)
            .params(1)
                .p("Delay", "Задержка", DurationG5Type.typeSet())
            .build());
        nonStaticMethods.add(FINDTYPE_METH);
        return nonStaticMethods.build();
    }

    @Override
    public List<? extends IGcCtMetaMethod> getGlobalMetaMethods()
    {
        return methods;
    }
}
