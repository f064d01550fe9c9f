/*
 * Runtime counterpart of SpreadsheetDrawingOutputDataCtMetaObject. It derives its property list
 * from that compile-time instance and routes property reads by number to the injected
 * ISpreadsheetDrawingOutputDataBslInterface implementation. Only property 0 can be read, and
 * writes are rejected for every number.
 */
package com.e1c.g5rt.appliedobjects.moxel.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaProperty;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

@SuppressWarnings("all")
public final class SpreadsheetDrawingOutputDataRtMetaObject extends MetaObjectBase 
  implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {

  private final List<ITypeRtMetaProperty> properties;
  private final ISpreadsheetDrawingOutputDataBslInterface impl;

  public SpreadsheetDrawingOutputDataRtMetaObject(ISpreadsheetDrawingOutputDataBslInterface impl) {
    // The name check on impl runs only with assertions enabled; without them the constructor
    // accepts any implementation, including null.
    assert MetaUtilsRt.checkBslImplName(ISpreadsheetDrawingOutputDataBslInterface.class, impl);
    this.impl = impl;
    this.properties = createPropertiesList(SpreadsheetDrawingOutputDataCtMetaObject.INSTANCE);
  }

  @Override
  public G5TypeSpec owner() {
    return SpreadsheetDrawingOutputDataCtMetaObject.OWNER;
  }

  @Override
  public List<? extends ITypeRtMetaProperty>  getPermanentMetaProperties() {
    return properties;
  }

  @Override
  public final Object getPropertyN(int number, Object receiver, IBslProcess bslProcess) {
    Object thisRef = receiver;
    // Number 0 is the read-only Name declared in the compile-time object. Any other number means
    // dispatch and declarations disagree, and it throws with that number as the message.
    switch (number) {
    case 0:
      return impl.getName(thisRef);
    default:
      throw new IllegalStateException(Integer.toString(number));
    }
  }

  @Override
  public final void setPropertyN(int number, Object receiver, Object value, IBslProcess 
      bslProcess) {
    // There is no case because the only property is read-only, so every call throws.
    switch (number) {
    default:
      throw new IllegalStateException(Integer.toString(number));
    }
  }
}
