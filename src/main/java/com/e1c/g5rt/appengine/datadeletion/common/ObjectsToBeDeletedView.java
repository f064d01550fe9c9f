/*
 * Defines the system view ObjectsToBeDeleted. Its key column Reference holds an entity reference
 * or Undefined, and its Registered column holds an instant. The class also derives the view's lock
 * space name from the view name.
 */
package com.e1c.g5rt.appengine.datadeletion.common;

import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction.SystemViewsMd;
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction.ViewsMd;
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.TableViewMetadata;
import com.e1c.g5rt.appengine.core.entity.common.EntityReferenceG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;

/**
 * Определение представления таблицы, содержащей ссылки
 * на объекты, помеченные на удаление.
 *
 */
public final class ObjectsToBeDeletedView
{
	public static final String VIEW_NAME = "ObjectsToBeDeleted";

	public static final Term REFERENCE_COLUMN_NAME = Term.sysTerm("Reference");

	public static final Term REGISTERED_COLUMN_NAME = Term.sysTerm("Registered");

	/**
	 * Определение представления таблицы в метаданных.
	 */
	public static final TableViewMetadata VIEW_MD = createMetadata();

	/**
	 * Built by QNames.inSys from the view name with ".Entity" appended, which gives
	 * ObjectsToBeDeleted.Entity.
	 */
	public static final QNames LOCK_SPACE_NAME = QNames.inSys(VIEW_NAME + ".Entity");

	/**
	 * Runs while VIEW_MD is initialized. The name constants it reads must stay declared above
	 * VIEW_MD, because static initializers run in textual order and would otherwise pass null.
	 */
	private static TableViewMetadata createMetadata()
	{
		return SystemViewsMd.systemView(VIEW_NAME,
			ViewsMd.keyFields(ViewsMd.field(ViewsMd.name(REFERENCE_COLUMN_NAME),
				ViewsMd.type(EntityReferenceG5Type.INSTANCE, UndefinedG5Type.INSTANCE)
			)),
			ViewsMd.fields(ViewsMd.field(ViewsMd.name(REGISTERED_COLUMN_NAME), ViewsMd.instant()))
		);
	}
}
