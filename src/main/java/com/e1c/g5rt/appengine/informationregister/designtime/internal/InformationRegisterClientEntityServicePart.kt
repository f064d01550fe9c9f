/*
 * Maps information register project elements to their record entity names and the automatic record
 * form used on the client. support accepts the element type under either its English or Russian
 * name. Entity names are built by appending suffixes to the element name, either in one requested
 * language or in both languages at once.
 */
package com.e1c.g5rt.appengine.informationregister.designtime.internal

import com.e1c.g5rt.appengine.core.ui.designtime.IClientEntityServicePart
import com.e1c.g5rt.appengine.core.ui.shared.common.IStdFormTypeProvider
import com.e1c.g5rt.types.G5TypeSpec
import com.e1c.g5rt.types.utils.QName
import com.e1c.g5rt.types.utils.QNames
import com.e1c.g5rt.utils.common.LangAlias
import com.e1c.g5rt.utils.common.Term
import javax.inject.Inject

/**
 * Указывает способ и тип стандартной формы записи регистра сведения.
 */
class InformationRegisterClientEntityServicePart @Inject constructor(
    private val stdFormTypeProvider: IStdFormTypeProvider,
) : IClientEntityServicePart {

    /**
     * Each term holds an English and a Russian form, and inLang or en/ru picks one of them.
     */
    private val RECORD_TYPE_SUFFIX = Term.term(".Record", ".Запись")
    private val ELEMENT_TYPE = Term.term("InformationRegister", "РегистрСведений")
    private val OBJECT_FORM_TERM = Term.term("AutomaticRecordForm", "АвтоматическаяФормаЗаписи")

    override fun support(elementType: String?) = ELEMENT_TYPE.hasValue(elementType)

    /**
     * elementName must be non-null, or !! throws. For example, "Prices" with an English alias
     * becomes "Prices.Record" in the same namespace.
     */
    override fun entityTypeName(elementType: String?, elementName: QName?, alias: LangAlias): QName =
        QName.create(elementName!!.namespace, elementName.name + RECORD_TYPE_SUFFIX.inLang(alias))

    /**
     * Keeps the element's namespace and name unchanged, with no record suffix.
     */
    override fun entityName(elementType: String?, elementName: QName?, alias: LangAlias): QName =
        QName.create(elementName!!.namespace, elementName.name)

    /**
     * The base form type is delegated to the injected provider's standard record form type.
     */
    override fun baseEntityFormTypeSpec(): G5TypeSpec = stdFormTypeProvider.stdRecordFormType()

    /**
     * Builds both language variants together. For example, en "Prices" and ru "Цены" become
     * "Prices.AutomaticRecordForm" and "Цены.АвтоматическаяФормаЗаписи".
     */
    override fun entityAutoFormName(entityNames: QNames?): QNames =
        QNames.create(
            entityNames!!.namespace,
            Term.term(
                entityNames.enName() + "." + OBJECT_FORM_TERM.en(),
                entityNames.ruName() + "." + OBJECT_FORM_TERM.ru()
            )
        )

}
