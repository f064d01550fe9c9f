/*
 * Builds compile-time properties for the nodes of one specific schema, taken from that schema's
 * runtime metadata. Each element becomes a property named after it and typed as a schema node. If
 * the metadata reports no elements, the object has no properties.
 */
package com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.appengine.esb.common.rtmetadata.ISchemaRtMetadata;
import com.e1c.g5rt.appengine.esb.common.types.IntegrationSchemaNodeG5Type;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaObject;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaProperty;

/**
 * Compile Time MetaObject для перечисления узлов схемы интеграционного процесса.
 */
@SuppressWarnings({ "java:S3008", "java:S1192" })
public final class IntegrationProcessSchemaNodesCtMetaObject
    extends BslCtMetaObject {

  /**
   * Создаёт Compile Time MetaObject для перечесления узлов.
   */
  public IntegrationProcessSchemaNodesCtMetaObject(
      G5TypeSpec owner,
      ISchemaRtMetadata schemaRtMetadata) {
    super(owner);
    schemaRtMetadata
      .getElements()
      .forEach(e -> {
        // Each element's name becomes the term the property is looked up by.
        addProperty(new BslCtMetaProperty(owner, Term.term(e.getName()), list(IntegrationSchemaNodeG5Type.INSTANCE), true));
      });
  }
}
