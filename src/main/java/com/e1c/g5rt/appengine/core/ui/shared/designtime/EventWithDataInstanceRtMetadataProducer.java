/*
 * Turns an EventWithDataInstance into structural runtime metadata, typed as the instance's generic
 * base of EventWithDataG5Type, and fills its one data field. The value is taken from the resolved
 * values if present. Otherwise the instance's own data is run through the producer services, or,
 * when the data is null, the implicit default of the type argument DataType is used. If no default
 * exists, a diagnostic is added on the container, the field stays unset and the structure is still
 * built.
 */
package com.e1c.g5rt.appengine.core.ui.shared.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.StructuralValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.generator.DataBindingsPolicy;
import com.e1c.g5rt.appengine.core.mdd.generator.NullDiagnosticRegistrar;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IValueRtMetadataProducer;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.core.ui.shared.common.EventWithDataConstants;
import com.e1c.g5rt.appengine.core.ui.shared.common.EventWithDataG5Type;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.EventWithDataInstance;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.struct.G5GenStructType;

import java.util.Collection;
import java.util.Set;

import javax.inject.Inject;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/*
 * 
 * Produces runtime metadata for {@link EventWithDataInstance} values.
 */
public final class EventWithDataInstanceRtMetadataProducer implements IValueRtMetadataProducer<EventWithDataInstance>
{
  @Inject
  public EventWithDataInstanceRtMetadataProducer()
  {
  }

  @Override
  public boolean supports(Object value)
  {
    // Matches only EventWithDataInstance values, the type that produceValueMetadata is declared
    // for.
    return value instanceof EventWithDataInstance;
  }

  @Override
  public IValueRtMetadata produceValueMetadata(EventWithDataInstance instance, EObject container,
      EStructuralFeature feature, Set<IG5Type> valueType, Collection<? extends IEnvironmentType> environments,
      DataBindingsPolicy dataBindingsPolicy,
      IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services)
  {
    EventWithDataResolvedValues resolvedValues = new EventWithDataResolvedValues();
    // The cast expects getGenericBase to yield a G5GenStructType for EventWithDataG5Type. Any
    // other result throws ClassCastException here.
    G5GenStructType componentType =
        (G5GenStructType)instance.getG5Type().getGenericBase(EventWithDataG5Type.INSTANCE);

    // The DataType type argument is the declared type of the data field. It is used both to
    // convert a present value and to find the implicit default.
    G5TypeSet genParamDataType =
        G5TypeSet.typeSet(componentType.typeArg("DataType")); //$NON-NLS-1$

    StructuralValueRtMetadata.Builder builder = StructuralValueRtMetadata.builder().setType(componentType);

    IValueRtMetadata resolved = resolvedValues.getResolvedData();
    Object value = instance.getData();
    if (resolved != null)
    {
      builder.setFieldValue(EventWithDataConstants.DATA_PROPERTY_TERM, resolved);
    }
    else if (value != null)
    {
      // The data feature is looked up on the instance's own EClass by its English name, so the
      // value is produced against the instance and that feature rather than against the outer
      // container and feature.
      EStructuralFeature fieldFeature =
          instance.eClass().getEStructuralFeature(EventWithDataConstants.DATA_PROPERTY_TERM.en());
      IValueRtMetadata valueMd =
          services.produceValueMetadataOrImplicitDefault(value, instance, fieldFeature,
              G5TypeSet.typeSet(genParamDataType), environments, dataBindingsPolicy);
      builder.setFieldValue(EventWithDataConstants.DATA_PROPERTY_TERM, valueMd);
    }
    else
    {
      // With no resolved value and a null data value, the DataType default is requested with a
      // NullDiagnosticRegistrar. A null result is treated as the missing-default case and is
      // reported below through diagnosticsReporter against the container.
      IValueRtMetadata implicitValueMd =
          services.produceImplicitValueMetadataOrThrow(G5TypeSet.typeSet(genParamDataType), environments,
              NullDiagnosticRegistrar.create());
      if (implicitValueMd == null)
      {
        services.diagnosticsReporter().addDiagnostics(container,
            IMessageList.Messages.property_has_no_default_value(EventWithDataConstants.DATA_PROPERTY_TERM.inLang(services.langAlias())));
      }
      else
      {
        builder.setFieldValue(EventWithDataConstants.DATA_PROPERTY_TERM, implicitValueMd);
      }
    }
    // The result is built even when the data field was left unset after a diagnostic.
    return builder.build();
  }
}
