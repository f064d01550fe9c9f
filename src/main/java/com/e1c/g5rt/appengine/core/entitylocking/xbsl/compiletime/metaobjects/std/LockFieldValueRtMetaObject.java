/*
 * Runtime side of the lock field value type. It routes method calls and property reads by number
 * to an ILockFieldValueBslInterface implementation. Its method and property lists come from
 * LockFieldValueCtMetaObject.INSTANCE, so the numbering stays shared with the compile-time
 * description. No property can be written.
 */
package com.e1c.g5rt.appengine.core.entitylocking.xbsl.compiletime.metaobjects.std;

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

public final class LockFieldValueRtMetaObject extends MetaObjectBase
    implements IMetaMethodInvocationDemux,
               IMetaPropertyInvocationDemux,
               IMetaConstructorInvocationDemux {
  private final List<ITypeRtMetaMethod> methods;

  private final List<ITypeRtMetaProperty> properties;

  private final ILockFieldValueBslInterface impl;

  public LockFieldValueRtMetaObject(final ILockFieldValueBslInterface impl) {
    super();
    assert MetaUtilsRt.checkBslImplName(ILockFieldValueBslInterface.class, impl);
    this.impl = impl;
    // Deriving both lists from the compile-time singleton keeps the runtime indexes aligned with
    // the declarations.
    this.methods =
        createMethodsList(LockFieldValueCtMetaObject.INSTANCE.getPermanentMetaMethods());
    this.properties = createPropertiesList(LockFieldValueCtMetaObject.INSTANCE);
  }

  @Override
  public G5TypeSpec owner() {
    return LockFieldValueCtMetaObject.OWNER;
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
        // ToString takes no arguments, so params is ignored; only this call passes the process on
        // to impl.
        return impl.toBslString(thisRef, bslProcess);
      default:
        throw new IllegalStateException(Integer.toString(number));
    }
  }

  @Override
  public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties() {
    return properties;
  }

  @Override
  public Object getPropertyN(
      final int number,
      final Object receiver,
      final IBslProcess bslProcess) {
    final Object thisRef = receiver;
    switch (number) {
      case 0:
        return impl.getValue(thisRef);
      case 1:
        // Property 0 maps to getValue and 1 to getUse, following the compile-time numbers.
        return impl.getUse(thisRef);
      default:
        throw new IllegalStateException(Integer.toString(number));
    }
  }

  @Override
  public void setPropertyN(
      final int number,
      final Object receiver,
      final Object value,
      final IBslProcess bslProcess) {
    // Both properties are read-only, so every set attempt throws IllegalStateException.
    throw new IllegalStateException(Integer.toString(number));
  }
}
