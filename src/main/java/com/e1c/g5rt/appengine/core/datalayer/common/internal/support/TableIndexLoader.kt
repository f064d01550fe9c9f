/*
 * Rebuilds TableIndexData from stored metadata, choosing the name layout by format version. After
 * the name come the key field names as one nested collection. Additional field names follow as a
 * second collection only from VER3 on, and then the boolean flag. Pre-VER1 data also carries one
 * trailing string, which is read and discarded. Each nested collection is walked with its own
 * reader until it has no more entries.
 */
package com.e1c.g5rt.appengine.core.datalayer.common.internal.support

import com.e1c.g5.datalayer.misc.metadata.MetadataLoader
import com.e1c.g5.datalayer.misc.metadata.MetadataReader
import com.e1c.g5.datalayer.views.impl.TableIndexData
import com.e1c.g5rt.utils.common.Term
import java.util.concurrent.atomic.AtomicInteger

object TableIndexLoader : MetadataLoader<TableIndexData, TableIndexMdVersion>(TableIndexMdVersion::class.java) {

    /**
     * One counter is shared by every load in the process, so generated names keep rising across
     * tables: the first pre-VER1 index read gets IDX1, the next IDX2.
     */
    private val counter = AtomicInteger(0)

    override fun MetadataReader.load(version: TableIndexMdVersion): TableIndexData {

        /**
         * для обратной совместимости
         */
        val nameTerm = when {
            // Enum comparison follows declaration order. INIT data has no name and gets a
            // generated one, VER1 data holds two strings passed to Term.term, and VER2 and later
            // hold a single term.
            version < TableIndexMdVersion.VER1 -> {
                val idxName = "IDX${counter.incrementAndGet()}"
                Term.term(idxName)
            }
            version < TableIndexMdVersion.VER2 -> {
                val name = this.string
                val nameRu = this.string
                Term.term(name, nameRu)
            }
            else -> {
                this.getTerm()
            }
        }

        val fieldNames =
            this.iterableAsIs.let { collection ->
                MetadataReader(collection.iterator()).let { collectionLoader ->
                    mutableListOf<String>().apply {
                        while (collectionLoader.hasNext()) {
                            add(collectionLoader.string)
                        }
                    }
                }
            }

        // Data older than VER3 has no second collection, so nothing is read here and the list
        // stays empty.
        val additionalFieldsName = if (version >= TableIndexMdVersion.VER3) {
            this.iterableAsIs.let { collection ->
                MetadataReader(collection.iterator()).let { collectionLoader ->
                    mutableListOf<String>().apply {
                        while (collectionLoader.hasNext()) {
                            add(collectionLoader.string)
                        }
                    }
                }
            }
        } else {
            listOf()
        }

        val isPrimary = this.boolean

        /**
         * Если версия меньше VER1, пропускаем дополнительно сохранённую строку
         */
        if (version < TableIndexMdVersion.VER1) {
            this.string
        }

        return TableIndexData(nameTerm, fieldNames, additionalFieldsName, isPrimary)
    }
}
