/*
 * Builds the schema link for converting G5 project metadata into V8 configuration metadata. Each
 * METADATA map in the schema set is linked by namespace and name to a right element that mirrors
 * the left one, unless the runtime map conversion for that left element names another element or
 * kind. The resolver made in create() is passed to the base class and queried once per map.
 */
package com.e1c.g5rt.appengine.dataconversion.common.model.build;

import com.e1c.g5rt.appengine.dataconversion.common.rtmetadata.IDataConversionRtMetadata;
import com.e1c.g5rt.appengine.dataconversion.common.rtmetadata.IMapConversionRtMetadata;
import com.e1c.g5rt.appengine.dataschema.common.model.DataSchemaKind;
import com.e1c.g5rt.appengine.dataschema.common.model.DataSchemaModelUtils;
import com.e1c.g5rt.appengine.dataschema.common.model.ElementKind;
import com.e1c.g5rt.appengine.dataschema.common.model.IDataSchemaKindModel;
import com.e1c.g5rt.appengine.dataschema.common.model.ModelKind;
import com.e1c.g5rt.appengine.dataschema.common.model.build.IDataSchemaModelBuilder;
import com.e1c.g5rt.appengine.dataschema.common.model.build.IDataSchemaSetModelBuilder;
import com.e1c.g5rt.appengine.dataschema.common.model.build.IMapModelBuilder;
import com.e1c.g5rt.appengine.dataschema.common.model.build.SchemaLink;
import com.e1c.g5rt.appengine.dataschema.common.model.g5project.G5ProjectUtils;

/**
 * Data schema converter built from the structure of {@link IDataConversionRtMetadata}.
 * Right element kind is based on structure of {@link IMapConversionRtMetadata}.
 */
public final class G5MetadataToV8MetadataDataConversionDataSchemaConverter extends
		DataConversionDataSchemaConverterBase
{
	/**
	 * The resolver is built from the same runtime metadata, so every map conversion that metadata
	 * lists can be found by its left element.
	 */
	public static G5MetadataToV8MetadataDataConversionDataSchemaConverter create(IDataSchemaSetModelBuilder schemaSet,
			IDataConversionRtMetadata conversionRtMetadata)
	{
		return new G5MetadataToV8MetadataDataConversionDataSchemaConverter(schemaSet,
				conversionRtMetadata,
				MapConversionByLeftNameResolver.create(conversionRtMetadata));
	}

	private G5MetadataToV8MetadataDataConversionDataSchemaConverter(IDataSchemaSetModelBuilder schemaSet,
			IDataConversionRtMetadata conversionRtMetadata,
			MapConversionByLeftNameResolver mapConversionByLeftNameResolver)
	{
		super(IDataSchemaKindModel.getSchemaKindModel(DataSchemaKind.V8_CONF),
				schemaSet,
				IDataSchemaKindModel.getSchemaKindModel(DataSchemaKind.G5_PROJECT),
				conversionRtMetadata,
				mapConversionByLeftNameResolver);
	}

	@Override
	protected void createSchemaLink()
	{
		SchemaLink.SchemaLinkBuilder schemaLink = SchemaLink.builder();
		for (IDataSchemaModelBuilder schema : this.schemaSet.getSchemas())
		{
			for (IMapModelBuilder map : schema.getMaps())
			{
				ModelKind modelKind = DataSchemaModelUtils.getModelKind(map);
				if (ModelKind.METADATA != modelKind)
					continue;

				String leftName = DataSchemaModelUtils.getElementName(map);
				String leftNamespace = schema.getNamespace();

				ElementKind rightElementKind = DataSchemaModelUtils.getElementKind(map);
				// With no matching conversion the right side mirrors the left: map A in namespace
				// N links N/A to N/A with the map's own element kind.
				String rightName = leftName;
				String rightNamespace = leftNamespace;

				// Both namespace and name must equal the conversion's left side; a null result
				// keeps the defaults set above.
				IMapConversionRtMetadata elementConversionRtMetadata = this.mapConversionByLeftNameResolver
						.findMapConversionByLeftName(leftNamespace, leftName);
				if (elementConversionRtMetadata != null)
				{
					// A conversion without a right side keeps the left namespace and name but can
					// still change the element kind below.
					if (elementConversionRtMetadata.right() != null)
					{
						rightNamespace = G5ProjectUtils.getNamespaceInSchema(elementConversionRtMetadata.right());
						rightName = G5ProjectUtils.getNameInSchema(elementConversionRtMetadata.right());
					}

					ElementKind conversionRightElementKind = DataSchemaModelUtils.findElementKind(
							elementConversionRtMetadata);
					if (conversionRightElementKind != null)
						rightElementKind = conversionRightElementKind;
				}

				// The right name goes through the element kind model of the final kind, so a kind
				// taken from the conversion wins over the map's own.
				schemaLink.addNameLink(leftNamespace,
						leftName,
						rightNamespace,
						this.schemaKindModel.getElementKindModel(rightElementKind)
								.addElementKindToElementNameIfRequired(rightName));
			}
		}


		// Runs on the same builder after every name link is added and just before build().
		createChildLinksForElementParts(schemaLink);

		this.schemaLink = schemaLink.build();
	}
}
