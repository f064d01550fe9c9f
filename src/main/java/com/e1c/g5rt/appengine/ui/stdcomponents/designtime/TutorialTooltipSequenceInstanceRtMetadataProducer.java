/*
 * Converts a TutorialTooltipSequenceInstance into structural runtime metadata typed as
 * TutorialTooltipSequenceG5Type, with a single items field. That field is filled in the same order
 * as in the single-tooltip producer. It takes a value from TutorialTooltipSequenceResolvedValues,
 * else the instance's own items converted by the services object, else an implicit default. If all
 * three fail, a missing-default diagnostic is attached to source and the field is left unset.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.StructuralValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.generator.DataBindingsPolicy;
import com.e1c.g5rt.appengine.core.mdd.generator.NullDiagnosticRegistrar;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IValueRtMetadataProducer;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.IMessageList;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.TutorialTooltipG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.TutorialTooltipSequenceConstants;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.TutorialTooltipSequenceG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.TutorialTooltipSequenceInstance;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.collections.ArrayG5Type;

import java.util.Collection;
import java.util.Set;

import javax.inject.Inject;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

public final class TutorialTooltipSequenceInstanceRtMetadataProducer implements IValueRtMetadataProducer<TutorialTooltipSequenceInstance>
{

	/**
	 * Injectable no-argument constructor used by the Dagger factory in this package.
	 */
	@Inject
	public TutorialTooltipSequenceInstanceRtMetadataProducer()
	{

	}

	/**
	 * Matches only TutorialTooltipSequenceInstance values; null yields false.
	 */
	@Override
	public boolean supports(Object value)
	{
		return value instanceof TutorialTooltipSequenceInstance;
	}

	@Override
	public IValueRtMetadata produceValueMetadata(TutorialTooltipSequenceInstance value,
		EObject source,
		EStructuralFeature feature,
		Set<IG5Type> expectedTypes,
		Collection<? extends IEnvironmentType> environmentTypes,
		DataBindingsPolicy dataBindingsPolicy,
		IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services)
	{
		TutorialTooltipSequenceResolvedValues resolved = new TutorialTooltipSequenceResolvedValues();
		StructuralValueRtMetadata.Builder b = StructuralValueRtMetadata.builder().setType(TutorialTooltipSequenceG5Type.INSTANCE);
		IValueRtMetadata resolvedValue;
		Object ownValue;
		//items PROPERTY
		resolvedValue = resolved.getResolvedItems();
		// Items are read as a plain Object; turning them into metadata is left entirely to the
		// services call.
		ownValue = value.getItems();
		if (resolvedValue != null)
		{
			b.setFieldValue(TutorialTooltipSequenceConstants.ITEMS_PROPERTY_TERM, resolvedValue);
		}
		else if (ownValue != null)
		{
			// The feature is found by the English name of the items term, which must match the EMF
			// attribute name or f will be null.
			EStructuralFeature f = value.eClass().getEStructuralFeature(TutorialTooltipSequenceConstants.ITEMS_PROPERTY_TERM.en());
			// The expected type is an array whose element type set holds only
			// TutorialTooltipG5Type.
			IValueRtMetadata valueMetadata = services.produceValueMetadataOrImplicitDefault(ownValue, value, f,
				G5TypeSet.typeSet(ArrayG5Type.INSTANCE.specialize(G5TypeSet.typeSet(TutorialTooltipG5Type.INSTANCE))), environmentTypes, dataBindingsPolicy);
			b.setFieldValue(TutorialTooltipSequenceConstants.ITEMS_PROPERTY_TERM, valueMetadata);
		}
		else
		{
			IValueRtMetadata implicitMetadata;
			// The same array type is built again for the default lookup; both type sets must stay
			// identical if the element type changes.
			implicitMetadata = services.produceImplicitValueMetadataOrThrow(G5TypeSet.typeSet(ArrayG5Type.INSTANCE.specialize(G5TypeSet.typeSet(TutorialTooltipG5Type.INSTANCE))), environmentTypes,
				NullDiagnosticRegistrar.create());
			// No default exists for that array type, so the items term is reported in the current
			// language alias and the field stays unset.
			if (implicitMetadata == null)
			{
				services.diagnosticsReporter()
					.addDiagnostics(source,
						IMessageList.Messages.property_has_no_default_value(
							TutorialTooltipSequenceConstants.ITEMS_PROPERTY_TERM.inLang(services.langAlias())));
			}
			else
			{
				b.setFieldValue(TutorialTooltipSequenceConstants.ITEMS_PROPERTY_TERM, implicitMetadata);
			}
		}
		// Returns the structure with items set, or with no fields at all if the default was
		// missing.
		return b.build();
	}

}
