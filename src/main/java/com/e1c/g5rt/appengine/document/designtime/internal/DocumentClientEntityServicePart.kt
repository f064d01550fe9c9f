/*
 * Describes how a document's project element maps to client-side entities: it recognises the
 * document element type and derives the entity type name, entity name and automatic object form
 * name from the element's qualified name. It also supplies the standard object form type from the
 * injected IStdFormTypeProvider. Every method is self-contained and needs no call order.
 */
package com.e1c.g5rt.appengine.document.designtime.internal

import com.e1c.g5rt.appengine.core.ui.designtime.IClientEntityServicePart
import com.e1c.g5rt.appengine.core.ui.shared.common.IStdFormTypeProvider
import com.e1c.g5rt.types.G5TypeSpec
import com.e1c.g5rt.types.utils.QName
import com.e1c.g5rt.types.utils.QNames
import com.e1c.g5rt.utils.common.LangAlias
import com.e1c.g5rt.utils.common.Term

import javax.inject.Inject

/**
 * Обработчик сервиса создания клиентских сущностей для документа
 */
class DocumentClientEntityServicePart @Inject constructor(
    private val stdFormTypeProvider: IStdFormTypeProvider
) : IClientEntityServicePart {

    /**
     * Суффикс для типа сущности
     */
    private val OBJECT_TYPE_SUFFIX = Term.term(".Object", ".Объект")

    /**
     * Имя типа элемента
     */
    private val ELEMENT_TYPE = Term.term("Document", "Документ")

    /**
     * Описатель типовой формы объекта
     */
    private val OBJECT_FORM_TERM = Term.term("AutomaticObjectForm", "АвтоматическаяФормаОбъекта")

    /**
     * True only when the element type matches a value of the Document term; null or other element
     * types give false.
     */
    override fun support(
        elementType: String?
    ): Boolean =
        ELEMENT_TYPE.hasValue(elementType)

    /**
     * Keeps the namespace and appends the object suffix in the alias's language, e.g. name
     * "Invoice" with an English alias gives "Invoice.Object"; a null elementName throws
     * NullPointerException.
     */
    override fun entityTypeName(
        elementType: String?,
        elementName: QName?,
        alias: LangAlias
    ): QName =
        QName.create(elementName!!.namespace, elementName.name + OBJECT_TYPE_SUFFIX.inLang(alias))

    /**
     * Element type and alias are ignored: the entity name is the element's namespace and name
     * unchanged.
     */
    override fun entityName(
        elementType: String?,
        elementName: QName?,
        alias: LangAlias,
    ): QName =
        QName.create(elementName!!.namespace, elementName.name)

    override fun baseEntityFormTypeSpec(): G5TypeSpec =
        stdFormTypeProvider.stdObjectFormType()

    /**
     * Builds a bilingual name: each language form is the entity's name in that language, a dot,
     * then the form term in the same language, e.g. "Invoice" becomes
     * "Invoice.AutomaticObjectForm".
     */
    override fun entityAutoFormName(entityNames: QNames?): QNames =
        QNames.create(
            entityNames!!.namespace,
            Term.term(
                entityNames.enName() + '.' + OBJECT_FORM_TERM.en(), entityNames.ruName() + '.' + OBJECT_FORM_TERM.ru()
            )
        )
}
