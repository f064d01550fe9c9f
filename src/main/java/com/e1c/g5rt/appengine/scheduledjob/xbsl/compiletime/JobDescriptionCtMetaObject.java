/*
 * Builds compile-time metadata for the job description type. A single shared instance creates,
 * once in its private constructor, an immutable list of 18 properties. Each property has an
 * English name, a Russian alias, an index from 0 to 17 and an allowed type set, and every one is
 * marked read-only. JobDescriptionRtMetaObject reuses OWNER and this list, and its getPropertyN
 * switch relies on the same indices. Renumbering or reordering a property here therefore needs the
 * matching case changed there.
 */
package com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime;

import com.e1c.g5rt.appengine.core.backgroundjob.common.types.JobStatusG5Type;
import com.e1c.g5rt.appengine.scheduledjob.common.JobsEventRegistrationStrategyG5Type;
import com.e1c.g5rt.appengine.scheduledjob.common.types.JobDescriptionG5Type;
import com.e1c.g5rt.appengine.scheduledjob.common.types.JobRepeatStrategyG5Type;
import com.e1c.g5rt.appengine.scheduledjob.common.types.JobResultsStorageStrategyG5Type;
import com.e1c.g5rt.appengine.scheduledjob.common.types.JobStartConditionsOnMobileDevicesG5Type;
import com.e1c.g5rt.appengine.scheduledjob.common.types.ScheduleG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.DurationG5Type;
import com.e1c.g5rt.types.base.InstantG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.collections.ReadableArrayG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

/** {@bslGenerated}. */
public final class JobDescriptionCtMetaObject extends CompileMetaObjectBase
{

   /**
    * OWNER is both the type every property is built against and the value owner() returns.
    * JobDescriptionRtMetaObject.owner returns this same field, so both sides name one type.
    */
   public static final G5TypeSpec OWNER = JobDescriptionG5Type.INSTANCE;

   /**
    * Static fields initialise in textual order, so OWNER is already set when this constructor runs
    * createPropertiesList. If the two declarations were swapped, every property would be built
    * with a null owner.
    */
   public static final JobDescriptionCtMetaObject INSTANCE = new JobDescriptionCtMetaObject();

   @Override
   public G5TypeSpec owner()
   {
      return OWNER;
   }

   /**
    * Built once per instance and handed out as is by getPermanentMetaProperties.
    */
   private final List<ITypeCtMetaProperty> properties;

   private JobDescriptionCtMetaObject()
   {
      properties = createPropertiesList();
   }

   private static List<ITypeCtMetaProperty> createPropertiesList()
   {
      // The expected size only presizes the builder and matches the 18 add calls below. A
      // different number would change preallocation, not the resulting list.
      final var numProps = 18;
      final var properties = ImmutableList.<ITypeCtMetaProperty>builderWithExpectedSize(numProps);

      // The last argument is the property index. getPropertyN in the runtime meta object switches
      // on it, so here 0 must stay Key.
      properties.add(
         CtMetaPropBuilder.prop(OWNER, "Key", "Ключ", 0) //
            .types(StringG5Type.typeSet()) //
            .readonly() //
            .build());

      properties.add(
         CtMetaPropBuilder.prop(OWNER, "Status", "Статус", 1) //
            .types(G5TypeSet.typeSet(JobStatusG5Type.INSTANCE)) //
            .readonly() //
            .build());

      // The type is nested: a readable array whose elements may only be schedule values.
      properties.add(
         CtMetaPropBuilder.prop(OWNER, "Schedules", "Расписания", 2) //
            .types(G5TypeSet.typeSet(ReadableArrayG5Type.of(G5TypeSet.typeSet(ScheduleG5Type.INSTANCE)))) //
            .readonly() //
            .build());

      // RepeatsOnSuccess and RepeatsOnFail share one strategy type and differ only in name and
      // index, 3 and 4.
      properties.add(
         CtMetaPropBuilder.prop(OWNER, "RepeatsOnSuccess", "ПовторыПриУспехе", 3) //
            .types(G5TypeSet.typeSet(JobRepeatStrategyG5Type.INSTANCE)) //
            .readonly() //
            .build());

      properties.add(
         CtMetaPropBuilder.prop(OWNER, "RepeatsOnFail", "ПовторыПриОшибке", 4) //
            .types(G5TypeSet.typeSet(JobRepeatStrategyG5Type.INSTANCE)) //
            .readonly() //
            .build());

      properties.add(
         CtMetaPropBuilder.prop(OWNER, "Description", "Описание", 5) //
            .types(StringG5Type.typeSet()) //
            .readonly() //
            .build());

      properties.add(
         CtMetaPropBuilder.prop(OWNER, "LastExecutionError", "ОшибкаПоследнегоИсполнения", 6) //
            .types(StringG5Type.typeSet()) //
            .readonly() //
            .build());

      // NextExecutionAt is built with typeSetUndef rather than the plain typeSet used for most
      // other properties.
      properties.add(
         CtMetaPropBuilder.prop(OWNER, "NextExecutionAt", "СледующееИсполнениеВ", 7) //
            .types(G5TypeSet.typeSetUndef(InstantG5Type.INSTANCE)) //
            .readonly() //
            .build());

      properties.add(
         CtMetaPropBuilder.prop(OWNER, "System", "Системное", 8) //
            .types(BooleanG5Type.typeSet()) //
            .readonly() //
            .build());

      properties.add(
         CtMetaPropBuilder.prop(OWNER, "SuspendAllowed", "РазрешенаПриостановка", 9) //
            .types(BooleanG5Type.typeSet()) //
            .readonly() //
            .build());

      properties.add(
         CtMetaPropBuilder.prop(OWNER, "UpdateAllowed", "РазрешеноИзменение", 10) //
            .types(BooleanG5Type.typeSet()) //
            .readonly() //
            .build());

      // StartedAt is the second property built with typeSetUndef around InstantG5Type, like
      // NextExecutionAt at index 7.
      properties.add(
         CtMetaPropBuilder.prop(OWNER, "StartedAt", "ЗапущеноВ", 11) //
            .types(G5TypeSet.typeSetUndef(InstantG5Type.INSTANCE)) //
            .readonly() //
            .build());

      properties.add(
         CtMetaPropBuilder.prop(OWNER, "LastExecutionDuration", "ДлительностьПоследнегоИсполнения", 12) //
            .types(DurationG5Type.typeSet()) //
            .readonly() //
            .build());

      // The two count properties, 13 and 14, are typed as Number. The runtime side wraps their
      // getter results with MetaUtilsRt.asNum before returning them.
      properties.add(
         CtMetaPropBuilder.prop(OWNER, "SuccessfulRepeatsCount", "КоличествоУспешныхПовторов", 13) //
            .types(NumberG5Type.typeSet()) //
            .readonly() //
            .build());

      properties.add(
         CtMetaPropBuilder.prop(OWNER, "FailedRetriesCount", "КоличествоНеуспешныхПопыток", 14) //
            .types(NumberG5Type.typeSet()) //
            .readonly() //
            .build());

      properties.add(
         CtMetaPropBuilder.prop(OWNER, "ResultsStorage", "ХранениеРезультатов", 15) //
            .types(G5TypeSet.typeSet(JobResultsStorageStrategyG5Type.INSTANCE)) //
            .readonly() //
            .build());

      properties.add(
         CtMetaPropBuilder.prop(OWNER, "StartConditionsOnMobileDevices", "УсловияЗапускаНаМобильныхУстройствах", 16) //
            .types(G5TypeSet.typeSet(JobStartConditionsOnMobileDevicesG5Type.INSTANCE)) //
            .readonly() //
            .build());

      // Index 17 is the last one; numProps and the runtime switch both stop there.
      properties.add(
         CtMetaPropBuilder.prop(OWNER, "EventRegistration", "РегистрацияСобытий", 17) //
            .types(G5TypeSet.typeSet(JobsEventRegistrationStrategyG5Type.INSTANCE)) //
            .readonly() //
            .build());

      // The Guava builder yields an ImmutableList, so the list shared through
      // getPermanentMetaProperties rejects changes by callers.
      return properties.build();
   }

   @Override
   public List<? extends ITypeCtMetaProperty> getPermanentMetaProperties()
   {
      return properties;
   }

}
