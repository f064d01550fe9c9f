/*
 * Builds the compile-time description of an information register record set filter from the
 * entity's properties and the view's key fields. build first picks the properties whose name term
 * matches a key field of the view. It adds one filter property per picked field, then an override
 * of the main filter key property, then a Set procedure. The picked list is computed once and
 * passed to both the per-field properties and Set, so both cover the same fields in the same order
 * as metadata.properties(). Every added member goes to the callbacks tagged with a Marker value.
 */
package com.e1c.g5rt.appengine.informationregister.xbsl.compiletime.metaobjects

import com.e1c.g5rt.appengine.core.bsl.compiletime.util.AllNamedArgumentsBslCtMetaProcedure
import com.e1c.g5rt.appengine.core.bsl.compiletime.util.BslMetaObjectBuilderBase
import com.e1c.g5rt.appengine.core.bsl.compiletime.util.IBslMetaObjectBuildCallbacks
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.ViewMetadata
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.fields.FieldMetadata
import com.e1c.g5rt.appengine.core.entity.common.EntityRecordSetFilterItemG5Type
import com.e1c.g5rt.appengine.core.entity.common.model.IEntityProperties
import com.e1c.g5rt.appengine.core.entity.common.model.IPropertyDescriptor
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.IAttributeMetadata
import com.e1c.g5rt.appengine.informationregister.common.types.InformationRegisterRecordSetFilterG5ProjectType
import com.e1c.g5rt.appengine.informationregister.xbsl.compiletime.metaobjects.std.InformationRegisterRecordSetFilterCtMetaObject
import com.e1c.g5rt.appengine.informationregister.xbsl.compiletime.metaobjects.util.SKIPPED_PROVIDER
import com.e1c.g5rt.types.IG5TypeSetSource
import com.e1c.g5rt.utils.common.G5CompatibilityMode
import com.e1c.g5rt.utils.common.Term
import com.e1c.g5rt.xbsl.api.proxy.BslMetaHelpers
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaProperty
import com.e1c.g5rt.xbsl.utils.compiletime.BslMetaParameter

/**
 * The filter type and compatibility mode go straight to the base builder. metadata supplies the
 * candidate properties and view supplies the key fields that select among them.
 */
class InformationRegisterRecordSetFilterMetaObjectBuilder(
    filterType: InformationRegisterRecordSetFilterG5ProjectType,
    cmptMode: G5CompatibilityMode,
    private val metadata: IEntityProperties,
    private val view: ViewMetadata
) : BslMetaObjectBuilderBase<InformationRegisterRecordSetFilterG5ProjectType, InformationRegisterRecordSetFilterMetaObjectBuilder.Marker>(
    filterType,
    cmptMode
) {
    /**
     * Each value tags the members added by one create method, so callbacks can tell per-field
     * properties, the main filter key property and the Set method apart.
     */
    enum class Marker {
        KEY_FIELD_PROPERTY,
        MAIN_FILTER_KEY_FIELD_PROPERTY,
        SET_METHOD
    }

    /**
     * Matching is by nameTerm equality, checking every key field for each property. A property
     * with no matching key field is dropped. If nothing matches, no per-field properties are added
     * and Set gets an empty parameter list, but the main filter key property is still added.
     */
    override fun build(callbacks: IBslMetaObjectBuildCallbacks<Marker>) {
        // Only the properties that are key fields of the view
        val fields = metadata.properties().asSequence()
            .filter { metadataField: IAttributeMetadata ->
                view.keyFields
                    .any { keyField: FieldMetadata -> metadataField.nameTerm == keyField.nameTerm }
            }
            .toList()
        // With key fields Period and Product that both match, two properties named Period and
        // Product are added here, in that order.
        fields.forEach { field: IAttributeMetadata ->
            createKeyFieldProperty(callbacks, field)
        }

        createMainFilterKeyProperty(callbacks)
        createSetMethod(callbacks, fields)
    }

    /**
     * The property takes the field's name term, but its type is a filter item wrapping the field's
     * type set, not the field's own type.
     */
    private fun createKeyFieldProperty(
        callbacks: IBslMetaObjectBuildCallbacks<Marker>,
        field: IPropertyDescriptor
    ) {
        callbacks.addProperty(
            BslCtMetaProperty(
                type,
                field.nameTerm,
                listOf(
                    EntityRecordSetFilterItemG5Type.of(field.typeSet as IG5TypeSetSource)
                ),
                true
            ),
            Marker.KEY_FIELD_PROPERTY
        )
    }

    /**
     * Each key field becomes one parameter with its name term and its plain type set, unlike the
     * properties, which use the wrapped filter item type. Parameter order follows keyFields, so
     * fields Period and Product give Set(Period, Product).
     */
    private fun createSetMethod(
        callbacks: IBslMetaObjectBuildCallbacks<Marker>,
        keyFields: List<IPropertyDescriptor>
    ) {
        val parameters = keyFields
            .map { metadataField: IPropertyDescriptor ->
                BslMetaParameter.param(
                    metadataField.nameTerm,
                    SKIPPED_PROVIDER,
                    metadataField.typeSet
                )
            }
        callbacks.addMethod(
            AllNamedArgumentsBslCtMetaProcedure(type, SET_METHOD_NAME, parameters),
            Marker.SET_METHOD
        )
    }

    /**
     * Replaces the inherited MAINFILTERKEY_PROP with one typed by this register's
     * mainFilterKeyType from the filter type's typePack.
     */
    private fun createMainFilterKeyProperty(callbacks: IBslMetaObjectBuildCallbacks<Marker>) {
        callbacks.addProperty(
            BslMetaHelpers.override(
                type,
                InformationRegisterRecordSetFilterCtMetaObject.MAINFILTERKEY_PROP,
                listOf(type.typePack.mainFilterKeyType),
                true
            ), Marker.MAIN_FILTER_KEY_FIELD_PROPERTY
        )
    }

    companion object {
        /**
         * Holds both the English and the Russian spelling of the procedure name.
         */
        private val SET_METHOD_NAME = Term.term("Set", "Установить")
    }
}
