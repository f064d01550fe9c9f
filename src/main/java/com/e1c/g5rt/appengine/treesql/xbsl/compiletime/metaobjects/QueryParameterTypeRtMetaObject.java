/*
 * Runtime metaobject that serves reads of the two properties of a query parameter type value by
 * handing them to the bound impl object. Its property list is built from
 * QueryParameterTypeCtMetaObject.INSTANCE. getPropertyN sends property number 0 to getTypes and
 * number 1 to getList. Any other number, and every write through setPropertyN, throws
 * IllegalStateException.
 */
package com.e1c.g5rt.appengine.treesql.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;

public final class QueryParameterTypeRtMetaObject extends MetaObjectBase
  implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {

  private final java.util.List<com.e1c.g5rt.xbsl.api.ITypeRtMetaProperty> properties;
  private final IQueryParameterTypeBslInterface impl;

  public QueryParameterTypeRtMetaObject(IQueryParameterTypeBslInterface impl) {
    // This check runs only when the JVM has assertions enabled, so it cannot be relied on to
    // reject a wrong impl in production.
    assert com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt.checkBslImplName(IQueryParameterTypeBslInterface.class, impl);
    this.impl = impl;
    // The runtime property list is derived from the compile-time descriptor, so names and numbers
    // come from one place.
    properties = createPropertiesList(QueryParameterTypeCtMetaObject.INSTANCE);
  }

  @Override public G5TypeSpec owner() {
    return QueryParameterTypeCtMetaObject.OWNER;
  }

  @Override public java.util.List<? extends com.e1c.g5rt.xbsl.api.ITypeRtMetaProperty> getPermanentMetaProperties() {
    return properties;
  }

  @Override public Object getPropertyN(int number, Object receiver, com.e1c.g5rt.xbsl.api.IBslProcess bslProcess) {
    var thisRef = receiver;
    // The receiver is passed on unchanged as thisRef, and bslProcess is not used for these reads.
    switch (number) {
      case 0: {
        return impl.getTypes(thisRef);
      }
      case 1: {
        return impl.getList(thisRef);
      }
      default: {
        // The exception message is just the unknown number, so a request for property 7 fails with
        // "7".
        throw new IllegalStateException(Integer.toString(number));
      }
    }
  }

  @Override public void setPropertyN(int number, Object receiver, Object value, com.e1c.g5rt.xbsl.api.IBslProcess bslProcess) {
    // Writing is rejected for any number, including 0 and 1.
    throw new IllegalStateException(Integer.toString(number));
  }
}
