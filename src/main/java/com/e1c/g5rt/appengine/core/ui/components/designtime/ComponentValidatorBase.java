package com.e1c.g5rt.appengine.core.ui.components.designtime;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.designtime.model.utils.ProjectModelUtils;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBindingValue;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.LiteralValue;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.Localizable;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.LocalizableValue;
import com.e1c.g5rt.appengine.core.mdd.common.localization.presentation.LocalizableValueRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.common.value.IDataBindingValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.ScalarValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.generator.DataBindingsPolicy;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.ui.model.common.rtmetadata.IUIFieldInfoRtMetadata;
import com.e1c.g5rt.appengine.core.ui.model.common.rtmetadata.IUITypeInfoRtMetadata;
import com.e1c.g5rt.appengine.localization.designtime.validation.LocalizedStringIdValidatorAndResolver;
import com.e1c.g5rt.types.utils.QName;

import java.util.function.Supplier;

import java8.util.Optional;
import java8.util.stream.StreamSupport;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Shared static helpers for component validators. The constructor is protected so that subclasses
 * can extend this class without it being created directly.
 */
public abstract class ComponentValidatorBase {

	/**
	 * Returns a value of type T from the DataBinding. If the DataBinding represents
	 * a binding then the result is null.
	 * 
	 * @param db data binding
	 * @return data binding value
	 */
	@Nullable
	protected static <T> T getDataBindingValue(DataBinding<T> db) {
		// A null binding and a real binding both give null, so callers cannot tell a missing value
		// from a bound one.
		if (db != null && !db.isBinding()) {
			return db.getValue();
		}
		return null;
	}

	protected ComponentValidatorBase() {}

	/**
	 * @param localized        object {@link Localizable}, {@link LocalizableValue},
	 *                         or {@link LiteralValue} or {@link DataBindingValue}
	 * @param appName          name of application
	 * @param dataBindingValue the method assumes that this lambda expression
	 *                         returns a binding
	 * @param services         produce time services
	 * @return if the object is a binding, the value of the supplier is returned;
	 *         for a localized string id - a localizable value, or null if the id
	 *         is invalid; otherwise - a scalar value with the literal
	 */
	public static IValueRtMetadata resolveLocalizedString(EObject localized, String appName,
			Supplier<IValueRtMetadata> dataBindingValue,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services) {

		String localizedStringId = null;
		// Localizable is checked first. When it is not a string id, it becomes a plain scalar
		// literal and skips id validation.
		if (localized instanceof Localizable) {
			Localizable localizable = (Localizable) localized;
			if (!localizable.isIsLocalizedStringId()) {
				return ScalarValueRtMetadata.of(localizable.getValue());
			}
			localizedStringId = localizable.getValue();
		} else if (localized instanceof LocalizableValue) {
			localizedStringId = ((LocalizableValue) localized).getValue();
		} else if (localized instanceof LiteralValue) {
			// The cast assumes the literal payload is a String. Any other payload throws
			// ClassCastException.
			return ScalarValueRtMetadata.of((String) ((LiteralValue) localized).getValue());
		} else if (localized instanceof DataBindingValue) {
			// The supplier is called only in this branch, so callers can defer building the
			// binding metadata until it is needed.
			return dataBindingValue.get();
		} else {
			// Any other object type, including null, throws here instead of returning null.
			throw new IllegalStateException(
					String.format("Unknown type of the Ttitle for the Application \"%s\"", appName));
		}

		LocalizedStringIdValidatorAndResolver.ValidationResult lsValidation = LocalizedStringIdValidatorAndResolver
				.validationResult(localizedStringId, localized, services);
		// A non-null fullId means the id resolved. Its typeName becomes the localized strings set,
		// and its stringName becomes the entry within it.
		if (lsValidation.fullId() != null) {
			return LocalizableValueRtMetadataBuilder.create().setLocalizedStrings(lsValidation.fullId().typeName())
					.setStringName(lsValidation.fullId().stringName()).build();
		}
		// On failure, the diagnostic is attached to the model object itself with no feature, and
		// null is returned. Callers must therefore handle a null result.
		services.diagnosticsReporter().addDiagnostics(localized, (EStructuralFeature) null,
				lsValidation.errorMessage());
		return null;
	}

	/** Find IUIFieldInfoRtMetadata for the value object */
	public static IUIFieldInfoRtMetadata getFieldInfoRtMetadata(IValueRtMetadata value,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services) {
		// Only bound values carry field info. Literals and other values give null.
		if (!(value instanceof IDataBindingValueRtMetadata)) {
			// not a value binding
			return null;
		}
		IDataBindingValueRtMetadata valueDataBinding = (IDataBindingValueRtMetadata) value;

		// find type metadata for the bound object
		QName typeName = valueDataBinding.metaOwner();
		// Without an owning type there is nothing to look up.
		if (typeName == null) {
			return null;
		}

		IUITypeInfoRtMetadata uiTypeInfo = (IUITypeInfoRtMetadata) services.dataProvider()
				.findRtMetadata(IUITypeInfoRtMetadata.pathForType(typeName));
		if (uiTypeInfo == null) {
			return null;
		}

		// If several fields match the property name, findAny does not define which one is
		// returned.
		Optional<IUIFieldInfoRtMetadata> result = StreamSupport.stream(uiTypeInfo.fields())
				.filter(t -> t.name().hasValue(valueDataBinding.metaProperty())).findAny();
		if (result.isEmpty()) {
			return null;
		}
		return result.get();
	}

	/** Determines the bidirectionality policy of the data binding */
	public static DataBindingsPolicy getBidirectionalDataBindingPolicy(DataBinding<EObject> readonlyValue) {
		// Only a literal true selects bidirectionalIfPossible. A null value, a binding, false, or
		// a non-Boolean value all give allowedBidirectional.
		if (readonlyValue != null && !readonlyValue.isBinding()) {
			Object literalValue = ProjectModelUtils.extractValueFromBinding(readonlyValue);
			if (literalValue instanceof Boolean && (Boolean) literalValue) {
				return DataBindingsPolicy.bidirectionalIfPossible();
			}
		}
		return DataBindingsPolicy.allowedBidirectional();
	}
}
