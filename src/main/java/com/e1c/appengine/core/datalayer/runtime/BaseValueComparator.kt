/*
 * Compares values in database order, using a collator and the type mirror and database type
 * registries. Equality means compare returns zero, and hashing uses the same collator as
 * comparison. Because the class is request-scoped, each request scope gets its own instance and
 * collator.
 */
package com.e1c.appengine.core.datalayer.runtime

import com.e1c.g5.datalayer.mapping.IDbTypeRegistry
import com.e1c.g5.datalayer.misc.createDefaultCollator
import com.e1c.g5.datalayer.typemirrors.spi.ITypeMirrorRegistry
import com.e1c.g5.treesql.internal.lang.computation.compareToDbOrder
import com.e1c.g5.treesql.internal.lang.computation.hashCodeDbOrder
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope
import com.e1c.g5rt.types.IG5Type

import java.text.Collator

import javax.inject.Inject

@RequestScope
class BaseValueComparator @Inject constructor(
    private val typeMirrorRegistry: ITypeMirrorRegistry<IG5Type>,
    private val dbTypeRegistry: IDbTypeRegistry
) : IBaseValueComparator {

    /**
     * Created once per instance and shared by compare and hashCode, so ordering and hashing apply
     * the same collation rules.
     */
    private val collator: Collator = createDefaultCollator()

    /**
     * compareToDbOrder yields a nullable Int, and the !! turns a null result into a
     * NullPointerException instead of a return value.
     */
    override fun compare(first: Any?, second: Any?): Int = first.compareToDbOrder(
        collator,
        typeMirrorRegistry,
        dbTypeRegistry,
        false,
        second
    )!!

    /**
     * Equality comes from the ordering, so two values that the collator ranks equal are also
     * reported equal here.
     */
    override fun equals(first: Any?, second: Any?): Boolean = compare(first, second) == 0

    override fun hashCode(value: Any?): Int = value.hashCodeDbOrder(collator)
}
