/*
 * Turns a design-time allowed-filter-values limitation description into structural runtime
 * metadata of the matching G5 type. Each of the two properties, the filter field attribute and the
 * filter value expression, goes through the same three-step choice. A value already stored in the
 * resolved-values holder is used first. Otherwise the instance's own value is converted by the
 * services. Otherwise an implicit string default is produced. If there is no default, a diagnostic
 * is reported against the container, and that field is not set on the builder.
 */
package com.e1c.g5rt.appengine.ui.dynamiclist.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.StructuralValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.generator.DataBindingsPolicy;
import com.e1c.g5rt.appengine.core.mdd.generator.NullDiagnosticRegistrar;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IValueRtMetadataProducer;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.IMessageList;
import com.e1c.g5rt.appengine.ui.dynamiclist.common.AllowedFilterValuesLimitationDescriptionConstants;
import com.e1c.g5rt.appengine.ui.dynamiclist.common.AllowedFilterValuesLimitationDescriptionG5Type;
import com.e1c.g5rt.appengine.ui.dynamiclist.designtime.model.AllowedFilterValuesLimitationDescriptionInstance;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.StringG5Type;

import java.util.Collection;
import java.util.Set;

import javax.inject.Inject;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Producer for design-time limitation description instances. It is chosen through supports and
 * built by its Dagger factory.
 */
public final class AllowedFilterValuesLimitationDescriptionInstanceRtMetadataProducer
		implements IValueRtMetadataProducer<AllowedFilterValuesLimitationDescriptionInstance> {

	/**
	 * Has no dependencies, so the generated factory can call this constructor directly.
	 */
	@Inject
	public AllowedFilterValuesLimitationDescriptionInstanceRtMetadataProducer() {
	}

	/**
	 * A null value gives false, because instanceof is false for null.
	 */
	@Override
	public boolean supports(Object value) {
		return (value instanceof AllowedFilterValuesLimitationDescriptionInstance);
	}

	/**
	 * The two property blocks below share the local variables resolved and value, so each block
	 * must assign both before it reads them.
	 */
	@Override
	public IValueRtMetadata produceValueMetadata(AllowedFilterValuesLimitationDescriptionInstance instance,
			EObject container, EStructuralFeature feature, Set<IG5Type> valueType,
			Collection<? extends IEnvironmentType> environments, DataBindingsPolicy dataBindingsPolicy,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services) {

		// The holder is created empty here, so the resolved branches only receive what is stored
		// in it inside this method.
		AllowedFilterValuesLimitationDescriptionResolvedValues resolvedValues =
				new AllowedFilterValuesLimitationDescriptionResolvedValues();

		// produce! add all properties to builder (both set and unset).
		StructuralValueRtMetadata.Builder builder = StructuralValueRtMetadata.builder().setType(AllowedFilterValuesLimitationDescriptionG5Type.INSTANCE);

		// limitationFilterFieldAttribute
		IValueRtMetadata resolved = resolvedValues.getResolvedLimitationFilterFieldAttribute();
		// The raw value held on the instance, read for when nothing was resolved earlier.
		Object value = instance.getLimitationFilterFieldAttribute();
		// A resolved value takes priority over the instance's own value.
		if (resolved != null) {
			builder.setFieldValue(AllowedFilterValuesLimitationDescriptionConstants.LIMITATIONFILTERFIELDATTRIBUTE_PROPERTY_TERM, resolved);
		} else if (value != null) {
			// The EMF feature is looked up by the property's English name, and
			// getEStructuralFeature returns null when the class has no feature by that name.
			EStructuralFeature fieldFeature = instance.eClass()
					.getEStructuralFeature(AllowedFilterValuesLimitationDescriptionConstants.LIMITATIONFILTERFIELDATTRIBUTE_PROPERTY_TERM.en());

			// The value is converted with string as its expected type. The services may fall back
			// to an implicit default.
			IValueRtMetadata valueMd = services.produceValueMetadataOrImplicitDefault(value, instance,
					fieldFeature,
					G5TypeSet.typeSet(StringG5Type.INSTANCE),
					environments, dataBindingsPolicy);

			builder.setFieldValue(AllowedFilterValuesLimitationDescriptionConstants.LIMITATIONFILTERFIELDATTRIBUTE_PROPERTY_TERM, valueMd);
		} else {
			// resolve implicit value
			IValueRtMetadata implicitValueMd = services.produceImplicitValueMetadataOrThrow(G5TypeSet.typeSet(StringG5Type.INSTANCE), environments, NullDiagnosticRegistrar.create());
			// With no implicit default, the field is left off the builder and the diagnostic names
			// the property in the services' language alias.
			if (implicitValueMd == null) {
				services.diagnosticsReporter().addDiagnostics(container,
						IMessageList.Messages.property_has_no_default_value(AllowedFilterValuesLimitationDescriptionConstants.LIMITATIONFILTERFIELDATTRIBUTE_PROPERTY_TERM.inLang(services.langAlias())));
			} else {
				builder.setFieldValue(AllowedFilterValuesLimitationDescriptionConstants.LIMITATIONFILTERFIELDATTRIBUTE_PROPERTY_TERM, implicitValueMd);
			}
		}

		// limitationFilterValueExpression
		resolved = resolvedValues.getResolvedLimitationFilterValueExpression();
		// The same steps are repeated for the value expression, again reading the instance's value
		// only when nothing was resolved.
		value = instance.getLimitationFilterValueExpression();
		if (resolved != null) {
			builder.setFieldValue(AllowedFilterValuesLimitationDescriptionConstants.LIMITATIONFILTERVALUEEXPRESSION_PROPERTY_TERM, resolved);
		} else if (value != null) {
			EStructuralFeature fieldFeature = instance.eClass()
					.getEStructuralFeature(AllowedFilterValuesLimitationDescriptionConstants.LIMITATIONFILTERVALUEEXPRESSION_PROPERTY_TERM.en());

			IValueRtMetadata valueMd = services.produceValueMetadataOrImplicitDefault(value, instance,
					fieldFeature,
					G5TypeSet.typeSet(StringG5Type.INSTANCE),
					environments, dataBindingsPolicy);

			builder.setFieldValue(AllowedFilterValuesLimitationDescriptionConstants.LIMITATIONFILTERVALUEEXPRESSION_PROPERTY_TERM, valueMd);
		} else {
			// resolve implicit value
			IValueRtMetadata implicitValueMd = services.produceImplicitValueMetadataOrThrow(G5TypeSet.typeSet(StringG5Type.INSTANCE), environments, NullDiagnosticRegistrar.create());
			if (implicitValueMd == null) {
				services.diagnosticsReporter().addDiagnostics(container,
						IMessageList.Messages.property_has_no_default_value(AllowedFilterValuesLimitationDescriptionConstants.LIMITATIONFILTERVALUEEXPRESSION_PROPERTY_TERM.inLang(services.langAlias())));
			} else {
				builder.setFieldValue(AllowedFilterValuesLimitationDescriptionConstants.LIMITATIONFILTERVALUEEXPRESSION_PROPERTY_TERM, implicitValueMd);
			}
		}

		// The built metadata holds only the fields that got a value in the branches above.
		return builder.build();
	}

}
