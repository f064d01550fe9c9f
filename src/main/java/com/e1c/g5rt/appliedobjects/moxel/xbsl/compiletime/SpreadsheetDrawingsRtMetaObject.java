/*
 * Runtime dispatcher for the drawings collection. Its method list comes from
 * SpreadsheetDrawingsCtMetaObject.INSTANCE, and callMethodN maps numbers 0 to 6 onto the injected
 * ISpreadsheetDrawingsBslInterface, passing the receiver as thisRef. The type declares no
 * properties, so this class keeps no property list and has no property switches.
 */
package com.e1c.g5rt.appliedobjects.moxel.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaMethod;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

@SuppressWarnings("all")
public final class SpreadsheetDrawingsRtMetaObject extends MetaObjectBase 
  implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {

  private final List<ITypeRtMetaMethod> methods;
  private final ISpreadsheetDrawingsBslInterface impl;

  public SpreadsheetDrawingsRtMetaObject(ISpreadsheetDrawingsBslInterface impl) {
    // This check runs only with assertions enabled; otherwise any impl, including null, is stored.
    assert MetaUtilsRt.checkBslImplName(ISpreadsheetDrawingsBslInterface.class, impl);
    this.impl = impl;
    this.methods = createMethodsList(SpreadsheetDrawingsCtMetaObject.INSTANCE.getPermanentMetaMethods());
  }

  @Override
  public G5TypeSpec owner() {
    return SpreadsheetDrawingsCtMetaObject.OWNER;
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
      // Names arrive as Object and are cast to String for the two lookups, so a non-string
      // argument fails with ClassCastException.
      return impl.getImage(thisRef, (String) params[0]);
    case 1:
      return impl.getDrawing(thisRef, (String) params[0]);
    case 2:
      // The drawing argument is passed uncast. Both removal cases return null because neither
      // declares a result.
      impl.removeDrawing(thisRef, params[0]);
      return null;
    case 3:
      impl.removeAllDrawings(thisRef);
      return null;
    case 4:
      return impl.createImage(thisRef);
    case 5:
      return impl.getAllDrawingNames(thisRef);
    case 6:
      return impl.getAllDrawings(thisRef);
    // An unknown number means the numbers here and those in the compile-time list have diverged.
    default:
      throw new IllegalStateException(Integer.toString(number));
    }
  }
}
