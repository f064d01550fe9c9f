/*
 * Registry of per-schema build contexts by namespace; DataSchemaSetModelBuilder adds every schema
 * before it looks any up.
 */
package com.e1c.g5rt.appengine.dataschema.common.model.build;

public interface IDataSchemaSetModelBuildContext {

	IDataSchemaModelBuildContext getSchema(String schemaNamespace);

	IDataSchemaModelBuildContext addSchema(String namespace);

}
