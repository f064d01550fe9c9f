/*
 * Builds the link table that maps each metadata element of a schema set to its V8 name. The
 * constructor binds the V8_CONF kind model and the schema set to the base class. createSchemaLink
 * walks every map of every schema, skips maps whose model kind is not METADATA, and stores the
 * result in the inherited schemaLink field.
 */
package com.e1c.g5rt.appengine.dataschema.common.model.v8conf.build;

import com.e1c.g5rt.appengine.dataschema.common.model.DataSchemaKind;
import com.e1c.g5rt.appengine.dataschema.common.model.DataSchemaModelUtils;
import com.e1c.g5rt.appengine.dataschema.common.model.IDataSchemaKindModel;
import com.e1c.g5rt.appengine.dataschema.common.model.ModelKind;
import com.e1c.g5rt.appengine.dataschema.common.model.build.DataSchemaKindConversionDataSchemaConverterBase;
import com.e1c.g5rt.appengine.dataschema.common.model.build.IDataSchemaModelBuilder;
import com.e1c.g5rt.appengine.dataschema.common.model.build.IDataSchemaSetModelBuilder;
import com.e1c.g5rt.appengine.dataschema.common.model.build.IMapModelBuilder;
import com.e1c.g5rt.appengine.dataschema.common.model.build.SchemaLink;

public final class G5MetadataToV8MetadataDataSchemaConverter
	extends DataSchemaKindConversionDataSchemaConverterBase
{
	public G5MetadataToV8MetadataDataSchemaConverter(IDataSchemaSetModelBuilder schemaSet)
	{
		super(IDataSchemaKindModel.getSchemaKindModel(DataSchemaKind.V8_CONF), schemaSet);
	}

	@Override
	protected void createSchemaLink()
	{
		SchemaLink.SchemaLinkBuilder schemaLink = SchemaLink.builder();
		for (IDataSchemaModelBuilder schema : schemaSet.getSchemas())
		{
			for (IMapModelBuilder map : schema.getMaps())
			{
				// Maps of any other model kind add no link, so only metadata elements get a V8
				// name.
				if (ModelKind.METADATA != DataSchemaModelUtils.getModelKind(map))
				{
					continue;
				}
				String elementName = DataSchemaModelUtils.getElementName(map);
				// The source and destination namespace are the same; only the element name
				// changes. The V8 element kind model adds the kind prefix, so element "Goods" of
				// kind K becomes K's schema name, a dot, then "Goods".
				schemaLink.addNameLink(schema.getNamespace(), elementName, schema.getNamespace(),
					schemaKindModel.getElementKindModel(DataSchemaModelUtils.getElementKind(map))
						.addElementKindToElementNameIfRequired(elementName));
			}
		}
		// Assigned once, after every link has been added, so readers of schemaLink see the full
		// table.
		this.schemaLink = schemaLink.build();
	}
}
