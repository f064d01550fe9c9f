/*
 * Turns a set of entity-type data schemas into DTO-type schemas by extending the conversion steps
 * of DataSchemaConverter. createSchemaLink links each map to a map of the same name in the DTO
 * namespace that matches its schema's entity namespace. After the base pass over the whole set,
 * maps whose type kind has a DTO scalar substitute are removed, and so are abstract maps.
 * References to scalar-substitutable maps become plain scalars, and abstract types in data-model
 * sets are replaced by their descendants, which are found through extends/implements links. Each
 * map also gets ignored placeholder entries for standard fields it lacks, and its is-folder entry
 * is moved to position 1.
 */
package com.e1c.g5rt.appengine.dataschema.common.model.g5project.build;

import com.e1c.g5rt.appengine.dataschema.common.model.DataKind;
import com.e1c.g5rt.appengine.dataschema.common.model.DataSchemaModelUtils;
import com.e1c.g5rt.appengine.dataschema.common.model.FieldKind;
import com.e1c.g5rt.appengine.dataschema.common.model.IDataSchemaKindModel;
import com.e1c.g5rt.appengine.dataschema.common.model.ITypeKindModel;
import com.e1c.g5rt.appengine.dataschema.common.model.MapLinkKind;
import com.e1c.g5rt.appengine.dataschema.common.model.TypeKind;
import com.e1c.g5rt.appengine.dataschema.common.model.build.DataSchemaConverter;
import com.e1c.g5rt.appengine.dataschema.common.model.build.DataSchemaModelBuildUtils;
import com.e1c.g5rt.appengine.dataschema.common.model.build.IDataModelSetBuilder;
import com.e1c.g5rt.appengine.dataschema.common.model.build.IDataSchemaModelBuilder;
import com.e1c.g5rt.appengine.dataschema.common.model.build.IDataSchemaSetModelBuilder;
import com.e1c.g5rt.appengine.dataschema.common.model.build.IMapEntryModelBuilder;
import com.e1c.g5rt.appengine.dataschema.common.model.build.IMapModelBuilder;
import com.e1c.g5rt.appengine.dataschema.common.model.build.IMapRefModelBuilder;
import com.e1c.g5rt.appengine.dataschema.common.model.build.MapLinkModelBuilderResolver;
import com.e1c.g5rt.appengine.dataschema.common.model.build.SchemaLink;
import com.e1c.g5rt.appengine.dataschema.common.model.g5project.G5ProjectUtils;

import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * Base converter of entity type data schemas to DTO type data schemas.
 */
public abstract class EntityTypeToDtoTypeDataSchemaConverterBase extends DataSchemaConverter {

	/**
	 * Resolves only EXTENDS and IMPLEMENTS links; convertDataModelSet uses it to find the
	 * descendants that replace an abstract type.
	 */
	protected MapLinkModelBuilderResolver mapLinkModelBuilderResolver;

	protected EntityTypeToDtoTypeDataSchemaConverterBase(IDataSchemaKindModel schemaKindModel,
			IDataSchemaSetModelBuilder schemaSet) {
		super(schemaKindModel, schemaSet);

		this.mapLinkModelBuilderResolver = MapLinkModelBuilderResolver.create(schemaSet,
				Set.of(MapLinkKind.EXTENDS, MapLinkKind.IMPLEMENTS));
	}

	@Override
	protected void createSchemaLink() {
		// Schemas without a DTO namespace add no links, and map names are kept as they are: map
		// Item in entity namespace A is linked to Item in the DTO namespace mapped from A.
		SchemaLink.SchemaLinkBuilder schemaLink = SchemaLink.builder();
		for (IDataSchemaModelBuilder schema : schemaSet.getSchemas()) {
			String dtoNamespace = schemaKindModel.findDtoNamespaceByEntityNamespace(schema.getNamespace());
			if (dtoNamespace == null) {
				continue;
			}
			for (IMapModelBuilder map : schema.getMaps()) {
				schemaLink.addNameLink(schema.getNamespace(), map.getName(), dtoNamespace, map.getName());
			}
		}
		this.schemaLink = schemaLink.build();
	}

	@Override
	protected void convertSchemaSet(IDataSchemaSetModelBuilder schemaSet) {
		// The base conversion runs on the full set first; maps are removed only afterwards.
		super.convertSchemaSet(schemaSet);

		for (IDataSchemaModelBuilder schema : schemaSet.getSchemas()) {
			// Both removal loops run over getMaps between the start and apply calls, so any new
			// removal from this set belongs inside that bracket.
			schema.startMapsPendingChanges();
			for (IMapModelBuilder map : schema.getMaps()) {
				TypeKind typeKind = DataSchemaModelUtils.findTypeKind(map);
				// A map without a type kind is kept by this loop and is checked only for being
				// abstract.
				if (typeKind == null) {
					continue;
				} else if (schemaKindModel.findDtoScalarTypeByEntityTypeKind(typeKind) != null) {
					schema.removeMap(map);
				}
			}
			// A separate pass drops abstract maps whatever their type kind.
			for (IMapModelBuilder map : schema.getMaps()) {
				if (DataSchemaModelUtils.getIsAbstractType(map)) {
					schema.removeMap(map);
				}
			}
			schema.applyMapsPendingChanges();
		}
	}

	@Override
	protected void convertMapEntries(IDataSchemaModelBuilder schema, IMapModelBuilder map) {
		super.convertMapEntries(schema, map);

		// Standard-field placeholders are added after the base entry conversion, so the base step
		// never sees them.
		ignoreStandardFieldsIfRequired(map);
		moveIsFolderIfRequired(map);
	}

	@Override
	protected void convertDataModelSet(IDataSchemaModelBuilder schema, IMapModelBuilder map, IMapEntryModelBuilder entry,
			IDataModelSetBuilder dataModelSet) {

		// Descendants replace abstract types before the base conversion, so the base step works on
		// concrete types only.
		DataSchemaModelBuildUtils.replaceTypeToDescendants(schemaSet, schemaKindModel, mapLinkModelBuilderResolver,
				dataModelSet, DataSchemaModelUtils::getIsAbstractType);

		super.convertDataModelSet(schema, map, entry, dataModelSet);
	}

	@Override
	protected void convertMapRef(IDataSchemaModelBuilder schema, IMapModelBuilder map, IMapEntryModelBuilder entry,
			IDataModelSetBuilder dataModelSet, IMapRefModelBuilder mapRef) {

		IMapModelBuilder mapFromRef = mapRef.getMap();

		// The reference is kept and handed to the base step when the map is null, has no type
		// kind, or has no scalar substitute; with G5DataSchemaKindModel, a reference to a
		// BINARY_OBJECT_REFERENCE map becomes a BYTES scalar.
		if (mapFromRef != null) {
			TypeKind typeKind = DataSchemaModelUtils.findTypeKind(mapFromRef);
			if (typeKind != null) {
				DataKind scalarType = schemaKindModel.findDtoScalarTypeByEntityTypeKind(typeKind);
				if (scalarType != null) {
					dataModelSet.removeDataModel(mapRef);
					dataModelSet.addScalar(scalarType);
					// Returning here skips the base step for a reference that has already been
					// removed from the set.
					return;
				}
			}
		}

		super.convertMapRef(schema, map, entry, dataModelSet, mapRef);
	}

	/**
	 * Adds a placeholder for each field kind that the type kind lists as ignored in DTO when
	 * absent, unless that kind is required or already present on an entry; without a type-kind
	 * model, nothing is added.
	 */
	private void ignoreStandardFieldsIfRequired(IMapModelBuilder map) {
		ITypeKindModel typeKindModel = DataSchemaModelUtils.findTypeKindModel(schemaKindModel, map);
		if (typeKindModel == null) {
			return;
		}

		// Entries that have no field kind are left out of this set.
		Set<FieldKind> existsFieldKinds = map.getEntries().stream()
				.map(mapEntry -> DataSchemaModelUtils.findFieldKind(mapEntry))
				.filter(Objects::nonNull)
				.collect(Collectors.toSet());

		for (FieldKind standardFieldKind : typeKindModel.getIgnoreInDtoIfNotExistsFieldKinds()) {
			if (typeKindModel.getRequiredFieldKinds().contains(standardFieldKind)
					|| existsFieldKinds.contains(standardFieldKind)) {
				continue;
			}

			// The entry is named after the field kind's term, marked ignored, and given the
			// NOT_USED scalar so that it carries no real data.
			IMapEntryModelBuilder entry = map
					.addEntry(G5ProjectUtils.getNameInSchema(schemaKindModel.getTermByFieldKind(standardFieldKind)));
			DataSchemaModelBuildUtils.addFieldKind(entry, standardFieldKind);
			DataSchemaModelBuildUtils.addIgnore(entry, true);
			entry.getValue().addScalar(DataSchemaModelUtils.NOT_USED_DATA_KIND);
		}
	}

	/**
	 * Moves only the first IS_FOLDER entry to index 1; a map without one is left unchanged.
	 */
	private void moveIsFolderIfRequired(IMapModelBuilder map) {
		IMapEntryModelBuilder isFolder = null;
		for (IMapEntryModelBuilder entry : map.getEntries()) {
			if (FieldKind.IS_FOLDER == DataSchemaModelUtils.findFieldKind(entry)) {
				isFolder = entry;
				break;
			}
		}
		if (isFolder != null) {
			map.moveEntry(1, isFolder);
		}
	}
}
