/*
 * Describes, at compile time, the script-visible shape of one information register record: its
 * constructors, its properties and its methods. The constructor registers all members in its init
 * block on the StructureCompileMetaObject base, using the record type's typePack to narrow shared
 * property types to this register. A constructor taking the record key and the overrides of
 * RecordKey and MainFilterKey are always added. A second constructor taking a record set filter,
 * and the GetVersionStamp, Fill and CreateCopy methods, are added only when isServer is true. The
 * companion builds those server methods, so each can be produced without an instance.
 */
package com.e1c.g5rt.appengine.informationregister.xbsl.compiletime.metaobjects

import com.e1c.g5rt.appengine.core.bsl.compiletime.util.AllNamedArgumentsBslCtMetaFunction
import com.e1c.g5rt.appengine.core.entity.common.model.IEntityProperties
import com.e1c.g5rt.appengine.core.entity.common.scripting.CommonEntityNames
import com.e1c.g5rt.appengine.core.entity.xbsl.compiletime.metaobjects.CompileTimeUtils
import com.e1c.g5rt.appengine.informationregister.common.types.InformationRegisterRecordG5ProjectType
import com.e1c.g5rt.appengine.informationregister.xbsl.compiletime.metaobjects.std.InformationRegisterRecordCtMetaObject
import com.e1c.g5rt.appengine.informationregister.xbsl.compiletime.metaobjects.util.RECORD_KEY_PARAMETER_NAME
import com.e1c.g5rt.types.base.BytesG5Type
import com.e1c.g5rt.types.struct.layout.IStructureLayout
import com.e1c.g5rt.utils.common.Term
import com.e1c.g5rt.xbsl.api.proxy.BslMetaHelpers
import com.e1c.g5rt.xbsl.compiler.StructureCompileMetaObject
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaConstructor
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaFunction
import com.e1c.g5rt.xbsl.utils.compiletime.BslMetaParameter

internal class InformationRegisterRecordMetaObject(
  type: InformationRegisterRecordG5ProjectType,
  layout: IStructureLayout,
  isServer: Boolean,
  entityMetadata: IEntityProperties,
) : StructureCompileMetaObject(type, layout) {
  /**
   * Each name is a Term built from an English and a Russian spelling of the same identifier.
   */
  companion object {
    val VERSION_STAMP_METHOD_NAME =
      Term.term("GetVersionStamp", "ПолучитьМеткуВерсии")
    val RECORD_SET_FILTER_PARAMETER_NAME =
      Term.term("Filter", "Фильтр")
    val CREATE_COPY_METHOD_NAME =
      Term.term("CreateCopy", "СоздатьКопию")

    /**
     * Takes no parameters and is declared to return BytesG5Type.
     */
    fun getVersionStampMeth(type: InformationRegisterRecordG5ProjectType) =
      BslCtMetaFunction(type, VERSION_STAMP_METHOD_NAME, BytesG5Type.typeSet(), emptyList())

    /**
     * Takes no parameters, and its result type set is the record type itself.
     */
    fun getFillMeth(type: InformationRegisterRecordG5ProjectType) =
      BslCtMetaFunction(type, CommonEntityNames.Methods.FILL, type.asTypeSet(), emptyList())

    /**
     * CreateCopy returns the record's own type, and its parameters are derived from the register's
     * fields.
     */
    fun createCopyMethod(
      type: InformationRegisterRecordG5ProjectType,
      entityMetadata: IEntityProperties,
    ): BslCtMetaFunction {
      // One parameter is built per field that CompileTimeUtils reads from the record metadata, so
      // the signature follows the register definition.
      val parameters = CompileTimeUtils.parametersFromRecordMetadata(entityMetadata)
      return AllNamedArgumentsBslCtMetaFunction(
        type,
        CREATE_COPY_METHOD_NAME,
        type.asTypeSet(),
        parameters
      )
    }
  }

  /**
   * Runs once during construction; members registered before the isServer check exist in every
   * build.
   */
  init {
    // constructor taking the record key
    addConstructor(
      BslCtMetaConstructor(
        type,
        listOf(
          BslMetaParameter.param(RECORD_KEY_PARAMETER_NAME, type.typePack.referenceType)
        )
      )
    )

    // Redeclares the shared RecordKey property with this register's reference type instead of the
    // generic one.
    addProperty(
      BslMetaHelpers.override(
        type,
        InformationRegisterRecordCtMetaObject.RECORDKEY_PROP,
        type.typePack.referenceType.asTypeSet(),
        false
      )
    )
    // Redeclares MainFilterKey with the register-specific main filter key type.
    addProperty(
      BslMetaHelpers.override(
        type,
        InformationRegisterRecordCtMetaObject.MAINFILTERKEY_PROP,
        type.typePack.mainFilterKeyType.asTypeSet(),
        true
      )
    )

    // entityMetadata is read only inside this branch, so a client-side object ignores it.
    if (isServer) {
      // constructor taking a record set filter
      addConstructor(
        BslCtMetaConstructor(
          type,
          listOf(
            BslMetaParameter.param(RECORD_SET_FILTER_PARAMETER_NAME, type.typePack.recordSetFilterType)
          )
        )
      )

      // These three methods are added only on the server, so client code cannot resolve them.
      addMethod(getVersionStampMeth(type))
      addMethod(getFillMeth(type))
      addMethod(createCopyMethod(type, entityMetadata))
    }
  }
}
