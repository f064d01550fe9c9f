/*
 * Declares to the compiler the read-only members of a route between two schema nodes: the channel
 * name, the source and target nodes, the owning schema, and an id. The private constructor builds
 * the property list once into the shared INSTANCE, which getPermanentMetaProperties returns every
 * time. Numbers 0 to 4 identify the properties for any runtime dispatch.
 */
package com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.appengine.esb.common.types.IntegrationProcessSchemaG5Type;
import com.e1c.g5rt.appengine.esb.common.types.IntegrationSchemaNodeG5Type;
import com.e1c.g5rt.appengine.esb.common.types.IntegrationSchemaRouteG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.UuidG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Compile Time MetaObject для описатель маршрута между двумя узлами схемы интеграционного процесса.
 */
@SuppressWarnings({ "java:S101", "java:S1192" })
public final class IntegrationSchemaRouteCtMetaObject
    extends CompileMetaObjectBase {

  public static final G5TypeSpec OWNER = IntegrationSchemaRouteG5Type.INSTANCE;

  // Declared after OWNER because the constructor reads OWNER during static initialization.
  public static final IntegrationSchemaRouteCtMetaObject INSTANCE = new IntegrationSchemaRouteCtMetaObject();

  //////////////////////////////////////////////////////////////////////////////

  private final List<ITypeCtMetaProperty> properties;

  //////////////////////////////////////////////////////////////////////////////

  private IntegrationSchemaRouteCtMetaObject() {
    this.properties = createPropertiesList();
  }

  //////////////////////////////////////////////////////////////////////////////

  private static List<ITypeCtMetaProperty> createPropertiesList() {
    // The capacity hint of 5 matches the five properties added below.
    final ImmutableList.Builder<ITypeCtMetaProperty> properties = ImmutableList.builderWithExpectedSize(5);
    // This is the only property here built with typeSetUndef rather than typeSet.
    properties.add(
        CtMetaPropBuilder.prop(OWNER, "ChannelName", "ИмяКанала", 0)
        .types(G5TypeSet.typeSetUndef(StringG5Type.INSTANCE))
        .readonly()
        .build());
    // FromNode and ToNode share the node type, and their numbers 1 and 2 are the only thing that
    // tells the two ends apart.
    properties.add(
        CtMetaPropBuilder.prop(OWNER, "FromNode", "УзелИз", 1)
        .types(G5TypeSet.typeSet(IntegrationSchemaNodeG5Type.INSTANCE))
        .readonly()
        .build());
    properties.add(
        CtMetaPropBuilder.prop(OWNER, "ToNode", "УзелВ", 2)
        .types(G5TypeSet.typeSet(IntegrationSchemaNodeG5Type.INSTANCE))
        .readonly()
        .build());
    // Points back to the schema type, just as the node metaobject's Schema property does.
    properties.add(
        CtMetaPropBuilder.prop(OWNER, "Schema", "Схема", 3)
        .types(G5TypeSet.typeSet(IntegrationProcessSchemaG5Type.INSTANCE))
        .readonly()
        .build());
    // Id comes last here with number 4, while the schema and node metaobjects give Id numbers 1
    // and 2, so numbers are not shared across these types.
    properties.add(
        CtMetaPropBuilder.prop(OWNER, "Id", "Ид", 4)
        .types(UuidG5Type.typeSet())
        .readonly()
        .build());
    return properties.build();
  }

  //////////////////////////////////////////////////////////////////////////////

  @Override
  public List<? extends ITypeCtMetaProperty> getPermanentMetaProperties() {
    return this.properties;
  }

  @Override
  public G5TypeSpec owner() {
    return OWNER;
  }

}
