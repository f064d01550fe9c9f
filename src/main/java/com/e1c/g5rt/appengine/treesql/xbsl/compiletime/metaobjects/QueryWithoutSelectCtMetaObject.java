/*
 * Compile-time method table for a query that returns no rows, held as the singleton INSTANCE. It
 * declares one method, Execute (alias Выполнить, number 0), with no parameters and a Number
 * result. QueryWithoutSelectRtMetaObject builds its runtime methods from this list and dispatches
 * number 0 to impl.execute.
 */
package com.e1c.g5rt.appengine.treesql.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.appengine.treesql.xbsl.common.types.QueryWithoutSelectG5Type;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.NumberG5Type;

public final class QueryWithoutSelectCtMetaObject extends com.e1c.g5rt.xbsl.api.CompileMetaObjectBase {

  public static final G5TypeSpec OWNER = QueryWithoutSelectG5Type.INSTANCE;
  /**
   * INSTANCE comes after OWNER because static initialization runs top to bottom, and the
   * constructor reads OWNER.
   */
  public static final QueryWithoutSelectCtMetaObject INSTANCE = new QueryWithoutSelectCtMetaObject();

  private final java.util.List<com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod> methods;

  private QueryWithoutSelectCtMetaObject() {
    this.methods = createMethodsList();
  }

  private static java.util.List<com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod> createMethodsList() {
    var nonStaticMethods = com.google.common.collect.ImmutableList.<com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod>builderWithExpectedSize(
      1);
    // The Number return type is why the runtime wraps impl.execute's result with
    // MetaUtilsRt.asNum.
    nonStaticMethods.add(
      com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder.meth(OWNER, "Execute", "Выполнить", 0).returns(
        NumberG5Type.typeSet()).build());
    return nonStaticMethods.build();
  }

  @Override public java.util.List<? extends com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod> getPermanentMetaMethods() {
    return methods;
  }

  @Override public G5TypeSpec owner() {
    return OWNER;
  }
}
