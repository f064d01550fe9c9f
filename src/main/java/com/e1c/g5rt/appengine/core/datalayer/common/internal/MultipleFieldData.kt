/*
 * Result of LegacyFieldLoader for a field that holds multiple items: its name and item type
 * domain.
 */
package com.e1c.g5rt.appengine.core.datalayer.common.internal

import com.e1c.g5.datalayer.types.TypeDomain
import com.e1c.g5rt.utils.common.Term

internal class MultipleFieldData(
    val nameTerm: Term,
    val itemTypeDomain: TypeDomain,
)
