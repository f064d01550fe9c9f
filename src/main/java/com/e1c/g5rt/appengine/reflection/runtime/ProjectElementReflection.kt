/*
 * Holds a project element's name, id, kind and qualified name exactly as given at construction and
 * pairs them with the reflection G5 type.
 */
package com.e1c.g5rt.appengine.reflection.runtime

import com.e1c.g5rt.appengine.core.reflection.common.ProjectElementKindG5Enum
import com.e1c.g5rt.appengine.core.reflection.common.ProjectElementReflectionG5Type
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.types.utils.QNames
import com.e1c.g5rt.types.vals.IG5TypeHolder
import com.e1c.g5rt.utils.common.Term
import java.util.UUID

class ProjectElementReflection(
	override val name: Term,
	override val id: UUID,
	override val kind: ProjectElementKindG5Enum,
	override val fullName: QNames)
	: ProjectElementBase(), IG5TypeHolder
{
	// Every instance reports the same shared type object, whatever its kind.
	override fun getG5Type(): IG5Type = ProjectElementReflectionG5Type
}
