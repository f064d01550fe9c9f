/*
 * Common contract for data model builders: report the data kind, build the immutable model within
 * a schema build context, and make a copy.
 */
package com.e1c.g5rt.appengine.dataschema.common.model.build;

import com.e1c.g5rt.appengine.dataschema.common.model.DataKind;
import com.e1c.g5rt.appengine.dataschema.common.model.IDataModel;

public interface IDataModelBuilder {
	DataKind getDataKind();
	IDataModel build(IDataSchemaModelBuildContext contextDataModelBuilding);
	IDataModelBuilder copy();
}
