/*
 * Rewrites a schema-set builder in place, once per instance: convert() runs convertSchemaSet,
 * which walks every schema, map, entry and data model through a chain of protected hooks that
 * subclasses override. Map names are rewritten from name links held in schemaLink. Maps whose link
 * changes namespace are then moved into the destination schema, which is created if missing, and
 * schemas left with no maps are removed. Each loop over a collection is bracketed by start/apply
 * pending-changes calls on that collection.
 */
package com.e1c.g5rt.appengine.dataschema.common.model.build;

import com.e1c.g5rt.appengine.dataschema.common.model.DataKind;
import com.e1c.g5rt.appengine.dataschema.common.model.DataSchemaModelUtils;
import com.e1c.g5rt.appengine.dataschema.common.model.ElementKind;
import com.e1c.g5rt.appengine.dataschema.common.model.IDataSchemaKindModel;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.Objects;

/** Конвертер схемы данных. */
public class DataSchemaConverter<TDataSchemaKindModel extends IDataSchemaKindModel>  {

	//data
	/** Коллекция ссылок на объекты данных схем. */
	protected SchemaLink schemaLink;


	/**
	 * Set being converted in place; convert() rejects a null value with NullPointerException.
	 */
	protected IDataSchemaSetModelBuilder schemaSet;

	//deps
	protected final TDataSchemaKindModel schemaKindModel;

	//state
	private boolean converted;


	/**
	 * Stores the arguments without checks; a null schemaSet is only detected when convert() runs.
	 */
	public DataSchemaConverter(TDataSchemaKindModel schemaKindModel, IDataSchemaSetModelBuilder schemaSet) {
		super();
		this.schemaSet = schemaSet;
		this.schemaKindModel = schemaKindModel;
	}


	/**
	 * In this class the builder is given no links; a subclass can override this to supply the name
	 * links that convertMapName and the namespace move read.
	 */
	protected void createSchemaLink() {
		schemaLink = SchemaLink.builder().build();
	}

	/**
	 * Order matters: names are converted first, then maps are moved by the now converted name, and
	 * only then are empty schemas removed, since a move can empty its source schema.
	 */
	protected void convertSchemaSet(IDataSchemaSetModelBuilder schemaSet) {
		createSchemaLink();

		//convert maps schemas
		for (IDataSchemaModelBuilder schema : schemaSet.getSchemas())
			convertSchema(schema);

		//move changed namespace
		for (SchemaLink.NameLink nameLink : schemaLink.getLinks()) {
			// Links that only rename within the same namespace were fully handled by
			// convertMapName.
			if (!nameLink.isNamespaceChanged())
				continue;

			String destinationNamespace = nameLink.getDestinationNamespace();

			// A move into a namespace not yet in the set adds a new schema for it.
			IDataSchemaModelBuilder destinationSchema = schemaSet.findSchemaByNamespace(destinationNamespace);
			if (destinationSchema == null)
				destinationSchema = schemaSet.addSchema(destinationNamespace);

			// The source namespace came from a link, so its schema is expected to exist and is
			// fetched without a null check.
			IDataSchemaModelBuilder sourceSchema = schemaSet.getSchemaByNamespace(nameLink.getSourceNamespace());

			sourceSchema.startMapsPendingChanges();
			for (IMapModelBuilder map : sourceSchema.getMaps()) {
				// Names were already converted, so this compares converted names: a map renamed A
				// to B whose link targets namespace n2 and name B now carries element name B and
				// is moved to n2.
				String destinationName = DataSchemaModelUtils.findElementName(map);
				if (destinationName == null)
					destinationName = map.getName();
				if (!Objects.equals(destinationName, nameLink.getDestinationName()))
					continue;
				sourceSchema.moveMapToOtherSchema(map, destinationSchema);
			}
			sourceSchema.applyMapsPendingChanges();
		}

		// A quick scan first, so the list of empty schemas is only built when at least one exists.
		boolean containEmptySchema = false;
		for (IDataSchemaModelBuilder schema : schemaSet.getSchemas()) {
			if (schema.getMaps().isEmpty()) {
				containEmptySchema = true;
				break;
			}
		}

		if (containEmptySchema) {
			// Empty schemas are gathered into a separate immutable list so removal does not modify
			// getSchemas() while it is being iterated.
			ImmutableList.Builder<IDataSchemaModelBuilder> emptySchemas = ImmutableList.<IDataSchemaModelBuilder>builder();
			for (IDataSchemaModelBuilder schema : schemaSet.getSchemas()) {
				if (schema.getMaps().isEmpty())
					emptySchemas.add(schema);
			}
			for (IDataSchemaModelBuilder emptySchema : emptySchemas.build()) {
				schemaSet.removeSchema(emptySchema.getNamespace());
			}
		}
	}

	protected void convertSchema(IDataSchemaModelBuilder schema) {
		schema.startMapsPendingChanges();

		for (IMapModelBuilder map : schema.getMaps()) {
			convertMap(schema, map);
		}

		schema.applyMapsPendingChanges();
	}

	/**
	 * Dispatches on the map's model kind; any kind other than METADATA or TYPE throws
	 * IllegalStateException.
	 */
	protected void convertMap(IDataSchemaModelBuilder schema, IMapModelBuilder map) {
		switch (DataSchemaModelUtils.getModelKind(map)) {
		case METADATA:
			convertMetadataMap(schema, map);
			break;
		case TYPE:
			convertTypeMap(schema, map);
			break;
		default:
			throw new IllegalStateException();
		}
	}

	protected void convertMetadataMap(IDataSchemaModelBuilder schema, IMapModelBuilder map) {
		convertMetadataMapToMetadataMap(schema, map);
	}

	/**
	 * Finds the name link by the schema's namespace plus the element name, falling back to the map
	 * name when no element name is recorded; a map with no link or no element kind is left
	 * unchanged.
	 */
	protected void convertMapName(IDataSchemaModelBuilder schema, IMapModelBuilder map) {
		ElementKind elementKind = DataSchemaModelUtils.findElementKind(map);
		SchemaLink.NameLink nameLink;

		String elementName = DataSchemaModelUtils.findElementName(map);
		if (elementName != null) {
			nameLink = schemaLink.findNameLinkBySource(schema.getNamespace(), elementName);
		} else {
			nameLink = schemaLink.findNameLinkBySource(schema.getNamespace(), map.getName());
		}

		if (nameLink == null || elementKind == null)
			return;

		switch (DataSchemaModelUtils.getModelKind(map)) {
		case METADATA:
			// METADATA maps take the destination name both as map name and as element name.
			if (nameLink.isNameChanged()) {
				map.setName(nameLink.getDestinationName());
				DataSchemaModelBuildUtils.addElementName(map, nameLink.getDestinationName());
			}
			break;
		case TYPE:
			{
				if (nameLink.isNameChanged()) {
					DataSchemaModelBuildUtils.addElementName(map, nameLink.getDestinationName());
				}

				// Example: part name Row with a child link Row to Line gives Line; no child link
				// keeps Row; a null part name stays null.
				String sourceElementPartName = DataSchemaModelUtils.findElementPartName(map);
				String destinationElementPartName = findDestinationElementPartName(nameLink, sourceElementPartName);
				boolean elementPartNameChanged = !Objects.equals(sourceElementPartName, destinationElementPartName);
				if (elementPartNameChanged) {
					DataSchemaModelBuildUtils.addElementPartName(map, destinationElementPartName);
				}

				// TYPE map names are composite, so they are rebuilt by createTypeName from the
				// type kind, destination name and destination part name whenever either part
				// changed.
				if (nameLink.isNameChanged() || elementPartNameChanged) {
					map.setName(schemaKindModel.getElementKindModel(DataSchemaModelUtils.getElementKind(map))
							.createTypeName(DataSchemaModelUtils.getTypeKind(map), nameLink.getDestinationName(), destinationElementPartName));
				}
			}
			break;
		default:
			throw new IllegalStateException();
		}
	}

	/**
	 * Falls back to the source part name, so a result differing from the source means the link
	 * renames that part.
	 */
	private String findDestinationElementPartName(SchemaLink.NameLink nameLink, String sourceElementPartName) {
		if (sourceElementPartName == null)
			return null;

		String destinationElementPartName = nameLink.findChildDestinationNameBySourceName(sourceElementPartName);
		return destinationElementPartName != null
				? destinationElementPartName
				: sourceElementPartName;
	}

	protected void convertMapEntries(IDataSchemaModelBuilder schema, IMapModelBuilder map) {
		map.startEntriesPendingChanges();

		for (IMapEntryModelBuilder entry : map.getEntries()) {
			convertMapEntry(schema, map, entry);
		}

		map.applyEntriesPendingChanges();
	}

	protected void convertMetadataMapToMetadataMap(IDataSchemaModelBuilder schema, IMapModelBuilder map) {
		convertMapName(schema, map);

		convertMapEntries(schema, map);
	}

	protected void convertTypeMap(IDataSchemaModelBuilder schema, IMapModelBuilder map) {
		convertMapName(schema, map);

		convertMapEntries(schema, map);
	}

	/**
	 * Annotations run before the key and the value so later steps can use field-kind state that
	 * the annotation step sets.
	 */
	protected void convertMapEntry(IDataSchemaModelBuilder schema, IMapModelBuilder map, IMapEntryModelBuilder entry) {
		convertMapEntryAnnotations(schema, map, entry);

		convertMapEntryKey(schema, map, entry);

		convertMapEntryValue(schema, map, entry, entry.getValue());
	}

	/**
	 * Key, annotation, map-reference and scalar hooks do nothing here; they are extension points.
	 */
	protected void convertMapEntryKey(IDataSchemaModelBuilder schema, IMapModelBuilder map, IMapEntryModelBuilder entry) {
	}

	protected void convertMapEntryAnnotations(IDataSchemaModelBuilder schema, IMapModelBuilder map, IMapEntryModelBuilder entry) {
	}

	protected void convertMapEntryValue(IDataSchemaModelBuilder schema, IMapModelBuilder map, IMapEntryModelBuilder entry, IDataModelSetBuilder dataModelSet) {
		convertDataModelSet(schema, map, entry, dataModelSet);
	}

	protected void convertDataModelSet(IDataSchemaModelBuilder schema, IMapModelBuilder map, IMapEntryModelBuilder entry, IDataModelSetBuilder dataModelSet) {
		dataModelSet.startPendingChanges();

		for (IDataModelBuilder dataModel : dataModelSet.getDataModels()) {
			convertDataModel(schema, map, entry, dataModelSet, dataModel);
		}

		dataModelSet.applyPendingChanges();
	}

	/**
	 * Scalars and map references go to their hooks, sequences recurse into their item set, and any
	 * other data kind throws IllegalStateException.
	 */
	protected void convertDataModel(IDataSchemaModelBuilder schema, IMapModelBuilder map, IMapEntryModelBuilder entry,
			IDataModelSetBuilder dataModelSet, IDataModelBuilder dataModel) {
		DataKind dataKind = dataModel.getDataKind();
		if (dataKind.isScalar()) {
			convertScalar(schema, map, entry, dataModelSet, dataModel);
		} else if (DataKind.SEQUENCE == dataKind) {
			convertSequence(schema, map, entry, (ISequenceModelBuilder)dataModel);
		} else if (DataKind.MAP == dataKind) {
			convertMapRef(schema, map, entry, dataModelSet, (IMapRefModelBuilder)dataModel);
		} else {
			throw new IllegalStateException();
		}
	}

	protected void convertMapRef(IDataSchemaModelBuilder schema, IMapModelBuilder map, IMapEntryModelBuilder entry,
			IDataModelSetBuilder dataModelSet, IMapRefModelBuilder mapRef) {
	}

	protected void convertScalar(IDataSchemaModelBuilder schema, IMapModelBuilder map, IMapEntryModelBuilder entry,
			IDataModelSetBuilder dataModelSet, IDataModelBuilder dataModel) {
	}

	/**
	 * Recursion through convertDataModelSet makes nested sequences convert at every depth, each
	 * level within its own pending-changes bracket.
	 */
	private void convertSequence(IDataSchemaModelBuilder schema, IMapModelBuilder map, IMapEntryModelBuilder entry, ISequenceModelBuilder sequence) {
		convertDataModelSet(schema, map, entry, sequence.getItem());
	}


	public boolean converted() {
		return converted;
	}

	/**
	 * A second call throws IllegalStateException from checkState.
	 */
	public void convert() {
		Preconditions.checkState(!converted());

		Preconditions.checkNotNull(schemaSet);

		// perform
		convertSchemaSet(schemaSet);

		// state
		converted = true;
	}


	/**
	 * Null until convert() has run, because createSchemaLink is what assigns it.
	 */
	public SchemaLink getSchemaLink() {
		return schemaLink;
	}

	public IDataSchemaSetModelBuilder getSchemaSet() {
		return schemaSet;
	}


}
