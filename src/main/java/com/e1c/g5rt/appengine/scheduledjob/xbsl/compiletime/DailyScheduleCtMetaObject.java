/*
 * Compile-time description of the daily-schedule type: two read-only properties, StartAt typed as
 * time with number 0 and DaysRepeatPeriod typed as number with number 1. DailyScheduleRtMetaObject
 * reads them by these numbers.
 */
package com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime;

import com.e1c.g5rt.appengine.scheduledjob.common.types.DailyScheduleG5Type;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.base.TimeG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

@SuppressWarnings("StaticVariableMayNotBeInitialized")
public final class DailyScheduleCtMetaObject extends CompileMetaObjectBase {
    /**
     * Must stay declared above INSTANCE, because the constructor reads OWNER while the properties
     * are built; reordering would leave it null at that point.
     */
    public static final G5TypeSpec OWNER = DailyScheduleG5Type.INSTANCE;
    public static final DailyScheduleCtMetaObject INSTANCE = new DailyScheduleCtMetaObject();

    private final List<ITypeCtMetaProperty> properties;

    @SuppressWarnings("ThisEscapedInObjectConstruction")
    private DailyScheduleCtMetaObject() {
        this.properties = createPropertiesList();
    }

    private static List<ITypeCtMetaProperty> createPropertiesList() {
        // The expected size of 2 matches the two properties added below.
        final ImmutableList.Builder<ITypeCtMetaProperty> properties = ImmutableList.builderWithExpectedSize(2);

        properties.add(CtMetaPropBuilder.prop(OWNER, "StartAt", "ЗапуститьВ", 0)
                .types(TimeG5Type.typeSet())
                .readonly()
                .build()
        );
        properties.add(CtMetaPropBuilder.prop(OWNER, "DaysRepeatPeriod", "ПериодПовтораДней", 1)
                .types(NumberG5Type.typeSet())
                .readonly()
                .build()
        );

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
