/*
 * Runtime side of the locks type. It obtains the instance from an ILocksBslInterface
 * implementation and sends both Lock overloads to impl.lock, selecting the overload by method
 * number. The method list comes from LocksCtMetaObject.INSTANCE, so the numbers match the
 * compile-time overloads.
 */
package com.e1c.g5rt.appengine.core.entitylocking.xbsl.compiletime.metaobjects.std;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.collections.iface.IG5ReadableCollection;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaMethod;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

public final class LocksRtMetaObject extends MetaObjectBase
    implements IMetaMethodInvocationDemux,
               IMetaPropertyInvocationDemux,
               IMetaConstructorInvocationDemux {
  private final List<ITypeRtMetaMethod> methods;

  private final ILocksBslInterface impl;

  public LocksRtMetaObject(final ILocksBslInterface impl) {
    super();
    assert MetaUtilsRt.checkBslImplName(ILocksBslInterface.class, impl);
    this.impl = impl;
    this.methods = createMethodsList(LocksCtMetaObject.INSTANCE.getPermanentMetaMethods());
  }

  @Override
  public G5TypeSpec owner() {
    return LocksCtMetaObject.OWNER;
  }

  @Override
  public Object getInstance(final IBslProcess bslProcess) {
    // The instance comes from impl for the given process; this class does not cache it.
    return impl.getInstance(bslProcess);
  }

  @Override
  public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods() {
    return methods;
  }

  @Override
  public Object callMethodN(
      final int number,
      final Object receiver,
      final Object[] params,
      final IBslProcess bslProcess) {
    final Object thisRef = receiver;
    switch (number) {
      case 0:
        // Overload 0 casts its argument to IG5ReadableCollection, so any other argument fails here
        // with a ClassCastException.
        impl.lock(thisRef, (IG5ReadableCollection) params[0]);
        return null;
      case 1:
        // Overload 1 passes the single lock through uncast. It returns null because Lock declares
        // no return type.
        impl.lock(thisRef, params[0]);
        return null;
      default:
        // Numbers outside 0 and 1 throw IllegalStateException with the number as the message.
        throw new IllegalStateException(Integer.toString(number));
    }
  }
}
