/*
 * Runtime descriptor for the email second-factor type. It holds a supplied implementation and
 * takes its owner from the compile-time descriptor, and owner() is the only method it overrides.
 */
package com.e1c.g5rt.appengine.users.xbsl.compiletime.paas;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

public final class SecondAuthenticationFactorEmailRtMetaObject extends MetaObjectBase implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {
  private final ISecondAuthenticationFactorEmailBslInterface impl;

  /**
   * The implementation check runs only when assertions are enabled.
   */
  public SecondAuthenticationFactorEmailRtMetaObject(ISecondAuthenticationFactorEmailBslInterface impl) {
    assert MetaUtilsRt.checkBslImplName(ISecondAuthenticationFactorEmailBslInterface.class, impl);
    this.impl = impl;
  }

  @Override
  public G5TypeSpec owner() {
    return SecondAuthenticationFactorEmailCtMetaObject.OWNER;
  }
}
