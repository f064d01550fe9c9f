/*
 * Migration filter for the existing blob reference view. It drops rows for properties that
 * referenced blobs in the old model but are gone from the new one. Both the condition and the
 * filter collect pairs of entity type id and property id from every field whose type domain
 * includes the binary object reference type. The condition tests whether any old pair is missing
 * from the new set. The filter turns the old-minus-new difference into NOT(OR(...)) over the row
 * source's entity type id and property id fields.
 */
package com.e1c.g5rt.appengine.binary.runtime.internal;

import com._1c.dmf.comparator.parametersholders.IParametersHolderWithItems;
import com._1c.dmf.comparator.predicates.CommonPredicates;
import com._1c.dmf.comparator.predicates.IPredicate;
import com.e1c.g5.treesql.ast.expressions.IExpression;
import com.e1c.g5.treesql.dsl.Expressions;
import com.e1c.g5rt.appengine.binary.common.BinaryTableDescription;
import com.e1c.g5rt.appengine.core.binary.types.BinaryObjectReferenceG5Type;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.entity.runtime.migration.Correlations;
import com.e1c.g5rt.appengine.core.entity.runtime.migration.Parameters;
import com.e1c.g5rt.datalayer.migration.comparison.contexts.IG5ComparisonContext;
import com.e1c.g5rt.datalayer.migration.comparison.contexts.IG5MigrationComparisonContext;
import com.e1c.g5rt.datalayer.migration.comparison.contexts.IViewComparisonContext;
import com.e1c.g5rt.datalayer.migration.comparison.converters.IFilterG5Converter;
import com.e1c.g5rt.datalayer.migration.comparison.model.TargetModelUtils;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.ConverterPredicates;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.IFromListItemFieldParametersHolder;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.model.IFieldParametersHolder;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.model.IViewParametersHolder;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.model.newmodel.INewViewParametersHolder;
import com.e1c.g5rt.types.IG5Type;
import com.eatthepath.uuid.FastUUID;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import java8.util.Objects;
import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import javax.inject.Inject;

/**
 * Конвертер фильтрации ссылок на блобы.
 * Исключает при миграции ссылки, относящиеся к удаляемым свойствам,
 * указывающим на блобы.
 */
@ProcessScope
public class BlobRefViewFilterConverter implements IFilterG5Converter
{
	@Inject
	public BlobRefViewFilterConverter()
	{
	}

	@Override
	public IPredicate<INewViewParametersHolder, IG5MigrationComparisonContext> getConvertCondition()
	{
		// Three checks must all pass: the view already existed, it is the blob reference view, and
		// hasDeletedBlobRefs finds old pairs absent from the new model. Properties that are only
		// added never trigger the filter.
		return CommonPredicates.and(CommonPredicates.not(Correlations.isNewView()),
				CommonPredicates.eq(
						ConverterPredicates.viewName(),
						CommonPredicates.value(BinaryTableDescription.BLOB_REF_VIEW_MD.getQNames().en())),
				BlobRefViewFilterConverter::hasDeletedBlobRefs);
	}

	@Override
	public IExpression createFilter(
			IG5MigrationComparisonContext context, INewViewParametersHolder newView)
	{
		// В начале составляем список типов/свойств, ссылающихся на блобы
		Set<BlobRefProperty> oldProperties = getBlobRefProperties(context, context.getSourceModel());
		// The new model is reached through the new view's owner and cast to the holder-with-items
		// type that getBlobRefProperties expects.
		Set<BlobRefProperty> newProperties = getBlobRefProperties(context,
																  (IParametersHolderWithItems) newView.getOwner(
																		  context));
		// Убираем присутствующие свойства из списка, если какие-то свойства удаляются,
		// формируем условие, исключающее выборку по ним
		oldProperties.removeAll(newProperties);
		// After removeAll only removed pairs remain. If there are none, the always-true 1 = 1 is
		// returned so that no row is excluded.
		if (oldProperties.isEmpty())
		{
			return Expressions.eq(Expressions.constant(1), Expressions.constant(1));
		}
		IFromListItemFieldParametersHolder entityTypeIdField = context.getRowSource()
				.getField(BinaryTableDescription.ENTITY_TYPE_ID_FIELD_NAME.en());
		IFromListItemFieldParametersHolder propertyIdField = context.getRowSource()
				.getField(BinaryTableDescription.PROPERTY_ID_FIELD_NAME.en());
		// Example: removed pairs (T1, p1) and (T2, p2) give NOT((type = T1 AND prop = p1) OR (type
		// = T2 AND prop = p2)). Every row is kept except those two combinations.
		return Expressions.not(Expressions.or(StreamSupport.stream(oldProperties)
							  .map(prop -> Expressions.and(Expressions.eq(
									  entityTypeIdField.getExpression(), Expressions.constant(prop.entityTypeId)),
											   Expressions.eq(
													   propertyIdField.getExpression(),
													   Expressions.constant(prop.propertyId))))
							  .collect(Collectors.toList())));

	}

	/**
	 * Computes the same two sets as createFilter but only asks whether the new set lacks some old
	 * pair. It returns false when the old model has no blob reference fields, because containsAll
	 * of an empty set is true.
	 */
	private static boolean hasDeletedBlobRefs(IViewComparisonContext context,
											  INewViewParametersHolder newView)
	{
		Set<BlobRefProperty> oldProperties = getBlobRefProperties(context, context.getSourceModel());
		Set<BlobRefProperty> newProperties = getBlobRefProperties(context,
																  (IParametersHolderWithItems) newView.getOwner(
																		  context));
		// Если в новом свойства не содержат всех старых, значит какие-то из них удаляются
		return !newProperties.containsAll(oldProperties);
	}

	/**
	 * Results go into a HashSet, so several fields or views that yield the same pair count once;
	 * this relies on BlobRefProperty's equals and hashCode.
	 */
	private static Set<BlobRefProperty> getBlobRefProperties(IViewComparisonContext context,
															 IParametersHolderWithItems<? extends IViewParametersHolder<?, ?, ?, IG5ComparisonContext>, IViewComparisonContext> model)
	{
		Set<BlobRefProperty> result = new HashSet<>();
		for (IViewParametersHolder<?, ?, ?, IG5ComparisonContext> view : model.getItems().toList())
		{
			for (IFieldParametersHolder<?, ?> field : view.getFields().toList())
			{
				Set<IG5Type> types = field.getTypeDomain().getTypesSet();
				// A field counts if its types include either the binary reference type or its
				// target-model counterpart, because this helper scans both the source model and
				// the new model.
				if (!types.contains(BinaryObjectReferenceG5Type.INSTANCE)
						&& !types.contains(TargetModelUtils.targetType(BinaryObjectReferenceG5Type.INSTANCE)))
				{
					continue;
				}
				// Если это не основная, а дочерняя табличная часть, то берем ссылку на основную
				// Получаем идентификатор типа
				IViewParametersHolder<?, ?, ?, IG5ComparisonContext> ownerView = view;
				// Follows parent links up to the top-level view, whose view id is recorded as the
				// entity type id even for fields of nested tables.
				while (ownerView.hasParent(context))
				{
					ownerView = (IViewParametersHolder) ownerView.getParent(context);
				}
				// A top view without a view id, or a field without a property id, is skipped, so
				// no pair with a null id is recorded.
				if (!Parameters.VIEW_ID.isPresent(context, ownerView) ||
						!Parameters.PROPERTY_ID.isPresent(context, field))
				{
					continue;
				}
				UUID propertyId;
				// A field of a top-level view uses its own property id. A field of a nested table
				// uses that table's view id parsed as a UUID. So two blob fields in nested table N
				// of type T both give (T, id of N).
				if (ownerView == view)
				{
					propertyId = Parameters.PROPERTY_ID.value(context, field);
				}
				else
				{
					// Если табличная часть дочерная, иденитификатор свойства совпадает с идентификатором всей таблицы
					propertyId = FastUUID.parseUUID(Parameters.VIEW_ID.value(context, view));
				}
				//noinspection ConstantConditions
				result.add(new BlobRefProperty(Parameters.VIEW_ID.value(context,
															 ownerView),
											   propertyId));
			}
		}
		return result;
	}

	/**
	 * A value pair of entity type id and property id; equality and hash use both fields so that
	 * set operations compare by value.
	 */
	private static final class BlobRefProperty
	{
		public final String entityTypeId;
		public final UUID propertyId;

		public BlobRefProperty(String entityTypeId, UUID propertyId)
		{
			this.entityTypeId = entityTypeId;
			this.propertyId = propertyId;
		}

		@Override
		public int hashCode()
		{
			return Objects.hash(entityTypeId, propertyId);
		}

		@Override
		public boolean equals(Object obj)
		{
			if (obj instanceof BlobRefProperty)
			{
				BlobRefProperty that = (BlobRefProperty) obj;
				return entityTypeId.equals(that.entityTypeId) &&
						propertyId.equals(that.propertyId);
			}
			else
			{
				// Any object that is not a BlobRefProperty, null included, falls back to
				// Object.equals, which compares identity and so returns false here.
				return super.equals(obj);
			}
		}
	}
}
