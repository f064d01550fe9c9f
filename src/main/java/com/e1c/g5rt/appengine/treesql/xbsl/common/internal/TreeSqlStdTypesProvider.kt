/*
 * Registers the tree SQL runtime types with the standard type catalogue. A single provider object
 * returns a container listing query, query result, parameter, data source, transaction,
 * transaction-related exception, database utility and data type qualifier types.
 * ProcessTreeSqlXbslCommonServices places that object into the process-scoped set of provider
 * parts, and the compatibility mode passed in does not change the list.
 */
package com.e1c.g5rt.appengine.treesql.xbsl.common.internal

import com.e1c.g5.datalayer.misc.ActionNotAllowedInTransactionExceptionG5Type
import com.e1c.g5.datalayer.misc.IllegalTransactionStateExceptionG5Type
import com.e1c.g5.datalayer.misc.NoActiveTransactionExceptionG5Type
import com.e1c.g5.datalayer.misc.QueryExceptionG5Type
import com.e1c.g5rt.appengine.core.mdd.common.environments.IServerEnvironmentType
import com.e1c.g5rt.appengine.core.mdd.common.spi.IStdTypesProviderPart
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypesByEnvironmentContainer
import com.e1c.g5rt.appengine.core.mdd.common.types.TypesByEnvironmentContainer
import com.e1c.g5rt.appengine.treesql.xbsl.common.types.BytesQualifierG5Type
import com.e1c.g5rt.appengine.treesql.xbsl.common.types.CustomQueryG5Type
import com.e1c.g5rt.appengine.treesql.xbsl.common.types.CustomQueryResultRowG5Type
import com.e1c.g5rt.appengine.treesql.xbsl.common.types.DataTypeQualifierG5Type
import com.e1c.g5rt.appengine.treesql.xbsl.common.types.DatabaseDataTypeG5Type
import com.e1c.g5rt.appengine.treesql.xbsl.common.types.DatabaseUtilsG5Type
import com.e1c.g5rt.appengine.treesql.xbsl.common.types.NumberQualifierG5Type
import com.e1c.g5rt.appengine.treesql.xbsl.common.types.QueryDataSourceDescriptionG5Type
import com.e1c.g5rt.appengine.treesql.xbsl.common.types.QueryG5Type
import com.e1c.g5rt.appengine.treesql.xbsl.common.types.QueryParameterTypeG5Type
import com.e1c.g5rt.appengine.treesql.xbsl.common.types.QueryResultColumnDescriptionG5Type
import com.e1c.g5rt.appengine.treesql.xbsl.common.types.QueryResultG5Type
import com.e1c.g5rt.appengine.treesql.xbsl.common.types.QueryWithoutSelectG5Type
import com.e1c.g5rt.appengine.treesql.xbsl.common.types.StringQualifierG5Type
import com.e1c.g5rt.appengine.treesql.xbsl.common.types.TempTablesVisibilityScopeG5Type
import com.e1c.g5rt.appengine.treesql.xbsl.common.types.TransactionG5Type
import com.e1c.g5rt.appengine.treesql.xbsl.common.types.TransactionsG5Type
import com.e1c.g5rt.appengine.treesql.xbsl.common.types.TypedQueryG5Type
import com.e1c.g5rt.utils.common.G5CompatibilityMode

/**
 * Holds no state, so the same instance is returned each time the module provides it.
 */
object TreeSqlStdTypesProvider : IStdTypesProviderPart {

    /**
     * The cmptMode argument is not read, so every compatibility mode yields the same types; each
     * call runs the same builder chain again.
     */
    override fun getTypes(cmptMode: G5CompatibilityMode): ITypesByEnvironmentContainer {
        // Every type here is added under IServerEnvironmentType alone, so this container holds
        // none of them for any other environment type. The exception types come from the datalayer
        // misc package, while the rest come from the tree SQL types package.
        return TypesByEnvironmentContainer.newTypesByEnvironmentContainer()
            .addTypes(
                IServerEnvironmentType::class.java,
                ActionNotAllowedInTransactionExceptionG5Type,
                CustomQueryResultRowG5Type,
                CustomQueryG5Type,
                QueryDataSourceDescriptionG5Type,
                DatabaseDataTypeG5Type,
                IllegalTransactionStateExceptionG5Type,
                NoActiveTransactionExceptionG5Type,
                QueryExceptionG5Type,
                QueryParameterTypeG5Type,
                QueryResultColumnDescriptionG5Type,
                QueryResultG5Type,
                QueryG5Type,
                QueryWithoutSelectG5Type,
                TempTablesVisibilityScopeG5Type,
                TransactionG5Type,
                TransactionsG5Type,
                TypedQueryG5Type,

                //Global utils
                DatabaseUtilsG5Type,

                // Types
                DataTypeQualifierG5Type,
                StringQualifierG5Type,
                NumberQualifierG5Type,
                BytesQualifierG5Type
            )
    }
}
