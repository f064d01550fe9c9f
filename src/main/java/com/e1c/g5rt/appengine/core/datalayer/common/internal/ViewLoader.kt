/*
 * Turns one serialized view record into a ViewMetadata subtype. load reads the shared parts, then
 * up to four optional sections through the small data classes, and each class consumes the reader
 * in its own fixed order. Which sections exist, together with the empty flag, picks the concrete
 * class in the priority inner, table, virtual, empty. Empty or reference shapes that match no
 * class raise an error. The version only changes the owner field name of inner views.
 */
package com.e1c.g5rt.appengine.core.datalayer.common.internal

import com.e1c.g5.datalayer.misc.metadata.MetadataLoader
import com.e1c.g5.datalayer.misc.metadata.MetadataReader
import com.e1c.g5.datalayer.views.InnerViewConstants
import com.e1c.g5rt.appengine.core.datalayer.common.internal.support.FieldLoader
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.EmptyNonObjectViewMetadata
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.EmptyObjectViewMetadata
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.InnerViewMetadata
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.NonObjectTableViewMetadata
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.ObjectTableViewMetadata
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.TableViewMetadata
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.TempTableViewMetadata
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.ViewMetadata
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.virtual.VirtualObjectViewMetadata
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.virtual.VirtualReferenceViewMetadata
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.virtual.VirtualViewMetadata
import com.e1c.g5rt.utils.common.Term

object ViewLoader : MetadataLoader<ViewMetadata, ViewMdVersion>(ViewMdVersion::class.java) {

    /**
     * Owner field name used by inner views written in the INIT format version.
     */
    val OLD_OWNER_FIELD_NAME = Term.term("Container", "Контейнер")

    override fun MetadataReader.load(version: ViewMdVersion): ViewMetadata {
        // Every get call consumes the next value from the reader, so these reads must stay in this
        // order to match the stored layout.
        val fields = getList { FieldLoader.loadFromIterable(getIterableAsIs()) }

        val qNames = getQNames()
        val visibilityScope = getVisibilityScope()
        val isEmpty = getBoolean()
        val keyFields = getList { getString() }

        // The optional sections are read in this order, and each one is null when the record does
        // not hold it.
        val tableViewData = getConditional { TableViewData(this) }
        val referenceViewData = getConditional { ObjectViewData(this) }
        val virtualData = getConditional { VirtualViewData(this) }
        val innerData = getConditional { InnerViewData(this) }

        // For example, an inner view stored in INIT format gets the English form of
        // OLD_OWNER_FIELD_NAME, and a later version gets InnerViewConstants.OWNER_FIELD_NAME.
        // Views that are not inner get null.
        val innerFieldName = if (innerData != null) {
            if (version == ViewMdVersion.INIT) OLD_OWNER_FIELD_NAME.en() else InnerViewConstants.OWNER_FIELD_NAME.en()
        } else {
            null
        }

        // Branch order decides the type when several sections are present: an inner section wins
        // over all others, and a table section wins over a virtual one or the empty flag.
        return when {
            innerData != null -> {
                InnerViewMetadata(
                    innerData.ownerName,
                    innerData.ownName,
                    qNames,
                    visibilityScope,
                    fields,
                    keyFields,
                    innerData.indices,
                    innerData.kind,
                    innerFieldName!!
                )
            }
            // The presentation field separates object views from plain reference views. The object
            // variant takes sort rules, and the other takes key fields instead.
            tableViewData != null && referenceViewData != null -> {
                // Reference view backed by a table
                if (referenceViewData.presentationFieldName != null) {
                    ObjectTableViewMetadata(
                        qNames,
                        visibilityScope,
                        fields,
                        tableViewData.indices,
                        referenceViewData.referenceFieldName,
                        referenceViewData.presentationFieldName,
                        referenceViewData.sortFields
                    )
                } else {
                    NonObjectTableViewMetadata(
                        qNames,
                        visibilityScope,
                        fields,
                        keyFields,
                        referenceViewData.referenceFieldName,
                        tableViewData.indices
                    )
                }
            }
            // A table without a reference section becomes a temporary-table view when a temp
            // section was stored, and otherwise a plain table view with its indices.
            tableViewData != null -> {
                val tempTable = tableViewData.tempTableData
                if (tempTable != null) {
                    TempTableViewMetadata(
                        qNames,
                        tempTable.ownerName,
                        tempTable.ownName,
                        visibilityScope,
                        fields
                    )
                } else {
                    TableViewMetadata(qNames, visibilityScope, fields, keyFields, tableViewData.indices)
                }
            }
            // Virtual views carry their parameters. A reference section adds the reference field
            // and either a presentation field and sort rules, or key fields and the weak-key flag.
            virtualData != null -> {
                if (referenceViewData != null) {
                    if (referenceViewData.presentationFieldName != null) {
                        VirtualObjectViewMetadata(
                            qNames,
                            visibilityScope,
                            fields,
                            referenceViewData.referenceFieldName,
                            referenceViewData.presentationFieldName,
                            referenceViewData.sortFields,
                            virtualData.parameters
                        )
                    } else {
                        VirtualReferenceViewMetadata(
                            qNames,
                            visibilityScope,
                            fields,
                            keyFields,
                            referenceViewData.referenceFieldName,
                            virtualData.parameters,
                            referenceViewData.isWeakKeyView
                        )
                    }
                } else {
                    VirtualViewMetadata(qNames, visibilityScope, fields, keyFields, virtualData.parameters)
                }
            }
            // Empty views are accepted only as object views with a presentation field, or as views
            // with no reference section.
            isEmpty && referenceViewData != null && referenceViewData.presentationFieldName != null -> {
                EmptyObjectViewMetadata(
                    qNames,
                    visibilityScope,
                    fields,
                    referenceViewData.referenceFieldName,
                    referenceViewData.presentationFieldName,
                    referenceViewData.sortFields
                )
            }
            isEmpty && referenceViewData == null -> {
                EmptyNonObjectViewMetadata(
                    qNames,
                    visibilityScope,
                    fields,
                    keyFields
                )
            }

            // For example, isEmpty true with a reference section that lacks a presentation field
            // matches neither branch above and ends here.
            isEmpty -> {
                error("Unknown empty view encountered $qNames")
            }
            // A non-empty reference section without a table or virtual section has no matching
            // view class.
            referenceViewData != null -> {
                error("Unknown reference view encountered $qNames")
            }
            else -> {
                // With no section present and the view not empty, the result is a plain table view
                // with no indices.
                TableViewMetadata(
                    qNames,
                    visibilityScope,
                    fields,
                    keyFields,
                    emptyList()
                )
            }
        }
    }
}
