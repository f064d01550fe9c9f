/*
 * Keeps, for each project type, a table view that maps the SHA-256 hash of a resource string to
 * its access keys. The keys are stored as their hashes packed end to end, plus their type ids
 * joined with commas. storeAccessKeys runs in one transaction: it hands every key header to the
 * access key manager, issues a delete on the type's view, then batch-inserts one row per resource.
 * getAccessKeys finds rows by resource hash and rebuilds the headers, resolving each stored type
 * id through the type provider. Select and insert both use the shared columnNames list.
 */
package com.e1c.g5rt.appengine.accesscontrol.runtime

import com.e1c.g5.datalayer.views.ITableView
import com.e1c.g5.datalayer.views.IViewProvider
import com.e1c.g5.treesql.dsl.Expressions
import com.e1c.g5.treesql.dsl.HostParameterContainer
import com.e1c.g5.treesql.dsl.QueryConstruct
import com.e1c.g5.treesql.dsl.RowsSourcePlaceHolder
import com.e1c.g5.treesql.dsl.SelectList
import com.e1c.g5.treesql.dsl.ViewWithoutAlias
import com.e1c.g5.treesql.execution.ITreeSqlExecutor
import com.e1c.g5.treesql.execution.TreeSqlExecuteOptions
import com.e1c.g5.treesql.parameters.IHostParameterContainer
import com.e1c.g5rt.appengine.accesscontrol.common.ResourceAccessControlViewNames
import com.e1c.g5rt.appengine.accesskeys.common.types.AccessKeyObjectG5ProjectType
import com.e1c.g5rt.appengine.accesskeys.runtime.IAccessKeyManager
import com.e1c.g5rt.appengine.core.accesscontrol.common.IAccessKey
import com.e1c.g5rt.appengine.core.accesscontrol.runtime.IAccessKeysProvider
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType
import com.e1c.g5rt.appengine.core.mdd.common.types.providers.ITypeProvider
import com.e1c.g5rt.appengine.core.runtime.api.transaction.ITransactionManager
import com.e1c.g5rt.bytes.ByteString
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.utils.crypto.CryptoUtils

abstract class ResourceAccessControlStorage protected constructor(
    private val viewNames: ResourceAccessControlViewNames,
    private val transactionManager: ITransactionManager,
    private val viewProvider: IViewProvider,
    private val executor: ITreeSqlExecutor,
    private val typeProvider: ITypeProvider,
    private val accessKeyManager: IAccessKeyManager
) {
    /**
     * The init block fixes the order as resource, keys hash, keys type; the selected fields, the
     * insert columns and the insert parameter names all follow this list.
     */
    private val columnNames = ArrayList<String>(3)

    init {
        columnNames.add(viewNames.resourceColumnName.en())
        columnNames.add(viewNames.keysHashColumnName.en())
        columnNames.add(viewNames.keysTypeColumnName.en())
    }

    fun storeAccessKeys(
        type: IG5ProjectType,
        keys: Map<String, Collection<IAccessKeysProvider.IAccessKeyHeader>>
    ) {
        // saveKeys runs first, so each header reaches accessKeyManager before rows listing its
        // hash are written; the transaction wraps the delete and the insert together.
        transactionManager.doInTransaction {
            saveKeys(keys)
            removeAccessKeys(type)
            writeAccessKeys(type, keys)
        }
    }

    fun getAccessKeys(type: IG5ProjectType, resource: String): List<IAccessKey> {
        val view = getAccessControlView(type)
        // Rows are matched on the resource's digest, the same value
        // createAccessControlInsertParameters stores, never on the raw string.
        val resourceHash = getResourceHash(resource)
        val resourceParamName = viewNames.resourceColumnName.en()
        val list = SelectList.select(RowsSourcePlaceHolder.t1().fields(columnNames))
        val statement =
            QueryConstruct.selectQuery(
                list,
                QueryConstruct.from(
                    ViewWithoutAlias.view(view.qNames).`as`(RowsSourcePlaceHolder.t1())
                ),
                QueryConstruct.where(
                    RowsSourcePlaceHolder.t1().field(viewNames.resourceColumnName)
                        .eq(Expressions.namedParameter(resourceParamName))
                )
            )
        val params: IHostParameterContainer =
            HostParameterContainer.of(resourceParamName, resourceHash)
        val result = ArrayList<IAccessKey>()
        executor.executeQuery(statement, params, TreeSqlExecuteOptions.NO_CURSOR).use {
            it.forEach { row ->
                val keysHashStr = row.getBytes(viewNames.keysHashColumnName.en())
                val keysTypeStr = row.getString(viewNames.keysTypeColumnName.en())
                // Hashes are packed without separators, so a 96-byte value splits into three
                // 32-byte hashes; the i-th chunk pairs with the i-th type id.
                val keysHashes = keysHashStr.splitToChunks(32)
                // Dropping trailing empty strings makes an empty column give no ids instead of one
                // empty id; "a,b" gives ["a", "b"].
                val keyTypeIds = keysTypeStr.split(",".toRegex()).dropLastWhile { it.isEmpty() }
                // The cast throws if findById returns null or a non-IG5Type.
                val keyTypes = keyTypeIds.map { typeProvider.findById(it) as IG5Type }
                val keys = IAccessKeysProvider.IAccessKeyHeader.setOf(keysHashes, keyTypes)
                if (keys.isNotEmpty())
                {
                    result.addAll(keys)
                }
            }
        }
        return result
    }

    private fun removeAccessKeys(type: IG5ProjectType) {
        val view = getAccessControlView(type)
        // The delete is built with no condition for the type's view, ahead of writing the new
        // rows.
        val statement = QueryConstruct.delete(view.qNames.en(), null)
        executor.executeDml(statement)
    }

    private fun writeAccessKeys(
        type: IG5ProjectType,
        keys: Map<String, Collection<IAccessKeysProvider.IAccessKeyHeader>>
    ) {
        // An empty map writes nothing, so the view stays as the preceding delete left it.
        if (keys.isEmpty())
        {
            return
        }
        val view = getAccessControlView(type)
        val statement = QueryConstruct.insert(
            QueryConstruct.into(view.qNames),
            QueryConstruct.columnNames(columnNames),
            QueryConstruct.parameters(columnNames)
        )
        val parameters: MutableList<IHostParameterContainer> = ArrayList()
        // Each map entry becomes one parameter set for the same insert statement, and all are sent
        // as a single batch.
        for ((resource, value) in keys) {
            parameters.add(createAccessControlInsertParameters(resource, value))
        }
        executor.executeDmlBatch(statement, parameters)
    }

    private fun createAccessControlInsertParameters(
        resource: String,
        keys: Collection<IAccessKeysProvider.IAccessKeyHeader>
    ): IHostParameterContainer {
        // Hashes are concatenated in the collection's iteration order. The type ids below are
        // joined in that same order, so reading back pairs them correctly. For example, two keys
        // with ids "a" and "b" store 64 bytes and "a,b".
        val keysHash = ByteString.copyFrom(keys.asSequence().map { it.hash }.toList())
        val keysType =
            keys.asSequence().map { (it.g5Type as AccessKeyObjectG5ProjectType).getUniqueId() }
                .joinToString(",")
        val result = hashMapOf<String, Any>()
        result[viewNames.resourceColumnName.en()] = getResourceHash(resource)
        result[viewNames.keysHashColumnName.en()] = keysHash
        result[viewNames.keysTypeColumnName.en()] = keysType
        return HostParameterContainer(result)
    }

    private fun getAccessControlView(type: IG5ProjectType): ITableView {
        val accessControlViewNames = viewNames.getViewNames(type)
        // The cast throws if the provider returns a view that is not an ITableView.
        return viewProvider.getView(accessControlViewNames.en()) as ITableView
    }

    private fun saveKeys(keys: Map<String, Collection<IAccessKeysProvider.IAccessKeyHeader>>) {
        // A set collapses headers shared by several resources, using their equals and hashCode, so
        // each is passed once to writeIfNeeded.
        val keysToSave = HashSet<IAccessKeysProvider.IAccessKeyHeader>()
        keys.values.forEach { c ->
            keysToSave.addAll(c)
        }
        accessKeyManager.writeIfNeeded(keysToSave)
    }

    companion object {
        /**
         * The resource is UTF-8 encoded first, so the same string always yields the same 32-byte
         * digest on both write and lookup.
         */
        private fun getResourceHash(resource: String): ByteString {
            val bytes = ByteString.copyFromUtf8(resource)
            return CryptoUtils.getSHA256Digest(bytes)
        }
    }
}
