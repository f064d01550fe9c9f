/*
 * Holds the paired English and Russian names for the matrix group row structure and its five
 * properties. Each property has its two names as separate strings and also a Term built from the
 * same two literals. MatrixGroupRowG5Type registers its layout fields by these Terms, so changing
 * a Term renames that field wherever it is looked up.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.Term;

public interface MatrixGroupRowConstants {
	Term MATRIXGROUPROW_TERM = Term.term("MatrixGroupRow", "СтрокаМатричнойГруппы");
	/**
	 * This namespace is created here rather than reused from a shared one. MatrixGroupRowG5Type
	 * combines it with its own type term to build the type's qualified names.
	 */
	NamespaceTerm NS_TERM = NamespaceTerm.create("Std::Interface::Groups", "Стд::Интерфейс::Группы");

	String VERTICALSTRETCH_PROPERTY_NAME_EN = "VerticalStretch";
	String VERTICALSTRETCH_PROPERTY_NAME_RU = "РастягиватьПоВертикали";

	/**
	 * The Term repeats the literals of the two strings above instead of referring to them, so an
	 * edit to one needs the same edit to the other to keep them matching.
	 */
	Term VERTICALSTRETCH_PROPERTY_TERM = Term.term("VerticalStretch", "РастягиватьПоВертикали");

	String MINHEIGHT_PROPERTY_NAME_EN = "MinHeight";
	String MINHEIGHT_PROPERTY_NAME_RU = "МинимальнаяВысота";

	Term MINHEIGHT_PROPERTY_TERM = Term.term("MinHeight", "МинимальнаяВысота");

	String HEIGHT_PROPERTY_NAME_EN = "Height";
	String HEIGHT_PROPERTY_NAME_RU = "Высота";

	Term HEIGHT_PROPERTY_TERM = Term.term("Height", "Высота");

	String MAXHEIGHT_PROPERTY_NAME_EN = "MaxHeight";
	String MAXHEIGHT_PROPERTY_NAME_RU = "МаксимальнаяВысота";

	Term MAXHEIGHT_PROPERTY_TERM = Term.term("MaxHeight", "МаксимальнаяВысота");

	String WEIGHTONSTRETCH_PROPERTY_NAME_EN = "WeightOnStretch";
	String WEIGHTONSTRETCH_PROPERTY_NAME_RU = "ВесПриРастягивании";

	Term WEIGHTONSTRETCH_PROPERTY_TERM = Term.term("WeightOnStretch", "ВесПриРастягивании");

}
