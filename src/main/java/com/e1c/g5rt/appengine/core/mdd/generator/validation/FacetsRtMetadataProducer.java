/*
 * Turns the string and number facets configured on a storable attribute into runtime facet
 * metadata, reporting configuration problems through the project diagnostics reporter instead of
 * failing. produceFacetsMetadata is the entry point. It decides whether the attribute is a single
 * array type and picks either the type facets or the item restrictions. It checks those facets
 * against the attribute's types and adds default-value restrictions. It then builds one primary
 * facet per string or number type, checking each against the contract attributes the attribute
 * must agree with. Invalid facet settings fall back to shared default facets built once at class
 * load, and facetsToTypeQualifiers turns produced metadata back into data-layer type qualifiers.
 */
package com.e1c.g5rt.appengine.core.mdd.generator.validation;

import static com.e1c.g5rt.types.utils.NamespaceUtils.STD_NAMESPACE;
import static com.e1c.g5rt.types.utils.NamespaceUtils.SYS_NAMESPACE;
import static java.util.Collections.emptyList;
import static java.util.Collections.emptySet;
import static java.util.Collections.unmodifiableList;
import static java8.util.stream.StreamSupport.stream;

import com.e1c.annotations.Nullable;
import com.e1c.g5.datalayer.types.ITypeQualifier;
import com.e1c.g5.datalayer.types.NumberTypeQualifier;
import com.e1c.g5.datalayer.types.StringTypeQualifier;
import com.e1c.g5rt.appengine.core.designtime.diagnostics.ProjectElementDiagnosticsReporter;
import com.e1c.g5rt.appengine.core.designtime.model.CheckPolicy;
import com.e1c.g5rt.appengine.core.designtime.model.INumberAttributeFacet;
import com.e1c.g5rt.appengine.core.designtime.model.IStorableAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.IStringAttributeFacet;
import com.e1c.g5rt.appengine.core.designtime.model.ITypeFacets;
import com.e1c.g5rt.appengine.core.designtime.model.NumberAttributeFacet;
import com.e1c.g5rt.appengine.core.designtime.model.NumberAttributeFacetBase;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectFactory;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.model.StringAttributeFacet;
import com.e1c.g5rt.appengine.core.designtime.model.StringAttributeFacetBase;
import com.e1c.g5rt.appengine.core.designtime.model.TypeFacets;
import com.e1c.g5rt.appengine.core.mdd.common.facets.INumberValueFacetRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.facets.IRestrictDefaultValueFacetRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.facets.IStringValueFacetRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.facets.IValueFacetRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.facets.NumberValueFacetRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.common.facets.StringValueFacetRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.generator.IMessageList;
import com.e1c.g5rt.appengine.core.mdd.generator.NullDiagnosticRegistrar;
import com.e1c.g5rt.appengine.core.mdd.generator.services.IProduceTimeServices;
import com.e1c.g5rt.types.G5GenType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.collections.ArrayG5Type;
import com.e1c.g5rt.types.facets.LimitsControl;
import com.e1c.g5rt.types.facets.NumberValueFacet;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import java8.util.Objects;
import java8.util.stream.Collectors;

import org.eclipse.emf.ecore.EStructuralFeature;

public final class FacetsRtMetadataProducer {

	/**
	 * Shared fallback built from a freshly created design-time number facet, so its lengths,
	 * bounds and controls are whatever the model factory gives a new facet. It is used whenever a
	 * number type has no facet or the facet's lengths are invalid.
	 */
	private static final INumberValueFacetRtMetadata DEFAULT_NUMBER_FACET = defaultNumberFacet();

	/**
	 * Qualifier with length 0, used when a type set contains String but no string facet metadata
	 * was produced.
	 */
	private static final StringTypeQualifier DEFAULT_STRING_TYPE_QUALIFIER = StringTypeQualifier.create(0);
	/**
	 * Fallback with max length 0 and RAISE_ERROR control, used for a string type without a facet
	 * or with a negative max length.
	 */
	private static final IStringValueFacetRtMetadata DEFAULT_STRING_FACET = defaultStringFacet();

	/**
	 * Result of one produce call. primary holds the string and number facet metadata, and
	 * secondary holds default-value restriction facets. isPrimarySet tells whether at least one
	 * primary came from an explicitly configured facet rather than from the defaults.
	 */
	public static final class FacetsProduceResult {

		/**
		 * Shared result with two empty lists and isPrimarySet set to true.
		 */
		public static FacetsProduceResult EMPTY = new FacetsProduceResult(true, emptyList(), emptyList());

		public final List<IValueFacetRtMetadata> primary;
		public final List<IValueFacetRtMetadata> secondary;
		public final boolean isPrimarySet;

		/**
		 * Both lists are wrapped as unmodifiable views, so later changes to the passed lists would
		 * still show through. The producer builds fresh lists per call and does not keep them.
		 */
		public FacetsProduceResult(boolean isPrimarySet, List<IValueFacetRtMetadata> primary,
				List<IValueFacetRtMetadata> secondary) {
			this.isPrimarySet = isPrimarySet;
			this.primary = unmodifiableList(primary);
			this.secondary = unmodifiableList(secondary);
		}
	}

	/**
	 * Returns primary and secondary facet metadata for attr with its resolved types. For an
	 * attribute whose only type is an array, the item restrictions describe the element facets,
	 * and the type facets must hold no string or number facet. For any other attribute the type
	 * facets are used and item restrictions are rejected. Diagnostics never stop the method.
	 * contractAttrs may be empty but must not be null, since the contract checks call isEmpty on
	 * it.
	 */
	public static FacetsProduceResult produceFacetsMetadata(IStorableAttributeDescriptor attr,
			ITypeFacets typeFacets, ITypeFacets itemRestrictions,
			StorableAttributesValidator.Hint hint, Set<IG5Type> types,
			List<BaseContractStorableAttributeInfo> contractAttrs,
			IProduceTimeServices services) {
		var primaryFacets = new ArrayList<IValueFacetRtMetadata>();
		var secondaryFacets = new ArrayList<IValueFacetRtMetadata>();

		// True only when types has exactly one member whose spec is the array type; a set mixing
		// an array with other types counts as non-multiple.
		var isMultiple = isMultiple(types);

		// For an array attribute, the top-level facets are validated against an empty set. This
		// reports any string or number facet there, because containsType finds nothing in an empty
		// set.
		if (isMultiple && typeFacets != null) {
			validateExtraFacets(typeFacets, emptySet(), attr, hint.typeFeature, hint, services);
		} else if (!isMultiple && itemRestrictions != null) {
			services.diagnosticsReporter().addDiagnostics(
					attr, hint.itemRestrictionFeature,
					hint.canNotSetItemFacetsForNonArrayAttr(attr.getNameTerm().inLang(services.langAlias())));
		}

		// Example: for types {Array<String>} the facets are the item restrictions and diagnostics
		// point at itemRestrictionFeature; for {String, Number} they are the type facets and point
		// at typeFeature.
		var facets = isMultiple ? itemRestrictions : typeFacets;

		var feature = isMultiple ? hint.itemRestrictionFeature : hint.typeFeature;
		// containsType looks inside the array's item types. So a string facet in the item
		// restrictions of Array<String> passes, while a number facet there is reported.
		validateExtraFacets(facets, types, attr, feature, hint, services);

		// Only the concrete TypeFacets class carries a common facet; other ITypeFacets
		// implementations get no default-value restrictions.
		if (facets != null && facets instanceof TypeFacets) {
			var commonFacet = ((TypeFacets)facets).getCommonFacet();
			// The restriction applies only when empty values are always prohibited; other policies
			// add nothing to secondary.
			if (commonFacet != null && commonFacet.getEmptyValue() == CheckPolicy.PROHIBIT_ALWAYS) {

				// When Undefined is among the types, or among an array's item types, the single
				// RESTRICT_UNDEFINED facet is added and no per-type implicit values are computed.
				if (containsType(types, UndefinedG5Type.INSTANCE)) {
					secondaryFacets.add(IRestrictDefaultValueFacetRtMetadata.RESTRICT_UNDEFINED);
				} else {
					// Implicit values are produced in the sys namespace for system-named
					// attributes and in the std namespace otherwise.
					var ns = attr.getNameTerm().isSys()
						? SYS_NAMESPACE.en()
						: STD_NAMESPACE.en();

					// Produces implicit value metadata for each type separately. A type for which
					// the service returns null adds no restriction. Problems found here go to a
					// NullDiagnosticRegistrar rather than to the attribute's diagnostics reporter.
					var restrictedDefaultValues = stream(types)
							.map(type -> services.produceImplicitValueMetadata(type.asTypeSet(), emptyList(),
									ns, NullDiagnosticRegistrar.create()))
							.filter(Objects::nonNull)
							.map(IRestrictDefaultValueFacetRtMetadata::of)
							.collect(Collectors.toList());

					secondaryFacets.addAll(restrictedDefaultValues);
				}
			}
		}

		// Becomes true as soon as one explicit string or number facet is processed, even when that
		// facet was invalid and the default took its place.
		var isPrimarySet = false;

		// String metadata is added before number metadata, so for {String, Number} primary is the
		// string facet followed by the number facet.
		if (containsType(types, StringG5Type.INSTANCE)) {
			if (facets != null && facets.getStringFacet() != null) {
				isPrimarySet = true;

				var stringFacetMd = produceStringFacet(
						attr, hint, facets.getStringFacet(), contractAttrs, services);

				primaryFacets.add(stringFacetMd);
			} else {
				// With a null facet, the contract check can only report a missing facet (CNT-013),
				// and only when a contract attribute has a string facet.
				checkContractStringFacet(attr, hint, null, contractAttrs, services);
				primaryFacets.add(DEFAULT_STRING_FACET);
			}
		}
		if (containsType(types, NumberG5Type.INSTANCE)) {
			if (facets != null && facets.getNumberFacet() != null) {
				isPrimarySet = true;

				var numberFacet = produceNumberFacet(attr, hint, facets.getNumberFacet(), contractAttrs, services);
				primaryFacets.add(numberFacet);
			} else {
				checkContractNumberFacet(attr, hint, null, contractAttrs, services);
				primaryFacets.add(DEFAULT_NUMBER_FACET);
			}
		}

		return new FacetsProduceResult(isPrimarySet, primaryFacets, secondaryFacets);
	}

	/**
	 * Builds string facet metadata from a configured facet. A negative max length is reported and
	 * replaced by the default facet, and the contract check is skipped. Otherwise contract rules
	 * are checked and the max length is copied. Only the full StringAttributeFacet supplies length
	 * control and multiline. Other implementations get RAISE_ERROR and whatever multiline value
	 * the builder holds by default.
	 */
	private static IStringValueFacetRtMetadata produceStringFacet(IStorableAttributeDescriptor attr,
			StorableAttributesValidator.Hint hint, IStringAttributeFacet facet,
			List<BaseContractStorableAttributeInfo> contractAttrs, IProduceTimeServices services) {
		if (facet.getMaxLength() < 0) {
			services.diagnosticsReporter().addDiagnostics(facet, getStringFacetFeature(facet, StringFacetFeature.MAX_LENGTH),
			   IMessageList.Messages.max_length_cannot_be_less_than_zero());
			return DEFAULT_STRING_FACET;
		}

		checkContractStringFacet(attr, hint, facet, contractAttrs, services);

		var builder = StringValueFacetRtMetadataBuilder.create()
			.setMaxLength(facet.getMaxLength());

		if (facet instanceof StringAttributeFacet) {
			StringAttributeFacet stringFacet = (StringAttributeFacet) facet;
			builder.setLengthControl(getLimitsControl(stringFacet.getLengthControl()));
			builder.setMultiline(stringFacet.isMultiline());
		} else { // StringAttributeFacetBase
			builder.setLengthControl(LimitsControl.RAISE_ERROR);
		}

		return builder.build();
	}

	/**
	 * Builds the max-length-0 fallback; called once to initialize DEFAULT_STRING_FACET.
	 */
	private static IStringValueFacetRtMetadata defaultStringFacet() {
		return StringValueFacetRtMetadataBuilder.create()
			.setMaxLength(0)
			.setLengthControl(LimitsControl.RAISE_ERROR)
			.build();
	}

	/**
	 * Compares the attribute's string facet, null when none is set, with each contract attribute.
	 * Reported codes: CNT-013 for a missing facet, CNT-014 for an unexpected facet, CNT-015 for a
	 * max length above a read-only contract, and CNT-016 for a max length that differs from a
	 * writable contract.
	 */
	private static void checkContractStringFacet(IStorableAttributeDescriptor attr, StorableAttributesValidator.Hint hint,
			IStringAttributeFacet facet, List<BaseContractStorableAttributeInfo> contractAttrs, IProduceTimeServices services) {
		if (contractAttrs.isEmpty()) {
			return;
		}

		// Every branch ending in return stops the whole method. A later contract attribute is
		// therefore examined only after the equality check against a writable contract that has a
		// string facet.
		for (BaseContractStorableAttributeInfo contractAttr : contractAttrs) {
			if (facet == null) {
				if (contractAttr.isStringFacetSet()) {
					services.diagnosticsReporter().addDiagnostics(
							attr, hint.missingFacet(contractAttr.getOwnerFullName(services.langAlias())), "CNT-013");
				}
				return;
			}
			// A facet on the attribute where the contract has none is reported only for a writable
			// contract; a read-only contract accepts it without a diagnostic.
			if (!contractAttr.isStringFacetSet()) {
				if (!contractAttr.isReadOnly()) {
					services.diagnosticsReporter().addDiagnostics(
							facet, getStringFacetFeature(facet, StringFacetFeature.MAX_LENGTH),
							hint.unexpectedFacet(contractAttr.getOwnerFullName(services.langAlias())), "CNT-014");
				}
				return;
			}

			var contractFacet = contractAttr.getStringFacet();
			// A read-only contract lets the attribute narrow the length. Example: with a contract
			// length of 50, a facet of 30 passes and a facet of 100 is reported.
			if (contractAttr.isReadOnly()) {
				if (facet.getMaxLength() > contractFacet.maxLength()) {
					services.diagnosticsReporter().addDiagnostics(
							facet, getStringFacetFeature(facet, StringFacetFeature.MAX_LENGTH),
							hint.incompatibleMaxLengthFacetReadOnly(contractAttr.getOwnerFullName(services.langAlias()),
									contractFacet.maxLength()), "CNT-015");
				}
				return;
			}

			// Обычный атрибут с фасетом, сравниваем на равенство
			if (facet.getMaxLength() != contractFacet.maxLength()) {
				services.diagnosticsReporter().addDiagnostics(
						facet, getStringFacetFeature(facet, StringFacetFeature.MAX_LENGTH),
						hint.incompatibleMaxLengthFacet(contractAttr.getOwnerFullName(services.langAlias()),
								contractFacet.maxLength()), "CNT-016");
			}
		}
	}

	/**
	 * Builds number facet metadata. Invalid lengths make it return the default facet before any
	 * contract check. Otherwise lengths and bounds are copied. Controls come from a full
	 * NumberAttributeFacet, or are RAISE_ERROR for other implementations. Bounds outside the range
	 * the lengths allow are then reported and clamped. A minimum above the maximum is reported and
	 * both bounds are set to zero.
	 */
	private static INumberValueFacetRtMetadata produceNumberFacet(IStorableAttributeDescriptor attr,
			StorableAttributesValidator.Hint hint, INumberAttributeFacet facet,
			List<BaseContractStorableAttributeInfo> contractAttrs, IProduceTimeServices services) {
		var diagnosticsReporter = services.diagnosticsReporter();

		if (!checkIntegerAndFractionalPartLength(facet, diagnosticsReporter)) {
			return DEFAULT_NUMBER_FACET;
		}

		checkContractNumberFacet(attr, hint, facet, contractAttrs, services);

		var builder = NumberValueFacetRtMetadataBuilder.create()
			.setIntegerPartLength(facet.getIntegerPartLength())
			.setFractionalPartLength(facet.getFractionalPartLength())
			.setMaxValue(facet.getMaxValue())
			.setMinValue(facet.getMinValue());

		if (facet instanceof NumberAttributeFacet) {
			var numberFacet = (NumberAttributeFacet)facet;
			builder.setLimitValuesControl(getLimitsControl(numberFacet.getLimitValuesControl()))
					.setPrecisionControl(getLimitsControl(numberFacet.getFractionalPartControl()));
		} else { // NumberAttributeFacetBase
			builder.setLimitValuesControl(LimitsControl.RAISE_ERROR)
					.setPrecisionControl(LimitsControl.RAISE_ERROR);
		}

		// The allowed minimum is the negated maximum magnitude for these lengths. A smaller
		// minimum is reported and replaced in the builder only; the facet keeps its own value.
		if (facet.getMinValue() != null) {
			var minValueForThisFacet = NumberValueFacet
					.getMaxValueForPrecision(facet.getIntegerPartLength(), facet.getFractionalPartLength())
					.negate();

			if (facet.getMinValue().compareTo(minValueForThisFacet) < 0 ) {
				diagnosticsReporter.addDiagnostics(
						facet, getNumberFacetFeature(facet, NumberFacetFeature.MIN_VALUE),
						IMessageList.Messages.min_value_cannot_be_less_than_min_value_for_this_facet(minValueForThisFacet.toPlainString()));

				builder.setMinValue(minValueForThisFacet);
			}
		}
		// Same rule on the upper side: a maximum above the magnitude the lengths allow is reported
		// and clamped to that magnitude.
		if (facet.getMaxValue() != null) {
			var maxValueForThisFacet = NumberValueFacet
					.getMaxValueForPrecision(facet.getIntegerPartLength(), facet.getFractionalPartLength());

			if (facet.getMaxValue().compareTo(maxValueForThisFacet) > 0 ) {
				diagnosticsReporter.addDiagnostics(
						facet, getNumberFacetFeature(facet, NumberFacetFeature.MAX_VALUE),
						IMessageList.Messages.max_value_cannot_be_greater_than_max_value_for_this_facet(maxValueForThisFacet.toPlainString()));
				builder.setMaxValue(maxValueForThisFacet);
			}
		}
		// Compares the facet's own values, not the clamped ones in the builder. Example: min 10
		// with max 5 is reported, and the metadata gets min 0 and max 0, overriding any clamping
		// above.
		if (facet.getMaxValue() != null && facet.getMinValue() != null) {
			if (facet.getMinValue().compareTo(facet.getMaxValue()) > 0) {
				diagnosticsReporter.addDiagnostics(
						facet, getNumberFacetFeature(facet, NumberFacetFeature.MIN_VALUE),
						IMessageList.Messages.min_value_cannot_be_greater_than_max());

				builder.setMinValue(BigDecimal.ZERO);
				builder.setMaxValue(BigDecimal.ZERO);
			}
		}

		return builder.build();
	}

	/**
	 * Returns false when the two lengths cannot describe a number, reporting each problem against
	 * the matching feature.
	 */
	private static boolean checkIntegerAndFractionalPartLength(INumberAttributeFacet facet,
			ProjectElementDiagnosticsReporter diagnosticsReporter) {
		var result = true;

		if (facet.getIntegerPartLength() < 0) {
			diagnosticsReporter.addDiagnostics(
					facet, getNumberFacetFeature(facet, NumberFacetFeature.INTEGER_PART_LENGTH),
					IMessageList.Messages.integer_part_length_cannot_be_less_then_zero());
			result = false;
		}
		if (facet.getFractionalPartLength() < 0) {
			diagnosticsReporter.addDiagnostics(
					facet, getNumberFacetFeature(facet, NumberFacetFeature.FRACTIONAL_PART_LENGTH),
					IMessageList.Messages.fractional_part_length_cannot_be_less_then_zero());
			result = false;
		}
		// Negative lengths end the check here, so the sum checks below only see non-negative
		// lengths.
		if (!result) {
			return false;
		}

		// The total digit count must be between 1 and 30. Example: 25 and 6 give 31 and are
		// reported as too big; 0 and 0 are reported as zero; 10 and 2 pass.
		if (facet.getIntegerPartLength() + facet.getFractionalPartLength() > 30) {
			diagnosticsReporter.addDiagnostics(
					facet, getNumberFacetFeature(facet, NumberFacetFeature.INTEGER_PART_LENGTH),
					IMessageList.Messages.length_is_too_big(30));
			result = false;
		}
		if (facet.getIntegerPartLength() + facet.getFractionalPartLength() == 0) {
			diagnosticsReporter.addDiagnostics(
					facet, getNumberFacetFeature(facet, NumberFacetFeature.INTEGER_PART_LENGTH),
					IMessageList.Messages.length_cannot_be_equals_to_zero());
			result = false;
		}

		return result;
	}

	/**
	 * Reads the defaults of a newly created model facet, so the runtime fallback matches what an
	 * untouched design-time facet holds.
	 */
	private static INumberValueFacetRtMetadata defaultNumberFacet() {
		var defaultEFacet = ProjectFactory.eINSTANCE.createNumberAttributeFacet();

		return NumberValueFacetRtMetadataBuilder.create()
			.setIntegerPartLength(defaultEFacet.getIntegerPartLength())
			.setFractionalPartLength(defaultEFacet.getFractionalPartLength())
			.setMaxValue(defaultEFacet.getMaxValue())
			.setMinValue(defaultEFacet.getMinValue())
			.setLimitValuesControl(getLimitsControl(defaultEFacet.getLimitValuesControl()))
			.setPrecisionControl(getLimitsControl(defaultEFacet.getFractionalPartControl()))
			.build();
	}

	/**
	 * Number counterpart of checkContractStringFacet, with the same null, missing (CNT-013) and
	 * unexpected (CNT-014) handling. Contracts that have a number facet also get their bounds and
	 * lengths checked. A read-only contract lets the attribute narrow: min present and not below
	 * the contract min, max present and not above it, lengths not longer. A writable contract
	 * requires the same presence of min and max and equal values for min, max and both lengths.
	 */
	private static void checkContractNumberFacet(IStorableAttributeDescriptor attr, StorableAttributesValidator.Hint hint,
			INumberAttributeFacet facet, List<BaseContractStorableAttributeInfo> contractAttrs, IProduceTimeServices services) {
		if (contractAttrs.isEmpty()) {
			return;
		}

		for (BaseContractStorableAttributeInfo contractAttr : contractAttrs) {
			if (facet == null) {
				if (contractAttr.isNumberFacetSet()) {
					services.diagnosticsReporter().addDiagnostics(
							attr, hint.missingFacet(contractAttr.getOwnerFullName(services.langAlias())),
							"CNT-013");
				}
				return;
			}
			if (!contractAttr.isNumberFacetSet()) {
				if (!contractAttr.isReadOnly()) {
					services.diagnosticsReporter().addDiagnostics(
							facet, hint.unexpectedFacet(contractAttr.getOwnerFullName(services.langAlias())),
							"CNT-014");
				}
				return;
			}
			var contractFacet = contractAttr.getNumberFacet();
			// Read-only example: contract min 0, max 100, integer length 5. A facet with min 10,
			// max 50 and length 3 passes. A facet with min -1 is reported as CNT-022 and ends the
			// method before the max and length checks.
			if (contractAttr.isReadOnly()) {
				if (contractFacet.minValue() != null) {
					if (facet.getMinValue() == null) {
						services.diagnosticsReporter().addDiagnostics(
								facet, hint.missingMinValueFacet(contractAttr.getOwnerFullName(services.langAlias())),
								"CNT-030");
						return;
					} else if (facet.getMinValue().compareTo(contractFacet.minValue()) < 0) {
						services.diagnosticsReporter().addDiagnostics(
								facet, getNumberFacetFeature(facet, NumberFacetFeature.MIN_VALUE),
								hint.incompatibleMinValueFacetReadOnly(
										contractAttr.getOwnerFullName(services.langAlias()), contractFacet.minValue().intValue()),
								"CNT-022");
						return;
					}
				}
				// A max above the contract max (CNT-024) is reported without returning, so the
				// lengths are still checked. A max where the contract has none (CNT-014) returns
				// early. A min where the contract has none is not checked in this branch.
				if (contractFacet.maxValue() != null) {
					if (facet.getMaxValue() == null) {
						services.diagnosticsReporter().addDiagnostics(
								facet, hint.missingMaxValueFacet(contractAttr.getOwnerFullName(services.langAlias())),
								"CNT-031");
						return;
					} else if (facet.getMaxValue().compareTo(contractFacet.maxValue()) > 0) {
						services.diagnosticsReporter().addDiagnostics(
								facet, getNumberFacetFeature(facet, NumberFacetFeature.MAX_VALUE),
								hint.incompatibleMaxValueFacetReadOnly(
										contractAttr.getOwnerFullName(services.langAlias()), contractFacet.maxValue().intValue()),
								"CNT-024");
					}
				} else if (facet.getMaxValue() != null) {
					services.diagnosticsReporter().addDiagnostics(
							facet, getNumberFacetFeature(facet, NumberFacetFeature.MAX_VALUE),
							hint.unexpectedFacet(contractAttr.getOwnerFullName(services.langAlias())),
							"CNT-014");
					return;
				}

				// Longer integer and fractional parts are checked independently, so both
				// diagnostics can appear for one facet.
				if (facet.getIntegerPartLength() > contractFacet.integerPartLength()) {
					services.diagnosticsReporter().addDiagnostics(
							facet, getNumberFacetFeature(facet, NumberFacetFeature.INTEGER_PART_LENGTH),
							hint.incompatibleIntPartLengthFacetReadOnly(
									contractAttr.getOwnerFullName(services.langAlias()), contractFacet.integerPartLength()),
							"CNT-026");
				}
				if (facet.getFractionalPartLength() > contractFacet.fractionalPartLength()) {
					services.diagnosticsReporter().addDiagnostics(
							facet, getNumberFacetFeature(facet, NumberFacetFeature.FRACTIONAL_PART_LENGTH),
							hint.incompatibleFractPartLengthFacetReadOnly(
									contractAttr.getOwnerFullName(services.langAlias()), contractFacet.fractionalPartLength()),
							"CNT-028");
				}
				return;
			}
			// Writable contract: each mismatch is reported and checking goes on, so one facet can
			// produce several diagnostics before the loop moves to the next contract attribute.
			if (contractFacet.minValue() != null) {
				if (facet.getMinValue() == null) {
					services.diagnosticsReporter().addDiagnostics(
							facet, hint.missingMinValueFacet(contractAttr.getOwnerFullName(services.langAlias())),
							"CNT-030");
				}
			}
			if (contractFacet.minValue() == null && facet.getMinValue() != null) {
				services.diagnosticsReporter().addDiagnostics(
						facet, getNumberFacetFeature(facet, NumberFacetFeature.MIN_VALUE),
						hint.unexpectedFacet(contractAttr.getOwnerFullName(services.langAlias())),
						"CNT-014");
			}

			// compareTo is used instead of equals, so values such as 1.0 and 1.00, which differ
			// only in BigDecimal scale, count as equal.
			if (contractFacet.minValue() != null && facet.getMinValue() != null &&
					facet.getMinValue().compareTo(contractFacet.minValue()) != 0) {
				services.diagnosticsReporter().addDiagnostics(
						facet, getNumberFacetFeature(facet, NumberFacetFeature.MIN_VALUE),
						hint.incompatibleMinValueFacet(contractAttr.getOwnerFullName(services.langAlias()),
								contractFacet.minValue().intValue()),
						"CNT-023");
			}

			if (contractFacet.maxValue() != null) {
				if (facet.getMaxValue() == null) {
					services.diagnosticsReporter().addDiagnostics(
							facet, hint.missingMaxValueFacet(contractAttr.getOwnerFullName(services.langAlias())),
							"CNT-031");
				}
			}
			if (contractFacet.maxValue() == null && facet.getMaxValue() != null) {
				services.diagnosticsReporter().addDiagnostics(
						facet, getNumberFacetFeature(facet, NumberFacetFeature.MAX_VALUE),
						hint.unexpectedFacet(contractAttr.getOwnerFullName(services.langAlias())),
						"CNT-014");
			}

			if (contractFacet.maxValue() != null && facet.getMaxValue() != null &&
					facet.getMaxValue().compareTo(contractFacet.maxValue()) != 0) {
				services.diagnosticsReporter().addDiagnostics(
						facet, getNumberFacetFeature(facet, NumberFacetFeature.MAX_VALUE),
						hint.incompatibleMaxValueFacet(contractAttr.getOwnerFullName(services.langAlias()),
								contractFacet.maxValue().intValue()),
						"CNT-025");
			}

			// Example: contract lengths 10 and 2 against facet lengths 12 and 2 report CNT-027
			// only.
			if (facet.getIntegerPartLength() != contractFacet.integerPartLength()) {
				services.diagnosticsReporter().addDiagnostics(
						facet, getNumberFacetFeature(facet, NumberFacetFeature.INTEGER_PART_LENGTH),
						hint.incompatibleIntPartLengthFacet(contractAttr.getOwnerFullName(services.langAlias()),
								contractFacet.integerPartLength()),
						"CNT-027");
			}
			if (facet.getFractionalPartLength() != contractFacet.fractionalPartLength()) {
				services.diagnosticsReporter().addDiagnostics(
						facet, getNumberFacetFeature(facet, NumberFacetFeature.FRACTIONAL_PART_LENGTH),
						hint.incompatibleFractPartLengthFacet(contractAttr.getOwnerFullName(services.langAlias()),
								contractFacet.fractionalPartLength()),
						"CNT-029");
			}
		}
	}

	/**
	 * Reports a string or number facet whose type is absent from types. Types are matched through
	 * containsType, so an array's item types count. A null facets reports nothing.
	 */
	private static void validateExtraFacets(ITypeFacets facets, Set<IG5Type> types,
			IStorableAttributeDescriptor attr, EStructuralFeature feature,
			StorableAttributesValidator.Hint hint, IProduceTimeServices services) {
		if (facets == null) {
			return;
		}

		if (facets.getStringFacet() != null && !containsType(types, StringG5Type.INSTANCE)) {
			services.diagnosticsReporter().addDiagnostics(
					attr, feature,
					hint.canNotSetStringFacetForNonStringAttr(attr.getNameTerm().inLang(services.langAlias())));
		}

		if (facets.getNumberFacet() != null && !containsType(types, NumberG5Type.INSTANCE)) {
			services.diagnosticsReporter().addDiagnostics(
					attr, feature,
					hint.canNotSetNumberFacetForNonNumberAttribute(attr.getNameTerm().inLang(services.langAlias())));
		}
	}

	/**
	 * Maps the design-time limits control to the runtime enum of the same name. Any other constant
	 * throws IllegalArgumentException, and a null argument makes the switch throw
	 * NullPointerException.
	 */
	private static LimitsControl getLimitsControl(com.e1c.g5rt.appengine.core.designtime.model.LimitsControl it) {
		switch (it) {
			case CORRECT: return LimitsControl.CORRECT;
			case RAISE_ERROR: return LimitsControl.RAISE_ERROR;
			default: throw new IllegalArgumentException();
		}
	}

	/**
	 * Example: {Array<Number>} gives true; {Array<Number>, String} and {Number} give false.
	 */
	private static boolean isMultiple(Set<IG5Type> types) {
		return types.size() == 1 && types.iterator().next().getSpec() == ArrayG5Type.INSTANCE;
	}

	/**
	 * For a single array type, the target is searched among the array's item types. For any other
	 * set, including one holding an array plus other types, only the set itself is searched.
	 */
	public static boolean containsType(Set<IG5Type> types, IG5Type targetType) {
		if (types.size() == 1) {
			var type = types.iterator().next();
			if (type.getSpec() == ArrayG5Type.INSTANCE) {
				// The cast relies on the array type being a G5GenType; its first type argument is
				// the item type set.
				Set<? extends IG5Type> itemTypes = ((G5GenType)type).typeArg(0);
				return itemTypes.contains(targetType);
			}
		}

		return types.contains(targetType);
	}

	/**
	 * Builds at most two qualifiers, string first. When several facets of one kind are present,
	 * findAny picks one of them. Unlike containsType, the String check for the default qualifier
	 * looks at types directly and not inside an array.
	 */
	public static Collection<ITypeQualifier> facetsToTypeQualifiers(G5TypeSet types, Collection<IValueFacetRtMetadata> facets) {
		// TODO return finded qualifiers instead of these two
		var stringFacet = stream(facets)
				.filter(it -> it instanceof IStringValueFacetRtMetadata)
				.map(it -> (IStringValueFacetRtMetadata)it)
				.findAny()
				.orElse(null);

		var numberFacet = stream(facets)
				.filter(it -> it instanceof INumberValueFacetRtMetadata)
				.map(it -> (INumberValueFacetRtMetadata)it)
				.findAny()
				.orElse(null);

		var stringTypeQualifier = createStringTypeQualifier(types, stringFacet);
		var numberTypeQualifier = createNumberTypeQualifier(numberFacet);

		var result = new ArrayList<ITypeQualifier>(2);
		if (stringTypeQualifier != null) {
			result.add(stringTypeQualifier);
		}
		if (numberTypeQualifier != null) {
			result.add(numberTypeQualifier);
		}

		return result;
	}

	/**
	 * A facet's max length wins. Otherwise a set containing String gets the length-0 default
	 * qualifier, and any other set gets none.
	 */
	private static @Nullable StringTypeQualifier createStringTypeQualifier(G5TypeSet types, @Nullable IStringValueFacetRtMetadata facet) {
		if (facet != null) {
			return StringTypeQualifier.create(facet.maxLength());
		}
		if (types.contains(StringG5Type.INSTANCE)) {
			return DEFAULT_STRING_TYPE_QUALIFIER;
		}
		return null;
	}

	/**
	 * Has no default: without number facet metadata no number qualifier is produced, even when the
	 * types contain Number.
	 */
	private static @Nullable NumberTypeQualifier createNumberTypeQualifier(@Nullable INumberValueFacetRtMetadata facet) {
		if (facet != null) {
			return new NumberTypeQualifier(facet.integerPartLength(), facet.fractionalPartLength());
		}
		return null;
	}

	/**
	 * Private constructor; every member of the class is static.
	 */
	private FacetsRtMetadataProducer() {
		// DO NOTHING
	}

	/**
	 * Names a number facet attribute independently of the concrete model class, so one check can
	 * report on either facet class.
	 */
	private enum NumberFacetFeature {
		MIN_VALUE, MAX_VALUE, INTEGER_PART_LENGTH, FRACTIONAL_PART_LENGTH
	}

	private enum StringFacetFeature {
		MAX_LENGTH,
	}

	/**
	 * Resolves the EMF feature a diagnostic should point at, since NumberAttributeFacet and
	 * NumberAttributeFacetBase each have their own feature literals. Any other implementation
	 * throws IllegalArgumentException. The IllegalStateException after each switch is reached only
	 * if the enum gains a constant without a case.
	 */
	private static EStructuralFeature getNumberFacetFeature(INumberAttributeFacet facet, NumberFacetFeature feature) {
		if (facet instanceof NumberAttributeFacet) {
			switch (feature) {
				case MIN_VALUE: return ProjectPackage.Literals.NUMBER_ATTRIBUTE_FACET__MIN_VALUE;
				case MAX_VALUE: return ProjectPackage.Literals.NUMBER_ATTRIBUTE_FACET__MAX_VALUE;
				case INTEGER_PART_LENGTH: return ProjectPackage.Literals.NUMBER_ATTRIBUTE_FACET__INTEGER_PART_LENGTH;
				case FRACTIONAL_PART_LENGTH: return ProjectPackage.Literals.NUMBER_ATTRIBUTE_FACET__FRACTIONAL_PART_LENGTH;
				default:
			}
			throw new IllegalStateException("Unknown NumberFacetFeature item " + feature);
		} else if (facet instanceof NumberAttributeFacetBase) {
			switch (feature) {
				case MIN_VALUE: return ProjectPackage.Literals.NUMBER_ATTRIBUTE_FACET_BASE__MIN_VALUE;
				case MAX_VALUE: return ProjectPackage.Literals.NUMBER_ATTRIBUTE_FACET_BASE__MAX_VALUE;
				case INTEGER_PART_LENGTH: return ProjectPackage.Literals.NUMBER_ATTRIBUTE_FACET_BASE__INTEGER_PART_LENGTH;
				case FRACTIONAL_PART_LENGTH: return ProjectPackage.Literals.NUMBER_ATTRIBUTE_FACET_BASE__FRACTIONAL_PART_LENGTH;
				default:
			}
			throw new IllegalStateException("Unknown NumberFacetFeature item " + feature);
		} else {
			throw new IllegalArgumentException("Unknown implementation of INumberAttributeFacet " + facet.getClass());
		}
	}

	/**
	 * String counterpart of getNumberFacetFeature, with the same dispatch on the concrete facet
	 * class and the same exceptions.
	 */
	private static EStructuralFeature getStringFacetFeature(IStringAttributeFacet facet, StringFacetFeature feature) {
		if (facet instanceof StringAttributeFacet) {
			switch (feature) {
				case MAX_LENGTH: return ProjectPackage.Literals.STRING_ATTRIBUTE_FACET__MAX_LENGTH;
				default:
			}
			throw new IllegalStateException("Unknown StringFacetFeature item " + feature);
		} else if (facet instanceof StringAttributeFacetBase) {
			switch (feature) {
				case MAX_LENGTH: return ProjectPackage.Literals.STRING_ATTRIBUTE_FACET_BASE__MAX_LENGTH;
				default:
			}
			throw new IllegalStateException("Unknown StringFacetFeature item " + feature);
		} else {
			throw new IllegalArgumentException("Unknown implementation of IStringAttributeFacet " + facet.getClass());
		}
	}

}
