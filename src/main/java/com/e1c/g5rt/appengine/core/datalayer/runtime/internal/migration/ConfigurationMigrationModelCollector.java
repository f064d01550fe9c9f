/*
 * Builds the ConfigurationMigrationModel that migration comparison works on, using the runtime
 * metadata for one application format. collectModel first records the format as a model parameter.
 * It then reads the migration parameter metadata into a map keyed by the last segment of each
 * metadata path. Next it adds one entity per table view, through the modern path or, for formats
 * before VERSION_05_00_003, through the legacy path, which also builds parameters for table inner
 * views. Finally it adds each storable structural type with its field parameters. Stored values
 * that are runtime value metadata become live values through the value factory.
 */
package com.e1c.g5rt.appengine.core.datalayer.runtime.internal.migration;

import com._1c.dmf.model.configuration.Parameter;
import com._1c.dmf.model.configuration.ParameterCollection;
import com.e1c.annotations.Nullable;
import com.e1c.g5.datalayer.misc.NameUtil;
import com.e1c.g5.datalayer.typemirrors.g5.StructuralTypeMirrorBlueprint;
import com.e1c.g5.datalayer.views.IField;
import com.e1c.g5.datalayer.views.IInnerView;
import com.e1c.g5.datalayer.views.ITableField;
import com.e1c.g5.datalayer.views.ITableView;
import com.e1c.g5.datalayer.views.InnerViewConstants;
import com.e1c.g5.datalayer.views.impl.TableInnerView;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.datalayer.common.migration.ConfigurationMigrationModelPaths;
import com.e1c.g5rt.appengine.core.datalayer.common.migration.MigrationParametersMetadata;
import com.e1c.g5rt.appengine.core.datalayer.common.migration.ParameterCollectionMetadata;
import com.e1c.g5rt.appengine.core.datalayer.common.migration.ParameterValueMetadata;
import com.e1c.g5rt.appengine.core.datalayer.common.schema.struct.BlueprintProvider;
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.InnerViewUtil;
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.ViewMdUtil;
import com.e1c.g5rt.appengine.core.datalayer.runtime.migration.Parameters;
import com.e1c.g5rt.appengine.core.entity.common.IEntityType;
import com.e1c.g5rt.appengine.core.entity.common.NonObjectReferenceType;
import com.e1c.g5rt.appengine.core.mdd.common.IValueFactory;
import com.e1c.g5rt.appengine.core.mdd.common.struct.storable.IG5StorableStructuralTempType;
import com.e1c.g5rt.appengine.core.mdd.common.struct.storable.IG5StorableStructuralType;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataProvider;
import com.e1c.g5rt.appengine.core.variant.shared.application.legacy.ApplicationFormat;
import com.e1c.g5rt.appengine.core.variant.shared.application.legacy.IApplicationFormat;
import com.e1c.g5rt.datalayer.migration.comparison.model.ConfigurationMigrationModel;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.utils.common.collections.Pair;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;

import java.util.Collections;
import java.util.Map;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import javax.inject.Inject;

/**
 * Holds no state: each collectModel call creates its own builder and maps, so one instance per
 * process scope can serve repeated calls.
 */
@ProcessScope
public final class ConfigurationMigrationModelCollector {

	@Inject
	ConfigurationMigrationModelCollector() {
	}

	/**
	 * Returns the built model. Throws IllegalStateException when a storable structural type has no
	 * parameters of its own and is not a record key type. Failures from the helpers also
	 * propagate, such as duplicate keys in the parameter metadata.
	 */
	public ConfigurationMigrationModel collectModel(IRtMetadataProvider metadataProvider, IValueFactory valueFactory,
			IApplicationFormat applicationFormat) {
		ConfigurationMigrationModel.ConfigurationMigrationModelBuilder model = ConfigurationMigrationModel.ConfigurationMigrationModelBuilder
				.builder();

		model.addModelParameter(Parameter.ParameterBuilder.parameter(Parameters.APPLICATION_FORMAT.getName())
				.setValue(applicationFormat));

		// Keyed only by the last path segment, so two metadata paths ending in the same segment
		// make toMap throw. Views are later looked up by the last segment of their path, and
		// structural types by serializeById.
		Map<String, MigrationParametersMetadata> parametersMap = StreamSupport
				.stream(metadataProvider.getObjectsTree(ConfigurationMigrationModelPaths.CONFIGURATION_MIGRATION_MODEL_MD_KEY,
						MigrationParametersMetadata.class))
				.collect(Collectors.toMap(obj -> obj.getPath().getLastSegment(), obj -> obj.getMetadata()));

		// This includes inner views. The modern path adds them like any other view, while the
		// legacy path skips them here and builds their parameters from their owner view.
		Map<ITableView, RtMetadataPath> viewsAndPaths = ViewMdUtil.getTableViewsAndPathsWithLegacySupport(
				metadataProvider, valueFactory);

		// Computed once so that the legacy entity path and the structural type loop decode stored
		// field names the same way.
		boolean needDecodeFieldNamesFromShortNames = needDecodeFieldNamesFromShortNames(applicationFormat);

		// Formats that compareTo orders before VERSION_05_00_003 use the legacy path. The decoding
		// flag is checked separately and only the legacy path uses it.
		if (needReadLegacyParams(applicationFormat)) {
			populateModelWithEntitiesLegacy(valueFactory, viewsAndPaths, parametersMap,
					needDecodeFieldNamesFromShortNames, model);
		} else {
			populateModelWithEntitiesModern(valueFactory, viewsAndPaths, parametersMap, model);
		}

		Map<StructuralTypeMirrorBlueprint, RtMetadataPath> allBlueprintsAndPaths = BlueprintProvider
				.getAllBlueprintsAndPaths(metadataProvider, valueFactory);

		for (StructuralTypeMirrorBlueprint blueprint : allBlueprintsAndPaths.keySet()) {
			IG5Type type = blueprint.getType();

			// Only storable structural types reach the model, and temporary storable types are
			// skipped as well.
			if (!(type instanceof IG5StorableStructuralType) || type instanceof IG5StorableStructuralTempType) {
				continue;
			}

			IG5StorableStructuralType structuralType = (IG5StorableStructuralType) type;

			// serializeById must match the last path segment that keys parametersMap, or the type
			// falls through to the branches below.
			MigrationParametersMetadata structuralTypeParams = parametersMap.get(structuralType.serializeById());

			if (structuralTypeParams != null) {
				model.addStructuralType(structuralType,
						prepareFieldsParams(valueFactory, structuralTypeParams.fieldsParameters(),
								needDecodeFieldNamesFromShortNames));
			} else if (structuralType instanceof NonObjectReferenceType) {
				// Record key types take their migration parameters from the owning record type
				NonObjectReferenceType recordKeyType = (NonObjectReferenceType) structuralType;
				// The owning entity type is reached through the key type's type pack, and its
				// serialized id becomes the lookup key.
				IEntityType recordType = recordKeyType.getTypePack().getEntityType();
				MigrationParametersMetadata recordParams = parametersMap.get(recordType.serializeById());

				model.addStructuralType(structuralType,
						prepareFieldsParams(valueFactory, recordParams.fieldsParameters(),
								needDecodeFieldNamesFromShortNames));
			} else {
				// Any other storable type with no entry of its own stops collection with an
				// exception, so no partial model is returned.
				throw new IllegalStateException(
						"Wrong structural type " + structuralType.serializeById() + " without migration params");
			}
		}

		return model.build();
	}

	/**
	 * Adds every view as an entity, inner views included. A view with no parameter metadata still
	 * gets an entity, with an empty view-level collection and an empty field map.
	 */
	private void populateModelWithEntitiesModern(IValueFactory valueFactory,
			Map<ITableView, RtMetadataPath> viewsAndPaths, Map<String, MigrationParametersMetadata> parametersMap,
			ConfigurationMigrationModel.ConfigurationMigrationModelBuilder model) {

		for (Map.Entry<ITableView, RtMetadataPath> entry : viewsAndPaths.entrySet()) {
			ITableView view = entry.getKey();
			// The same last-segment key that was used to build parametersMap.
			String parametersMetadataKey = entry.getValue().getLastSegment();
			MigrationParametersMetadata parametersMetadata = parametersMap.get(parametersMetadataKey);
			Map<IField, ParameterCollection> fieldsParameterCollections = fieldsParameterCollections(valueFactory, view,
					parametersMetadata);
			ImmutableMap.Builder<ITableField, ParameterCollection> tableFieldsParameterCollections =
					ImmutableMap.builder();
			// Only table fields are kept; any other kind of IField resolved from a stored name is
			// left out of the entity's field map.
			for (Map.Entry<IField, ParameterCollection> e : fieldsParameterCollections.entrySet()) {
				if (e.getKey() instanceof ITableField) {
					tableFieldsParameterCollections.put((ITableField) e.getKey(), e.getValue());
				}
			}
			model.addEntity(view, toParameterCollectionForView(valueFactory, parametersMetadata),
					tableFieldsParameterCollections.build());
		}
	}

	/**
	 * Legacy metadata keeps inner-view parameters under the owner view, so each owner entity is
	 * added first, followed by every inner view named in the owner's parameters. Inner views are
	 * never added from their own entries.
	 */
	private void populateModelWithEntitiesLegacy(IValueFactory valueFactory,
			Map<ITableView, RtMetadataPath> viewsAndPaths, Map<String, MigrationParametersMetadata> parametersMap,
			boolean needDecodeFieldNamesFromShortNames,
			ConfigurationMigrationModel.ConfigurationMigrationModelBuilder model) {

		// Index of all views by English qualified name, used to resolve legacy keys that name an
		// inner view instead of a field. Guava's builder throws on build if two views share a
		// name.
		ImmutableMap.Builder<QName, ITableView> viewByNameBuilder = ImmutableMap.builder();
		for (Map.Entry<ITableView, RtMetadataPath> entry : viewsAndPaths.entrySet()) {
			viewByNameBuilder.put(entry.getKey().getQNames().en(), entry.getKey());
		}
		ImmutableMap<QName, ITableView> viewByName = viewByNameBuilder.build();

		for (Map.Entry<ITableView, RtMetadataPath> entry : viewsAndPaths.entrySet()) {
			ITableView view = entry.getKey();
			String parametersMetadataKey = entry.getValue().getLastSegment();
			MigrationParametersMetadata parametersMetadata = parametersMap.get(parametersMetadataKey);

			// An inner view must have no metadata entry of its own. It is only checked and skipped
			// here, because its entity comes from the owner view's parameters.
			if (view instanceof IInnerView) {
				Preconditions.checkState(parametersMetadata == null,
						"Expected not migration parameters in metadata for inner view " + view.getQNames()
								+ ", but got " + parametersMap);
				continue;
			}

			FieldsAndInnerViewsParameters fieldsAndInnerViewsParameters = legacyFieldsAndInnerViewsParameterCollections(
					valueFactory, view, parametersMetadata, needDecodeFieldNamesFromShortNames, viewByName);

			ImmutableMap.Builder<ITableField, ParameterCollection> tableFieldsParameterCollections =
					ImmutableMap.builder();
			for (Map.Entry<IField, ParameterCollection> e : fieldsAndInnerViewsParameters.fieldsParameters
					.entrySet()) {
				if (e.getKey() instanceof ITableField) {
					tableFieldsParameterCollections.put((ITableField) e.getKey(), e.getValue());
				}
			}
			model.addEntity(view, toParameterCollectionForView(valueFactory, parametersMetadata),
					tableFieldsParameterCollections.build());

			// Inner views are added after their owner, with the built parameters. An inner view
			// whose name never appears among the owner's keys gets no entity.
			for (Map.Entry<TableInnerView, InnerViewParameters> e : fieldsAndInnerViewsParameters.innerViewParameters
					.entrySet()) {
				model.addEntity(e.getKey(), e.getValue().viewParameters, e.getValue().tableFieldsParameterCollections);
			}
		}
	}

	/**
	 * Parameters for one built inner-view entity: the view-level collection and the per-field
	 * collections for its owner, index and item fields.
	 */
	private static class InnerViewParameters {

		final ParameterCollection viewParameters;

		final ImmutableMap<ITableField, ParameterCollection> tableFieldsParameterCollections;

		private InnerViewParameters(ParameterCollection viewParameters,
				ImmutableMap<ITableField, ParameterCollection> tableFieldsParameterCollections) {
			this.viewParameters = viewParameters;
			this.tableFieldsParameterCollections = tableFieldsParameterCollections;
		}
	}

	/**
	 * Null metadata gives an empty collection, so views without migration parameters can still be
	 * added as entities.
	 */
	private static ParameterCollection toParameterCollectionForView(IValueFactory valueFactory,
			@Nullable MigrationParametersMetadata parametersMetadata) {
		if (parametersMetadata == null) {
			return ParameterCollection.empty();
		}

		return toParameterCollection(valueFactory, parametersMetadata.viewParameters());
	}

	/**
	 * Resolves each stored field name with getField, with no short-name decoding. Null metadata
	 * gives an empty map. Two names that resolve to the same field make the ImmutableMap build
	 * throw.
	 */
	private static Map<IField, ParameterCollection> fieldsParameterCollections(IValueFactory valueFactory,
			ITableView view, @Nullable MigrationParametersMetadata parametersMetadata) {
		if (parametersMetadata == null) {
			return Collections.emptyMap();
		}

		Map<String, ParameterCollectionMetadata> parameterCollectionMetadataMap = parametersMetadata.fieldsParameters();
		ImmutableMap.Builder<IField, ParameterCollection> builder = ImmutableMap.builder();
		for (Map.Entry<String, ParameterCollectionMetadata> entry : parameterCollectionMetadataMap.entrySet()) {
			String fieldName = entry.getKey();
			IField field = view.getField(fieldName);
			builder.put(field, toParameterCollection(valueFactory, entry.getValue()));
		}

		return builder.build();
	}

	/**
	 * Sorts each owner-view key into either a field of the view or an inner view of it. Example:
	 * for view Doc in namespace N, a key Lines that is not a field is looked up as N with the name
	 * Doc.Lines in viewByName. If the name is missing, or the view is not a TableInnerView, an
	 * IllegalStateException is thrown.
	 */
	private static FieldsAndInnerViewsParameters legacyFieldsAndInnerViewsParameterCollections(
			IValueFactory valueFactory, ITableView view, @Nullable MigrationParametersMetadata parametersMetadata,
			boolean needDecodeFieldNamesFromShortNames, Map<QName, ITableView> viewByName) {
		if (parametersMetadata == null) {
			return new FieldsAndInnerViewsParameters(Collections.emptyMap(), Collections.emptyMap());
		}

		Map<String, ParameterCollectionMetadata> parameterCollectionMetadataMap = parametersMetadata.fieldsParameters();
		ImmutableMap.Builder<IField, ParameterCollection> builder = ImmutableMap.builder();
		ImmutableMap.Builder<TableInnerView, InnerViewParameters> innerBuilder = ImmutableMap.builder();
		for (Map.Entry<String, ParameterCollectionMetadata> entry : parameterCollectionMetadataMap.entrySet()) {
			String fieldName;
			// Keys from older formats are legacy short names, decoded before lookup. The decoded
			// name is also used to build the inner view's qualified name.
			if (needDecodeFieldNamesFromShortNames) {
				fieldName = NameUtil.readLegacyShortName(entry.getKey());
			} else {
				fieldName = entry.getKey();
			}
			// findField returns null for an unknown name, which lets the key fall through to the
			// inner-view lookup.
			IField field = view.findField(fieldName);
			if (field != null) {
				builder.put(field, toParameterCollection(valueFactory, entry.getValue()));
				continue;
			}
			// Legacy metadata stores inner view parameters under the owner view, keyed by the inner view's own name
			ITableView shouldBeInnerView = viewByName.get(
					QName.create(view.getQNames().enNamespace(), view.getQNames().enName() + "." + fieldName));
			if (shouldBeInnerView == null) {
				throw new IllegalStateException(
						"For view " + view.getQNames() + " not found field or inner view " + fieldName);
			}
			if (!(shouldBeInnerView instanceof TableInnerView)) {
				throw new IllegalStateException(
						"For view " + view.getQNames() + " expected table inner view " + fieldName + " but got "
								+ shouldBeInnerView.getClass() + "(" + shouldBeInnerView.getQNames() + ")");
			}
			TableInnerView innerView = (TableInnerView) shouldBeInnerView;
			// The view-level collection holds the owner entry's propertyId value, as text, under
			// configurationObjectTypeId, plus the inner view's own English name. getThrow fails if
			// the entry has no propertyId.
			ParameterCollection viewParameters = ParameterCollection.ParameterCollectionBuilder.parameterCollection()
					.add(
							Parameter.ParameterBuilder.parameter("configurationObjectTypeId")
									.setValue(entry.getValue()
											.parameters()
											.getThrow("propertyId")
											.value()
											.toString())
					)
					.add(Parameter.ParameterBuilder.parameter("innerViewOwnName")
							.setValue(innerView.getOwnName().en()))
					.build();
			// The three structural fields of a table inner view get fixed parameter sets built
			// from InnerViewConstants ids and names, not from stored metadata.
			ImmutableMap.Builder<ITableField, ParameterCollection> fieldParametersBuilder = ImmutableMap.builder();
			fieldParametersBuilder.put(
					innerView.getOwnerField(),
					ParameterCollection.ParameterCollectionBuilder.parameterCollection()
							.add(Parameter.ParameterBuilder.parameter("propertyId")
									.setValue(InnerViewConstants.OWNER_FIELD_ID))
							.add(Parameter.ParameterBuilder.parameter("propertyQNames")
									.setValue(InnerViewConstants.OWNER_FIELD_NAME))
							.add(Parameter.ParameterBuilder.parameter("containerField")
									.setValue(null))
							.add(Parameter.ParameterBuilder.parameter("skipTypeNarrowing")
									.setValue(null))
							.build()
			);
			fieldParametersBuilder.put(
					innerView.getIndexField(),
					ParameterCollection.ParameterCollectionBuilder.parameterCollection()
							.add(Parameter.ParameterBuilder.parameter("propertyId")
									.setValue(InnerViewConstants.INDEX_FIELD_ID))
							.add(Parameter.ParameterBuilder.parameter("propertyQNames")
									.setValue(InnerViewConstants.INDEX_FIELD_NAME))
							.build()
			);
			// If the single data field is not an ITableField, this cast throws ClassCastException.
			ITableField itemField = (ITableField) InnerViewUtil.getSingleDataField(innerView);
			fieldParametersBuilder.put(
					itemField,
					ParameterCollection.ParameterCollectionBuilder.parameterCollection()
							.add(Parameter.ParameterBuilder.parameter("propertyId")
									.setValue(InnerViewConstants.ITEM_FIELD_ID))
							.add(Parameter.ParameterBuilder.parameter("propertyQNames")
									.setValue(InnerViewConstants.ITEM_FIELD_NAME))
							.add(Parameter.ParameterBuilder.parameter("skipTypeNarrowing")
									.setValue(null))
							.build()
			);
			innerBuilder.put(innerView, new InnerViewParameters(viewParameters, fieldParametersBuilder.build()));
		}

		return new FieldsAndInnerViewsParameters(builder.build(), innerBuilder.build());
	}

	/**
	 * Result of the legacy split: ordinary field parameters and built inner-view parameters. Both
	 * maps are empty when the view has no metadata.
	 */
	private static class FieldsAndInnerViewsParameters {

		final Map<IField, ParameterCollection> fieldsParameters;

		final Map<TableInnerView, InnerViewParameters> innerViewParameters;

		private FieldsAndInnerViewsParameters(Map<IField, ParameterCollection> fieldsParameters,
				Map<TableInnerView, InnerViewParameters> innerViewParameters) {
			this.fieldsParameters = fieldsParameters;
			this.innerViewParameters = innerViewParameters;
		}
	}

	/**
	 * Copies parameters in stored order. IValueRtMetadata values are turned into live values by
	 * the value factory; any other value, null included, is passed through unchanged.
	 */
	private static ParameterCollection toParameterCollection(IValueFactory valueFactory,
			ParameterCollectionMetadata parameterCollectionMetadata) {
		ParameterCollection.ParameterCollectionBuilder builder = ParameterCollection.ParameterCollectionBuilder.parameterCollection();
		for (Pair<String, ParameterValueMetadata> pair : parameterCollectionMetadata.parameters()) {
			Object valueMd = pair.getSecond().value();
			Object value;
			if (valueMd instanceof IValueRtMetadata) {
				value = valueFactory.createValue((IValueRtMetadata) valueMd);
			} else {
				value = valueMd;
			}
			builder.add(Parameter.ParameterBuilder.parameter(pair.getFirst()).setValue(value));
		}

		return builder.build();
	}

	private static ParameterCollection mapToParameterCollection(Map<String, Object> parameters) {
		ParameterCollection.ParameterCollectionBuilder builder = ParameterCollection.ParameterCollectionBuilder.parameterCollection();
		for (Map.Entry<String, Object> entry : parameters.entrySet()) {
			builder.add(Parameter.ParameterBuilder.parameter(entry.getKey()).setValue(entry.getValue()));
		}

		return builder.build();
	}

	/**
	 * Unlike the entity paths, keys here stay field name strings, decoded from legacy short names
	 * when asked. Two stored keys that decode to the same name make toMap throw.
	 */
	private static Map<String, ParameterCollection> prepareFieldsParams(IValueFactory valueFactory,
			Map<String, ParameterCollectionMetadata> src, boolean needDecodeFieldNamesFromShortNames) {
		return StreamSupport.stream(src.entrySet())
				.collect(
						Collectors.toMap(
								e -> needDecodeFieldNamesFromShortNames
										? NameUtil.readLegacyShortName(e.getKey())
										: e.getKey(),
								e -> toParameterCollection(valueFactory, e.getValue())
						)
				);
	}

	/**
	 * True for formats that compareTo orders before VERSION_04_00_038.
	 */
	private static boolean needDecodeFieldNamesFromShortNames(IApplicationFormat applicationFormat) {
		return applicationFormat.compareTo(ApplicationFormat.VERSION_04_00_038) < 0;
	}

	/**
	 * True for formats that compareTo orders before VERSION_05_00_003.
	 */
	private static boolean needReadLegacyParams(IApplicationFormat applicationFormat) {
		return applicationFormat.compareTo(ApplicationFormat.VERSION_05_00_003) < 0;
	}
}
