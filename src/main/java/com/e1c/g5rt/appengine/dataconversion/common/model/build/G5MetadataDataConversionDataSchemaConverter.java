/*
 * Configures the base converter with the G5 project schema kind on both sides and builds the
 * schema link from runtime conversion metadata. createSchemaLink adds a name link for each map
 * conversion that is not ignored, whose left map is a metadata map, and whose left and right names
 * are both set and differ. Child links for element parts are then added before the link is built.
 */
package com.e1c.g5rt.appengine.dataconversion.common.model.build;

import com.e1c.g5rt.appengine.dataconversion.common.rtmetadata.IDataConversionRtMetadata;
import com.e1c.g5rt.appengine.dataconversion.common.rtmetadata.IMapConversionRtMetadata;
import com.e1c.g5rt.appengine.dataconversion.common.rtmetadata.MapConversionAction;
import com.e1c.g5rt.appengine.dataschema.common.model.DataSchemaKind;
import com.e1c.g5rt.appengine.dataschema.common.model.DataSchemaModelUtils;
import com.e1c.g5rt.appengine.dataschema.common.model.IDataSchemaKindModel;
import com.e1c.g5rt.appengine.dataschema.common.model.ModelKind;
import com.e1c.g5rt.appengine.dataschema.common.model.build.IDataSchemaSetModelBuilder;
import com.e1c.g5rt.appengine.dataschema.common.model.build.SchemaLink;
import com.e1c.g5rt.appengine.dataschema.common.model.g5project.G5ProjectUtils;
import com.e1c.g5rt.types.utils.QName;

public final class G5MetadataDataConversionDataSchemaConverter extends DataConversionDataSchemaConverterBase {
	public static G5MetadataDataConversionDataSchemaConverter create(IDataSchemaSetModelBuilder schemaSet,
			IDataConversionRtMetadata conversionRtMetadata) {
		return new G5MetadataDataConversionDataSchemaConverter(schemaSet, conversionRtMetadata,
				MapConversionByLeftNameResolver.create(conversionRtMetadata));
	}

	private G5MetadataDataConversionDataSchemaConverter(IDataSchemaSetModelBuilder schemaSet,
			IDataConversionRtMetadata conversionRtMetadata,
			MapConversionByLeftNameResolver mapConversionByLeftNameResolver) {
		// Both sides get the same schema kind model.
		super(IDataSchemaKindModel.getSchemaKindModel(DataSchemaKind.G5_PROJECT), schemaSet,
				IDataSchemaKindModel.getSchemaKindModel(DataSchemaKind.G5_PROJECT), conversionRtMetadata,
				mapConversionByLeftNameResolver);
	}

	@Override
	protected void createSchemaLink() {
		SchemaLink.SchemaLinkBuilder schemaLink = SchemaLink.builder();
		// Uses the conversionRtMetadata kept by the base constructor.
		for (IMapConversionRtMetadata mapConversion : conversionRtMetadata.maps()) {
			if (MapConversionAction.IGNORE == mapConversion.action()) {
				continue;
			}
			// Only conversions of metadata maps are linked here.
			if (ModelKind.METADATA != DataSchemaModelUtils.getModelKind(
					getMapByMapConversionLeft(mapConversion))) {
				continue;
			}
			// A link is needed only where the left and right names differ.
			QName left = mapConversion.left();
			QName right = mapConversion.right();
			if (left == null || right == null || left.equals(right)) {
				continue;
			}
			// Namespaces are converted to their schema form, while names are passed through
			// unchanged.
			schemaLink.addNameLink(G5ProjectUtils.getNamespaceInSchema(left.getNamespace()),
					left.getName(), G5ProjectUtils.getNamespaceInSchema(right.getNamespace()),
					right.getName());
		}
		// Runs after all top-level name links are added and before build, so the built link
		// includes the child links.
		createChildLinksForElementParts(schemaLink);
		// Stored in the inherited schemaLink field.
		this.schemaLink = schemaLink.build();
	}
}
