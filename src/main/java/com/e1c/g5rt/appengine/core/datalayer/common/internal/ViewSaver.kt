/*
 * Writes a ViewMetadata into a flat, ordered metadata sequence, with ViewMdVersion given to the
 * MetadataSaver base. The common part comes first: the field list, qualified names, scope, an
 * empty-view flag and the key field names. Four optional sections follow in fixed order: table,
 * reference, virtual and inner. Each opens with a boolean saying whether its payload follows, so a
 * reader must consume the same flags in the same order. Nested collections are written into a
 * separate MetadataWriter and appended as a single element from its container.
 */
package com.e1c.g5rt.appengine.core.datalayer.common.internal

import com.e1c.g5.datalayer.misc.metadata.MetadataSaver
import com.e1c.g5.datalayer.misc.metadata.MetadataWriter
import com.e1c.g5rt.appengine.core.datalayer.common.internal.support.FieldSaver
import com.e1c.g5rt.appengine.core.datalayer.common.internal.support.TableIndexSaver
import com.e1c.g5rt.appengine.core.datalayer.common.internal.support.VirtualViewParameterSaver
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.IEmptyViewMetadata
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.IObjectViewMetadata
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.IReferenceViewMetadata
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.InnerViewMetadata
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.TableViewMetadata
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.TempTableViewMetadata
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.ViewMetadata
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.virtual.IVirtualViewMetadata

internal object ViewSaver : MetadataSaver<ViewMetadata, ViewMdVersion>(ViewMdVersion::class.java) {

    /**
     * A section that does not apply writes exactly one false. A plain view with none of the
     * subtypes therefore ends with four false values after the key field names.
     */
    override fun MetadataWriter.save(data: ViewMetadata) {
        MetadataWriter().also { nestedWriter ->
            data.fields.forEach {
                // Each field is saved as its own nested sequence inside the list, so the
                // boundaries between fields are kept.
                nestedWriter.putAnyAsIs(FieldSaver.saveToIterable(it))
            }
        }.also {
            putIterableAsIs(it.container)
        }
        put(data.qNames)
        put(data.scope)
        // Only a marker for IEmptyViewMetadata implementations; no other empty-view data is
        // written.
        put(data is IEmptyViewMetadata)
        MetadataWriter().also { nestedWriter ->
            data.keyFields.forEach {
                // Key fields are stored by English name only, not as full field records.
                nestedWriter.put(it.nameTerm.en())
            }
        }.also {
            putIterableAsIs(it.container)
        }
        // Table view
        if (data is TableViewMetadata) {
            // The temp-table flag is nested inside the table section. A non-temp table writes
            // true, its index list, then false.
            put(true)
            MetadataWriter().also { nestedWriter ->
                data.indices.forEach {
                    nestedWriter.putAnyAsIs(TableIndexSaver.saveToIterable(it))
                }
            }.also {
                putIterableAsIs(it.container)
            }
            // Temp table view
            if (data is TempTableViewMetadata) {
                put(true)
                val ownName = data.ownName
                // A temp table with an own name writes true, the own name, then the owner name.
                // The !! requires ownerName to be set whenever ownName is, and throws
                // NullPointerException otherwise.
                if (ownName != null) {
                    put(true)
                    put(ownName)
                    put(data.ownerName!!)
                } else {
                    put(false)
                }
            } else {
                put(false)
            }
        } else {
            put(false)
        }

        // Reference view
        if (data is IReferenceViewMetadata) {
            put(true)
            // The reference field is identified by its English name.
            put(data.referenceField.nameTerm.en())
            put(data.isWeakKeyView)
            // IObjectViewMetadata is tested twice and writes two separate flags. An object view
            // writes true, the presentation name, true, then the sort list; a reference-only view
            // writes false, false.
            if (data is IObjectViewMetadata) {
                put(true)
                put(data.presentationFieldName)
            } else {
                put(false)
            }
            if (data is IObjectViewMetadata) {
                put(true)
                MetadataWriter().also { nestedWriter ->
                    data.sortFields.forEach {
                        // Each sort entry takes two consecutive elements, field then direction
                        // ordinal. Reordering the direction enum constants would change the
                        // meaning of stored data.
                        nestedWriter.put(it.field)
                        nestedWriter.put(it.direction.ordinal)
                    }
                }.also {
                    putIterableAsIs(it.container)
                }
            } else {
                put(false)
            }
        } else {
            put(false)
        }

        // Virtual view
        if (data is IVirtualViewMetadata) {
            put(true)
            MetadataWriter().also { nestedWriter ->
                data.parameters.forEach {
                    nestedWriter.putAnyAsIs(VirtualViewParameterSaver.saveToIterable(it))
                }
            }.also {
                putIterableAsIs(it.container)
            }
        } else {
            put(false)
        }
        // Inner view
        if (data is InnerViewMetadata) {
            // An inner view writes the owner name, own name, its index list, then the kind
            // ordinal.
            put(true)
            put(data.ownerName)
            put(data.ownName)
            MetadataWriter().also { nestedWriter ->
                data.indices.forEach {
                    nestedWriter.putAnyAsIs(TableIndexSaver.saveToIterable(it))
                }
            }.also {
                putIterableAsIs(it.container)
            }
            // Kind is stored by ordinal, so the order of its enum constants is part of the format.
            put(data.kind.ordinal)
        } else {
            put(false)
        }
    }

}
