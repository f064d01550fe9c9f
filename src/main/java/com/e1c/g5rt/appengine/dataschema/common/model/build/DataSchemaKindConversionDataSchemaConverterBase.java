/*
 * Converts a schema set from its current schema kind to the kind of the model passed to the
 * constructor. Before the base walk it replaces references to abstract types that the destination
 * kind cannot hold with their descendants; during the walk it drops unsupported type maps,
 * re-points or removes EXTENDS links of maps whose element kind changes, and maps field kinds,
 * entry keys and value types through the conversion model. Afterwards the set is stamped with the
 * destination kind. Protected destination fields pass decisions between hooks and are cleared
 * after each map or entry.
 */
package com.e1c.g5rt.appengine.dataschema.common.model.build;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.dataschema.common.model.DataSchemaModelUtils;
import com.e1c.g5rt.appengine.dataschema.common.model.ElementKind;
import com.e1c.g5rt.appengine.dataschema.common.model.FieldKind;
import com.e1c.g5rt.appengine.dataschema.common.model.IDataSchemaKindConversionModel;
import com.e1c.g5rt.appengine.dataschema.common.model.IDataSchemaKindModel;
import com.e1c.g5rt.appengine.dataschema.common.model.IElementKindModel;
import com.e1c.g5rt.appengine.dataschema.common.model.ITypeKindModel;
import com.e1c.g5rt.appengine.dataschema.common.model.MapLinkKind;
import com.e1c.g5rt.appengine.dataschema.common.model.TypeKind;
import com.e1c.g5rt.appengine.dataschema.common.model.g5project.G5ProjectUtils;
import com.e1c.g5rt.types.G5TypeSet;
import com.google.common.collect.ImmutableMap;

import java.util.Map;
import java.util.Set;

public abstract class DataSchemaKindConversionDataSchemaConverterBase extends DataSchemaConverter {


	// deps
	protected final IDataSchemaKindModel sourceSchemaKindModel;
	/**
	 * May be null when no conversion model exists for the kind pair; each helper that uses it then
	 * returns null.
	 */
	protected final IDataSchemaKindConversionModel dataSchemaKindConversionModel;

	// state
	protected ElementKind destinationElementKind = null;
	/**
	 * Per-entry state that one hook fills and later hooks reuse; cleared after each entry in
	 * convertMapEntry.
	 */
	protected FieldKind destinationFieldKind = null;
	protected String destinationMapEntryKey = null;
	protected G5TypeSet destinationMapEntryValue = null;

	/**
	 * Fills an entry's data model set with the destination value types.
	 */
	protected IDataModelSetGenerator dataModelSetGenerator = new DataModelSetGenerator();


	// runtime
	private BaseTypeByElementKindResolver baseTypeByElementKindResolver;
	/**
	 * Built in the constructor from the set as it was then, over EXTENDS and IMPLEMENTS links.
	 */
	protected MapLinkModelBuilderResolver mapLinkModelBuilderResolver;


	public DataSchemaKindConversionDataSchemaConverterBase(IDataSchemaKindModel schemaKindModel,
			IDataSchemaSetModelBuilder schemaSet) {
		super(schemaKindModel, schemaSet);

		// The source kind is read from the set before conversion; the destination kind is the
		// model passed in.
		sourceSchemaKindModel = IDataSchemaKindModel.getSchemaKindModel(schemaSet.getSchemaKind());

		dataSchemaKindConversionModel = IDataSchemaKindConversionModel.findDataSchemaKindConversionModel(
				getSourceSchemaKindModel().getSchemaKind(),
				getDestinationSchemaKindModel().getSchemaKind());

		mapLinkModelBuilderResolver = MapLinkModelBuilderResolver.create(schemaSet, Set.of(MapLinkKind.EXTENDS, MapLinkKind.IMPLEMENTS));
	}


	protected IDataSchemaKindModel getSourceSchemaKindModel() {
		return sourceSchemaKindModel;
	}

	protected IDataSchemaKindModel getDestinationSchemaKindModel() {
		return schemaKindModel;
	}

	@Override
	protected void convertSchemaSet(IDataSchemaSetModelBuilder schemaSet) {
		replaceRemovedAbstractTypeToDescendants(schemaSet);

		super.convertSchemaSet(schemaSet);

		if (schemaSet.getSchemaKind() != schemaKindModel.getSchemaKind())
			schemaSet.setSchemaKind(schemaKindModel.getSchemaKind());
	}


	@Override
	protected void convertDataModelSet(IDataSchemaModelBuilder schema, IMapModelBuilder map, IMapEntryModelBuilder entry,
			IDataModelSetBuilder dataModelSet) {
		super.convertDataModelSet(schema, map, entry, dataModelSet);
	}

	@Override
	protected void convertMap(IDataSchemaModelBuilder schema, IMapModelBuilder map) {
		// destinationElementKind is only reset to null in this class, so this branch runs only
		// when something else sets it before a map is converted.
		if (destinationElementKind != null && destinationElementKind != DataSchemaModelUtils.findElementKind(map)) {
			DataSchemaModelBuildUtils.addElementKind(map, destinationElementKind);

			IMapLinkModelBuilder mapExtendLink = schemaSet.getMapLinks().findOneMapLinkBySourceMap(map,
					MapLinkKind.EXTENDS);
			if (mapExtendLink != null) {
				// check that map extend to oldValueMap (of oldElementKindRootName)
				ElementKind oldBaseTypeElementKind = null;

				IMapModelBuilder destination = mapExtendLink.getDestination().resolveMap(schemaSet);
				if (destination != null) {
					oldBaseTypeElementKind = DataSchemaModelUtils.findElementKind(destination);
				}

				// Example: a map that extended the abstract base of kind X but is now kind Y is
				// re-pointed to Y's abstract base, or loses the link when no such base exists.
				if (oldBaseTypeElementKind != null && destinationElementKind != oldBaseTypeElementKind) {
					// try to change
					IMapModelBuilder newBaseType = findBaseTypeByElementKind(destinationElementKind);
					if (newBaseType != null) {
						// set new base type
						mapExtendLink.getDestination().setMap(newBaseType);
					} else {
						schemaSet.getMapLinks().removeMapLink(mapExtendLink);
					}
				}
			}
		}

		super.convertMap(schema, map);

		// Cleared so the element kind chosen for one map never leaks into the next.
		destinationElementKind = null;
	}

	@Override
	protected void convertTypeMap(IDataSchemaModelBuilder schema, IMapModelBuilder map) {
		// Type maps whose element and type kind have no model in the destination are dropped
		// before their names or entries are touched.
		if (isRemoveTypeMap(map)) {
			schema.removeMap(map);
			return;
		}

		super.convertTypeMap(schema, map);
	}

	@Override
	protected void convertMapEntry(IDataSchemaModelBuilder schema, IMapModelBuilder map, IMapEntryModelBuilder entry) {
		super.convertMapEntry(schema, map, entry);

		destinationFieldKind = null;
		destinationMapEntryKey = null;
		destinationMapEntryValue = null;
	}

	@Override
	protected void convertMapEntryKey(IDataSchemaModelBuilder schema, IMapModelBuilder map, IMapEntryModelBuilder entry) {
		// A key set earlier in the entry's processing is kept; otherwise it is derived from the
		// field kind.
		if (destinationMapEntryKey == null) {
			destinationMapEntryKey = findDestinationMapEntryKey(entry);
		}

		if (destinationMapEntryKey != null)
			entry.setKey(destinationMapEntryKey);

		super.convertMapEntryKey(schema, map, entry);
	}

	@Override
	protected void convertMapEntryAnnotations(IDataSchemaModelBuilder schema, IMapModelBuilder map, IMapEntryModelBuilder entry) {
		// processStandardFieldKind may preset destinationFieldKind from the entry key, which then
		// overrides the conversion model's mapping.
		processStandardFieldKind(map, entry);

		if (destinationFieldKind == null)
			destinationFieldKind = findDestinationFieldKind(entry);
		if (destinationFieldKind != null)
			DataSchemaModelBuildUtils.addFieldKind(entry, destinationFieldKind);

		super.convertMapEntryAnnotations(schema, map, entry);
	}

	@Override
	protected void convertMapEntryValue(IDataSchemaModelBuilder schema, IMapModelBuilder map, IMapEntryModelBuilder entry,
			IDataModelSetBuilder dataModelSet) {
		// Value types are regenerated only when a destination field kind is known.
		if (destinationMapEntryValue == null)
			destinationMapEntryValue = findDestinationMapEntryValue();

		if (destinationMapEntryValue != null)
			dataModelSetGenerator.generate(schemaSet, schema, destinationMapEntryValue, null, dataModelSet);

		super.convertMapEntryValue(schema, map, entry, dataModelSet);
	}


	// delete standard field source item if diff key in current schema
	private void processStandardFieldKind(IMapModelBuilder map, IMapEntryModelBuilder entry) {
		// Returns early when the destination has no type kind model for the map or when the
		// entry's field kind is not standard for it. The key, or a preset destination key, is
		// looked up as a field kind: if it matches there is nothing to do; if none is found and a
		// destination key was preset, the field kind annotation is removed; if a standard kind is
		// found it becomes destinationFieldKind.
		IDataSchemaKindModel destinationSchemaKindModel = getDestinationSchemaKindModel();

		ITypeKindModel typeKindModel = DataSchemaModelUtils.findTypeKindModel(destinationSchemaKindModel, map);
		if (typeKindModel == null)
			return;

		FieldKind sourceFieldKind = DataSchemaModelUtils.findFieldKind(entry);
		if (sourceFieldKind != null && !typeKindModel.getStandardFieldKinds().contains(sourceFieldKind))
			return;

		FieldKind entryKeyFieldKind = destinationSchemaKindModel.findFieldKindByName(
				destinationMapEntryKey != null ? destinationMapEntryKey : entry.getKey());

		if (sourceFieldKind == entryKeyFieldKind) {
			// nothing to do
			return;
		}

		if (entryKeyFieldKind == null) {
			if (destinationMapEntryKey != null) {
				// remove field kind
				DataSchemaModelBuildUtils.removeFieldKind(entry);
			}
		} else {
			if (!typeKindModel.getStandardFieldKinds().contains(entryKeyFieldKind))
				return;

			destinationFieldKind = entryKeyFieldKind;
		}
	}


	/**
	 * Runs before the walk, while destinationElementKind is null, so isRemoveTypeMap judges each
	 * candidate by its own element kind; only abstract candidates that would be removed are
	 * replaced by their descendants in each entry's value.
	 */
	protected void replaceRemovedAbstractTypeToDescendants(IDataSchemaSetModelBuilder schemaSet) {
		for (IDataSchemaModelBuilder schema : schemaSet.getSchemas()) {
			for (IMapModelBuilder map : schema.getMaps()) {
				for (IMapEntryModelBuilder entry : map.getEntries()) {
					DataSchemaModelBuildUtils.replaceTypeToDescendants(
							schemaSet,
							getDestinationSchemaKindModel(),
							mapLinkModelBuilderResolver,
							entry.getValue(),
							candidate -> DataSchemaModelUtils.getIsAbstractType(candidate) && isRemoveTypeMap(candidate));
				}
			}
		}
	}


	//helpers

	@Nullable
	protected FieldKind findDestinationFieldKind(IMapEntryModelBuilder entry) {
		// Null when the entry has no field kind or no conversion model exists.
		FieldKind sourceFieldKind = DataSchemaModelUtils.findFieldKind(entry);
		if (sourceFieldKind == null)
			return null;

		if (dataSchemaKindConversionModel == null)
			return null;

		return dataSchemaKindConversionModel.findDestinationFieldKindBySourceFieldKind(sourceFieldKind);
	}

	@Nullable
	protected String findDestinationMapEntryKey(IMapEntryModelBuilder entry) {
		// A known destination field kind decides the key by its term's schema name; otherwise the
		// key changes only when the conversion model marks that field's term as changed.
		if (destinationFieldKind != null) {
			return G5ProjectUtils.getNameInSchema(getDestinationSchemaKindModel().getTermByFieldKind(destinationFieldKind));
		}

		if (dataSchemaKindConversionModel == null)
			return null;

		FieldKind fieldKind = DataSchemaModelUtils.findFieldKind(entry);
		if (fieldKind == null)
			return null;

		if (!dataSchemaKindConversionModel.isFieldTermChanged(fieldKind))
			return null;

		return G5ProjectUtils.getNameInSchema(getDestinationSchemaKindModel().getTermByFieldKind(fieldKind));
	}

	@Nullable
	protected G5TypeSet findDestinationMapEntryValue() {
		if (destinationFieldKind == null)
			return null;

		return getDestinationSchemaKindModel().findG5TypeSetByFieldKind(destinationFieldKind);
	}


	/**
	 * A map lacking an element kind or type kind is kept; it is removed when the destination has
	 * no model for its element kind, or has one without its type kind.
	 */
	protected boolean isRemoveTypeMap(IMapModelBuilder map) {
		ElementKind elementKind = destinationElementKind;
		if (elementKind == null)
			elementKind = DataSchemaModelUtils.findElementKind(map);
		if (elementKind == null)
			return false;

		TypeKind typeKind = DataSchemaModelUtils.findTypeKind(map);
		if (typeKind == null)
			return false;

		IElementKindModel elementKindModel = getDestinationSchemaKindModel().findElementKindModel(elementKind);
		if (elementKindModel == null)
			return true;

		return elementKindModel.findTypeKindModel(typeKind) == null;
	}

	/**
	 * Built lazily on first use from the set at that moment; later changes to the set are not
	 * reflected.
	 */
	protected IMapModelBuilder findBaseTypeByElementKind(ElementKind elementKind) {
		if (baseTypeByElementKindResolver == null)
			baseTypeByElementKindResolver = BaseTypeByElementKindResolver.create(schemaSet);
		return baseTypeByElementKindResolver.findBaseTypeByElementKind(elementKind);
	}

	/**
	 * Maps each element kind to the abstract map of that kind; two abstract maps with the same
	 * element kind make ImmutableMap's build() throw IllegalArgumentException.
	 */
	private static class BaseTypeByElementKindResolver {
		private final Map<ElementKind, IMapModelBuilder> elementKindToBaseType;

		public static BaseTypeByElementKindResolver create(IDataSchemaSetModelBuilder schemaSet) {
			ImmutableMap.Builder<ElementKind, IMapModelBuilder> builder = ImmutableMap.<ElementKind, IMapModelBuilder>builder();

			for (IDataSchemaModelBuilder schema : schemaSet.getSchemas()) {
				for (IMapModelBuilder map : schema.getMaps()) {
					if (!DataSchemaModelUtils.getIsAbstractType(map))
						continue;

					ElementKind elementKind = DataSchemaModelUtils.findElementKind(map);
					if (elementKind == null)
						continue;

					builder.put(elementKind, map);
				}
			}

			return new BaseTypeByElementKindResolver(builder.build());
		}

		private BaseTypeByElementKindResolver(Map<ElementKind, IMapModelBuilder> elementKindToBaseType) {
			super();
			this.elementKindToBaseType = elementKindToBaseType;
		}


		/**
		 * Null when no abstract map of that element kind was found.
		 */
		public IMapModelBuilder findBaseTypeByElementKind(ElementKind elementKind) {
			return elementKindToBaseType.get(elementKind);
		}

	}

}
