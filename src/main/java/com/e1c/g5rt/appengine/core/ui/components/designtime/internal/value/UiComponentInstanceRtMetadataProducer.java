/*
 * Builds runtime metadata for UiComponentInstance values. It selects a per-component producer by
 * the English qualified name of the instance's G5 type spec. For user-defined component instances
 * it first records a runtime metadata dependency on that component's model metadata, and then it
 * delegates creation to the selected producer, passing the provider along.
 */
package com.e1c.g5rt.appengine.core.ui.components.designtime.internal.value;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.generator.DataBindingsPolicy;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IValueRtMetadataProducer;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata.model.IUiComponentModelRtMetadata;
import com.e1c.g5rt.appengine.core.ui.components.designtime.IUiComponentInstanceRtMetadataProducer;
import com.e1c.g5rt.appengine.core.ui.components.designtime.IUiComponentInstanceRtMetadataProducerProvider;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.UIComponentPackage;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.UiComponentInstance;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.QName;

import java.util.Collection;
import java.util.Set;

import javax.inject.Inject;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Реализация {@link IValueRtMetadataProducer} для {@link UiComponentInstance}.
 * Для пользовательских компонентов регистрирует зависимость от метаданных модели компонента,
 * а создание метаданных значения делегирует {@link IUiComponentInstanceRtMetadataProducer}.
 */
public final class UiComponentInstanceRtMetadataProducer
    implements IValueRtMetadataProducer<UiComponentInstance> {

    /**
     * Source of per-component producers, used both for the lookup and as an argument to
     * createInstance.
     */
    private final IUiComponentInstanceRtMetadataProducerProvider provider;

    @Inject
    UiComponentInstanceRtMetadataProducer(IUiComponentInstanceRtMetadataProducerProvider provider)
    {
        this.provider = provider;
    }

    @Override
    public boolean supports(Object value)
    {
        return value instanceof UiComponentInstance;
    }

    @Override
    public IValueRtMetadata produceValueMetadata(UiComponentInstance value, EObject container,
        EStructuralFeature feature, Set<IG5Type> valueType, Collection<? extends IEnvironmentType> environments,
        DataBindingsPolicy dataBindingsPolicy,
        IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services)
    {
        // One name serves both as the producer lookup key and for building the model metadata
        // dependency path.
        QName componentName = value.getG5Type().getSpec().getQNames().en();

        final IUiComponentInstanceRtMetadataProducer producer = provider.getProducer(componentName);

        // Because isSuperTypeOf is tested against the value's EClass, subclasses of the user
        // component instance class also register the dependency, while other instances skip it.
        if (UIComponentPackage.Literals.USER_UI_COMPONENT_INSTANCE
            .isSuperTypeOf(value.eClass()))
        {
            // Records, through the services' data provider, that this value's metadata depends on
            // the model metadata stored at the path built from the component name.
            services.dataProvider().setRtMetadataDependency(IUiComponentModelRtMetadata.pathForComponent(componentName));
        }

        // DataBindingsPolicy.allowed() is always passed regardless of the dataBindingsPolicy
        // argument, and container, feature and valueType are not forwarded.
        return producer.createInstance(value, services, environments,
            DataBindingsPolicy.allowed(), provider);
    }
}
