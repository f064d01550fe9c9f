/*
 * Holds the bilingual terms for the standard card: its name, the Std::Interface::CommonComponents
 * namespace that StandardCardG5Type builds its qualified name from, and the Title, Picture, Image,
 * Commands and Content property names. Each property name is kept both as separate English and
 * Russian strings and as a combined term.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import static com.e1c.g5rt.utils.common.Term.term;

import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.Term;

/**
 * Константы сущности {@link StandardCardG5Type}.
 */
public interface StandardCardConstants
{
	public static final Term STANDARDCARD_TERM = term("StandardCard", "СтандартнаяКарточка");

	/**
	 * StandardCardG5Type's STABLE_TYPE_ID, Std::Interface::StandardCard, does not contain this
	 * CommonComponents segment, so the stable id cannot be derived from this namespace.
	 */
	public static final NamespaceTerm NS_TERM = NamespaceTerm.create("Std::Interface::CommonComponents",
	    "Стд::Интерфейс::ОбщиеКомпоненты");

	public static final String TITLE_PROPERTY_NAME_EN = "Title";
	public static final String TITLE_PROPERTY_NAME_RU = "Заголовок";
	public static final Term TITLE_PROPERTY_TERM = term(
	    TITLE_PROPERTY_NAME_EN, 
	    TITLE_PROPERTY_NAME_RU
	);

	public static final String PICTURE_PROPERTY_NAME_EN = "Picture";
	public static final String PICTURE_PROPERTY_NAME_RU = "Картинка";
	public static final Term PICTURE_PROPERTY_TERM = term(
	    PICTURE_PROPERTY_NAME_EN, 
	    PICTURE_PROPERTY_NAME_RU
	);

	public static final String IMAGE_PROPERTY_NAME_EN = "Image";
	public static final String IMAGE_PROPERTY_NAME_RU = "Изображение";
	public static final Term IMAGE_PROPERTY_TERM = term(
	    IMAGE_PROPERTY_NAME_EN, 
	    IMAGE_PROPERTY_NAME_RU
	);

	public static final String COMMANDS_PROPERTY_NAME_EN = "Commands";
	public static final String COMMANDS_PROPERTY_NAME_RU = "Команды";
	public static final Term COMMANDS_PROPERTY_TERM = term(
	    COMMANDS_PROPERTY_NAME_EN, 
	    COMMANDS_PROPERTY_NAME_RU
	);

	public static final String CONTENT_PROPERTY_NAME_EN = "Content";
	public static final String CONTENT_PROPERTY_NAME_RU = "Содержимое";
	public static final Term CONTENT_PROPERTY_TERM = term(
	    CONTENT_PROPERTY_NAME_EN, 
	    CONTENT_PROPERTY_NAME_RU
	);
}
