/*
 * Builds the compile-time meta object for an information register record set's data type.
 * BslMetaObjectBuilderBase drives construction and calls build with a callbacks object. Through
 * those callbacks the builder registers exactly one member, the Filter property, tagged with a
 * Marker. The tag lets code that later consumes the built result find that property.
 */
package com.e1c.g5rt.appengine.informationregister.xbsl.compiletime.metaobjects

import com.e1c.g5rt.appengine.core.bsl.compiletime.util.BslMetaObjectBuilderBase
import com.e1c.g5rt.appengine.core.bsl.compiletime.util.IBslMetaObjectBuildCallbacks
import com.e1c.g5rt.appengine.informationregister.common.types.InformationRegisterRecordSetDataG5ProjectType
import com.e1c.g5rt.appengine.informationregister.xbsl.compiletime.metaobjects.std.InformationRegisterRecordSetCtMetaObject
import com.e1c.g5rt.utils.common.G5CompatibilityMode
import com.e1c.g5rt.xbsl.api.proxy.BslMetaHelpers

internal class InformationRegisterRecordSetDataMetaObjectBuilder(
  recordSetType: InformationRegisterRecordSetDataG5ProjectType,
  cmptMode: G5CompatibilityMode,
) : BslMetaObjectBuilderBase<InformationRegisterRecordSetDataG5ProjectType, InformationRegisterRecordSetDataMetaObjectBuilder.Marker>(
  recordSetType,
  cmptMode,
  true
) {

  /**
   * Tags added members so they can be identified in the built info, for example through
   * InformationRegisterRecordSetDataMetaInfo.
   */
  enum class Marker {
    FILTER_PROPERTY,
  }

  /**
   * Called by the base builder; the whole member list is whatever this method adds through
   * callbacks.
   */
  override fun build(callbacks: IBslMetaObjectBuildCallbacks<Marker>) {
    callbacks.apply {
      createFilterProperty(callbacks)
    }
  }

  private fun createFilterProperty(callbacks: IBslMetaObjectBuildCallbacks<Marker>) {
    // Overrides the shared record set Filter property so its type is this register's
    // recordSetFilterDataType, tagged FILTER_PROPERTY.
    callbacks.addProperty(
      BslMetaHelpers.override(
        type,
        InformationRegisterRecordSetCtMetaObject.FILTER_PROP,
        type.typePack.recordSetFilterDataType.asTypeSet()
      ),
      Marker.FILTER_PROPERTY
    )
  }
}
