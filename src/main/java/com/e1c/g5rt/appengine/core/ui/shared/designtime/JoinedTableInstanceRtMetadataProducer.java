/*
 * Builds structural runtime metadata, typed as the joined-table G5 type, from a design-time
 * JoinedTableInstance. produceValueMetadata first passes a fresh JoinedTableResolvedValues holder
 * to JoinedTableValidator. It then fills the table, alias, filter and arguments fields in that
 * order. Each field uses a value the holder already has, else converts the model's own value
 * against the field's expected type, else falls back to a default. The holder is local to one
 * call, so calls share no state.
 */
package com.e1c.g5rt.appengine.core.ui.shared.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.CollectionValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.StructuralValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.generator.DataBindingsPolicy;
import com.e1c.g5rt.appengine.core.mdd.generator.NullDiagnosticRegistrar;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IValueRtMetadataProducer;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.core.ui.shared.common.FilterItemGroupG5Type;
import com.e1c.g5rt.appengine.core.ui.shared.common.JoinedTableConstants;
import com.e1c.g5rt.appengine.core.ui.shared.common.JoinedTableG5Type;
import com.e1c.g5rt.appengine.core.ui.shared.common.TableArgumentExpressionG5Type;
import com.e1c.g5rt.appengine.core.ui.shared.common.TableArgumentG5Type;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.internal.validation.JoinedTableValidator;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.JoinedTableInstance;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.collections.ArrayG5Type;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;

import javax.inject.Inject;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Keeps no fields, so a single instance can serve any number of calls.
 */
public final class JoinedTableInstanceRtMetadataProducer
		implements IValueRtMetadataProducer<JoinedTableInstance> {

	@Inject
	public JoinedTableInstanceRtMetadataProducer() {
	}

	@Override
	public boolean supports(Object value) {
		return value instanceof JoinedTableInstance;
	}

	@Override
	public IValueRtMetadata produceValueMetadata(JoinedTableInstance src, EObject inst, EStructuralFeature prop,
			Set<IG5Type> explicitType, Collection<? extends IEnvironmentType> targetEnvs,
			DataBindingsPolicy dataBindingsPolicy,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services) {

		JoinedTableResolvedValues resolvedValues = new JoinedTableResolvedValues();

		// Must run before the field blocks: whatever the validator stores in resolvedValues is
		// what the getResolved* calls below return, and a stored value takes precedence over the
		// model's raw value.
		JoinedTableValidator.validate(src, targetEnvs, dataBindingsPolicy, services, resolvedValues);

		// The type is fixed up front. Each block below sets its own field once or not at all, and
		// build at the end returns only the fields that were set.
		StructuralValueRtMetadata.Builder builder = StructuralValueRtMetadata.builder().setType(JoinedTableG5Type.INSTANCE);

		// Table field
		
		{
			// Precedence for the table field: a value from validation, then the model's own table
			// value, then an implicit default expecting String.
			IValueRtMetadata resolved = resolvedValues.getResolvedTable();			

			Object value = src.getTable();
			
			if (resolved != null) {
				builder.setFieldValue(JoinedTableConstants.TABLE_PROPERTY_TERM, resolved);
			} else if (value != null) {			
				// The EMF feature is found by the term's English name, so the model attribute must
				// carry that name. The feature and src, not inst, are the context for conversion.
				EStructuralFeature f = src.eClass().getEStructuralFeature(JoinedTableConstants.TABLE_PROPERTY_TERM.en());
				// setFieldValue is called with whatever comes back, so this branch sets the field
				// on every run.
				IValueRtMetadata valueMd = services.produceValueMetadataOrImplicitDefault(value, src, f,
						G5TypeSet.typeSet(StringG5Type.INSTANCE), targetEnvs, dataBindingsPolicy);
				builder.setFieldValue(JoinedTableConstants.TABLE_PROPERTY_TERM, valueMd);
			} else {
					// Diagnostics from this attempt go to a null registrar and are dropped. The
					// only report made here is the one below, when no default exists.
					IValueRtMetadata implicitValueMd = services.produceImplicitValueMetadataOrThrow(
							G5TypeSet.typeSet(StringG5Type.INSTANCE), targetEnvs,
							NullDiagnosticRegistrar.create());
					// A null result leaves the field unset and reports
					// property_has_no_default_value on inst, the owning object, naming the term in
					// the current language alias.
					if (implicitValueMd == null) {
						services.diagnosticsReporter().addDiagnostics(inst,
								IMessageList.Messages.property_has_no_default_value(
										JoinedTableConstants.TABLE_PROPERTY_TERM.inLang(services.langAlias())));
					} else {
						builder.setFieldValue(JoinedTableConstants.TABLE_PROPERTY_TERM, implicitValueMd);
					}		
			}
		}
		
		// Alias field
		
		{
			// The alias follows the same precedence and String expectation as the table field.
			IValueRtMetadata resolved = resolvedValues.getResolvedAlias();			

			Object value = src.getAlias();
			
			if (resolved != null) {
				builder.setFieldValue(JoinedTableConstants.ALIAS_PROPERTY_TERM, resolved);
			} else if (value != null) {			
				EStructuralFeature f = src.eClass().getEStructuralFeature(JoinedTableConstants.ALIAS_PROPERTY_TERM.en());
				IValueRtMetadata valueMd = services.produceValueMetadataOrImplicitDefault(value, src, f,
						G5TypeSet.typeSet(StringG5Type.INSTANCE), targetEnvs, dataBindingsPolicy);
				builder.setFieldValue(JoinedTableConstants.ALIAS_PROPERTY_TERM, valueMd);
			} else {
					IValueRtMetadata implicitValueMd = services.produceImplicitValueMetadataOrThrow(
							G5TypeSet.typeSet(StringG5Type.INSTANCE), targetEnvs,
							NullDiagnosticRegistrar.create());
					if (implicitValueMd == null) {
						services.diagnosticsReporter().addDiagnostics(inst,
								IMessageList.Messages.property_has_no_default_value(
										JoinedTableConstants.ALIAS_PROPERTY_TERM.inLang(services.langAlias())));
					} else {
						builder.setFieldValue(JoinedTableConstants.ALIAS_PROPERTY_TERM, implicitValueMd);
					}		
			}
		}
		
		// Filter field
		
		{
			// The filter has the same precedence, but both conversion and default expect a
			// FilterItemGroup value.
			IValueRtMetadata resolved = resolvedValues.getResolvedFilter();			

			Object value = src.getFilter();
			
			if (resolved != null) {
				builder.setFieldValue(JoinedTableConstants.FILTER_PROPERTY_TERM, resolved);
			} else if (value != null) {			
				EStructuralFeature f = src.eClass().getEStructuralFeature(JoinedTableConstants.FILTER_PROPERTY_TERM.en());
				IValueRtMetadata valueMd = services.produceValueMetadataOrImplicitDefault(value, src, f,
						G5TypeSet.typeSet(FilterItemGroupG5Type.INSTANCE), targetEnvs, dataBindingsPolicy);
				builder.setFieldValue(JoinedTableConstants.FILTER_PROPERTY_TERM, valueMd);
			} else {
					IValueRtMetadata implicitValueMd = services.produceImplicitValueMetadataOrThrow(
							G5TypeSet.typeSet(FilterItemGroupG5Type.INSTANCE), targetEnvs,
							NullDiagnosticRegistrar.create());
					if (implicitValueMd == null) {
						services.diagnosticsReporter().addDiagnostics(inst,
								IMessageList.Messages.property_has_no_default_value(
										JoinedTableConstants.FILTER_PROPERTY_TERM.inLang(services.langAlias())));
					} else {
						builder.setFieldValue(JoinedTableConstants.FILTER_PROPERTY_TERM, implicitValueMd);
					}		
			}
		}
		
		// Arguments field
		
		{
			IValueRtMetadata resolved = resolvedValues.getResolvedArguments();			

			Object value = src.getArguments();
			
			if (resolved != null) {
				builder.setFieldValue(JoinedTableConstants.ARGUMENTS_PROPERTY_TERM, resolved);
			} else if (value != null) {			
				EStructuralFeature f = src.eClass().getEStructuralFeature(JoinedTableConstants.ARGUMENTS_PROPERTY_TERM.en());
				// Expected type: an array whose items are TableArgument or TableArgumentExpression
				// values.
				IValueRtMetadata valueMd = services.produceValueMetadataOrImplicitDefault(value, src, f,
						G5TypeSet.typeSet(ArrayG5Type.INSTANCE.specialize(G5TypeSet.typeSet(TableArgumentG5Type.INSTANCE, TableArgumentExpressionG5Type.INSTANCE))), targetEnvs, dataBindingsPolicy);
				builder.setFieldValue(JoinedTableConstants.ARGUMENTS_PROPERTY_TERM, valueMd);
			} else {
					// A missing arguments value never raises a diagnostic. The field becomes an
					// empty array with the same element types.
					IValueRtMetadata defaultValueMd = CollectionValueRtMetadata.of(ArrayG5Type.INSTANCE.specialize(G5TypeSet.typeSet(TableArgumentG5Type.INSTANCE, TableArgumentExpressionG5Type.INSTANCE)), Collections.emptyList());
					builder.setFieldValue(JoinedTableConstants.ARGUMENTS_PROPERTY_TERM, defaultValueMd);
			}
		}
		
		// Table, alias and filter may be missing from the result when no default existed, but
		// arguments is set on every path.
		return builder.build();
	}

}
