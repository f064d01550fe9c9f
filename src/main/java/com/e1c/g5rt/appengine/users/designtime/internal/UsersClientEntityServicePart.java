/*
 * Client-side entity service for the users element type. It matches element types against
 * ELEMENT_TYPE and names the entity with ENTITY_NAME, in the requested language, under the
 * element's namespace. It also builds automatic form names and takes the base form type from the
 * injected IStdFormTypeProvider.
 */
package com.e1c.g5rt.appengine.users.designtime.internal;

import com.e1c.g5rt.appengine.core.ui.designtime.IClientEntityServicePart;
import com.e1c.g5rt.appengine.core.ui.shared.common.IStdFormTypeProvider;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.vals.exceptions.UnsupportedOperationG5Exception;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.utils.common.Term;

import javax.inject.Inject;

/**
 * Component for client objects processing.
 */
public class UsersClientEntityServicePart implements IClientEntityServicePart {

	private static final Term ELEMENT_TYPE = Term.term("Users", "Пользователи");
	private static final Term ENTITY_NAME = Term.term("Users", "Пользователи");
	private final Term OBJECT_FORM_TERM = Term.term("AutomaticObjectForm", "АвтоматическаяФормаОбъекта");

	private final IStdFormTypeProvider stdFormTypeProvider;

	@Inject
	UsersClientEntityServicePart(IStdFormTypeProvider stdFormTypeProvider) {
		this.stdFormTypeProvider = stdFormTypeProvider;
	}

	@Override
	public boolean support(String elementType) {
		return ELEMENT_TYPE.hasValue(elementType);
	}

	@Override
	public QName entityTypeName(String elementType, QName elementName, LangAlias alias) {
		// Throws on every call, whatever the arguments, with a message naming the element type.
		throw new UnsupportedOperationG5Exception("Not support client object name for element type - " + elementType);
	}

	@Override
	public QName entityName(String elementType, QName elementName, LangAlias alias) {
		// Only the namespace of elementName is kept and its own name is replaced, so every users
		// element maps to the same entity name in a given language.
		return QName.create(elementName.getNamespace(), ENTITY_NAME.inLang(alias));
	}

	@Override
	public G5TypeSpec baseEntityFormTypeSpec() {
		return stdFormTypeProvider.stdObjectFormType();
	}

	@Override
	public QNames entityAutoFormName(QNames entityNames) {
		// Builds both language forms from the same entity name: if the name renders as Users, the
		// English form is Users.AutomaticObjectForm, and the Russian form is that name, a dot and
		// the Russian term.
		return QNames.create(entityNames.getNamespace(), Term.term(entityNames.getName() + "." + OBJECT_FORM_TERM.en(),
				entityNames.getName() + "." + OBJECT_FORM_TERM.ru()));
	}
}
