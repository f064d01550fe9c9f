/*
 * Runtime adapter that exposes an HTTP service object to the BSL runtime with a single callable
 * method and no properties. The method list is built in the constructor from the
 * HttpServiceCtMetaObject singleton's descriptors. callMethodN maps number 0 to
 * recomputeAccessPermissions on the implementation and returns null. Any other number throws
 * IllegalStateException.
 */
package com.e1c.g5rt.appengine.httpservice.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaMethod;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

/** Адаптер-оболочка с методами */
public final class HttpServiceRtMetaObject extends MetaObjectBase
  implements IMetaMethodInvocationDemux
    , IMetaPropertyInvocationDemux
    , IMetaConstructorInvocationDemux
{

  /** Реализация методов */
  private final IHttpServiceBslInterface impl;

  /** Список методов  */
  private final List<ITypeRtMetaMethod> methods;

  /**
   * Конструктор
   */
  public HttpServiceRtMetaObject(IHttpServiceBslInterface impl) {
    assert MetaUtilsRt.checkBslImplName(IHttpServiceBslInterface.class, impl);
    this.impl = impl;
    // The list is derived from the compile-time singleton, so it matches the descriptors the
    // compiler sees for this type.
    this.methods = createMethodsList(HttpServiceCtMetaObject.INSTANCE.getPermanentMetaMethods());
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public G5TypeSpec owner() {
    return HttpServiceCtMetaObject.OWNER;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods() {
    return this.methods;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Object callMethodN(int number, Object receiver, Object[] params, IBslProcess bslProcess) {
    final Object thisRef = receiver;
    switch (number) {
      case 0: {
        // The call gives no result back, so the runtime receives null.
        this.impl.recomputeAccessPermissions(thisRef);
        return null;
      }
      // The exception message is only the unknown method number.
      default: throw new IllegalStateException(Integer.toString(number));
    }
  }
}
