/*
 * Builds runtime metadata for one design-time Pages component instance: the CurrentPage,
 * PagesTitlesDisplayKind and Pages properties and the page-change event, then hands off to
 * ComponentInstanceRtMetadataProducer for the base component members. Callers use the shared
 * INSTANCE. createResolvedValuesContainer supplies the PagesResolvedValues store. validate and
 * fillPropertyMap cast their IResolvedPropertyValues arguments to that store, so containers must
 * come from a Pages producer. In fillPropertyMap, an already resolved value always wins over the
 * raw descriptor value.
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
import com.e1c.g5rt.appengine.core.ui.shared.common.AutoG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.PageG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.PagesConstants;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.PagesG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.TitleDisplayKindG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.PagesInstance;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.collections.ArrayG5Type;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.dumps.StopInDumpHash;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;

/**
 * Поставщик метаданных для описателей компонента "Pages".
 */
@StopInDumpHash
public final class PagesInstanceRtMetadataProducer extends BaseUiComponentInstanceRtMetadataProducer {

    /**
     * Образец для работы поставщика метаданных.
     */
    public static final PagesInstanceRtMetadataProducer INSTANCE = new PagesInstanceRtMetadataProducer();

    /**
     * Конструктор по умолчанию.
     */
    protected PagesInstanceRtMetadataProducer() {
        super();
    }

    @Override
    public QNames getProducedTypeName() {
        return PagesG5Type.TYPE_QNAMES;
    }

    @Override
    public IResolvedPropertyValues createResolvedValuesContainer() {
        // Each call returns a new empty container. Its setResolvedValue rejects a second value for
        // the same property with IllegalStateException.
        return new PagesResolvedValues();
    }

    @Override
    public void validate(
            final UiComponentInstance descriptor,
            final Collection<? extends IEnvironmentType> environments,
            DataBindingsPolicy dataBindingsPolicy,
            final IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
            final IResolvedPropertyValues resolvedInDescriptionValues, final IResolvedPropertyValues resolvedValues) {
        // Both casts only confirm the container type, and a ClassCastException is thrown for any
        // other container class. The cast locals are then passed on unchanged.
        final PagesResolvedValues iResolvedValues = (PagesResolvedValues)resolvedValues;
        final PagesResolvedValues iResolvedValuesFromDescr = (PagesResolvedValues) resolvedInDescriptionValues;

        // No Pages-specific checks happen here; all validation is done by the base component
        // producer. The description-resolved container goes before the resolved one, matching that
        // method's parameter order.
        ComponentInstanceRtMetadataProducer.INSTANCE.validate(descriptor, environments, dataBindingsPolicy, services,
            iResolvedValuesFromDescr, iResolvedValues);
    }

    @Override
    public void fillPropertyMap(
            final Map<Term, IValueRtMetadata> properties,
            final UiComponentInstance descriptor,
            final IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
            final IResolvedPropertyValues resolvedValues) {

        final PagesInstance iDescriptor = (PagesInstance)descriptor;
        final PagesResolvedValues iResolvedValues = (PagesResolvedValues)resolvedValues;

        // These two locals are reused for each of the three properties in turn, so every block
        // must assign both before testing them.
        IValueRtMetadata resolved;
        Object value;

        resolved = iResolvedValues.getResolvedCurrentPage();
        value = iDescriptor.getCurrentPage();
        // If neither a resolved value nor a descriptor value exists, the property is left out of
        // the map rather than stored as null.
        if (resolved != null) {
            properties.put(PagesConstants.CURRENTPAGE_PROPERTY_TERM, resolved);
        } else if (value != null) {
            // The value is typed as Page or Undefined for the web client only, and the metadata is
            // produced for the structural feature looked up by the property's English name.
            // Bidirectional binding is allowed here only; the other two properties use allowed().
            properties.put(PagesConstants.CURRENTPAGE_PROPERTY_TERM,
                services.produceValueMetadataOrImplicitDefault(value, iDescriptor,
                    iDescriptor.eClass().getEStructuralFeature(PagesConstants.CURRENTPAGE_PROPERTY_TERM.en()),
                    G5TypeSet.typeSet(PageG5Type.INSTANCE, UndefinedG5Type.INSTANCE),
                        Collections.singleton(EnvironmentTypes.WEB_CLIENT),
                        DataBindingsPolicy.allowedBidirectional()));
        }


        // PagesTitlesDisplayKind accepts either a TitleDisplayKind value or Auto.
        resolved = iResolvedValues.getResolvedPagesTitlesDisplayKind();
        value = iDescriptor.getPagesTitlesDisplayKind();
        if (resolved != null) {
            properties.put(PagesConstants.PAGESTITLESDISPLAYKIND_PROPERTY_TERM, resolved);
        } else if (value != null) {
            properties.put(PagesConstants.PAGESTITLESDISPLAYKIND_PROPERTY_TERM,
                services.produceValueMetadataOrImplicitDefault(value, iDescriptor,
                    iDescriptor.eClass().getEStructuralFeature(PagesConstants.PAGESTITLESDISPLAYKIND_PROPERTY_TERM.en()),
                    G5TypeSet.typeSet(TitleDisplayKindG5Type.INSTANCE, AutoG5Type.INSTANCE),
                        Collections.singleton(EnvironmentTypes.WEB_CLIENT),
                        DataBindingsPolicy.allowed()));
        }


        // Pages is typed as an array whose elements are restricted to Page, not as a single Page.
        resolved = iResolvedValues.getResolvedPages();
        value = iDescriptor.getPages();
        if (resolved != null) {
            properties.put(PagesConstants.PAGES_PROPERTY_TERM, resolved);
        } else if (value != null) {
            properties.put(PagesConstants.PAGES_PROPERTY_TERM,
                services.produceValueMetadataOrImplicitDefault(value, iDescriptor,
                    iDescriptor.eClass().getEStructuralFeature(PagesConstants.PAGES_PROPERTY_TERM.en()),
                    G5TypeSet.typeSet(ArrayG5Type.INSTANCE.specialize(G5TypeSet.typeSet(PageG5Type.INSTANCE))),
                        Collections.singleton(EnvironmentTypes.WEB_CLIENT),
                        DataBindingsPolicy.allowed()));
        }


        // Base component properties are added last, into the same map.
        ComponentInstanceRtMetadataProducer.INSTANCE.fillPropertyMap(properties, descriptor, services, resolvedValues);
    }

    @Override
    public void fillPropertyMapForImplicitValue(
            final Map<Term, IValueRtMetadata> properties,
            final IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services) {

        // An implicit value has no Pages-specific entries, so only the base component fills the
        // map.
        ComponentInstanceRtMetadataProducer.INSTANCE.fillPropertyMapForImplicitValue(properties, services);
    }

    @Override
    public void fillEventMap(
            final Map<String, String> events,
            final UiComponentInstance descriptor) {

        final PagesInstance iDescriptor = (PagesInstance)descriptor;


        // The handler is keyed by the event term's English name, and the value is the handler's
        // getValue() string. With no handler the event is omitted.
        if (iDescriptor.getOnPageChange() != null) {
            events.put(PagesConstants.ONPAGECHANGE_EVENT_TERM.en(), iDescriptor.getOnPageChange().getValue());
        }


        // Base component events are added after the page-change event.
        ComponentInstanceRtMetadataProducer.INSTANCE.fillEventMap(events, descriptor);
    }


}
