/*
 * Holds the English and Russian spellings for the list-with-details group: its type term, its
 * namespace and four property terms, each built from the name pair declared just above it.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.Term;

public interface ListWithDetailsGroupConstants {

	/**
	 * ListWithDetailsGroupG5Type builds its own TYPE_TERM from the same two strings, so a rename
	 * has to change both places.
	 */
	public final static Term LISTWITHDETAILSGROUP_TERM = Term.term("ListWithDetailsGroup",
			"ГруппаСписокСДеталями");
    /**
     * ListWithDetailsGroupG5Type builds its qualified names from this namespace. Its getUniqueId
     * returns a separate literal outside this namespace, so changing the namespace alters the
     * qualified names but not that id.
     */
    public final static NamespaceTerm NS_TERM = NamespaceTerm.create("Std::Interface::Groups",
			"Стд::Интерфейс::Группы");

    // Constants for the property "Orientation"
	public final static String ORIENTATION_PROPERTY_NAME_EN = "Orientation";
    public final static String ORIENTATION_PROPERTY_NAME_RU = "Ориентация";
    public final static Term ORIENTATION_PROPERTY_TERM = Term.term(
			ORIENTATION_PROPERTY_NAME_EN, ORIENTATION_PROPERTY_NAME_RU);

    // Constants for the property "ListComponent"
	public final static String LISTCOMPONENT_PROPERTY_NAME_EN = "ListComponent";
    public final static String LISTCOMPONENT_PROPERTY_NAME_RU = "КомпонентСписка";
    public final static Term LISTCOMPONENT_PROPERTY_TERM = Term.term(
			LISTCOMPONENT_PROPERTY_NAME_EN, LISTCOMPONENT_PROPERTY_NAME_RU);

    // Constants for the property "MainContent"
	public final static String MAINCONTENT_PROPERTY_NAME_EN = "MainContent";
    public final static String MAINCONTENT_PROPERTY_NAME_RU = "СодержимоеОсновное";
    public final static Term MAINCONTENT_PROPERTY_TERM = Term.term(
			MAINCONTENT_PROPERTY_NAME_EN, MAINCONTENT_PROPERTY_NAME_RU);

    // Constants for the property "DetailContent"
	public final static String DETAILCONTENT_PROPERTY_NAME_EN = "DetailContent";
    public final static String DETAILCONTENT_PROPERTY_NAME_RU = "СодержимоеДетали";
    public final static Term DETAILCONTENT_PROPERTY_TERM = Term.term(
			DETAILCONTENT_PROPERTY_NAME_EN, DETAILCONTENT_PROPERTY_NAME_RU);

}
