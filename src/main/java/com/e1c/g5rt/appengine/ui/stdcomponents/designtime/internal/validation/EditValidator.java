/*
 * Resolves the design-time properties of an edit component into runtime value metadata and checks
 * that its allowed types fit the edit's data type. The allowed types, the value and the string and
 * number input settings are produced through the producer services. When the resolved value
 * carries UI field info, the title, the required flag and any missing input-setting fields are
 * filled from it, without overriding anything the edit sets explicitly. All results go into the
 * shared EditResolvedValues. The value must be resolved before the field info is read, and the
 * enriched settings copies take precedence over the plain ones written at the end.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.internal.validation;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.designtime.model.SetModel;
import com.e1c.g5rt.appengine.core.designtime.model.utils.ProjectModelUtils;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.core.mdd.common.environments.EnvironmentTypes;
import com.e1c.g5rt.appengine.core.mdd.common.value.CollectionValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.IDataBindingValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.ScalarValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.StructuralValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.generator.DataBindingsPolicy;
import com.e1c.g5rt.appengine.core.mdd.generator.NullDiagnosticRegistrar;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.core.ui.components.designtime.ComponentValidatorBase;
import com.e1c.g5rt.appengine.core.ui.model.common.rtmetadata.IUIFieldInfoRtMetadata;
import com.e1c.g5rt.appengine.core.ui.shared.common.AutoG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.EditConstants;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.EditG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.NumberInputSettingsConstants;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.NumberInputSettingsG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.StringInputSettingsConstants;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.StringInputSettingsG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.EditResolvedValues;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.EditInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.NumberInputSettingsInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.StringInputSettingsInstance;
import com.e1c.g5rt.types.G5GenType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5Types;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.collections.SetG5Type;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Consumer;

import java8.util.Optional;
import java8.util.stream.StreamSupport;

/**
 * Static-only holder; the private constructor prevents instances, and every entry point is the
 * static validate method.
 */
public final class EditValidator extends ComponentValidatorBase {
	// region constructor

	private EditValidator() {
	}

	// endregion

	// region static methods

	public static void validate(
			EditInstance edit, 
			Collection<? extends IEnvironmentType> environments,
			DataBindingsPolicy dataBindingsPolicy,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services, 
			EditResolvedValues  resolvedValues, 
			boolean isPartial) {
		ProjectModelUtils.getProjectElement(edit);

		// The first type argument of the edit's EditG5Type generic base is the data type that the
		// allowed types and the value are measured against; an edit typed over String, for
		// example, yields a one-element set holding String.
		G5GenType editG5Type = edit.getG5Type().getGenericBase(EditG5Type.INSTANCE);
		G5TypeSet dataTypes = G5TypeSet.typeSet(editG5Type.typeArg(0));

		// getDataBindingValue comes from the base class; when it yields null no allowed-types set
		// was given, and both the resolution and the type check below are skipped.
		SetModel allowedTypesModel = getDataBindingValue(edit.getAllowedTypes());
		if (allowedTypesModel != null) {
			// The set is produced as a collection of type-or-undefined items; the cast assumes the
			// producer returns collection metadata for a set model and would throw
			// ClassCastException otherwise.
			CollectionValueRtMetadata allowedTypesMd = (CollectionValueRtMetadata) services
					.produceValueMetadata(allowedTypesModel, allowedTypesModel, null,
							SetG5Type.of(G5Types.TYPE_OBJ_UNDEF).asTypeSet(), environments, dataBindingsPolicy);

			// Stored before the check, so the resolved allowed types reach the result even when a
			// diagnostic is reported below.
			resolvedValues.setResolvedAllowedTypes(allowedTypesMd);

			// Valid if any of the edit allowed types can be assigned to field type
			List<? extends IValueRtMetadata> allowedTypesList = allowedTypesMd.items();
			// Each item is cast to a scalar whose value is cast to a type, so any other item kind
			// throws; repeated types collapse in the HashSet.
			Set<IG5Type> allowedTypesSet = new HashSet<>(allowedTypesList.size());

			for (IValueRtMetadata type : allowedTypesList) {
				Object typeValue = ((ScalarValueRtMetadata) type).value();
				allowedTypesSet.add((IG5Type) typeValue);
			}

			G5TypeSet allowedTypes = G5TypeSet.typeSet(allowedTypesSet);

			// An empty set reports nothing. Otherwise, allowed types {Number, String} against data
			// type String pass because String is assignable, while {Number} alone adds the
			// diagnostic on the allowed-types property.
			if (!allowedTypes.isEmpty()) {
				boolean allowedTypesAreCorrect = allowedTypes.stream().anyMatch(type -> type.canBeAssignedTo(dataTypes));

				if (!allowedTypesAreCorrect) {
					services.diagnosticsReporter().addDiagnostics(edit.getAllowedTypes(),
							IMessageList.Messages.none_of_the_edit_allowed_types_can_be_assigned_to_parameter_type());
				}
			}
		}

		//region Разрешение значения Value
		if (edit.getValue() != null) {
			// The value is produced against the edit's data type for the web client only, with a
			// binding policy that getBidirectionalDataBindingPolicy derives from the ReadOnly
			// property; a null Value leaves the resolved value unset.
			resolvedValues.setResolvedValue(services
					.produceValueMetadataOrImplicitDefault(edit.getValue(), edit,
							edit.eClass().getEStructuralFeature(EditConstants.VALUE_PROPERTY_TERM.en()),
							G5TypeSet.typeSet(dataTypes), Collections.singleton(EnvironmentTypes.WEB_CLIENT),
							getBidirectionalDataBindingPolicy(edit.getReadOnly())));
		}
		//endregion

		//region Разрешение значения StringInputSettings
		IValueRtMetadata resolvedStringInputSettings = null;
		// Kept in a local instead of being stored at once, because the field-info step below may
		// store an enriched copy; this result is stored at the end only if that step did not.
		if (edit.getStringInputSettings() != null) {
			resolvedStringInputSettings = services
					.produceValueMetadataOrImplicitDefault(edit.getStringInputSettings(), edit,
							edit.eClass()
									.getEStructuralFeature(EditConstants.STRINGINPUTSETTINGS_PROPERTY_TERM.en()),
							StringInputSettingsG5Type.INSTANCE.asTypeSet(),
							Collections.singleton(EnvironmentTypes.WEB_CLIENT),
							DataBindingsPolicy.allowed());
		}
		//endregion

		//region Разрешение значения NumberInputSettings
		IValueRtMetadata resolvedNumberInputSettings = null;
		// Same two-stage handling as the string settings above.
		if (edit.getNumberInputSettings() != null) {
			resolvedNumberInputSettings = services
					.produceValueMetadataOrImplicitDefault(edit.getNumberInputSettings(), edit,
							edit.eClass()
									.getEStructuralFeature(EditConstants.NUMBERINPUTSETTINGS_PROPERTY_TERM.en()),
							NumberInputSettingsG5Type.INSTANCE.asTypeSet(),
							Collections.singleton(EnvironmentTypes.WEB_CLIENT),
							DataBindingsPolicy.allowed());
		}
		//endregion

		//region Автоматическое подставление значений из ...UiFieldInfo в StringInputSettings\NumberInputSettings
		IUIFieldInfoRtMetadata valueUiFieldInfo = getFieldInfoRtMetadata(resolvedValues.getResolvedValue(), services);
		// Field info is taken only from the resolved value, so with no Value, or when
		// getFieldInfoRtMetadata returns null, none of the automatic defaults below apply.
		if (valueUiFieldInfo != null) {

			// Подставляю представление поля в качестве заголовка, только если не задан Title.
			if (edit.getTitle() == null && valueUiFieldInfo.presentation() != null) {
				resolvedValues.setResolvedTitle(valueUiFieldInfo.presentation());
			}

			//region Автоматическое подставление значений для StringInputSettings
			boolean needSetMultiline = !hasMultilineProperty(edit) && valueUiFieldInfo.multiline();
			// A default is applied only where the edit has no explicit literal, non-Auto setting
			// and the field info supplies something; a max length of 0 counts as not supplied, so
			// a length of 50 is written but 0 is not.
			boolean needSetMaxLen = !hasMaxLenProperty(edit) && valueUiFieldInfo.maxLength() > 0;

			if (needSetMultiline || needSetMaxLen) {
				// The lambda captures both flags and adds only the fields that need defaults to a
				// copy of the resolved string settings.
				setStringInputSettings(resolvedValues, resolvedStringInputSettings, services, builder -> {
					if (needSetMultiline) {
						builder.setFieldValue(StringInputSettingsConstants.MULTILINE_PROPERTY_TERM,
								ScalarValueRtMetadata.of(valueUiFieldInfo.multiline()));
					}

					if (needSetMaxLen) {
						builder.setFieldValue(
								StringInputSettingsConstants.MAXLENGTH_PROPERTY_TERM,
								ScalarValueRtMetadata.of(BigDecimal.valueOf(valueUiFieldInfo.maxLength())));
					}
				});
			}
			//endregion

			//region Автоматическое подставление значений для NumberInputSettings
			NumberInputSettingsInstance numberInputSettings = null;
			// Number settings are inspected only when given as a literal value; bound settings
			// leave this null, so every check below returns false, and setNumberInputSettings then
			// leaves the bound settings untouched.
			if (edit.getNumberInputSettings() != null
					&& !edit.getNumberInputSettings().isBinding()
					&& edit.getNumberInputSettings().getValue() != null) {
				numberInputSettings = edit.getNumberInputSettings().getValue();
			}

			boolean needSetMaxValue = valueUiFieldInfo.maxValue() != null && !hasMaxValueProperty(numberInputSettings);
			boolean needSetMinValue = valueUiFieldInfo.minValue() != null && !hasMinValueProperty(numberInputSettings);
			// Unlike max length, zero counts as supplied for the part lengths; only a negative
			// length means none. An integer part of 10 and a fractional part of 0 are therefore
			// both written.
			boolean needSetIntegerPartLength = valueUiFieldInfo.integerPartLength() >= 0
					&& !hasIntegerPartLengthProperty(numberInputSettings);
			boolean needSetFractionalPartLength = valueUiFieldInfo.fractionalPartLength() >= 0
					&& !hasFractionalPartLengthProperty(numberInputSettings);

			if (needSetMaxValue || needSetMinValue || needSetIntegerPartLength || needSetFractionalPartLength) {
				setNumberInputSettings(resolvedValues, resolvedNumberInputSettings, services, builder -> {
					if (needSetIntegerPartLength) {
						builder.setFieldValue(NumberInputSettingsConstants.INTEGERPARTLENGTH_PROPERTY_TERM,
								ScalarValueRtMetadata.of(BigDecimal
										.valueOf(valueUiFieldInfo.integerPartLength())));
					}

					if (needSetFractionalPartLength) {
						builder.setFieldValue(NumberInputSettingsConstants.FRACTIONALPARTLENGTH_PROPERTY_TERM,
								ScalarValueRtMetadata.of(BigDecimal
										.valueOf(valueUiFieldInfo.fractionalPartLength())));
					}

					if (needSetMaxValue) {
						builder.setFieldValue(NumberInputSettingsConstants.MAXVALUE_PROPERTY_TERM,
								ScalarValueRtMetadata.of(valueUiFieldInfo.maxValue()));
					}

					if (needSetMinValue) {
						builder.setFieldValue(NumberInputSettingsConstants.MINVALUE_PROPERTY_TERM,
								ScalarValueRtMetadata.of(valueUiFieldInfo.minValue()));
					}
				});
			}
			//endregion

			if (!hasRequiredProperty(edit) && valueUiFieldInfo.required()) {
				// Required is only ever forced to true; field info with required false leaves the
				// resolved Required as it was.
				resolvedValues.setResolvedRequired(ScalarValueRtMetadata.TRUE);
			}
		}
		//endregion

		if (resolvedValues.getResolvedStringInputSettings() == null && resolvedStringInputSettings != null) {
			// Falls back to the plainly resolved settings only when the field-info step stored no
			// enriched copy; writing this first would let that step's copy be the one kept only by
			// luck of order.
			resolvedValues.setResolvedStringInputSettings(resolvedStringInputSettings);
		}

		if (resolvedValues.getResolvedNumberInputSettings() == null && resolvedNumberInputSettings != null) {
			resolvedValues.setResolvedNumberInputSettings(resolvedNumberInputSettings);
		}
	}

	/**
	 * Copies the resolved string settings, or an implicit default produced for the web client when
	 * none were given, into a fresh builder, lets the consumer add fields, and stores the built
	 * result. Bound settings return early and nothing is stored. Any other non-structural value
	 * throws IllegalStateException. Diagnostics raised while producing the implicit default go to
	 * a NullDiagnosticRegistrar.
	 */
	private static void setStringInputSettings(EditResolvedValues resolvedValues,
			@Nullable IValueRtMetadata resolvedInputSettings,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
			Consumer<StructuralValueRtMetadata.Builder> stringInputSettingsConsumer) {
		IValueRtMetadata value = resolvedInputSettings;

		if (value == null) {
			value = services.produceImplicitValueMetadataOrThrow(
					StringInputSettingsG5Type.INSTANCE.asTypeSet(),
					Collections.singleton(EnvironmentTypes.WEB_CLIENT),
					NullDiagnosticRegistrar.create());
		} else if (value instanceof IDataBindingValueRtMetadata) {
			return;
		}

		if (!(value instanceof StructuralValueRtMetadata)) {
			throw new IllegalStateException();
		}

		StructuralValueRtMetadata settings = (StructuralValueRtMetadata) value;
		StructuralValueRtMetadata.Builder builder = StructuralValueRtMetadata
				.builder().setType(settings.type());

		// Existing fields are copied before the consumer runs, so the consumer's setFieldValue
		// calls come after them and the other explicit fields survive in the copy.
		StreamSupport.stream(settings.fieldValues().entrySet())
				.forEach(t -> builder.setFieldValue(t.getKey(), t.getValue()));

		stringInputSettingsConsumer.accept(builder);

		resolvedValues.setResolvedStringInputSettings(builder.build());
	}

	/**
	 * Same steps as setStringInputSettings, applied to number input settings and stored as the
	 * resolved number settings.
	 */
	private static void setNumberInputSettings(EditResolvedValues resolvedValues,
			@Nullable IValueRtMetadata resolvedInputSettings,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
			Consumer<StructuralValueRtMetadata.Builder> numberInputSettingsConsumer) {
		IValueRtMetadata value = resolvedInputSettings;

		if (value == null) {
			value = services.produceImplicitValueMetadataOrThrow(
					NumberInputSettingsG5Type.INSTANCE.asTypeSet(),
					Collections.singleton(EnvironmentTypes.WEB_CLIENT),
					NullDiagnosticRegistrar.create());
		} else if (value instanceof IDataBindingValueRtMetadata) {
			return;
		}

		if (!(value instanceof StructuralValueRtMetadata)) {
			throw new IllegalStateException();
		}

		StructuralValueRtMetadata settings = (StructuralValueRtMetadata) value;
		StructuralValueRtMetadata.Builder builder = StructuralValueRtMetadata
				.builder().setType(settings.type());

		StreamSupport.stream(settings.fieldValues().entrySet())
				.forEach(t -> builder.setFieldValue(t.getKey(), t.getValue()));

		numberInputSettingsConsumer.accept(builder);

		resolvedValues.setResolvedNumberInputSettings(builder.build());
	}

	/**
	 * True only when the string settings and their Multiline are both literal, non-binding values
	 * whose extracted value is present and not the Auto marker. A null at any step, a binding, or
	 * Auto yields false, which lets the field info fill the setting in.
	 */
	private static boolean hasMultilineProperty(EditInstance edit) {
		return Optional.ofNullable(edit.getStringInputSettings())
				.filter(v -> !v.isBinding())
				.map(DataBinding::getValue)
				.map(StringInputSettingsInstance::getMultiline)
				.filter(v -> !v.isBinding())
				.map(DataBinding::getValue)
				.map(ProjectModelUtils::extractValue)
				.filter(v -> !AutoG5Type.AutoValue.INSTANCE.equals(v))
				.isPresent();
	}

	/**
	 * Same test as hasMultilineProperty, applied to MaxLength.
	 */
	private static boolean hasMaxLenProperty(EditInstance edit) {
		return Optional.ofNullable(edit.getStringInputSettings())
				.filter(v -> !v.isBinding())
				.map(DataBinding::getValue)
				.map(StringInputSettingsInstance::getMaxLength)
				.filter(v -> !v.isBinding())
				.map(DataBinding::getValue)
				.map(ProjectModelUtils::extractValue)
				.filter(v -> !AutoG5Type.AutoValue.INSTANCE.equals(v))
				.isPresent();
	}

	/**
	 * Same test applied directly to the edit's Required property; a bound or Auto Required lets
	 * field info force it to true.
	 */
	private static boolean hasRequiredProperty(EditInstance edit) {
		return Optional.ofNullable(edit.getRequired())
				.filter(v -> !v.isBinding())
				.map(DataBinding::getValue)
				.map(ProjectModelUtils::extractValue)
				.filter(v -> !AutoG5Type.AutoValue.INSTANCE.equals(v))
				.isPresent();

	}

	/**
	 * Takes settings already unwrapped by the caller, so only the field's own binding and Auto
	 * state are checked; null settings yield false.
	 */
	private static boolean hasMaxValueProperty(@Nullable NumberInputSettingsInstance numberInputSettings) {
		return Optional.ofNullable(numberInputSettings)
				.map(NumberInputSettingsInstance::getMaxValue)
				.filter(v -> !v.isBinding())
				.map(DataBinding::getValue)
				.map(ProjectModelUtils::extractValue)
				.filter(v -> !AutoG5Type.AutoValue.INSTANCE.equals(v))
				.isPresent();
	}

	/**
	 * Same test as hasMaxValueProperty, applied to MinValue.
	 */
	private static boolean hasMinValueProperty(@Nullable NumberInputSettingsInstance numberInputSettings) {
		return Optional.ofNullable(numberInputSettings)
				.map(NumberInputSettingsInstance::getMinValue)
				.filter(v -> !v.isBinding())
				.map(DataBinding::getValue)
				.map(ProjectModelUtils::extractValue)
				.filter(v -> !AutoG5Type.AutoValue.INSTANCE.equals(v))
				.isPresent();
	}

	/**
	 * Same test, applied to IntegerPartLength.
	 */
	private static boolean hasIntegerPartLengthProperty(@Nullable NumberInputSettingsInstance numberInputSettings) {
		return Optional.ofNullable(numberInputSettings)
				.map(NumberInputSettingsInstance::getIntegerPartLength)
				.filter(v -> !v.isBinding())
				.map(DataBinding::getValue)
				.map(ProjectModelUtils::extractValue)
				.filter(v -> !AutoG5Type.AutoValue.INSTANCE.equals(v))
				.isPresent();
	}

	/**
	 * Same test, applied to FractionalPartLength.
	 */
	private static boolean hasFractionalPartLengthProperty(@Nullable NumberInputSettingsInstance numberInputSettings) {
		return Optional.ofNullable(numberInputSettings)
				.map(NumberInputSettingsInstance::getFractionalPartLength)
				.filter(v -> !v.isBinding())
				.map(DataBinding::getValue)
				.map(ProjectModelUtils::extractValue)
				.filter(v -> !AutoG5Type.AutoValue.INSTANCE.equals(v))
				.isPresent();
	}

	// endregion
}
