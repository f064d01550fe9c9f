/*
 * Supplies client-side naming for exchange plan entities. It claims the exchange plan element type
 * in either language and derives the entity type name by appending a language-specific object
 * suffix. It builds the automatic form name in both languages at once, and takes the base form
 * type from the injected standard form type provider.
 */
package com.e1c.g5rt.appengine.exchangeplan.designtime.internal

import com.e1c.g5rt.appengine.core.ui.designtime.IClientEntityServicePart
import com.e1c.g5rt.appengine.core.ui.shared.common.IStdFormTypeProvider
import com.e1c.g5rt.types.G5TypeSpec
import com.e1c.g5rt.types.utils.QName
import com.e1c.g5rt.types.utils.QNames
import com.e1c.g5rt.utils.common.LangAlias
import com.e1c.g5rt.utils.common.Term

import javax.inject.Inject

class ExchangePlanClientEntityServicePart @Inject constructor(
    private val stdFormTypeProvider: IStdFormTypeProvider
) : IClientEntityServicePart {

    override fun support(elementType: String?): Boolean {
        return ELEMENT_TYPE.hasValue(elementType)
    }

    /**
     * Throws NullPointerException when elementName is null. For name Plan1 and an English alias,
     * the result keeps the namespace and is named Plan1.Object, since inLang picks the suffix for
     * the alias.
     */
    override fun entityTypeName(elementType: String?, elementName: QName?, alias: LangAlias): QName {
        return QName.create(elementName!!.namespace, elementName.name + OBJECT_TYPE_SUFFIX.inLang(alias))
    }

    /**
     * Copies namespace and name unchanged; elementType and alias do not affect the result.
     */
    override fun entityName(elementType: String?, elementName: QName?, alias: LangAlias): QName {
        return QName.create(elementName!!.namespace, elementName.name)
    }

    override fun baseEntityFormTypeSpec(): G5TypeSpec {
        return stdFormTypeProvider.stdObjectFormType()
    }

    /**
     * Ignores any alias and fills both languages: English name Nodes becomes
     * Nodes.AutomaticObjectForm, and the Russian part gets the Russian term.
     */
    override fun entityAutoFormName(entityNames: QNames?): QNames {
        return QNames.create(entityNames!!.namespace, Term.term(
            entityNames.enName() + "." + OBJECT_FORM_TERM.en(),
            entityNames.ruName() + "." + OBJECT_FORM_TERM.ru()
        ))
    }

    /**
     * These property initializers run in the constructor, so the methods above can already see
     * them.
     */
    private val OBJECT_TYPE_SUFFIX = Term.term(".Object", ".Объект")
    private val ELEMENT_TYPE = Term.term("ExchangePlan", "ПланОбмена")

    private val OBJECT_FORM_TERM = Term.term("AutomaticObjectForm", "АвтоматическаяФормаОбъекта")
}
