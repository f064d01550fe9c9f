/*
 * Registers a compile-time descriptor for the email second-factor type. It overrides only owner(),
 * and its private constructor leaves INSTANCE as its single object.
 */
package com.e1c.g5rt.appengine.users.xbsl.compiletime.paas;

import com.e1c.g5rt.appengine.core.users.common.types.SecondAuthenticationFactorEmailG5Type;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;

public final class SecondAuthenticationFactorEmailCtMetaObject extends CompileMetaObjectBase {
  public static final G5TypeSpec OWNER = SecondAuthenticationFactorEmailG5Type.INSTANCE;

  public static final SecondAuthenticationFactorEmailCtMetaObject INSTANCE = new SecondAuthenticationFactorEmailCtMetaObject();

  private SecondAuthenticationFactorEmailCtMetaObject() {
  }

  @Override
  public G5TypeSpec owner() {
    return OWNER;
  }
}
