/*
 * Describes at compile time the object of an exchange plan node. It reuses the common object
 * entity item meta object and adds data exchange methods. When built for the server environment,
 * it registers an unload procedure that takes an XML writer and an upload function that takes an
 * XML reader. In other environments neither method exists. Both methods use the same data type
 * set, built by ExchangePlanManagerCtMetaObject from the plan's content types. So the data
 * accepted by unload and the value returned by upload share one type.
 */
package com.e1c.g5rt.appengine.exchangeplan.xbsl.compiletime.metaobjects

import com.e1c.g5rt.appengine.core.entity.xbsl.compiletime.metaobjects.ObjectEntityItemCtMetaObject
import com.e1c.g5rt.appengine.exchangeplan.common.ExchangePlanConstants
import com.e1c.g5rt.appengine.exchangeplan.common.scripting.ExchangePlanLanguageModel
import com.e1c.g5rt.appengine.exchangeplan.common.types.ExchangePlanContentTypes
import com.e1c.g5rt.appengine.exchangeplan.common.types.ExchangePlanNodeG5ProjectType
import com.e1c.g5rt.appengine.exchangeplan.xbsl.compiletime.metaobjects.std.ExchangePlanObjectCtMetaObject
import com.e1c.g5rt.appliedobjects.xml.common.XmlReaderG5Type
import com.e1c.g5rt.appliedobjects.xml.common.XmlWriterG5Type
import com.e1c.g5rt.types.struct.layout.IStructureLayout
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaFunction
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaProcedure
import com.e1c.g5rt.xbsl.utils.compiletime.BslMetaParameter

/**
 * Мета объект узла плана обмена.
 */
class ExchangePlanNodeCtMetaObject(
    nodeType: ExchangePlanNodeG5ProjectType,
    contentTypes: ExchangePlanContentTypes,
    layout: IStructureLayout,
    model: ExchangePlanLanguageModel,
    isServerEnv: Boolean
) : ObjectEntityItemCtMetaObject(
    nodeType,
    layout,
    model,
    isServerEnv
) {

    init {
        // The data exchange methods are server-only, so client-side code compiled against this
        // type cannot see them.
        if (isServerEnv) {
            addMethod(createUnloadDataMethod(nodeType, contentTypes))
            addMethod(createUploadDataMethod(nodeType, contentTypes))
        }
    }

    /**
     * The reference and version stamp properties come from the standard exchange plan object meta
     * object. This keeps the node object's inherited members identical to those of that standard
     * type.
     */
    override fun getBaseReferenceProperty(): ITypeCtMetaProperty = ExchangePlanObjectCtMetaObject.REFERENCE_PROP

    override fun getBaseVersionStampProperty(): ITypeCtMetaProperty = ExchangePlanObjectCtMetaObject.VERSIONSTAMP_PROP

    companion object {
        /**
         * Declared as a procedure, so it has no return value. The content writer parameter comes
         * first and the data parameter second, and call sites must match that order.
         */
        fun createUnloadDataMethod(
            nodeType: ExchangePlanNodeG5ProjectType,
            contentTypes: ExchangePlanContentTypes
        ): BslCtMetaProcedure {
            return BslCtMetaProcedure(
                nodeType,
                ExchangePlanConstants.Methods.UNLOAD_DATA_NAME,
                listOf(
                    BslMetaParameter.param(
                        ExchangePlanConstants.Params.CONTENT_WRITER_PARAM_NAME,
                        XmlWriterG5Type.INSTANCE.asTypeSet()
                    ),
                    BslMetaParameter.param(
                        ExchangePlanConstants.Params.DATA_PARAM_NAME,
                        ExchangePlanManagerCtMetaObject.createDataWithObjectDeletionTypeSet(contentTypes)
                    )
                )
            )
        }

        /**
         * Mirrors the unload procedure: it reads with an XML reader and returns data of the same
         * content-derived type set that unload accepts.
         */
        fun createUploadDataMethod(
            nodeType: ExchangePlanNodeG5ProjectType,
            contentTypes: ExchangePlanContentTypes
        ): BslCtMetaFunction {
            return BslCtMetaFunction(
                nodeType,
                ExchangePlanConstants.Methods.UPLOAD_DATA_NAME,
                ExchangePlanManagerCtMetaObject.createDataWithObjectDeletionTypeSet(contentTypes),
                listOf(
                    BslMetaParameter.param(
                        ExchangePlanConstants.Params.CONTENT_READER_PARAM_NAME,
                        XmlReaderG5Type.INSTANCE.asTypeSet()
                    )
                )
            )
        }
    }
}
