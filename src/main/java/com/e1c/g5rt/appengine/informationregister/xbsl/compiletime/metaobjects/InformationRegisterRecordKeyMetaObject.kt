/*
 * Describes the compile-time shape of an information register record key as a structure of the
 * given layout. Only when built for the server does it also gain LoadRecord, an overridden
 * presentation method, a MainFilterKey property and CreateRecordCopy. The companion functions that
 * build the LoadRecord and CreateRecordCopy descriptors are public, so other code can build the
 * same descriptors without an instance.
 */
package com.e1c.g5rt.appengine.informationregister.xbsl.compiletime.metaobjects

import com.e1c.g5rt.appengine.core.bsl.compiletime.util.AllNamedArgumentsBslCtMetaFunction
import com.e1c.g5rt.appengine.core.entity.common.model.IEntityProperties
import com.e1c.g5rt.appengine.core.entity.xbsl.compiletime.metaobjects.CompileTimeUtils
import com.e1c.g5rt.appengine.informationregister.common.types.InformationRegisterRecordKeyG5ProjectType
import com.e1c.g5rt.appengine.informationregister.xbsl.compiletime.metaobjects.std.InformationRegisterRecordKeyCtMetaObject
import com.e1c.g5rt.types.G5TypeSet
import com.e1c.g5rt.types.struct.layout.IStructureLayout
import com.e1c.g5rt.utils.common.Term
import com.e1c.g5rt.xbsl.api.proxy.BslMetaHelpers
import com.e1c.g5rt.xbsl.compiler.StructureCompileMetaObject
import com.e1c.g5rt.xbsl.engine.corelib.PresentableCtMetaObject
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaFunction

class InformationRegisterRecordKeyMetaObject(
    type: InformationRegisterRecordKeyG5ProjectType,
    layout: IStructureLayout, isServer: Boolean,
    entityMetadata: IEntityProperties
) : StructureCompileMetaObject(type, layout) {

    init {
        // When isServer is false, the object is only the structure from the base class; every
        // member added below is server-only.
        if (isServer) {
            // LoadRecord returns a type set built by G5TypeSet.typeSetUndef from the register's
            // entity type.
            addMethod(loadRecordMeth(type))
            addMethod(BslMetaHelpers.override(type, PresentableCtMetaObject.PRESENTATION_METH))
            // добавляем свойство MainFilterKey
            addProperty(
                BslMetaHelpers.override(
                    type, InformationRegisterRecordKeyCtMetaObject.MAINFILTERKEY_PROP,
                    type.typePack.mainFilterKeyType.asTypeSet(), true
                )
            )
            // добавляем метод СоздатьКопиюЗаписи
            addMethod(createRecordCopyMethod(type, entityMetadata))
        }
    }

    companion object {
        fun loadRecordMeth(type: InformationRegisterRecordKeyG5ProjectType) =
            BslMetaHelpers.override(
                type,
                InformationRegisterRecordKeyCtMetaObject.LOADRECORD_METH,
                G5TypeSet.typeSetUndef(type.typePack.entityType)
            )

        val CREATE_RECORD_COPY_METHOD_NAME =
            Term.term("CreateRecordCopy", "СоздатьКопиюЗаписи")

        /**
         * CreateRecordCopy returns the register's entity type. Its parameters are derived from
         * entityMetadata by CompileTimeUtils.parametersFromRecordMetadata, so the parameter list
         * follows whatever that metadata describes.
         */
        fun createRecordCopyMethod(
            type: InformationRegisterRecordKeyG5ProjectType,
            entityMetadata: IEntityProperties
        ): BslCtMetaFunction = AllNamedArgumentsBslCtMetaFunction(
            type,
            CREATE_RECORD_COPY_METHOD_NAME,
            type.typePack.entityType.asTypeSet(),
            CompileTimeUtils.parametersFromRecordMetadata(entityMetadata)
        )
    }
}
