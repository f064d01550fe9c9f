/*
 * Produces the runtime metadata for a custom table column instance. It adds a Content property and
 * otherwise defers to the shared TableColumnInstanceRtMetadataProducer instance for validation,
 * properties, implicit-value properties and events. Content follows a fixed priority: a value
 * already resolved in the container wins; failing that, the descriptor's raw content is converted
 * by the services; if both are null, Content is omitted. Descriptors and containers must be
 * CustomTableColumnInstance and CustomTableColumnResolvedValues, because the code casts to both.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.environments.EnvironmentTypes;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.generator.DataBindingsPolicy;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.core.ui.components.common.types.ui.ComponentG5Type;
import com.e1c.g5rt.appengine.core.ui.components.designtime.IResolvedPropertyValues;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.UiComponentInstance;
import com.e1c.g5rt.appengine.core.ui.components.designtime.producer.BaseUiComponentInstanceRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.CustomTableColumnConstants;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.CustomTableColumnG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.CustomTableColumnInstance;
import com.e1c.g5rt.types.G5GenType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.dumps.StopInDumpHash;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;

@StopInDumpHash
public final class CustomTableColumnInstanceRtMetadataProducer extends BaseUiComponentInstanceRtMetadataProducer {

  /**
   * Shared instance, constructed once at class load.
   */
  public static final CustomTableColumnInstanceRtMetadataProducer INSTANCE = new CustomTableColumnInstanceRtMetadataProducer();

  protected CustomTableColumnInstanceRtMetadataProducer() {
  }

  @Override
  public QNames getProducedTypeName() {
    // Names the G5 type this producer describes, the same CustomTableColumnG5Type whose generic
    // base fillPropertyMap reads.
    return CustomTableColumnG5Type.TYPE_QNAMES;
  }

  @Override
  public IResolvedPropertyValues createResolvedValuesContainer() {
    // validate and fillPropertyMap cast to this type, so callers must pass a container created
    // here.
    return new CustomTableColumnResolvedValues();
  }

  @Override
  public void validate(UiComponentInstance descriptor,
                          Collection<? extends IEnvironmentType> environments, DataBindingsPolicy dataBindingsPolicy,
                          IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
                          IResolvedPropertyValues resolvedInDescriptionValues,
                          IResolvedPropertyValues resolvedValues) {
    // Both casts fail with a ClassCastException if either container has a different type.
    CustomTableColumnResolvedValues iResolvedValues = (CustomTableColumnResolvedValues) resolvedValues;
    CustomTableColumnResolvedValues iResolvedValuesFromDescr = (CustomTableColumnResolvedValues) resolvedInDescriptionValues;

    // All validation is done by the plain table column producer; nothing here checks Content
    // separately.
    TableColumnInstanceRtMetadataProducer.INSTANCE
      .validate(descriptor, environments, dataBindingsPolicy, services, iResolvedValuesFromDescr, iResolvedValues);
  }

  @Override
  public void fillPropertyMap(
          Map<Term, IValueRtMetadata> properties,
          UiComponentInstance descriptor,
          IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
          IResolvedPropertyValues resolvedValues) {
    CustomTableColumnInstance iDescriptor = (CustomTableColumnInstance) descriptor;
    CustomTableColumnResolvedValues iResolvedValues = (CustomTableColumnResolvedValues) resolvedValues;

    // Finds the CustomTableColumnG5Type form of the descriptor's type so that its DataType
    // argument can be read.
    final G5GenType producedType = iDescriptor.getG5Type().getGenericBase(CustomTableColumnG5Type.INSTANCE);

    /* Substitute producedType arguments into chain "DataType" */
    G5TypeSet chainParamTypeDataType = G5TypeSet.typeSet(producedType.typeArg("DataType"));

    // A Content value resolved earlier wins over the descriptor's raw content.
    IValueRtMetadata resolved = iResolvedValues.getResolvedContent();
    Object value = iDescriptor.getContent();
    if (resolved != null) {
      properties.put(CustomTableColumnConstants.CONTENT_PROPERTY_TERM, resolved);
    } else if (value != null) {
      // The raw content must produce a component or Undefined. It is looked up through the model
      // feature named by the term's English name, for the web client only, with data bindings
      // allowed.
      properties.put(
              CustomTableColumnConstants.CONTENT_PROPERTY_TERM,
              services.produceValueMetadataOrImplicitDefault(value, iDescriptor,
                      iDescriptor.eClass()
                              .getEStructuralFeature(CustomTableColumnConstants.CONTENT_PROPERTY_TERM.en()), G5TypeSet.typeSet(ComponentG5Type.INSTANCE, UndefinedG5Type.INSTANCE),
                      Collections.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed()));
    }

    // The base table column properties are added after Content.
    TableColumnInstanceRtMetadataProducer.INSTANCE.fillPropertyMap(properties, descriptor, services, resolvedValues);
  }

  @Override
  public void fillPropertyMapForImplicitValue(
      Map<Term, IValueRtMetadata> properties,
      IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services) {
      // Implicit values get only the base table column properties, with no Content entry.
      TableColumnInstanceRtMetadataProducer.INSTANCE.fillPropertyMapForImplicitValue(properties, services);
  }

  @Override
  public void fillEventMap(Map<String, String> events, UiComponentInstance descriptor) {
    // Custom columns declare no events beyond those of a plain table column.
    TableColumnInstanceRtMetadataProducer.INSTANCE.fillEventMap(events, descriptor);
  }
}
