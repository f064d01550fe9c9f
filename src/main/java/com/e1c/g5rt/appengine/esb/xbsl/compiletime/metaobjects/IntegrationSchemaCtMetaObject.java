package com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.appengine.esb.common.types.IntegrationProcessTypes;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaObject;

/**
 * Compile Time MetaObject для схемы интеграционных процессов.
 */
@SuppressWarnings("java:S3008")
public final class IntegrationSchemaCtMetaObject
    extends BslCtMetaObject {

  /**
   * Создаёт Compile Time MetaObject для схемы интеграционных процессов.
   */
  public IntegrationSchemaCtMetaObject(
      G5TypeSpec owner,
      IntegrationProcessTypes.SchemaNodesG5ProjectType schemaNodesType) {
    super(owner);
    // Keeps the shared Nodes property but replaces its type with the project-specific nodes type.
    // Compile-time checks then see that type's per-node properties.
    this.addProperty(new OverriddenBslCtMetaProperty(owner, IntegrationProcessSchemaCtMetaObject.NODES_PROP, schemaNodesType.asTypeSet()));
  }
}
