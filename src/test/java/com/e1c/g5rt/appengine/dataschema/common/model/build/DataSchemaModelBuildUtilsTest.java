/*
 * Checks how replaceTypeToDescendants rewrites a data-model set when the predicate marks a map as
 * abstract. The abstract map is swapped for the maps that extend it without duplicates, and it is
 * dropped outright when nothing extends it.
 */
package com.e1c.g5rt.appengine.dataschema.common.model.build;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import com.e1c.g5rt.appengine.dataschema.common.model.DataSchemaKind;
import com.e1c.g5rt.appengine.dataschema.common.model.MapLinkKind;
import com.e1c.g5rt.appengine.dataschema.common.model.TypeKind;
import com.e1c.g5rt.appengine.dataschema.common.model.g5project.build.G5DataSchemaKindModel;

class DataSchemaModelBuildUtilsTest
{
	@Test
	void abstractTypeBeforeItsDescendantLeavesOneRefToTheDescendant()
	{
		DataSchemaSetModelBuilder schemaSet = new DataSchemaSetModelBuilder(DataSchemaKind.G5_PROJECT);
		IDataSchemaModelBuilder schema = schemaSet.addSchema("ns");
		IMapModelBuilder base = schema.addMap("Base");
		IMapModelBuilder catalog = schema.addMap("Catalog");
		DataSchemaModelBuildUtils.addTypeKind(catalog, TypeKind.OBJECT);
		// Catalog is the source and Base the target of the EXTENDS link, which makes Catalog the
		// descendant the resolver finds for Base.
		schemaSet.getMapLinks().addMapLink(new MapRefModelBuilder(catalog), new MapRefModelBuilder(base),
			MapLinkKind.EXTENDS);
		DataModelSetBuilder dataModelSet = new DataModelSetBuilder();
		// Base is added before Catalog, so replacing Base yields Catalog while Catalog is already
		// present. One reference must remain, not two.
		dataModelSet.addMapRef(base);
		dataModelSet.addMapRef(catalog);

		DataSchemaModelBuildUtils.replaceTypeToDescendants(schemaSet, G5DataSchemaKindModel.INSTANCE,
			MapLinkModelBuilderResolver.create(schemaSet, Set.of(MapLinkKind.EXTENDS)), dataModelSet,
			map -> map == base);

		assertEquals(List.of("Catalog"), dataModelSet.getDataModels().stream()
			.map(dataModel -> ((IMapRefModelBuilder)dataModel).getName()).collect(Collectors.toList()));
	}

	@Test
	void abstractTypeWithoutDescendantsIsRemoved()
	{
		DataSchemaSetModelBuilder schemaSet = new DataSchemaSetModelBuilder(DataSchemaKind.G5_PROJECT);
		IMapModelBuilder base = schemaSet.addSchema("ns").addMap("Base");
		DataModelSetBuilder dataModelSet = new DataModelSetBuilder();
		dataModelSet.addMapRef(base);

		DataSchemaModelBuildUtils.replaceTypeToDescendants(schemaSet, G5DataSchemaKindModel.INSTANCE,
			MapLinkModelBuilderResolver.create(schemaSet, Set.of(MapLinkKind.EXTENDS)), dataModelSet,
			map -> map == base);

		// No map extends Base, so replacing it leaves the set empty.
		assertEquals(List.of(), List.copyOf(dataModelSet.getDataModels()));
	}
}
