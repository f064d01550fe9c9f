/*
 * Runtime metaobject for a query result column description. It answers property reads by calling
 * the bound impl. The property list comes from QueryResultColumnDescriptionCtMetaObject.INSTANCE,
 * which declares Name as number 0 and Type as number 1, both read-only. getPropertyN follows the
 * same numbering, sending 0 to getName and 1 to getType. setPropertyN throws for every number,
 * which agrees with both properties being declared read-only.
 */
package com.e1c.g5rt.appengine.treesql.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;

public final class QueryResultColumnDescriptionRtMetaObject extends MetaObjectBase
  implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {

  private final java.util.List<com.e1c.g5rt.xbsl.api.ITypeRtMetaProperty> properties;
  private final IQueryResultColumnDescriptionBslInterface impl;

  public QueryResultColumnDescriptionRtMetaObject(IQueryResultColumnDescriptionBslInterface impl) {
    // This runs only when assertions are enabled. It checks the impl through
    // MetaUtilsRt.checkBslImplName against the interface class.
    assert com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt.checkBslImplName(IQueryResultColumnDescriptionBslInterface.class,
      impl);
    this.impl = impl;
    // Building from the compile-time INSTANCE keeps the runtime property numbers equal to the 0
    // and 1 declared there.
    properties = createPropertiesList(QueryResultColumnDescriptionCtMetaObject.INSTANCE);
  }

  @Override public G5TypeSpec owner() {
    return QueryResultColumnDescriptionCtMetaObject.OWNER;
  }

  @Override public java.util.List<? extends com.e1c.g5rt.xbsl.api.ITypeRtMetaProperty> getPermanentMetaProperties() {
    return properties;
  }

  @Override public Object getPropertyN(int number, Object receiver, com.e1c.g5rt.xbsl.api.IBslProcess bslProcess) {
    var thisRef = receiver;
    // Adding a property to the compile-time list needs a matching case here. Otherwise a read of
    // its number falls to the default and throws.
    switch (number) {
      case 0: {
        return impl.getName(thisRef);
      }
      case 1: {
        return impl.getType(thisRef);
      }
      default: {
        throw new IllegalStateException(Integer.toString(number));
      }
    }
  }

  @Override public void setPropertyN(int number, Object receiver, Object value, com.e1c.g5rt.xbsl.api.IBslProcess bslProcess) {
    // Both properties are declared readonly() at compile time, so no number is valid here.
    throw new IllegalStateException(Integer.toString(number));
  }
}
