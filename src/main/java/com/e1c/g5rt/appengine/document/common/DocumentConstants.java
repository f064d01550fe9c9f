package com.e1c.g5rt.appengine.document.common;

import com.e1c.g5rt.types.base.StdBaseNs;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.Term;

/** Общие константы документа */
public interface DocumentConstants {

	/** Стандартный неймспейс документов */
	NamespaceTerm STD_DOCUMENTS = StdBaseNs.STD.createInner("Documents", "Документы");

	/** Термин проектного элемента */
	Term PROJECT_ELEMENT_KIND_TERM = Term.term("Document", "Документ");
	
}
