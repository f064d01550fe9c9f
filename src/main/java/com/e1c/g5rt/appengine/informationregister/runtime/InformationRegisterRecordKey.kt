/*
 * Key of an information-register record. It stores field values in its layout at construction.
 * From those values it derives its type, entity type, key hash and main filter key.
 */
package com.e1c.g5rt.appengine.informationregister.runtime

import com.e1c.g5rt.appengine.core.entity.common.G5RecordKey
import com.e1c.g5rt.appengine.core.entity.common.IEntityType
import com.e1c.g5rt.appengine.core.entity.runtime.IValueDigestComputer
import com.e1c.g5rt.appengine.core.entity.runtime.NonObjectEntityUtil
import com.e1c.g5rt.appengine.informationregister.common.types.InformationRegisterMainFilterKey
import com.e1c.g5rt.appengine.informationregister.common.types.InformationRegisterRecordKeyG5ProjectType
import com.e1c.g5rt.bytes.ByteString
import com.e1c.g5rt.types.struct.layout.IStructureLayoutEx

class InformationRegisterRecordKey(
    layout: IStructureLayoutEx,
    private val mainFilterKeyLayout: IStructureLayoutEx,
    fieldValues: Array<Any>,
    private val digestComputer: IValueDigestComputer
) : G5RecordKey(layout) {

    /**
     * The values are stored only after the G5RecordKey constructor has run, because that
     * constructor receives just the layout.
     */
    init {
        init(fieldValues)
    }

    override fun getG5Type() = super.getG5Type() as InformationRegisterRecordKeyG5ProjectType

    override fun toString(): String {
        return "$g5Type" + layout.fields().joinToString(prefix = "(", postfix = ")") {
            getFieldValue(it).toString()
        }
    }

    override fun entityType(): IEntityType? {
        // The entity type is read from the type pack of this key's own type.
        return g5Type.typePack.entityType
    }

    override fun getKeyHash(): ByteString {
        // The hash is computed by NonObjectEntityUtil using the digest computer supplied at
        // construction.
        return NonObjectEntityUtil.getKeyHash(digestComputer, this)
    }

    val mainFilterKey: InformationRegisterMainFilterKey
        get() {
            // Builds a fresh key on each access by matching names in the main filter key layout
            // against this key's fields. An unmatched name throws NoSuchElementException, and a
            // null from tryCreate throws NullPointerException.
            return InformationRegisterMainFilterKey.tryCreate(
                layout = mainFilterKeyLayout,
                fieldResolver = {
                    val field = layout.fields().first { field -> field.names() == it }
                    getFieldValue(field.order())
                }
            )!!
        }

}
