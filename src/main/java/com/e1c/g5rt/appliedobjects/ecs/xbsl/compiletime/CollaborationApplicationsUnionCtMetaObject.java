/*
 * Compile-time description of a value that holds two application UUIDs, a user matching mode and a
 * boolean: four read-only properties, a four-argument constructor and a ToString override. The
 * three lists are built from OWNER while the singleton INSTANCE is created, and the getters then
 * return them unchanged. The runtime class takes them from INSTANCE and maps each index given here
 * to its own switch cases.
 */
package com.e1c.g5rt.appliedobjects.ecs.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.ecs.common.CollaborationApplicationsUnionG5Type;
import com.e1c.g5rt.appliedobjects.ecs.common.CollaborationUserMatchingModeG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.UuidG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaConstructor;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaCtorBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class CollaborationApplicationsUnionCtMetaObject extends CompileMetaObjectBase {

  public static final G5TypeSpec OWNER = CollaborationApplicationsUnionG5Type.INSTANCE;
  /**
   * Must follow OWNER, because this constructor triggers the three list builders below, which all
   * read OWNER.
   */
  public static final CollaborationApplicationsUnionCtMetaObject INSTANCE = new CollaborationApplicationsUnionCtMetaObject();
  private final List<ITypeCtMetaMethod> methods = createMethodsList();
  private final List<ITypeCtMetaProperty> properties = createPropertiesList();
  private final List<CompileTimeMetaConstructor> ctors = createConstructorList();

  private CollaborationApplicationsUnionCtMetaObject() {
  }

  private static List<ITypeCtMetaMethod> createMethodsList() {
    final ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods = ImmutableList.builderWithExpectedSize(1);

    nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "ToString", "ВСтроку", 0)
      .override(ObjectG5Type.INSTANCE)
      .returns(StringG5Type.typeSet())
      .build());

    return nonStaticMethods.build();
  }

  @Override
  public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods() {
    return methods;
  }

  private static List<ITypeCtMetaProperty> createPropertiesList() {
    final ImmutableList.Builder<ITypeCtMetaProperty> properties = ImmutableList.builderWithExpectedSize(4);

    // Property indices 0 to 3 are the case numbers the runtime getPropertyN switches on, so this
    // order must match its getter calls.
    properties.add(CtMetaPropBuilder.prop(OWNER, "ApplicationId", "ИдПриложения", 0)
      .types(UuidG5Type.typeSet())
      .readonly()
      .build());

    properties.add(CtMetaPropBuilder.prop(OWNER, "PairApplicationId", "ИдПарногоПриложения", 1)
      .types(UuidG5Type.typeSet())
      .readonly()
      .build());

    properties.add(CtMetaPropBuilder.prop(OWNER, "UserMatchingMode", "РежимСопоставленияПользователей", 2)
      .types(G5TypeSet.typeSet(CollaborationUserMatchingModeG5Type.INSTANCE))
      .readonly()
      .build());

    properties.add(CtMetaPropBuilder.prop(OWNER, "MatchConversationContexts", "СопоставлятьКонтекстныеОбсуждения", 3)
      .types(BooleanG5Type.typeSet())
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

  @Override
  public List<? extends IParameterCollection> getMetaConstructors() {
    return this.ctors;
  }

  private static List<CompileTimeMetaConstructor> createConstructorList() {
    final ImmutableList.Builder<CompileTimeMetaConstructor> constructors = ImmutableList.builderWithExpectedSize(1);

    // Constructor index 0 is what the runtime create method dispatches on, and the parameter order
    // fixes the params positions it casts.
    constructors.add(CtMetaCtorBuilder.ctor(OWNER, 0)
      .params(4)
      .p("ApplicationId", "ИдПриложения", UuidG5Type.typeSet())
      .p("PairApplicationId", "ИдПарногоПриложения", UuidG5Type.typeSet())
      .p("UserMatchingMode", "РежимСопоставленияПользователей", G5TypeSet.typeSet(CollaborationUserMatchingModeG5Type.INSTANCE))
      .p("ConversationContextsMatching", "СопоставлятьКонтекстныеОбсуждения", BooleanG5Type.typeSet(), false)
      .build());

    return constructors.build();
  }
}
