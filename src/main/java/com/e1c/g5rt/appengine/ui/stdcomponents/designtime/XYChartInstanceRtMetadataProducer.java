/*
 * Builds runtime metadata for an XY chart UI component from its design-time descriptor.
 * fillPropertyMap and fillEventMap first handle the X axes, Y axes and axis-item-click event
 * themselves. They then pass the same map, descriptor and container to the serial chart producer's
 * singleton. validate and fillPropertyMapForImplicitValue delegate entirely to that producer.
 * Containers must be XYChartResolvedValues, as createResolvedValuesContainer supplies, because
 * validate and fillPropertyMap cast them.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.environments.EnvironmentTypes;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.generator.DataBindingsPolicy;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.core.ui.components.designtime.IResolvedPropertyValues;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.UiComponentInstance;
import com.e1c.g5rt.appengine.core.ui.components.designtime.producer.BaseUiComponentInstanceRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ChartAxisG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.XYChartConstants;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.XYChartG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.XYChartInstance;
import com.e1c.g5rt.types.G5GenType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.collections.ArrayG5Type;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.dumps.StopInDumpHash;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;

@StopInDumpHash
public final class XYChartInstanceRtMetadataProducer extends BaseUiComponentInstanceRtMetadataProducer {
    
    /**
     * Shared instance. Code outside this package obtains the producer here, since the constructor
     * is protected and the class is final.
     */
    public final static XYChartInstanceRtMetadataProducer INSTANCE = new XYChartInstanceRtMetadataProducer();
    
    protected XYChartInstanceRtMetadataProducer() {
    }

    @Override
    public final QNames getProducedTypeName() {
        return XYChartG5Type.TYPE_QNAMES;
    }

    @Override
    public IResolvedPropertyValues createResolvedValuesContainer() {
        return new XYChartResolvedValues();
    }
    
    @Override
    public void validate(UiComponentInstance descriptor, Collection<? extends IEnvironmentType> environments, DataBindingsPolicy dataBindingsPolicy, IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services, IResolvedPropertyValues resolvedInDescriptionValues, IResolvedPropertyValues resolvedValues) {
        // These casts only check that both containers are XY chart containers. All validation is
        // done by the serial chart producer, with the arguments passed on in the same order.
        XYChartResolvedValues iResolvedValues = (XYChartResolvedValues) resolvedValues;
        XYChartResolvedValues  iResolvedValuesFromDescr  = (XYChartResolvedValues) resolvedInDescriptionValues;
        
        SerialChartInstanceRtMetadataProducer.INSTANCE.validate(descriptor, environments, dataBindingsPolicy, services, iResolvedValuesFromDescr, iResolvedValues);
    }

    @Override
    public void fillPropertyMap(Map<Term, IValueRtMetadata> properties, UiComponentInstance descriptor, IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services, IResolvedPropertyValues resolvedValues) {
        XYChartInstance iDescriptor = (XYChartInstance) descriptor;
        XYChartResolvedValues iResolvedValues = (XYChartResolvedValues) resolvedValues;
        
        // Views the descriptor's type through the generic XYChartG5Type so that its type arguments
        // can be read by name.
        G5GenType componentType = iDescriptor.getG5Type().getGenericBase(XYChartG5Type.INSTANCE);

        G5TypeSet.typeSet(componentType.typeArg("SeriesType"));
        G5TypeSet.typeSet(componentType.typeArg("DataType"));
        
        IValueRtMetadata resolved = iResolvedValues.getResolvedXAxes();
        Object value = iDescriptor.getXAxes();
                
        // A pre-resolved X axes value wins. Otherwise the descriptor's value is converted as an
        // array of chart axes, for the web client only and with data bindings allowed whatever the
        // caller's policy. If both are null, no X axes entry is put.
        if(resolved != null) {
            properties.put(XYChartConstants.XAXES_PROPERTY_TERM, resolved);
        } else if(value != null) {
            properties.put(XYChartConstants.XAXES_PROPERTY_TERM, services.produceValueMetadataOrImplicitDefault(value, iDescriptor, iDescriptor.eClass().getEStructuralFeature(XYChartConstants.XAXES_PROPERTY_TERM.en()), G5TypeSet.typeSet(ArrayG5Type.INSTANCE.specialize(G5TypeSet.typeSet(ChartAxisG5Type.INSTANCE))), Collections.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed()));
        }

        // Y axes follow the same precedence. The two locals are reused.
        resolved = iResolvedValues.getResolvedYAxes();
        value = iDescriptor.getYAxes();
        
        if(resolved != null) {
            properties.put(XYChartConstants.YAXES_PROPERTY_TERM, resolved);
        } else if(value != null) {
            properties.put(XYChartConstants.YAXES_PROPERTY_TERM, services.produceValueMetadataOrImplicitDefault(value, iDescriptor, iDescriptor.eClass().getEStructuralFeature(XYChartConstants.YAXES_PROPERTY_TERM.en()), G5TypeSet.typeSet(ArrayG5Type.INSTANCE.specialize(G5TypeSet.typeSet(ChartAxisG5Type.INSTANCE))), Collections.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed()));
        }
     
        // Runs after the axes are put into the shared map, so any entry the serial producer writes
        // under the same term would replace them.
        SerialChartInstanceRtMetadataProducer.INSTANCE.fillPropertyMap(properties, descriptor, services, resolvedValues);       
    }
    
    @Override
    public void fillPropertyMapForImplicitValue(Map<Term, IValueRtMetadata> properties, IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services) {
        SerialChartInstanceRtMetadataProducer.INSTANCE.fillPropertyMapForImplicitValue(properties, services);      
    }
    
    @Override
    public void fillEventMap(Map<String, String> events, UiComponentInstance descriptor) {
        XYChartInstance iDescriptor = (XYChartInstance) descriptor;

        // The handler string from getValue is stored under the English event name. With no handler
        // set, the event is left out of the map.
        if(iDescriptor.getOnAxisItemClick() != null) {
            events.put(XYChartConstants.ONAXISITEMCLICK_EVENT_TERM.en(), iDescriptor.getOnAxisItemClick().getValue());
        }
                
        // Serial chart events are added to the same map after the XY-specific one.
        SerialChartInstanceRtMetadataProducer.INSTANCE.fillEventMap(events, descriptor);
    }
}
