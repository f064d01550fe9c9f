/*
 * Builds the runtime metadata of a filter item as a structural value with four properties: field,
 * comparison kind, value and use. FilterItemValidator runs first and is handed a
 * FilterItemResolvedValues holder. After it returns, each property is taken from that holder when
 * it was set there. Otherwise the instance's own property value is converted through the subsystem
 * services against a fixed type set, and failing that a default is used. When field or value has
 * no implicit default, a diagnostic is reported against the container and that property is left
 * out of the result.
 */
package com.e1c.g5rt.appengine.core.ui.shared.designtime;

import static com.e1c.g5rt.appengine.core.ui.shared.common.FilterItemConstants.COMPARISONKIND_PROPERTY_TERM;
import static com.e1c.g5rt.appengine.core.ui.shared.common.FilterItemConstants.FIELD_PROPERTY_TERM;
import static com.e1c.g5rt.appengine.core.ui.shared.common.FilterItemConstants.USE_PROPERTY_TERM;
import static com.e1c.g5rt.appengine.core.ui.shared.common.FilterItemConstants.VALUE_PROPERTY_TERM;
import static com.e1c.g5rt.types.G5TypeSet.typeSet;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.ScalarValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.StructuralValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.generator.DataBindingsPolicy;
import com.e1c.g5rt.appengine.core.mdd.generator.NullDiagnosticRegistrar;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IValueRtMetadataProducer;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.core.ui.shared.common.ComparisonKindG5Enum;
import com.e1c.g5rt.appengine.core.ui.shared.common.ComparisonKindG5Type;
import com.e1c.g5rt.appengine.core.ui.shared.common.FilterItemG5Type;
import static com.e1c.g5rt.appengine.core.ui.shared.designtime.IMessageList.Messages;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.internal.validation.FilterItemValidator;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.FilterItemInstance;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;

import java.util.Collection;
import java.util.Set;

import java8.util.J8Arrays;

import javax.inject.Inject;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Has no fields, so a single producer can serve any number of filter item instances.
 */
public final class FilterItemInstanceRtMetadataProducer implements IValueRtMetadataProducer<FilterItemInstance> {
	
	@Inject
	public FilterItemInstanceRtMetadataProducer() {
		
	}

	@Override
	public boolean supports(Object value) {
		// Matches FilterItemInstance objects only; null yields false because instanceof is false
		// for null.
		return value instanceof FilterItemInstance;
	}

	@Override
	public IValueRtMetadata produceValueMetadata(
			FilterItemInstance instance,
			EObject container,
			EStructuralFeature containingFeature,
			Set<IG5Type> valueType,
			Collection<? extends IEnvironmentType> environments,
			DataBindingsPolicy dataBindingsPolicy,
			ProduceTimeServicesInSubsystem services) {
		
		// A fresh holder per call keeps resolved values of one instance out of another, and the
		// holder throws if the validator sets the same property twice.
		FilterItemResolvedValues resolved = new FilterItemResolvedValues(); 
		
		// Must run before the holder is read below, because anything the validator stores there
		// takes precedence over the instance's raw property values.
		FilterItemValidator.validate(
				instance,
				environments,
				dataBindingsPolicy,
				services,
				resolved
				);
		
		StructuralValueRtMetadata.Builder b = StructuralValueRtMetadata.builder();
		
		b.setType(FilterItemG5Type.INSTANCE);

		// Each property is chosen in the same order: resolved value, then the explicit instance
		// value, then a default.
		IValueRtMetadata resolvedField = resolved.getResolvedField();
		Object fieldValue = instance.getField();
		
		if (resolvedField != null) {
			b.setFieldValue(FIELD_PROPERTY_TERM, resolvedField);
		} else if (fieldValue != null) {
			// The EMF feature is looked up by the English name of the property term; if the
			// instance's class has no attribute of that name, null is passed on as the feature.
			EStructuralFeature feature = instance.eClass().getEStructuralFeature(FIELD_PROPERTY_TERM.en());
			
			IValueRtMetadata fieldValueMetadata = services.produceValueMetadataOrImplicitDefault(
					fieldValue,
					instance,
					feature,
					typeSet(StringG5Type.INSTANCE),
					environments,
					dataBindingsPolicy);
			
			b.setFieldValue(FIELD_PROPERTY_TERM, fieldValueMetadata);
		} else {
			// Asks for the implicit default of the String type set; a null result means no such
			// default exists.
			IValueRtMetadata effectiveDefault = services.produceImplicitValueMetadataOrThrow(
					typeSet(StringG5Type.INSTANCE),
					environments,
					NullDiagnosticRegistrar.create());
			
			// With no default, the field is left unset in the builder, and the diagnostic, naming
			// the property in the services' language alias, is attached to the container rather
			// than the instance.
			if (effectiveDefault == null) {
				services.diagnosticsReporter().addDiagnostics(container, Messages.property_has_no_default_value(
						FIELD_PROPERTY_TERM.inLang(services.langAlias())));
			} else {
				b.setFieldValue(FIELD_PROPERTY_TERM, effectiveDefault);
			}
		}
		
		IValueRtMetadata resolvedComparisonKind = resolved.getResolvedComparisonKind();
		Object comparisonKindValue = instance.getComparisonKind();
		
		if (resolvedComparisonKind != null) {
			b.setFieldValue(COMPARISONKIND_PROPERTY_TERM, resolvedComparisonKind);
		} else if (comparisonKindValue != null) {
			EStructuralFeature feature = instance.eClass().getEStructuralFeature(COMPARISONKIND_PROPERTY_TERM.en());
			
			IValueRtMetadata comparisonKindValueMetadata = services.produceValueMetadataOrImplicitDefault(
					comparisonKindValue,
					instance,
					feature,
					typeSet(ComparisonKindG5Type.INSTANCE),
					environments,
					dataBindingsPolicy);
			
			b.setFieldValue(COMPARISONKIND_PROPERTY_TERM, comparisonKindValueMetadata);
		} else {
			// Comparison kind defaults to "Equal"
			IValueRtMetadata effectiveDefault = ScalarValueRtMetadata.of(J8Arrays.stream(ComparisonKindG5Enum.values()).filter(x -> x.getNameTerm().hasValue("Equal")).findFirst().get());
			b.setFieldValue(COMPARISONKIND_PROPERTY_TERM, effectiveDefault);
		}
		
		IValueRtMetadata resolvedValue = resolved.getResolvedValue();
		Object valueValue = instance.getValue();
		
		if (resolvedValue != null) {
			b.setFieldValue(VALUE_PROPERTY_TERM, resolvedValue);
		} else if (valueValue != null) {
			EStructuralFeature feature = instance.eClass().getEStructuralFeature(VALUE_PROPERTY_TERM.en());
			
			// The value property accepts any object or Undefined, hence the two-member type set
			// used both here and for its default.
			IValueRtMetadata valueValueMetadata = services.produceValueMetadataOrImplicitDefault(
					valueValue,
					instance,
					feature,
					typeSet(ObjectG5Type.INSTANCE, UndefinedG5Type.INSTANCE),
					environments,
					dataBindingsPolicy);
			
			b.setFieldValue(VALUE_PROPERTY_TERM, valueValueMetadata);
		} else {
			// Same fallback as for the field, but over the Object and Undefined type set; a null
			// default again omits the property and reports a diagnostic.
			IValueRtMetadata effectiveDefault = services.produceImplicitValueMetadataOrThrow(
					typeSet(ObjectG5Type.INSTANCE, UndefinedG5Type.INSTANCE),
					environments,
					NullDiagnosticRegistrar.create());
			
			if (effectiveDefault == null) {
				services.diagnosticsReporter().addDiagnostics(container, Messages.property_has_no_default_value(
						VALUE_PROPERTY_TERM.inLang(services.langAlias())));
			} else {
				b.setFieldValue(VALUE_PROPERTY_TERM, effectiveDefault);
			}
		}
		IValueRtMetadata resolvedUse = resolved.getResolvedUse();
		Object useValue = instance.getUse();
		
		if (resolvedUse != null) {
			b.setFieldValue(USE_PROPERTY_TERM, resolvedUse);
		} else if (useValue != null) {
			EStructuralFeature feature = instance.eClass().getEStructuralFeature(USE_PROPERTY_TERM.en());
			
			IValueRtMetadata useValueMetadata = services.produceValueMetadataOrImplicitDefault(
					useValue,
					instance,
					feature,
					typeSet(BooleanG5Type.INSTANCE),
					environments,
					dataBindingsPolicy);
			
			b.setFieldValue(USE_PROPERTY_TERM, useValueMetadata);
		} else {
			// Unlike field and value, use has no diagnostic path: when nothing is resolved or set,
			// it becomes the scalar true.
			IValueRtMetadata effectiveDefault = ScalarValueRtMetadata.of(true);
			b.setFieldValue(USE_PROPERTY_TERM, effectiveDefault);
		}
		

		// The built structure can lack field or value when their defaults were missing; comparison
		// kind and use are set on every path that returns.
		return b.build();
	}

}
