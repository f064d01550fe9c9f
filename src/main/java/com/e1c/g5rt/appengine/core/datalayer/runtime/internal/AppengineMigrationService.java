/*
 * Drives the application's data migration on top of the data layer's migration service. It
 * regenerates the stored view mappings and numbered type list for a target metadata snapshot,
 * builds the old and new migration models, and hands them to the migration service, which then
 * prepares, executes, switches, commits or reverts. updateMapping feeds both prepareMigration and
 * prepareNewDataScheme, and the mapping snapshot it returns is what those methods read the new
 * schema from and hand back to the caller. Blueprint providers, type lists and type mirror
 * registries are rebuilt from the given snapshots on each call rather than kept in fields.
 * Migration state between calls lives in the migration service and in the persistence manager
 * passed to it, which stores the serialized migration in the application info repository.
 */
package com.e1c.g5rt.appengine.core.datalayer.runtime.internal;

import com._1c.dmf.migrator.ControlResult;
import com._1c.dmf.migrator.IPersistenceManager;
import com.e1c.g5.datalayer.IG5DataLayer;
import com.e1c.g5.datalayer.IMigrationService;
import com.e1c.g5.datalayer.MigrationModelInfo;
import com.e1c.g5.datalayer.mapping.IDbTypeRegistry;
import com.e1c.g5.datalayer.mapping.INumberDbTypeRegistry;
import com.e1c.g5.datalayer.mapping.ViewMapping;
import com.e1c.g5.datalayer.mapping.g5specific.CompositeTypeNumberRegistry;
import com.e1c.g5.datalayer.mapping.g5specific.PersistentTypeNumberRegistry;
import com.e1c.g5.datalayer.mapping.g5specific.PersistentTypeNumberRegistryInit;
import com.e1c.g5.datalayer.mapping.g5specific.PersistentTypeStringRegistry;
import com.e1c.g5.datalayer.typemirrors.StructuralTypeMirror;
import com.e1c.g5.datalayer.typemirrors.TypeMirror;
import com.e1c.g5.datalayer.typemirrors.g5.G5TypeMirrorRegistry;
import com.e1c.g5.datalayer.typemirrors.g5.IDescendantTypeProvider;
import com.e1c.g5.datalayer.typemirrors.g5.IStructuralTypeMirrorBlueprintProvider;
import com.e1c.g5.datalayer.typemirrors.g5.StructuralTypeMirrorBlueprint;
import com.e1c.g5.datalayer.typemirrors.spi.ITypeMirrorRegistry;
import com.e1c.g5.datalayer.typemirrors.spi.ITypeMirrorRegistryWithAllTypes;
import com.e1c.g5.datalayer.views.IField;
import com.e1c.g5.datalayer.views.INamedView;
import com.e1c.g5.datalayer.views.ITableView;
import com.e1c.g5.datalayer.views.IView;
import com.e1c.g5.treesql.lang.execution.Facade;
import com.e1c.g5rt.appengine.core.commons.di.ApplicationScope;
import com.e1c.g5rt.appengine.core.datalayer.common.spi.IDescendantTypeResolver;
import com.e1c.g5rt.appengine.core.datalayer.runtime.IG5AppengineMigrationService;
import com.e1c.g5rt.appengine.core.datalayer.runtime.IMappingMetadataServices;
import com.e1c.g5rt.appengine.core.datalayer.runtime.IMigrationDumpHandler;
import com.e1c.g5rt.appengine.core.datalayer.runtime.RuntimeBlueprintProviderFactory;
import com.e1c.g5rt.appengine.core.datalayer.runtime.internal.dumper.IMigrationDumpGuard;
import com.e1c.g5rt.appengine.core.datalayer.runtime.internal.dumper.MigrationDumper;
import com.e1c.g5rt.appengine.core.datalayer.runtime.internal.mapping.MappingGenerator;
import com.e1c.g5rt.appengine.core.datalayer.runtime.internal.mapping.SchemaAndMapping;
import com.e1c.g5rt.appengine.core.datalayer.runtime.internal.mapping.SchemaMappingPaths;
import com.e1c.g5rt.appengine.core.datalayer.runtime.internal.mapping.SchemaMappingResolver;
import com.e1c.g5rt.appengine.core.datalayer.runtime.internal.metadata.NumberedTypeList;
import com.e1c.g5rt.appengine.core.datalayer.runtime.internal.metadata.ViewMappingMd;
import com.e1c.g5rt.appengine.core.datalayer.runtime.internal.migration.ConfigurationMigrationModelCollector;
import com.e1c.g5rt.appengine.core.datalayer.runtime.spi.IControlResultProcessor;
import com.e1c.g5rt.appengine.core.mdd.common.struct.storable.IG5StorableStructuralType;
import com.e1c.g5rt.appengine.core.mdd.common.types.providers.ITypeResolver;
import com.e1c.g5rt.appengine.core.mdd.common.types.providers.TypeFilter;
import com.e1c.g5rt.appengine.core.rtmetadata.api.CmptSnapshot;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataExporter;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataResolver;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataWriter;
import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataSnapshot;
import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataToWrite;
import com.e1c.g5rt.appengine.core.runtime.api.IApplicationInfoRepository;
import com.e1c.g5rt.appengine.core.runtime.api.IValueFactory;
import com.e1c.g5rt.appengine.core.runtime.api.UpdateLogRecord;
import com.e1c.g5rt.appengine.core.runtime.rapi.DumpedMigrationException;
import com.e1c.g5rt.appengine.core.variant.shared.application.G5ApplicationId;
import com.e1c.g5rt.appengine.core.variant.shared.application.legacy.ApplicationFormat;
import com.e1c.g5rt.appengine.core.variant.shared.application.legacy.IApplicationFormat;
import com.e1c.g5rt.bytes.ByteString;
import com.e1c.g5rt.datalayer.database.IDBMSSpecificConversionsProvider;
import com.e1c.g5rt.datalayer.migration.comparison.model.ConfigurationMigrationModel;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.utils.common.io.FileUtils;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Sets;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.function.Supplier;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import javax.inject.Inject;

@ApplicationScope
public final class AppengineMigrationService implements IG5AppengineMigrationService {

	/**
	 * Created in the constructor from the data layer rather than injected; every prepare, execute,
	 * switch, commit and revert call goes to this one instance.
	 */
	private final IMigrationService migrationService;
	private final IG5DataLayer dataLayer;
	private final IRtMetadataResolver metadataResolver;
	private final IRtMetadataExporter metadataExporter;
	private final SchemaMappingResolver schemaMappingResolver;
	/**
	 * Writer taken from the mapping metadata services; updateMapping uses it to produce a new
	 * mapping snapshot when something changed.
	 */
	private final IRtMetadataWriter mappingWriter;
	private final ConfigurationMigrationModelCollector modelCollector;
	private final MappingGenerator mappingGenerator;
	private final Set<IControlResultProcessor> controlResultProcessors;
	private final ITypeResolver typeResolver;
	/**
	 * Read once from the dependencies provider; selects numeric (true) or string (false) type
	 * identifiers for mapping generation, type mappings and the database type registry in
	 * executeMigration.
	 */
	private final boolean useNumberTypeId;
	private final RuntimeBlueprintProviderFactory blueprintProviderFactory;
	private final IDescendantTypeResolver descendantTypeResolver;
	private final IValueFactory valueFactory;
	/**
	 * Passed to control result processors; the dump guard instead receives the appId given to
	 * prepareMigration.
	 */
	private final G5ApplicationId applicationId;
	private final IMigrationDumpHandler migrationDumpHandler;

	/**
	 * Builds the migration service from the connection info of the dependencies provider and a
	 * persistence manager backed by the application info repository, so saved migration data goes
	 * through that repository.
	 */
	@Inject
	/* package */ AppengineMigrationService(
		IG5DataLayer dataLayer,
		DatalayerInternalDependenciesProvider dependenciesProvider,
		IApplicationInfoRepository applicationInfoRepository,
		IRtMetadataResolver metadataResolver,
		SchemaMappingResolver schemaMappingResolver,
		ConfigurationMigrationModelCollector modelCollector,
		IMappingMetadataServices mappingMetadataServices,
		MappingGenerator mappingGenerator,
		Set<IControlResultProcessor> controlResultProcessors,
		ITypeResolver typeResolver,
		RuntimeBlueprintProviderFactory blueprintProviderFactory,
		IDescendantTypeResolver descendantTypeResolver,
		IValueFactory valueFactory,
		IRtMetadataExporter metadataExporter,
		G5ApplicationId applicationId,
		IMigrationDumpHandler migrationDumpHandler
	) {
		this.migrationService = dataLayer.createMigrationService(dependenciesProvider.getConnectionInfo(),
			new MigratorPersistenceManagerForUpdate(applicationInfoRepository));
		this.dataLayer = dataLayer;
		this.metadataResolver = metadataResolver;
		this.metadataExporter = metadataExporter;
		this.schemaMappingResolver = schemaMappingResolver;
		this.mappingGenerator = mappingGenerator;
		this.modelCollector = modelCollector;
		this.mappingWriter = mappingMetadataServices.getWriter();
		this.controlResultProcessors = controlResultProcessors;
		this.useNumberTypeId = dependenciesProvider.isUseNumberDbTypeId();
		this.typeResolver = typeResolver;
		this.blueprintProviderFactory = blueprintProviderFactory;
		this.valueFactory = valueFactory;
		this.descendantTypeResolver = descendantTypeResolver;
		this.applicationId = applicationId;
		this.migrationDumpHandler = migrationDumpHandler;
	}

	/**
	 * Brings the stored mapping metadata in line with nextSnapshot and returns the resulting
	 * mapping snapshot, or mappingSnapshot itself when nothing differs. The new schema is read
	 * together with the mapping held in mappingSnapshot, which serves as the old mapping in the
	 * comparison; only changed view mappings are written, and views that had a mapping but are
	 * absent from the new result are written as deletions. Example: old mappings {A, B} and
	 * generated {A', C} with A' equal to A give a write for C and a deletion for B.
	 */
	private RtMetadataSnapshot updateMapping(CmptSnapshot oldSnapshot, RtMetadataSnapshot mappingSnapshot,
		CmptSnapshot nextSnapshot) {
		SchemaAndMapping newSchemaAndOldMapping =
			schemaMappingResolver.getSchemaMapping(nextSnapshot.mdSnapshot, mappingSnapshot, true);
		Map<QName, ViewMapping> newMapping = mappingGenerator.generateMapping(
			dataLayer,
			useNumberTypeId,
			StreamSupport.stream(newSchemaAndOldMapping.getSchema())
				.filter(view -> view instanceof ITableView).map(view -> (ITableView) view).collect(Collectors.toSet()),
			newSchemaAndOldMapping.getBlueprints(),
			getSimpleTypes(nextSnapshot),
			newSchemaAndOldMapping.getMapping(),
			nextSnapshot
		);
		List<RtMetadataToWrite.Data> newMappingToWrite = new ArrayList<>();
		for (Map.Entry<QName, ViewMapping> entry : newMapping.entrySet()) {
			ViewMapping oldMapping = newSchemaAndOldMapping.getMapping().get(entry.getKey());
			// equals against a null oldMapping is false, so a view that had no mapping before is
			// written.
			if (!entry.getValue().equals(oldMapping)) {
				newMappingToWrite.add(RtMetadataToWrite.createData(
					SchemaMappingPaths.pathForViewMapping(entry.getKey()),
					ViewMappingMd.viewMappingMd(entry.getValue())
				));
			}
		}
		// Sets.difference is a live view over both key sets; it is consumed right below, before
		// either map can change.
		Sets.SetView<QName> deletedViews =
			Sets.difference(newSchemaAndOldMapping.getMapping().keySet(), newMapping.keySet());
		newMappingToWrite.addAll(
			StreamSupport.stream(deletedViews)
				.map(viewLongName -> RtMetadataToWrite.deletedData(
					SchemaMappingPaths.pathForViewMapping(viewLongName)))
				.collect(Collectors.toList())
		);

		// The numbered type list stored for the old snapshot is the starting point that
		// prepareTypeList renumbers from.
		SchemaAndMapping oldSchemaAndMapping =
			schemaMappingResolver.getSchemaMapping(oldSnapshot.mdSnapshot, mappingSnapshot, false);
		NumberedTypeList typeList = prepareTypeList(
			oldSchemaAndMapping.getNumberedTypeList(),
			oldSchemaAndMapping.getSchema(),
			newSchemaAndOldMapping.getSchema(),
			oldSchemaAndMapping.getBlueprints(),
			newSchemaAndOldMapping.getBlueprints(),
			oldSnapshot
		);
		// The type list is written only when it changed, so an unchanged configuration does not
		// trigger a write for it.
		if (!typeList.equals(oldSchemaAndMapping.getNumberedTypeList())) {
			newMappingToWrite.add(RtMetadataToWrite.createData(
				NumberedTypeList.MD_KEY,
				typeList));
		}

		RtMetadataSnapshot newMappingSnapshot = mappingSnapshot;
		// With nothing to write the writer is skipped and the caller gets the same snapshot
		// instance back.
		if (!newMappingToWrite.isEmpty()) {
			newMappingSnapshot = mappingWriter.writeMetadata(mappingSnapshot,
				new RtMetadataToWrite(newMappingToWrite));
		}
		return newMappingSnapshot;
	}

	/**
	 * Computes the numbered type list for the new schema while keeping each old type at its
	 * position when it is still used. Used types are gathered from the new views and blueprints;
	 * old entries that are empty or no longer used become null mirrors, so their positions stay
	 * occupied. getNumber is then called for every used type for its effect on registryInit, whose
	 * mirror list is turned back into serialized identifiers, with an empty string for each null
	 * slot.
	 */
	private NumberedTypeList prepareTypeList(
		NumberedTypeList oldTypeList,
		Collection<INamedView> oldViews,
		Collection<INamedView> newViews,
		Collection<StructuralTypeMirrorBlueprint> oldBlueprints,
		Collection<StructuralTypeMirrorBlueprint> newBlueprints,
		CmptSnapshot oldSnapshot
	) {
		// A TreeMap keyed by the serialized identifier drops duplicates and gives a fixed order,
		// sorted by identifier, for the registry and the numbering loop below.
		Map<String, IG5Type> usedTypes = new TreeMap<>();
		fillUsedTypes(usedTypes, newViews, newBlueprints);
		List<IG5Type> resolvedOldTypeList = resolveTypeList(oldTypeList, oldSnapshot);
		IStructuralTypeMirrorBlueprintProvider blueprintProvider =
			blueprintProviderFactory.createWithFallback(newBlueprints, newViews, getSimpleTypes(oldSnapshot));
		ITypeMirrorRegistry<IG5Type> typeMirrorRegistry =
			new G5TypeMirrorRegistry(blueprintProvider, IDescendantTypeProvider.Empty.INSTANCE, usedTypes.values());

		List<StructuralTypeMirror.Named> initialTypeMirrors = StreamSupport.stream(resolvedOldTypeList)
			.map(type -> {
				// Null entries and types no longer used map to null, keeping positions aligned
				// with resolvedOldTypeList. Example: old identifiers [X, empty, Y] with only Y
				// still used give mirrors [null, null, mirror of Y].
				if (type != null && usedTypes.containsKey(type.serializeById())) {
					return (StructuralTypeMirror.Named) typeMirrorRegistry.getTypeMirror(type);
				}
				return null;
			}).collect(Collectors.toList());

		PersistentTypeNumberRegistryInit registryInit = new PersistentTypeNumberRegistryInit(
			initialTypeMirrors, resolvedOldTypeList);
		INumberDbTypeRegistry fullRegistry = new CompositeTypeNumberRegistry(ImmutableList.of(registryInit));

		for (IG5Type usedType : usedTypes.values()) {
			TypeMirror typeMirror = typeMirrorRegistry.getTypeMirror(usedType);
			// The returned number is discarded; the call matters only for what it adds to
			// registryInit.
			fullRegistry.getNumber(typeMirror);
		}

		List<String> newTypeList = StreamSupport.stream(registryInit.getTypeMirrors())
			.map(type -> {
				// A null slot is written as an empty string, which resolveTypeList reads back as
				// null.
				if (type != null) {
					return typeMirrorRegistry.getHostType(type).serializeById();
				}
				return "";
			}).collect(Collectors.toList());

		return NumberedTypeList.numberedTypeList(newTypeList);
	}

	/**
	 * Collects the server-filtered types of a snapshot that are G5SimpleType instances, for the
	 * blueprint provider factory and mapping generation. The immutable set drops duplicates and
	 * keeps first-seen order.
	 */
	private ImmutableSet<IG5Type> getSimpleTypes(CmptSnapshot snapshot) {
		ImmutableSet.Builder<IG5Type> result = ImmutableSet.builder();
		for (G5TypeSpec spec : typeResolver.getAllTypes(TypeFilter.serverFilter(), snapshot)) {
			if (spec instanceof G5SimpleType) {
				result.add((IG5Type) spec);
			}
		}
		return result.build();
	}

	/**
	 * Walks the type domain of each field of the given views and records every reachable type in
	 * usedTypes, descending through blueprints by way of the two overloads below.
	 */
	private void fillUsedTypes(
		Map<String, IG5Type> usedTypes,
		Collection<? extends IView> views,
		Collection<StructuralTypeMirrorBlueprint> newBlueprints
	) {
		// Blueprints are grouped by their type once, so the recursion can look up a structural
		// type's blueprints without rescanning the collection.
		Map<IG5Type, List<StructuralTypeMirrorBlueprint>> blueprintsByType = StreamSupport.stream(newBlueprints)
			.collect(Collectors.groupingBy(StructuralTypeMirrorBlueprint::getType));
		for (IView view : views) {
			for (IField field : view.getFields()) {
				for (IG5Type type : field.getTypeDomain().getTypesSet()) {
					fillUsedTypes(usedTypes, type, blueprintsByType);
				}
			}
		}
	}

	/**
	 * Records the type under its serialized identifier, overwriting an equal key, and for a
	 * storable structural type continues into the fields of each blueprint grouped under that
	 * type.
	 */
	private void fillUsedTypes(
		Map<String, IG5Type> usedTypes,
		IG5Type type,
		Map<IG5Type, List<StructuralTypeMirrorBlueprint>> blueprintsByType
	) {
		usedTypes.put(type.serializeById(), type);
		if (type instanceof IG5StorableStructuralType) {
			for (StructuralTypeMirrorBlueprint blueprint : blueprintsByType.get(type)) {
				fillUsedTypes(usedTypes, blueprint, blueprintsByType);
			}
		}
	}

	/**
	 * Adds every type of every field type domain of the blueprint, recursing through the overload
	 * above into nested storable structural types.
	 */
	private void fillUsedTypes(
		Map<String, IG5Type> usedTypes,
		StructuralTypeMirrorBlueprint blueprint,
		Map<IG5Type, List<StructuralTypeMirrorBlueprint>> blueprintsByType
	) {
		for (StructuralTypeMirrorBlueprint.Field field : blueprint.getFields()) {
			for (IG5Type type : field.getTypeDomain().getTypesSet()) {
				fillUsedTypes(usedTypes, type, blueprintsByType);
			}
		}
	}

	/**
	 * Prepares a migration from cmptSnapshot to nextCmptSnapshot and returns the updated mapping
	 * snapshot. The mapping is updated first because the new schema, mapping and type list are
	 * read from nextMappingSnapshot, while the old side still reads mappingSnapshot. The old model
	 * is collected with the caller's application format and the new one with the current format;
	 * the value returned by the migration service is discarded.
	 */
	@Override
	public RtMetadataSnapshot prepareMigration(
		IDBMSSpecificConversionsProvider.Version dbmsSpecificConversionsProviderVersion,
		CmptSnapshot cmptSnapshot,
		RtMetadataSnapshot mappingSnapshot,
		CmptSnapshot nextCmptSnapshot,
		IApplicationFormat applicationFormat,
		G5ApplicationId appId
	) {
		RtMetadataSnapshot snapshot = cmptSnapshot.mdSnapshot;
		RtMetadataSnapshot nextSnapshot = nextCmptSnapshot.mdSnapshot;

		RtMetadataSnapshot nextMappingSnapshot = updateMapping(cmptSnapshot, mappingSnapshot, nextCmptSnapshot);

		ConfigurationMigrationModel oldModel = modelCollector.collectModel(
			metadataResolver.createProvider(snapshot),
			valueMd -> valueFactory.createValue(valueMd, snapshot),
			applicationFormat);
		ConfigurationMigrationModel newModel = modelCollector.collectModel(
			metadataResolver.createProvider(nextSnapshot),
			valueMd -> valueFactory.createValue(valueMd, nextSnapshot),
			ApplicationFormat.CURRENT);

		SchemaAndMapping oldSchemaAndMapping =
			schemaMappingResolver.getSchemaMapping(snapshot, mappingSnapshot, false);
		SchemaAndMapping newSchemaAndMapping =
			schemaMappingResolver.getSchemaMapping(nextSnapshot, nextMappingSnapshot, false);
		// Each type list resolves against its own snapshot, so a position holds the type as that
		// snapshot defines it, or null for an empty slot.
		List<IG5Type> oldTypeList =
			resolveTypeList(oldSchemaAndMapping.getNumberedTypeList(), cmptSnapshot);
		List<IG5Type> newTypeList =
			resolveTypeList(newSchemaAndMapping.getNumberedTypeList(), nextCmptSnapshot);

		IStructuralTypeMirrorBlueprintProvider oldBlueprintProvider =
			blueprintProviderFactory.createWithFallback(oldSchemaAndMapping.getBlueprints(),
				oldSchemaAndMapping.getSchema(), getSimpleTypes(cmptSnapshot));
		IStructuralTypeMirrorBlueprintProvider newBlueprintProvider =
			blueprintProviderFactory.createWithFallback(newSchemaAndMapping.getBlueprints(),
				newSchemaAndMapping.getSchema(), getSimpleTypes(nextCmptSnapshot));

		IDescendantTypeProvider oldDescendantTypeProvider = descendantTypeResolver.getProvider(cmptSnapshot);
		IDescendantTypeProvider newDescendantTypeProvider = descendantTypeResolver.getProvider(nextCmptSnapshot);

		// Preparation runs inside a fresh dump guard; onException does nothing, and the exception,
		// possibly wrapped as DumpedMigrationException, reaches the caller.
		getDumpGuard().runWithDumpOnException(() ->
				migrationService.prepareMigration(
					MigrationModelInfo.Builder.Companion.builder(oldModel)
						.mapping(oldSchemaAndMapping.getMapping())
						.typeNumbers(oldTypeList)
						.blueprintProvider(oldBlueprintProvider)
						.typesMappingCreator(tmr -> dataLayer.getTypesMapping(tmr, useNumberTypeId))
						.descendantTypeProvider(oldDescendantTypeProvider)
						.build(),
					dbmsSpecificConversionsProviderVersion,
					MigrationModelInfo.Builder.Companion.builder(newModel)
						.mapping(newSchemaAndMapping.getMapping())
						.typeNumbers(newTypeList)
						.blueprintProvider(newBlueprintProvider)
						.typesMappingCreator(tmr -> dataLayer.getTypesMapping(tmr, useNumberTypeId))
						.descendantTypeProvider(newDescendantTypeProvider)
						.build()),
			snapshot,
			nextSnapshot,
			dbmsSpecificConversionsProviderVersion,
			appId,
			() -> {/* nothing */});
		return nextMappingSnapshot;
	}

	/**
	 * Prepares schema creation for a snapshot with no previous data. updateMapping runs against an
	 * empty old snapshot carrying the same cmptMode and an empty mapping snapshot; the mapping
	 * snapshot it returns is then used to build the model info and is returned. Unlike
	 * prepareMigration, failures here do not pass through the dump guard.
	 */
	@Override
	public RtMetadataSnapshot prepareNewDataScheme(CmptSnapshot snapshot, IApplicationFormat applicationFormat) {
		RtMetadataSnapshot mappingSnapshot =
			updateMapping(
				RtMetadataSnapshot.EMPTY_SNAPSHOT.withCmptMode(snapshot.cmptMode),
				RtMetadataSnapshot.EMPTY_SNAPSHOT,
				snapshot);
		ConfigurationMigrationModel model = modelCollector.collectModel(
			metadataResolver.createProvider(snapshot.mdSnapshot),
			valueMd -> valueFactory.createValue(valueMd, snapshot.mdSnapshot),
			applicationFormat);
		SchemaAndMapping newSchemaAndMapping =
			schemaMappingResolver.getSchemaMapping(snapshot.mdSnapshot, mappingSnapshot, false);
		List<IG5Type> newTypeList = resolveTypeList(newSchemaAndMapping.getNumberedTypeList(), snapshot);
		IStructuralTypeMirrorBlueprintProvider newBlueprintProvider =
			blueprintProviderFactory.createWithFallback(
				newSchemaAndMapping.getBlueprints(), newSchemaAndMapping.getSchema(), getSimpleTypes(snapshot));
		IDescendantTypeProvider newDescendantTypeProvider = descendantTypeResolver.getProvider(snapshot);
		migrationService.prepareSchemeCreation(
			MigrationModelInfo.Builder.Companion.builder(model)
				.mapping(newSchemaAndMapping.getMapping())
				.typeNumbers(newTypeList)
				.blueprintProvider(newBlueprintProvider)
				.typesMappingCreator(tmr -> dataLayer.getTypesMapping(tmr, useNumberTypeId))
				.descendantTypeProvider(newDescendantTypeProvider)
				.build()
		);
		return mappingSnapshot;
	}

	/**
	 * A new guard per call; as an inner class it reads migrationDumpHandler and metadataExporter
	 * from this service.
	 */
	private IMigrationDumpGuard getDumpGuard() {
		return new MigrationDumpGuard();
	}

	/**
	 * Maps each stored identifier to its type in the given snapshot, keeping list positions; an
	 * empty identifier becomes null. Example: [X, empty, Y] resolves to [type X, null, type Y].
	 */
	private List<IG5Type> resolveTypeList(NumberedTypeList typeList, CmptSnapshot snapshot) {
		return StreamSupport.stream(typeList.getNumberedTypeList()).map(typeId -> {
			if (!typeId.isEmpty()) {
				return (G5SimpleType) typeResolver.getByIdentifier(typeId, snapshot);
			}
			return null;
		}).collect(Collectors.toList());
	}

	/**
	 * Runs the prepared migration and reports success only when no control result is critical. Log
	 * records come from the critical results when any exist, otherwise from all results. Example:
	 * results [a, b critical, c] give success false and records for b alone; results [a, c] with
	 * none critical give success true and records for both.
	 */
	@Override
	public IG5AppengineMigrationService.ExecutionResult execute(
		CmptSnapshot oldSnapshot,
		RtMetadataSnapshot oldMappingSnapshot
	) {
		List<ControlResult> controlResults = executeMigration(oldSnapshot, oldMappingSnapshot);

		List<ControlResult> criticalControlResults = StreamSupport.stream(controlResults)
			.filter(cr -> cr.getStaticInfo().isCritical()).collect(Collectors.toList());
		return new IG5AppengineMigrationService.ExecutionResult(
			criticalControlResults.isEmpty(),
			processControlResults(criticalControlResults.isEmpty() ? controlResults : criticalControlResults));
	}

	/**
	 * Rebuilds the type machinery from the old snapshot and old mapping. The registry covers the
	 * types used by the old schema views plus the old snapshot's descendant types, and the
	 * database type registry holds numbers or strings depending on useNumberTypeId, both seeded
	 * with the resolved old type list.
	 */
	private List<ControlResult> executeMigration(CmptSnapshot oldSnapshot, RtMetadataSnapshot oldMappingSnapshot) {
		SchemaAndMapping oldSchemaAndMapping =
			schemaMappingResolver.getSchemaMapping(oldSnapshot.mdSnapshot, oldMappingSnapshot, false);

		IStructuralTypeMirrorBlueprintProvider blueprintProvider =
			blueprintProviderFactory.createWithFallback(oldSchemaAndMapping.getBlueprints(),
				oldSchemaAndMapping.getSchema(), getSimpleTypes(oldSnapshot));
		ITypeMirrorRegistryWithAllTypes<IG5Type> typeMirrorRegistry =
			new G5TypeMirrorRegistry(
				blueprintProvider,
				descendantTypeResolver.getProvider(oldSnapshot),
				Facade.typesFromViewsG5(oldSchemaAndMapping.getSchema())
			);
		List<IG5Type> oldTypeList =
			resolveTypeList(
				oldSchemaAndMapping.getNumberedTypeList(),
				oldSnapshot
			);
		IDbTypeRegistry dbTypeRegistry;
		if (useNumberTypeId) {
			PersistentTypeNumberRegistry persistentTypeNumberRegistry =
				PersistentTypeNumberRegistry.create(typeMirrorRegistry, oldTypeList);
			dbTypeRegistry = new CompositeTypeNumberRegistry(ImmutableList.of(persistentTypeNumberRegistry));
		} else {
			// This branch runs only when useNumberTypeId is false, so the type mapping built with
			// false matches the one passed to executeMigration below.
			dbTypeRegistry =
				PersistentTypeStringRegistry.create(
					dataLayer.getTypesMapping(typeMirrorRegistry, false),
					typeMirrorRegistry,
					oldTypeList
				);
		}

		return migrationService.executeMigration(
			dataLayer.getTypesMapping(typeMirrorRegistry, useNumberTypeId),
			typeMirrorRegistry,
			dbTypeRegistry
		);
	}

	@Override
	public void switchToNewScheme() {
		migrationService.switchToNewScheme();
	}

	@Override
	public void commit() {
		migrationService.commitMigration();
	}

	/**
	 * Reverting is delegated to the migration service's revertMigration.
	 */
	@Override
	public void cancel() {
		migrationService.revertMigration();
	}

	/**
	 * Feeds every control result to every registered processor, by result order and then the set's
	 * iteration order. A RuntimeException from one processor becomes an ERROR record holding the
	 * exception text, and the remaining processors and results still run, so a failing processor
	 * does not hide the other records.
	 */
	private ImmutableList<UpdateLogRecord> processControlResults(List<ControlResult> controlResults) {
		ImmutableList.Builder<UpdateLogRecord> result = ImmutableList.builder();

		for (ControlResult controlResult : controlResults) {
			for (IControlResultProcessor resultProcessor : controlResultProcessors) {
				try {
					result.addAll(resultProcessor
						.processResult(controlResult.getStaticInfo(), controlResult.getData(), applicationId));
				} catch (RuntimeException e) {
					result.add(new UpdateLogRecord(UpdateLogRecord.Level.ERROR, e.toString()));
				}
			}
		}

		return result.build();
	}

	/**
	 * Stores the serialized migration in the application info repository under the
	 * applicationDataMigration key as a Base64 string. Deletion writes an empty string, and
	 * migrationExists treats any non-empty value as a saved migration.
	 */
	private static class MigratorPersistenceManagerForUpdate implements IPersistenceManager {

		private final IApplicationInfoRepository applicationInfoRepository;

		private MigratorPersistenceManagerForUpdate(IApplicationInfoRepository applicationInfoRepository) {
			this.applicationInfoRepository = applicationInfoRepository;
		}

		@Override
		public void saveMigration(ByteString data) {
			applicationInfoRepository.updateValue("applicationDataMigration", data.toBase64String());
		}

		@Override
		public boolean migrationExists() {
			return !(applicationInfoRepository.getValue("applicationDataMigration").isEmpty());
		}

		@Override
		public ByteString loadMigration() {
			// Reverses the Base64 encoding done by saveMigration.
			return ByteString.copyFromBase64String((applicationInfoRepository.getValue("applicationDataMigration")));
		}

		@Override
		public void deleteMigration() {
			applicationInfoRepository.updateValue("applicationDataMigration", "");
		}
	}

	/**
	 * Runs the action and, on any Throwable, first runs onException, then asks the dump handler
	 * whether this failure needs a dump.
	 */
	private class MigrationDumpGuard implements IMigrationDumpGuard {
		@Override
		public <T> T runWithDumpOnException(
			Supplier<T> action,
			RtMetadataSnapshot sourceSnapshot,
			RtMetadataSnapshot targetSnapshot,
			IDBMSSpecificConversionsProvider.Version fromDbmsSpecificConversionsProviderVersion,
			G5ApplicationId applicationId,
			Runnable onException
		) {
			try {
				return action.get();
			} catch (Throwable exception) {
				onException.run();

				try {
					if (migrationDumpHandler.needGenerateDump(exception, applicationId)) {
						// When a dump is written, the original exception is replaced by a
						// DumpedMigrationException carrying the cause-stack hash, the dump file
						// name without extension, the full path and the original exception.
						String path = MigrationDumper.dump(
							metadataExporter,
							migrationDumpHandler.getDumpsPath(),
							migrationDumpHandler.getCommonDumpPath(),
							sourceSnapshot,
							targetSnapshot,
							fromDbmsSpecificConversionsProviderVersion,
							exception);

						String dumpName = FileUtils.getNameWithoutExtension(path);
						String dumpHash = MigrationDumper.causeStackHashWithLine(exception);
						throw new DumpedMigrationException(dumpHash, dumpName, path, exception);
					}
				} catch (DumpedMigrationException dumpedMigrationException) {
					// Rethrown as is, so the generic catch below does not treat the guard's own
					// exception as a dumper failure.
					throw dumpedMigrationException;
				} catch (Exception dumperException) {
					// If deciding or dumping fails, that error is attached as suppressed and the
					// original exception is thrown, so the migration failure stays the one
					// reported.
					exception.addSuppressed(dumperException);
					throw exception;
				}
				// Reached when no dump is needed: the original exception propagates unchanged.
				throw exception;
			}
		}
	}

}
