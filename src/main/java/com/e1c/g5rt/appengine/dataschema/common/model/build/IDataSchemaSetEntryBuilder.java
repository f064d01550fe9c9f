/*
 * Three build phases that DataSchemaSetModelBuilder.build calls in the order buildStart,
 * resolveRefs, buildFinish. Each phase runs for all schemas before the next begins, and each call
 * gets the schema's own context.
 */
package com.e1c.g5rt.appengine.dataschema.common.model.build;

import com.e1c.g5rt.appengine.dataschema.common.model.IDataSchemaModel;

public interface IDataSchemaSetEntryBuilder extends IDataSchemaModelBuilder {

	void buildStart(IDataSchemaModelBuildContext schemaContext);

	void resolveRefs(IDataSchemaModelBuildContext schemaContext);

	IDataSchemaModel buildFinish(IDataSchemaModelBuildContext schemaContext);

}
