/*
 * View-level filter for register tables whose records reference an owning entity's record key. It
 * keeps only the register rows whose key still exists in the old table of that entity. The
 * condition requires an existing view with a record-key reference and a key-field migration of the
 * owning entity that is not a permitted kind. Both the condition and createFilter resolve the
 * owning entity through getEntityViewName. createFilter then fetches the entity's old view through
 * getOldEntityView and builds a correlated EXISTS subquery on the record key.
 */
package com.e1c.g5rt.appengine.core.entity.runtime.migration.filters;

import static com._1c.dmf.comparator.predicates.CommonPredicates.and;
import static com._1c.dmf.comparator.predicates.CommonPredicates.has;
import static com._1c.dmf.comparator.predicates.CommonPredicates.not;

import com._1c.dmf.comparator.predicates.IPredicate;
import com.e1c.g5.datalayer.views.IReferenceView;
import com.e1c.g5.treesql.ast.expressions.IExpression;
import com.e1c.g5.treesql.dsl.Expressions;
import com.e1c.g5.treesql.dsl.QueryConstruct;
import com.e1c.g5.treesql.dsl.SelectList;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.entity.common.G5RecordKeyReferenceProjectType;
import com.e1c.g5rt.appengine.core.entity.common.RecordKeyReferenceConstants;
import com.e1c.g5rt.appengine.core.entity.runtime.migration.Correlations;
import com.e1c.g5rt.appengine.core.entity.runtime.migration.Parameters;
import com.e1c.g5rt.datalayer.migration.comparison.contexts.IG5MigrationComparisonContext;
import com.e1c.g5rt.datalayer.migration.comparison.converters.IFilterG5Converter;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.IFromListItemFieldParametersHolder;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.model.IMigrationQueryRowsSource;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.model.newmodel.INewFieldParametersHolder;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.model.newmodel.INewViewParametersHolder;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.model.sourcemodel.ISourceViewParametersHolder;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.utils.common.G5Preconditions;

import java.util.List;
import java.util.Set;

import java8.util.Sets;
import java8.util.stream.Collectors;

import javax.inject.Inject;

/**
 * Фильтр, оставляющий в регистрах только те записи, ключ которых присутствует
 * в старой таблице ссылочного объекта.
 */
@ProcessScope
public final class RegisterRecordKeyReferenceFilterConverter implements IFilterG5Converter
{
	/*
	 * Виды изменений ключевых полей, при которых фильтр не применяется.
	 * Остальные изменения ключевых полей требуют применения фильтра.
	 */
	private static final Set<IG5MigrationComparisonContext.ChangesKind> KEY_FIELDS_PERMITTED_CHANGES_KIND =
			Sets.of(IG5MigrationComparisonContext.ChangesKind.NOTHING,
					IG5MigrationComparisonContext.ChangesKind.INJECTION,
					IG5MigrationComparisonContext.ChangesKind.CONSTANT);

	@Inject
	RegisterRecordKeyReferenceFilterConverter()
	{}

	@Override
	public IExpression createFilter(IG5MigrationComparisonContext context, INewViewParametersHolder newView)
	{
		IMigrationQueryRowsSource oldEntityView = getOldEntityView(context, newView);
		// This builds EXISTS (SELECT 1 FROM old entity view WHERE old record key = this row's
		// record key). For example, a register row with key K survives only if the old entity
		// table holds a row with key K. The old view's field is addressed by the name constant,
		// while the row source's field is looked up by its English form.
		return Expressions.exists(
				QueryConstruct.selectQuery(
						SelectList.select(Expressions.constant(1)),
						QueryConstruct.from(oldEntityView.from()),
						QueryConstruct.where(oldEntityView.field(RecordKeyReferenceConstants.RECORD_KEY_ATTRIBUTE_NAME)
								.eq(context.getRowSource()
										.getField(RecordKeyReferenceConstants.RECORD_KEY_ATTRIBUTE_NAME.en())
										.getExpression()))));
	}

	@Override
	public IPredicate<? super INewViewParametersHolder, ? super IG5MigrationComparisonContext> getConvertCondition()
	{
		// All three parts must hold. The view must not be new. It must carry
		// RECORD_KEY_REFERENCE_TABLE_NAME. The owning entity's key fields must migrate in a way
		// outside KEY_FIELDS_PERMITTED_CHANGES_KIND.
		return and(not(Correlations.isNewView()),
				has(Parameters.RECORD_KEY_REFERENCE_TABLE_NAME),
				isKeyFieldsMigration());
	}

	/**
	 * Получить представление старой версии сущности для использования в запросе
	 * 
	 * @param newView - представление новой версии регистра
	 * @return - представление старой версии сущности
	 */
	private static IMigrationQueryRowsSource getOldEntityView(IG5MigrationComparisonContext context,
			INewViewParametersHolder newView)
	{
		// The entity view is found by name in the new model that contains the register view.
		QName entityViewName = getEntityViewName(newView);
		INewViewParametersHolder newEntityView = newView.getModel(context).getView(entityViewName);
		ISourceViewParametersHolder oldEntityView = Correlations.oldViewOrNull(context, newEntityView);
		// The owning entity must have a correlated old view; if it does not, checkArgumentNotNull
		// fails here instead of building a query over nothing.
		G5Preconditions.checkArgumentNotNull(oldEntityView);

		// The alias includes the register view's name, so each register gets its own alias for the
		// old entity table.
		return oldEntityView.forQuery("RegRecKeyOld_" + newView.getName());
	}

	/**
	 * Получить имя представления записи сущности, которая является владельцем
	 * проверяемой таблицы
	 * 
	 * @param newView - представление, которое проверяется на возможность миграции
	 * @return - имя представления сущности, которой принадлежит данная таблица
	 */
	private static QName getEntityViewName(INewViewParametersHolder newView)
	{
		// Both casts assume the register view is an IReferenceView whose reference type is a
		// G5RecordKeyReferenceProjectType; any other view throws ClassCastException here. The
		// condition and the filter both depend on this.
		G5RecordKeyReferenceProjectType recordKeyReferenceType =
				(G5RecordKeyReferenceProjectType) ((IReferenceView) newView.getView()).getReferenceType();

		return recordKeyReferenceType.getTypePack().getEntityViewName();
	}

	/**
	 * Есть ли миграция ключевых полей у сущности, которой принадлежит запись
	 * в регистре
	 */
	private static IPredicate<INewViewParametersHolder, IG5MigrationComparisonContext> isKeyFieldsMigration()
	{
		// For every migration of the owning entity view, this compares that migration's source key
		// fields with the entity's new key fields. It is true if any migration yields a change
		// kind outside the permitted set. For example, INJECTION or CONSTANT does not trigger the
		// filter. With no migrations at all, the result is false.
		return (context, newView) -> {
			QName entityViewName = getEntityViewName(newView);
			INewViewParametersHolder newEntityView = newView.getModel(context).getView(entityViewName);
			Set<IG5MigrationComparisonContext> migrationContexts = context.getMigrations(newEntityView);
			return migrationContexts.stream()
					.anyMatch(migrationContext -> {
						// определяем, как менялись ключевые поля сущности
						List<IFromListItemFieldParametersHolder> sourceKeyFields =
								migrationContext.getRowSource().getKeyFields().collect(Collectors.toList());
						List<INewFieldParametersHolder> targetKeyFields =
								newEntityView.getKeyFields().collect(Collectors.toList());
						// фильтр нужен, если ключевые поля изменились не допустимым образом
						return !KEY_FIELDS_PERMITTED_CHANGES_KIND
								.contains(migrationContext.getPatternOfChanges(sourceKeyFields, targetKeyFields));
					});
		};
	}
}
