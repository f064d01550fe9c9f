/*
 * Gives the client layer catalog-specific names: it accepts the catalog element type term, appends
 * the localized object suffix to form entity type names, and builds automatic object form names in
 * both languages.
 */
package com.e1c.g5rt.appengine.catalog.designtime.internal

import com.e1c.g5rt.appengine.core.ui.designtime.IClientEntityServicePart
import com.e1c.g5rt.appengine.core.ui.shared.common.IStdFormTypeProvider
import com.e1c.g5rt.types.G5TypeSpec
import com.e1c.g5rt.types.utils.QName
import com.e1c.g5rt.types.utils.QNames
import com.e1c.g5rt.utils.common.LangAlias
import com.e1c.g5rt.utils.common.Term

import javax.inject.Inject

class CatalogClientEntityServicePart @Inject constructor(private val stdFormTypeProvider: IStdFormTypeProvider) : IClientEntityServicePart
{
	private val OBJECT_TYPE_SUFFIX = Term.term(".Object", ".Объект")
	private val ELEMENT_TYPE = Term.term("Catalog", "Справочник")
	private val OBJECT_FORM_TERM =
		Term.term("AutomaticObjectForm", "АвтоматическаяФормаОбъекта")

	override fun support(elementType: String?) = ELEMENT_TYPE.hasValue(elementType)

	// For element Goods with the English alias the result is Goods.Object in the same namespace; a
	// null elementName throws NullPointerException.
	override fun entityTypeName(elementType: String?, elementName: QName?, alias: LangAlias): QName =
		QName.create(
			elementName!!.namespace,
			elementName.name + OBJECT_TYPE_SUFFIX.inLang(alias)
		)

	override fun entityName(
		elementType: String?,
		elementName: QName?,
		alias: LangAlias
	): QName {
		// Unlike entityTypeName, the name is kept unchanged.
		return QName.create(elementName!!.namespace, elementName.name)
	}

	override fun baseEntityFormTypeSpec(): G5TypeSpec {
		return stdFormTypeProvider.stdObjectFormType()
	}

	override fun entityAutoFormName(entityNames: QNames?): QNames {
		// Names Goods and Товары become Goods.AutomaticObjectForm and
		// Товары.АвтоматическаяФормаОбъекта, filling both languages at once.
		return QNames.create(
			entityNames!!.namespace,
			Term.term(
				entityNames.enName() + "." + OBJECT_FORM_TERM.en(),
				entityNames.ruName() + "." + OBJECT_FORM_TERM.ru()
			)
		)
	}
}
