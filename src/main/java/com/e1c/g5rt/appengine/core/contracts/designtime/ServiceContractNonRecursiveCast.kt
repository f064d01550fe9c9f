/*
 * Casts a type to ServiceContractG5ProjectType; null or any other type throws rather than
 * producing a null result.
 */
package com.e1c.g5rt.appengine.core.contracts.designtime

import com.e1c.g5rt.appengine.core.contracts.common.types.ServiceContractG5ProjectType
import com.e1c.g5rt.types.IG5Type

internal object ServiceContractNonRecursiveCast : (IG5Type?) -> IG5Type {
    override fun invoke(it: IG5Type?): IG5Type {
        return it as ServiceContractG5ProjectType
    }
}
