/*
 * Describes the second-authentication-factor type to the compiler through two static methods, Sms
 * and Email. They are numbered 0 and 1, and each returns its own factor type. The list is built
 * once in the private constructor of the shared instance, and the runtime counterpart reads it and
 * dispatches on the same numbers.
 */
package com.e1c.g5rt.appengine.users.xbsl.compiletime.paas;

import com.e1c.g5rt.appengine.core.users.common.types.SecondAuthenticationFactorEmailG5Type;
import com.e1c.g5rt.appengine.core.users.common.types.SecondAuthenticationFactorG5Type;
import com.e1c.g5rt.appengine.core.users.common.types.SecondAuthenticationFactorSmsG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Второй фактор аутентификации
 */
public final class SecondAuthenticationFactorCtMetaObject extends CompileMetaObjectBase {
  public static final G5TypeSpec OWNER = SecondAuthenticationFactorG5Type.INSTANCE;

  /**
   * Placed after OWNER because the constructor passes OWNER to the method builders during static
   * initialization.
   */
  public static final SecondAuthenticationFactorCtMetaObject INSTANCE = new SecondAuthenticationFactorCtMetaObject();

  private final List<ITypeCtMetaMethod> staticMethods;

  private SecondAuthenticationFactorCtMetaObject() {
    this.staticMethods = createStaticMethodsList();
  }

  private static List<ITypeCtMetaMethod> createStaticMethodsList() {
    final ImmutableList.Builder<ITypeCtMetaMethod> staticMethods = ImmutableList.builderWithExpectedSize(2);
    // Number 0 is Sms and number 1 is Email, and the runtime switch maps them to sms() and email()
    // in that order.
    staticMethods.add(
        CtMetaMethodBuilder.meth(OWNER, "Sms", "Смс", 0)
            .returns(G5TypeSet.typeSet(SecondAuthenticationFactorSmsG5Type.INSTANCE))
            .build());
    staticMethods.add(
        CtMetaMethodBuilder.meth(OWNER, "Email", "Почта", 1)
            .returns(G5TypeSet.typeSet(SecondAuthenticationFactorEmailG5Type.INSTANCE))
            .build());
    return staticMethods.build();
  }

  @Override
  public List<? extends ITypeCtMetaMethod> getStaticMetaMethods() {
    return staticMethods;
  }

  @Override
  public G5TypeSpec owner() {
    return OWNER;
  }
}
