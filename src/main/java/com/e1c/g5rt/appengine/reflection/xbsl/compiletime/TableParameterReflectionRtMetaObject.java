/*
 * Serves table parameter reflection reads at run time. getPropertyN forwards numbers 0 to 3 to the
 * injected implementation's getName, getType, getIsConstant and getIsRequired. These are the
 * numbers declared by TableParameterReflectionCtMetaObject, whose singleton also supplies the
 * property list built in the constructor. No methods are dispatched and no writes are accepted.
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

public final class TableParameterReflectionRtMetaObject extends MetaObjectBase implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {
  private final ITableParameterReflectionBslInterface impl;

  private final List<ITypeRtMetaProperty> properties;

  public TableParameterReflectionRtMetaObject(final ITableParameterReflectionBslInterface impl) {
    // Evaluated only when JVM assertions are enabled.
    assert MetaUtilsRt.checkBslImplName(ITableParameterReflectionBslInterface.class, impl);
    this.impl = impl;
    this.properties = createPropertiesList(TableParameterReflectionCtMetaObject.INSTANCE);
  }

  @Override
  public G5TypeSpec owner() {
    return TableParameterReflectionCtMetaObject.OWNER;
  }

  @Override
  public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties() {
    return this.properties;
  }

  @Override
  public Object getPropertyN(final int number, final Object thisRef, final IBslProcess bslProcess) {
    // Each getter receives thisRef, and bslProcess is not consulted. Example: a read of IsRequired
    // arrives as number 3 and returns impl.getIsRequired(thisRef). Any number outside 0 to 3
    // throws IllegalStateException.
    switch (number) {
      case 0: {
        return this.impl.getName(thisRef);
      }
      case 1: {
        return this.impl.getType(thisRef);
      }
      case 2: {
        return this.impl.getIsConstant(thisRef);
      }
      case 3: {
        return this.impl.getIsRequired(thisRef);
      }
      default:
        throw new IllegalStateException(Integer.toString(number));
    }
  }

  @Override
  public void setPropertyN(final int number, final Object thisRef, final Object value, final IBslProcess bslProcess) {
    // Every property is readonly, so all numbers reach the default branch and throw.
    switch (number) {
      default:
        throw new IllegalStateException(Integer.toString(number));
    }
  }
}
