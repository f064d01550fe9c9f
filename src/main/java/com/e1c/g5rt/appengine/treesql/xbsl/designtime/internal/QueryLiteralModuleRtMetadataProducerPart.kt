/*
 * Publishes runtime metadata for the query literals of a module, and later binds the code block
 * that owns a requested path. At collect time, fillQueryLiteralsInfo walks each query literal and
 * declares its row type, structural type and temp table views for delayed generation. It does this
 * through two wrapping collectors, which record the owning method and a description of every
 * declared path. It then stores the path-to-method map under a per-module path. At produce time
 * the walk is rerun with a no-op collector, the stored map selects the method or constant block,
 * and that block is bound while its literal paths are registered with the reference detector.
 */
package com.e1c.g5rt.appengine.treesql.xbsl.designtime.internal

import com.e1c.g5.datalayer.misc.use
import com.e1c.g5rt.appengine.core.datalayer.common.metadata.IQueryMdToMethMetadata
import com.e1c.g5rt.appengine.core.datalayer.common.metadata.QueryMdToMethMetadataBuilder
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.TempTableIndexMetadataBuilder
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.TempTableIndexMetadataPaths
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.TempTableViewMetadataPaths
import com.e1c.g5rt.appengine.core.designtime.source.project.ModuleInfo
import com.e1c.g5rt.appengine.core.mdd.common.ApplicationInfo
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ExtendableType
import com.e1c.g5rt.appengine.core.mdd.generator.StructuralTypeRtMetadataHelper
import com.e1c.g5rt.appengine.core.mdd.generator.services.IApplyServices
import com.e1c.g5rt.appengine.core.mdd.generator.services.ICollectTimeServices
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IModuleRtMetadataProducerPart
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType
import com.e1c.g5rt.appengine.core.rtmetadata.api.IMdPathReferenceDetector
import com.e1c.g5rt.appengine.core.ui.common.rtmetadata.ClientStructuralTypeInfoBuilder
import com.e1c.g5rt.appengine.core.ui.common.rtmetadata.IClientStructuralTypeInfo
import com.e1c.g5rt.appengine.treesql.xbsl.common.TypedQueryResultRowTypeMetadataPaths
import com.e1c.g5rt.appengine.treesql.xbsl.designtime.internal.QueryLiteralInfo.QueryKind
import com.e1c.g5rt.types.utils.INamespaceContext
import com.e1c.g5rt.xbsl.compiler.BslBinder
import com.e1c.g5rt.xbsl.compiler.BslBinderUtils
import com.e1c.g5rt.xbsl.compiler.Diagnostic
import com.e1c.g5rt.xbsl.compiler.DiagnosticCode
import com.e1c.g5rt.xbsl.language.model.AstNode
import com.e1c.g5rt.xbsl.language.model.AstUtil
import com.e1c.g5rt.xbsl.language.model.BslType
import com.e1c.g5rt.xbsl.language.model.IResolvableLiteral
import com.e1c.g5rt.xbsl.language.model.QueryLiteral

import javax.inject.Inject

import org.eclipse.emf.ecore.EObject
import org.eclipse.xtext.util.LineAndColumn

/**
 * Injected with the application info, whose environment is used at produce time to get the module,
 * its methods and the binder.
 */
class QueryLiteralModuleRtMetadataProducerPart @Inject constructor(
    private val appInfo: ApplicationInfo
) : IModuleRtMetadataProducerPart {

    /**
     * Runs the shared walk with the real metadata collector, so every declaration and setMetadata
     * call here reaches the generator.
     */
    override fun collectMetadata(owner: IG5ExtendableType, info: ModuleInfo,
                                 services: ICollectTimeServices) {
        fillQueryLiteralsInfo(info, QueryLiteralNodes(info, services.applicationInfo().appEnvironment), services, services.metadataCollector())
    }

    /**
     * Wraps the position-to-literal lookup so it is computed only on first read of nodes.
     */
    class QueryLiteralNodes(private val info: ModuleInfo, private val envType: IEnvironmentType) {
        /**
         * Keys are literal positions; a position in literalTypes with no entry here is skipped by
         * every walk below.
         */
        val nodes: Map<LineAndColumn, QueryLiteral> by lazy {
            info.getQueryLiteralNodes(envType)
        }
    }

    private fun fillQueryLiteralsInfo(info: ModuleInfo,
                                      queryLiteralNodes: QueryLiteralNodes,
                                      services: IApplyServices,
                                      metadataCollector: ICollectTimeServices.IRtMetadataCollector) {
        // The identity mark makes the walk run at most once per ModuleInfo. A later call from
        // produceMetadata on the same ModuleInfo returns here at once and relies on the
        // QueryLiteralInfo already filled.
        if (info.additionalInfo.contains(QUERY_LITERALS_INFO_MARK)) return
        info.additionalInfo.add(QUERY_LITERALS_INFO_MARK)
        // Maps each path declared for delayed generation to its method key string, in declaration
        // order.
        val mdToMethMap = LinkedHashMap<RtMetadataPath, String>()
        // Temp table own names created so far across the whole module, not per method, so the same
        // name in two methods is reported as a duplicate.
        val tempTableNames = LinkedHashSet<String>()
        for ((nodePos, producedTypes) in info.literalTypes) {
            val node = queryLiteralNodes.nodes[nodePos] ?: continue
            val literalInfo = info.getNodeData(nodePos).let {
                // Every query literal node must carry a QueryLiteralInfo; a missing one fails with
                // IllegalStateException.
                checkNotNull(it?.getData(QueryLiteralInfo::class.java)) {
                    "${QueryLiteralInfo::class.java} not set for $node"
                }
            }
            node as EObject // Literal nodes are always eobjects
            // A literal nested anywhere inside a BslType is rejected: an error is reported, its
            // kind becomes Error, and it declares nothing, not even its temp tables.
            if (AstUtil.getContainerOfType(node, BslType::class.java) != null) {
                services.diagnosticsReporter().addModuleError(info.source,
                    Diagnostic.errorFromAstNode(
                        IMessageList.messages.literal__0__not_supported_in_types_methods((node as QueryLiteral).prefix),
                        node as AstNode
                    ),
                    services.applicationInfo().appEnvironment
                )
                literalInfo.kind = QueryKind.Error(emptyList())
                continue
            }
            // Each literal gets its own wrapper bound to its method key; all wrappers share
            // mdToMethMap and forward to the same collector.
            val mdCollector = wrapCollector(literalInfo.methodKey, mdToMethMap, metadataCollector)
            when (val queryKind = literalInfo.kind) {
                is QueryKind.Error -> {
                    // NOP
                }
                QueryKind.WithoutSelect -> {
                    // NOP
                }
                is QueryKind.Typed.Exists -> {
                    // NOP
                }
                is QueryKind.Typed.Produced -> {
                    // With no produced types the row type cannot be declared, so the literal
                    // becomes Error. The continue also skips its temp table actions.
                    if (producedTypes.isEmpty()) {
                        literalInfo.kind = QueryKind.Error(emptyList())
                        continue
                    }
                    val rowType = queryKind.rowType
                    // Declared through the method-mapping wrapper only, so this path enters
                    // mdToMethMap but not literalInfo.mdPaths and takes no part in the
                    // forward-reference marking below.
                    mdCollector.declareMetadataForDelayedGeneration(
                        TypedQueryResultRowTypeMetadataPaths.typePath(rowType.qNames)
                    )
                    // Whatever the helper declares for delayed generation through the description
                    // collector is recorded twice: in literalInfo.mdPaths with the structural type
                    // description, and in mdToMethMap.
                    StructuralTypeRtMetadataHelper.declareStructuralTypeMetadata(
                        rowType.qNames.en(),
                        mdCollector.withDescription(
                            literalInfo,
                            IMessageList.messages.structural_type(rowType.qNames.getFullName(services.langAlias()))),
                        false,
                        false
                    )
                    // Client structural type info is set directly rather than delayed, and only
                    // when the row type name is not synthetic.
                    if (!queryKind.isTypeNameSynthetic) {
                        mdCollector.setMetadata(IClientStructuralTypeInfo.structurePathPath(rowType.qNames.en()),
                            ClientStructuralTypeInfoBuilder.create().setStructuralType(rowType).build())
                    }
                }
            }
            for (tableAction in literalInfo.tempTableActions) {
                // Only Create actions are registered, and batch-internal ones are skipped as well.
                if (tableAction !is QueryLiteralInfo.TempTableAction.Create) continue
                if (tableAction.batchInternal) continue
                if (tempTableNames.contains(tableAction.ownName) // duplicate temp table
                ) {
                    // With no position the diagnostic falls back to offset 0 and length 0. The
                    // duplicate declares no metadata and is only flagged through duplicateKind.
                    addDiagnostic(
                        services,
                        info,
                        tableAction.position?.startIndex ?: 0,
                        tableAction.position?.length ?: 0,
                        IMessageList.messages.duplicate_temp_table_name(tableAction.ownName),
                        (node as IResolvableLiteral),
                        Diagnostic.DiagnosticKind.ERROR
                    )
                    tableAction.duplicateKind = QueryLiteralInfo.TempTableDuplicateKind.TEMP_TABLE
                } else {
                    tempTableNames.add(tableAction.ownName)
                    // The view path goes through the description collector, so it is recorded in
                    // both the literal's mdPaths and mdToMethMap.
                    mdCollector.withDescription(
                        literalInfo,
                        IMessageList.messages.temp_table(tableAction.qNames.getFullName(services.langAlias())))
                        .declareMetadataForDelayedGeneration(
                            TempTableViewMetadataPaths.tempTableViewPath(tableAction.qNames).path)
                    // The index entry is set directly under the English name of the table.
                    mdCollector.setMetadata(
                        TempTableIndexMetadataPaths.tableName(tableAction.qNames.en()),
                        TempTableIndexMetadataBuilder.create().setTableName(tableAction.qNames).build()
                    )
                    // A second entry under the Russian name is added only when the names differ,
                    // so a name shared by both languages is written once.
                    if (!tableAction.qNames.isNameSameInTwoLangs) {
                        mdCollector.setMetadata(
                            TempTableIndexMetadataPaths.tableName(tableAction.qNames.ru()),
                            TempTableIndexMetadataBuilder.create().setTableName(tableAction.qNames).build()
                        )
                    }
                }
            }
        }
        // The map is stored only when something was declared; produceMetadata reads it back from
        // the same path.
        if (mdToMethMap.isNotEmpty()) {
            metadataCollector.setMetadata(
                getMdMapPath(info.owner, info),
                QueryMdToMethMetadataBuilder.create().setMap(MdCollectionsBuilder.wrapMap(mdToMethMap)).build()
            )
        }

        // Запросы внутри метода не могут использовать md запросов, описание которых расположено ниже в том же методе:
        // такие md помечаются как неразрешимые прямые ссылки.
        val literalsByMethod = info.literalTypes.entries.asSequence()
            .map { it.key }
            .filter { queryLiteralNodes.nodes.containsKey(it) }
            .map { info.getNodeData(it)?.getData(QueryLiteralInfo::class.java)!! }
            .groupBy { it.methodKey }
        // Literals with a null method key form the constant block; groupBy yields at most one such
        // group.
        var constLiterals: List<QueryLiteralInfo>? = null
        for ((method, queries) in literalsByMethod) {
            if (method == null) {
                check(constLiterals == null) { "Expected constLiterals to be null, but got $constLiterals" }
                constLiterals = queries
            }
            // Each query receives the paths of every later query in its group, in literalTypes
            // order. For A, B and C in one method, A gets the paths of B and C, B gets those of C,
            // and C gets none.
            queries.forEachIndexed { i, query ->
                (i + 1..queries.lastIndex).forEach { j ->
                    query.unresolvableForwardReferences.addAll(queries[j].mdPaths.keys)
                }
            }
        }

        // Константный блок тоже не может использовать md, которые инициализируются в методах
        if (constLiterals != null) {
            // Union of paths declared by literals in any method. Every constant-block literal
            // marks all of them as unresolvable.
            val methodsMd = literalsByMethod.entries.asSequence()
                .filter { it.key != null }
                .map { it.value }
                .flatten()
                .map { it.mdPaths.keys.asSequence() }
                .flatten()
                .toSet()
            constLiterals.forEach { it.unresolvableForwardReferences.addAll(methodsMd) }
        }
    }

    /**
     * The path is QueryMdToMeth, then the owner uniqueId, then the English module namespace, so
     * each module of an owner keeps its own map.
     */
    private fun getMdMapPath(type: IG5ExtendableType, info: ModuleInfo) =
        QUERYMD_TO_METH_PATH.createChildPath(type.uniqueId).createChildPath(
            info.moduleName.namespace.en().toString()
        )

    private fun wrapCollector(
        method: MethodKey?, mdToMethMap: MutableMap<RtMetadataPath, String>, mdCollector: ICollectTimeServices.IRtMetadataCollector
    ) : MetadataCollectorWithMethodMapping {
        return MetadataCollectorWithMethodMapping(mdCollector, method, mdToMethMap)
    }

    /**
     * setMetadata passes straight through. A delayed declaration first stores the key string of
     * this wrapper's method under the path in the shared map, then forwards.
     */
    private class MetadataCollectorWithMethodMapping(
        private val mdCollector: ICollectTimeServices.IRtMetadataCollector, private val method: MethodKey?,
        private val mdToMethMap: MutableMap<RtMetadataPath, String>
    ) : ICollectTimeServices.IRtMetadataCollector {

        override fun setMetadata(path: RtMetadataPath, metadata: IRtMetadata) {
            mdCollector.setMetadata(path, metadata)
        }

        override fun declareMetadataForDelayedGeneration(path: RtMetadataPath) {
            mdToMethMap[path] = MethodKey.getKey(method)
            mdCollector.declareMetadataForDelayedGeneration(path)
        }

        /**
         * The returned collector wraps this one, so declarations made through it are mapped to the
         * method as well.
         */
        fun withDescription(literalInfoAdapter: QueryLiteralInfo, description: String) : ICollectTimeServices.IRtMetadataCollector {
            return MetadataCollectorWithMethodMappingAndDescriptionCollector(this, literalInfoAdapter, description)
        }

    }

    /**
     * Layered over the method-mapping wrapper. A delayed declaration stores the description in the
     * literal's mdPaths, then passes down, so one call fills both maps.
     */
    private class MetadataCollectorWithMethodMappingAndDescriptionCollector(
        private val mdCollector: ICollectTimeServices.IRtMetadataCollector, private val literalInfoAdapter: QueryLiteralInfo,
        private val description: String
    ) : ICollectTimeServices.IRtMetadataCollector {

        override fun setMetadata(path: RtMetadataPath, metadata: IRtMetadata) {
            mdCollector.setMetadata(path, metadata)
        }

        override fun declareMetadataForDelayedGeneration(path: RtMetadataPath) {
            literalInfoAdapter.mdPaths[path] = description
            mdCollector.declareMetadataForDelayedGeneration(path)
        }

    }

    /**
     * Handles only query row type, structural type and temp table view paths; any other path
     * returns without doing anything.
     */
    override fun produceMetadata(path: RtMetadataPath, owner: IG5ExtendableType, info: ModuleInfo, namespaceContext: INamespaceContext, services: IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem) {
        if (!isSupportedPath(path)) {
            return
        }
        // A fresh lookup, because the literal positions are needed below even when the walk
        // returns early on the mark.
        val queryLiteralNodes = QueryLiteralNodes(info, services.applicationInfo().appEnvironment)
        // The no-op collector lets the walk refill literal data on a ModuleInfo that lacks the
        // mark, without emitting metadata again.
        fillQueryLiteralsInfo(info, queryLiteralNodes, services, object : ICollectTimeServices.IRtMetadataCollector {
            override fun setMetadata(path: RtMetadataPath, metadata: IRtMetadata) {
                // NOP: metadata already set, calling fillQueryLiteralsInfo only to retrieve literal data
            }

            override fun declareMetadataForDelayedGeneration(path: RtMetadataPath) {
                // NOP: metadata already set, calling fillQueryLiteralsInfo only to retrieve literal data
            }

        })
        services.metadataCollector().skipDeclaredMetadataNotGeneratedCheck()
        val mdToMeth = services.dataProvider().getRtMetadata(getMdMapPath(owner, info),
            IQueryMdToMethMetadata::class.java).map()
        // Every supported path requested here must have been declared by some literal at collect
        // time, or IllegalStateException is thrown.
        val methKey = checkNotNull(mdToMeth[path]) { "Method key for path $path not found" }
        // For the constant block the lambda is empty, so nothing is bound; only the detector
        // registrations in bindBlockWithLiteral take place.
        if (MethodKey.isConst(methKey)) {
            bindBlockWithLiteral(services, info, methKey, queryLiteralNodes.nodes.keys) {
            }
            return
        }
        // Methods are matched by the same key string used to build the map. The first match is
        // bound and returns; no match throws.
        info.getModule(appInfo.appEnvironment).methods.forEach { method ->
            if (MethodKey.getKey(method) == methKey) {
                bindBlockWithLiteral(services, info, methKey, queryLiteralNodes.nodes.keys) { binder ->
                    binder.bindMethod(method)
                }
                return
            }
        }
        throw IllegalStateException("Bsl method $methKey not found in ${info.getModule(appInfo.appEnvironment).name.asQNames()}")
    }

    private fun bindBlockWithLiteral(
        services: IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem, info: ModuleInfo, methKey: String,
        queryLiteralNodes: Set<LineAndColumn>, bindBlock: (BslBinder) -> Unit
    ) {
        // Infos of the literals whose method key matches methKey, in literalTypes order; a missing
        // info throws.
        val methodsLiteralInfo =
            info.literalTypes.entries.asSequence()
                .map { it.key }
                .filter { queryLiteralNodes.contains(it) }
                .map {
                    val adapter = info.getNodeData(it)
                    checkNotNull(adapter?.getData(QueryLiteralInfo::class.java)) { "QueryLiteralInfoAdapter not set for $it" }
                }
                .filter { MethodKey.getKey(it.methodKey) == methKey }
                .toList()
        // Merged in order, so a later literal overwrites the description of a path declared
        // earlier in the same block.
        val latestProducedBy = LinkedHashMap<RtMetadataPath, String>()
        for (fromLiteral in methodsLiteralInfo) {
            latestProducedBy.putAll(fromLiteral.mdPaths)
        }
        val binder = services.getBinder(info, appInfo.appEnvironment)
        val mdReferenceDetector = services.mdPathMdReferenceDetector()
        // The block's producing paths are registered first, then the same paths as unresolvable
        // forward paths, tagged CONST or METHOD depending on the block.
        mdReferenceDetector.addProducingPaths(latestProducedBy).use {
            val referencePlace =
                if (MethodKey.isConst(methKey))
                    IMdPathReferenceDetector.ReferencePlace.CONST
                else
                    IMdPathReferenceDetector.ReferencePlace.METHOD
            val forwardReferences = latestProducedBy.keys.associateWith { referencePlace }
            mdReferenceDetector.addUnresolvableForwardPaths(forwardReferences).use {
                // Binding runs nested inside both use blocks, after both registrations.
                bindBlock(binder)
            }
        }
    }

    /**
     * Accepts a path if it starts with the typed query row root, a structural type path or a temp
     * table view path.
     */
    private fun isSupportedPath(path: RtMetadataPath): Boolean {
        if (path.beginsWith(TypedQueryResultRowTypeMetadataPaths.ROOT)) return true
        if (StructuralTypeRtMetadataHelper.pathBeginsWithStructuralTypeMetadataPath(path)) return true
        if (TempTableViewMetadataPaths.pathBeginsWithTempTableViewMetadataPath(path)) return true
        return false
    }

    // The node must implement IResolvableLiteral
    private fun addDiagnostic(services: IApplyServices, info: ModuleInfo, offset: Int, length: Int,
                                message: String, literal: IResolvableLiteral, kind: Diagnostic.DiagnosticKind) {
        val diag = BslBinderUtils.createDiagnostic(
            literal,
            offset, length,
            message, kind, DiagnosticCode.OTHER
        )
        // Only ERROR and WARNING are reported; for any other kind the diagnostic is built and
        // dropped.
        when (kind) {
            Diagnostic.DiagnosticKind.ERROR -> services.diagnosticsReporter().addModuleError(info.source, diag, services.applicationInfo().appEnvironment)
            Diagnostic.DiagnosticKind.WARNING -> services.diagnosticsReporter().addModuleWarning(info.source, diag, services.applicationInfo().appEnvironment)
            else -> {}
        }
    }

    companion object {

        /**
         * A plain Object compared by identity, so no other entry in additionalInfo can match it.
         */
        private val QUERY_LITERALS_INFO_MARK = Object()

        /**
         * Root of the per-module paths built by getMdMapPath.
         */
        private val QUERYMD_TO_METH_PATH = RtMetadataPath("QueryMdToMeth")

    }
}
