/*
 * Describes, for the script compiler, the two instance methods a management object exposes: one
 * returns application parameters from ten arguments and one returns a boolean from four. The
 * descriptor list is built once, when the singleton INSTANCE is created, and
 * getPermanentMetaMethods hands it out. The runtime class reads that same list and dispatches each
 * call by the index given to the method here.
 */
package com.e1c.g5rt.appliedobjects.ecs.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.ecs.common.CollaborationApplicationKeysG5Type;
import com.e1c.g5rt.appliedobjects.ecs.common.CollaborationApplicationParametersG5Type;
import com.e1c.g5rt.appliedobjects.ecs.common.CollaborationApplicationsManagementG5Type;
import com.e1c.g5rt.appliedobjects.security.common.SecureConnectionParametersG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.DurationG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.UuidG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsCt;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class CollaborationApplicationsManagementCtMetaObject extends CompileMetaObjectBase {

  public static final G5TypeSpec OWNER = CollaborationApplicationsManagementG5Type.INSTANCE;
  /**
   * Must stay below OWNER: creating INSTANCE runs createMethodsList, which reads OWNER, so with
   * the two declarations swapped OWNER would still be null at that moment.
   */
  public static final CollaborationApplicationsManagementCtMetaObject INSTANCE = new CollaborationApplicationsManagementCtMetaObject();
  /**
   * The constructor is private and INSTANCE is the only instance, so every caller gets this one
   * list.
   */
  private final List<ITypeCtMetaMethod> methods = createMethodsList();

  private CollaborationApplicationsManagementCtMetaObject() {
  }

  private static List<ITypeCtMetaMethod> createMethodsList() {
    final ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods = ImmutableList.builderWithExpectedSize(2);

    // Index 0 is the case number the runtime switch uses to reach createApplication. The order of
    // the ten p calls fixes each argument's position in the runtime params array.
    nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "CreateCollaborationApplication", "СоздатьПриложениеВзаимодействия", 0)
      .returns(G5TypeSet.typeSet(CollaborationApplicationParametersG5Type.INSTANCE))
      .params(10)
      .p("ApplicationKeys", "КлючиПриложения", G5TypeSet.typeSet(CollaborationApplicationKeysG5Type.INSTANCE))
      .p("ApplicationUserId", "ИдПользователяПриложения", UuidG5Type.typeSet())
      .p("ApplicationUserName", "ИмяПользователяПриложения", StringG5Type.typeSet())
      .p("ApplicationUserFullName", "ПолноеИмяПользователяПриложения", StringG5Type.typeSet())
      .p("ActivationCode", "КодАктивации", StringG5Type.typeSet())
      .p("SubscriberEmail", "ПочтаАбонента", StringG5Type.typeSet())
      .p("ApplicationName", "ИмяПриложения", StringG5Type.typeSet())
      .p("Server", "Сервер", StringG5Type.typeSet(), MetaUtilsCt.SKIP)
      .p("ConnectionParameters", "ПараметрыСоединения", G5TypeSet.typeSet(SecureConnectionParametersG5Type.INSTANCE), MetaUtilsCt.SKIP)
      .p("Timeout", "Таймаут", DurationG5Type.typeSet(), MetaUtilsCt.duration(15000L))
      .build());

    // Index 1 routes to requestActivationCode at runtime. As in the first method, Server,
    // ConnectionParameters and Timeout take a fourth argument (SKIP or a duration built from
    // 15000L), and SubscriberEmail does not.
    nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "RequestActivationCode", "ЗапроситьКодАктивации", 1)
      .returns(BooleanG5Type.typeSet())
      .params(4)
      .p("SubscriberEmail", "ПочтаАбонента", StringG5Type.typeSet())
      .p("Server", "Сервер", StringG5Type.typeSet(), MetaUtilsCt.SKIP)
      .p("ConnectionParameters", "ПараметрыСоединения", G5TypeSet.typeSet(SecureConnectionParametersG5Type.INSTANCE), MetaUtilsCt.SKIP)
      .p("Timeout", "Таймаут", DurationG5Type.typeSet(), MetaUtilsCt.duration(15000L))
      .build());

    return nonStaticMethods.build();
  }

  @Override
  public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods() {
    return methods;
  }

  @Override
  public G5TypeSpec owner() {
    return OWNER;
  }
}
