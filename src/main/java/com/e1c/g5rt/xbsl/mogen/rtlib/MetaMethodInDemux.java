/*
 * Adapts one numbered method slot of a demultiplexing object to ITypeRtMetaMethod. The
 * compile-time method is handed to CtMetaMethodProxy, and invoke forwards receiver, arguments and
 * process to callMethodN with the slot number.
 */
package com.e1c.g5rt.xbsl.mogen.rtlib;

import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaMethod;
import com.e1c.g5rt.xbsl.api.proxy.CtMetaMethodProxy;

public final class MetaMethodInDemux extends CtMetaMethodProxy implements ITypeRtMetaMethod {

  private final IMetaMethodInvocationDemux metaObject;
  private final int number;

  public MetaMethodInDemux(IMetaMethodInvocationDemux metaObject, ITypeCtMetaMethod ctMethod) {
    super(ctMethod);
    // The compile-time method must also implement IMetaInDemux, or this cast throws
    // ClassCastException; its stored number becomes the dispatch slot.
    this.number = ((IMetaInDemux) ctMethod).getNumberInDemux();
    this.metaObject = metaObject;
  }

  @Override
  public Object invoke(Object receiver, Object[] params, IBslProcess bslProcess) {
    return this.metaObject.callMethodN(this.number, receiver, params, bslProcess);
  }
}
