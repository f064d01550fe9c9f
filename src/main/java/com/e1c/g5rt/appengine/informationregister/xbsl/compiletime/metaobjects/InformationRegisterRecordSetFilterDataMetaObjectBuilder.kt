/*
 * Builds the compile-time meta object for a record set's filter data. The generated properties
 * come from the register's field metadata, limited to the key fields of the given view. build
 * registers one filter-item property per matching key field, in metadata order, then the main
 * filter key property last. Each property is tagged with a Marker, so consumers of the built info
 * can tell key fields from the main filter key.
 */
package com.e1c.g5rt.appengine.informationregister.xbsl.compiletime.metaobjects

import com.e1c.g5rt.appengine.core.bsl.compiletime.util.BslMetaObjectBuilderBase
import com.e1c.g5rt.appengine.core.bsl.compiletime.util.IBslMetaObjectBuildCallbacks
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.ViewMetadata
import com.e1c.g5rt.appengine.core.entity.common.EntityRecordSetFilterItemG5Type
import com.e1c.g5rt.appengine.core.entity.common.model.IEntityProperties
import com.e1c.g5rt.appengine.core.entity.common.model.IPropertyDescriptor
import com.e1c.g5rt.appengine.informationregister.common.types.InformationRegisterRecordSetFilterDataG5ProjectType
import com.e1c.g5rt.appengine.informationregister.xbsl.compiletime.metaobjects.std.InformationRegisterRecordSetFilterCtMetaObject
import com.e1c.g5rt.utils.common.G5CompatibilityMode
import com.e1c.g5rt.xbsl.api.proxy.BslMetaHelpers
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaProperty

/**
 * metadata supplies the field list and types; view decides which of those fields count as keys.
 */
internal class InformationRegisterRecordSetFilterDataMetaObjectBuilder(
  filterType: InformationRegisterRecordSetFilterDataG5ProjectType,
  cmptMode: G5CompatibilityMode,
  private val metadata: IEntityProperties,
  private val view: ViewMetadata
) : BslMetaObjectBuilderBase<InformationRegisterRecordSetFilterDataG5ProjectType, InformationRegisterRecordSetFilterDataMetaObjectBuilder.Marker>(
  filterType,
  cmptMode,
) {

  /**
   * KEY_FIELD_PROPERTY can tag several properties, one per key field;
   * MAIN_FILTER_KEY_FIELD_PROPERTY tags one.
   */
  enum class Marker {
    KEY_FIELD_PROPERTY,
    MAIN_FILTER_KEY_FIELD_PROPERTY,
  }

  override fun build(callbacks: IBslMetaObjectBuildCallbacks<Marker>) {
    callbacks.apply {
      // Fields are matched only by nameTerm. Example: properties A, B, C with view keys C and B
      // yield B then C, following metadata order. A view key with no matching property adds
      // nothing.
      metadata.properties()
        .asSequence()
        .filter { metadataField -> view.keyFields.any { it.nameTerm == metadataField.nameTerm } }
        .toList()
        .forEach { metadataField ->
          createKeyFieldProperty(callbacks, metadataField)
        }

      // Added after the key fields whether or not any key field matched.
      createMainFilterKeyProperty(callbacks)
    }
  }

  private fun createKeyFieldProperty(
    callbacks: IBslMetaObjectBuildCallbacks<Marker>,
    field: IPropertyDescriptor
  ) {
    // Each key field becomes a property whose type wraps the field's own type set in
    // EntityRecordSetFilterItemG5Type, not the raw field type.
    callbacks.addProperty(
      BslCtMetaProperty(
        type,
        field.nameTerm,
        listOf(EntityRecordSetFilterItemG5Type.of(field.typeSet)),
        true
      ),
      Marker.KEY_FIELD_PROPERTY
    )
  }

  private fun createMainFilterKeyProperty(callbacks: IBslMetaObjectBuildCallbacks<Marker>) {
    // Overrides the shared MainFilterKey property with this register's mainFilterKeyType.
    callbacks.addProperty(
      BslMetaHelpers.override(
        type,
        InformationRegisterRecordSetFilterCtMetaObject.MAINFILTERKEY_PROP,
        listOf(type.typePack.mainFilterKeyType),
        true
      ),
      Marker.MAIN_FILTER_KEY_FIELD_PROPERTY
    )
  }
}
