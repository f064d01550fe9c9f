/*
 * Describes, as a closed set of cases, what type information a query can use. An execution context
 * carries a type-info view name and a system temp table view provider, and is either declared or
 * complete. Verification and Unavailable are data-free singletons, so a when over all cases can be
 * exhaustive.
 */
package com.e1c.g5.treesql

import com.e1c.g5.datalayer.mapping.ITransientDbTypeRegistry
import com.e1c.g5.treesql.internal.lang.transformation.SystemTempTableViewProvider
import com.e1c.g5rt.types.utils.QName

sealed class TypeInfoContext {

    sealed class Execution(val typeInfoViewName: QName, val systemTempTableViewProvider: SystemTempTableViewProvider): TypeInfoContext() {
        class Declared(typeInfoViewName: QName, systemTempTableViewProvider: SystemTempTableViewProvider):
            Execution(typeInfoViewName, systemTempTableViewProvider)
        class Complete(typeInfoViewName: QName, systemTempTableViewProvider: SystemTempTableViewProvider, val transientTypeNumberRegistry: ITransientDbTypeRegistry?):
            Execution(typeInfoViewName, systemTempTableViewProvider) {
            /**
             * Returns false when the registry or its getAllTypes result is null, or empty; true
             * only for at least one type.
             */
            fun transientTypesArePresent(): Boolean = transientTypeNumberRegistry?.getAllTypes()?.isNotEmpty() ?: false
        }
    }

    object Verification: TypeInfoContext()

    object Unavailable: TypeInfoContext()
}
