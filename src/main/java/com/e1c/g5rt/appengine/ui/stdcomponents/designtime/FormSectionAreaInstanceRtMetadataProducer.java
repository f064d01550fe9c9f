/*
 * Produces runtime metadata for one form section area instance. It adds the footer and
 * footer-collapsed properties, then delegates to the automatic group instance producer for
 * everything the area inherits. Validation, implicit-value properties and events have no
 * section-specific handling and go straight to that producer. validate and fillPropertyMap cast
 * the descriptor or the resolved-values containers to the section area types, so callers must pass
 * a FormSectionAreaInstance and containers of the kind createResolvedValuesContainer makes.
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
import com.e1c.g5rt.appengine.ui.stdcomponents.common.AutomaticGroupG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.FormSectionAreaConstants;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.FormSectionAreaG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.FormSectionAreaInstance;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.dumps.StopInDumpHash;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;

@StopInDumpHash
public final class FormSectionAreaInstanceRtMetadataProducer extends BaseUiComponentInstanceRtMetadataProducer {

    /**
     * Sole instance, created once when the class is initialized.
     */
    public static final FormSectionAreaInstanceRtMetadataProducer INSTANCE;

    static {
        INSTANCE = new FormSectionAreaInstanceRtMetadataProducer();
    }

    /**
     * This type can not be instantiated from outside, only unique instance {@link #INSTANCE} should be used.
     */
    protected FormSectionAreaInstanceRtMetadataProducer() {
        super();
    }

    @Override
    public QNames getProducedTypeName() {
        return FormSectionAreaG5Type.TYPE_QNAMES;
    }
    
    /**
     * Returns a section area container so the casts in validate and fillPropertyMap succeed; any
     * other container type would cause a ClassCastException there.
     */
    @Override
    public IResolvedPropertyValues createResolvedValuesContainer() {
        return new FormSectionAreaResolvedValues();
    }

    @Override
    public void validate(UiComponentInstance descriptor, Collection<? extends IEnvironmentType> environments,
            DataBindingsPolicy dataBindingsPolicy,
            IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
            IResolvedPropertyValues resolvedInDescriptionValues, IResolvedPropertyValues resolvedValues) {
        // Both casts happen before delegation, so a container of another type fails here with a
        // ClassCastException.
        FormSectionAreaResolvedValues iResolvedValues = (FormSectionAreaResolvedValues)resolvedValues;
        FormSectionAreaResolvedValues iResolvedValuesFromDescr = (FormSectionAreaResolvedValues)resolvedInDescriptionValues;
        
        // The automatic group producer runs its checks on the same descriptor and containers; they
        // are passed on as section area subtypes of its own container type.
        AutomaticGroupInstanceRtMetadataProducer.INSTANCE.validate(descriptor, environments, 
            dataBindingsPolicy, services, iResolvedValuesFromDescr, iResolvedValues);
    }
    
    @Override
    public void fillPropertyMap(Map<Term, IValueRtMetadata> properties, UiComponentInstance descriptor,
            IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
            IResolvedPropertyValues resolvedValues) {
        FormSectionAreaInstance iDescriptor = (FormSectionAreaInstance)descriptor;
        FormSectionAreaResolvedValues iResolvedValues = (FormSectionAreaResolvedValues)resolvedValues;
        
        IValueRtMetadata resolved;
        Object value;
        
        // A value that was already resolved takes precedence. The raw descriptor value is
        // converted only when nothing was resolved, and when both are null no footer entry is
        // written.
        resolved = iResolvedValues.getResolvedFooter(); 
        value = iDescriptor.getFooter();
        if (resolved != null) {
            properties.put(FormSectionAreaConstants.FOOTER_PROPERTY_TERM, resolved);
        } else if (value != null) {
            // The footer is produced as an AutomaticGroupG5Type value, limited to the web client
            // environment, with data bindings allowed. The structural feature is looked up by the
            // same English term name that serves as the key.
            properties.put(FormSectionAreaConstants.FOOTER_PROPERTY_TERM, 
                services.produceValueMetadataOrImplicitDefault(value, iDescriptor,
                iDescriptor.eClass().getEStructuralFeature(FormSectionAreaConstants.FOOTER_PROPERTY_TERM.en()),
                G5TypeSet.typeSet(AutomaticGroupG5Type.INSTANCE),
                Collections.singleton(EnvironmentTypes.WEB_CLIENT),
                DataBindingsPolicy.allowed()));
        }
        
        resolved = iResolvedValues.getResolvedFooterCollapsed(); 
        value = iDescriptor.getFooterCollapsed();
        if (resolved != null) {
            properties.put(FormSectionAreaConstants.FOOTERCOLLAPSED_PROPERTY_TERM, resolved);
        } else if (value != null) {
            // Same resolution as for the footer, except that the value must be a BooleanG5Type.
            properties.put(FormSectionAreaConstants.FOOTERCOLLAPSED_PROPERTY_TERM, 
                services.produceValueMetadataOrImplicitDefault(value, iDescriptor,
                iDescriptor.eClass().getEStructuralFeature(FormSectionAreaConstants.FOOTERCOLLAPSED_PROPERTY_TERM.en()),
                G5TypeSet.typeSet(BooleanG5Type.INSTANCE),
                Collections.singleton(EnvironmentTypes.WEB_CLIENT),
                DataBindingsPolicy.allowed()));
        }
        
        // Runs after the two footer entries are put, so in an insertion-ordered map they come
        // before the inherited group properties.
        AutomaticGroupInstanceRtMetadataProducer.INSTANCE.fillPropertyMap(properties, 
            descriptor, services, resolvedValues);
    }

    @Override
    public void fillPropertyMapForImplicitValue(Map<Term, IValueRtMetadata> properties,
            IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services) {
        
        // Section areas add no implicit-value properties of their own.
        AutomaticGroupInstanceRtMetadataProducer.INSTANCE.fillPropertyMapForImplicitValue(properties,
            services);
    }
    
    @Override
    public void fillEventMap(Map<String, String> events, UiComponentInstance descriptor) {
                
        // Events come entirely from the automatic group producer.
        AutomaticGroupInstanceRtMetadataProducer.INSTANCE.fillEventMap(events, descriptor);
    }
}
