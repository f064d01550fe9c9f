/*
 * Builds the structural runtime metadata for an on-row-create event instance. It first finds the
 * instance's struct type as a generic base of OnRowCreateEventG5Type and reads its DataType
 * argument. It then fills three fields, row, creating row type and standard processing, each in
 * the same order: a value from the resolved-values store, else the instance's own value converted
 * through the services, else an implicit default. When row or creating row type has no implicit
 * default, a diagnostic is added on the container and that field stays unset, but the struct is
 * still built.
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
import com.e1c.g5rt.appengine.core.ui.shared.common.OnRowCreateEventConstants;
import com.e1c.g5rt.appengine.core.ui.shared.common.OnRowCreateEventG5Type;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.OnRowCreateEventInstance;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.TypeG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.struct.G5GenStructType;

import java.util.Collection;
import java.util.Set;

import javax.inject.Inject;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Handles only OnRowCreateEventInstance values. Callers are expected to check supports before they
 * call produceValueMetadata.
 */
public final class OnRowCreateEventInstanceRtMetadataProducer implements IValueRtMetadataProducer<OnRowCreateEventInstance>
{
	@Inject
	public OnRowCreateEventInstanceRtMetadataProducer()
	{
	}

    @Override
    public boolean supports(final Object value)
    {
        // Subclasses also match, and a null value gives false.
        return value instanceof OnRowCreateEventInstance;
    }

    @Override
    public IValueRtMetadata produceValueMetadata(
        final OnRowCreateEventInstance instance, final EObject container, final EStructuralFeature feature,
        final Set<IG5Type> valueType,
        final Collection<? extends IEnvironmentType> environments,
        final DataBindingsPolicy dataBindingsPolicy,
        final IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services)
    {
        final OnRowCreateEventResolvedValues resolvedValues = new OnRowCreateEventResolvedValues();
        // The cast assumes the generic base found for OnRowCreateEventG5Type is a G5GenStructType.
        // Any other result throws ClassCastException.
        final G5GenStructType componentType = (G5GenStructType) instance.getG5Type().getGenericBase(OnRowCreateEventG5Type.INSTANCE);
        // The DataType argument, wrapped as a set, limits which values the row and creating row
        // type fields accept.
        final G5TypeSet genParamDataType = G5TypeSet.typeSet(componentType.typeArg("DataType"));

        final StructuralValueRtMetadata.Builder builder = StructuralValueRtMetadata.builder().setType(componentType);

        // Эта свойство = строка данных
        final IValueRtMetadata resolvedRow = resolvedValues.getResolvedRow();
        final Object row = instance.getRow();
		if (resolvedRow != null)
		{
			builder.setFieldValue(OnRowCreateEventConstants.ROW_PROPERTY_TERM, resolvedRow);
		}
		else if (row != null)
		{
			// The feature is looked up by the term's English name, so that name must match a
			// feature of the instance's EClass.
			final EStructuralFeature fieldFeature =
		                instance.eClass().getEStructuralFeature(OnRowCreateEventConstants.ROW_PROPERTY_TERM.en());
		    // The accepted types are DataType plus Undefined. For example, with DataType X, the
		    // row may be an X value or Undefined.
		    final IValueRtMetadata valueMd = services.produceValueMetadataOrImplicitDefault(
		        row, instance, fieldFeature, G5TypeSet.typeSet(genParamDataType, UndefinedG5Type.INSTANCE),
		        environments, dataBindingsPolicy);
			builder.setFieldValue(OnRowCreateEventConstants.ROW_PROPERTY_TERM, valueMd);
		}
		else
		{
			// no explicit value: use the implicit default or report that there is none
			final IValueRtMetadata implicitValueMd = services.produceImplicitValueMetadataOrThrow(
				G5TypeSet.typeSet(genParamDataType, UndefinedG5Type.INSTANCE),
				environments,
				NullDiagnosticRegistrar.create());
			if (implicitValueMd == null)
			{
				// The diagnostic is attached to the container, not to the instance. The row field
				// is left unset and building goes on.
				services.diagnosticsReporter().addDiagnostics(
					container,
					IMessageList.Messages.property_has_no_default_value(OnRowCreateEventConstants.ROW_PROPERTY_TERM.inLang(services.langAlias())));
			}
			else
			{
				builder.setFieldValue(OnRowCreateEventConstants.ROW_PROPERTY_TERM, implicitValueMd);
			}
		}

		// Эта свойство = тип создаваемой строки данных
		final IValueRtMetadata resolvedCreatingRowType = resolvedValues.getResolvedCreatingRowType();
		final Object creatingRowType = instance.getCreatingRowType();
		if (resolvedCreatingRowType != null)
		{
			builder.setFieldValue(OnRowCreateEventConstants.CREATINGROWTYPE_PROPERTY_TERM, resolvedCreatingRowType);
		}
		else if (creatingRowType != null)
		{
			final EStructuralFeature fieldFeature =
		                instance.eClass().getEStructuralFeature(OnRowCreateEventConstants.CREATINGROWTYPE_PROPERTY_TERM.en());
		    // The accepted types are a Type value specialized to the DataType set, or Undefined.
		    // So with DataType X, only a type constrained to X fits.
		    final IValueRtMetadata valueMd = services.produceValueMetadataOrImplicitDefault(creatingRowType, instance, fieldFeature, G5TypeSet.typeSet(TypeG5Type.INSTANCE.specialize(G5TypeSet.typeSet(genParamDataType)),
		        UndefinedG5Type.INSTANCE), environments, dataBindingsPolicy);
			builder.setFieldValue(OnRowCreateEventConstants.CREATINGROWTYPE_PROPERTY_TERM, valueMd);
		}
		else
		{
			// no explicit value: use the implicit default or report that there is none
			final IValueRtMetadata implicitValueMd = services.produceImplicitValueMetadataOrThrow(
				G5TypeSet.typeSet(TypeG5Type.INSTANCE.specialize(G5TypeSet.typeSet(genParamDataType)),
		        UndefinedG5Type.INSTANCE),
				environments,
				NullDiagnosticRegistrar.create());
			// This is the same reporting rule as for row, but under the creating row type term.
			if (implicitValueMd == null)
			{
				services.diagnosticsReporter().addDiagnostics(
					container,
					IMessageList.Messages.property_has_no_default_value(OnRowCreateEventConstants.CREATINGROWTYPE_PROPERTY_TERM.inLang(services.langAlias())));
			}
			else
			{
				builder.setFieldValue(OnRowCreateEventConstants.CREATINGROWTYPE_PROPERTY_TERM, implicitValueMd);
			}
		}

		final IValueRtMetadata resolvedStandardProcessing = resolvedValues.getResolvedStandardProcessing();
		final Object standardProcessing = instance.getStandardProcessing();
		if (resolvedStandardProcessing != null)
		{
			builder.setFieldValue(OnRowCreateEventConstants.STANDARDPROCESSING_PROPERTY_TERM, resolvedStandardProcessing);
		}
		else if (standardProcessing != null)
		{
			final EStructuralFeature fieldFeature =
	                instance.eClass().getEStructuralFeature(OnRowCreateEventConstants.STANDARDPROCESSING_PROPERTY_TERM.en());
	    	// Only Boolean is accepted here, with no Undefined, unlike the other two fields.
	    	final IValueRtMetadata valueMd = services.produceValueMetadataOrImplicitDefault(standardProcessing, instance, fieldFeature,
	            G5TypeSet.typeSet(BooleanG5Type.INSTANCE), environments, dataBindingsPolicy);
			builder.setFieldValue(OnRowCreateEventConstants.STANDARDPROCESSING_PROPERTY_TERM, valueMd);
		}
		else
		{
			// Используем значение по умолчанию для этого свойства
			final IValueRtMetadata defaultValueMd =
				ScalarValueRtMetadata.of(true);
			builder.setFieldValue(OnRowCreateEventConstants.STANDARDPROCESSING_PROPERTY_TERM, defaultValueMd);
		}

        // The fields set above are built into the struct. Any field skipped because it had no
        // default is simply absent from it.
        return builder.build();
    }
}
