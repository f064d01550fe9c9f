/*
 * Declares, for the compiler, the global math functions (Pow, Sqrt, trigonometry, Exp, the
 * logarithms) and the generic Min and Max, each with an English and a Russian name, parameter
 * types and a return type. The constructor builds the list once into the singleton INSTANCE, and
 * getGlobalMetaMethods hands out that same list. GlobalContextRtMetaObject derives its runtime
 * method list from it. Its callMethodN switch selects the implementation by the number given to
 * each meth() call here, so a number added or changed here must get a matching case there.
 */
package com.e1c.g5rt.xbsl.engine.corelib;

import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeVariable;
import com.e1c.g5rt.types.IGenericSpec;
import com.e1c.g5rt.types.base.ComparableG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.GcCtMetaObjectBase;
import com.e1c.g5rt.xbsl.api.IGcCtMetaMethod;
import com.e1c.g5rt.xbsl.mogen.rtlib.GcCtMetaMethodBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsCt;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class GlobalContextCtMetaObject extends GcCtMetaObjectBase {
    /**
     * Static fields initialize in textual order, and the constructor run by INSTANCE reads NS
     * while building the methods, so NS must stay declared above INSTANCE or the methods would be
     * built with a null namespace.
     */
    public static final NamespaceTerm NS = ObjectG5Type.INSTANCE.getQNames().getNamespace();

    public static final GlobalContextCtMetaObject INSTANCE = new GlobalContextCtMetaObject();

    /**
     * Built once in the constructor and returned as-is on every call, so all callers share one
     * immutable list.
     */
    private final List<IGcCtMetaMethod> methods;

    private GlobalContextCtMetaObject() {
        methods = createMethodsList();

    }

    // The numbers passed to meth() are the dispatch indices used by GlobalContextRtMetaObject.callMethodN
    private static List<IGcCtMetaMethod> createMethodsList() {
        // The expected size is only a capacity hint matching the thirteen entries added below;
        // adding more entries still works.
        ImmutableList.Builder<IGcCtMetaMethod> nonStaticMethods = ImmutableList.builderWithExpectedSize(13);
        // Each entry gives the namespace, English name, Russian name and dispatch number, then the
        // return type set, the parameter count and one p() per parameter; Pow is the only numeric
        // function with two parameters.
        nonStaticMethods.add(GcCtMetaMethodBuilder.meth(NS, "Pow", "Степень", 0)
                .returns(NumberG5Type.typeSet())
                .params(2).p("Base", "Основание", NumberG5Type.typeSet()).p("Power", "Показатель", NumberG5Type.typeSet())
                .build());
        // Sqrt and the entries through Log (numbers 1 to 10) share one shape: one number in, one
        // number out, matching the single BigDecimal cast in the runtime switch.
        nonStaticMethods.add(GcCtMetaMethodBuilder.meth(NS, "Sqrt", "Корень", 1)
                .returns(NumberG5Type.typeSet())
                .params(1)
                .p("Number", "Число", NumberG5Type.typeSet())
                .build());
        nonStaticMethods.add(GcCtMetaMethodBuilder.meth(NS, "Sin", "Sin", 2)
                .returns(NumberG5Type.typeSet())
                .params(1)
                .p("Number", "Число", NumberG5Type.typeSet())
                .build());
        nonStaticMethods.add(GcCtMetaMethodBuilder.meth(NS, "Cos", "Cos", 3)
                .returns(NumberG5Type.typeSet())
                .params(1)
                .p("Number", "Число", NumberG5Type.typeSet())
                .build());
        nonStaticMethods.add(GcCtMetaMethodBuilder.meth(NS, "Tan", "Tan", 4)
                .returns(NumberG5Type.typeSet())
                .params(1)
                .p("Number", "Число", NumberG5Type.typeSet())
                .build());
        nonStaticMethods.add(GcCtMetaMethodBuilder.meth(NS, "ASin", "ASin", 5)
                .returns(NumberG5Type.typeSet())
                .params(1)
                .p("Number", "Число", NumberG5Type.typeSet())
                .build());
        nonStaticMethods.add(GcCtMetaMethodBuilder.meth(NS, "ACos", "ACos", 6)
                .returns(NumberG5Type.typeSet())
                .params(1)
                .p("Number", "Число", NumberG5Type.typeSet())
                .build());
        nonStaticMethods.add(GcCtMetaMethodBuilder.meth(NS, "ATan", "ATan", 7)
                .returns(NumberG5Type.typeSet())
                .params(1)
                .p("Number", "Число", NumberG5Type.typeSet())
                .build());
        nonStaticMethods.add(GcCtMetaMethodBuilder.meth(NS, "Exp", "Exp", 8)
                .returns(NumberG5Type.typeSet())
                .params(1)
                .p("Number", "Число", NumberG5Type.typeSet())
                .build());
        nonStaticMethods.add(GcCtMetaMethodBuilder.meth(NS, "Log10", "Log10", 9)
                .returns(NumberG5Type.typeSet())
                .params(1)
                .p("Number", "Число", NumberG5Type.typeSet())
                .build());
        nonStaticMethods.add(GcCtMetaMethodBuilder.meth(NS, "Log", "Log", 10)
                .returns(NumberG5Type.typeSet())
                .params(1)
                .p("Number", "Число", NumberG5Type.typeSet())
                .build());
        // Min is generic over ValueType, which is bounded by the Comparable type, so every
        // argument and the result share one comparable type; Value3 to Value5 carry SKIP, so a
        // call needs only the first two, and the runtime case 11 reads a G5TypeSet at params[0]
        // ahead of the five values.
        nonStaticMethods.add(GcCtMetaMethodBuilder.meth(NS, "Min", "Мин", 11)
                .returns(MetaUtilsCt.set(G5TypeVariable.typeVariable("ValueType")))
                .params(5)
                .p("Value1", "Значение1", MetaUtilsCt.set(G5TypeVariable.typeVariable("ValueType")))
                .p("Value2", "Значение2", MetaUtilsCt.set(G5TypeVariable.typeVariable("ValueType")))
                .p("Value3", "Значение3", MetaUtilsCt.set(G5TypeVariable.typeVariable("ValueType")), MetaUtilsCt.SKIP)
                .p("Value4", "Значение4", MetaUtilsCt.set(G5TypeVariable.typeVariable("ValueType")), MetaUtilsCt.SKIP)
                .p("Value5", "Значение5", MetaUtilsCt.set(G5TypeVariable.typeVariable("ValueType")), MetaUtilsCt.SKIP)
                .genParams(new Term[] { Term.term("ValueType", "ТипЗначения") }, new IGenericSpec.GenBounds[] {
                        new IGenericSpec.GenBounds(G5TypeSet.typeSet(ComparableG5Type.INSTANCE.specialize(G5TypeSet.emptyTypeSet())), false)
                })
                .build());
        // Max repeats the Min declaration with dispatch number 12, so a change to one signature
        // usually belongs in both.
        nonStaticMethods.add(GcCtMetaMethodBuilder.meth(NS, "Max", "Макс", 12)
                .returns(MetaUtilsCt.set(G5TypeVariable.typeVariable("ValueType")))
                .params(5)
                .p("Value1", "Значение1", MetaUtilsCt.set(G5TypeVariable.typeVariable("ValueType")))
                .p("Value2", "Значение2", MetaUtilsCt.set(G5TypeVariable.typeVariable("ValueType")))
                .p("Value3", "Значение3", MetaUtilsCt.set(G5TypeVariable.typeVariable("ValueType")), MetaUtilsCt.SKIP)
                .p("Value4", "Значение4", MetaUtilsCt.set(G5TypeVariable.typeVariable("ValueType")), MetaUtilsCt.SKIP)
                .p("Value5", "Значение5", MetaUtilsCt.set(G5TypeVariable.typeVariable("ValueType")), MetaUtilsCt.SKIP)
                .genParams(new Term[] { Term.term("ValueType", "ТипЗначения") }, new IGenericSpec.GenBounds[] {
                        new IGenericSpec.GenBounds(G5TypeSet.typeSet(ComparableG5Type.INSTANCE.specialize(G5TypeSet.emptyTypeSet())), false)
                })
                .build());
        // The list order is not what dispatch relies on; each entry carries its own number.
        return nonStaticMethods.build();
    }

    /**
     * Returns the shared list built in the constructor rather than a new copy.
     */
    @Override
    public List<? extends IGcCtMetaMethod> getGlobalMetaMethods() {
        return methods;
    }
}
