/*
 * Runtime dispatcher for a query that returns no rows. It derives its method list from
 * QueryWithoutSelectCtMetaObject and handles a single method, number 0, by calling impl.execute
 * with the receiver and bslProcess. The result is passed through MetaUtilsRt.asNum so it matches
 * the Number return type declared at compile time. Any other method number throws
 * IllegalStateException.
 */
package com.e1c.g5rt.appengine.treesql.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;

public final class QueryWithoutSelectRtMetaObject extends MetaObjectBase
  implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {

  private final java.util.List<com.e1c.g5rt.xbsl.api.ITypeRtMetaMethod> methods;
  private final IQueryWithoutSelectBslInterface impl;

  public QueryWithoutSelectRtMetaObject(IQueryWithoutSelectBslInterface impl) {
    assert com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt.checkBslImplName(IQueryWithoutSelectBslInterface.class, impl);
    this.impl = impl;
    // Taking the methods from the compile-time INSTANCE keeps Execute at number 0 here as well.
    methods = createMethodsList(QueryWithoutSelectCtMetaObject.INSTANCE.getPermanentMetaMethods());
  }

  @Override public G5TypeSpec owner() {
    return QueryWithoutSelectCtMetaObject.OWNER;
  }

  @Override public java.util.List<? extends com.e1c.g5rt.xbsl.api.ITypeRtMetaMethod> getPermanentMetaMethods() {
    return methods;
  }

  @Override public Object callMethodN(int number, Object receiver, Object[] params, com.e1c.g5rt.xbsl.api.IBslProcess bslProcess) {
    var thisRef = receiver;
    switch (number) {
      case 0: {
        // params is ignored because Execute declares no parameters. Only the converted result goes
        // back to the caller.
        return com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt.asNum(impl.execute(thisRef, bslProcess));
      }
      default: {
        throw new IllegalStateException(Integer.toString(number));
      }
    }
  }
}
