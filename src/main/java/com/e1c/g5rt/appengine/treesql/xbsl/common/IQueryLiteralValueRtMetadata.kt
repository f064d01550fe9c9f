/*
 * Describes a query literal as runtime metadata: its source text, an optional working text, owning
 * module, visibility scope, parameter list, optional row type and row constructor, a flag for
 * checking types on call, and a list of integer argument places. As a value it compares by
 * identity, and every instance reports the type set built from CustomQueryG5Type.
 */
package com.e1c.g5rt.appengine.treesql.xbsl.common

import com.e1c.annotations.Nullable
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata
import com.e1c.g5rt.appengine.treesql.xbsl.common.types.CustomQueryG5Type
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.types.utils.QNames
import com.e1c.g5rt.types.utils.VisibilityScope

@RtMetadata("Value.Query")
interface IQueryLiteralValueRtMetadata : IValueRtMetadata, IRtMetadata {

    @RtMetadataField
    fun originalText(): String

    @RtMetadataField
    @Nullable
    fun workText(): String?

    @RtMetadataField
    fun moduleName(): QNames

    @RtMetadataField
    fun visibilityScope(): VisibilityScope

    @RtMetadataField
    fun parameters(): MdList<IParameterInfoRtMetadata>

    @RtMetadataField
    @Nullable
    fun rowType(): IG5Type?

    @RtMetadataField
    @Nullable
    fun rowConstructor(): String?

    @RtMetadataField
    fun needValidateTypesOnCall(): Boolean

    @RtMetadataField
    fun argumentPlaces(): MdList<Int>

    /**
     * The identity hash pairs with the reference check in isValueEquals, so hash and equality stay
     * consistent.
     */
    override fun valueHashCode(): Int {
        return System.identityHashCode(this)
    }

    /**
     * Reference equality means two instances with identical fields are still different values.
     */
    override fun isValueEquals(other: IValueRtMetadata): Boolean {
        return this === other
    }

    override fun getValueType(): Set<IG5Type> {
        return CustomQueryG5Type.asTypeSet()
    }

    @RtMetadata("QryLtlPrmInfo")
    interface IParameterInfoRtMetadata : IRtMetadata {

        @RtMetadataField
        @Nullable
        fun name(): String?

        @get: RtMetadataField
        val isSource: Boolean
    }
}
