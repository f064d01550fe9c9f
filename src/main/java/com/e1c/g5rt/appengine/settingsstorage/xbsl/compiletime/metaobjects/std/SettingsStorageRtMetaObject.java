/*
 * Runtime bridge for the SettingsStorage global object: it builds its method list from
 * SettingsStorageCtMetaObject. It forwards method numbers 0 and 1 to recomputeAccessPermissions
 * and recomputeAccessPermissionsForObjects on the supplied implementation, passing the receiver as
 * the manager.
 */
package com.e1c.g5rt.appengine.settingsstorage.xbsl.compiletime.metaobjects.std;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaMethod;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

public final class SettingsStorageRtMetaObject extends MetaObjectBase
  implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {

  private final List<ITypeRtMetaMethod> methods;

  private final ISettingsStorageBslInterface impl;

  public SettingsStorageRtMetaObject(ISettingsStorageBslInterface impl) {
    // Evaluated only with assertions enabled.
    assert MetaUtilsRt.checkBslImplName(ISettingsStorageBslInterface.class, impl);
    this.impl = impl;
    this.methods = createMethodsList(SettingsStorageCtMetaObject.INSTANCE.getPermanentMetaMethods());
  }

  @Override
  public G5TypeSpec owner() {
    return SettingsStorageCtMetaObject.OWNER;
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
        // Both operations return nothing, so the dispatcher returns null to the caller.
        impl.recomputeAccessPermissions(thisRef, bslProcess);
        return null;
      }
      case 1: {
        impl.recomputeAccessPermissionsForObjects(thisRef, bslProcess);
        return null;
      }
      default: {
        // Unknown numbers are reported with the number as the message.
        throw new IllegalStateException(Integer.toString(number));
      }
    }
  }
}
