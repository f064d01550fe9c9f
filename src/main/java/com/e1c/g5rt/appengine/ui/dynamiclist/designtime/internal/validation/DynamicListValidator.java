/*
 * Checks a dynamic list instance at design time and fills DynamicListResolvedValues with runtime
 * metadata for its parameters, main table, joined tables and fields. It first checks the main
 * table reference, table name and fields, reporting gaps through the services' diagnostics
 * reporter. It then passes the filter, joins, fields, parameters and sorting to
 * QueryPartsValidator. The resolved table names that call returns are used to build the resolved
 * main table and joined tables. A bound main table, table name or parameters array ends the method
 * early, with no diagnostic and nothing resolved.
 */
package com.e1c.g5rt.appengine.ui.dynamiclist.designtime.internal.validation;

import com.e1c.g5rt.appengine.core.designtime.model.ArrayModel;
import com.e1c.g5rt.appengine.core.mdd.common.value.CollectionValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.ScalarValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.StructuralValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.generator.DataBindingsPolicy;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.core.ui.components.designtime.ComponentValidatorBase;
import com.e1c.g5rt.appengine.core.ui.shared.common.TableArgumentExpressionG5Type;
import com.e1c.g5rt.appengine.core.ui.shared.common.TableArgumentG5Type;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.QueryPartsValidator;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.ResolvedTableNames;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.FilterItemGroupInstance;
import com.e1c.g5rt.appengine.ui.dynamiclist.common.DynamicListCollectionFieldG5Type;
import com.e1c.g5rt.appengine.ui.dynamiclist.common.DynamicListConstants;
import com.e1c.g5rt.appengine.ui.dynamiclist.common.DynamicListFieldConstants;
import com.e1c.g5rt.appengine.ui.dynamiclist.common.DynamicListFieldG5Type;
import com.e1c.g5rt.appengine.ui.dynamiclist.common.DynamicListParameterG5Type;
import com.e1c.g5rt.appengine.ui.dynamiclist.common.DynamicListTableConstants;
import com.e1c.g5rt.appengine.ui.dynamiclist.common.DynamicListTableG5Type;
import com.e1c.g5rt.appengine.ui.dynamiclist.common.IMessageList;
import com.e1c.g5rt.appengine.ui.dynamiclist.designtime.DynamicListResolvedValues;
import com.e1c.g5rt.appengine.ui.dynamiclist.designtime.model.DynamicListCollectionFieldPackage;
import com.e1c.g5rt.appengine.ui.dynamiclist.designtime.model.DynamicListFieldPackage;
import com.e1c.g5rt.appengine.ui.dynamiclist.designtime.model.DynamicListInstance;
import com.e1c.g5rt.appengine.ui.dynamiclist.designtime.model.DynamicListPackage;
import com.e1c.g5rt.appengine.ui.dynamiclist.designtime.model.DynamicListParameterPackage;
import com.e1c.g5rt.appengine.ui.dynamiclist.designtime.model.DynamicListTableInstance;
import com.e1c.g5rt.appengine.ui.dynamiclist.designtime.model.DynamicListTablePackage;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.collections.ArrayG5Type;
import com.e1c.g5rt.utils.common.G5Strings;

import java.util.Collection;
import java.util.Collections;

import org.eclipse.emf.ecore.EObject;

public final class DynamicListValidator extends ComponentValidatorBase {

	/**
	 * A private constructor leaves the static validate method as the way to use this class.
	 */
	private DynamicListValidator() {
	}

	/**
	 * Returns nothing: findings go to services.diagnosticsReporter(), results into the caller's
	 * resolvedValues. Order matters: QueryPartsValidator.validate must run before the main table
	 * and joined tables are resolved, because both use its resolvedTableNames.
	 */
	public static void validate(DynamicListInstance dynamicList, Collection<? extends IEnvironmentType> environments,
		DataBindingsPolicy dataBindingsPolicy,
		IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
		DynamicListResolvedValues resolvedValues) {
		// A missing main table is reported on the list's MAIN_TABLE feature and ends validation,
		// so no resolved values are set.
		if (dynamicList.getMainTable() == null) {
			services.diagnosticsReporter().addDiagnostics(dynamicList,
				DynamicListPackage.Literals.DYNAMIC_LIST_INSTANCE__MAIN_TABLE,
				IMessageList.Messages.dynamic_list_main_table_not_specified());
			return;
		}

		if (dynamicList.getMainTable().isBinding()) {
			return;
		}

		// getDataBindingValue is inherited from ComponentValidatorBase; here it yields the
		// non-bound main table instance.
		DynamicListTableInstance mainTable = getDataBindingValue(dynamicList.getMainTable());
		// This time the diagnostic is placed on the table instance's TABLE feature rather than on
		// the list, with the same message.
		if (mainTable.getTable() == null) {
			services.diagnosticsReporter().addDiagnostics(mainTable,
				DynamicListTablePackage.Literals.DYNAMIC_LIST_TABLE_INSTANCE__TABLE,
				IMessageList.Messages.dynamic_list_main_table_not_specified());
			return;
		}

		if (mainTable.getTable().isBinding()) {
			return;
		}

		String mainTableName = getDataBindingValue(mainTable.getTable());
		// A null or empty name is reported on the list's MAIN_TABLE feature, like a missing table,
		// and validation stops.
		if (G5Strings.isNullOrEmpty(mainTableName)) {
			services.diagnosticsReporter().addDiagnostics(dynamicList,
				DynamicListPackage.Literals.DYNAMIC_LIST_INSTANCE__MAIN_TABLE,
				IMessageList.Messages.dynamic_list_main_table_not_specified());
			return;
		}
		// The alias stays null when absent or bound. Later, a null or empty alias is simply left
		// out of the resolved main table.
		String mainTableAlias = null;
		if (mainTable.getAlias() != null && !mainTable.getAlias().isBinding()) {
			mainTableAlias = getDataBindingValue(mainTable.getAlias());
		}

		// Missing fields are reported, but validation continues. fields stays null when it is
		// missing or bound, which later skips the resolved fields step.
		ArrayModel fields = null;
		if (dynamicList.getFields() == null) {
			services.diagnosticsReporter().addDiagnostics(dynamicList,
				DynamicListPackage.Literals.DYNAMIC_LIST_INSTANCE__FIELDS,
				IMessageList.Messages.dynamic_list_fields_not_specified());
		} else if (!dynamicList.getFields().isBinding()) {
			fields = getDataBindingValue(dynamicList.getFields());
			if (fields == null) {
				services.diagnosticsReporter().addDiagnostics(dynamicList,
					DynamicListPackage.Literals.DYNAMIC_LIST_INSTANCE__FIELDS,
					IMessageList.Messages.dynamic_list_fields_not_specified());
			}
		}

		// Unlike fields, a bound parameters array ends validation before any resolved value is
		// set. A missing array is allowed and later gets an empty default.
		ArrayModel dynamicListParameters = null;
		if (dynamicList.getParameters() != null) {
			if (dynamicList.getParameters().isBinding()) {
				return;
			}
			dynamicListParameters = getDataBindingValue(dynamicList.getParameters());
		}

		// These three are passed on as returned. joinedTables is null-checked before its resolved
		// metadata is built.
		FilterItemGroupInstance filter = getDataBindingValue(dynamicList.getFilter());
		ArrayModel joinedTables = getDataBindingValue(dynamicList.getJoinedTables());
		ArrayModel orderItems = getDataBindingValue(dynamicList.getSorting());

		// The builder carries the main table name and alias, and the raw main table object paired
		// with its TABLE feature. It also carries the EMF features QueryPartsValidator needs for
		// field expressions and aliases, collection fields and parameter names.
		QueryPartsValidator.ValidationParams params = QueryPartsValidator.ValidationParams.Builder
			.create(mainTableName, mainTableAlias, (EObject) dynamicList.getMainTable().getValue(),
				DynamicListTablePackage.Literals.DYNAMIC_LIST_TABLE_INSTANCE__TABLE, filter, joinedTables)
			.withMainTableNameFeature(DynamicListTablePackage.Literals.DYNAMIC_LIST_TABLE_INSTANCE__TABLE)
			.withArgumentsModel(mainTable.getArguments())
			.withFieldsModel(fields)
			.withFieldExpressionFeature(DynamicListFieldPackage.Literals.DYNAMIC_LIST_FIELD_INSTANCE__EXPRESSION)
			.withFieldAliasFeature(DynamicListFieldPackage.Literals.DYNAMIC_LIST_FIELD_INSTANCE__ALIAS)
			.withCollectionFieldExpressionFeature(
				DynamicListCollectionFieldPackage.Literals.DYNAMIC_LIST_COLLECTION_FIELD_INSTANCE__EXPRESSION)
			.withCollectionFieldAliasFeature(
				DynamicListCollectionFieldPackage.Literals.DYNAMIC_LIST_COLLECTION_FIELD_INSTANCE__ALIAS)
			.withDynamicListParametersArray(dynamicListParameters)
			.withParameterNameFeature(DynamicListParameterPackage.Literals.DYNAMIC_LIST_PARAMETER_INSTANCE__NAME)
			.withOrderItems(orderItems)
			.build();

		// The main table name it resolves may be empty. In that case the TABLE field is left out
		// of the resolved main table below.
		ResolvedTableNames resolvedTableNames = QueryPartsValidator.validate(dynamicList, params, services,
			environments, dataBindingsPolicy, resolvedValues);

		// Parameters resolve against an array of DynamicListParameterG5Type. When they are absent,
		// an empty CollectionValueRtMetadata of that same type is stored, so resolved parameters
		// are set on both branches.
		if (dynamicList.getParameters() != null) {
			IValueRtMetadata valueMd = services.produceValueMetadataOrImplicitDefault(dynamicList.getParameters(),
				dynamicList, DynamicListPackage.Literals.DYNAMIC_LIST_INSTANCE__PARAMETERS,
				G5TypeSet.typeSet(ArrayG5Type.INSTANCE
					.specialize(G5TypeSet.typeSet(DynamicListParameterG5Type.INSTANCE))),
				environments, dataBindingsPolicy);
			resolvedValues.setResolvedParameters(valueMd);
		} else {
			IValueRtMetadata defaultValueMd = CollectionValueRtMetadata.of(ArrayG5Type.INSTANCE
				.specialize(G5TypeSet.typeSet(DynamicListParameterG5Type.INSTANCE)), Collections.emptyList());
			resolvedValues.setResolvedParameters(defaultValueMd);
		}

		// The resolved main table is a DynamicListTableG5Type structure with up to three fields:
		// table, alias and arguments. Only arguments is set on every path.
		StructuralValueRtMetadata.Builder builder = StructuralValueRtMetadata.builder()
			.setType(DynamicListTableG5Type.INSTANCE);

		// Uses the name resolved by QueryPartsValidator, not mainTableName as written in the
		// model.
		if (G5Strings.isNotNullOrEmpty(resolvedTableNames.getMainTableName())) {
			builder.setFieldValue(DynamicListTableConstants.TABLE_PROPERTY_TERM,
				ScalarValueRtMetadata.of(resolvedTableNames.getMainTableName()));
		}

		if (G5Strings.isNotNullOrEmpty(mainTableAlias)) {
			builder.setFieldValue(DynamicListTableConstants.ALIAS_PROPERTY_TERM,
				ScalarValueRtMetadata.of(mainTableAlias));
		}

		// Each argument element may be a TableArgumentG5Type or a TableArgumentExpressionG5Type.
		// When arguments are absent, an empty array of that type is stored instead.
		if (mainTable.getArguments() != null) {
			IValueRtMetadata valueMd = services.produceValueMetadataOrImplicitDefault(mainTable.getArguments(),
				mainTable, DynamicListTablePackage.Literals.DYNAMIC_LIST_TABLE_INSTANCE__ARGUMENTS,
				G5TypeSet.typeSet(ArrayG5Type.INSTANCE.specialize(G5TypeSet.typeSet(TableArgumentG5Type.INSTANCE,
					TableArgumentExpressionG5Type.INSTANCE))),
				environments, dataBindingsPolicy);
			builder.setFieldValue(DynamicListTableConstants.ARGUMENTS_PROPERTY_TERM, valueMd);
		} else {
			IValueRtMetadata defaultValueMd = CollectionValueRtMetadata.of(
				ArrayG5Type.INSTANCE.specialize(G5TypeSet.typeSet(TableArgumentG5Type.INSTANCE,
					TableArgumentExpressionG5Type.INSTANCE)),
				Collections.emptyList());
			builder.setFieldValue(DynamicListTableConstants.ARGUMENTS_PROPERTY_TERM, defaultValueMd);
		}

		resolvedValues.setResolvedMainTable(builder.build());

		// Skipped when there are no joined tables, leaving the resolved joined tables unset.
		if (joinedTables != null) {
			resolvedValues.setResolvedJoinedTables(QueryPartsValidator.createJoinedValueRtMetadata(joinedTables,
				resolvedTableNames, environments, dataBindingsPolicy, services));
		}

		// Runs only when a non-bound fields value was found above. The fields feature is looked up
		// by name from FIELDS_PROPERTY_TERM.en(). Elements may be plain or collection fields, and
		// the field alias term is passed along.
		if (fields != null) {
			resolvedValues.setResolvedFields(QueryPartsValidator.createFieldsValueRtMetadata(dynamicList, params,
				dynamicList.getFields(),
				dynamicList.eClass().getEStructuralFeature(DynamicListConstants.FIELDS_PROPERTY_TERM.en()),
				G5TypeSet.typeSet(
					ArrayG5Type.INSTANCE.specialize(G5TypeSet.typeSet(DynamicListFieldG5Type.INSTANCE,
						DynamicListCollectionFieldG5Type.INSTANCE))),
				DynamicListFieldConstants.ALIAS_PROPERTY_TERM, environments, dataBindingsPolicy, services));
		}
	}
}
