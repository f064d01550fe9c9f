/*
 * Runtime bridge for settings storage references: it copies method and property metadata from the
 * SettingsStorageReferenceCtMetaObject singleton and forwards numbered calls to the supplied
 * ISettingsStorageReferenceBslInterface implementation. Methods 0, 1 and 2 go to loadObject,
 * presentation and toString, and property 0 goes to getId. Writes always throw, and Id is declared
 * read-only.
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

public final class SettingsStorageReferenceRtMetaObject extends MetaObjectBase
  implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {

  private final List<ITypeRtMetaMethod> methods;

  private final List<ITypeRtMetaProperty> properties;

  private final ISettingsStorageReferenceBslInterface impl;

  public SettingsStorageReferenceRtMetaObject(ISettingsStorageReferenceBslInterface impl) {
    // Runs only when assertions are enabled.
    assert MetaUtilsRt.checkBslImplName(ISettingsStorageReferenceBslInterface.class, impl);
    this.impl = impl;
    this.methods = createMethodsList(SettingsStorageReferenceCtMetaObject.INSTANCE.getPermanentMetaMethods());
    this.properties = createPropertiesList(SettingsStorageReferenceCtMetaObject.INSTANCE);
  }

  @Override
  public G5TypeSpec owner() {
    return SettingsStorageReferenceCtMetaObject.OWNER;
  }

  @Override
  public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods() {
    return methods;
  }

  @SuppressWarnings("unchecked")
  @Override
  public Object callMethodN(int number, Object receiver, Object[] params,
    IBslProcess bslProcess) {
    Object thisRef = receiver;
    switch(number) {
      case 0: {
        // LoadObject has one declared parameter, so params[0] holds Lock. The cast unboxes to
        // boolean, so a null there throws NullPointerException and a non-Boolean value throws
        // ClassCastException.
        return impl.loadObject(thisRef, (Boolean) params[0], bslProcess);
      }
      case 1: {
        return impl.presentation(thisRef, bslProcess);
      }
      case 2: {
        return impl.toString(thisRef, bslProcess);
      }
      default: {
        // A number with no matching case is reported with the number as the message.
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
        return impl.getId(thisRef);
      }
      default: {
        throw new IllegalStateException(Integer.toString(number));
      }
    }
  }

  @Override
  public void setPropertyN(int number, Object receiver, Object value,
    IBslProcess bslProcess) {
    // Id is the only property and it is read-only, so any write ends here.
    throw new IllegalStateException(Integer.toString(number));
  }
}
