/*
 * Entity-to-DTO converter bound to the V8_CONF schema kind model. All conversion work is inherited
 * from the base class; this class only supplies that kind model and the schema set.
 */
package com.e1c.g5rt.appengine.dataschema.common.model.v8conf.build;

import com.e1c.g5rt.appengine.dataschema.common.model.DataSchemaKind;
import com.e1c.g5rt.appengine.dataschema.common.model.IDataSchemaKindModel;
import com.e1c.g5rt.appengine.dataschema.common.model.build.IDataSchemaSetModelBuilder;
import com.e1c.g5rt.appengine.dataschema.common.model.g5project.build.EntityTypeToDtoTypeDataSchemaConverterBase;

public final class V8EntityTypeToDtoTypeDataSchemaConverter
	extends EntityTypeToDtoTypeDataSchemaConverterBase
{
	public V8EntityTypeToDtoTypeDataSchemaConverter(IDataSchemaSetModelBuilder schemaSet)
	{
		super(IDataSchemaKindModel.getSchemaKindModel(DataSchemaKind.V8_CONF), schemaSet);
	}
}
