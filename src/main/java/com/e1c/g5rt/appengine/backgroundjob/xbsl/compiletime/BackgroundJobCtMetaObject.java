/*
 * Declares for the compiler the members of the BackgroundJob type: two instance methods, Cancel
 * and WaitForCompletion, and three read-only properties, Result, Status and Exception. Each member
 * has an English and a Russian name. The lists are built once, in the private constructor of
 * INSTANCE, and the getters return them unchanged. BackgroundJobRtMetaObject builds its runtime
 * lists from these and dispatches by number in the same order, so reordering here must be matched
 * in its switches.
 */
package com.e1c.g5rt.appengine.backgroundjob.xbsl.compiletime;

import com.e1c.g5rt.appengine.backgroundjob.common.BackgroundJobG5Type;
import com.e1c.g5rt.appengine.core.backgroundjob.common.types.JobStatusG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.ExceptionG5Type;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class BackgroundJobCtMetaObject
    extends CompileMetaObjectBase {

    /**
     * OWNER must stay declared before INSTANCE: the constructor's builders read OWNER, which would
     * still be null otherwise.
     */
    public static final G5TypeSpec OWNER = BackgroundJobG5Type.INSTANCE;
    public static final BackgroundJobCtMetaObject INSTANCE = new BackgroundJobCtMetaObject();

    private final List<ITypeCtMetaMethod> methods;
    private final List<ITypeCtMetaProperty> properties;

    private BackgroundJobCtMetaObject() {
        methods = createMethodsList();
        properties = createPropertiesList();
    }

    private static List<ITypeCtMetaMethod> createMethodsList() {
        // The expected size matches the two methods added below; keep it in step when adding one.
        ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods = ImmutableList.builderWithExpectedSize(2);

        nonStaticMethods.add(
            CtMetaMethodBuilder.meth(OWNER, "Cancel", "Отменить", 0)
                .build());
        nonStaticMethods.add(
            CtMetaMethodBuilder.meth(OWNER, "WaitForCompletion", "ОжидатьЗавершения", 1)
                .build());

        return nonStaticMethods.build();
    }

    @Override
    public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods() {
        return methods;
    }

    private static List<ITypeCtMetaProperty> createPropertiesList() {
        ImmutableList.Builder<ITypeCtMetaProperty> properties = ImmutableList.builderWithExpectedSize(3);

        // Property numbers 0, 1 and 2 are the cases BackgroundJobRtMetaObject.getPropertyN
        // switches on; for example Status, number 1, is read through impl.getStatus.
        properties.add(
            CtMetaPropBuilder.prop(OWNER,
                "Result", "Результат", 0)
                .types(G5TypeSet.typeSetUndef(ObjectG5Type.INSTANCE))
                .readonly()
                .build());

        properties.add(
            CtMetaPropBuilder.prop(OWNER,
                "Status", "Статус", 1)
                .types(G5TypeSet.typeSet(JobStatusG5Type.INSTANCE))
                .readonly()
                .build());

        // Exception uses typeSetUndef, which pairs with the nullToUndef conversion getPropertyN
        // applies to this property at runtime.
        properties.add(
            CtMetaPropBuilder.prop(OWNER,
                "Exception", "Исключение", 2)
                .types(G5TypeSet.typeSetUndef(ExceptionG5Type.INSTANCE))
                .readonly()
                .build());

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
