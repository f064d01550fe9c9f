/*
 * Builds runtime metadata for user UI component instances by delegating to an injected
 * UserUiComponentInstanceMetadataProducer, after first checking the component's G5 type for
 * dependency loops through the services' types loop detector. Only createInstance and
 * createImplicitValueInstance do work; every other interface method here throws
 * UnsupportedOperationException. The implicit-value path also requires that component model
 * metadata for the type exists, and it accepts only InterfaceComponentG5ProjectType. Two static
 * helpers resolve a system property's term, or that term's en() string, from a yaml model feature
 * through ProjectModelUtils.
 */
package com.e1c.g5rt.appengine.core.ui.components.designtime.internal;

import com.e1c.g5rt.appengine.core.designtime.IXYamlModel;
import com.e1c.g5rt.appengine.core.designtime.model.utils.ProjectModelUtils;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.generator.DataBindingsPolicy;
import com.e1c.g5rt.appengine.core.mdd.generator.IDiagnosticRegistrar;
import com.e1c.g5rt.appengine.core.mdd.generator.ITypesLoopDetector;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata.model.IUiComponentModelRtMetadata;
import com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata.value.IUiComponentInstanceValueRtMetadata;
import com.e1c.g5rt.appengine.core.ui.components.common.types.ui.InterfaceComponentG5ProjectType;
import com.e1c.g5rt.appengine.core.ui.components.designtime.IResolvedPropertyValues;
import com.e1c.g5rt.appengine.core.ui.components.designtime.IUiComponentInstanceRtMetadataProducer;
import com.e1c.g5rt.appengine.core.ui.components.designtime.IUiComponentInstanceRtMetadataProducerProvider;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.UiComponentInstance;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;
import com.google.common.base.Preconditions;

import java.util.Collection;
import java.util.Map;

import javax.inject.Inject;

import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Реализация фабрики {@link IUiComponentInstanceRtMetadataProducer}.
 */
public final class UserUiComponentInstanceMetadataProducerFacade
        implements IUiComponentInstanceRtMetadataProducer {
    /**
     * The only dependency; every supported producing call ends in this producer.
     */
    private final UserUiComponentInstanceMetadataProducer uiComponentInstanceMdProducer;

    /**
     * Package-private constructor, so instances come from injection or from the factory in this
     * package.
     */
    @Inject
    UserUiComponentInstanceMetadataProducerFacade(
            UserUiComponentInstanceMetadataProducer uiComponentInstanceMdProducer
    ) {
        this.uiComponentInstanceMdProducer = uiComponentInstanceMdProducer;
    }

    @Override
    public QNames getProducedTypeName() {
        // Unsupported: callers must not rely on this facade to report a produced type name.
        throw new UnsupportedOperationException();
    }

    @Override
    public IUiComponentInstanceValueRtMetadata createInstance(
            UiComponentInstance eInstance,
            IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
            Collection<? extends IEnvironmentType> environments,
            DataBindingsPolicy dataBindingsPolicy,
            IUiComponentInstanceRtMetadataProducerProvider componentInstanceRtMetadataProducerProvider
    ) {
        // The loop check runs before delegation, so a type that depends on itself fails here.
        // Unlike the implicit-value path, no guard stays open while the producer runs.
        services.typesLoopDetector().onlyCheckNoLoopForTypeDependency(eInstance.getG5Type());
        // The producer receives DataBindingsPolicy.bidirectionalIfPossible() in place of the
        // dataBindingsPolicy argument.
        return uiComponentInstanceMdProducer.createInstance(eInstance, services,
                environments, DataBindingsPolicy.bidirectionalIfPossible(),
                componentInstanceRtMetadataProducerProvider);
    }

    @Override
    public void fillPropertyMap(Map<Term, IValueRtMetadata> properties,
            UiComponentInstance descriptor,
            IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
            IResolvedPropertyValues resolvedValues) {
        // Property maps for instances are not filled through this facade.
        throw new UnsupportedOperationException();
    }

    @Override
    public void fillEventMap(Map<String, String> events, UiComponentInstance descriptor) {
        // Event maps are not filled through this facade.
        throw new UnsupportedOperationException();
    }

    @Override
    public IUiComponentInstanceValueRtMetadata createImplicitValueInstance(
            IG5Type type,
            IDiagnosticRegistrar diagnosticRegistrar,
            IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services) {
        // The guard returned by the loop detector is closed when the block exits, normally or by
        // exception, so the type's dependency is recorded only while its implicit value is being
        // built.
        try (
                ITypesLoopDetector.Guard ignored = services.typesLoopDetector()
                .checkNoLoopForTypeDependency(type)) {

            // The lookup path comes from the type's QNames in their default form, so the type must
            // have a registered component model under that name.
            final IUiComponentModelRtMetadata componentDefinition = services.dataProvider().getRtMetadata(
                    IUiComponentModelRtMetadata.pathForComponent(
                        type.getSpec().getQNames().inDefault()
                    ),
                    IUiComponentModelRtMetadata.class);

            // When no model metadata is found, this throws NullPointerException before any
            // instance is created.
            Preconditions.checkNotNull(componentDefinition);

            // Runs inside the guard, so a nested dependency back on the same type is caught by the
            // detector.
            return fillImplicitValueInstance(type);
        }
    }

    @Override
    public void fillPropertyMapForImplicitValue(
            Map<Term, IValueRtMetadata> properties,
            IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services) {
        // Property maps for implicit values are not filled through this facade.
        throw new UnsupportedOperationException();
    }

    /**
     * Заполнение мета-данных компонентного значения для заданного компонентного типа.
     *
     * @param type описание G5-типа
     * @return мета-данные компонентного значения
     */
    private IUiComponentInstanceValueRtMetadata fillImplicitValueInstance(
            IG5Type type
    ) {

        // Only interface component project types can be turned into implicit values. Any other
        // IG5Type, such as a library component type, is rejected below.
        if (type instanceof InterfaceComponentG5ProjectType) {
            return uiComponentInstanceMdProducer.createImplicitValueInstance(type);
        }

        // The message includes the type's string form to help identify which type was rejected.
        throw new IllegalArgumentException("Unsupported component G5 type " + type);
    }

    /**
     * Получение представления системного свойства по ссылке на feature в модели yaml.
     *
     * @param propertyFeature ссылка на feature системного свойства
     * @param model модель yaml
     * @return представление системного свойства
     */
    public static Term getPropertyNames(EStructuralFeature propertyFeature, IXYamlModel model) {
        // Returns the whole term, so callers can choose which language form to use.
        return ProjectModelUtils.getPropertyTerm(propertyFeature, model);
    }

    /** Получение имени системного свойства по ссылке на feature в модели yaml.
     *
     * @param propertyFeature ссылка на feature системного свойства
     * @param model модель yaml
     * @return имя системного свойства
     */
    public static String getPropertyName(EStructuralFeature propertyFeature, IXYamlModel model) {
        // Resolves the same term as getPropertyNames and keeps only its en() form.
        return ProjectModelUtils.getPropertyTerm(propertyFeature, model).en();
    }


    @Override
    public IResolvedPropertyValues createResolvedValuesContainer() {
        // No resolved-values container is supplied by this facade.
        throw new UnsupportedOperationException();
    }
}
