/*
 * Describes the three static methods of the job JSON mapper type to the compiler. Two of them turn
 * a JSON string into job descriptions, either an array or a single one, and the third turns an
 * array of schedules into a string. The indices 0, 1 and 2 are the numbers the runtime meta-object
 * switches on when it dispatches calls.
 */
package com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime;

import com.e1c.g5rt.appengine.scheduledjob.common.types.JobDescriptionG5Type;
import com.e1c.g5rt.appengine.scheduledjob.common.types.ScheduleG5Type;
import com.e1c.g5rt.appengine.scheduledjob.common.types.ScheduledJobJsonMapperG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.collections.ReadableArrayG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Compile-time meta-object of {@link ScheduledJobJsonMapperG5Type}
 */
@SuppressWarnings("nls")
public final class ScheduledJobJsonMapperCtMetaObject extends CompileMetaObjectBase {
    public static final G5TypeSpec OWNER = ScheduledJobJsonMapperG5Type.INSTANCE;

    /**
     * Must follow OWNER, because the instance's field initializer builds descriptors from OWNER
     * during class initialization.
     */
    public static final ScheduledJobJsonMapperCtMetaObject INSTANCE = new ScheduledJobJsonMapperCtMetaObject();

    /**
     * Only static methods are declared here; no permanent methods or properties are overridden.
     */
    private final List<ITypeCtMetaMethod> staticMethods = createStaticMethodsList();

    private ScheduledJobJsonMapperCtMetaObject() {
    }

    private static List<ITypeCtMetaMethod> createStaticMethodsList() {
        ImmutableList.Builder<ITypeCtMetaMethod> staticMethods = ImmutableList.builderWithExpectedSize(3);
        // Both name arguments are the same string, unlike ScheduledJobCtMetaObject, where each
        // member has a second, Russian name; params(1) declares the one parameter that the
        // following p call fills.
        staticMethods.add(CtMetaMethodBuilder.meth(OWNER, "DeserializeJobs", "DeserializeJobs", 0)
                .returns(G5TypeSet.typeSet(
                        ReadableArrayG5Type.of(G5TypeSet.typeSet(
                                JobDescriptionG5Type.INSTANCE))))
                .params(1)
                .p("Json", "Json", StringG5Type.typeSet())
                .build());
        staticMethods.add(CtMetaMethodBuilder.meth(OWNER, "DeserializeJob", "DeserializeJob", 1)
                .returns(G5TypeSet.typeSet(
                        JobDescriptionG5Type.INSTANCE))
                .params(1)
                .p("Json", "Json", StringG5Type.typeSet())
                .build());
        // Takes a readable array of schedules and returns a string, the opposite direction from
        // the two deserializers.
        staticMethods.add(CtMetaMethodBuilder.meth(OWNER, "SerializeSchedules", "SerializeSchedules", 2)
                .returns(StringG5Type.typeSet())
                .params(1)
                .p("Schedules", "Schedules", G5TypeSet.typeSet(
                        ReadableArrayG5Type.of(G5TypeSet.typeSet(
                                ScheduleG5Type.INSTANCE))))
                .build());

        return staticMethods.build();
    }

    @Override
    public List<? extends ITypeCtMetaMethod> getStaticMetaMethods() {
        return staticMethods;
    }

    @Override
    public G5TypeSpec owner() {
        return OWNER;
    }
}
