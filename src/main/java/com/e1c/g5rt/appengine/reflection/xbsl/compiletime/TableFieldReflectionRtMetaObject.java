/*
 * Serves table field reflection reads at run time. getPropertyN forwards numbers 0 to 3 to the
 * injected implementation's getName, getType, getIsKey and getIsComputed. These numbers are the
 * ones declared by TableFieldReflectionCtMetaObject, whose singleton also supplies the property
 * list built in the constructor. No methods are dispatched and no writes are accepted.
 */
package com.e1c.g5rt.appengine.reflection.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaProperty;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

public final class TableFieldReflectionRtMetaObject extends MetaObjectBase implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {
  private final ITableFieldReflectionBslInterface impl;

  private final List<ITypeRtMetaProperty> properties;

  public TableFieldReflectionRtMetaObject(final ITableFieldReflectionBslInterface impl) {
    // Runs only when JVM assertions are enabled.
    assert MetaUtilsRt.checkBslImplName(ITableFieldReflectionBslInterface.class, impl);
    this.impl = impl;
    this.properties = createPropertiesList(TableFieldReflectionCtMetaObject.INSTANCE);
  }

  @Override
  public G5TypeSpec owner() {
    return TableFieldReflectionCtMetaObject.OWNER;
  }

  @Override
  public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties() {
    return this.properties;
  }

  @Override
  public Object getPropertyN(final int number, final Object thisRef, final IBslProcess bslProcess) {
    // Each getter receives thisRef, the object being read, and bslProcess is not used for reads.
    // An unknown number throws IllegalStateException naming it.
    switch (number) {
      case 0: {
        return this.impl.getName(thisRef);
      }
      case 1: {
        return this.impl.getType(thisRef);
      }
      case 2: {
        return this.impl.getIsKey(thisRef);
      }
      case 3: {
        return this.impl.getIsComputed(thisRef);
      }
      default:
        throw new IllegalStateException(Integer.toString(number));
    }
  }

  @Override
  public void setPropertyN(final int number, final Object thisRef, final Object value, final IBslProcess bslProcess) {
    // All four properties are readonly at compile time, so every write throws
    // IllegalStateException naming the number, for example "2" for IsKey.
    switch (number) {
      default:
        throw new IllegalStateException(Integer.toString(number));
    }
  }
}
