/*
 * Migration converter for the blob reference view. It applies when the view already existed and
 * the old view's property id field has no UUID among its non-null types. createRowSources then
 * fills the new view from the old one: it copies blob id, entity id and entity type id and puts a
 * zero UUID in place of the property id. The condition's not-new-view check is what lets
 * createRowSources find an old view through Correlations.oldView.
 */
package com.e1c.g5rt.appengine.binary.runtime.internal;

import com._1c.dmf.comparator.predicates.CommonPredicates;
import com._1c.dmf.comparator.predicates.IPredicate;
import com.e1c.g5.treesql.ast.statements.SelectStatement;
import com.e1c.g5.treesql.dsl.Expressions;
import com.e1c.g5.treesql.dsl.QueryConstruct;
import com.e1c.g5.treesql.dsl.SelectList;
import com.e1c.g5rt.appengine.binary.common.BinaryTableDescription;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.entity.runtime.migration.Correlations;
import com.e1c.g5rt.datalayer.migration.comparison.contexts.IViewComparisonContext;
import com.e1c.g5rt.datalayer.migration.comparison.converters.IViewConverter;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.ConverterPredicates;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.IFromListItemParametersHolderImpl;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.ParametersHolders;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.model.IMigrationQueryRowsSource;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.model.newmodel.INewViewParametersHolder;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.model.sourcemodel.ISourceFieldParametersHolder;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.model.sourcemodel.ISourceViewParametersHolder;
import com.e1c.g5rt.types.base.UuidG5Type;

import java.util.Collection;
import java.util.UUID;

import javax.inject.Inject;

/**
 * Конвертирует данные из старого представления ссылок на блобы в соответствии с новой схемой,
 * если в старом представлении идентификатор свойства не имеет тип UUID:
 * идентификатор свойства заполняется нулевым UUID
 */
@ProcessScope
public class BlobRefViewConverter implements IViewConverter
{
	@Inject
	public BlobRefViewConverter()
	{
	}

	@Override
	public IPredicate<INewViewParametersHolder, IViewComparisonContext> getConvertCondition()
	{
		// All three parts must hold. The view name must equal the English qualified name of
		// BLOB_REF_VIEW_MD, and the view must not be new. The old view must have a field named
		// PROPERTY_ID_FIELD_NAME whose non-null types lack UuidG5Type. If the old property id
		// already allows UUID, or the field is missing, hasField fails and the converter does not
		// apply.
		return CommonPredicates.and(
				CommonPredicates.eq(
						ConverterPredicates.viewName(),
						CommonPredicates.value(BinaryTableDescription.BLOB_REF_VIEW_MD.getQNames().en())),
				CommonPredicates.not(Correlations.isNewView()),
				Correlations.oldView(ConverterPredicates.<ISourceFieldParametersHolder, ISourceViewParametersHolder, IViewComparisonContext>hasField(CommonPredicates.and(
						CommonPredicates.eq(
								ConverterPredicates.fieldName(),
								CommonPredicates.value(BinaryTableDescription.PROPERTY_ID_FIELD_NAME.en())),
						CommonPredicates.not(CommonPredicates.contains(
								ConverterPredicates.typesWithoutNull(),
								CommonPredicates.value(UuidG5Type.INSTANCE)))))));
	}

	@Override
	public Collection<IFromListItemParametersHolderImpl> createRowSources(
			IViewComparisonContext context, INewViewParametersHolder view)
	{
		// The old view enters the query under the alias "BlobRefOld".
		IMigrationQueryRowsSource sourceFiles = Correlations.oldView(context, view).forQuery("BlobRefOld");

		// Every row gets the same constant property id, so DISTINCT collapses old rows that
		// differed only in property id. For example, (blob B, entity E, property p1, type T) and
		// (B, E, p2, T) give one new row (B, E, zero UUID, T).
		SelectStatement select = QueryConstruct.selectQuery(
				SelectList.selectDistinct(
						sourceFiles.field(BinaryTableDescription.BLOB_ID_FIELD_NAME)
								.as(BinaryTableDescription.BLOB_ID_FIELD_NAME.en()),
						sourceFiles.field(BinaryTableDescription.ENTITY_ID_FIELD_NAME)
								.as(BinaryTableDescription.ENTITY_ID_FIELD_NAME.en()),
						Expressions.constant(new UUID(0L, 0L))
								.as(BinaryTableDescription.PROPERTY_ID_FIELD_NAME.en()),
						sourceFiles.field(BinaryTableDescription.ENTITY_TYPE_ID_FIELD_NAME)
								.as(BinaryTableDescription.ENTITY_TYPE_ID_FIELD_NAME.en())),
				QueryConstruct.from(sourceFiles.from()));
		// The select is associated with the new view and returned as a single row source named
		// "BlobRef".
		return ParametersHolders.fromQuery(select).associate(view).buildAsSingletonSet("BlobRef", context);
	}
}
