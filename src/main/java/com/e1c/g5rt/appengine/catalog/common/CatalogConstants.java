/*
 * Shared catalog naming terms; each pairs an English and a Russian name, one for the namespace
 * nested under STD and one for the project element kind.
 */
package com.e1c.g5rt.appengine.catalog.common;

import com.e1c.g5rt.types.base.StdBaseNs;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.Term;

/**
 * Общие константы справочников.
 *
 */
public interface CatalogConstants
{
	NamespaceTerm STD_CATALOGS = StdBaseNs.STD.createInner("Catalogs", "Справочники"); //$NON-NLS-1$ //$NON-NLS-2$

	Term PROJECT_ELEMENT_KIND_TERM = Term.term("Catalog", "Справочник"); //$NON-NLS-1$ //$NON-NLS-2$

}
