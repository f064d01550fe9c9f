/*
 * Describes at compile time a closed range type that is generic over a type variable named
 * BoundType. It declares two read-only properties, From and To, that override those of the Range
 * type, a two-argument constructor, and two methods that each apply only under a condition on
 * BoundType. The singleton builds all three immutable lists in field initializers. For example, a
 * range of numbers offers Length but not Duration, while a range of dates offers Duration but not
 * Length.
 */
package com.e1c.g5rt.xbsl.engine.corelib;

import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.G5TypeVariable;
import com.e1c.g5rt.types.base.ClosedRangeG5Type;
import com.e1c.g5rt.types.base.DateG5Type;
import com.e1c.g5rt.types.base.DateTimeG5Type;
import com.e1c.g5rt.types.base.DurationG5Type;
import com.e1c.g5rt.types.base.InstantG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.base.RangeG5Type;
import com.e1c.g5rt.types.base.TimeG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaConstructor;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaCtorBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsCt;
import com.google.common.collect.ImmutableList;

import java.util.List;

import java8.util.Maps;

public final class ClosedRangeCtMetaObject extends CompileMetaObjectBase {
  public static final G5TypeSpec OWNER =
          ClosedRangeG5Type.INSTANCE;

  /**
   * Must follow OWNER, since the list builders invoked by the instance's field initializers read
   * it during static initialization.
   */
  public static final ClosedRangeCtMetaObject INSTANCE =
          new ClosedRangeCtMetaObject();

  private final List<ITypeCtMetaMethod> methods =
          createMethodsList();

  private final List<ITypeCtMetaProperty> properties =
          createPropertiesList();

  private final List<CompileTimeMetaConstructor> ctors =
          createConstructorList();

  private ClosedRangeCtMetaObject() {
  }

  @Override
  public G5TypeSpec owner() {
    return OWNER;
  }

  private static List<ITypeCtMetaMethod> createMethodsList() {

    ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods =
            ImmutableList.builderWithExpectedSize(2);

    // The condition map restricts Length to ranges whose BoundType is Number.
    nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "Length",  "Длина", 0)
            .returns(NumberG5Type.typeSet())
            .condition(Maps.of(G5TypeVariable.typeVariable("BoundType"), NumberG5Type.typeSet()))
            .build());

    // Duration is offered only when BoundType is one of Date, Time, DateTime or Instant, and it
    // always yields a Duration.
    nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "Duration", "Длительность", 1)
            .returns(DurationG5Type.typeSet())
            .condition(Maps.of(G5TypeVariable.typeVariable("BoundType"), G5TypeSet.typeSet(
                    DateG5Type.INSTANCE, TimeG5Type.INSTANCE, DateTimeG5Type.INSTANCE, InstantG5Type.INSTANCE)))
            .build());

    return nonStaticMethods.build();
  }

  @Override
  public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods() {
    return methods;
  }


  private static List<ITypeCtMetaProperty> createPropertiesList() {

    ImmutableList.Builder<ITypeCtMetaProperty> properties =
            ImmutableList.builderWithExpectedSize(2);

    // Properties 0 and 1 are both typed by the BoundType variable, so a range built from two
    // numbers exposes numeric From and To; both are declared read-only and override the Range
    // property of the same name.
    properties.add(CtMetaPropBuilder.prop(OWNER,
                "From",  "От", 0)
            .override(RangeG5Type.INSTANCE)
            .types(MetaUtilsCt.set(G5TypeVariable.typeVariable("BoundType")))
            .readonly()
            .build());

    properties.add(CtMetaPropBuilder.prop(OWNER,
                "To",  "До", 1)
            .override(RangeG5Type.INSTANCE)
            .types(MetaUtilsCt.set(G5TypeVariable.typeVariable("BoundType")))
            .readonly()
            .build());

    return properties.build();
  }

  @Override
  public List<? extends ITypeCtMetaProperty> getPermanentMetaProperties() {
    return properties;
  }


  @Override
  public List<? extends IParameterCollection> getMetaConstructors() {
    return ctors;
  }

  private static List<CompileTimeMetaConstructor> createConstructorList() {

    ImmutableList.Builder<CompileTimeMetaConstructor> constructors =
            ImmutableList.builderWithExpectedSize(1);

    // Constructor number 0 types both parameters by the same BoundType variable that types the
    // From and To properties.
    constructors.add(CtMetaCtorBuilder.ctor(OWNER, 0)
            .params(2)
            .p("From",  "От", MetaUtilsCt.set(G5TypeVariable.typeVariable("BoundType")))
            .p("To",  "До", MetaUtilsCt.set(G5TypeVariable.typeVariable("BoundType")))
            .build());

    return constructors.build();
  }
}
