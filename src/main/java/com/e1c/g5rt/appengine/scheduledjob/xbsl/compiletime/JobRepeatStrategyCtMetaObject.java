/*
 * Declares to the compiler the static methods of the job repeat strategy type: None, two Interval
 * overloads and Increment, each returning that type. The single INSTANCE builds an immutable
 * descriptor list once. JobRepeatStrategyRtMetaObject reuses that list and OWNER, so each
 * descriptor's number must equal the case that dispatches it at run time.
 */
package com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime;

import com.e1c.g5rt.appengine.scheduledjob.common.types.JobRepeatStrategyG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.DurationG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsCt;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Compile time meta-object of the job repeat strategy type.
 *
 * @see JobRepeatStrategyRtMetaObject
 */
public final class JobRepeatStrategyCtMetaObject extends CompileMetaObjectBase {

    public static final G5TypeSpec OWNER = JobRepeatStrategyG5Type.INSTANCE;
    /**
     * Must stay after OWNER because static fields initialize in text order. The constructor reads
     * OWNER through createStaticMethodsList and would otherwise see null.
     */
    public static final JobRepeatStrategyCtMetaObject INSTANCE = new JobRepeatStrategyCtMetaObject();

    private final List<ITypeCtMetaMethod> staticMethods;

    private JobRepeatStrategyCtMetaObject() {
        this.staticMethods = createStaticMethodsList();
    }

    private static List<ITypeCtMetaMethod> createStaticMethodsList() {
        // The expected size of 4 only presizes the builder for the four methods added below.
        var staticMethods = ImmutableList.<ITypeCtMetaMethod>builderWithExpectedSize(4);
        staticMethods.add(CtMetaMethodBuilder.meth(OWNER, "None", "Отсутствует", 0)
                .returns(G5TypeSet.typeSet(JobRepeatStrategyG5Type.INSTANCE))
                .build());
        // The last argument of meth is the method number. Both Interval overloads share a name and
        // are told apart by number and parameter count, 3 here against 4 below. Multiplier
        // defaults to 1.0 and IntervalMax to undefined, so a call giving only the interval is
        // complete.
        staticMethods.add(CtMetaMethodBuilder.meth(OWNER, "Interval", "Интервал", 1)
                .returns(G5TypeSet.typeSet(JobRepeatStrategyG5Type.INSTANCE))
                .params(3)
                .p("Interval", "Интервал", DurationG5Type.typeSet())
                .p("Multiplier", "Множитель", NumberG5Type.typeSet(), MetaUtilsCt.number(1.0d))
                .p("IntervalMax", "МаксимальныйИнтервал", G5TypeSet.typeSetUndef(DurationG5Type.INSTANCE), MetaUtilsCt.UNDEF)
                .build());
        // This overload adds a leading Retries parameter that has no default, so the caller must
        // supply it. Its other three parameters and their defaults match overload 1.
        staticMethods.add(CtMetaMethodBuilder.meth(OWNER, "Interval", "Интервал", 2)
                .returns(G5TypeSet.typeSet(JobRepeatStrategyG5Type.INSTANCE))
                .params(4)
                .p("Retries", "Попытки", NumberG5Type.typeSet())
                .p("Interval", "Интервал", DurationG5Type.typeSet())
                .p("Multiplier", "Множитель", NumberG5Type.typeSet(), MetaUtilsCt.number(1.0d))
                .p("IntervalMax", "МаксимальныйИнтервал", G5TypeSet.typeSetUndef(DurationG5Type.INSTANCE), MetaUtilsCt.UNDEF)
                .build());
        // Increment defaults to a zero duration, so Increment(retries, interval) adds nothing
        // between attempts. params(3) matches the three p entries that follow.
        staticMethods.add(CtMetaMethodBuilder.meth(OWNER, "Increment", "Инкремент", 3)
                .returns(G5TypeSet.typeSet(JobRepeatStrategyG5Type.INSTANCE))
                .params(3)
                .p("Retries", "Попытки", NumberG5Type.typeSet())
                .p("Interval", "Интервал", DurationG5Type.typeSet())
                .p("Increment", "Инкремент", DurationG5Type.typeSet(), MetaUtilsCt.duration(0L))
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
