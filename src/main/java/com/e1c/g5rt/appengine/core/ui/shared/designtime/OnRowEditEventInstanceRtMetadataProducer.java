/*
 * Builds the structural runtime metadata for an on-row-edit event instance. It finds the struct
 * type as a generic base of OnRowEditEventG5Type, reads its DataType argument, and fills two
 * fields, row and standard processing. Each field follows the same order: a resolved value from
 * the store, else the instance's own value converted through the services, else an implicit
 * default. A row with no implicit default is reported on the container and left unset. Standard
 * processing falls back to true.
 */
package com.e1c.g5rt.appengine.core.ui.shared.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.ScalarValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.StructuralValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.generator.DataBindingsPolicy;
import com.e1c.g5rt.appengine.core.mdd.generator.NullDiagnosticRegistrar;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IValueRtMetadataProducer;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.core.ui.shared.common.OnRowEditEventConstants;
import com.e1c.g5rt.appengine.core.ui.shared.common.OnRowEditEventG5Type;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.OnRowEditEventInstance;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.struct.G5GenStructType;

import java.util.Collection;
import java.util.Set;

import javax.inject.Inject;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

public final class OnRowEditEventInstanceRtMetadataProducer implements IValueRtMetadataProducer<OnRowEditEventInstance>
{
	@Inject
	public OnRowEditEventInstanceRtMetadataProducer()
	{
	}

    @Override
    public boolean supports(final Object value)
    {
        // Subclasses also match, and a null value gives false.
        return value instanceof OnRowEditEventInstance;
    }

    @Override
    public IValueRtMetadata produceValueMetadata(
        final OnRowEditEventInstance instance, final EObject container, final EStructuralFeature feature,
        final Set<IG5Type> valueType,
        final Collection<? extends IEnvironmentType> environments,
        final DataBindingsPolicy dataBindingsPolicy,
        final IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services)
    {
        final OnRowEditEventResolvedValues resolvedValues = new OnRowEditEventResolvedValues();
        // The cast assumes the generic base found for OnRowEditEventG5Type is a G5GenStructType.
        // Any other result throws ClassCastException.
        final G5GenStructType componentType = (G5GenStructType) instance.getG5Type().getGenericBase(OnRowEditEventG5Type.INSTANCE);
        final G5TypeSet genParamDataType = G5TypeSet.typeSet(componentType.typeArg("DataType"));

        final StructuralValueRtMetadata.Builder builder = StructuralValueRtMetadata.builder().setType(componentType);

        // The resolved store is checked before the instance's own row.
        final IValueRtMetadata resolvedRow = resolvedValues.getResolvedRow();
        final Object row = instance.getRow();
		if (resolvedRow != null)
		{
			builder.setFieldValue(OnRowEditEventConstants.ROW_PROPERTY_TERM, resolvedRow);
		}
		else if (row != null)
		{
			final EStructuralFeature fieldFeature =
		                instance.eClass().getEStructuralFeature(OnRowEditEventConstants.ROW_PROPERTY_TERM.en());
		    // Only DataType is accepted here, with no Undefined, unlike the row of the
		    // on-row-create event.
		    final IValueRtMetadata valueMd = services.produceValueMetadataOrImplicitDefault(
		        row, instance, fieldFeature, G5TypeSet.typeSet(genParamDataType), environments, dataBindingsPolicy);
			builder.setFieldValue(OnRowEditEventConstants.ROW_PROPERTY_TERM, valueMd);
		}
		else
		{
			// no explicit value: use the implicit default or report that there is none
			final IValueRtMetadata implicitValueMd = services.produceImplicitValueMetadataOrThrow(
					G5TypeSet.typeSet(genParamDataType),
					environments,
					NullDiagnosticRegistrar.create());
			if (implicitValueMd == null)
			{
				// The diagnostic is attached to the container. The row field stays unset and
				// building goes on.
				services.diagnosticsReporter().addDiagnostics(
					container,
					IMessageList.Messages.property_has_no_default_value(OnRowEditEventConstants.ROW_PROPERTY_TERM.inLang(services.langAlias())));
			}
			else
			{
				builder.setFieldValue(OnRowEditEventConstants.ROW_PROPERTY_TERM, implicitValueMd);
			}
		}

		final IValueRtMetadata resolvedStandardProcessing = resolvedValues.getResolvedStandardProcessing();
		final Object standardProcessing = instance.getStandardProcessing();
		if (resolvedStandardProcessing != null)
		{
			builder.setFieldValue(OnRowEditEventConstants.STANDARDPROCESSING_PROPERTY_TERM, resolvedStandardProcessing);
		}
		else if (standardProcessing != null)
		{
			final EStructuralFeature fieldFeature =
	                instance.eClass().getEStructuralFeature(OnRowEditEventConstants.STANDARDPROCESSING_PROPERTY_TERM.en());
	    	// Only Boolean is accepted for standard processing.
	    	final IValueRtMetadata valueMd = services.produceValueMetadataOrImplicitDefault(standardProcessing, instance, fieldFeature,
	            G5TypeSet.typeSet(BooleanG5Type.INSTANCE), environments, dataBindingsPolicy);
			builder.setFieldValue(OnRowEditEventConstants.STANDARDPROCESSING_PROPERTY_TERM, valueMd);
		}
		else
		{
			// Используем значение по умолчанию для этого свойства
			final IValueRtMetadata defaultValueMd =
				ScalarValueRtMetadata.of(true);
			builder.setFieldValue(OnRowEditEventConstants.STANDARDPROCESSING_PROPERTY_TERM, defaultValueMd);
		}

        // A row skipped for lack of a default is absent from the built struct.
        return builder.build();
    }
}
