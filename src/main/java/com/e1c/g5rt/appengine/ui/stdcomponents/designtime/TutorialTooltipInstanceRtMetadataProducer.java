/*
 * Converts a TutorialTooltipInstance design-time model object into structural runtime metadata
 * typed as TutorialTooltipG5Type, with one field each for anchorElement, title, description and
 * image. For each property it first takes a value already held in a TutorialTooltipResolvedValues.
 * Failing that, it asks the services object to turn the object's own value into metadata, and
 * failing that, it asks for an implicit default for the property's expected type set. When none of
 * these yields metadata, a missing-default diagnostic is attached to the source element and that
 * field is left off the built value. Environment types, the data-bindings policy and the services
 * object are passed through unchanged to every conversion call.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.binary.types.BinaryObjectReferenceG5Type;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.StructuralValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.generator.DataBindingsPolicy;
import com.e1c.g5rt.appengine.core.mdd.generator.NullDiagnosticRegistrar;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IValueRtMetadataProducer;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.core.ui.components.common.types.ui.ComponentG5Type;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.IMessageList;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.TutorialTooltipConstants;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.TutorialTooltipG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.TutorialTooltipInstance;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;

import java.util.Collection;
import java.util.Set;

import javax.inject.Inject;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

public final class TutorialTooltipInstanceRtMetadataProducer implements IValueRtMetadataProducer<TutorialTooltipInstance>
{

	/**
	 * Empty constructor marked for injection, so the Dagger factory in this package can build the
	 * producer with no dependencies.
	 */
	@Inject
	public TutorialTooltipInstanceRtMetadataProducer()
	{

	}

	/**
	 * Lets the caller pick this producer only for TutorialTooltipInstance values; a null value
	 * gives false because instanceof fails on null.
	 */
	@Override
	public boolean supports(Object value)
	{
		return value instanceof TutorialTooltipInstance;
	}

	/**
	 * Each property below carries its own fixed expected type set, and source is used only as the
	 * element that diagnostics are attached to.
	 */
	@Override
	public IValueRtMetadata produceValueMetadata(TutorialTooltipInstance value,
		EObject source,
		EStructuralFeature feature,
		Set<IG5Type> expectedTypes,
		Collection<? extends IEnvironmentType> environmentTypes,
		DataBindingsPolicy dataBindingsPolicy,
		IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services)
	{
		TutorialTooltipResolvedValues resolved = new TutorialTooltipResolvedValues();
		// Every branch below writes into this one builder; a property whose default turns out to
		// be missing is simply never set on it.
		StructuralValueRtMetadata.Builder b = StructuralValueRtMetadata.builder().setType(TutorialTooltipG5Type.INSTANCE);
		IValueRtMetadata resolvedValue;
		Object ownValue;
		//anchorElement PROPERTY
		resolvedValue = resolved.getResolvedAnchorElement();
		ownValue = value.getAnchorElement();
		// First choice is metadata already resolved for this property, which is stored as is with
		// no type conversion.
		if (resolvedValue != null)
		{
			b.setFieldValue(TutorialTooltipConstants.ANCHORELEMENT_PROPERTY_TERM, resolvedValue);
		}
		else if (ownValue != null)
		{
			// The EMF feature is looked up by the term's English name, so the model's attribute
			// must carry exactly that name, otherwise EMF returns null for f.
			EStructuralFeature f = value.eClass().getEStructuralFeature(TutorialTooltipConstants.ANCHORELEMENT_PROPERTY_TERM.en());
			// anchorElement accepts Component or Undefined; the same type set is repeated for the
			// default lookup below and both must change together.
			IValueRtMetadata valueMetadata = services.produceValueMetadataOrImplicitDefault(ownValue, value, f,
				G5TypeSet.typeSet(ComponentG5Type.INSTANCE, UndefinedG5Type.INSTANCE), environmentTypes, dataBindingsPolicy);
			b.setFieldValue(TutorialTooltipConstants.ANCHORELEMENT_PROPERTY_TERM, valueMetadata);
		}
		else
		{
			IValueRtMetadata implicitMetadata;
			// With neither a resolved nor an own value, an implicit default for the same type set
			// is requested; its diagnostics go to a NullDiagnosticRegistrar rather than to the
			// reporter used below.
			implicitMetadata = services.produceImplicitValueMetadataOrThrow(G5TypeSet.typeSet(ComponentG5Type.INSTANCE, UndefinedG5Type.INSTANCE),
				environmentTypes, NullDiagnosticRegistrar.create());
			// A null result means the type set has no default, so the property term is reported in
			// the current language alias and the field stays unset, while the build still
			// succeeds.
			if (implicitMetadata == null)
			{
				services.diagnosticsReporter()
					.addDiagnostics(source,
						IMessageList.Messages.property_has_no_default_value(
							TutorialTooltipConstants.ANCHORELEMENT_PROPERTY_TERM.inLang(services.langAlias())));
			}
			else
			{
				b.setFieldValue(TutorialTooltipConstants.ANCHORELEMENT_PROPERTY_TERM, implicitMetadata);
			}
		}
		//title PROPERTY
		resolvedValue = resolved.getResolvedTitle();
		ownValue = value.getTitle();
		if (resolvedValue != null)
		{
			b.setFieldValue(TutorialTooltipConstants.TITLE_PROPERTY_TERM, resolvedValue);
		}
		else if (ownValue != null)
		{
			EStructuralFeature f = value.eClass().getEStructuralFeature(TutorialTooltipConstants.TITLE_PROPERTY_TERM.en());
			// title accepts only String, unlike anchorElement and image, which also accept
			// Undefined.
			IValueRtMetadata valueMetadata = services.produceValueMetadataOrImplicitDefault(ownValue, value, f,
				G5TypeSet.typeSet(StringG5Type.INSTANCE), environmentTypes, dataBindingsPolicy);
			b.setFieldValue(TutorialTooltipConstants.TITLE_PROPERTY_TERM, valueMetadata);
		}
		else
		{
			IValueRtMetadata implicitMetadata;
			implicitMetadata = services.produceImplicitValueMetadataOrThrow(G5TypeSet.typeSet(StringG5Type.INSTANCE), environmentTypes,
				NullDiagnosticRegistrar.create());
			if (implicitMetadata == null)
			{
				services.diagnosticsReporter()
					.addDiagnostics(source,
						IMessageList.Messages.property_has_no_default_value(
							TutorialTooltipConstants.TITLE_PROPERTY_TERM.inLang(services.langAlias())));
			}
			else
			{
				b.setFieldValue(TutorialTooltipConstants.TITLE_PROPERTY_TERM, implicitMetadata);
			}
		}
		//description PROPERTY
		resolvedValue = resolved.getResolvedDescription();
		ownValue = value.getDescription();
		if (resolvedValue != null)
		{
			b.setFieldValue(TutorialTooltipConstants.DESCRIPTION_PROPERTY_TERM, resolvedValue);
		}
		else if (ownValue != null)
		{
			EStructuralFeature f = value.eClass().getEStructuralFeature(TutorialTooltipConstants.DESCRIPTION_PROPERTY_TERM.en());
			// description follows the same three-step order as title, with the same String-only
			// type set.
			IValueRtMetadata valueMetadata = services.produceValueMetadataOrImplicitDefault(ownValue, value, f,
				G5TypeSet.typeSet(StringG5Type.INSTANCE), environmentTypes, dataBindingsPolicy);
			b.setFieldValue(TutorialTooltipConstants.DESCRIPTION_PROPERTY_TERM, valueMetadata);
		}
		else
		{
			IValueRtMetadata implicitMetadata;
			implicitMetadata = services.produceImplicitValueMetadataOrThrow(G5TypeSet.typeSet(StringG5Type.INSTANCE), environmentTypes,
				NullDiagnosticRegistrar.create());
			if (implicitMetadata == null)
			{
				services.diagnosticsReporter()
					.addDiagnostics(source,
						IMessageList.Messages.property_has_no_default_value(
							TutorialTooltipConstants.DESCRIPTION_PROPERTY_TERM.inLang(services.langAlias())));
			}
			else
			{
				b.setFieldValue(TutorialTooltipConstants.DESCRIPTION_PROPERTY_TERM, implicitMetadata);
			}
		}
		//image PROPERTY
		resolvedValue = resolved.getResolvedImage();
		ownValue = value.getImage();
		if (resolvedValue != null)
		{
			b.setFieldValue(TutorialTooltipConstants.IMAGE_PROPERTY_TERM, resolvedValue);
		}
		else if (ownValue != null)
		{
			EStructuralFeature f = value.eClass().getEStructuralFeature(TutorialTooltipConstants.IMAGE_PROPERTY_TERM.en());
			// image accepts a binary object reference or Undefined, and the default lookup below
			// must use the same set.
			IValueRtMetadata valueMetadata = services.produceValueMetadataOrImplicitDefault(ownValue, value, f,
				G5TypeSet.typeSet(BinaryObjectReferenceG5Type.INSTANCE, UndefinedG5Type.INSTANCE), environmentTypes, dataBindingsPolicy);
			b.setFieldValue(TutorialTooltipConstants.IMAGE_PROPERTY_TERM, valueMetadata);
		}
		else
		{
			IValueRtMetadata implicitMetadata;
			implicitMetadata = services.produceImplicitValueMetadataOrThrow(
				G5TypeSet.typeSet(BinaryObjectReferenceG5Type.INSTANCE, UndefinedG5Type.INSTANCE), environmentTypes,
				NullDiagnosticRegistrar.create());
			if (implicitMetadata == null)
			{
				services.diagnosticsReporter()
					.addDiagnostics(source,
						IMessageList.Messages.property_has_no_default_value(
							TutorialTooltipConstants.IMAGE_PROPERTY_TERM.inLang(services.langAlias())));
			}
			else
			{
				b.setFieldValue(TutorialTooltipConstants.IMAGE_PROPERTY_TERM, implicitMetadata);
			}
		}
		// Builds the structure from whichever of the four fields were set; a property reported as
		// missing is absent rather than stored as a value.
		return b.build();
	}

}
