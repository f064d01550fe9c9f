/*
 * Runtime bridge for settings storage objects: it builds its method and property lists from the
 * SettingsStorageObjectCtMetaObject singleton and turns numbered calls into calls on the supplied
 * ISettingsStorageObjectBslInterface implementation. Method numbers 0 and 1 map to isNew and
 * toString. Property numbers 0 and 1 map to getVersionStamp and getReference, matching the numbers
 * set in the compile-time class. Property writes always throw, and both properties are declared
 * read-only there.
 */
package com.e1c.g5rt.appengine.settingsstorage.xbsl.compiletime.metaobjects.std;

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

public final class SettingsStorageObjectRtMetaObject extends MetaObjectBase
  implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {

  private final List<ITypeRtMetaMethod> methods;

  private final List<ITypeRtMetaProperty> properties;

  private final ISettingsStorageObjectBslInterface impl;

  public SettingsStorageObjectRtMetaObject(ISettingsStorageObjectBslInterface impl) {
    // Checked only when assertions are enabled; otherwise the result of checkBslImplName is not
    // evaluated.
    assert MetaUtilsRt.checkBslImplName(ISettingsStorageObjectBslInterface.class, impl);
    this.impl = impl;
    this.methods = createMethodsList(SettingsStorageObjectCtMetaObject.INSTANCE.getPermanentMetaMethods());
    this.properties = createPropertiesList(SettingsStorageObjectCtMetaObject.INSTANCE);
  }

  @Override
  public G5TypeSpec owner() {
    return SettingsStorageObjectCtMetaObject.OWNER;
  }

  @Override
  public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods() {
    return methods;
  }

  /**
   * The raw impl type accepts the untyped receiver as its item argument, which is why unchecked
   * warnings are suppressed.
   */
  @SuppressWarnings("unchecked")
  @Override
  public Object callMethodN(int number, Object receiver, Object[] params,
    IBslProcess bslProcess) {
    Object thisRef = receiver;
    switch(number) {
      case 0: {
        return impl.isNew(thisRef);
      }
      case 1: {
        return impl.toString(thisRef, bslProcess);
      }
      default: {
        // A number without a case is reported with the number itself as the message.
        throw new IllegalStateException(Integer.toString(number));
      }
    }
  }

  @Override
  public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties() {
    return properties;
  }

  @SuppressWarnings("unchecked")
  @Override
  public Object getPropertyN(int number, Object receiver,
    IBslProcess bslProcess) {
    Object thisRef = receiver;
    switch(number) {
      case 0: {
        return impl.getVersionStamp(thisRef);
      }
      case 1: {
        return impl.getReference(thisRef);
      }
      default: {
        throw new IllegalStateException(Integer.toString(number));
      }
    }
  }

  @Override
  public void setPropertyN(int number, Object receiver, Object value,
    IBslProcess bslProcess) {
    // Every number fails here, including 0 and 1.
    throw new IllegalStateException(Integer.toString(number));
  }
}
