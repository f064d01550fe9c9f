/*
 * Builds the table-view metadata for a resource access control view, taking the view name and all
 * three column names from the supplied ResourceAccessControlViewNames. The view is a non-object
 * view with one key column for the resource and two further columns for the keys hash and the keys
 * type.
 */
package com.e1c.g5rt.appengine.accesscontrol.designtime

import com.e1c.g5rt.appengine.accesscontrol.common.ResourceAccessControlViewNames
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction.ViewsMd.bytes
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction.ViewsMd.field
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction.ViewsMd.fields
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction.ViewsMd.keyFields
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction.ViewsMd.name
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction.ViewsMd.nonObjectView
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction.ViewsMd.string
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.TableViewMetadata
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType
import com.e1c.g5rt.types.utils.VisibilityScope

import kotlin.jvm.JvmStatic

object ResourceAccessControlRtMetadataHelper {

    /**
     * Length bound for the resource key column, the only column given a nonzero size.
     */
    private const val RESOURCE_MAX_LENGTH = 32

    /**
     * Lets Java callers invoke this as a static method on the class.
     */
    @JvmStatic
    fun buildAccessControlView(
        type: IG5ProjectType?,
        viewNames: ResourceAccessControlViewNames,
        visibilityScope: VisibilityScope?): TableViewMetadata {
        // The project type is passed to getViewNames as given, even when it is null.
        val viewNameStr = viewNames.getViewNames(type)

        // A null visibilityScope makes the !! throw NullPointerException before any view is built.
        return nonObjectView(
            viewNameStr, visibilityScope!!,
            keyFields(
                field(name(viewNames.resourceColumnName), bytes(RESOURCE_MAX_LENGTH)),
            ),
            fields(
                field(name(viewNames.keysHashColumnName), bytes(0)),
                field(name(viewNames.keysTypeColumnName), string(0))
            )
        )
    }
}
