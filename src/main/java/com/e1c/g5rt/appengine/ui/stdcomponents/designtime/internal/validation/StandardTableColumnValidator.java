/*
 * Resolves design-time metadata for a standard table column whose Value property is a data
 * binding. Results are written into the supplied resolved-values holder rather than returned.
 * validate produces the value metadata first, then reuses it to fill in a value field and a title
 * when the column leaves those unset. getBidirectionalDataBindingPolicy decides how strictly
 * bidirectional bindings are required, based on the column's literal read-only flag and the data
 * source type of the enclosing table.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.internal.validation;

import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.EG5TypedValue;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.LiteralValue;
import com.e1c.g5rt.appengine.core.mdd.common.environments.EnvironmentTypes;
import com.e1c.g5rt.appengine.core.mdd.common.value.IDataBindingValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.ScalarValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.generator.DataBindingsPolicy;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.core.ui.components.designtime.ComponentValidatorBase;
import com.e1c.g5rt.appengine.core.ui.model.common.rtmetadata.IUIFieldInfoRtMetadata;
import com.e1c.g5rt.appengine.ui.dynamiclist.common.DynamicListG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.LoadableTreeDataSourceG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.StandardTableColumnConstants;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.StandardTableColumnG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.StandardTableColumnResolvedValues;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.StandardTableColumnInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.TableInstance;
import com.e1c.g5rt.types.G5GenType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.google.common.collect.Iterables;

import java.util.Collection;
import java.util.Collections;
import java.util.Optional;
import java.util.Set;

import org.eclipse.emf.ecore.EObject;

public class StandardTableColumnValidator extends ComponentValidatorBase {

	private StandardTableColumnValidator() {
		// Static methods only
	}

	/**
	 * Does nothing when Value is null or a literal, so resolved values stay unset in those cases.
	 * Allowed value types come from the second generic argument (index 1) of the column type,
	 * viewed as its StandardTableColumnG5Type base. Metadata is always produced for the web client
	 * alone, whatever environments are passed in.
	 */
	public static void validate(StandardTableColumnInstance columnInstance,
			Collection<? extends IEnvironmentType> environments, DataBindingsPolicy dataBindingsPolicy,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
			StandardTableColumnResolvedValues resolvedValues, boolean isPartial) {
		if (columnInstance.getValue() != null && columnInstance.getValue().isBinding()) {

			G5GenType columnG5Type = columnInstance.getG5Type().getGenericBase(StandardTableColumnG5Type.INSTANCE);
			Set<? extends IG5Type> valueTypes = columnG5Type.typeArg(1);

			IValueRtMetadata valueRtMetadata = services.produceValueMetadataOrImplicitDefault(columnInstance.getValue(),
					columnInstance,
					columnInstance.eClass().getEStructuralFeature(StandardTableColumnConstants.VALUE_PROPERTY_TERM.en()),
					G5TypeSet.typeSet(valueTypes), Collections.singleton(EnvironmentTypes.WEB_CLIENT),
					getBidirectionalDataBindingPolicy(columnInstance));

			resolvedValues.setResolvedValue(valueRtMetadata);

			// An explicit ValueField wins. Only when it is absent and the binding resolved to a
			// meta property is a scalar value field built from that property.
			if (columnInstance.getValueField() == null && valueRtMetadata instanceof IDataBindingValueRtMetadata) {
				IDataBindingValueRtMetadata valueDataBinding = (IDataBindingValueRtMetadata) valueRtMetadata;
				if (valueDataBinding.metaProperty() != null) {
					ScalarValueRtMetadata valueField = ScalarValueRtMetadata.of(valueDataBinding.metaProperty());
					resolvedValues.setResolvedValueField(valueField);
				}
			}

			// Field info comes from an inherited helper. Its presentation becomes the title only
			// when the column has no Title of its own, so an explicit title is never overridden.
			IUIFieldInfoRtMetadata valueUiFieldInfo = getFieldInfoRtMetadata(valueRtMetadata, services);
			if (valueUiFieldInfo != null && (columnInstance.getTitle() == null)
					&& (valueUiFieldInfo.presentation() != null)) {
				resolvedValues.setResolvedTitle(valueUiFieldInfo.presentation());
			}

		}

	}

	/**
	 * Returns the strict policy only when both checks below come out false, and the IF_POSSIBLE
	 * variant otherwise. A missing ReadOnly property, or a literal holding a null value, counts as
	 * not read-only because the Optional chain empties and falls back to false.
	 */
	private static DataBindingsPolicy getBidirectionalDataBindingPolicy(StandardTableColumnInstance columnInstance) {
		// if column is not configured as ReadOnly by a literal "Read Only" property (a data binding there does not count)
		// bidirectional data bindings are allowed in column.Value
		// exceptions here are DynamicList and LoadableTreeDataSource cases in TableInstance.DataSource
		boolean columnIsReadOnly = Optional.ofNullable(columnInstance.getReadOnly())
				.filter(dataBinding -> !dataBinding.isBinding()).map(DataBinding::getValue)
				.map(t -> (LiteralValue) t).map(t -> (Boolean) t.getValue()).orElse(false);

		// The table is looked for three containment levels above the column. A missing level, a
		// non-TableInstance, or a SourceType argument with zero or several types all count as not
		// matching.
		boolean dataSourceIsDynamicList = Optional.ofNullable(columnInstance.eContainer()).map(EObject::eContainer)
				.map(EObject::eContainer).filter(TableInstance.class::isInstance).map(TableInstance.class::cast)
				.map(EG5TypedValue::getG5Type).map(G5GenType.class::cast)
				.map(t -> t.typeArg("SourceType")).filter(t -> t.size() == 1)
				.map(Iterables::getOnlyElement).filter(t -> t.getSpec() instanceof DynamicListG5Type
						|| t.getSpec() instanceof LoadableTreeDataSourceG5Type)
				.isPresent();

		// Example: a column whose ReadOnly literal is false, inside a table whose single
		// SourceType is a DynamicListG5Type, gets IF_POSSIBLE; under any other single source type
		// it gets the strict policy.
		return !columnIsReadOnly && !dataSourceIsDynamicList
				? DataBindingsPolicy.ALLOWED_BIDIRECTIONAL_DATA_BINDINGS
				: DataBindingsPolicy.ALLOWED_BIDIRECTIONAL_DATA_BINDINGS_IF_POSSIBLE;
	}

}
