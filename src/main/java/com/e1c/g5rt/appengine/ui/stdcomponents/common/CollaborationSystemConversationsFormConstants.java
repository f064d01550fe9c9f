/*
 * Supplies the bilingual type term and the Std::CollaborationSystem::Interface namespace that
 * CollaborationSystemConversationsFormG5Type combines into its qualified names.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.Term;

public interface CollaborationSystemConversationsFormConstants
{
	public static final Term COLLABORATIONSYSTEMCONVERSATIONSFORM_TERM =
		Term.term("CollaborationSystemConversationsForm",
			"ФормаОбсужденийСистемыВзаимодействия");

	public static final NamespaceTerm NS_TERM = NamespaceTerm.create("Std::CollaborationSystem::Interface",
		"Стд::СистемаВзаимодействия::Интерфейс");
}
