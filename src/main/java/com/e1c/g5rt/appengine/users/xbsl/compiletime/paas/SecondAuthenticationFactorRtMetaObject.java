/*
 * Runtime side of the second-factor type. It builds its static method descriptors from the
 * compile-time instance and routes calls numbered 0 and 1 to the implementation's sms() and
 * email().
 */
package com.e1c.g5rt.appengine.users.xbsl.compiletime.paas;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaMethod;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

public final class SecondAuthenticationFactorRtMetaObject extends MetaObjectBase implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {
  private final List<ITypeRtMetaMethod> staticMethods;

  private final ISecondAuthenticationFactorBslInterface impl;

  public SecondAuthenticationFactorRtMetaObject(ISecondAuthenticationFactorBslInterface impl) {
    // The check runs only with assertions enabled.
    assert MetaUtilsRt.checkBslImplName(ISecondAuthenticationFactorBslInterface.class, impl);
    this.impl = impl;
    // Derived from the compile-time list, so the method numbers here match the ones assigned
    // there.
    this.staticMethods = createMethodsList(SecondAuthenticationFactorCtMetaObject.INSTANCE.getStaticMetaMethods());
  }

  @Override
  public G5TypeSpec owner() {
    return SecondAuthenticationFactorCtMetaObject.OWNER;
  }

  @Override
  public List<? extends ITypeRtMetaMethod> getStaticMetaMethods() {
    return staticMethods;
  }

  /**
   * The receiver and params are not used, since both methods are static and take no arguments. Any
   * other number throws IllegalStateException naming that number.
   */
  @Override
  public Object callMethodN(int number, Object receiver, Object[] params, IBslProcess bslProcess) {
    switch (number) {
      case 0: return impl.sms();
      case 1: return impl.email();
      default: {
        final Object thisRef = receiver;
        throw new IllegalStateException(Integer.toString(number));
      }
    }
  }
}
