/*
 * Binds the shared entity-to-DTO schema conversion to the G5_PROJECT schema kind model, so the
 * base converter works on the given schema set with project element and type kinds.
 */
package com.e1c.g5rt.appengine.dataschema.common.model.g5project.build;

import com.e1c.g5rt.appengine.dataschema.common.model.DataSchemaKind;
import com.e1c.g5rt.appengine.dataschema.common.model.IDataSchemaKindModel;
import com.e1c.g5rt.appengine.dataschema.common.model.build.IDataSchemaSetModelBuilder;

public final class G5EntityTypeToDtoTypeDataSchemaConverter
		extends EntityTypeToDtoTypeDataSchemaConverterBase
{

	public G5EntityTypeToDtoTypeDataSchemaConverter(IDataSchemaSetModelBuilder schemaSet)
	{
		super(IDataSchemaKindModel.getSchemaKindModel(DataSchemaKind.G5_PROJECT), schemaSet);
	}
}
