/*
 * Adapts one numbered constructor slot of a demultiplexing object to IMetaConstructor. The
 * compile-time parameter description goes to the CtMetaCtorProxy superclass. invoke passes the
 * type, arguments and process to the shared demux object's create, together with the slot number
 * fixed at construction.
 */
package com.e1c.g5rt.xbsl.mogen.rtlib;

import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaConstructor;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.api.proxy.CtMetaCtorProxy;

public class MetaConstructorInDemux extends CtMetaCtorProxy implements IMetaConstructor {

  private final IMetaConstructorInvocationDemux metaObject;
  /**
   * Fixed slot index sent with every create call; it selects which constructor the demux object
   * runs.
   */
  private final int number;

  public MetaConstructorInDemux(
      IMetaConstructorInvocationDemux metaObject,
      int number,
      IParameterCollection ctMetaConstructor) {

    super(ctMetaConstructor);
    this.metaObject = metaObject;
    this.number = number;
  }

  @Override
  public Object invoke(IG5Type type, Object[] params, IBslProcess bslProcess) {
    return this.metaObject.create(type, this.number, params, bslProcess);
  }
}
