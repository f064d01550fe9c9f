/*
 * Declares the metadata of the global non-object view UndeletedObjects in the standard
 * internal-functionality namespace. The view has a UUID key field and three data columns: the
 * object being deleted, the data referring to it, and a relevance instant. Each name is a Term
 * that pairs an English name with a second spelling written as Unicode escapes. The public name
 * constants let other code address the view's columns by the same Terms the metadata uses.
 */
package com.e1c.g5rt.appengine.datadeletion.common;

import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction.ViewsMd;
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.TableViewMetadata;
import com.e1c.g5rt.appengine.core.entity.common.EntityReferenceG5Type;
import com.e1c.g5rt.appengine.core.entity.common.RecordKeyReferenceG5Type;
import com.e1c.g5rt.types.base.StdBaseNs;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.Term;

/**
 * Определение представления таблицы, содержащей ссылки
 * на помеченные на удаление объекты, на которые существуют ссылки.
 */
public final class UndeletedObjectsView
{
	/**
	 * Имя представления.
	 */
	public static final Term VIEW_NAME = Term.term(
		"UndeletedObjects",
		"\u041d\u0435\u0443\u0434\u0430\u043b\u0435\u043d\u043d\u044b\u0435"
			+ "\u041e\u0431\u044a\u0435\u043a\u0442\u044b"
	);

	/**
	 * <b>QName</b> представление таблицы.
	 */
	public static final QNames VIEW_QNAME = QNames.create(
		StdBaseNs.STD_INTERNAL_FUNCTIONALITY,
		VIEW_NAME
	);

	/**
	 * Имя ключевого поля.
	 */
	public static final Term KEY_FIELD_NAME = Term.term(
		"Key",
		"\u041a\u043b\u044e\u0447"
	);

	/**
	 * Имя поля с объектом на удаление.
	 */
	public static final Term DELETING_OBJECT_COLUMN_NAME = Term.term(
		"DeletingObject",
		"\u0423\u0434\u0430\u043b\u044f\u0435\u043c\u044b\u0439\u041e\u0431\u044a\u0435\u043a\u0442"
	);

	/**
	 * Имя поля со ссылочными данными.
	 */
	public static final Term REFERENCING_DATA_COLUMN_NAME = Term.term(
		"ReferencingData",
		"\u0421\u0441\u044b\u043b\u0430\u044e\u0449\u0438\u0435\u0441\u044f\u0414\u0430\u043d\u043d\u044b\u0435"
	);

	/**
	 * Имя поля с датой актуальности объекта.
	 */
	public static final Term RELEVANCE_COLUMN_NAME = Term.term(
		"RelevanceDate",
		"\u0414\u0430\u0442\u0430\u0410\u043a\u0442\u0443\u0430\u043b\u044c\u043d\u043e\u0441\u0442\u0438"
	);

	/**
	 * Определение представления таблицы в метаданных.
	 */
	public static final TableViewMetadata VIEW_MD = createMetadata();

	/**
	 * Called from the VIEW_MD initializer. VIEW_QNAME and every field-name Term must therefore
	 * remain declared above VIEW_MD, because a constant moved below it would still be null when
	 * ViewsMd reads it during class initialization.
	 */
	private static TableViewMetadata createMetadata()
	{
		// DeletingObject accepts only an entity reference or Undefined. ReferencingData also
		// accepts a record key reference, so a row can point at either kind of referencing data.
		// RelevanceDate uses the instant type, the same as Registered in ObjectsToBeDeletedView.
		return ViewsMd.nonObjectView(
			VIEW_QNAME,
			VisibilityScope.GLOBAL,
			ViewsMd.keyFields(
				ViewsMd.field(
					ViewsMd.name(KEY_FIELD_NAME),
					ViewsMd.uuid()
				)
			),
			ViewsMd.fields(
				ViewsMd.field(
					ViewsMd.name(DELETING_OBJECT_COLUMN_NAME),
					ViewsMd.type(EntityReferenceG5Type.INSTANCE, UndefinedG5Type.INSTANCE)
				),
				ViewsMd.field(
					ViewsMd.name(REFERENCING_DATA_COLUMN_NAME),
					ViewsMd.type(
						EntityReferenceG5Type.INSTANCE,
						RecordKeyReferenceG5Type.INSTANCE,
						UndefinedG5Type.INSTANCE
					)
				),
				ViewsMd.field(
					ViewsMd.name(RELEVANCE_COLUMN_NAME),
					ViewsMd.instant()
				)
			)
		);
	}
}
