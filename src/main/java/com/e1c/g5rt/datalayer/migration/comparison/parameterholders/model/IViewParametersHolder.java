/*
 * Extends the column-owner holder for views, and the self-referencing View parameter lets methods
 * return the concrete view type. Key and reference fields, lookup by name, builders for from-list
 * items and an aliased query source are layered on top of the inherited item stream.
 */
package com.e1c.g5rt.datalayer.migration.comparison.parameterholders.model;

import com._1c.dmf.comparator.parametersholders.model.IColumnOwnerParametersHolder;
import com.e1c.annotations.Nullable;
import com.e1c.g5rt.datalayer.migration.comparison.contexts.IG5ComparisonContext;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.IFromListItemParametersHolderBuilder;

import java.util.NoSuchElementException;

import java8.util.stream.Stream;

/**
 * Описывает контекстно-зависимые данные о представлении таблицы для двух сравниваемых моделей.
 * 
 * @see IFieldParametersHolder
 */
public interface IViewParametersHolder<
	View extends IViewParametersHolder<View, Field, Context, BaseContext>,
	Field extends IFieldParametersHolder<View, Context>,
	Context extends BaseContext,
	BaseContext extends IG5ComparisonContext
	> extends IColumnOwnerParametersHolder<View, Field, Context, BaseContext> {

	Stream<Field> getKeyFields();

	@Nullable Field findField(String fieldName);


	boolean isReferenceView();

	Field getReferenceField();


	/**
	 * Turns the nullable findField result into a NoSuchElementException that names the field, so
	 * callers that need the field never receive null.
	 */
	default Field getField(String fieldName) {
		Field field = this.findField(fieldName);
		if (field == null) {
			throw new NoSuchElementException("Field " + fieldName + " not found");
		}
		return field;
	}

	/**
	 * Returns a stream of all {@link IFieldParametersHolder} within given view.
	 */
	default Stream<Field> getFields() {
		// The identity map only retypes the inherited items to Field; the elements themselves are
		// not converted.
		return this.getItems().<Field>map(it -> it);
	}

	IFromListItemParametersHolderBuilder createFromListItemBuilder(IG5ComparisonContext contextBeforeOp);

	IFromListItemParametersHolderBuilder createFromListItemBuilderWithoutParent(IG5ComparisonContext contextBeforeOp);

	IFromListItemParametersHolderBuilder createFromListItemBuilderWithoutHierarchy();

	IMigrationQueryRowsSource forQuery(final String alias);

}
