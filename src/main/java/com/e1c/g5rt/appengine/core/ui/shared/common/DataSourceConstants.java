/*
 * Holds the bilingual DataSource term and the DataSources namespace that qualifies
 * DataSourceG5Type's name.
 */
package com.e1c.g5rt.appengine.core.ui.shared.common;

import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.Term;

public interface DataSourceConstants {

	Term DATASOURCE_TERM = Term.term("DataSource", "ИсточникДанных");
	NamespaceTerm NS_TERM = NamespaceTerm.create("Std::Interface::DataSources", "Стд::Интерфейс::ИсточникиДанных");

}
