/*
 * Lists the kinds a view metadata object reports through kind.
 */
package com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md

enum class ViewMetadataKind {
	TABLE,
	VIRTUAL,
	EMPTY
}
