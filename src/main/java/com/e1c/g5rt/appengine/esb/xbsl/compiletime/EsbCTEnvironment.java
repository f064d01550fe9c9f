/*
 * Maps integration-process types to the compile-time meta-objects that describe them. Per-project
 * types such as process, schema, metrics, parameters, call context, message and path nodes are
 * resolved from the owning process's runtime metadata, which is fetched through the metadata
 * provider by the process's metadata path. Built-in platform types compare by identity and map to
 * shared meta-objects. For delivered and undelivered messages, the environment type picks a server
 * or a client variant. A type this class does not handle, or a lookup that finds no metric or
 * participants catalog type, gives null.
 */
package com.e1c.g5rt.appengine.esb.xbsl.compiletime;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.catalog.common.types.CatalogObjectG5ProjectType;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPart;
import com.e1c.g5rt.appengine.core.mdd.common.environments.EnvironmentTypes;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataProvider;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.IIntegrationProcessRtMetadata;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.IMetricInfoRtMetadata;
import com.e1c.g5rt.appengine.esb.common.types.Channel1CStateG5Type;
import com.e1c.g5rt.appengine.esb.common.types.DeliveredIntegrationMessageG5Type;
import com.e1c.g5rt.appengine.esb.common.types.DeliveredIntegrationMessagesG5Type;
import com.e1c.g5rt.appengine.esb.common.types.DeliveredIntegrationMessagesStorageSettingsG5Type;
import com.e1c.g5rt.appengine.esb.common.types.IntegrationBusQueueStateG5Type;
import com.e1c.g5rt.appengine.esb.common.types.IntegrationCallContextG5Type;
import com.e1c.g5rt.appengine.esb.common.types.IntegrationChannelStateG5Type;
import com.e1c.g5rt.appengine.esb.common.types.IntegrationMessageG5Type;
import com.e1c.g5rt.appengine.esb.common.types.IntegrationMessageMovementG5Type;
import com.e1c.g5rt.appengine.esb.common.types.IntegrationMessagesSizeG5Type;
import com.e1c.g5rt.appengine.esb.common.types.IntegrationMetricMeasurementG5Type;
import com.e1c.g5rt.appengine.esb.common.types.IntegrationProcessG5Type;
import com.e1c.g5rt.appengine.esb.common.types.IntegrationProcessSchemaG5Type;
import com.e1c.g5rt.appengine.esb.common.types.IntegrationProcessTypes;
import com.e1c.g5rt.appengine.esb.common.types.IntegrationProcessTypes.CallContextG5ProjectType;
import com.e1c.g5rt.appengine.esb.common.types.IntegrationProcessTypes.MessageG5ProjectType;
import com.e1c.g5rt.appengine.esb.common.types.IntegrationProcessTypes.MetricG5ProjectType;
import com.e1c.g5rt.appengine.esb.common.types.IntegrationProcessTypes.MetricsG5ProjectType;
import com.e1c.g5rt.appengine.esb.common.types.IntegrationProcessTypes.ParametersG5ProjectType;
import com.e1c.g5rt.appengine.esb.common.types.IntegrationProcessTypes.PathNodeG5ProjectType;
import com.e1c.g5rt.appengine.esb.common.types.IntegrationProcessTypes.PathNodesG5ProjectType;
import com.e1c.g5rt.appengine.esb.common.types.IntegrationProcessTypes.ProcessG5ProjectType;
import com.e1c.g5rt.appengine.esb.common.types.IntegrationProcessTypes.SchemaG5ProjectType;
import com.e1c.g5rt.appengine.esb.common.types.IntegrationProcessTypes.SchemaNodesG5ProjectType;
import com.e1c.g5rt.appengine.esb.common.types.IntegrationProcessesG5Type;
import com.e1c.g5rt.appengine.esb.common.types.IntegrationSchemaNodeG5Type;
import com.e1c.g5rt.appengine.esb.common.types.IntegrationSchemaNodesG5Type;
import com.e1c.g5rt.appengine.esb.common.types.IntegrationSchemaRouteG5Type;
import com.e1c.g5rt.appengine.esb.common.types.UndeliveredIntegrationMessageG5Type;
import com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects.Channel1CStateCtMetaObject;
import com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects.DeliveredIntegrationMessageClientCtMetaObject;
import com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects.DeliveredIntegrationMessageServerCtMetaObject;
import com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects.DeliveredIntegrationMessagesCtMetaObject;
import com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects.DeliveredIntegrationMessagesStorageSettingsCtMetaObject;
import com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects.IntegrationBusQueueStateCtMetaObject;
import com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects.IntegrationCallContextCtMetaObject;
import com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects.IntegrationChannelStateCtMetaObject;
import com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects.IntegrationMessageCtMetaObject;
import com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects.IntegrationMessageMovementCtMetaObject;
import com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects.IntegrationMessagesSizeCtMetaObject;
import com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects.IntegrationMetricMeasurementCtMetaObject;
import com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects.IntegrationProcessBaseCtMetaObject;
import com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects.IntegrationProcessCallContextCtMetaObject;
import com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects.IntegrationProcessCtMetaObject;
import com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects.IntegrationProcessMessageCtMetaObject;
import com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects.IntegrationProcessMetricsCtMetaObject;
import com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects.IntegrationProcessParametersCtMetaObject;
import com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects.IntegrationProcessPathNodeCtMetaObject;
import com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects.IntegrationProcessPathNodesCtMetaObject;
import com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects.IntegrationProcessSchemaCtMetaObject;
import com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects.IntegrationProcessSchemaNodesCtMetaObject;
import com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects.IntegrationSchemaCtMetaObject;
import com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects.IntegrationSchemaNodeCtMetaObject;
import com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects.IntegrationSchemaNodesCtMetaObject;
import com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects.IntegrationSchemaRouteCtMetaObject;
import com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects.MetricCtMetaObject;
import com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects.UndeliveredIntegrationMessageClientCtMetaObject;
import com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects.UndeliveredIntegrationMessageServerCtMetaObject;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.utils.common.G5Preconditions;
import com.e1c.g5rt.xbsl.api.ICompileEnvironment;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;

public final class EsbCTEnvironment implements ICtEnvironmentPart {
	
	/**
	 * Answers every metadata lookup in this class, keyed by the path built from a process type.
	 */
	private final IRtMetadataProvider metadataProvider;
	/**
	 * Fixed per instance; only the delivered and undelivered message branches read it, to pick
	 * their server or client meta-object.
	 */
	private final IEnvironmentType environmentType;
	
	/**
	 * Both arguments are checked for null before they are stored, so the lookups below never run
	 * on a missing provider or environment type.
	 */
	EsbCTEnvironment(IRtMetadataProvider metadataProvider, IEnvironmentType environmentType) {
		this.metadataProvider = G5Preconditions.checkArgumentNotNull(metadataProvider);
		this.environmentType = G5Preconditions.checkArgumentNotNull(environmentType);
	}

	/**
	 * Branches are tried top to bottom. instanceof checks on per-project types come first, then
	 * identity checks against built-in singletons. The project process branch comes before the
	 * IntegrationProcessG5Type check, so a type matching both gets the per-process meta-object.
	 * Some branches return null when metadata has no metric or participants catalog type, and any
	 * unmatched type also falls through to null.
	 */
	@Nullable
	@Override
	public ICompileTimeMetaObject getMetaObjectWithoutModuleMethods(G5TypeSpec type, ICompileEnvironment env) {
		
		//Экземпляры сущностей процесса
		if (type instanceof ProcessG5ProjectType) {
			ProcessG5ProjectType processType = (ProcessG5ProjectType) type;
			// The metadata path comes from the process type itself. The fetched metadata is handed
			// to the meta-object without a null check.
			RtMetadataPath mdp = IIntegrationProcessRtMetadata.path(processType);
			IIntegrationProcessRtMetadata metadata = metadataProvider.getRtMetadata(mdp, IIntegrationProcessRtMetadata.class);
			return new IntegrationProcessCtMetaObject(processType, metadata);
		}
		if(type instanceof IntegrationProcessG5Type) {
			// Any other IntegrationProcessG5Type gets one shared base meta-object that carries no
			// per-process metadata.
			return IntegrationProcessBaseCtMetaObject.INSTANCE;
		}
		
		//Типы сущностей процесса
		if (type instanceof SchemaG5ProjectType) {
			// The schema needs only the schema-nodes type from its own type pack, so no metadata
			// lookup happens here.
			SchemaNodesG5ProjectType schemaNodesType = ((SchemaG5ProjectType) type).getTypePack().schemaNodes();
			return new IntegrationSchemaCtMetaObject(type, schemaNodesType);
		}
		if (type instanceof MetricG5ProjectType) {
			MetricG5ProjectType metricType = (MetricG5ProjectType) type;
			// The metric belongs to the process found through its type pack. The metric's metadata
			// is then looked up by id in the metrics map of that process's schema.
			RtMetadataPath mdp = IIntegrationProcessRtMetadata.path(metricType.getTypePack().process());
			
			IMetricInfoRtMetadata metadata = metadataProvider.getRtMetadata(mdp, IIntegrationProcessRtMetadata.class)
				.schema()
				.getMetrics()
				.get(metricType.getId());
			// If the schema has no metric with this id, the type stays unresolved and gives null
			// rather than a meta-object without metadata.
			if(metadata == null) {
				return null;
			}
			return new MetricCtMetaObject(type, metadata);
		}
		if (type instanceof ParametersG5ProjectType) {
			// Parameters are described by the parameters section of the owning process's metadata.
			ProcessG5ProjectType processType = ((ParametersG5ProjectType) type).getTypePack().process();
			RtMetadataPath mdp = IIntegrationProcessRtMetadata.path(processType);
			IIntegrationProcessRtMetadata metadata = metadataProvider.getRtMetadata(mdp, IIntegrationProcessRtMetadata.class);
			return new IntegrationProcessParametersCtMetaObject(type, metadata.getParameters());
		}
		if (type instanceof SchemaNodesG5ProjectType) {
			ProcessG5ProjectType processType = ((SchemaNodesG5ProjectType) type).getTypePack().process();
			RtMetadataPath mdp = IIntegrationProcessRtMetadata.path(processType);
			IIntegrationProcessRtMetadata metadata = metadataProvider.getRtMetadata(mdp, IIntegrationProcessRtMetadata.class);
			// The schema-nodes meta-object receives the process schema, not the whole process
			// metadata.
			return new IntegrationProcessSchemaNodesCtMetaObject(type, metadata.schema());
		}
		if (type instanceof MetricsG5ProjectType) {
			MetricsG5ProjectType metricsType = (MetricsG5ProjectType) type;
			RtMetadataPath mdp = IIntegrationProcessRtMetadata.path(metricsType.getTypePack().process());
			IIntegrationProcessRtMetadata metadata = metadataProvider.getRtMetadata(mdp, IIntegrationProcessRtMetadata.class);
			// Unlike the single-metric branch, the metrics collection receives the whole process
			// metadata.
			return new IntegrationProcessMetricsCtMetaObject(metricsType, metadata);
		}
		
		// Call context, message and path node follow one pattern: fetch the process metadata
		// through processMetadata, then take its participants catalog item type. Each returns null
		// when the process has none, because the meta-object is built around that catalog type.
		if (type instanceof CallContextG5ProjectType) {
			CallContextG5ProjectType contextType = (CallContextG5ProjectType) type;
			IIntegrationProcessRtMetadata metadata = processMetadata(contextType.getTypePack());
			CatalogObjectG5ProjectType catalogItemType = metadata.participantsCatalogItemType();
			if(catalogItemType == null) {
				return null;
			}
			return new IntegrationProcessCallContextCtMetaObject(type, catalogItemType);
		}
		if (type instanceof MessageG5ProjectType) {
			MessageG5ProjectType messageType = (MessageG5ProjectType) type;
			IIntegrationProcessRtMetadata metadata = processMetadata(messageType.getTypePack());
			CatalogObjectG5ProjectType catalogItemType = metadata.participantsCatalogItemType();
			if(catalogItemType == null) {
				return null;
			}
			return new IntegrationProcessMessageCtMetaObject(messageType, catalogItemType);
		}
		if (type instanceof PathNodeG5ProjectType) {
			PathNodeG5ProjectType pathNodeType = (PathNodeG5ProjectType) type;
			IIntegrationProcessRtMetadata metadata = processMetadata(pathNodeType.getTypePack());
			CatalogObjectG5ProjectType catalogItemType = metadata.participantsCatalogItemType();
			if(catalogItemType == null) {
				return null;
			}
			return new IntegrationProcessPathNodeCtMetaObject(type, catalogItemType);
		}
		if (type instanceof PathNodesG5ProjectType) {
			PathNodesG5ProjectType pathNodesType = (PathNodesG5ProjectType) type;
			// Path nodes need only the single path-node type from the same pack, so no metadata is
			// fetched.
			return new IntegrationProcessPathNodesCtMetaObject(pathNodesType, pathNodesType.getTypePack().pathNode());
		}
		
		//Типы платформы, относящиеся к процессам
		if (type == IntegrationSchemaNodesG5Type.INSTANCE) {
			return IntegrationSchemaNodesCtMetaObject.INSTANCE;
		}
		
		if(type == IntegrationProcessesG5Type.INSTANCE) {
			// A new manager meta-object is created on every call. The other built-in branches
			// return shared instances.
			return new IntegrationProcessesManagerCtMetaObject();
		}
		
		if(type == IntegrationCallContextG5Type.INSTANCE) {
			return IntegrationCallContextCtMetaObject.INSTANCE;
		}
		if(type == IntegrationMessageG5Type.INSTANCE) {
			return IntegrationMessageCtMetaObject.INSTANCE;
		}
		if(type == IntegrationSchemaNodeG5Type.INSTANCE) {
			return IntegrationSchemaNodeCtMetaObject.INSTANCE;
		}
		if(type == IntegrationSchemaRouteG5Type.INSTANCE) {
			return IntegrationSchemaRouteCtMetaObject.INSTANCE;
		}
		if(type == IntegrationProcessSchemaG5Type.INSTANCE) {
			return IntegrationProcessSchemaCtMetaObject.INSTANCE;
		}
		if(type == IntegrationChannelStateG5Type.INSTANCE) {
			return IntegrationChannelStateCtMetaObject.INSTANCE;
		}
		if(type == Channel1CStateG5Type.INSTANCE) {
			return Channel1CStateCtMetaObject.INSTANCE;
		}
		if(type == IntegrationBusQueueStateG5Type.INSTANCE) {
			return IntegrationBusQueueStateCtMetaObject.INSTANCE;
		}
		if(type == IntegrationMetricMeasurementG5Type.INSTANCE) {
			return IntegrationMetricMeasurementCtMetaObject.INSTANCE;
		}
		if(type == UndeliveredIntegrationMessageG5Type.INSTANCE) {
			// The environment fixed at construction decides the variant: server meta-object where
			// EnvironmentTypes.isAnyServer holds, client meta-object otherwise.
			if(EnvironmentTypes.isAnyServer(environmentType)) {
				return UndeliveredIntegrationMessageServerCtMetaObject.INSTANCE;
			} else {
				return UndeliveredIntegrationMessageClientCtMetaObject.INSTANCE;
			}
		}
		if(type == DeliveredIntegrationMessagesG5Type.INSTANCE) {
			return DeliveredIntegrationMessagesCtMetaObject.INSTANCE;
		}
		if(type == DeliveredIntegrationMessageG5Type.INSTANCE) {
			// Same server or client choice as for undelivered messages, made from the same stored
			// environment type.
			if(EnvironmentTypes.isAnyServer(environmentType)) {
				return DeliveredIntegrationMessageServerCtMetaObject.INSTANCE;
			} else {
				return DeliveredIntegrationMessageClientCtMetaObject.INSTANCE;
			}
		}
		if(type == DeliveredIntegrationMessagesStorageSettingsG5Type.INSTANCE) {
			return DeliveredIntegrationMessagesStorageSettingsCtMetaObject.INSTANCE;
		}
		if(type == IntegrationMessagesSizeG5Type.INSTANCE) {
			return IntegrationMessagesSizeCtMetaObject.INSTANCE;
		}
		if(type == IntegrationMessageMovementG5Type.INSTANCE) {
			return IntegrationMessageMovementCtMetaObject.INSTANCE;
		}
		// No branch matched, so this environment part supplies no meta-object for the type.
		return null;
	}
	
	/**
	 * Shared by the call context, message and path node branches. It resolves the pack's process
	 * type to a metadata path and fetches that process's runtime metadata. Other branches repeat
	 * the same three steps inline.
	 */
	private IIntegrationProcessRtMetadata processMetadata(IntegrationProcessTypes.IPack typePack) {
		ProcessG5ProjectType processType = typePack.process();
		RtMetadataPath mdp = IIntegrationProcessRtMetadata.path(processType);
		return metadataProvider.getRtMetadata(mdp, IIntegrationProcessRtMetadata.class);
	}
	
}
