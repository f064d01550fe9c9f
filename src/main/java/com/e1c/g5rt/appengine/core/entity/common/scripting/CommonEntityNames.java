/*
 * Central table of bilingual Terms naming entity methods, their parameters and event handlers,
 * each pairing an English and a Russian spelling through Term.term. The signature builders in this
 * package take their names from here, so changing a spelling changes the name scripts must use.
 * The constructor placeholder is the one entry with a single spelling.
 */
package com.e1c.g5rt.appengine.core.entity.common.scripting;

import com.e1c.g5rt.appengine.core.entity.common.EntityConstants;
import com.e1c.g5rt.utils.common.Term;

public final class CommonEntityNames {
	private CommonEntityNames() {
	}

	public static final class Methods {
		public static final Term WRITE =
				Term.term("Write", "Записать");
		public static final Term DELETE =
				Term.term("Delete", "Удалить");
		public static final Term FILL =
				Term.term("Fill", "Заполнить");
		public static final Term CREATE_COPY =
				Term.term("CreateCopy", "СоздатьКопию");
		/**
		 * Single-spelling Term that CommonEntityMethods uses as the name of every constructor
		 * signature it builds.
		 */
		public static final Term CONSTRUCTOR_PLACEHOLDER =
				Term.term(".ctor");
		public static final Term SET_DELETION_MARK =
				Term.term("SetDeletionMark", "УстановитьПометкуУдаления");
		public static final Term SET_DELETION_MARK_ON_LOAD =
				Term.term("SetDeletionMarkOnDataLoading", "УстановитьПометкуУдаленияПриЗагрузкеДанных");

		private Methods() {
		}
	};

	public static class Parameters {
		public static final Term ID =
				Term.term("Id", "Ид");
		public static final Term WRITE_PARAMETERS =
				Term.term("WriteParameters", "ПараметрыЗаписи");
		public static final Term DELETE_PARAMETERS =
				Term.term("DeleteParameters", "ПараметрыУдаления");
		/**
		 * The script-visible spelling is Before, not the constant's name.
		 */
		public static final Term PREVIOUS_STATE =
				Term.term("Before", "До");
		public static final Term SOURCE =
				Term.term("Source", "Источник");
		public static final Term BASIS =
				Term.term("Basis", "Основание");
		public static final Term MARK_VALUE =
				Term.term("MarkValue", "ЗначениеПометки");
		/**
		 * Reuses the attribute name from EntityConstants, so this parameter and the attribute
		 * compare equal as Terms; skipInCtor excludes that same Term from constructor parameters.
		 */
		public static final Term DELETION_MARK_INSTANT =
				EntityConstants.DELETION_MARK_INSTANT_ATTRIBUTE_NAME;

	}

	/**
	 * CommonRecordMethods and CommonRecordSetMethods build the OnCreateCopy, BeforeWrite and
	 * AfterWrite handler signatures from these names.
	 */
	public static final class EventHandlers {
		private EventHandlers() {
		}

		public static final Term BEFORE_WRITE =
				Term.term("BeforeWrite", "ПередЗаписью");
		public static final Term AFTER_WRITE =
				Term.term("AfterWrite", "ПослеЗаписи");
		public static final Term ON_FILL =
				Term.term("OnFill", "ПриЗаполнении");
		public static final Term ON_CREATE_COPY =
				Term.term("OnCreateCopy", "ПриСозданииКопии");
		public static final Term ON_CREATE_ON_BASIS =
				Term.term("OnCreateOnBasis", "ПриСозданииНаОсновании");
		public static final Term BEFORE_DELETE =
				Term.term("BeforeDelete", "ПередУдалением");
		public static final Term AFTER_DELETE =
				Term.term("AfterDelete", "ПослеУдаления");
	}
}
