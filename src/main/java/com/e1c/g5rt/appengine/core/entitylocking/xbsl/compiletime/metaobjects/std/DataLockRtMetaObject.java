/*
 * Runtime side of the data lock type: it resolves property reads by number and hands them to an
 * IDataLockBslInterface implementation. Its property list is built from
 * DataLockCtMetaObject.INSTANCE, so the numbers seen here match the compile-time numbering. The
 * object keeps no per-call state beyond the final impl and list.
 */
package com.e1c.g5rt.appengine.core.entitylocking.xbsl.compiletime.metaobjects.std;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaProperty;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

public final class DataLockRtMetaObject extends MetaObjectBase
    implements IMetaMethodInvocationDemux,
               IMetaPropertyInvocationDemux,
               IMetaConstructorInvocationDemux {
  private final List<ITypeRtMetaProperty> properties;

  private final IDataLockBslInterface impl;

  public DataLockRtMetaObject(final IDataLockBslInterface impl) {
    super();
    // The name check runs only when JVM assertions are enabled.
    assert MetaUtilsRt.checkBslImplName(IDataLockBslInterface.class, impl);
    this.impl = impl;
    // Deriving the list from the compile-time singleton keeps runtime property numbers in step
    // with the compile-time ones.
    this.properties = createPropertiesList(DataLockCtMetaObject.INSTANCE);
  }

  @Override
  public G5TypeSpec owner() {
    return DataLockCtMetaObject.OWNER;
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
        // Number 0 is LockMode; the receiver is passed through to impl unchanged.
        return impl.getLockMode(thisRef);
      default:
        // Any number not declared at compile time throws IllegalStateException, with the number as
        // the message.
        throw new IllegalStateException(Integer.toString(number));
    }
  }

  @Override
  public void setPropertyN(
      final int number,
      final Object receiver,
      final Object value,
      final IBslProcess bslProcess) {
    // Every property is read-only, so each set attempt throws, whatever the number.
    throw new IllegalStateException(Integer.toString(number));
  }
}
