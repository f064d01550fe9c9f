/*
 * Describes at compile time the nine static methods of the deployment-info type. They report
 * whether deployment info is supported, plus the addresses, API user names and passwords of the
 * applications and users managers, the management console application id and the debug server
 * address. The single shared INSTANCE builds this immutable list once and returns it on every
 * request.
 */
package com.e1c.g5rt.appengine.deployinfo.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Экземпляр - КОМПИЛЯЦИОННАЯ мета-информацию о типе 1С:Бизнес-Язык [выполнения кода в GAE].
 */
@SuppressWarnings("nls")
public final class DeploymentInfoCtMetaObject extends CompileMetaObjectBase {

  /**
   * Must stay declared before INSTANCE: static fields initialize in textual order, and the
   * constructor reads OWNER through createStaticMethodsList, so swapping them would build every
   * method with a null owner.
   */
  public static final G5TypeSpec OWNER = DeploymentInfoG5Type.INSTANCE;

  public static final DeploymentInfoCtMetaObject INSTANCE = new DeploymentInfoCtMetaObject();

  private final List<ITypeCtMetaMethod> staticMethods;

  private DeploymentInfoCtMetaObject() {
    super();
    this.staticMethods = createStaticMethodsList();
  }

  private static List<ITypeCtMetaMethod> createStaticMethodsList() {
    // Nine is the exact number of methods added below.
    final ImmutableList.Builder<ITypeCtMetaMethod> staticMethods = ImmutableList.builderWithExpectedSize(9);
    // Each entry pairs an English and a Russian name with a number. The numbers 0 to 8 are the
    // same values DeploymentInfoRtMetaObject.callMethodN switches on, where 0 calls supported.
    staticMethods.add(CtMetaMethodBuilder
      .meth(OWNER, "Supported", "Поддерживается", 0)
      .returns(BooleanG5Type.typeSet())
      .build());
    // Only Supported returns a Boolean type set; this method and the remaining seven return String
    // type sets.
    staticMethods.add(CtMetaMethodBuilder
      .meth(OWNER, "ApplicationsManagerUrl", "АдресМенеджераПриложений", 1)
      .returns(StringG5Type.typeSet())
      .build());
    staticMethods.add(CtMetaMethodBuilder
      .meth(OWNER, "ApplicationsManagerApiUserName", "ИмяПользователяApiМенеджераПриложений", 2)
      .returns(StringG5Type.typeSet())
      .build());
    staticMethods.add(CtMetaMethodBuilder
      .meth(OWNER, "ApplicationsManagerApiUserPassword", "ПарольПользователяApiМенеджераПриложений", 3)
      .returns(StringG5Type.typeSet())
      .build());
    staticMethods.add(CtMetaMethodBuilder
      .meth(OWNER, "UsersManagerUrl", "АдресМенеджераПользователей", 4)
      .returns(StringG5Type.typeSet())
      .build());
    staticMethods.add(CtMetaMethodBuilder
      .meth(OWNER, "UsersManagerApiUserName", "ИмяПользователяApiМенеджераПользователей", 5)
      .returns(StringG5Type.typeSet())
      .build());
    staticMethods.add(CtMetaMethodBuilder
      .meth(OWNER, "UsersManagerApiUserPassword", "ПарольПользователяApiМенеджераПользователей", 6)
      .returns(StringG5Type.typeSet())
      .build());
    staticMethods.add(CtMetaMethodBuilder
      .meth(OWNER, "ManagementConsoleAppId", "ИдПриложенияПанелиУправления", 7)
      .returns(StringG5Type.typeSet())
      .build());
    staticMethods.add(CtMetaMethodBuilder
      .meth(OWNER, "DebugServerUrl", "АдресСервераОтладки", 8)
      .returns(StringG5Type.typeSet())
      .build());
    return staticMethods.build();
  }

  @Override
  public List<? extends ITypeCtMetaMethod> getStaticMetaMethods() {
    // The same ImmutableList on every call, so callers cannot alter it.
    return this.staticMethods;
  }

  @Override
  public G5TypeSpec owner() {
    return OWNER;
  }

}
