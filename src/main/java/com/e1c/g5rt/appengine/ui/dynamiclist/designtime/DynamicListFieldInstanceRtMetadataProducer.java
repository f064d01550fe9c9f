/*
 * Builds the structural runtime metadata, typed as DynamicListFieldG5Type, for one dynamic-list
 * field instance by filling nine properties in a fixed order and returning the built structure.
 * Each property takes the value from the resolved-values holder when it has an entry for that
 * property. Otherwise it converts the instance's own source value through the produce-time
 * services against the property's expected type set. Otherwise it falls back to a default.
 * Expression, alias, presentation and the filter-values limitation ask the environment for an
 * implicit default, and when there is none they report a missing-default diagnostic on the
 * container and stay unset. The boolean-like properties fall back to a fixed constant instead.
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
import com.e1c.g5rt.appengine.ui.dynamiclist.common.DynamicListFieldConstants;
import com.e1c.g5rt.appengine.ui.dynamiclist.common.DynamicListFieldG5Type;
import com.e1c.g5rt.appengine.ui.dynamiclist.designtime.model.DynamicListFieldInstance;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.StringG5Type;

import java.util.Collection;
import java.util.Set;

import javax.inject.Inject;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

public final class DynamicListFieldInstanceRtMetadataProducer implements IValueRtMetadataProducer<DynamicListFieldInstance> {

    /**
     * Injectable no-arg constructor; the producer holds no fields, so every instance behaves the
     * same and the generated factory can create a new one per request.
     */
    @Inject
    public DynamicListFieldInstanceRtMetadataProducer() {
    }

    @Override
    public boolean supports(Object value) {
        // instanceof is false for null, so a null value is never reported as supported.
        return value instanceof DynamicListFieldInstance;
    }

    @Override
    public IValueRtMetadata produceValueMetadata(DynamicListFieldInstance value, EObject container,
            EStructuralFeature containerFeature, Set<IG5Type> expectedTypeHint,
            Collection<? extends IEnvironmentType> environment, DataBindingsPolicy dataBindingsPolicy,
            IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem produceTimeServices) {
  		// Holder of pre-resolved values keyed by the English property name; for every property
  		// below, a non-null entry here wins over the instance's source value.
  		DynamicListFieldResolvedValues resolved = new DynamicListFieldResolvedValues();
        // Fields are added to this builder one property at a time; a property whose branch adds
        // nothing is simply absent from the built structure.
        StructuralValueRtMetadata.Builder builder = StructuralValueRtMetadata.builder().setType(DynamicListFieldG5Type.INSTANCE);
  		// expression
  		IValueRtMetadata expresionValue = resolved.getResolvedExpression();
  		// Read up front but used only when the holder has no resolved expression.
  		Object sourceExpresionValue = value.getExpression(); // from source
  		if (expresionValue != null) { // from resolved properties
            builder.setFieldValue(DynamicListFieldConstants.EXPRESSION_PROPERTY_TERM, expresionValue);
  		} else {
            if (sourceExpresionValue != null) { // from source
                // The feature is looked up by the English form of the property term, the same key
                // the resolved holder uses; EMF returns null when the instance's class has no
                // feature of that name, and that null is passed on unchanged.
                EStructuralFeature feature = value.eClass().getEStructuralFeature(DynamicListFieldConstants.EXPRESSION_PROPERTY_TERM.en());
                // Converts the source value against a String-only expected type set; the result is
                // stored as returned, with no null check, unlike the implicit-default branch
                // below.
                IValueRtMetadata md = produceTimeServices.produceValueMetadataOrImplicitDefault(
                		sourceExpresionValue, value, feature,
                        G5TypeSet.typeSet(StringG5Type.INSTANCE),  environment, dataBindingsPolicy);
                builder.setFieldValue(DynamicListFieldConstants.EXPRESSION_PROPERTY_TERM, md);
            } else {
            	// Neither a resolved nor a source value exists, so the environment is asked for an
            	// implicit String default; the null registrar means diagnostics from this attempt
            	// are not recorded, and the missing-default case is reported explicitly below.
            	IValueRtMetadata implicitValue = produceTimeServices.produceImplicitValueMetadataOrThrow(
            	               G5TypeSet.typeSet(StringG5Type.INSTANCE), environment,
            	               NullDiagnosticRegistrar.create());
            	       if (implicitValue == null) {
            	           // The diagnostic names the property in the language given by
            	           // langAlias() and is attached to the container, not to the field
            	           // instance; the expression field stays unset.
            	           produceTimeServices.diagnosticsReporter().addDiagnostics(container, IMessageList.Messages.property_has_no_default_value( DynamicListFieldConstants.EXPRESSION_PROPERTY_TERM.inLang( produceTimeServices.langAlias())));
            	       } else {
            	           builder.setFieldValue(DynamicListFieldConstants.EXPRESSION_PROPERTY_TERM, implicitValue);
            	       }
            }
  		}
   		// alias
  		IValueRtMetadata aliasValue = resolved.getResolvedAlias();
  		// Alias follows the same three-step precedence as expression, with String as the only
  		// expected type and the same missing-default diagnostic.
  		Object sourceAliasValue = value.getAlias(); // from source
  		if (aliasValue != null) { // from resolved properties
            builder.setFieldValue(DynamicListFieldConstants.ALIAS_PROPERTY_TERM, aliasValue);
  		} else {
            if (sourceAliasValue != null) { // from source
                EStructuralFeature feature = value.eClass().getEStructuralFeature(DynamicListFieldConstants.ALIAS_PROPERTY_TERM.en());
                IValueRtMetadata md = produceTimeServices.produceValueMetadataOrImplicitDefault(
                        sourceAliasValue, value, feature,
                        G5TypeSet.typeSet(StringG5Type.INSTANCE),  environment, dataBindingsPolicy);
                builder.setFieldValue(DynamicListFieldConstants.ALIAS_PROPERTY_TERM, md);
            } else {
            	// Alias has no constant fallback: if the environment offers no implicit String
            	// default, the field is left out of the structure.
            	IValueRtMetadata implicitValue = produceTimeServices.produceImplicitValueMetadataOrThrow(
            	               G5TypeSet.typeSet(StringG5Type.INSTANCE), environment,
            	               NullDiagnosticRegistrar.create());
            	       if (implicitValue == null) {
            	           produceTimeServices.diagnosticsReporter().addDiagnostics(container, IMessageList.Messages.property_has_no_default_value( DynamicListFieldConstants.ALIAS_PROPERTY_TERM.inLang( produceTimeServices.langAlias())));
            	       } else {
            	           builder.setFieldValue(DynamicListFieldConstants.ALIAS_PROPERTY_TERM, implicitValue);
            	       }
            }
  		}
  		// presentation
  		IValueRtMetadata presentationValue = resolved.getResolvedPresentation();
  		// Presentation repeats the expression pattern exactly, again String-typed.
  		Object sourcePresentationValue = value.getPresentation(); // from source
  		if (presentationValue != null) { // from resolved properties
            builder.setFieldValue(DynamicListFieldConstants.PRESENTATION_PROPERTY_TERM, presentationValue);
  		} else {
            if (sourcePresentationValue != null) { // from source
                EStructuralFeature feature = value.eClass().getEStructuralFeature(DynamicListFieldConstants.PRESENTATION_PROPERTY_TERM.en());
                IValueRtMetadata md = produceTimeServices.produceValueMetadataOrImplicitDefault(
                        sourcePresentationValue, value, feature,
                        G5TypeSet.typeSet(StringG5Type.INSTANCE),  environment, dataBindingsPolicy);
                builder.setFieldValue(DynamicListFieldConstants.PRESENTATION_PROPERTY_TERM, md);
            } else {
            	// As for alias, a null implicit default means a diagnostic and no presentation
            	// field.
            	IValueRtMetadata implicitValue = produceTimeServices.produceImplicitValueMetadataOrThrow(
            	               G5TypeSet.typeSet(StringG5Type.INSTANCE), environment,
            	               NullDiagnosticRegistrar.create());
            	       if (implicitValue == null) {
            	           produceTimeServices.diagnosticsReporter().addDiagnostics(container, IMessageList.Messages.property_has_no_default_value( DynamicListFieldConstants.PRESENTATION_PROPERTY_TERM.inLang( produceTimeServices.langAlias())));
            	       } else {
            	           builder.setFieldValue(DynamicListFieldConstants.PRESENTATION_PROPERTY_TERM, implicitValue);
            	       }
            }
  		}
   		// displayInFiltersSettings
  		IValueRtMetadata displayInFiltersSettingsValue = resolved.getResolvedDisplayInFiltersSettings();
  		Object sourceDisplayInFiltersSettingsValue = value.getDisplayInFiltersSettings(); // from source
  		if (displayInFiltersSettingsValue != null) { // from resolved properties
            builder.setFieldValue(DynamicListFieldConstants.DISPLAYINFILTERSSETTINGS_PROPERTY_TERM, displayInFiltersSettingsValue);
  		} else {
            if (sourceDisplayInFiltersSettingsValue != null) { // from source
                EStructuralFeature feature = value.eClass().getEStructuralFeature(DynamicListFieldConstants.DISPLAYINFILTERSSETTINGS_PROPERTY_TERM.en());
                // The expected type set allows either Boolean or the Auto type, so the source
                // value may be a plain flag or the Auto marker.
                IValueRtMetadata md = produceTimeServices.produceValueMetadataOrImplicitDefault(
                        sourceDisplayInFiltersSettingsValue, value, feature,
                        G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE),  environment, dataBindingsPolicy);
                builder.setFieldValue(DynamicListFieldConstants.DISPLAYINFILTERSSETTINGS_PROPERTY_TERM, md);
            } else {
                // With no resolved or source value the field defaults to Auto without asking for
                // an implicit default, so this property is always present and never reports a
                // diagnostic.
                builder.setFieldValue(DynamicListFieldConstants.DISPLAYINFILTERSSETTINGS_PROPERTY_TERM, ScalarValueRtMetadata.of(AutoG5Type.VALUE_INSTANCE));
            }
  		}
   		// displayInSortingSettings
  		IValueRtMetadata displayInSortingSettingsValue = resolved.getResolvedDisplayInSortingSettings();
  		Object sourceDisplayInSortingSettingsValue = value.getDisplayInSortingSettings(); // from source
  		if (displayInSortingSettingsValue != null) { // from resolved properties
            builder.setFieldValue(DynamicListFieldConstants.DISPLAYINSORTINGSETTINGS_PROPERTY_TERM, displayInSortingSettingsValue);
  		} else {
            if (sourceDisplayInSortingSettingsValue != null) { // from source
                EStructuralFeature feature = value.eClass().getEStructuralFeature(DynamicListFieldConstants.DISPLAYINSORTINGSETTINGS_PROPERTY_TERM.en());
                // Only Boolean is expected here, unlike the filter-settings properties that also
                // accept Auto.
                IValueRtMetadata md = produceTimeServices.produceValueMetadataOrImplicitDefault(
                        sourceDisplayInSortingSettingsValue, value, feature,
                        G5TypeSet.typeSet(BooleanG5Type.INSTANCE),  environment, dataBindingsPolicy);
                builder.setFieldValue(DynamicListFieldConstants.DISPLAYINSORTINGSETTINGS_PROPERTY_TERM, md);
            } else {
                // Constant default true: an instance with neither a resolved nor a source sorting
                // value gets displayInSortingSettings = true.
                builder.setFieldValue(DynamicListFieldConstants.DISPLAYINSORTINGSETTINGS_PROPERTY_TERM, ScalarValueRtMetadata.of(true));
            }
  		}
   		// includeInRowData
  		IValueRtMetadata includeInRowDataValue = resolved.getResolvedIncludeInRowData();
  		Object sourceIncludeInRowDataValue = value.getIncludeInRowData(); // from source
  		if (includeInRowDataValue != null) { // from resolved properties
            builder.setFieldValue(DynamicListFieldConstants.INCLUDEINROWDATA_PROPERTY_TERM, includeInRowDataValue);
  		} else {
            if (sourceIncludeInRowDataValue != null) { // from source
                EStructuralFeature feature = value.eClass().getEStructuralFeature(DynamicListFieldConstants.INCLUDEINROWDATA_PROPERTY_TERM.en());
                // Boolean-only conversion, the same as for the sorting setting.
                IValueRtMetadata md = produceTimeServices.produceValueMetadataOrImplicitDefault(
                        sourceIncludeInRowDataValue, value, feature,
                        G5TypeSet.typeSet(BooleanG5Type.INSTANCE),  environment, dataBindingsPolicy);
                builder.setFieldValue(DynamicListFieldConstants.INCLUDEINROWDATA_PROPERTY_TERM, md);
            } else {
                // Also defaults to true, so row data includes the field unless a resolved or
                // source value says otherwise.
                builder.setFieldValue(DynamicListFieldConstants.INCLUDEINROWDATA_PROPERTY_TERM, ScalarValueRtMetadata.of(true));
            }
  		}
   		// displayInSimpleFilters
  		IValueRtMetadata displayInSimpleFiltersValue = resolved.getResolvedDisplayInSimpleFilters();
  		Object sourceDisplayInSimpleFiltersValue = value.getDisplayInSimpleFilters(); // from source
  		if (displayInSimpleFiltersValue != null) { // from resolved properties
            builder.setFieldValue(DynamicListFieldConstants.DISPLAYINSIMPLEFILTERS_PROPERTY_TERM, displayInSimpleFiltersValue);
  		} else {
            if (sourceDisplayInSimpleFiltersValue != null) { // from source
                EStructuralFeature feature = value.eClass().getEStructuralFeature(DynamicListFieldConstants.DISPLAYINSIMPLEFILTERS_PROPERTY_TERM.en());
                // Accepts Boolean or Auto, matching displayInFiltersSettings.
                IValueRtMetadata md = produceTimeServices.produceValueMetadataOrImplicitDefault(
                        sourceDisplayInSimpleFiltersValue, value, feature,
                        G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE),  environment, dataBindingsPolicy);
                builder.setFieldValue(DynamicListFieldConstants.DISPLAYINSIMPLEFILTERS_PROPERTY_TERM, md);
            } else {
                // Defaults to Auto, so this property is likewise always present.
                builder.setFieldValue(DynamicListFieldConstants.DISPLAYINSIMPLEFILTERS_PROPERTY_TERM, ScalarValueRtMetadata.of(AutoG5Type.VALUE_INSTANCE));
            }
  		}
   		// allowedFilterValuesLimitation
  		IValueRtMetadata allowedFilterValuesLimitationValue = resolved.getResolvedAllowedFilterValuesLimitation();
  		Object sourceAllowedFilterValuesLimitationValue = value.getAllowedFilterValuesLimitation(); // from source
  		if (allowedFilterValuesLimitationValue != null) { // from resolved properties
            builder.setFieldValue(DynamicListFieldConstants.ALLOWEDFILTERVALUESLIMITATION_PROPERTY_TERM, allowedFilterValuesLimitationValue);
  		} else {
            if (sourceAllowedFilterValuesLimitationValue != null) { // from source
                EStructuralFeature feature = value.eClass().getEStructuralFeature(DynamicListFieldConstants.ALLOWEDFILTERVALUESLIMITATION_PROPERTY_TERM.en());
                // The expected type is the dedicated limitation-description type, so both
                // conversion and the implicit default are sought for that type rather than String.
                IValueRtMetadata md = produceTimeServices.produceValueMetadataOrImplicitDefault(
                        sourceAllowedFilterValuesLimitationValue, value, feature,
                        G5TypeSet.typeSet(AllowedFilterValuesLimitationDescriptionG5Type.INSTANCE),  environment, dataBindingsPolicy);
                builder.setFieldValue(DynamicListFieldConstants.ALLOWEDFILTERVALUESLIMITATION_PROPERTY_TERM, md);
            } else {
            	// Like the string properties, this falls back to the environment's implicit
            	// default with diagnostics discarded, and reports a missing default when none
            	// exists.
            	IValueRtMetadata implicitValue = produceTimeServices.produceImplicitValueMetadataOrThrow(
            	               G5TypeSet.typeSet(AllowedFilterValuesLimitationDescriptionG5Type.INSTANCE), environment,
            	               NullDiagnosticRegistrar.create());
            	       if (implicitValue == null) {
            	           produceTimeServices.diagnosticsReporter().addDiagnostics(container, IMessageList.Messages.property_has_no_default_value( DynamicListFieldConstants.ALLOWEDFILTERVALUESLIMITATION_PROPERTY_TERM.inLang( produceTimeServices.langAlias())));
            	       } else {
            	           builder.setFieldValue(DynamicListFieldConstants.ALLOWEDFILTERVALUESLIMITATION_PROPERTY_TERM, implicitValue);
            	       }
            }
  		}
   		// inSearchUsage
  		IValueRtMetadata inSearchUsageValue = resolved.getResolvedInSearchUsage();
  		Object sourceInSearchUsageValue = value.getInSearchUsage(); // from source
  		if (inSearchUsageValue != null) { // from resolved properties
            builder.setFieldValue(DynamicListFieldConstants.INSEARCHUSAGE_PROPERTY_TERM, inSearchUsageValue);
  		} else {
            if (sourceInSearchUsageValue != null) { // from source
                EStructuralFeature feature = value.eClass().getEStructuralFeature(DynamicListFieldConstants.INSEARCHUSAGE_PROPERTY_TERM.en());
                // Accepts Boolean or Auto, like the two filter-display properties.
                IValueRtMetadata md = produceTimeServices.produceValueMetadataOrImplicitDefault(
                        sourceInSearchUsageValue, value, feature,
                        G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE),  environment, dataBindingsPolicy);
                builder.setFieldValue(DynamicListFieldConstants.INSEARCHUSAGE_PROPERTY_TERM, md);
            } else {
                // Defaults to Auto, so all five boolean-like properties are always set.
                builder.setFieldValue(DynamicListFieldConstants.INSEARCHUSAGE_PROPERTY_TERM, ScalarValueRtMetadata.of(AutoG5Type.VALUE_INSTANCE));
            }
  		}

        // Builds from whatever fields were set; a property that produced a missing-default
        // diagnostic is absent from the result rather than null.
        return builder.build();
    }
}
