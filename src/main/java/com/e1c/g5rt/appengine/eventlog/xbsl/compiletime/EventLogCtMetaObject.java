/*
 * Describes, for the compiler, the instance methods of the event log type: Find, Load and
 * GetEventsRetrospectives. The single INSTANCE builds these descriptors once, in its constructor,
 * through createMethodsList. That method chains CtMetaMethodBuilder calls for each method, giving
 * the English and Russian names, the return type set and the parameters with their type sets and
 * defaults. getPermanentMetaMethods returns that fixed list, and owner reports the event log type
 * the methods belong to.
 */
package com.e1c.g5rt.appengine.eventlog.xbsl.compiletime;

import com.e1c.g5rt.appengine.eventlog.common.types.EventLogEventG5Type;
import com.e1c.g5rt.appengine.eventlog.common.types.EventLogEventRetrospectiveG5Type;
import com.e1c.g5rt.appengine.eventlog.common.types.EventLogEventSearchResultG5Type;
import com.e1c.g5rt.appengine.eventlog.common.types.EventLogG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.annotations.NamedParametersG5Type;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.FuncG5Type;
import com.e1c.g5rt.types.base.InstantG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.TypeG5Type;
import com.e1c.g5rt.types.base.UuidG5Type;
import com.e1c.g5rt.types.collections.ReadableSetG5Type;
import com.e1c.g5rt.types.enums.SortingDirectionG5Enum;
import com.e1c.g5rt.types.enums.SortingDirectionG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsCt;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Компиле-тайм метаданные типа {@link EventLogG5Type}.
 */
public final class EventLogCtMetaObject
    extends CompileMetaObjectBase
{
  /**
   * OWNER must stay declared above INSTANCE. Static fields initialize in textual order, and the
   * constructor reads OWNER through createMethodsList, so moving OWNER below INSTANCE would pass
   * null as every method's owner.
   */
  public static final G5TypeSpec OWNER = EventLogG5Type.INSTANCE;

  public static final EventLogCtMetaObject INSTANCE = new EventLogCtMetaObject();

  /**
   * Fixed for the life of the singleton and built as a Guava ImmutableList, so callers of
   * getPermanentMetaMethods cannot change it.
   */
  private final List<ITypeCtMetaMethod> methods;

  private EventLogCtMetaObject()
  {
    this.methods = createMethodsList();
  }

  private static List<ITypeCtMetaMethod> createMethodsList()
  {
    // The expected size of 3 matches the three methods added below, and the numbers passed to meth
    // run 0, 1, 2 in the same order.
    ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods = ImmutableList.builderWithExpectedSize(3);

    // Find takes eight parameters, matching params(8). Every parameter except SortByDate and
    // EventsTypes accepts Undefined, and SortByDate defaults to descending. Filter is a
    // one-argument function from an event to a boolean.
    nonStaticMethods.add(CtMetaMethodBuilder.meth(
        OWNER,
        "Find",
        "Найти",
        0
    ).returns(G5TypeSet.typeSet(EventLogEventSearchResultG5Type.INSTANCE))
        .params(8)
        .p(
            "StartDate",
            "ДатаНачала",
            G5TypeSet.typeSetUndef(InstantG5Type.INSTANCE),
            MetaUtilsCt.UNDEF)
        .p(
            "EndDate",
            "ДатаОкончания",
            G5TypeSet.typeSetUndef(InstantG5Type.INSTANCE),
            MetaUtilsCt.UNDEF)
        .p(
            "Anchor",
            "Якорь",
            G5TypeSet.typeSetUndef(UuidG5Type.INSTANCE),
            MetaUtilsCt.UNDEF)
        .p(
            "Limit",
            "Ограничить",
            G5TypeSet.typeSetUndef(NumberG5Type.INSTANCE),
            MetaUtilsCt.UNDEF)
        .p(
            "SortByDate",
            "СортировкаПоДате",
            G5TypeSet.typeSet(SortingDirectionG5Type.INSTANCE),
            SortingDirectionG5Enum.DESCENDING)
        .p(
            "EventsTypes",
            "ТипыСобытий",
            G5TypeSet.typeSet(
                ReadableSetG5Type.of(G5TypeSet.typeSet(
                StringG5Type.INSTANCE, TypeG5Type.INSTANCE.specialize(G5TypeSet.typeSet(
                    EventLogEventG5Type.INSTANCE))))),
            MetaUtilsCt.SKIP)
        .p(
            "OperationId",
            "ИдОперации",
            G5TypeSet.typeSetUndef(UuidG5Type.INSTANCE),
            MetaUtilsCt.UNDEF)
        .p(
            "Filter",
            "Фильтр",
            G5TypeSet.typeSetUndef(FuncG5Type.funcSpec(1).specialize(
                G5TypeSet.typeSet(EventLogEventG5Type.INSTANCE),
                BooleanG5Type.typeSet())),
            MetaUtilsCt.SKIP)
        .annotations(MetaUtilsCt.set(NamedParametersG5Type.INSTANCE.createValue()))
        .build());

    // Load's return type set includes Undefined, so its result may be Undefined. Its single Id
    // parameter is a UUID with no default given.
    nonStaticMethods.add(CtMetaMethodBuilder.meth(
        OWNER,
        "Load",
        "Загрузить",
        1
    ).returns(G5TypeSet.typeSetUndef(EventLogEventG5Type.INSTANCE))
        .params(1)
        .p(
            "Id",
            "Ид",
            UuidG5Type.typeSet())
        .build());

    // GetEventsRetrospectives declares no parameters and returns a readable set of retrospective
    // entries.
    nonStaticMethods.add(CtMetaMethodBuilder.meth(
        OWNER,
        "GetEventsRetrospectives",
        "ПолучитьРетроспективыСобытий",
        2
    ).returns(G5TypeSet.typeSet(ReadableSetG5Type.of(G5TypeSet.typeSet(EventLogEventRetrospectiveG5Type.INSTANCE))))
        .build());

    return nonStaticMethods.build();
  }

  @Override
  public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods()
  {
    return methods;
  }

  @Override
  public G5TypeSpec owner()
  {
    return OWNER;
  }
}
