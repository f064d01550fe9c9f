/*
 * Binds the Authentication type to a runtime body passed in as impl. Its method entries are built
 * from the compile-time list, and callMethodN routes each call by index to the matching impl
 * method, converting the arguments first.
 */
package com.e1c.g5rt.appengine.authmanager.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaMethod;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

/**
 * Класс {@code Authentication}.
 */
public final class AuthenticationRtMetaObject extends MetaObjectBase
  implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {

  /** Методы. */
  private final List<ITypeRtMetaMethod> methods;

  /** BSL методы. */
  private final IAuthenticationBslInterface impl;

  /**
   * Конструктор.
   *
   * @param impl BSL методы
   */
  public AuthenticationRtMetaObject(IAuthenticationBslInterface impl) {
    // The name check runs only when assertions are enabled, and otherwise any impl is accepted.
    assert (MetaUtilsRt.checkBslImplName(IAuthenticationBslInterface.class, impl));
    this.impl = impl;
    // Building from the compile-time list keeps the runtime entries tied to the same method
    // indices.
    this.methods = createMethodsList(AuthenticationCtMetaObject.INSTANCE.getPermanentMetaMethods());
  }

  @Override
  public G5TypeSpec owner() {
    return AuthenticationCtMetaObject.OWNER;
  }

  @Override
  public Object getInstance(IBslProcess bslProcess) {
    return impl.getInstance();
  }

  @Override
  public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods() {
    return methods;
  }

  @Override
  public Object callMethodN(int methNumber, Object inst, Object[] params, IBslProcess p) {
    final Object _inst = inst;
    switch (methNumber) {
      // Index 0 passes the first argument through undefToNull before the String cast, and the call
      // returns null because the body method is void.
      case 0:
        { // endCurrentSession
          impl.endCurrentSession(_inst, (String) MetaUtilsRt.undefToNull(params[0]));
          return null;
        }
      case 1:
        { // endOtherSessions
          impl.endOtherSessions(_inst);
          return null;
        }
      default:
        // Any index other than 0 or 1 fails, with the index as the message.
        throw new IllegalStateException(Integer.toString(methNumber));
    }
  }
}
