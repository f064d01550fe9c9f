/*
 * Clones a source tree, replacing each custom source with a fixed data source that holds its rows.
 * visitCustomSource finds the one external connection with a matching id and queries the requested
 * columns. It turns each cell into a DBMS-specific constant and returns a fixed source under the
 * same alias and column names. All other nodes are handled by the inherited clone visitor.
 */
package com.e1c.g5rt.datalayer.migration.internal.building.evaluation

import com._1c.dmf.source.CustomSourceId
import com._1c.dmf.source.SourceExpression
import com._1c.dmf.source.SourceIdentifier
import com._1c.dmf.source.source.FixedDataSource
import com._1c.dmf.source.source.OrderedColumns
import com._1c.dmf.source.source.Sources
import com._1c.dmf.sourceframework.visitor.AbstractSourceVisitor
import com._1c.dmf.sourceframework.visitor.CloneSqlSourceVisitor
import com._1c.dmf.sqlframework.visitor.CloneSqlVisitor
import com.e1c.g5.treesql.execution.IExternalConnectionsManager
import com.e1c.g5.datalayer.typemirrors.dbms.DB_TYPE_MAP
import com.e1c.g5.treesql.execution.impl.dmf.typeNatureFromSourceColumnClass
import com.e1c.g5rt.datalayer.database.IDBMSSpecificConversionsProvider
import com.google.common.collect.ImmutableList

/**
 * Replaces custom sources to fixed.
 */
internal class CustomSourceToFixedSourceReplacer(
	private val externalConnectionsManager : IExternalConnectionsManager,
	private val conversionsProvider : IDBMSSpecificConversionsProvider
) : CloneSqlSourceVisitor(CloneSqlVisitor()) {

	override fun visitCustomSource(alias : SourceIdentifier, customSourceId : CustomSourceId, columns : OrderedColumns<Class<*>>,
								   visitedExternalExpressions : MutableList<out SourceExpression>,
								   filter : AbstractSourceVisitor.VisitedOrderedColumns<SourceExpression>?, customData : Any?) : FixedDataSource {
		// Only plain custom sources are supported: any external expressions, filter or custom data
		// make check throw IllegalStateException.
		check(visitedExternalExpressions.isEmpty())
		check(filter == null)
		check(customData == null)
		// single() throws if no connection, or more than one, has this id.
		val customSourceConnection = externalConnectionsManager.getAllConnectionsWithId()
			.map { (_, connection) -> connection }
			.filter { it.id == customSourceId }
			.map { it.sourceConnection }
			.single()
		// Reads all rows of the custom source, converting each value to its DBMS-specific constant
		val data = customSourceConnection.executeQuery(columns.columnNames, null, emptyArray(), null)
			.asSequence()
			.onEach { row ->
				row.indices.forEach { index ->
					val nature = typeNatureFromSourceColumnClass(columns.columnExpressions[index])
					// The column class is mapped to a type nature, then to a DB type description
					// that selects the conversion.
					val typeDescriptionDMF = DB_TYPE_MAP[nature]
					// Cells are overwritten in place inside the row array returned by the query.
					row[index] = conversionsProvider.getConstantExpression(typeDescriptionDMF, row[index]).value
				}
			}
		// The sequence is lazy, so rows are read and converted only when copyOf iterates them
		// here.
		return Sources.fixedDataSource(
			alias,
			columns.columnNames,
			ImmutableList.copyOf(data.iterator())
		)
	}

}
