/*
 * For application projects, declares three schema views, for processes, private channels and
 * delivered-messages storage settings, for delayed generation, and later produces each requested
 * view's metadata. collectMetadata only declares the view paths; produceMetadata then dispatches
 * on the last path segment to the matching entry in TABLES. That entry writes the view metadata
 * and migration parameters built from the runtime metadata of all integration processes: their
 * type ids and type names, plus, for the delivered-settings view, the ids of nodes that store
 * delivered messages.
 */
package com.e1c.g5rt.appengine.esb.designtime;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.datalayer.common.migration.ConfigurationMigrationModelPaths;
import com.e1c.g5rt.appengine.core.datalayer.common.migration.MigrationParametersMetadataBuilder;
import com.e1c.g5rt.appengine.core.datalayer.common.migration.ParameterCollectionMetadataBuilder;
import com.e1c.g5rt.appengine.core.datalayer.common.migration.ParameterValueMetadata;
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.SchemaViewPaths;
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.ViewMdHelpers;
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.ViewMetadata;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectDescriptor;
import com.e1c.g5rt.appengine.core.esb.common.IIntegrationProcessBaseRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.generator.services.ICollectTimeServices;
import com.e1c.g5rt.appengine.core.mdd.generator.services.IProduceTimeServices;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdMap;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdSet;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataObject;
import com.e1c.g5rt.appengine.esb.common.EsbDeliveredMessagesStorageSettingsTable;
import com.e1c.g5rt.appengine.esb.common.EsbPrivateChannelsTableDescription;
import com.e1c.g5rt.appengine.esb.common.EsbProcessesTableDescription;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.IIntegrationProcessRtMetadata;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.INodeRtMetadata;
import com.e1c.g5rt.types.utils.Namespace;
import com.e1c.g5rt.types.utils.ProjectKind;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.utils.common.collections.G5Collections;
import com.google.common.collect.ImmutableMap;

import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import java8.util.Sets;
import java8.util.stream.StreamSupport;

import javax.inject.Inject;

@ProcessScope
public final class IntegrationProcessesRtMetadataProducer
		implements IProjectRtMetadataProducer {

	/**
	 * Pairs a view name with its view metadata; the name is both the key in TABLES, matched
	 * against the requested path's last segment, and the name used to build the view and migration
	 * paths.
	 */
	private static class EsbTableViewData {
		static final EsbTableViewData PROCESSES = new EsbTableViewData(
				"EsbProcesses", EsbProcessesTableDescription.VIEW_MD);
		static final EsbTableViewData PRIVATE_CHANNELS = new EsbTableViewData(
				"EsbPrivateChannels", EsbPrivateChannelsTableDescription.VIEW_MD);
		/**
		 * Overrides the hook to add the storable-node ids as an extra migration parameter.
		 */
		static final EsbTableViewData DELIVERED_SETTINGS = new EsbTableViewData(
				"EsbDeliveredMessagesStorageSettings",
				EsbDeliveredMessagesStorageSettingsTable.VIEW_MD) {
			@Override
			protected Map<String, ParameterValueMetadata> getAdditionalMigrationParameters(
					Set<IIntegrationProcessRtMetadata> processesMd) {
				var parameters = new LinkedHashMap<String, ParameterValueMetadata>();

				MdSet<UUID> nodesStoreDeliveredMessages = getStorableNodesIds(
						processesMd);
				// When no process has storable nodes, the parameter is left out rather than stored
				// empty.
				if (!nodesStoreDeliveredMessages.isEmpty()) {
					parameters.put("storableNodes", ParameterValueMetadata.parameterValue(
							nodesStoreDeliveredMessages));
				}

				return parameters;
			}
		};

		private final String name;
		private final ViewMetadata viewMd;

		private EsbTableViewData(String name, ViewMetadata viewMd) {
			this.name = name;
			this.viewMd = viewMd;
		}

		String getName() {
			return name;
		}

		void declareMd(ICollectTimeServices.IRtMetadataCollector mdCollector) {
			mdCollector.declareMetadataForDelayedGeneration(
					SchemaViewPaths.createSchemaViewPath(name));
		}

		/**
		 * Writes the view metadata first, then migration parameters under a
		 * configuration-migration path with the same name; every table re-reads all process
		 * metadata.
		 */
		void collectMd(IProduceTimeServices services) {
			services.metadataCollector().setMetadata(
					SchemaViewPaths.createSchemaViewPath(name),
					ViewMdHelpers.viewMd(viewMd));

			var viewMigrationParameters = ParameterCollectionMetadataBuilder
					.create();
			var processesRtMetadata = getProcessRtMetadata(services);
			getMigrationParameters(processesRtMetadata).forEach(
					viewMigrationParameters::addParameters);

			var migrationMd = MigrationParametersMetadataBuilder.create()
					.setViewParameters(viewMigrationParameters.build())
					.build();
			services.metadataCollector().setMetadata(
					ConfigurationMigrationModelPaths
							.createConfigurationMigrationModelParametersPath(
									name),
					migrationMd);
		}

		private static Set<IIntegrationProcessRtMetadata> getProcessRtMetadata(
				IProduceTimeServices services) {
			// Sorting by path and collecting into a linked set gives a stable order, so the
			// parameter collections built from it do not vary between runs.
			return StreamSupport.stream(services.dataProvider().getChildObjects(
					IIntegrationProcessBaseRtMetadata.root(),
					IIntegrationProcessRtMetadata.class))
							.sorted(Comparator.comparing(RtMetadataObject::getPath))
							.map(RtMetadataObject::getMetadata)
							.collect(G5Collections.toLinkedSet());
		}

		private Map<String, ParameterValueMetadata> getMigrationParameters(
				Set<IIntegrationProcessRtMetadata> processesMd) {
			Map<String, ParameterValueMetadata> parameters = new LinkedHashMap<>();
			// With no processes, both processesTypes and processesTypesNames are omitted and only
			// the hook's parameters remain.
			if (!processesMd.isEmpty()) {
				MdSet<String> processesTypes = getProcessesTypes(processesMd);
				parameters.put("processesTypes",
						ParameterValueMetadata.parameterValue(processesTypes));

				MdMap<String, String> processesTypesNames = getProcessesTypesNamesNoProject(
						processesMd);
				parameters.put("processesTypesNames",
						ParameterValueMetadata.parameterValue(processesTypesNames));
			}

			// Added after the common entries, so a hook parameter with the same key would replace
			// one of them; the LinkedHashMap keeps insertion order.
			parameters.putAll(getAdditionalMigrationParameters(processesMd));
			return parameters;
		}

		protected Map<String, ParameterValueMetadata> getAdditionalMigrationParameters(
				Set<IIntegrationProcessRtMetadata> processesMd) {
			return Collections.emptyMap();
		}

		private static MdSet<String> getProcessesTypes(
				Set<IIntegrationProcessRtMetadata> processesMd) {
			return MdCollectionsBuilder
					.copySet(StreamSupport.stream(processesMd)
							.map(metadata -> metadata.processType().getUniqueId())
							.collect(G5Collections.toLinkedSet()));
		}

		private static MdSet<UUID> getStorableNodesIds(
				Set<IIntegrationProcessRtMetadata> processesMd) {
			// Flattens every process's storable nodes into one set of ids, so an id that appears
			// in several processes is kept once.
			return MdCollectionsBuilder
					.copySet(StreamSupport.stream(processesMd).flatMap(
							process -> StreamSupport.stream(process.schema().getStorableNodesIds()))
							.map(INodeRtMetadata::getId).collect(G5Collections.toLinkedSet()));
		}

		private static MdMap<String, String> getProcessesTypesNamesNoProject(
				Set<IIntegrationProcessRtMetadata> processesMd) {
			return MdCollectionsBuilder
					.copyMap(StreamSupport.stream(processesMd)
							.collect(G5Collections.toLinkedMap(
									metadata -> metadata.processType().getUniqueId(),
									EsbTableViewData::getProcessNameNoProject)));
		}

		/**
		 * Strips the project namespace and the following separator from the full name: with a
		 * namespace string "Proj" and full name "Proj::Orders", it takes substring(4 + 2) and
		 * returns "Orders".
		 */
		private static String getProcessNameNoProject(
				IIntegrationProcessRtMetadata processMd) {
			var nsProject = Namespace.create(processMd.processType().getQNames()
					.inLang(LangAlias.DEFAULT).getNamespace().getProjectNamespace()
					.asStrings()).asString();
			var processFullName = processMd.processType().getQNames()
					.inLang(LangAlias.DEFAULT).getFullName();
			return processFullName.substring(nsProject.length() + "::".length());
		}
	}

	/**
	 * Sets.of gives no iteration order, so the order in which views are declared in
	 * collectMetadata is not fixed; ImmutableMap.Builder would throw on a duplicate name.
	 */
	private static final Map<String, EsbTableViewData> TABLES;
	static {
		ImmutableMap.Builder<String, EsbTableViewData> tablesBuilder = ImmutableMap
				.builder();
		Set<EsbTableViewData> tables = Sets.of(EsbTableViewData.PROCESSES,
				EsbTableViewData.PRIVATE_CHANNELS,
				EsbTableViewData.DELIVERED_SETTINGS);

		tables.forEach(table -> tablesBuilder.put(table.getName(), table));

		TABLES = tablesBuilder.build();
	}

	@Inject
	public IntegrationProcessesRtMetadataProducer() {
	}

	@Override
	public void collectMetadata(ProjectDescriptor project,
			ICollectTimeServices services) {
		// Non-application projects declare none of these views.
		if (project.getProjectKind() != ProjectKind.APPLICATION) {
			return;
		}

		ICollectTimeServices.IRtMetadataCollector mdCollector = services.metadataCollector();
		for (EsbTableViewData tableData : TABLES.values()) {
			tableData.declareMd(mdCollector);
		}
	}

	@Override
	public void produceMetadata(RtMetadataPath path, ProjectDescriptor project,
			IProduceTimeServices services) {
		// A path whose last segment names no table is ignored.
		if (TABLES.containsKey(path.getLastSegment())) {
			TABLES.get(path.getLastSegment()).collectMd(services);
		}
	}

	@Override
	public String getKey() {
		return "IntegrationProcessesMdProducer";
	}
}
