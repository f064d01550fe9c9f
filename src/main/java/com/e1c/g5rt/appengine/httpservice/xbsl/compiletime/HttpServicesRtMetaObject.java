/*
 * Runtime adapter for the HTTP services collection. It obtains the single instance for a BSL
 * process and iterates its elements by forwarding both calls to an IHttpServicesBslInterface
 * implementation. It reports the same owner type as HttpServicesCtMetaObject and holds no state
 * besides the implementation.
 */
package com.e1c.g5rt.appengine.httpservice.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.Iterator;

/** Адаптер-оболочка с единственным экземпляром и итератором */
public final class HttpServicesRtMetaObject extends MetaObjectBase
  implements IMetaMethodInvocationDemux
    , IMetaPropertyInvocationDemux
    , IMetaConstructorInvocationDemux
{

  /** Реализация */
  private final IHttpServicesBslInterface impl;

  /**
   * Конструктор
   */
  public HttpServicesRtMetaObject(IHttpServicesBslInterface impl) {
    assert MetaUtilsRt.checkBslImplName(IHttpServicesBslInterface.class, impl);
    this.impl = impl;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public G5TypeSpec owner() {
    return HttpServicesCtMetaObject.OWNER;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Object getInstance(IBslProcess bslProcess) {
    // The process is passed through, so which instance is returned depends on the implementation
    // for that process.
    return this.impl.getSingleton(bslProcess);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean hasIterator() {
    return true;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Iterator<?> iterator(Object receiver) {
    final Object thisRef = receiver;
    // The receiver is handed to the implementation unchecked, and the iterator it returns is
    // passed back as is.
    return this.impl.iterator(thisRef);
  }

}
