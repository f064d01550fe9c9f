/*
 * Declares to the compiler the static methods of the job results storage strategy type: None,
 * Last, Days and All, each returning that type. Days takes a Number of days and the other three
 * take no parameters. JobResultsStorageStrategyRtMetaObject switches on the numbers 0 to 3, so
 * they must stay aligned with its cases.
 */
package com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime;

import com.e1c.g5rt.appengine.scheduledjob.common.types.JobResultsStorageStrategyG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Compile time meta-object of the job results storage strategy type.
 *
 * @see JobResultsStorageStrategyRtMetaObject
 */
public final class JobResultsStorageStrategyCtMetaObject extends CompileMetaObjectBase {

    public static final G5TypeSpec OWNER = JobResultsStorageStrategyG5Type.INSTANCE;
    /**
     * Must stay after OWNER because static fields initialize in text order and
     * createStaticMethodsList reads OWNER during construction.
     */
    public static final JobResultsStorageStrategyCtMetaObject INSTANCE = new JobResultsStorageStrategyCtMetaObject();

    private final List<ITypeCtMetaMethod> staticMethods;

    private JobResultsStorageStrategyCtMetaObject() {
        this.staticMethods = createStaticMethodsList();
    }

    private static List<ITypeCtMetaMethod> createStaticMethodsList() {
        var staticMethods = ImmutableList.<ITypeCtMetaMethod>builderWithExpectedSize(4);
        staticMethods.add(CtMetaMethodBuilder.meth(OWNER, "None", "Отсутствует", 0)
                .returns(G5TypeSet.typeSet(JobResultsStorageStrategyG5Type.INSTANCE))
                .build());
        staticMethods.add(CtMetaMethodBuilder.meth(OWNER, "Last", "Последний", 1)
                .returns(G5TypeSet.typeSet(JobResultsStorageStrategyG5Type.INSTANCE))
                .build());
        // Days has no default value, so callers must pass it. params(1) declares the single entry
        // added by p.
        staticMethods.add(CtMetaMethodBuilder.meth(OWNER, "Days", "Дней", 2)
                .returns(G5TypeSet.typeSet(JobResultsStorageStrategyG5Type.INSTANCE))
                .params(1)
                .p("Days", "Дней", NumberG5Type.typeSet())
                .build());
        staticMethods.add(CtMetaMethodBuilder.meth(OWNER, "All", "Все", 3)
                .returns(G5TypeSet.typeSet(JobResultsStorageStrategyG5Type.INSTANCE))
                .build());
        return staticMethods.build();
    }

    @Override
    public List<? extends ITypeCtMetaMethod> getStaticMetaMethods() {
        return this.staticMethods;
    }

    @Override
    public G5TypeSpec owner() {
        return OWNER;
    }

}
