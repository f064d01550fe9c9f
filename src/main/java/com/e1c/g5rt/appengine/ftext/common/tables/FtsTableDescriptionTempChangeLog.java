package com.e1c.g5rt.appengine.ftext.common.tables;

import static com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction.SystemViewsMd.systemView;
import static com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction.ViewsMd.field;
import static com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction.ViewsMd.fields;
import static com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction.ViewsMd.indexTerms;
import static com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction.ViewsMd.indices;
import static com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction.ViewsMd.instant;
import static com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction.ViewsMd.keyFields;
import static com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction.ViewsMd.name;
import static com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction.ViewsMd.number;
import static com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction.ViewsMd.string;
import static com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction.ViewsMd.uuid;
import static com.e1c.g5rt.utils.common.Term.term;

import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.TableViewMetadata;
import com.e1c.g5rt.utils.common.Term;

import java.util.Arrays;

/**
 * Временный список изменённых объектов, для которых нужно обновить поисковые записи.
 */
public final class FtsTableDescriptionTempChangeLog {

	/** Этапы обработки объектов, для которых есть изменения */
	public static enum Stage {
		/**
		 * These are the stages of a change-log entry, NEW followed by PROCESSING. Each constant
		 * carries an explicit code, so adding or reordering constants does not change the code of
		 * an existing stage. A new stage should take a code other than 0 or 1.
		 */
		NEW(0), PROCESSING(1),
		/**
		 * The lone semicolon ends the constant list before the constructor and field, so new
		 * stages go above it.
		 */
		;
		/**
		 * The constructor only stores the code and does not check uniqueness, so a duplicate code
		 * would go unnoticed.
		 */
		Stage(int code) {this.code = code;}
		/**
		 * Use this value rather than ordinal(), since the two are independent and stay equal only
		 * while declaration order matches the codes.
		 */
		public final int code;
	}

	/** Название view с записи об изменённых объектах */
	public static final String VIEW_NAME = "FtsTempChangeLog";

	/** Название составного индекса по времени и порядку событий */
	public static final String EVENT_TIME_INDEX_NAME = "FtsEventTimeAndOrderIndex";

	/** Ссылка на объект метаданных, который изменился. */
	public static final Term KEY_FIELD_NAME = Term.sysTerm("Key");

	/** Этап обработки связанных с объектом ссылок. */
	public static final Term STAGE_FIELD_NAME = Term.sysTerm("Stage");

	/** Время, когда поставили данный этап обработки объекта. */
	public static final Term STAGE_UPDATE_TIME_FIELD_NAME = Term.sysTerm("StageUpdateTime");

	/**
	 * Время изменения объекта.
	 */
	public static final Term EVENT_TIME_FIELD_NAME = Term.sysTerm("EventTime");

	/** Порядок события (дополнение к {@link #EVENT_TIME_FIELD_NAME}). */
	public static final Term ORDER_FIELD_NAME = Term.sysTerm("Order");

	/** Код события. */
	public static final Term EVENT_TYPE_FIELD_NAME = Term.sysTerm("EventType");

	/**
	 * Данные изменений
	 */
	public static final Term EVENT_DATA_FIELD_NAME = Term.sysTerm("EventData");

	// *** VIEW STRUCTURE *** //

	public static final TableViewMetadata TEMP_CHANGE_LOG_VIEW_MD = systemView(VIEW_NAME,
		/* ключевые поля */
		keyFields(field(name(KEY_FIELD_NAME), uuid())),

		/* поля */
		fields(
			field(name(STAGE_FIELD_NAME), number(1)),
			field(name(STAGE_UPDATE_TIME_FIELD_NAME), instant()),

			field(name(EVENT_TIME_FIELD_NAME), instant()),
			field(name(ORDER_FIELD_NAME), number(18)),
			field(name(EVENT_TYPE_FIELD_NAME), number(1)),
			field(name(EVENT_DATA_FIELD_NAME), string(0))
		),

		/* индексы */
		indices(
			indexTerms(term(EVENT_TIME_INDEX_NAME), Arrays.asList(EVENT_TIME_FIELD_NAME, ORDER_FIELD_NAME))
		)
	);

	/** Restrict instantiation. */
	protected FtsTableDescriptionTempChangeLog() {}
}
