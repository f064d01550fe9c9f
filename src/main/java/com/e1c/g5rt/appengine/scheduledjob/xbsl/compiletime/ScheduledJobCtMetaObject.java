/*
 * Describes the members of the scheduled-job type to the compiler: seven instance methods and two
 * read-only properties. Each member is built as a descriptor with an English name, a Russian name
 * and an index. The method descriptors are public constants that other classes can reach. The
 * single instance gathers them, together with the property descriptors, into immutable lists when
 * it is created.
 */
package com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime;

import com.e1c.g5rt.appengine.scheduledjob.common.types.JobDescriptionG5Type;
import com.e1c.g5rt.appengine.scheduledjob.common.types.JobResultG5Type;
import com.e1c.g5rt.appengine.scheduledjob.common.types.ScheduledJobG5Type;
import com.e1c.g5rt.appengine.scheduledjob.common.types.UpdatingScheduledJobG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.collections.ReadableArrayG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Compile-time meta-object of {@link ScheduledJobG5Type}
 */
@SuppressWarnings("nls")
public final class ScheduledJobCtMetaObject extends CompileMetaObjectBase {
    /**
     * Passed as the owner to every descriptor below, so it must be declared before them, because
     * static initializers run in textual order.
     */
    public static final G5TypeSpec OWNER = ScheduledJobG5Type.INSTANCE;

    /**
     * Method indices run from 0 to 6 in the same order that createMethodsList adds the methods.
     */
    public static final ITypeCtMetaMethod UPDATE_METH = CtMetaMethodBuilder.meth(OWNER,
                "Update", "Изменить", 0)
            .returns(G5TypeSet.typeSetUndef(UpdatingScheduledJobG5Type.INSTANCE))
            .build();

    public static final ITypeCtMetaMethod SUSPEND_METH = CtMetaMethodBuilder.meth(OWNER,
                "Suspend", "Приостановить", 1)
            .returns(G5TypeSet.typeSetUndef(JobDescriptionG5Type.INSTANCE))
            .build();

    public static final ITypeCtMetaMethod RESUME_METH = CtMetaMethodBuilder.meth(OWNER,
                "Resume", "Возобновить", 2)
            .returns(G5TypeSet.typeSetUndef(JobDescriptionG5Type.INSTANCE))
            .build();

    /**
     * Cancel and Delete declare no return type, unlike the other five methods.
     */
    public static final ITypeCtMetaMethod CANCEL_METH = CtMetaMethodBuilder.meth(OWNER,
                "Cancel", "Отменить", 3)
            .build();

    public static final ITypeCtMetaMethod DELETE_METH = CtMetaMethodBuilder.meth(OWNER,
                "Delete", "Удалить", 4)
            .build();

    /**
     * Unlike the others, this method's result uses typeSet rather than typeSetUndef; the result is
     * a readable array whose elements are job results.
     */
    public static final ITypeCtMetaMethod GETRESULTS_METH = CtMetaMethodBuilder.meth(OWNER,
                "GetResults", "ПолучитьРезультаты", 5)
            .returns(G5TypeSet.typeSet(
                    ReadableArrayG5Type.of(G5TypeSet.typeSet(
                            JobResultG5Type.INSTANCE))))
            .build();

    public static final ITypeCtMetaMethod GETLASTRESULT_METH = CtMetaMethodBuilder.meth(OWNER,
                "GetLastResult", "ПолучитьПоследнийРезультат", 6)
            .returns(G5TypeSet.typeSetUndef(
                    JobResultG5Type.INSTANCE))
            .build();

    /**
     * Declared after all the method constants. The constructor runs the field initializers that
     * add those constants to an ImmutableList builder, which throws on null, so moving INSTANCE
     * above them would fail class initialization.
     */
    public static final ScheduledJobCtMetaObject INSTANCE = new ScheduledJobCtMetaObject();

    private final List<ITypeCtMetaMethod> methods = createMethodsList();
    private final List<ITypeCtMetaProperty> properties = createPropertiesList();

    private ScheduledJobCtMetaObject() {
    }

    private static List<ITypeCtMetaMethod> createMethodsList() {
        // The expected size of 7 matches the seven adds; it only presizes the builder and does not
        // cap it.
        ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods = ImmutableList.builderWithExpectedSize(7);
        nonStaticMethods.add(UPDATE_METH);
        nonStaticMethods.add(SUSPEND_METH);
        nonStaticMethods.add(RESUME_METH);
        nonStaticMethods.add(CANCEL_METH);
        nonStaticMethods.add(DELETE_METH);
        nonStaticMethods.add(GETRESULTS_METH);
        nonStaticMethods.add(GETLASTRESULT_METH);
        return nonStaticMethods.build();
    }

    @Override
    public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods() {
        return methods;
    }

    private static List<ITypeCtMetaProperty> createPropertiesList() {
        ImmutableList.Builder<ITypeCtMetaProperty> properties = ImmutableList.builderWithExpectedSize(2);
        // Property indices are 0 for Key and 1 for State, and both properties are read-only; Key
        // is typed as a string.
        properties.add(CtMetaPropBuilder.prop(OWNER, "Key", "Ключ", 0)
                .types(StringG5Type.typeSet())
                .readonly().build());
        properties.add(CtMetaPropBuilder.prop(OWNER, "State", "Состояние", 1)
                .types(G5TypeSet.typeSetUndef(JobDescriptionG5Type.INSTANCE))
                .readonly().build());
        return properties.build();
    }

    @Override
    public List<? extends ITypeCtMetaProperty> getPermanentMetaProperties() {
        return properties;
    }

    @Override
    public G5TypeSpec owner() {
        return OWNER;
    }
}
