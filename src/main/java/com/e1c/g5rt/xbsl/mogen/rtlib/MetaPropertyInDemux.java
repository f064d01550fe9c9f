/*
 * Adapts one numbered property slot of a demultiplexing object to ITypeRtMetaProperty. The
 * compile-time property is handed to CtMetaPropertyProxy. get and set forward the receiver, and
 * for set the value, to getPropertyN and setPropertyN, always with the same slot number.
 */
package com.e1c.g5rt.xbsl.mogen.rtlib;

import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaProperty;
import com.e1c.g5rt.xbsl.api.proxy.CtMetaPropertyProxy;

public final class MetaPropertyInDemux extends CtMetaPropertyProxy implements ITypeRtMetaProperty {

  private final IMetaPropertyInvocationDemux metaObject;
  private final int number;

  public MetaPropertyInDemux(
      IMetaPropertyInvocationDemux metaObject,
      int number,
      ITypeCtMetaProperty ctProperty) {
    super(ctProperty);
    this.number = number;
    this.metaObject = metaObject;
  }

  @Override
  public Object get(Object receiver, IBslProcess bslProcess) {
    return this.metaObject.getPropertyN(this.number, receiver, bslProcess);
  }

  @Override
  public void set(Object receiver, Object value, IBslProcess bslProcess) {
    // Writes through the demux using the slot given at construction; nothing here checks whether
    // the property is writeable.
    this.metaObject.setPropertyN(this.number, receiver, value, bslProcess);
  }
}
