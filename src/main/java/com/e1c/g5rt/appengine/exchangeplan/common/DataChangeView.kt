/*
 * Builds the metadata of an element's change-tracking view: it derives the view's qualified name
 * and a string key, then assembles a non-object view with key fields, a nullable message-number
 * field and one unique index. The isDataKeyNotEmpty flag decides the layout. When it is true, the
 * data key field joins the node field in the key and ends the index. When it is false, the data
 * key becomes a plain field and the index covers only node and message number.
 */
package com.e1c.g5rt.appengine.exchangeplan.common

import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction.ViewsMd
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.ViewMetadata
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.fields.FieldMetadata
import com.e1c.g5rt.appengine.core.entity.common.EntityConstants
import com.e1c.g5rt.types.G5TypeSet
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.types.utils.QName
import com.e1c.g5rt.types.utils.QNames
import com.e1c.g5rt.types.utils.VisibilityScope
import com.e1c.g5rt.utils.common.Term

object DataChangeView {

    const val VIEW_KIND = "Changes";

    /**
     * Appends the changes-view name to the element's name in both languages and keeps the
     * namespace, so a name N becomes "N." plus the suffix in each language.
     */
    fun createChangeViewName(elementName: QNames): QNames {
        val changeViewBody = Term.term(
            elementName.name.en() + "." + EntityConstants.DATA_CHANGES_VIEW_NAME.en(),
            elementName.name.ru() + "." + EntityConstants.DATA_CHANGES_VIEW_NAME.ru())
        return QNames.create(elementName.namespace, changeViewBody)
    }

    /**
     * Uses only the English suffix, appended to name.toString().
     */
    fun createChangeViewName(elementName: QName): QName {
        return QName.create(elementName.namespace, elementName.name.toString() + "." + EntityConstants.DATA_CHANGES_VIEW_NAME.en())
    }

    /**
     * The suffix is concatenated directly to the serialized type id, with no separator.
     */
    fun createChangeViewMdKey(entityType: IG5Type) : String {
        return entityType.serializeById() + EntityConstants.DATA_CHANGES_VIEW_NAME.en();
    }

    fun createChangeView(elementName: QNames, visibilityScope: VisibilityScope, dataKeyField: FieldMetadata, nodeTypeSet: G5TypeSet, isDataKeyNotEmpty: Boolean) : ViewMetadata {
        val changeViewName = createChangeViewName(elementName);
        val namespace = changeViewName.namespace;
        val name = changeViewName.name;

        // listOfNotNull drops the null branch, so the key is either [dataKey, node] or [node]
        // alone.
        val keyFields = ViewsMd.keyFields(
            listOfNotNull(
                if (isDataKeyNotEmpty) dataKeyField else null,
                ViewsMd.field(
                    ViewsMd.name(ExchangePlanConstants.Fields.NODE_FIELD_NAME),
                    ViewsMd.type(nodeTypeSet)
                )
            )
        );

        // The data key field lands in exactly one place: here when the flag is false, otherwise in
        // the key fields above.
        val fields = ViewsMd.fields(
            listOfNotNull(
                ViewsMd.field(
                    ViewsMd.name(ExchangePlanConstants.Fields.MESSAGE_NUMBER_FIELD_NAME),
                    ViewsMd.number(MESSAGE_NUMBER_FIELD_LENGTH),
                    ViewsMd.nullable()
                ),
                if (isDataKeyNotEmpty) null else dataKeyField
            )
        )

        // The spread adds dataKeyField.nameTerm only when the flag is true, giving (node, message
        // number, data key) or just (node, message number).
        val nodeMessageNumberDataKeyIndex = ViewsMd.uniqueIndex(
            NODE_MESSAGE_NUMBER_DATA_KEY_INDEX_NAME,
            listOfNotNull(
                ExchangePlanConstants.Fields.NODE_FIELD_NAME,
                ExchangePlanConstants.Fields.MESSAGE_NUMBER_FIELD_NAME,
                *(if (isDataKeyNotEmpty) arrayOf(dataKeyField.nameTerm) else arrayOf()),
            )
        )

        val view = ViewsMd.nonObjectView(
            namespace,
            name,
            visibilityScope,
            keyFields,
            fields,
            ViewsMd.indices(nodeMessageNumberDataKeyIndex)
        )

        return view;
    }

    private val NODE_MESSAGE_NUMBER_DATA_KEY_INDEX_NAME = Term.term("NodeMessageNumberDataKey", "УзелНомерСообщенияКлючДанных");

    /**
     * Passed to ViewsMd.number as the length of the message-number field.
     */
    private const val MESSAGE_NUMBER_FIELD_LENGTH = 10;

}
