/*
 * Executes the drawing type's script members at run time. Its method and property lists are
 * derived from SpreadsheetDrawingCtMetaObject.INSTANCE. callMethodN, getPropertyN and setPropertyN
 * switch on the numbers that object assigned and forward each call to the injected
 * ISpreadsheetDrawingBslInterface, passing the receiver as thisRef. Numeric properties pass
 * through MetaUtilsRt conversions on both read and write.
 */
package com.e1c.g5rt.appliedobjects.moxel.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaProperty;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

@SuppressWarnings("all")
public final class SpreadsheetDrawingRtMetaObject extends MetaObjectBase 
  implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {

  private final List<ITypeRtMetaMethod> methods;
  private final List<ITypeRtMetaProperty> properties;
  private final ISpreadsheetDrawingBslInterface impl;

  public SpreadsheetDrawingRtMetaObject(ISpreadsheetDrawingBslInterface impl) {
    // This check runs only with assertions enabled; otherwise any impl, including null, is stored.
    assert MetaUtilsRt.checkBslImplName(ISpreadsheetDrawingBslInterface.class, impl);
    this.impl = impl;
    // Built from the compile-time lists, so adding a member there needs a matching case in the
    // switches below.
    this.methods = createMethodsList(SpreadsheetDrawingCtMetaObject.INSTANCE.getPermanentMetaMethods());
    this.properties = createPropertiesList(SpreadsheetDrawingCtMetaObject.INSTANCE);
  }

  @Override
  public G5TypeSpec owner() {
    return SpreadsheetDrawingCtMetaObject.OWNER;
  }

  @Override
  public List<? extends ITypeRtMetaMethod>  getPermanentMetaMethods() {
    return methods;
  }

  @Override
  public final Object callMethodN(int number, Object receiver, Object[] params, IBslProcess bslProcess) {
    Object thisRef = receiver;
    switch (number) {
    case 0:
      // Number 0 is ToString and returns the implementation's string. Number 1 is PlaceByArea: its
      // argument is passed uncast because it may be an area or a string, and it returns null since
      // no result is declared.
      return impl.toString(thisRef);
    case 1:
      impl.placeByArea(thisRef, params[0]);
      return null;
    default:
      throw new IllegalStateException(Integer.toString(number));
    }
  }

  @Override
  public List<? extends ITypeRtMetaProperty>  getPermanentMetaProperties() {
    return properties;
  }

  @Override
  public final Object getPropertyN(int number, Object receiver, IBslProcess bslProcess) {
    Object thisRef = receiver;
    switch (number) {
    case 0:
      return impl.getName(thisRef);
    case 1:
      // Each of the four numeric getters is wrapped by MetaUtilsRt.asNum before the value goes
      // back to script code.
      return MetaUtilsRt.asNum(impl.getHeight(thisRef));
    case 2:
      return MetaUtilsRt.asNum(impl.getWidth(thisRef));
    case 3:
      return MetaUtilsRt.asNum(impl.getTop(thisRef));
    case 4:
      return MetaUtilsRt.asNum(impl.getBegin(thisRef));
    default:
      throw new IllegalStateException(Integer.toString(number));
    }
  }

  @Override
  public final void setPropertyN(int number, Object receiver, Object value, IBslProcess bslProcess) 
      {
    Object thisRef = receiver;
    switch (number) {
    case 0:
      // Name is cast directly to String, so a non-string value fails with ClassCastException,
      // while null passes through.
      impl.setName(thisRef, (String) value);
      return;
    case 1:
      // Cases 1 to 4 each convert the script value with MetaUtilsRt.asInt, giving -1 as the second
      // argument, before calling the matching setter.
      impl.setHeight(thisRef, MetaUtilsRt.asInt(value, -1));
      return;
    case 2:
      impl.setWidth(thisRef, MetaUtilsRt.asInt(value, -1));
      return;
    case 3:
      impl.setTop(thisRef, MetaUtilsRt.asInt(value, -1));
      return;
    case 4:
      impl.setBegin(thisRef, MetaUtilsRt.asInt(value, -1));
      return;
    default:
      throw new IllegalStateException(Integer.toString(number));
    }
  }
}
