/*
 * Builds the runtime value metadata for one dynamic list collection field from its design-time
 * model object. The result is a structural value typed as DynamicListCollectionFieldG5Type, with
 * one field per property: expression, alias, limit, presentation, the two filter display flags,
 * includeInRowData and the allowed filter values limitation. Each property is filled the same way.
 * A value held in a DynamicListCollectionFieldResolvedValues holder comes first, then the
 * instance's own value converted through the subsystem services, and last a default. The default
 * is either implicit metadata for the expected type or a fixed literal. A missing default is
 * reported as a diagnostic against the container instead of failing.
 */
package com.e1c.g5rt.appengine.ui.dynamiclist.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.ScalarValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.StructuralValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.generator.DataBindingsPolicy;
import com.e1c.g5rt.appengine.core.mdd.generator.NullDiagnosticRegistrar;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IValueRtMetadataProducer;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.core.ui.shared.common.AutoG5Type;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.IMessageList;
import com.e1c.g5rt.appengine.ui.dynamiclist.common.AllowedFilterValuesLimitationDescriptionG5Type;
import com.e1c.g5rt.appengine.ui.dynamiclist.common.DynamicListCollectionFieldConstants;
import com.e1c.g5rt.appengine.ui.dynamiclist.common.DynamicListCollectionFieldG5Type;
import com.e1c.g5rt.appengine.ui.dynamiclist.designtime.model.DynamicListCollectionFieldInstance;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.base.StringG5Type;

import java.util.Collection;
import java.util.Set;

import javax.inject.Inject;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Producer for DynamicListCollectionFieldInstance values; it keeps no state, so one instance can
 * serve any number of calls.
 */
public final class DynamicListCollectionFieldInstanceRtMetadataProducer
	implements IValueRtMetadataProducer<DynamicListCollectionFieldInstance>
{
	/**
	 * Takes no dependencies, because every service it needs arrives through the services argument
	 * of each produceValueMetadata call.
	 */
	@Inject
	public DynamicListCollectionFieldInstanceRtMetadataProducer()
	{}

	@Override
	public boolean supports(Object value)
	{
		// A null value fails the instanceof test, so it is reported as unsupported.
		return (value instanceof DynamicListCollectionFieldInstance);
	}

	/**
	 * Assembles the structural metadata property by property in a fixed order, with expected types
	 * String for expression, alias and presentation, Number for limit, Boolean or Auto for the two
	 * display flags, Boolean for includeInRowData, and the limitation description type for the
	 * last property.
	 */
	@Override
	public IValueRtMetadata produceValueMetadata(DynamicListCollectionFieldInstance instance, EObject container,
		EStructuralFeature feature, Set<IG5Type> valueType, Collection<? extends IEnvironmentType> environments,
		DataBindingsPolicy dataBindingsPolicy,
		IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services)
	{

		DynamicListCollectionFieldResolvedValues resolvedValues = new DynamicListCollectionFieldResolvedValues();
		// Each block below adds at most one field to this builder, keyed by the property's term.
		StructuralValueRtMetadata.Builder builder = StructuralValueRtMetadata.builder()
			.setType(DynamicListCollectionFieldG5Type.INSTANCE);
		IValueRtMetadata resolvedExpression = resolvedValues.getResolvedExpression();
		Object expression = instance.getExpression();
		// Precedence for every property: a resolved value wins, then the instance's own value,
		// then a default.
		if (resolvedExpression != null)
		{
			builder.setFieldValue(DynamicListCollectionFieldConstants.EXPRESSION_PROPERTY_TERM, resolvedExpression);
		}
		else
		{
			if (expression != null)
			{
				// The EMF feature is found by the term's English name, so the model's feature
				// names must match these terms; when no feature has that name, EMF returns null
				// and that null is passed on.
				EStructuralFeature fieldFeature = instance.eClass().getEStructuralFeature(
					DynamicListCollectionFieldConstants.EXPRESSION_PROPERTY_TERM.en());
				// The raw expression is converted against the String type; by its name, the
				// service falls back to an implicit default when the raw value cannot be used.
				IValueRtMetadata valueMd = services.produceValueMetadataOrImplicitDefault(expression, instance,
					fieldFeature, G5TypeSet.typeSet(StringG5Type.INSTANCE), environments, dataBindingsPolicy);
				builder.setFieldValue(DynamicListCollectionFieldConstants.EXPRESSION_PROPERTY_TERM, valueMd);
			}
			else
			{
				// Diagnostics from this attempt go to a NullDiagnosticRegistrar and are dropped,
				// so the only report for a missing default is the one added below.
				IValueRtMetadata implicitValueMd = services.produceImplicitValueMetadataOrThrow(
					G5TypeSet.typeSet(StringG5Type.INSTANCE), environments, NullDiagnosticRegistrar.create());
				// With no default, the field is left out of the builder rather than set to null,
				// and the problem is recorded against the container, not the instance.
				if (implicitValueMd == null)
				{
					services.diagnosticsReporter().addDiagnostics(container,
						IMessageList.Messages.property_has_no_default_value(
							DynamicListCollectionFieldConstants.EXPRESSION_PROPERTY_TERM.inLang(
								services.langAlias())));
				}
				else
				{
					builder.setFieldValue(DynamicListCollectionFieldConstants.EXPRESSION_PROPERTY_TERM,
						implicitValueMd);
				}
			}
		}
		IValueRtMetadata resolvedAlias = resolvedValues.getResolvedAlias();
		Object alias = instance.getAlias();
		if (resolvedAlias != null)
		{
			builder.setFieldValue(DynamicListCollectionFieldConstants.ALIAS_PROPERTY_TERM, resolvedAlias);
		}
		else
		{
			if (alias != null)
			{
				EStructuralFeature fieldFeature = instance.eClass().getEStructuralFeature(
					DynamicListCollectionFieldConstants.ALIAS_PROPERTY_TERM.en());
				// Same conversion as for the expression, also against the String type.
				IValueRtMetadata valueMd = services.produceValueMetadataOrImplicitDefault(alias, instance, fieldFeature,
					G5TypeSet.typeSet(StringG5Type.INSTANCE), environments, dataBindingsPolicy);
				builder.setFieldValue(DynamicListCollectionFieldConstants.ALIAS_PROPERTY_TERM, valueMd);
			}
			else
			{
				IValueRtMetadata implicitValueMd = services.produceImplicitValueMetadataOrThrow(
					G5TypeSet.typeSet(StringG5Type.INSTANCE), environments, NullDiagnosticRegistrar.create());
				if (implicitValueMd == null)
				{
					services.diagnosticsReporter().addDiagnostics(container,
						IMessageList.Messages.property_has_no_default_value(
							DynamicListCollectionFieldConstants.ALIAS_PROPERTY_TERM.inLang(services.langAlias())));
				}
				else
				{
					builder.setFieldValue(DynamicListCollectionFieldConstants.ALIAS_PROPERTY_TERM, implicitValueMd);
				}
			}
		}
		IValueRtMetadata resolvedLimit = resolvedValues.getResolvedLimit();
		Object limit = instance.getLimit();
		if (resolvedLimit != null)
		{
			builder.setFieldValue(DynamicListCollectionFieldConstants.LIMIT_PROPERTY_TERM, resolvedLimit);
		}
		else
		{
			if (limit != null)
			{
				EStructuralFeature fieldFeature = instance.eClass().getEStructuralFeature(
					DynamicListCollectionFieldConstants.LIMIT_PROPERTY_TERM.en());
				// Limit is the only property converted against the Number type.
				IValueRtMetadata valueMd = services.produceValueMetadataOrImplicitDefault(limit, instance, fieldFeature,
					G5TypeSet.typeSet(NumberG5Type.INSTANCE), environments, dataBindingsPolicy);
				builder.setFieldValue(DynamicListCollectionFieldConstants.LIMIT_PROPERTY_TERM, valueMd);
			}
			else
			{
				// The implicit default for limit is looked up for the Number type, so a missing
				// numeric default is reported under the limit term.
				IValueRtMetadata implicitValueMd = services.produceImplicitValueMetadataOrThrow(
					G5TypeSet.typeSet(NumberG5Type.INSTANCE), environments, NullDiagnosticRegistrar.create());
				if (implicitValueMd == null)
				{
					services.diagnosticsReporter().addDiagnostics(container,
						IMessageList.Messages.property_has_no_default_value(
							DynamicListCollectionFieldConstants.LIMIT_PROPERTY_TERM.inLang(services.langAlias())));
				}
				else
				{
					builder.setFieldValue(DynamicListCollectionFieldConstants.LIMIT_PROPERTY_TERM, implicitValueMd);
				}
			}
		}
		IValueRtMetadata resolvedPresentation = resolvedValues.getResolvedPresentation();
		Object presentation = instance.getPresentation();
		if (resolvedPresentation != null)
		{
			builder.setFieldValue(DynamicListCollectionFieldConstants.PRESENTATION_PROPERTY_TERM, resolvedPresentation);
		}
		else
		{
			if (presentation != null)
			{
				EStructuralFeature fieldFeature = instance.eClass().getEStructuralFeature(
					DynamicListCollectionFieldConstants.PRESENTATION_PROPERTY_TERM.en());
				// Presentation follows the same String conversion as expression and alias.
				IValueRtMetadata valueMd = services.produceValueMetadataOrImplicitDefault(presentation, instance,
					fieldFeature, G5TypeSet.typeSet(StringG5Type.INSTANCE), environments, dataBindingsPolicy);
				builder.setFieldValue(DynamicListCollectionFieldConstants.PRESENTATION_PROPERTY_TERM, valueMd);
			}
			else
			{
				IValueRtMetadata implicitValueMd = services.produceImplicitValueMetadataOrThrow(
					G5TypeSet.typeSet(StringG5Type.INSTANCE), environments, NullDiagnosticRegistrar.create());
				if (implicitValueMd == null)
				{
					services.diagnosticsReporter().addDiagnostics(container,
						IMessageList.Messages.property_has_no_default_value(
							DynamicListCollectionFieldConstants.PRESENTATION_PROPERTY_TERM.inLang(
								services.langAlias())));
				}
				else
				{
					builder.setFieldValue(DynamicListCollectionFieldConstants.PRESENTATION_PROPERTY_TERM,
						implicitValueMd);
				}
			}
		}
		IValueRtMetadata resolvedDisplayInFiltersSettings = resolvedValues.getResolvedDisplayInFiltersSettings();
		Object displayInFiltersSettings = instance.getDisplayInFiltersSettings();
		if (resolvedDisplayInFiltersSettings != null)
		{
			builder.setFieldValue(DynamicListCollectionFieldConstants.DISPLAYINFILTERSSETTINGS_PROPERTY_TERM,
				resolvedDisplayInFiltersSettings);
		}
		else
		{
			if (displayInFiltersSettings != null)
			{
				EStructuralFeature fieldFeature = instance.eClass().getEStructuralFeature(
					DynamicListCollectionFieldConstants.DISPLAYINFILTERSSETTINGS_PROPERTY_TERM.en());
				// The type set allows both Boolean and Auto, so a stored Auto marker is accepted
				// as well as true or false.
				IValueRtMetadata valueMd = services.produceValueMetadataOrImplicitDefault(displayInFiltersSettings,
					instance, fieldFeature, G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE),
					environments, dataBindingsPolicy);
				builder.setFieldValue(DynamicListCollectionFieldConstants.DISPLAYINFILTERSSETTINGS_PROPERTY_TERM,
					valueMd);
			}
			else
			{
				// No implicit lookup is made here: an unset value always becomes the Auto marker,
				// so this property never produces a missing-default diagnostic.
				IValueRtMetadata defaultValueMd = ScalarValueRtMetadata.of(AutoG5Type.VALUE_INSTANCE);
				builder.setFieldValue(DynamicListCollectionFieldConstants.DISPLAYINFILTERSSETTINGS_PROPERTY_TERM,
					defaultValueMd);
			}
		}
		IValueRtMetadata resolvedIncludeInRowData = resolvedValues.getResolvedIncludeInRowData();
		Object includeInRowData = instance.getIncludeInRowData();
		if (resolvedIncludeInRowData != null)
		{
			builder.setFieldValue(DynamicListCollectionFieldConstants.INCLUDEINROWDATA_PROPERTY_TERM,
				resolvedIncludeInRowData);
		}
		else
		{
			if (includeInRowData != null)
			{
				EStructuralFeature fieldFeature = instance.eClass().getEStructuralFeature(
					DynamicListCollectionFieldConstants.INCLUDEINROWDATA_PROPERTY_TERM.en());
				// Unlike the two display flags, this property accepts only Boolean, with no Auto
				// option.
				IValueRtMetadata valueMd = services.produceValueMetadataOrImplicitDefault(includeInRowData, instance,
					fieldFeature, G5TypeSet.typeSet(BooleanG5Type.INSTANCE), environments, dataBindingsPolicy);
				builder.setFieldValue(DynamicListCollectionFieldConstants.INCLUDEINROWDATA_PROPERTY_TERM, valueMd);
			}
			else
			{
				// An unset includeInRowData defaults to true, so a field is included in row data
				// unless the model says otherwise.
				IValueRtMetadata defaultValueMd = ScalarValueRtMetadata.of(true);
				builder.setFieldValue(DynamicListCollectionFieldConstants.INCLUDEINROWDATA_PROPERTY_TERM,
					defaultValueMd);
			}
		}
		IValueRtMetadata resolvedDisplayInSimpleFilters = resolvedValues.getResolvedDisplayInSimpleFilters();
		Object displayInSimpleFilters = instance.getDisplayInSimpleFilters();
		if (resolvedDisplayInSimpleFilters != null)
		{
			builder.setFieldValue(DynamicListCollectionFieldConstants.DISPLAYINSIMPLEFILTERS_PROPERTY_TERM,
				resolvedDisplayInSimpleFilters);
		}
		else
		{
			if (displayInSimpleFilters != null)
			{
				EStructuralFeature fieldFeature = instance.eClass().getEStructuralFeature(
					DynamicListCollectionFieldConstants.DISPLAYINSIMPLEFILTERS_PROPERTY_TERM.en());
				// Converted like displayInFiltersSettings, against Boolean or Auto.
				IValueRtMetadata valueMd = services.produceValueMetadataOrImplicitDefault(displayInSimpleFilters,
					instance, fieldFeature, G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE),
					environments, dataBindingsPolicy);
				builder.setFieldValue(DynamicListCollectionFieldConstants.DISPLAYINSIMPLEFILTERS_PROPERTY_TERM,
					valueMd);
			}
			else
			{
				// Same fixed Auto default as displayInFiltersSettings.
				IValueRtMetadata defaultValueMd = ScalarValueRtMetadata.of(AutoG5Type.VALUE_INSTANCE);
				builder.setFieldValue(DynamicListCollectionFieldConstants.DISPLAYINSIMPLEFILTERS_PROPERTY_TERM,
					defaultValueMd);
			}
		}
		IValueRtMetadata resolvedAllowedFilterValuesLimitation = resolvedValues
			.getResolvedAllowedFilterValuesLimitation();
		Object allowedFilterValuesLimitation = instance.getAllowedFilterValuesLimitation();
		if (resolvedAllowedFilterValuesLimitation != null)
		{
			builder.setFieldValue(DynamicListCollectionFieldConstants.ALLOWEDFILTERVALUESLIMITATION_PROPERTY_TERM,
				resolvedAllowedFilterValuesLimitation);
		}
		else
		{
			if (allowedFilterValuesLimitation != null)
			{
				EStructuralFeature fieldFeature = instance.eClass().getEStructuralFeature(
					DynamicListCollectionFieldConstants.ALLOWEDFILTERVALUESLIMITATION_PROPERTY_TERM.en());
				// The raw limitation is converted against the dedicated description type, not
				// against a scalar type.
				IValueRtMetadata valueMd = services.produceValueMetadataOrImplicitDefault(
					allowedFilterValuesLimitation, instance, fieldFeature,
					G5TypeSet.typeSet(AllowedFilterValuesLimitationDescriptionG5Type.INSTANCE), environments,
					dataBindingsPolicy);
				builder.setFieldValue(DynamicListCollectionFieldConstants.ALLOWEDFILTERVALUESLIMITATION_PROPERTY_TERM,
					valueMd);
			}
			else
			{
				// The implicit default is looked up for the description type, with the same
				// discarded-diagnostics registrar as the string properties.
				IValueRtMetadata implicitValueMd = services.produceImplicitValueMetadataOrThrow(
					G5TypeSet.typeSet(AllowedFilterValuesLimitationDescriptionG5Type.INSTANCE), environments,
					NullDiagnosticRegistrar.create());
				if (implicitValueMd == null)
				{
					services.diagnosticsReporter().addDiagnostics(container,
						IMessageList.Messages.property_has_no_default_value(
							DynamicListCollectionFieldConstants.ALLOWEDFILTERVALUESLIMITATION_PROPERTY_TERM.inLang(
								services.langAlias())));
				}
				else
				{
					builder.setFieldValue(
						DynamicListCollectionFieldConstants.ALLOWEDFILTERVALUESLIMITATION_PROPERTY_TERM,
						implicitValueMd);
				}
			}
		}
		// The built value holds only the fields that were set above; a property whose default was
		// missing stays absent.
		return builder.build();
	}
}
