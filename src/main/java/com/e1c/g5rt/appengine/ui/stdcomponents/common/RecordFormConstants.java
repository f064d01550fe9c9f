package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.Term;

/**
 * Унифицированные константы для объекта целого типа RecordFormG5Type.
 */
@SuppressWarnings("unused")
public interface RecordFormConstants {

    /**
     * Термин типа "ФормаЗаписи".
     */
    Term RECORDFORM_TERM = Term.term("RecordForm", "ФормаЗаписи");

    /**
     * Термин пространства имен содержащего тип "ФормаЗаписи".
     */
    NamespaceTerm NS_TERM = NamespaceTerm.create("Std::Interface::Forms", "Стд::Интерфейс::Формы");

    /**
     * Имя свойства "Запись" на английском языке.
     */
    String RECORD_PROPERTY_NAME_EN = "Record";

    /**
     * Имя свойства "Запись" на русском языке.
     */
    String RECORD_PROPERTY_NAME_RU = "Запись";

    /**
     * Термин свойства "Запись".
     */
    Term RECORD_PROPERTY_TERM = Term.term(RECORD_PROPERTY_NAME_EN, RECORD_PROPERTY_NAME_RU);

    /**
     * Имя свойства "ПараметрыЗаписи" на английском языке.
     */
    String WRITEPARAMETERS_PROPERTY_NAME_EN = "WriteParameters";

    /**
     * Имя свойства "ПараметрыЗаписи" на русском языке.
     */
    String WRITEPARAMETERS_PROPERTY_NAME_RU = "ПараметрыЗаписи";

    /**
     * Термин свойства "ПараметрыЗаписи".
     */
    Term WRITEPARAMETERS_PROPERTY_TERM = Term.term(WRITEPARAMETERS_PROPERTY_NAME_EN,
                                                   WRITEPARAMETERS_PROPERTY_NAME_RU);

    /**
     * Имя свойства "КлючЗаписи" на английском языке.
     */
    String RECORDKEY_PROPERTY_NAME_EN = "RecordKey";

    /**
     * Имя свойства "КлючЗаписи" на русском языке.
     */
    String RECORDKEY_PROPERTY_NAME_RU = "КлючЗаписи";

    /**
     * Термин свойства "КлючЗаписи".
     */
    Term RECORDKEY_PROPERTY_TERM = Term.term(RECORDKEY_PROPERTY_NAME_EN, RECORDKEY_PROPERTY_NAME_RU);

    /**
     * Имя действия "Записать" на английском языке.
     */
    String WRITE_PROPERTY_NAME_EN = "Write";

    /**
     * Имя действия "Записать" на русском языке.
     */
    String WRITE_PROPERTY_NAME_RU = "Записать";

    /**
     * Термин действия "Записать".
     */
    Term WRITE_PROPERTY_TERM = Term.term(WRITE_PROPERTY_NAME_EN, WRITE_PROPERTY_NAME_RU);

    /**
     * Имя действия "ЗаписатьИЗакрыть" на английском языке.
     */
    String WRITEANDCLOSE_PROPERTY_NAME_EN = "WriteAndClose";

    /**
     * Имя действия "ЗаписатьИЗакрыть" на русском языке.
     */
    String WRITEANDCLOSE_PROPERTY_NAME_RU = "ЗаписатьИЗакрыть";

    /**
     * Термин действия "ЗаписатьИЗакрыть".
     */
    Term WRITEANDCLOSE_PROPERTY_TERM = Term.term(WRITEANDCLOSE_PROPERTY_NAME_EN, WRITEANDCLOSE_PROPERTY_NAME_RU);

    /**
     * Имя действия "Удалить" на английском языке.
     */
    String DELETE_PROPERTY_NAME_EN = "Delete";

    /**
     * Имя действия "Удалить" на русском языке.
     */
    String DELETE_PROPERTY_NAME_RU = "Удалить";

    /**
     * Термин действия "Удалить".
     */
    Term DELETE_PROPERTY_TERM = Term.term(DELETE_PROPERTY_NAME_EN, DELETE_PROPERTY_NAME_RU);

    /**
     * Имя действия "СоздатьКопию" на английском языке.
     */
    String CREATECOPY_PROPERTY_NAME_EN = "CreateCopy";

    /**
     * Имя действия "СоздатьКопию" на русском языке.
     */
    String CREATECOPY_PROPERTY_NAME_RU = "СоздатьКопию";

    /**
     * Термин действия "СоздатьКопию"
     */
    Term CREATECOPY_PROPERTY_TERM = Term.term(CREATECOPY_PROPERTY_NAME_EN, CREATECOPY_PROPERTY_NAME_RU);

    /**
     * Имя действия "СоздатьНаОсновании" на английском языке.
     */
    String CREATEONBASIS_PROPERTY_NAME_EN = "CreateOnBasis";

    /**
     * Имя действия "СоздатьНаОсновании" на русском языке.
     */
    String CREATEONBASIS_PROPERTY_NAME_RU = "СоздатьНаОсновании";

    /**
     * Термин действия "СоздатьНаОсновании".
     */
    Term CREATEONBASIS_PROPERTY_TERM = Term.term(CREATEONBASIS_PROPERTY_NAME_EN, CREATEONBASIS_PROPERTY_NAME_RU);

    // Методы

    /**
     * Имя метода удаления на английском языке.
     */
    String DELETE_METHOD_NAME_EN = "Delete";

    /**
     * Имя метода удаления на русском языке.
     */
    String DELETE_METHOD_NAME_RU = "Удалить";

    /**
     * Имя метода чтения на английском языке.
     */
    String READ_METHOD_NAME_EN = "Read";

    /**
     * Имя метода чтения на русском языке.
     */
    String READ_METHOD_NAME_RU = "Прочитать";

    /**
     * Имя параметра КлючЗаписи в методе "Прочитать" на английском языке.
     */
    String READ_METHOD_RECORDKEY_PARAM_NAME_EN = "RecordKey";

    /**
     * Имя параметра КлючЗаписи в методе "Прочитать" на русском языке.
     */
    String READ_METHOD_RECORDKEY_PARAM_NAME_RU = "КлючЗаписи";

    /**
     * Имя метода записи на английском языке.
     */
    String WRITE_METHOD_NAME_EN = "Write";

    /**
     * Имя метода записи на русском языке.
     */
    String WRITE_METHOD_NAME_RU = "Записать";

    /**
     * Имя метода новый на английском языке.
     */
    String ISNEW_METHOD_NAME_EN = "IsNew";

    /**
     * Имя метода новый на русском языке.
     */
    String ISNEW_METHOD_NAME_RU = "ЭтоНовый";
}
