package com.e1c.g5rt.appengine.core.ui.shared.common;

import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.Term;

/**
 * Константы структуры {@link WebChatUserData}
 * 
 * @see WebChatUserData
 */
public interface WebChatUserDataConstants
{

    /**
     * Терм - наименование типа
     */
    public static final Term WEBCHATUSERDATA_TERM = Term.term("WebChatUserData", "ДанныеПользователяВебЧата");

    /**
     * Пространство имен элемента
     */
    public static final NamespaceTerm NS_TERM = NamespaceTerm.create("Std::Interface::ClientApplication", "Стд::Интерфейс::КлиентскоеПриложение");

    /**
     * Наименование поля на английском языке
     */
    public static final String FULLNAME_PROPERTY_NAME_EN = "FullName";
    /**
     * Наименование поля на русском языке
     */
    public static final String FULLNAME_PROPERTY_NAME_RU = "ПолноеИмя";
    /**
     * Терм - наименование поля
     */
    public static final Term FULLNAME_PROPERTY_TERM = Term.term(FULLNAME_PROPERTY_NAME_EN, FULLNAME_PROPERTY_NAME_RU);

    /**
     * Наименование поля на английском языке
     */
    public static final String EMAIL_PROPERTY_NAME_EN = "Email";
    /**
     * Наименование поля на русском языке
     */
    public static final String EMAIL_PROPERTY_NAME_RU = "ЭлектроннаяПочта";
    /**
     * Терм - наименование поля
     */
    public static final Term EMAIL_PROPERTY_TERM = Term.term(EMAIL_PROPERTY_NAME_EN, EMAIL_PROPERTY_NAME_RU);

    /**
     * Наименование поля на английском языке
     */
    public static final String PHONE_PROPERTY_NAME_EN = "Phone";
    /**
     * Наименование поля на русском языке
     */
    public static final String PHONE_PROPERTY_NAME_RU = "Телефон";
    /**
     * Терм - наименование поля
     */
    public static final Term PHONE_PROPERTY_TERM = Term.term(PHONE_PROPERTY_NAME_EN, PHONE_PROPERTY_NAME_RU);

}
