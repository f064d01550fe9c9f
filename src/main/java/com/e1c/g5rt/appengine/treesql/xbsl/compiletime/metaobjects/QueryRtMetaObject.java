/*
 * Runtime metaobject for a query. It has a single readable property, number 0, which it serves by
 * calling impl.getText. The property list is built from QueryCtMetaObject.INSTANCE. Any other
 * property number, and any write, throws IllegalStateException.
 */
package com.e1c.g5rt.appengine.treesql.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;

public final class QueryRtMetaObject extends MetaObjectBase
  implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {

  private final java.util.List<com.e1c.g5rt.xbsl.api.ITypeRtMetaProperty> properties;
  private final IQueryBslInterface impl;

  public QueryRtMetaObject(IQueryBslInterface impl) {
    assert com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt.checkBslImplName(IQueryBslInterface.class, impl);
    this.impl = impl;
    // The property list is derived from the compile-time descriptor rather than built here, so the
    // numbering is shared with it.
    properties = createPropertiesList(QueryCtMetaObject.INSTANCE);
  }

  @Override public G5TypeSpec owner() {
    return QueryCtMetaObject.OWNER;
  }

  @Override public java.util.List<? extends com.e1c.g5rt.xbsl.api.ITypeRtMetaProperty> getPermanentMetaProperties() {
    return properties;
  }

  @Override public Object getPropertyN(int number, Object receiver, com.e1c.g5rt.xbsl.api.IBslProcess bslProcess) {
    var thisRef = receiver;
    // Only number 0 is handled. For example, a read of number 1 reaches the default and throws
    // with message "1".
    switch (number) {
      case 0: {
        return impl.getText(thisRef);
      }
      default: {
        throw new IllegalStateException(Integer.toString(number));
      }
    }
  }

  @Override public void setPropertyN(int number, Object receiver, Object value, com.e1c.g5rt.xbsl.api.IBslProcess bslProcess) {
    // Property 0 cannot be written through this path, because the method throws without checking
    // the number.
    throw new IllegalStateException(Integer.toString(number));
  }
}
