/*
 * Holds the bilingual names for the object form: its Forms namespace and its properties. The
 * properties cover the edited object, the write and delete parameters, the object key, and the
 * write, write-and-close, delete, delete-permanently, restore, copy and create-on-basis actions.
 * Properties appear as English and Russian strings plus a Term; the methods Delete, Read, Write
 * and IsNew appear only as strings. ObjectFormG5Type joins NS_TERM with its own type term to form
 * qualified names. Interface fields are implicitly public, static and final, so every entry is a
 * shared constant.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.Term;

public interface ObjectFormConstants {
	Term OBJECTFORM_TERM = Term.term("ObjectForm", "ФормаОбъекта");
	NamespaceTerm NS_TERM = NamespaceTerm.create("Std::Interface::Forms", "Стд::Интерфейс::Формы");
	String OBJECT_PROPERTY_NAME_EN = "Object";
	String OBJECT_PROPERTY_NAME_RU = "Объект";
	/**
	 * These Terms repeat the literals instead of referring to the string constants above. A rename
	 * must therefore change both the string constant and the literal inside the matching Term.
	 */
	Term OBJECT_PROPERTY_TERM = Term.term("Object", "Объект");
	String WRITEPARAMETERS_PROPERTY_NAME_EN = "WriteParameters";
	String WRITEPARAMETERS_PROPERTY_NAME_RU = "ПараметрыЗаписи";
	Term WRITEPARAMETERS_PROPERTY_TERM = Term.term("WriteParameters", "ПараметрыЗаписи");
	String DELETEPARAMETERS_PROPERTY_NAME_EN = "DeleteParameters";
	String DELETEPARAMETERS_PROPERTY_NAME_RU = "ПараметрыУдаления";
	Term DELETEPARAMETERS_PROPERTY_TERM = Term.term("DeleteParameters", "ПараметрыУдаления");
	String OBJECTKEY_PROPERTY_NAME_EN = "ObjectKey";
	String OBJECTKEY_PROPERTY_NAME_RU = "КлючОбъекта";
	Term OBJECTKEY_PROPERTY_TERM = Term.term("ObjectKey", "КлючОбъекта");
	/**
	 * The Write property and the Write method below share the same pair of names. The Delete
	 * property and the Delete method do as well.
	 */
	String WRITE_PROPERTY_NAME_EN = "Write";
	String WRITE_PROPERTY_NAME_RU = "Записать";
	Term WRITE_PROPERTY_TERM = Term.term("Write", "Записать");
	String WRITEANDCLOSE_PROPERTY_NAME_EN = "WriteAndClose";
	String WRITEANDCLOSE_PROPERTY_NAME_RU = "ЗаписатьИЗакрыть";
	Term WRITEANDCLOSE_PROPERTY_TERM = Term.term("WriteAndClose", "ЗаписатьИЗакрыть");
	String DELETE_PROPERTY_NAME_EN = "Delete";
	String DELETE_PROPERTY_NAME_RU = "Удалить";
	Term DELETE_PROPERTY_TERM = Term.term("Delete", "Удалить");
	String DELETEPERMANENTLY_PROPERTY_NAME_EN = "DeletePermanently";
	String DELETEPERMANENTLY_PROPERTY_NAME_RU = "УдалитьНавсегда";
	Term DELETEPERMANENTLY_PROPERTY_TERM = Term.term("DeletePermanently", "УдалитьНавсегда");
	String RESTORE_PROPERTY_NAME_EN = "Restore";
	String RESTORE_PROPERTY_NAME_RU = "Восстановить";
	Term RESTORE_PROPERTY_TERM = Term.term("Restore", "Восстановить");
	String CREATECOPY_PROPERTY_NAME_EN = "CreateCopy";
	String CREATECOPY_PROPERTY_NAME_RU = "СоздатьКопию";
	Term CREATECOPY_PROPERTY_TERM = Term.term("CreateCopy", "СоздатьКопию");
	String CREATEONBASIS_PROPERTY_NAME_EN = "CreateOnBasis";
	String CREATEONBASIS_PROPERTY_NAME_RU = "СоздатьНаОсновании";
	Term CREATEONBASIS_PROPERTY_TERM = Term.term("CreateOnBasis", "СоздатьНаОсновании");
	
	String DELETE_METHOD_NAME_EN = "Delete";
	String DELETE_METHOD_NAME_RU = "Удалить";
	
	String READ_METHOD_NAME_EN = "Read";
	String READ_METHOD_NAME_RU = "Прочитать";	
	/**
	 * Uses the same names as the ObjectKey property.
	 */
	String READ_METHOD_OBJECTKEY_PARAM_NAME_EN = "ObjectKey";
	String READ_METHOD_OBJECTKEY_PARAM_NAME_RU = "КлючОбъекта";
	
	String WRITE_METHOD_NAME_EN = "Write";
	String WRITE_METHOD_NAME_RU = "Записать";
	
	String ISNEW_METHOD_NAME_EN = "IsNew";
	String ISNEW_METHOD_NAME_RU = "ЭтоНовый";
}
