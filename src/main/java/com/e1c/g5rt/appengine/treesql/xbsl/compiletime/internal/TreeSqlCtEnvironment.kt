/*
 * Maps each tree-SQL runtime type (queries, results, transactions, qualifiers and helpers) to the
 * compile-time meta object that describes it to the compiler. The part holds no state.
 * TreeSqlCtEnvironmentFactory hands out this same object for server environments, and every lookup
 * goes through a single when over the type.
 */
package com.e1c.g5rt.appengine.treesql.xbsl.compiletime.internal

import com.e1c.g5.datalayer.misc.QueryExceptionG5Type
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPart
import com.e1c.g5rt.appengine.treesql.xbsl.common.types.BytesQualifierG5Type
import com.e1c.g5rt.appengine.treesql.xbsl.common.types.CustomQueryG5Type
import com.e1c.g5rt.appengine.treesql.xbsl.common.types.CustomQueryResultRowG5Type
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
import com.e1c.g5rt.appengine.treesql.xbsl.compiletime.metaobjects.BytesQualifierCtMetaObject
import com.e1c.g5rt.appengine.treesql.xbsl.compiletime.metaobjects.CustomQueryCtMetaObject
import com.e1c.g5rt.appengine.treesql.xbsl.compiletime.metaobjects.CustomQueryResultRowCtMetaObject
import com.e1c.g5rt.appengine.treesql.xbsl.compiletime.metaobjects.DatabaseDataTypeCtMetaObject
import com.e1c.g5rt.appengine.treesql.xbsl.compiletime.metaobjects.DatabaseUtilsCtMetaObject
import com.e1c.g5rt.appengine.treesql.xbsl.compiletime.metaobjects.NumberQualifierCtMetaObject
import com.e1c.g5rt.appengine.treesql.xbsl.compiletime.metaobjects.QueryCtMetaObject
import com.e1c.g5rt.appengine.treesql.xbsl.compiletime.metaobjects.QueryDataSourceDescriptionCtMetaObject
import com.e1c.g5rt.appengine.treesql.xbsl.compiletime.metaobjects.QueryExceptionCtMetaObject
import com.e1c.g5rt.appengine.treesql.xbsl.compiletime.metaobjects.QueryParameterTypeCtMetaObject
import com.e1c.g5rt.appengine.treesql.xbsl.compiletime.metaobjects.QueryResultColumnDescriptionCtMetaObject
import com.e1c.g5rt.appengine.treesql.xbsl.compiletime.metaobjects.QueryResultCtMetaObject
import com.e1c.g5rt.appengine.treesql.xbsl.compiletime.metaobjects.QueryWithoutSelectCtMetaObject
import com.e1c.g5rt.appengine.treesql.xbsl.compiletime.metaobjects.StringQualifierCtMetaObject
import com.e1c.g5rt.appengine.treesql.xbsl.compiletime.metaobjects.TempTablesVisibilityScopeCtMetaObject
import com.e1c.g5rt.appengine.treesql.xbsl.compiletime.metaobjects.TransactionCtMetaObject
import com.e1c.g5rt.appengine.treesql.xbsl.compiletime.metaobjects.TransactionsCtMetaObject
import com.e1c.g5rt.appengine.treesql.xbsl.compiletime.metaobjects.TypedQueryCtMetaObject
import com.e1c.g5rt.types.G5TypeSpec
import com.e1c.g5rt.xbsl.api.ICompileEnvironment
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject

/**
 * As a Kotlin object, one stateless instance serves every environment that receives it.
 */
internal object TreeSqlCtEnvironment : ICtEnvironmentPart {
    /**
     * Returns the meta object for one of the eighteen listed types, or null for any other spec,
     * including other entity types; the env argument does not influence which branch is chosen.
     */
    override fun getMetaObjectWithoutModuleMethods(
        type: G5TypeSpec,
        env: ICompileEnvironment,
    ): ICompileTimeMetaObject? {
        // Each branch compares the given spec to a type object by equality, so only a spec equal
        // to that object matches; for example, passing QueryG5Type yields
        // QueryCtMetaObject.INSTANCE.
        return when (type) {
            // The result-row meta object is referenced as an object itself rather than through
            // INSTANCE.
            CustomQueryResultRowG5Type -> CustomQueryResultRowCtMetaObject
            CustomQueryG5Type -> CustomQueryCtMetaObject.INSTANCE
            QueryDataSourceDescriptionG5Type -> QueryDataSourceDescriptionCtMetaObject.INSTANCE
            DatabaseDataTypeG5Type -> DatabaseDataTypeCtMetaObject.INSTANCE
            QueryG5Type -> QueryCtMetaObject.INSTANCE
            // This exception type comes from the data-layer package rather than the tree-SQL types
            // package, yet it is mapped here alongside the query types.
            QueryExceptionG5Type -> QueryExceptionCtMetaObject.INSTANCE
            QueryParameterTypeG5Type -> QueryParameterTypeCtMetaObject.INSTANCE
            QueryResultColumnDescriptionG5Type -> QueryResultColumnDescriptionCtMetaObject.INSTANCE
            QueryResultG5Type -> QueryResultCtMetaObject.INSTANCE
            QueryWithoutSelectG5Type -> QueryWithoutSelectCtMetaObject.INSTANCE
            TempTablesVisibilityScopeG5Type -> TempTablesVisibilityScopeCtMetaObject.INSTANCE
            TransactionG5Type -> TransactionCtMetaObject.INSTANCE
            TransactionsG5Type -> TransactionsCtMetaObject.INSTANCE
            TypedQueryG5Type -> TypedQueryCtMetaObject.INSTANCE
            DatabaseUtilsG5Type -> DatabaseUtilsCtMetaObject.INSTANCE
            // The three qualifier types for strings, numbers and bytes each get their own meta
            // object.
            StringQualifierG5Type -> StringQualifierCtMetaObject.INSTANCE
            NumberQualifierG5Type -> NumberQualifierCtMetaObject.INSTANCE
            BytesQualifierG5Type -> BytesQualifierCtMetaObject.INSTANCE
            else -> null
        }
    }
}
