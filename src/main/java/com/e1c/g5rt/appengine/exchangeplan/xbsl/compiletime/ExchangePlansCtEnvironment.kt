/*
 * Resolves exchange-plan type specs to the compile-time meta-objects the compiler uses for them,
 * and picks server or client variants. The public lookup compares standard exchange types by
 * equality and returns shared singletons. It matches project-specific types with `is` and builds a
 * fresh meta-object for each one in the private helpers. Those helpers draw runtime metadata,
 * structure layouts and content types from the injected providers. The only state is isServerEnv,
 * which is fixed at construction and read by every branch that differs between client and server.
 */
package com.e1c.g5rt.appengine.exchangeplan.xbsl.compiletime

import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPart
import com.e1c.g5rt.appengine.core.entity.common.exchangeplan.IExchangePlanCommonService
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.IEntityOperationsParametersMetadata
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.RuntimeEntityMetadata
import com.e1c.g5rt.appengine.core.entity.xbsl.compiletime.metaobjects.DeleteParametersCtMetaObject
import com.e1c.g5rt.appengine.core.entity.xbsl.compiletime.metaobjects.EntityItemDataCtMetaObject
import com.e1c.g5rt.appengine.core.entity.xbsl.compiletime.metaobjects.PermissionsComputeDataCtMetaObject
import com.e1c.g5rt.appengine.core.entity.xbsl.compiletime.metaobjects.WriteParametersCtMetaObject
import com.e1c.g5rt.appengine.core.entity.xbsl.compiletime.metaobjects.std.ObjectRefClientCtMetaObject
import com.e1c.g5rt.appengine.core.mdd.common.environments.EnvironmentTypes
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataProvider
import com.e1c.g5rt.appengine.core.ui.shared.common.IStdFormTypeProvider
import com.e1c.g5rt.appengine.exchangeplan.common.scripting.ExchangePlanLanguageModel
import com.e1c.g5rt.appengine.exchangeplan.common.types.ExchangePlanContentTypes
import com.e1c.g5rt.appengine.exchangeplan.common.types.ExchangePlanDeleteParametersG5ProjectType
import com.e1c.g5rt.appengine.exchangeplan.common.types.ExchangePlanG5ProjectType
import com.e1c.g5rt.appengine.exchangeplan.common.types.ExchangePlanNodeDataG5ProjectType
import com.e1c.g5rt.appengine.exchangeplan.common.types.ExchangePlanNodeG5ProjectType
import com.e1c.g5rt.appengine.exchangeplan.common.types.ExchangePlanPermissionsComputeDataG5ProjectType
import com.e1c.g5rt.appengine.exchangeplan.common.types.ExchangePlanReferenceG5ProjectType
import com.e1c.g5rt.appengine.exchangeplan.common.types.ExchangePlanWriteParametersG5ProjectType
import com.e1c.g5rt.appengine.exchangeplan.common.types.std.DataExchangeParametersG5Type
import com.e1c.g5rt.appengine.exchangeplan.common.types.std.DataExchangeUnloadingParametersG5Type
import com.e1c.g5rt.appengine.exchangeplan.common.types.std.DataExchangeUploadingParametersG5Type
import com.e1c.g5rt.appengine.exchangeplan.common.types.std.ExchangePlanG5Type
import com.e1c.g5rt.appengine.exchangeplan.common.types.std.ExchangePlanObjectG5Type
import com.e1c.g5rt.appengine.exchangeplan.common.types.std.ExchangePlanReferenceG5Type
import com.e1c.g5rt.appengine.exchangeplan.common.types.std.ProcessingIncomingExchangeMessageG5Type
import com.e1c.g5rt.appengine.exchangeplan.common.types.std.ProcessingOutgoingExchangeMessageG5Type
import com.e1c.g5rt.appengine.exchangeplan.xbsl.compiletime.metaobjects.ExchangePlanManagerClientCtMetaObject
import com.e1c.g5rt.appengine.exchangeplan.xbsl.compiletime.metaobjects.ExchangePlanManagerCtMetaObject
import com.e1c.g5rt.appengine.exchangeplan.xbsl.compiletime.metaobjects.ExchangePlanNodeCtMetaObject
import com.e1c.g5rt.appengine.exchangeplan.xbsl.compiletime.metaobjects.ExchangePlanNodeReferenceCtMetaObject
import com.e1c.g5rt.appengine.exchangeplan.xbsl.compiletime.metaobjects.ExchangePlansManagerCtMetaObject
import com.e1c.g5rt.appengine.exchangeplan.xbsl.compiletime.metaobjects.std.DataExchangeParametersCtMetaObject
import com.e1c.g5rt.appengine.exchangeplan.xbsl.compiletime.metaobjects.std.DataExchangeUnloadingParametersCtMetaObject
import com.e1c.g5rt.appengine.exchangeplan.xbsl.compiletime.metaobjects.std.DataExchangeUploadingParametersCtMetaObject
import com.e1c.g5rt.appengine.exchangeplan.xbsl.compiletime.metaobjects.std.ExchangePlanCtMetaObject
import com.e1c.g5rt.appengine.exchangeplan.xbsl.compiletime.metaobjects.std.ExchangePlanObjectCtMetaObject
import com.e1c.g5rt.appengine.exchangeplan.xbsl.compiletime.metaobjects.std.ExchangePlanReferenceCtMetaObject
import com.e1c.g5rt.appengine.exchangeplan.xbsl.compiletime.metaobjects.std.ProcessingIncomingExchangeMessageCtMetaObject
import com.e1c.g5rt.appengine.exchangeplan.xbsl.compiletime.metaobjects.std.ProcessingOutgoingExchangeMessageCtMetaObject
import com.e1c.g5rt.appengine.exchangeplan.xbsl.compiletime.types.ExchangePlansG5Type
import com.e1c.g5rt.types.G5TypeSpec
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.types.serv.ITypeSpecByQNameProvider
import com.e1c.g5rt.types.struct.layout.IStructureLayoutProvider
import com.e1c.g5rt.xbsl.api.ICompileEnvironment
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaObject
import org.jetbrains.annotations.NotNull
import org.jetbrains.annotations.Nullable

class ExchangePlansCtEnvironment(
	private val mdProvider: IRtMetadataProvider,
	private val structureLayoutProvider: IStructureLayoutProvider,
	environmentType: IEnvironmentType?,
	private val stdFormTypeProvider: IStdFormTypeProvider,
	private val exchangePlanCommonService: IExchangePlanCommonService
) : ICtEnvironmentPart {

	/**
	 * Computed once in init, so an instance serves a single environment kind for its whole life.
	 */
	private val isServerEnv: Boolean

	init {
		this.isServerEnv = EnvironmentTypes.isAnyServer(environmentType)
	}

	/**
	 * Standard types are checked first by equality, then project types by `is`; any type that
	 * matches no branch yields null, as does ExchangePlanG5Type in a client environment.
	 */
	@Nullable
	override fun getMetaObjectWithoutModuleMethods(
		type: G5TypeSpec,
		env: ICompileEnvironment
	): ICompileTimeMetaObject? =
		when {
			// The server gets the full reference singleton, while clients share the one
			// ObjectRefClientCtMetaObject held in the companion.
			type == ExchangePlanReferenceG5Type ->
				if (isServerEnv)
					ExchangePlanReferenceCtMetaObject
						.INSTANCE
				else
					CLIENT_REFERENCE_METAOBJECT
			// The object meta-object is the same singleton in both environments.
			type == ExchangePlanObjectG5Type -> ExchangePlanObjectCtMetaObject
				.INSTANCE
			type == ExchangePlanG5Type ->
				if (isServerEnv) ExchangePlanCtMetaObject
					.INSTANCE
				else null // Серверного типа
			// Referenced directly rather than through INSTANCE, so the name itself is the
			// meta-object.
			type == ExchangePlansG5Type -> ExchangePlansManagerCtMetaObject
			type == ProcessingOutgoingExchangeMessageG5Type -> ProcessingOutgoingExchangeMessageCtMetaObject
				.INSTANCE
			type == ProcessingIncomingExchangeMessageG5Type -> ProcessingIncomingExchangeMessageCtMetaObject
				.INSTANCE
			type == DataExchangeParametersG5Type -> DataExchangeParametersCtMetaObject
				.INSTANCE
			type == DataExchangeUnloadingParametersG5Type -> DataExchangeUnloadingParametersCtMetaObject
				.INSTANCE
			type == DataExchangeUploadingParametersG5Type -> DataExchangeUploadingParametersCtMetaObject
				.INSTANCE
			// From here on, nothing is cached: each lookup of a project type builds a new
			// meta-object from the providers.
			type is ExchangePlanG5ProjectType -> getExchangePlanManagerMetaObject(type, env)
			// The environment flag is passed explicitly even though the helper could read the
			// field.
			type is ExchangePlanNodeG5ProjectType ->
				getExchangePlanNodeMetaObject(
					type,
					isServerEnv,
					env
				)
			type is ExchangePlanNodeDataG5ProjectType -> getExchangePlanNodeDataMetaObject(type)
			// Built inline from the reference type's own layout plus the runtime metadata of the
			// node type taken from the same type pack.
			type is ExchangePlanReferenceG5ProjectType -> ExchangePlanNodeReferenceCtMetaObject(
				type, structureLayoutProvider.getLayout(
					type
				),
				getMetadata(
					type.typePack.nodeType
				), isServerEnv
			)
			// Write and delete parameters get the operation metadata for their entity type,
			// matched to WRITE or DELETE respectively.
			type is ExchangePlanWriteParametersG5ProjectType ->
				getWriteParametersMetaObject(
					type
				)
			type is ExchangePlanDeleteParametersG5ProjectType ->
				getDeleteParametersMetaObject(
					type
				)
			type is ExchangePlanPermissionsComputeDataG5ProjectType -> getExchangePlanPermissionsComputeDataMetaObject(
				type
			)
			else ->  // Тип не обрабатываемый
				null
		}

	/**
	 * On the server, the manager needs content types, an optional permissions layout and the
	 * compatibility mode. On the client, it needs only the node metadata and the form type
	 * provider. The server branch casts env to ITypeSpecByQNameProvider, so a compile environment
	 * that does not implement it fails with ClassCastException.
	 */
	@NotNull
	private fun getExchangePlanManagerMetaObject(
		managerType: ExchangePlanG5ProjectType,
		env: ICompileEnvironment
	): BslCtMetaObject =
		if (isServerEnv) {
			val contentTypes = ExchangePlanContentTypes.createForExchangePlan(
				managerType,
				mdProvider, exchangePlanCommonService,
				env as ITypeSpecByQNameProvider
			)
			// If the plan has no permissions-compute-data type, a null layout is passed instead of
			// asking the layout provider.
			val permissionsComputeDataLayout = if (managerType.getPermissionsComputeDataType() == null) {
				null
			} else {
				structureLayoutProvider.getLayout(managerType.getPermissionsComputeDataType())
			}
			ExchangePlanManagerCtMetaObject(
				managerType, contentTypes, mdProvider,
				permissionsComputeDataLayout, env.compatibilityMode
			)
		} else {
			// Client metadata is looked up by the manager's node type, because getMetadata keys on
			// node types only.
			val metadata = getMetadata(
				managerType.exchangePlanNodeType
			)
			ExchangePlanManagerClientCtMetaObject(managerType, stdFormTypeProvider, metadata)
		}

	/**
	 * The node meta-object combines four inputs: node metadata, the node's layout, operation
	 * parameters metadata and content types. It uses the same createForExchangePlan call as the
	 * manager, fed with the manager type from the node's type pack, so node and manager share the
	 * same content-type rules. The cast of env has the same requirement as in the manager helper.
	 */
	@NotNull
	private fun getExchangePlanNodeMetaObject(
		nodeType: ExchangePlanNodeG5ProjectType,
		isServerEnv: Boolean,
		env: ICompileEnvironment
	): ExchangePlanNodeCtMetaObject {
		val metadata = getMetadata(
			nodeType
		)
		val layout = structureLayoutProvider.getLayout(nodeType)
		// This cast to IG5Type is unchecked at compile time; a node type that is not an IG5Type
		// throws here.
		val operationsMetadata: IEntityOperationsParametersMetadata = IEntityOperationsParametersMetadata.getOperations(mdProvider, nodeType as IG5Type)
		val contentTypes = ExchangePlanContentTypes.createForExchangePlan(
			nodeType.typePack.managerType,
			mdProvider, exchangePlanCommonService, env as ITypeSpecByQNameProvider
		)
		// The language model is built from the type pack together with the metadata and operation
		// descriptions fetched above.
		val model = ExchangePlanLanguageModel(
			nodeType.typePack, metadata, operationsMetadata
		)
		return ExchangePlanNodeCtMetaObject(
			nodeType, contentTypes, layout, model,
			isServerEnv
		)
	}

	/**
	 * Node data uses the generic entity item-data meta-object, which needs only the type and its
	 * layout.
	 */
	@NotNull
	private fun getExchangePlanNodeDataMetaObject(type: ExchangePlanNodeDataG5ProjectType): BslCtMetaObject {
		val layout = structureLayoutProvider.getLayout(type)
		return EntityItemDataCtMetaObject(type, layout)
	}

	/**
	 * Permission computation data is described by the generic meta-object plus this type's layout.
	 */
	@NotNull
	private fun getExchangePlanPermissionsComputeDataMetaObject(nodePermissionsComputeDataType:
																	  ExchangePlanPermissionsComputeDataG5ProjectType): PermissionsComputeDataCtMetaObject {
		val layout = structureLayoutProvider.getLayout(nodePermissionsComputeDataType)
		return PermissionsComputeDataCtMetaObject(nodePermissionsComputeDataType, layout)
	}

	/**
	 * The metadata key is a child of RuntimeEntityMetadata.MD_KEY for the given node type. The
	 * result is cast without a check, so anything other than a RuntimeEntityMetadata throws. The
	 * manager client branch, node construction and reference construction all go through here.
	 */
	@NotNull
	private fun getMetadata(nodeType: ExchangePlanNodeG5ProjectType): RuntimeEntityMetadata =
		mdProvider.getRtMetadata(RuntimeEntityMetadata.MD_KEY.createChild(nodeType)) as RuntimeEntityMetadata

	/**
	 * The operation description comes from the type pack's entity type, not from the parameters
	 * type. The two trailing false arguments are passed unchanged on every call.
	 */
	@NotNull
	private fun getWriteParametersMetaObject(parametersType: ExchangePlanWriteParametersG5ProjectType):
			WriteParametersCtMetaObject =
		WriteParametersCtMetaObject(
			parametersType, IEntityOperationsParametersMetadata.getOperation(mdProvider,
				parametersType.typePack.entityType, IEntityOperationsParametersMetadata.EntityOperationKind.WRITE),
			exchangePlanCommonService, isServerEnv, false, false
		)

	/**
	 * Mirrors the write-parameters helper with the DELETE operation kind, and takes no trailing
	 * flags.
	 */
	@NotNull
	private fun getDeleteParametersMetaObject(parametersType: ExchangePlanDeleteParametersG5ProjectType):
			DeleteParametersCtMetaObject =
		DeleteParametersCtMetaObject(
			parametersType, IEntityOperationsParametersMetadata.getOperation(mdProvider,
				parametersType.typePack.entityType, IEntityOperationsParametersMetadata.EntityOperationKind.DELETE),
			exchangePlanCommonService, isServerEnv
		)

	/**
	 * Holds the client reference meta-object, created once and shared by all instances of this
	 * environment part.
	 */
	companion object {

		@NotNull
		private val CLIENT_REFERENCE_METAOBJECT: ICompileTimeMetaObject =
			ObjectRefClientCtMetaObject(ExchangePlanReferenceG5Type)
	}
}
