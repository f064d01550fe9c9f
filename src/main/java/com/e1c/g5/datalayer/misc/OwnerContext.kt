/*
 * Pairs an owner's bilingual qualified name with a visibility scope.
 */
package com.e1c.g5.datalayer.misc

import com.e1c.g5rt.types.utils.QNames
import com.e1c.g5rt.types.utils.VisibilityScope

data class OwnerContext(val ownerName: QNames, val scope: VisibilityScope)
