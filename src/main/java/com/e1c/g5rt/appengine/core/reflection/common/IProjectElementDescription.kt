/*
 * Describes a project element by its name term, UUID, kind and qualified full name.
 */
package com.e1c.g5rt.appengine.core.reflection.common

import com.e1c.g5rt.types.utils.QNames
import com.e1c.g5rt.utils.common.Term
import java.util.UUID

interface IProjectElementDescription {

	val name: Term

	val id: UUID

	val kind: ProjectElementKindG5Enum

	val fullName: QNames
}
