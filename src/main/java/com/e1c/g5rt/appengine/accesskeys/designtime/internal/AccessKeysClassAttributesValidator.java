/*
 * Validates the storable attributes, or parameters, of an access keys class on top of the common
 * storable attribute validator. No default value is expected, storable structures are disallowed,
 * and facets are fixed by type rather than read from the attribute. validate runs the base checks
 * first. It then scans each result's type set and reports a diagnostic for BinaryObjectReference,
 * returning the base results unchanged.
 */
package com.e1c.g5rt.appengine.accesskeys.designtime.internal;

import com.e1c.g5rt.appengine.accesskeys.designtime.IMessageList;
import com.e1c.g5rt.appengine.accesskeys.designtime.model.IAccessKeysClassParameter;
import com.e1c.g5rt.appengine.core.binary.types.BinaryObjectReferenceG5Type;
import com.e1c.g5rt.appengine.core.designtime.model.IStorableAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ITypeFacets;
import com.e1c.g5rt.appengine.core.mdd.common.facets.INumberValueFacetRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.facets.IStringValueFacetRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.facets.IValueFacetRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.facets.NumberValueFacetRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.common.facets.StringValueFacetRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.generator.services.IProduceTimeServices;
import com.e1c.g5rt.appengine.core.mdd.generator.validation.BaseContractStorableAttributeInfo;
import com.e1c.g5rt.appengine.core.mdd.generator.validation.FacetsRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.validation.StorableAttributesValidator;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.facets.LimitsControl;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * Валидатор реквизитов класса ключей доступа.
 */
public class AccessKeysClassAttributesValidator extends
		StorableAttributesValidator<IAccessKeysClassParameter> {

	/**
	 * The services object is kept by the base class; validate later uses it for the diagnostics
	 * reporter and type presentation.
	 */
	public AccessKeysClassAttributesValidator(IProduceTimeServices services) {
		super(services);
	}

	@Override
	protected boolean needDefaultValue() {
		return false; // значения по умолчанию нет
	}

	@Override
	protected boolean allowStorableStructures() {
		return false; // нельзя быть хранимыми структурами
	}

	/**
	 * Формирует фасеты с контролем CORRECT в зависимости от набора типов.
	 * <p>Для строк длина не ограничена (0).
	 * <p>Для чисел: целая часть 18 знаков, дробная 3.
	 */
	@Override
	protected FacetsRtMetadataProducer.FacetsProduceResult produceFacets(
			IStorableAttributeDescriptor attr,
			final ITypeFacets typeFacets,
			final ITypeFacets itemRestrictions,
			final List<BaseContractStorableAttributeInfo> contractAttrs,
			final Hint hint,
			final Set<IG5Type> types)
	{
		// Capacity 2 matches the most facets this method can add: one string facet and one number
		// facet. Types other than string and number add nothing.
		List<IValueFacetRtMetadata> facetsToUse = new ArrayList<>(2);
		if (FacetsRtMetadataProducer.containsType(types, StringG5Type.INSTANCE)) {
			IStringValueFacetRtMetadata stringFacet = StringValueFacetRtMetadataBuilder.create()
				.setMaxLength(0).setLengthControl(LimitsControl.CORRECT).build();
			facetsToUse.add(stringFacet);
		}
		// These checks are independent, not else-if. A type set with both string and number yields
		// two facets, string first, then number.
		if (FacetsRtMetadataProducer.containsType(types, NumberG5Type.INSTANCE)){
			// All three limits are hard-coded, so the attribute's own typeFacets and
			// itemRestrictions never change them.
			INumberValueFacetRtMetadata numberFacet = NumberValueFacetRtMetadataBuilder.create()
				.setIntegerPartLength(18).setFractionalPartLength(3)
				.setLimitValuesControl(LimitsControl.CORRECT)
				.setPrecisionControl(LimitsControl.CORRECT).build();
			facetsToUse.add(numberFacet);
		}
		// Besides the type set, the other inputs (attr, typeFacets, itemRestrictions,
		// contractAttrs, hint) are ignored. The result therefore depends only on whether the set
		// contains string and/or number. The first argument is always true and the third list
		// always empty.
		return new FacetsRtMetadataProducer.FacetsProduceResult(true , facetsToUse, Collections.emptyList());
	}

	@Override
	public Collection<ValidationResult<IAccessKeysClassParameter>> validate() {
		// The base validation must run first, since its results carry the attr, hint and types
		// that the loop below inspects.
		Collection<ValidationResult<IAccessKeysClassParameter>> lvValidationResult = super.validate();
		// Each result is checked separately, so several offending attributes produce one
		// diagnostic each.
		for (ValidationResult<IAccessKeysClassParameter> lvParameter : lvValidationResult) {
			// Типом реквизита не может быть BinaryObjectReference.
			if (lvParameter.types.contains(BinaryObjectReferenceG5Type.INSTANCE)) {
				// The diagnostic is attached to the attribute's type feature and names the type by
				// its presentation. The offending result is not removed from the collection.
				services.diagnosticsReporter().addDiagnostics(lvParameter.attr,
						lvParameter.hint.typeFeature,
						IMessageList.Messages.type__0__can_not_be_used_as_access_key_parameter_type(
							services.typePres(BinaryObjectReferenceG5Type.INSTANCE)));
			}
		}
		// Returns the same collection the base produced; only diagnostics were added.
		return lvValidationResult;
	}
}
