/*
 * Wraps a DMF row set, built by one of the two create overloads as either a source or an SQL
 * reader, as a lazy, single-pass sequence of TreeSql rows. The constructor registers the set with
 * the listener, builds the row iterator and asks it for hasNext, so the first row is fetched
 * during construction and isEmpty only reports that answer. iterator() hands out that iterator
 * once. Each step reads the next raw row and maps DMF exceptions to TreeSql exceptions. It then
 * converts every column through the row reader and base value converter and yields a row that can
 * be addressed by column name. Closing releases the reader and notifies the listener once, and
 * later reads throw.
 */
package com.e1c.g5.treesql.execution.impl

import com._1c.dmf.source.IRowSet
import com._1c.dmf.sourceframework.SourceAssertionException
import com._1c.dmf.sql.ISqlRowSet
import com._1c.dmf.sqlframework.SqlAssertionException
import com._1c.dmf.sqlframework.SqlComputingException
import com._1c.dmf.sqlframework.SqlConnectionException
import com._1c.dmf.sqlframework.SqlDuplicateKeyValueException
import com._1c.dmf.sqlframework.SqlExecutionException
import com._1c.dmf.sqlframework.SqlInvalidTimeZoneException
import com._1c.dmf.sqlframework.SqlLockingException
import com._1c.dmf.sqlframework.SqlOverflowException
import com._1c.dmf.sqlframework.SqlQueryCancelledException
import com.e1c.g5.datalayer.misc.TreeSqlComputationG5Exception
import com.e1c.g5.datalayer.misc.TreeSqlExecutionG5Exception
import com.e1c.g5.datalayer.misc.TreeSqlInvalidTimeZoneG5Exception
import com.e1c.g5.datalayer.misc.TreeSqlOverflowG5Exception
import com.e1c.g5.datalayer.typemirrors.BaseValueConverter
import com.e1c.g5.treesql.ColumnInfo
import com.e1c.g5.treesql.execution.ITreeSqlRow
import com.e1c.g5.treesql.execution.ITreeSqlRowSet
import com.e1c.g5.treesql.execution.TreeSqlConnectionG5Exception
import com.e1c.g5.treesql.execution.TreeSqlLockG5Exception
import com.e1c.g5.treesql.execution.TreeSqlUniquenessViolationG5Exception
import com.e1c.g5.treesql.execution.impl.dmf.DmfSourceRowSetReader
import com.e1c.g5.treesql.execution.impl.dmf.DmfSqlRowSetReader
import com.e1c.g5.treesql.execution.impl.dmf.IDmfRowSetReader
import com.e1c.g5.treesql.lang.execution.AssertionHandler
import com.e1c.g5.treesql.lang.execution.ColumnMapping
import com.e1c.g5rt.exceptions.common.G5InterruptedException

/**
 * TRow only flows into dmfRowSetReader; columnsInfo fixes both how many values are read per row
 * and the name-to-index map given to each row.
 */
internal class TreeSqlRowSet<TRow>(
    private val rowSetListener: IRowSetListener,
    override val columnsInfo: List<ColumnInfo>,
    private val dmfRowSetReader: IDmfRowSetReader<TRow>,
    private val rowReaderFactory: ITreeSqlRowReaderFactory,
    private val baseValueConverter: BaseValueConverter<*>,
    private val mappings: List<ColumnMapping>,
) : ITreeSqlRowSet {

    /**
     * Set in init, so hasNext has already run the generator up to its first row before any caller
     * sees this iterator.
     */
    private var iterator: Iterator<ITreeSqlRow>? = null
    /**
     * Enforces single use: iterator() succeeds only while this is false.
     */
    private var iteratorReturned = false
    /**
     * Captured once in init and never updated as rows are consumed, so isEmpty describes the whole
     * set, not what remains.
     */
    private var hasNext: Boolean = false
    /**
     * Checked before every raw fetch and every next call, so closing stops iteration at the next
     * step.
     */
    private var isClosed: Boolean = false

    companion object {
        /**
         * Differs from the SQL overload only in wrapping the input in DmfSourceRowSetReader.
         */
        fun create(
            rowSetListener: IRowSetListener,
            columnsInfo: List<ColumnInfo>,
            sourceRowSet: IRowSet,
            rowReaderFactory: ITreeSqlRowReaderFactory,
            baseValueConverter: BaseValueConverter<*>,
            mappings: List<ColumnMapping>
        ) : ITreeSqlRowSet {
            return TreeSqlRowSet(
                rowSetListener,
                columnsInfo,
                DmfSourceRowSetReader(sourceRowSet),
                rowReaderFactory,
                baseValueConverter,
                mappings
            )
        }

        fun create(
                rowSetListener: IRowSetListener,
                columnsInfo: List<ColumnInfo>,
                sqlRowSet: ISqlRowSet,
                rowReaderFactory: ITreeSqlRowReaderFactory,
                baseValueConverter: BaseValueConverter<*>,
                mappings: List<ColumnMapping>
        ) : ITreeSqlRowSet {
            return TreeSqlRowSet(
                rowSetListener,
                columnsInfo,
                DmfSqlRowSetReader(sqlRowSet),
                rowReaderFactory,
                baseValueConverter,
                mappings
            )
        }
    }

    /**
     * The listener is told about the instance before any row is read; a reader error raised by
     * hasNext then propagates out of the constructor after rowSetCreated has already run.
     */
    init {
        rowSetListener.rowSetCreated(this)
        iterator = createIterator()
        hasNext = iterator!!.hasNext()
    }

    override fun isClosed(): Boolean {
        return isClosed
    }

    /**
     * Repeated calls do nothing; the flag is set only after the reader closes and the listener is
     * notified, so if either throws, the set still counts as open.
     */
    override fun close() {
        if (!isClosed) {
            dmfRowSetReader.close()
            rowSetListener.rowSetClosed(this)
            isClosed = true
        }
    }

    override fun isEmpty(): Boolean {
        return !hasNext
    }

    /**
     * A second call fails check with IllegalStateException.
     */
    override fun iterator(): Iterator<ITreeSqlRow> {
        check(!iteratorReturned)
        val result: Iterator<ITreeSqlRow> = iterator ?: createIterator()
        iteratorReturned = true
        return result
    }

    /**
     * The generator body runs lazily: nothing below executes until the first hasNext or next.
     */
    private fun createIterator(): Iterator<ITreeSqlRow> {
        val iteratorImpl = iterator<TreeSqlRow> {
            // Maps each column name to its position, e.g. columns id and name give id=0 and
            // name=1; with duplicate names toMap keeps the later index.
            val aliases = columnsInfo.asSequence().mapIndexed { i, ci ->
                ci.name to i
            }.toMap()
            val rowReader = rowReaderFactory.createReader(dmfRowSetReader.getReader(), mappings)
            while (true) {
                val next = try {
                    // Checked inside the loop so a set closed mid-iteration throws at the next
                    // fetch instead of reading on.
                    checkNotClosed()
                    dmfRowSetReader.next()
                } catch (e: SqlConnectionException) {
                    throw TreeSqlConnectionG5Exception(false, cause = e)
                } catch (e: SqlDuplicateKeyValueException) {
                    throw TreeSqlUniquenessViolationG5Exception(cause = e)
                } catch (e: SqlLockingException) {
                    throw TreeSqlLockG5Exception(cause = e)
                } catch (e: SqlComputingException) {
                    throw TreeSqlComputationG5Exception(cause = e)
                } catch (e: SqlOverflowException) {
                    throw TreeSqlOverflowG5Exception(cause = e)
                } catch (e: SqlInvalidTimeZoneException) {
                    throw TreeSqlInvalidTimeZoneG5Exception(cause = e)
                } catch (e: SqlQueryCancelledException) {
                    throw G5InterruptedException(e)
                } catch (e: SqlAssertionException) {
                    // assertionMessage must be non-null here, or the !! throws
                    // NullPointerException in place of the assertion error.
                    val exception = AssertionHandler.makeException(
                        e.assertionMessage!!,
                        e.isAssertMessageJson,
                        e
                    )
                    // Records the stack at this throw site rather than where AssertionHandler
                    // built the exception.
                    exception.fillInStackTrace()
                    throw exception
                } catch (e: SourceAssertionException) {
                    val exception = AssertionHandler.makeException(
                        e.assertionMessage!!,
                        e.isAssertMessageJson,
                        e
                    )
                    exception.fillInStackTrace()
                    throw exception
                } catch (e: SqlExecutionException) {
                    throw TreeSqlExecutionG5Exception(
                        recoverable = false,
                        message = IMessageList.messages.dbms_error(),
                        cause = e
                    )
                }
                // End of data ends the generator, after which hasNext returns false.
                if (!next) {
                    break
                }

                // Checked once per fetched row, so an interrupted thread stops before that row is
                // converted.
                G5InterruptedException.throwOnThreadInterrupted()

                // For each column index, the row reader extracts the raw value from the current
                // row and fromBase converts it before it is stored.
                val values = Array<Any>(columnsInfo.size) { baseValueConverter.fromBase(rowReader.readValue(dmfRowSetReader.getRow(), it)) }
                yield(TreeSqlRow(values, aliases))
            }
        }
        // Delegates to the generator but re-checks closed state on each next, so even a row
        // already fetched by hasNext is refused after close.
        return object : Iterator<ITreeSqlRow> by iteratorImpl {
            override fun hasNext() = iteratorImpl.hasNext()
            override fun next() = checkNotClosed().let { iteratorImpl.next() }
        }
    }

    /**
     * Unlike the DBMS error mapping, this failure is marked recoverable.
     */
    internal fun checkNotClosed() {
        if (isClosed) {
            throw TreeSqlExecutionG5Exception(
                recoverable = true,
                message = IMessageList.messages.row_set_is_closed()
            )
        }
    }

}
