/*
 * Builds structural runtime metadata for a value-list item, filling five fields in fixed order:
 * value, presentation, inactive image, active image and description. The item's type is narrowed
 * to its value-list-item generic base so the DataType argument can be read. DataType types only
 * the value field; presentation and description expect strings, and both images expect a binary
 * object reference or Undefined. Each field takes a resolved value if the holder has one, then
 * metadata from the item's own property, then an implicit default for the expected type. A field
 * with none of these is left out, and a diagnostic is reported against the container.
 */
package com.e1c.g5rt.appengine.core.ui.shared.designtime;

import com.e1c.g5rt.appengine.core.binary.types.BinaryObjectReferenceG5Type;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.StructuralValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.generator.DataBindingsPolicy;
import com.e1c.g5rt.appengine.core.mdd.generator.NullDiagnosticRegistrar;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IValueRtMetadataProducer;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.core.ui.shared.common.ValueListItemConstants;
import com.e1c.g5rt.appengine.core.ui.shared.common.ValueListItemG5Type;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.ValueListItemInstance;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.struct.G5GenStructType;

import java.util.Collection;
import java.util.Set;

import javax.inject.Inject;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

public final class ValueListItemInstanceRtMetadataProducer implements IValueRtMetadataProducer<ValueListItemInstance> {

	@Inject
	public ValueListItemInstanceRtMetadataProducer() {
		super();
	}

	@Override
	public boolean supports(Object value) {
		return value instanceof ValueListItemInstance;
	}

	@Override
	public IValueRtMetadata produceValueMetadata(ValueListItemInstance value,
			EObject container, EStructuralFeature feature,
			Set<IG5Type> valueType, Collection<? extends IEnvironmentType> environments,
			DataBindingsPolicy dataBindingsPolicy,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services) {
		// The holder is created per call, so it shares no state between invocations; each field
		// below checks it before the model.
		ValueListItemResolvedValues resolvedValues = new ValueListItemResolvedValues();

		// The cast throws ClassCastException if the generic base found under ValueListItemG5Type
		// is not a generic struct.
		G5GenStructType componentType = (G5GenStructType) value.getG5Type()
				.getGenericBase(ValueListItemG5Type.INSTANCE);
		// Only DataType is read. With DataType Number, for example, the value field is produced
		// against Number while the other four fields keep their fixed types.
		G5TypeSet genParamDataType = G5TypeSet.typeSet(componentType.typeArg("DataType"));

		// The builder is typed with the specialized component type rather than the unspecialized
		// base.
		StructuralValueRtMetadata.Builder builder = StructuralValueRtMetadata.builder()
				.setType(componentType);

		IValueRtMetadata resolved;
		Object val;
		EStructuralFeature f;
		IValueRtMetadata valueMd;

		// Resolved metadata wins even when the item also holds an explicit value.
		resolved = resolvedValues.getResolvedValue();
		val = value.getValue();
		if (resolved != null) {
			builder.setFieldValue(ValueListItemConstants.VALUE_PROPERTY_TERM, resolved);
		} else if (val != null) {
			// The EMF feature is looked up by the term's English name and passed, with the item as
			// owner, to the value producer.
			f = value.eClass().getEStructuralFeature(ValueListItemConstants.VALUE_PROPERTY_TERM.en());
			valueMd = services.produceValueMetadataOrImplicitDefault(val, value, f, G5TypeSet.typeSet(genParamDataType),
					environments, dataBindingsPolicy);
			builder.setFieldValue(ValueListItemConstants.VALUE_PROPERTY_TERM, valueMd);
		} else {
			// Diagnostics from this default lookup go to a null registrar; a null result is
			// instead turned into a single missing-default message below.
			IValueRtMetadata md = services
					.produceImplicitValueMetadataOrThrow(G5TypeSet.typeSet(genParamDataType), environments,
							NullDiagnosticRegistrar.create());
			// Without a default, the container rather than the item receives the diagnostic, and
			// the value field stays unset.
			if (md == null) {
				services.diagnosticsReporter()
						.addDiagnostics(container, IMessageList.Messages.property_has_no_default_value(
								ValueListItemConstants.VALUE_PROPERTY_TERM.inLang(services.langAlias())));
			} else {
				builder.setFieldValue(ValueListItemConstants.VALUE_PROPERTY_TERM, md);
			}
		}

		resolved = resolvedValues.getResolvedPresentation();
		val = value.getPresentation();
		if (resolved != null) {
			builder.setFieldValue(ValueListItemConstants.PRESENTATION_PROPERTY_TERM, resolved);
		} else if (val != null) {
			f = value.eClass().getEStructuralFeature(ValueListItemConstants.PRESENTATION_PROPERTY_TERM.en());
			// Presentation is typed as String regardless of DataType.
			valueMd = services.produceValueMetadataOrImplicitDefault(val, value, f,
					G5TypeSet.typeSet(StringG5Type.INSTANCE),
					environments, dataBindingsPolicy);
			builder.setFieldValue(ValueListItemConstants.PRESENTATION_PROPERTY_TERM, valueMd);
		} else {
			IValueRtMetadata md = services.produceImplicitValueMetadataOrThrow(G5TypeSet.typeSet(StringG5Type.INSTANCE),
					environments, NullDiagnosticRegistrar.create());
			if (md == null) {
				services.diagnosticsReporter()
						.addDiagnostics(container,
								IMessageList.Messages.property_has_no_default_value(
										ValueListItemConstants.PRESENTATION_PROPERTY_TERM
												.inLang(services.langAlias())));
			} else {
				builder.setFieldValue(ValueListItemConstants.PRESENTATION_PROPERTY_TERM, md);
			}
		}

		resolved = resolvedValues.getResolvedInactiveImage();
		val = value.getInactiveImage();
		if (resolved != null) {
			builder.setFieldValue(ValueListItemConstants.INACTIVEIMAGE_PROPERTY_TERM, resolved);
		} else if (val != null) {
			f = value.eClass().getEStructuralFeature(
					ValueListItemConstants.INACTIVEIMAGE_PROPERTY_TERM.en());
			// The expected set has two members, a binary object reference and Undefined; the
			// active image below uses the same set.
			valueMd = services.produceValueMetadataOrImplicitDefault(val, value, f,
					G5TypeSet.typeSet(BinaryObjectReferenceG5Type.INSTANCE, UndefinedG5Type.INSTANCE),
					environments, dataBindingsPolicy);
			builder.setFieldValue(ValueListItemConstants.INACTIVEIMAGE_PROPERTY_TERM, valueMd);
		} else {
			// The default is sought for the same two-member set as the explicit branch.
			IValueRtMetadata md = services.produceImplicitValueMetadataOrThrow(
					G5TypeSet.typeSet(BinaryObjectReferenceG5Type.INSTANCE, UndefinedG5Type.INSTANCE),
					environments, NullDiagnosticRegistrar.create());
			if (md == null) {
				services.diagnosticsReporter()
						.addDiagnostics(container,
								IMessageList.Messages.property_has_no_default_value(
										ValueListItemConstants.INACTIVEIMAGE_PROPERTY_TERM
												.inLang(services.langAlias())));
			} else {
				builder.setFieldValue(ValueListItemConstants.INACTIVEIMAGE_PROPERTY_TERM, md);
			}
		}

		// The active image follows the same precedence and types as the inactive image.
		resolved = resolvedValues.getResolvedActiveImage();
		val = value.getActiveImage();
		if (resolved != null) {
			builder.setFieldValue(ValueListItemConstants.ACTIVEIMAGE_PROPERTY_TERM, resolved);
		} else if (val != null) {
			f = value.eClass().getEStructuralFeature(
					ValueListItemConstants.ACTIVEIMAGE_PROPERTY_TERM.en());
			valueMd = services.produceValueMetadataOrImplicitDefault(val, value, f,
					G5TypeSet.typeSet(BinaryObjectReferenceG5Type.INSTANCE, UndefinedG5Type.INSTANCE),
					environments, dataBindingsPolicy);
			builder.setFieldValue(ValueListItemConstants.ACTIVEIMAGE_PROPERTY_TERM, valueMd);
		} else {
			IValueRtMetadata md = services.produceImplicitValueMetadataOrThrow(
					G5TypeSet.typeSet(BinaryObjectReferenceG5Type.INSTANCE, UndefinedG5Type.INSTANCE),
					environments, NullDiagnosticRegistrar.create());
			if (md == null) {
				services.diagnosticsReporter()
						.addDiagnostics(container,
								IMessageList.Messages.property_has_no_default_value(
										ValueListItemConstants.ACTIVEIMAGE_PROPERTY_TERM
												.inLang(services.langAlias())));
			} else {
				builder.setFieldValue(ValueListItemConstants.ACTIVEIMAGE_PROPERTY_TERM, md);
			}
		}

		// Description, like presentation, is typed as String.
		resolved = resolvedValues.getResolvedDescription();
		val = value.getDescription();
		if (resolved != null) {
			builder.setFieldValue(ValueListItemConstants.DESCRIPTION_PROPERTY_TERM, resolved);
		} else if (val != null) {
			f = value.eClass().getEStructuralFeature(ValueListItemConstants.DESCRIPTION_PROPERTY_TERM.en());
			valueMd = services.produceValueMetadataOrImplicitDefault(val, value, f,
					G5TypeSet.typeSet(StringG5Type.INSTANCE),
					environments, dataBindingsPolicy);
			builder.setFieldValue(ValueListItemConstants.DESCRIPTION_PROPERTY_TERM, valueMd);
		} else {
			IValueRtMetadata md = services.produceImplicitValueMetadataOrThrow(G5TypeSet.typeSet(StringG5Type.INSTANCE),
					environments, NullDiagnosticRegistrar.create());
			if (md == null) {
				services.diagnosticsReporter()
						.addDiagnostics(container,
								IMessageList.Messages.property_has_no_default_value(
										ValueListItemConstants.DESCRIPTION_PROPERTY_TERM
												.inLang(services.langAlias())));
			} else {
				builder.setFieldValue(ValueListItemConstants.DESCRIPTION_PROPERTY_TERM, md);
			}
		}

		// Each field is set at most once per call, and fields left unset above are missing from
		// the built structure.
		return builder.build();
	}
}
