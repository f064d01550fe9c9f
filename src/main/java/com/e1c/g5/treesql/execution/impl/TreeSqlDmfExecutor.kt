package com.e1c.g5.treesql.execution.impl

import com._1c.dmf.sourceframework.SourceAssertionException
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
import com.e1c.g5.treesql.execution.TreeSqlConnectionG5Exception
import com.e1c.g5.treesql.execution.TreeSqlLockG5Exception
import com.e1c.g5.treesql.execution.TreeSqlUniquenessViolationG5Exception
import com.e1c.g5.treesql.lang.execution.AssertionHandler
import com.e1c.g5rt.exceptions.common.G5InterruptedException

/**
 * Translates SQL framework exceptions into G5 exceptions. Anything else propagates unchanged.
 * Being inline, the block may return from the caller.
 */
inline fun <TReturn> trySqlConnection(block: () -> TReturn): TReturn {
    try {
        return block()
    } catch (ex: SqlConnectionException) {
        throw TreeSqlConnectionG5Exception(false, cause = ex)
    } catch (ex: SqlDuplicateKeyValueException) {
        throw TreeSqlUniquenessViolationG5Exception(cause = ex)
    } catch (ex: SqlLockingException) {
        throw TreeSqlLockG5Exception(cause = ex)
    } catch (ex: SqlComputingException) {
        throw TreeSqlComputationG5Exception(cause = ex)
    } catch (ex: SqlOverflowException) {
        throw TreeSqlOverflowG5Exception(cause = ex)
    } catch (ex: SqlInvalidTimeZoneException) {
        throw TreeSqlInvalidTimeZoneG5Exception(cause = ex)
    } catch (ex: SqlQueryCancelledException) {
        // Cancellation surfaces as an interruption, not as a DBMS error.
        throw G5InterruptedException(ex)
    } catch (ex: SqlAssertionException) {
        // Fails with NullPointerException if the assertion carries no message. fillInStackTrace
        // re-records the trace so it starts at this handler.
        throw AssertionHandler.makeException(
            ex.assertionMessage!!,
            ex.isAssertMessageJson,
            ex
        ).also { it.fillInStackTrace() }
    } catch (ex: SourceAssertionException) {
        throw AssertionHandler.makeException(
            ex.assertionMessage!!,
            ex.isAssertMessageJson,
            ex
        ).also { it.fillInStackTrace() }
    } catch (ex: SqlExecutionException) {
        // Catch clauses are tried in order, so this general case must stay last to avoid shadowing
        // any of the types above that derive from it.
        throw TreeSqlExecutionG5Exception(false, IMessageList.messages.dbms_error(), ex)
    }
}
