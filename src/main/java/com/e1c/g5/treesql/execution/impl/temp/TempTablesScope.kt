/*
 * Keeps the temporary-table registry of one numbered scope in insertion-ordered maps: views,
 * mappings keyed by qualified name and by database table name, creation statements and optional
 * index statements. registerTempTable and unregisterTempTable update all these maps together so
 * their keys stay aligned. getNewTempTableDbName hands out database names that are unique within
 * the scope and remembers each one. The getters return the live backing maps typed as read-only
 * Map, so callers see later changes. state starts as OPEN.
 */
package com.e1c.g5.treesql.execution.impl.temp

import com.e1c.g5.datalayer.mapping.ViewMapping
import com.e1c.g5.datalayer.misc.NameTranslatorWithUniquenessControl
import com.e1c.g5.datalayer.views.ITempTableView
import com.e1c.g5.treesql.ast.statements.CreateIndexStatement
import com.e1c.g5.treesql.ast.statements.CreateTempTableStatement
import com.e1c.g5rt.types.utils.QName

/**
 * Temporary tables scope.
 */
internal class TempTablesScope(val id: Int, val includedScopes: List<Int>) {
    init {
        require(id >= 0)
        // A scope may not include itself, and all included ids must be non-negative.
        require(!includedScopes.contains(id))
        require(includedScopes.all { it >= 0 })
    }

    private val viewsData = linkedMapOf<QName, ITempTableView>()
    private val mappingsData = linkedMapOf<QName, ViewMapping>()
    /**
     * Reverse index from database table name to mapping, used to reject a second table with the
     * same database name.
     */
    private val mappingsByDbTableNameData = linkedMapOf<String, ViewMapping>()
    private val creationStatementsData = linkedMapOf<QName, CreateTempTableStatement>()
    private val indexCreationStatementsData = linkedMapOf<QName, CreateIndexStatement>()
    private val nameTranslator = NameTranslatorWithUniquenessControl()
    /**
     * Holds every name handed out by getNewTempTableDbName. Unregistering a table does not remove
     * its name, so a dropped table's database name is never handed out again by this scope.
     */
    private val usedNames = mutableSetOf<String>()

    var state = TempTableScopeState.OPEN
        set(value) {
            field = value
        }

    fun getViews(): Map<QName, ITempTableView> {
        return viewsData
    }

    fun getMappings(): Map<QName, ViewMapping> {
        return mappingsData
    }

    fun getMappingsByDbTableName(): Map<String, ViewMapping> {
        return mappingsByDbTableNameData
    }

    fun getCreationStatements(): Map<QName, CreateTempTableStatement> {
        return creationStatementsData
    }

    fun getIndexCreationStatements(): Map<QName, CreateIndexStatement> {
        return indexCreationStatementsData
    }

    /**
     * Registers new temporary table.
     */
    fun registerTempTable(view: ITempTableView, mapping: ViewMapping, creationStatement: CreateTempTableStatement) {
        // Views are keyed by qNames.en(). A duplicate key or a duplicate database table name
        // throws IllegalArgumentException before any map is changed.
        require(!getViews().containsKey(view.qNames.en()))
        require(!getMappingsByDbTableName().containsKey(mapping.tableName))

        viewsData[view.qNames.en()] = view
        mappingsData[view.qNames.en()] = mapping
        mappingsByDbTableNameData[mapping.tableName] = mapping
        creationStatementsData[view.qNames.en()] = creationStatement
    }

    /**
     * Unregisters existing temporary table.
     */
    fun unregisterTempTable(name: QName) {
        require(getViews().containsKey(name))

        // The database name must be read before the mapping is removed, because the reverse index
        // can only be cleaned through it.
        val dbTableName = getMappings().getValue(name).tableName
        viewsData.remove(name)
        mappingsData.remove(name)
        mappingsByDbTableNameData.remove(dbTableName)
        creationStatementsData.remove(name)
        // Dropping the index statement lets a re-registered table of the same name get a new
        // index.
        indexCreationStatementsData.remove(name)
    }

    /**
     * Registers temporary table index creation statement.
     */
    fun setTempTableIndexCreationCommand(name: QName, statement: CreateIndexStatement) {
        // Only one index statement is allowed per table, and a second call throws. The table
        // itself need not be registered.
        require(!indexCreationStatementsData.containsKey(name))

        indexCreationStatementsData[name] = statement
    }

    /**
     * Checks temporary table to have an index.
     */
    fun doesTempTableHasIndex(name: QName): Boolean {
        return indexCreationStatementsData.containsKey(name)
    }

    /**
     * Returns new database name for temporary table taking into
     * account all previously requested names.
     */
    fun getNewTempTableDbName(sourceName: QName): String {
        val desiredName = nameTranslator.translate(sourceName, "TempTable")

        var currentGeneration = 1
        var currentName = getCurrentName(desiredName, currentGeneration)
        // Example: if translate gives "Goods" in scope 3, the first request returns "Goods_s3_g1".
        // A later request that translates to the same base returns "Goods_s3_g2".
        while (usedNames.contains(currentName)) {
            currentGeneration++
            currentName = getCurrentName(desiredName, currentGeneration)
        }

        usedNames.add(currentName)
        return currentName
    }

    /**
     * Checks [name] is in use.
     */
    fun isUsedDbName(name: String): Boolean {
        return usedNames.contains(name)
    }

    private fun getCurrentName(desiredName: String, currentGeneration: Int): String {
        // The scope id and generation suffixes keep names apart across scopes and across repeated
        // requests for the same base name.
        return "${desiredName}_s${id}_g$currentGeneration"
    }
}
