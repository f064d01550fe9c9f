/*
 * Compile-time method table for a query result, held as the singleton INSTANCE.
 * GetColumnDescriptions is number 0 and returns a readable array of column descriptions. Close is
 * number 1 and is declared as overriding the Close of the closeable type. QueryResultRtMetaObject
 * converts this list through createMethodsList, and its callMethodN uses the same numbers: 0 calls
 * getColumnDescriptions and 1 calls close.
 */
package com.e1c.g5rt.appengine.treesql.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.appengine.treesql.xbsl.common.types.QueryResultColumnDescriptionG5Type;
import com.e1c.g5rt.appengine.treesql.xbsl.common.types.QueryResultG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.CloseableG5Type;
import com.e1c.g5rt.types.collections.ReadableArrayG5Type;

public final class QueryResultCtMetaObject extends com.e1c.g5rt.xbsl.api.CompileMetaObjectBase {

  public static final G5TypeSpec OWNER = QueryResultG5Type.INSTANCE;
  /**
   * OWNER is declared first so it is set before this constructor uses it in meth(OWNER, ...).
   */
  public static final QueryResultCtMetaObject INSTANCE = new QueryResultCtMetaObject();

  private final java.util.List<com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod> methods;

  private QueryResultCtMetaObject() {
    this.methods = createMethodsList();
  }

  private static java.util.List<com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod> createMethodsList() {
    var nonStaticMethods = com.google.common.collect.ImmutableList.<com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod>builderWithExpectedSize(
      2);
    // The return type is nested. The outer type set holds a ReadableArray, whose element type set
    // holds only QueryResultColumnDescriptionG5Type.
    nonStaticMethods.add(
      com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder.meth(OWNER, "GetColumnDescriptions", "ПолучитьОписанияКолонок",
          0)
        .returns(
          G5TypeSet.typeSet(ReadableArrayG5Type.of(G5TypeSet.typeSet(QueryResultColumnDescriptionG5Type.INSTANCE))))
        .build());
    // override(CloseableG5Type.INSTANCE) links Close to the closeable type's method. No
    // returns(...) is given, and the runtime side returns null for it.
    nonStaticMethods.add(
      com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder.meth(OWNER, "Close", "Закрыть", 1).override(
        CloseableG5Type.INSTANCE).build());
    return nonStaticMethods.build();
  }

  @Override public java.util.List<? extends com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod> getPermanentMetaMethods() {
    return methods;
  }

  @Override public G5TypeSpec owner() {
    return OWNER;
  }
}
