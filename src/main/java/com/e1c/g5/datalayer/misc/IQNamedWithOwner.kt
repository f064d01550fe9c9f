/*
 * Lets an owned, named item match a search name by its full name or, when owners are equal, by its
 * own name.
 */
package com.e1c.g5.datalayer.misc

import com.e1c.g5rt.types.utils.IQNamed
import com.e1c.g5rt.types.utils.Name
import com.e1c.g5rt.types.utils.QNames
import com.e1c.g5rt.utils.common.Term

interface IQNamedWithOwner : IQNamed {
  val ownerName: QNames?
  val ownName: Term?

  fun nameFits(searchOwnerName: QNames?, searchName: Name): Boolean {
    if (qNames.name.hasValue(searchName.name))
      return true
    // The !! throws if owners match but ownName is null.
    if (searchOwnerName != null && ownerName == searchOwnerName && ownName!!.hasValue(searchName.name))
      return true
    return false
  }
}
