/*
 * Declares to the compiler the eight read-only properties of a job result: key, start and
 * completion instants, duration, retry number, status, result value and error text. Properties are
 * numbered 0 to 7 in list order. JobResultRtMetaObject reads each property by that number in
 * getPropertyN, so renumbering here needs the same change there.
 */
package com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime;

import com.e1c.g5rt.appengine.scheduledjob.common.JobResultStatusG5Type;
import com.e1c.g5rt.appengine.scheduledjob.common.types.JobResultG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.DurationG5Type;
import com.e1c.g5rt.types.base.InstantG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Compile time meta-object of the job result type.
 *
 * @see JobResultRtMetaObject
 */
public final class JobResultCtMetaObject extends CompileMetaObjectBase {

    public static final G5TypeSpec OWNER = JobResultG5Type.INSTANCE;
    /**
     * Must follow OWNER, since static fields initialize in text order and the constructor reads
     * OWNER while building the list.
     */
    public static final JobResultCtMetaObject INSTANCE = new JobResultCtMetaObject();

    private final List<ITypeCtMetaProperty> properties;

    private JobResultCtMetaObject() {
        this.properties = createPropertiesList();
    }

    /**
     * Every property is built readonly, which is why the runtime setter has no cases.
     */
    private static List<ITypeCtMetaProperty> createPropertiesList() {
        var properties = ImmutableList.<ITypeCtMetaProperty>builderWithExpectedSize(8);
        properties.add(CtMetaPropBuilder.prop(OWNER, "Key", "Ключ", 0)
                .types(StringG5Type.typeSet())
                .readonly()
                .build());
        properties.add(CtMetaPropBuilder.prop(OWNER, "StartedAt", "ЗапущеноВ", 1)
                .types(InstantG5Type.typeSet())
                .readonly()
                .build());
        properties.add(CtMetaPropBuilder.prop(OWNER, "CompletedAt", "ЗавершеноВ", 2)
                .types(InstantG5Type.typeSet())
                .readonly()
                .build());
        properties.add(CtMetaPropBuilder.prop(OWNER, "Duration", "Длительность", 3)
                .types(DurationG5Type.typeSet())
                .readonly()
                .build());
        // Retry is declared with the Number type set, so the runtime getter converts the impl
        // value with MetaUtilsRt.asNum.
        properties.add(CtMetaPropBuilder.prop(OWNER, "Retry", "Попытка", 4)
                .types(NumberG5Type.typeSet())
                .readonly()
                .build());
        properties.add(CtMetaPropBuilder.prop(OWNER, "Status", "Статус", 5)
                .types(G5TypeSet.typeSet(JobResultStatusG5Type.INSTANCE))
                .readonly()
                .build());
        // Result and Error use the Undef type set over Object and String, unlike the other six
        // properties, which have plain type sets.
        properties.add(CtMetaPropBuilder.prop(OWNER, "Result", "Результат", 6)
                .types(G5TypeSet.typeSetUndef(ObjectG5Type.INSTANCE))
                .readonly()
                .build());
        properties.add(CtMetaPropBuilder.prop(OWNER, "Error", "Ошибка", 7)
                .types(G5TypeSet.typeSetUndef(StringG5Type.INSTANCE))
                .readonly()
                .build());
        return properties.build();
    }

    @Override
    public List<? extends ITypeCtMetaProperty> getPermanentMetaProperties() {
        return this.properties;
    }

    @Override
    public G5TypeSpec owner() {
        return OWNER;
    }

}
