/*
 * Runtime method dispatcher for a query result. It turns numbered calls into calls on the bound
 * impl. The method list is derived from QueryResultCtMetaObject's compile-time methods.
 * callMethodN sends 0 to getColumnDescriptions and 1 to close. Any other number throws
 * IllegalStateException carrying that number.
 */
package com.e1c.g5rt.appengine.treesql.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;

public final class QueryResultRtMetaObject extends MetaObjectBase
  implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {

  private final java.util.List<com.e1c.g5rt.xbsl.api.ITypeRtMetaMethod> methods;
  private final IQueryResultBslInterface impl;

  public QueryResultRtMetaObject(IQueryResultBslInterface impl) {
    assert com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt.checkBslImplName(IQueryResultBslInterface.class, impl);
    this.impl = impl;
    // The runtime methods come from the compile-time list, so a method added there also needs a
    // case in callMethodN.
    methods = createMethodsList(QueryResultCtMetaObject.INSTANCE.getPermanentMetaMethods());
  }

  @Override public G5TypeSpec owner() {
    return QueryResultCtMetaObject.OWNER;
  }

  @Override public java.util.List<? extends com.e1c.g5rt.xbsl.api.ITypeRtMetaMethod> getPermanentMetaMethods() {
    return methods;
  }

  @Override public Object callMethodN(int number, Object receiver, Object[] params, com.e1c.g5rt.xbsl.api.IBslProcess bslProcess) {
    var thisRef = receiver;
    switch (number) {
      case 0: {
        // Neither method takes arguments, so params is not read.
        return impl.getColumnDescriptions(thisRef);
      }
      case 1: {
        // Only close receives bslProcess. It has no result, so the caller gets null.
        impl.close(thisRef, bslProcess);
        return null;
      }
      default: {
        throw new IllegalStateException(Integer.toString(number));
      }
    }
  }
}
