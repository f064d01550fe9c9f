/*
 * Builds data conversion models between two schema sets, one model per direction, by pairing each
 * destination map with a source map and each destination entry with a source entry. Maps are
 * paired through SchemaLink name links; maps that belong to an element also go through the element
 * kind's type naming. Entries are paired by runtime conversion metadata first, then by standard
 * field kinds, then by an identical key. Runtime metadata is looked up by the left map's namespace
 * and conversion name in both directions. All fields are final and set once, and each generate
 * call fills its own builder.
 */
package com.e1c.g5rt.appengine.dataconversion.common.model.build;

import com.e1c.g5rt.appengine.dataconversion.common.model.IDataConversionModel;
import com.e1c.g5rt.appengine.dataconversion.common.rtmetadata.IDataConversionRtMetadata;
import com.e1c.g5rt.appengine.dataconversion.common.rtmetadata.IMapConversionOneWayRtMetadata;
import com.e1c.g5rt.appengine.dataconversion.common.rtmetadata.IMapConversionRtMetadata;
import com.e1c.g5rt.appengine.dataconversion.common.rtmetadata.IMapEntryConversionRtMetadata;
import com.e1c.g5rt.appengine.dataconversion.common.rtmetadata.MapConversionAction;
import com.e1c.g5rt.appengine.dataconversion.common.rtmetadata.MapEntryConversionAction;
import com.e1c.g5rt.appengine.dataschema.common.model.DataSchemaModelUtils;
import com.e1c.g5rt.appengine.dataschema.common.model.ElementKind;
import com.e1c.g5rt.appengine.dataschema.common.model.FieldKind;
import com.e1c.g5rt.appengine.dataschema.common.model.IDataSchemaKindConversionModel;
import com.e1c.g5rt.appengine.dataschema.common.model.IDataSchemaKindModel;
import com.e1c.g5rt.appengine.dataschema.common.model.IDataSchemaModel;
import com.e1c.g5rt.appengine.dataschema.common.model.IDataSchemaSetModel;
import com.e1c.g5rt.appengine.dataschema.common.model.IElementKindModel;
import com.e1c.g5rt.appengine.dataschema.common.model.IMapByFullNameResolver;
import com.e1c.g5rt.appengine.dataschema.common.model.IMapEntryModel;
import com.e1c.g5rt.appengine.dataschema.common.model.IMapModel;
import com.e1c.g5rt.appengine.dataschema.common.model.ITypeKindModel;
import com.e1c.g5rt.appengine.dataschema.common.model.TypeKind;
import com.e1c.g5rt.appengine.dataschema.common.model.annotations.ElementNameMapByFullNameResolver;
import com.e1c.g5rt.appengine.dataschema.common.model.build.SchemaLink;
import com.e1c.g5rt.appengine.dataschema.common.model.g5project.G5ProjectUtils;
import com.google.common.base.Preconditions;
import com.google.common.base.Strings;

import java.util.Objects;

public class DataConversionModelGenerator {
	private final IDataSchemaSetModel leftSchemaSet;
	private final IDataSchemaSetModel rightSchemaSet;
	private final SchemaLink schemaLink;
	private final IDataSchemaKindModel leftSchemaKindModel;
	private final IDataSchemaKindModel rightSchemaKindModel;
	/**
	 * Looked up by the schema kind pair and may be null; findSourceMapEntryByDestinationMapEntry
	 * then uses field kinds without translating them.
	 */
	private final IDataSchemaKindConversionModel leftToRightSchemaKindConversionModel;
	private final IDataSchemaKindConversionModel rightToLeftSchemaKindConversionModel;
	private final IMapByFullNameResolver leftMapByFullNameResolver;
	private final IMapByFullNameResolver rightMapByFullNameResolver;
	/**
	 * Shared by both directions and always keyed by the left map.
	 */
	private final MapConversionByLeftNameResolver mapConversionByLeftNameResolver;

	/**
	 * Schema kind models come from each set's schema kind, and each set gets its own name
	 * resolver; the conversion metadata reaches the generator only through the resolver.
	 */
	public static DataConversionModelGenerator create(IDataSchemaSetModel leftSchemaSet,
			IDataSchemaSetModel rightSchemaSet, SchemaLink schemaLink, IDataConversionRtMetadata conversionRtMetadata) {
		return new DataConversionModelGenerator(leftSchemaSet, rightSchemaSet, schemaLink,
				IDataSchemaKindModel.getSchemaKindModel(leftSchemaSet.getSchemaKind()),
				IDataSchemaKindModel.getSchemaKindModel(rightSchemaSet.getSchemaKind()),
				ElementNameMapByFullNameResolver.create(leftSchemaSet),
				ElementNameMapByFullNameResolver.create(rightSchemaSet),
				MapConversionByLeftNameResolver.create(conversionRtMetadata));
	}

	private DataConversionModelGenerator(IDataSchemaSetModel leftSchemaSet, IDataSchemaSetModel rightSchemaSet,
			SchemaLink schemaLink, IDataSchemaKindModel leftSchemaKindModel, IDataSchemaKindModel rightSchemaKindModel,
			IMapByFullNameResolver leftMapByFullNameResolver, IMapByFullNameResolver rightMapByFullNameResolver,
			MapConversionByLeftNameResolver mapConversionByLeftNameResolver) {
		this.leftSchemaSet = leftSchemaSet;
		this.rightSchemaSet = rightSchemaSet;
		this.schemaLink = schemaLink;
		this.leftSchemaKindModel = leftSchemaKindModel;
		this.rightSchemaKindModel = rightSchemaKindModel;
		// The two directions use the same lookup with the arguments swapped, so each one
		// translates destination field kinds into source field kinds for its own direction.
		this.leftToRightSchemaKindConversionModel = IDataSchemaKindConversionModel
				.findDataSchemaKindConversionModel(leftSchemaKindModel.getSchemaKind(), rightSchemaKindModel
						.getSchemaKind());
		this.rightToLeftSchemaKindConversionModel = IDataSchemaKindConversionModel
				.findDataSchemaKindConversionModel(rightSchemaKindModel.getSchemaKind(), leftSchemaKindModel
						.getSchemaKind());
		this.leftMapByFullNameResolver = leftMapByFullNameResolver;
		this.rightMapByFullNameResolver = rightMapByFullNameResolver;
		this.mapConversionByLeftNameResolver = mapConversionByLeftNameResolver;
	}

	/**
	 * Iterates the destination (right) maps, so every right map gets a map conversion whether or
	 * not it has metadata.
	 */
	public IDataConversionModel generateLeftToRightConversion() {
		DataConversionModelBuilder leftToRightConversion = new DataConversionModelBuilder(leftSchemaSet,
				rightSchemaSet);
		for (IDataSchemaModel rightSchema : rightSchemaSet.getSchemas()) {
			for (IMapModel rightMap : rightSchema.getMaps()) {
				generateLeftToRightMap(rightMap, leftToRightConversion);
			}
		}
		return leftToRightConversion.build();
	}

	private void generateLeftToRightMap(IMapModel rightMap, DataConversionModelBuilder leftToRightConversion) {
		// Metadata is keyed by the left map, so the left map is resolved first; its namespace and
		// conversion name then select the metadata.
		IMapModel leftMap = getLeftMapByRightMap(rightMap);
		IMapConversionRtMetadata mapConversionRtMetadata = mapConversionByLeftNameResolver
				.findMapConversionByLeftName(leftMap.getNamespace(), getNameInConversion(leftMap));
		// The map conversion is registered before its after-conversion and entries are added to
		// it; the after-conversion comes from the metadata's toRight part.
		MapConversionModelBuilder leftToRightMapConversion = leftToRightConversion.addMapConversion(rightMap, leftMap);
		if (mapConversionRtMetadata != null) {
			generateAfterConversion(mapConversionRtMetadata.toRight(), leftToRightMapConversion);
		}
		generateLeftToRightMapEntries(rightMap, leftMap, mapConversionRtMetadata, leftToRightMapConversion);
	}

	private MapConversionModelBuilder generateLeftToRightMapEntries(IMapModel rightMap, IMapModel leftMap,
			IMapConversionRtMetadata mapConversionRtMetadata, MapConversionModelBuilder leftToRightMapConversion) {
		// For each right entry, metadata may name the left key and the action; otherwise the
		// action stays AUTO and the left entry is searched for.
		for (IMapEntryModel rightMapEntry : rightMap.getEntries()) {
			IMapEntryModel leftMapEntry = null;
			MapEntryConversionAction mapEntryConversionAction = MapEntryConversionAction.AUTO;
			// Example: for a metadata entry with left "code" and right "id", the right entry "id"
			// matches on its right name, and the left entry comes from
			// leftMap.findEntryByKey("code").
			IMapEntryConversionRtMetadata mapEntryConversionRtMetadata = findMapEntryConversionRtMetadataByRight(
					mapConversionRtMetadata, rightMapEntry.getKey());
			if (mapEntryConversionRtMetadata != null) {
				if (mapEntryConversionRtMetadata.left() != null) {
					leftMapEntry = leftMap.findEntryByKey(mapEntryConversionRtMetadata.left());
				}
				// An entry with an explicit right type is not converted automatically.
				if (mapEntryConversionRtMetadata.rightType() != null) {
					mapEntryConversionAction = MapEntryConversionAction.IGNORE;
				} else if (mapEntryConversionRtMetadata.action() != null) {
					mapEntryConversionAction = mapEntryConversionRtMetadata.action();
				}
			}
			// Also runs when metadata named a left key that the left map lacks, and when the
			// action is IGNORE, although IGNORE discards the result.
			if (leftMapEntry == null) {
				leftMapEntry = findSourceMapEntryByDestinationMapEntry(leftSchemaKindModel, rightSchemaKindModel,
						leftToRightSchemaKindConversionModel, leftMap, rightMap, rightMapEntry);
			}
			// AUTO matches when a source entry was found and ignores the entry otherwise; MAP
			// requires a source entry; IGNORE never matches; any other constant throws
			// IllegalStateException.
			switch (mapEntryConversionAction) {
			case AUTO:
				if (leftMapEntry != null) {
					leftToRightMapConversion.addMatchMapEntryConversion(rightMapEntry, leftMapEntry);
				} else {
					leftToRightMapConversion.addIgnoreMapEntryConversion(rightMapEntry);
				}
				break;
			case MAP:
				// Throws NullPointerException when neither metadata nor the fallback search found
				// a left entry.
				Preconditions.checkNotNull(leftMapEntry);
				leftToRightMapConversion.addMatchMapEntryConversion(rightMapEntry, leftMapEntry);
				break;
			case IGNORE:
				leftToRightMapConversion.addIgnoreMapEntryConversion(rightMapEntry);
				break;
			default:
				throw new IllegalStateException();
			}
		}
		return null;
	}

	/**
	 * Finds the source map entry for a destination map entry, first by standard field kind, then by the same key.
	 */
	private IMapEntryModel findSourceMapEntryByDestinationMapEntry(IDataSchemaKindModel sourceSchemaKindModel,
			IDataSchemaKindModel destinationSchemaKindModel, IDataSchemaKindConversionModel schemaKindConversionModel,
			IMapModel sourceMap, IMapModel destinationMap, IMapEntryModel destinationMapEntry) {
		// Stays null until a field kind lookup or the key lookup finds an entry.
		IMapEntryModel sourceMapEntry = null;
		// An annotated field kind on the destination entry wins. Otherwise the destination key is
		// looked up among the destination schema kind's field kind names.
		FieldKind fieldKind = DataSchemaModelUtils.findFieldKind(destinationMapEntry);
		if (fieldKind == null) {
			fieldKind = destinationSchemaKindModel.findFieldKindByName(destinationMapEntry.getKey());
		}
		// The destination field kind is replaced by the source kind the conversion model gives for
		// it, and is kept unchanged when there is no model or no mapping.
		if (fieldKind != null) {
			FieldKind convertedFieldKind =
				schemaKindConversionModel != null ? schemaKindConversionModel
					.findSourceFieldKindByDestinationFieldKind(fieldKind): null;
			if (convertedFieldKind != null) {
				fieldKind = convertedFieldKind;
			}
			ITypeKindModel sourceTypeKindModel = DataSchemaModelUtils.findTypeKindModel(sourceSchemaKindModel,
					sourceMap);
			// If the source map's type kind lists the field kind as standard, the source key is
			// the source schema kind's term for that kind, turned into a schema name.
			if (sourceTypeKindModel != null
					&& sourceTypeKindModel.getStandardFieldKinds().contains(fieldKind)) {
				sourceMapEntry = sourceMap
						.findEntryByKey(G5ProjectUtils.getNameInSchema(sourceSchemaKindModel.getTermByFieldKind(
								fieldKind)));
			} else {
				// Otherwise the destination type kind is checked, and the source is searched by
				// the destination term without converting it to a schema name.
				ITypeKindModel destinationTypeKindModel = DataSchemaModelUtils.findTypeKindModel(destinationSchemaKindModel,
						destinationMap);
				if (destinationTypeKindModel != null
						&& destinationTypeKindModel.getStandardFieldKinds().contains(
								fieldKind)) {
					sourceMapEntry = sourceMap.findEntryByKey(destinationSchemaKindModel.getTermByFieldKind(
							fieldKind));
				}
			}
		}
		// A same-key match is used only when the field kind path found nothing, so field kinds win
		// over identical keys.
		if (sourceMapEntry == null) {
			sourceMapEntry = sourceMap.findEntryByKey(destinationMapEntry.getKey());
		}
		return sourceMapEntry;
	}

	/**
	 * Mirrors generateLeftToRightConversion over the left maps, but generateRightToLeftMap can
	 * skip a map, which then gets no map conversion.
	 */
	public IDataConversionModel generateRightToLeftConversion() {
		DataConversionModelBuilder rightToLeftConversion = new DataConversionModelBuilder(rightSchemaSet,
				leftSchemaSet);
		for (IDataSchemaModel leftSchema : leftSchemaSet.getSchemas()) {
			for (IMapModel leftMap : leftSchema.getMaps()) {
				generateRightToLeftMap(leftMap, rightToLeftConversion);
			}
		}
		return rightToLeftConversion.build();
	}

	private void generateRightToLeftMap(IMapModel leftMap, DataConversionModelBuilder rightToLeftConversion) {
		IMapConversionRtMetadata mapConversionRtMetadata = mapConversionByLeftNameResolver
				.findMapConversionByLeftName(leftMap.getNamespace(), getNameInConversion(leftMap));
		// A map-level IGNORE in the metadata drops the whole map.
		if (mapConversionRtMetadata != null
				&& MapConversionAction.IGNORE == mapConversionRtMetadata.action()) {
			return;
		}
		// Without explicit conversion metadata, types that map to a scalar on the right are skipped.
		if (mapConversionRtMetadata == null) {
			// Example: if the right schema kind has a scalar DTO type for this left map's type
			// kind, no map conversion is made; explicit metadata bypasses this check.
			TypeKind typeKind = DataSchemaModelUtils.findTypeKind(leftMap);
			if (rightSchemaKindModel.findDtoScalarTypeByEntityTypeKind(typeKind) != null) {
				return;
			}
		}
		// Null for abstract left types, for element kinds without the type kind, or when
		// getMapByName finds nothing; such maps are skipped.
		IMapModel rightMap = findRightMapByLeftMap(leftMap);
		if (rightMap == null) {
			return;
		}
		MapConversionModelBuilder rightToLeftMapConversion = rightToLeftConversion.addMapConversion(leftMap, rightMap);
		if (mapConversionRtMetadata != null) {
			// The after-conversion for this direction comes from the metadata's toLeft part.
			generateAfterConversion(mapConversionRtMetadata.toLeft(), rightToLeftMapConversion);
		}
		generateRightToLeftMapEntries(leftMap, rightMap, mapConversionRtMetadata, rightToLeftMapConversion);
	}

	/**
	 * Null one-way metadata and a null or empty after-conversion both leave the builder unchanged.
	 */
	private void generateAfterConversion(IMapConversionOneWayRtMetadata mapConversionOneWayRtMetadata,
			MapConversionModelBuilder mapConversion) {
		if (mapConversionOneWayRtMetadata == null) {
			return;
		}
		String afterConversion = mapConversionOneWayRtMetadata.afterConversion();
		if (Strings.isNullOrEmpty(afterConversion)) {
			return;
		}
		mapConversion.setAfterConversion(afterConversion);
	}

	/**
	 * Gives the name that conversion metadata uses for a map: element part maps use the map name,
	 * root element maps use the element name, and other maps use the map name.
	 */
	private static String getNameInConversion(IMapModel map) {
		// Element part - use the map name.
		String elementPartName = DataSchemaModelUtils.findElementPartName(map);
		if (elementPartName != null) {
			return map.getName();
		}
		// Root element - use the element name if there is one.
		String elementName = DataSchemaModelUtils.findElementName(map);
		if (elementName == null) {
			return map.getName();
		}
		return elementName;
	}

	// Same as generateLeftToRightMapEntries, in the opposite direction.
	private MapConversionModelBuilder generateRightToLeftMapEntries(IMapModel leftMap, IMapModel rightMap,
			IMapConversionRtMetadata mapConversionRtMetadata, MapConversionModelBuilder rightToLeftMapConversion) {
		for (IMapEntryModel leftMapEntry : leftMap.getEntries()) {
			IMapEntryModel rightMapEntry = null;
			MapEntryConversionAction mapEntryConversionAction = MapEntryConversionAction.AUTO;
			// Matched by left key only, with no fallback to the right name, unlike the lookup in
			// the other direction.
			IMapEntryConversionRtMetadata mapEntryConversionRtMetadata = findMapEntryConversionRtMetadataByLeft(
					mapConversionRtMetadata, leftMapEntry.getKey());
			if (mapEntryConversionRtMetadata != null) {
				if (mapEntryConversionRtMetadata.right() != null) {
					rightMapEntry = rightMap.findEntryByKey(mapEntryConversionRtMetadata.right());
				}
				// An entry with an explicit right type is not converted automatically.
				if (mapEntryConversionRtMetadata.rightType() != null) {
					mapEntryConversionAction = MapEntryConversionAction.IGNORE;
				} else if (mapEntryConversionRtMetadata.action() != null) {
					mapEntryConversionAction = mapEntryConversionRtMetadata.action();
				}
			}
			if (rightMapEntry == null) {
				rightMapEntry = findSourceMapEntryByDestinationMapEntry(rightSchemaKindModel, leftSchemaKindModel,
						rightToLeftSchemaKindConversionModel, rightMap, leftMap, leftMapEntry);
			}
			// The same action rules as the left-to-right switch, with the roles of the two entries
			// swapped.
			switch (mapEntryConversionAction) {
			case AUTO:
				if (rightMapEntry != null) {
					rightToLeftMapConversion.addMatchMapEntryConversion(leftMapEntry, rightMapEntry);
				} else {
					rightToLeftMapConversion.addIgnoreMapEntryConversion(leftMapEntry);
				}
				break;
			case MAP:
				Preconditions.checkNotNull(rightMapEntry);
				rightToLeftMapConversion.addMatchMapEntryConversion(leftMapEntry, rightMapEntry);
				break;
			case IGNORE:
				rightToLeftMapConversion.addIgnoreMapEntryConversion(leftMapEntry);
				break;
			default:
				throw new IllegalStateException();
			}
		}
		return null;
	}

	/**
	 * Linear scan in which the first match wins; Objects.equals also lets a null left name match a
	 * null field name.
	 */
	private IMapEntryConversionRtMetadata findMapEntryConversionRtMetadataByLeft(
			IMapConversionRtMetadata mapConversionRtMetadata, String leftFieldName) {
		if (mapConversionRtMetadata == null || mapConversionRtMetadata.entries() == null) {
			return null;
		}
		for (IMapEntryConversionRtMetadata mapEntryConversionRtMetadata : mapConversionRtMetadata.entries()) {
			if (Objects.equals(mapEntryConversionRtMetadata.left(), leftFieldName)) {
				return mapEntryConversionRtMetadata;
			}
		}
		return null;
	}

	private IMapEntryConversionRtMetadata findMapEntryConversionRtMetadataByRight(
			IMapConversionRtMetadata mapConversionRtMetadata, String rightFieldName) {
		// If no entry has this right name, an entry with the same left name is used.
		if (mapConversionRtMetadata == null || mapConversionRtMetadata.entries() == null) {
			return null;
		}
		// A match on the right name is tried over all entries first, and the first one found wins.
		for (IMapEntryConversionRtMetadata mapEntryConversionRtMetadata : mapConversionRtMetadata.entries()) {
			if (Objects.equals(mapEntryConversionRtMetadata.right(), rightFieldName)) {
				return mapEntryConversionRtMetadata;
			}
		}
		// The right field name is then compared against left names, so an entry that names only a
		// left key applies to the right entry with that same key.
		return findMapEntryConversionRtMetadataByLeft(mapConversionRtMetadata, rightFieldName);
	}

	/**
	 * Example: for a right map of element "Order", part "Items", the name link gives the left
	 * namespace and element; that element's kind then builds the left type name from the right
	 * type kind and the translated part name.
	 */
	private IMapModel getLeftMapByRightMap(IMapModel rightMap) {
		// Maps of an element are resolved through the element's name link and the element kind's type name.
		String elementName = DataSchemaModelUtils.findElementName(rightMap);
		if (elementName != null) {
			SchemaLink.NameLink nameLink = schemaLink.getNameLinkByDestination(rightMap.getNamespace(), elementName);
			TypeKind typeKind = DataSchemaModelUtils.getTypeKind(rightMap);
			String leftNamespace = nameLink.getSourceNamespace();
			String leftElementName = nameLink.getSourceName();
			ElementKind leftElementKind = DataSchemaModelUtils.getElementKind(leftMapByFullNameResolver
					.getMapByFullName(leftNamespace, leftElementName));
			String leftTypeName = leftSchemaKindModel.getElementKindModel(leftElementKind).createTypeName(typeKind,
					leftElementName, findSourceElementPartName(nameLink, DataSchemaModelUtils
							.findElementPartName(rightMap)));
			return leftSchemaSet.getSchemaByNamespace(leftNamespace).getMapByName(leftTypeName);
		} else {
			// Maps that belong to no element are resolved straight from the name link's source
			// namespace and name.
			SchemaLink.NameLink nameLink = schemaLink.getNameLinkByDestination(rightMap.getNamespace(), rightMap.getName());
			return leftSchemaSet.getSchemaByNamespace(nameLink.getSourceNamespace()).getMapByName(
					nameLink.getSourceName());
		}
	}

	/**
	 * Returns null for abstract types and for type kinds that the right element kind lacks;
	 * generateRightToLeftMap skips those maps.
	 */
	private IMapModel findRightMapByLeftMap(IMapModel leftMap) {
		if (DataSchemaModelUtils.getIsAbstractType(leftMap)) {
			return null;
		}
		// Maps of an element are resolved through the element's name link and the element kind's type name.
		String elementName = DataSchemaModelUtils.findElementName(leftMap);
		if (elementName != null) {
			SchemaLink.NameLink nameLink = schemaLink.getNameLinkBySource(leftMap.getNamespace(), elementName);
			TypeKind typeKind = DataSchemaModelUtils.getTypeKind(leftMap);
			String rightNamespace = nameLink.getDestinationNamespace();
			String rightElementName = nameLink.getDestinationName();
			ElementKind rightElementKind = DataSchemaModelUtils.getElementKind(rightMapByFullNameResolver
					.getMapByFullName(rightNamespace, rightElementName));
			IElementKindModel rightElementKindModel = rightSchemaKindModel.getElementKindModel(rightElementKind);
			// The right element kind has no such type kind.
			if (rightElementKindModel.findTypeKindModel(typeKind) == null) {
				return null;
			}
			// The part name goes through the link's child names, so a renamed part still finds its
			// right type.
			String rightTypeName = rightElementKindModel.createTypeName(typeKind, rightElementName,
					findDestinationElementPartName(nameLink, DataSchemaModelUtils.findElementPartName(leftMap)));
			return rightSchemaSet.getSchemaByNamespace(rightNamespace).getMapByName(rightTypeName);
		} else {
			SchemaLink.NameLink nameLink = schemaLink.getNameLinkBySource(leftMap.getNamespace(), leftMap.getName());
			return rightSchemaSet.getSchemaByNamespace(nameLink.getDestinationNamespace()).getMapByName(
					nameLink.getDestinationName());
		}
	}

	/**
	 * A null part name means a root map and stays null; a part without a child link keeps its own
	 * name, so part "Items" stays "Items".
	 */
	private String findDestinationElementPartName(SchemaLink.NameLink nameLink, String sourceElementPartName) {
		if (sourceElementPartName == null) {
			return null;
		}
		String destinationElementPartName = nameLink
				.findChildDestinationNameBySourceName(sourceElementPartName);
		return destinationElementPartName != null ? destinationElementPartName : sourceElementPartName;
	}

	/**
	 * The mirror of findDestinationElementPartName, for resolving from destination to source.
	 */
	private String findSourceElementPartName(SchemaLink.NameLink nameLink, String destinationElementPartName) {
		if (destinationElementPartName == null) {
			return null;
		}
		String sourceElementPartName = nameLink.findChildSourceNameByDestinationName(destinationElementPartName);
		return sourceElementPartName != null ? sourceElementPartName : destinationElementPartName;
	}
}
