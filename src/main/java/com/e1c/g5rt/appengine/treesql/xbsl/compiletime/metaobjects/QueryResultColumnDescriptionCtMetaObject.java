/*
 * Compile-time description of the column description type, held as the singleton INSTANCE. It
 * declares two read-only properties, each with an English name, a Russian alias and a number: Name
 * typed as String (number 0) and Type typed as DatabaseDataType (number 1).
 * QueryResultColumnDescriptionRtMetaObject builds its runtime properties from INSTANCE, and its
 * switch maps 0 to getName and 1 to getType.
 */
package com.e1c.g5rt.appengine.treesql.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.appengine.treesql.xbsl.common.types.DatabaseDataTypeG5Type;
import com.e1c.g5rt.appengine.treesql.xbsl.common.types.QueryResultColumnDescriptionG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;

public final class QueryResultColumnDescriptionCtMetaObject extends com.e1c.g5rt.xbsl.api.CompileMetaObjectBase {

  public static final G5TypeSpec OWNER = QueryResultColumnDescriptionG5Type.INSTANCE;
  /**
   * Static fields initialize in textual order, so OWNER is already set when this constructor calls
   * prop(OWNER, ...). Moving INSTANCE above OWNER would pass null as the owner.
   */
  public static final QueryResultColumnDescriptionCtMetaObject INSTANCE = new QueryResultColumnDescriptionCtMetaObject();

  private final java.util.List<com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty> properties;

  private QueryResultColumnDescriptionCtMetaObject() {
    this.properties = createPropertiesList();
  }

  private static java.util.List<com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty> createPropertiesList() {
    // The expected size of 2 only presizes the builder. build() returns an ImmutableList, so the
    // property set cannot change later.
    var properties = com.google.common.collect.ImmutableList.<com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty>builderWithExpectedSize(2);
    // Number 0 must match case 0 in the runtime getPropertyN, which returns impl.getName.
    // readonly() matches that class's setPropertyN, which throws.
    properties.add(com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder.prop(OWNER, "Name", "Имя", 0)
      .types(com.e1c.g5rt.types.base.StringG5Type.typeSet()).readonly().build());
    properties.add(com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder.prop(OWNER, "Type", "Тип", 1)
      .types(G5TypeSet.typeSet(DatabaseDataTypeG5Type.INSTANCE)).readonly().build());
    return properties.build();
  }

  @Override public java.util.List<? extends com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty> getPermanentMetaProperties() {
    return properties;
  }

  @Override public G5TypeSpec owner() {
    return OWNER;
  }
}
