/*
 * Turns a structure instance written in YAML into structural value runtime metadata. The public
 * produceValueMetadata resolves the instance's structural type, runs the type-dependency loop
 * check and fetches the type's layout. It then finds the EModelPackage metadata keyed by the
 * type's English QName and converts it into a model extension to get the EClass for the type.
 * readValue builds an EObject of that class from the instance's YAML mapping and puts it in place
 * of the instance in its containing model. Each layout field then gets an explicit value, the
 * field's init value, or an implicit value with the field's facets applied.
 */
package com.e1c.g5rt.appengine.core.mdd.generator.internal.value.producer;

import com.e1c.g5rt.appengine.core.designtime.IXYamlModel;
import com.e1c.g5rt.appengine.core.designtime.source.project.yaml.SourceFilePathInfo;
import com.e1c.g5rt.appengine.core.designtime.source.project.yaml.XCoreYamlDiagnosticsCollector;
import com.e1c.g5rt.appengine.core.designtime.source.project.yaml.XCoreYamlNodePosition;
import com.e1c.g5rt.appengine.core.designtime.source.project.yaml.XCoreYamlPosition;
import com.e1c.g5rt.appengine.core.designtime.source.project.yaml.XCoreYamlReader;
import com.e1c.g5rt.appengine.core.designtime.source.project.yaml.YamlMap;
import com.e1c.g5rt.appengine.core.designtime.spi.IProjectElementsPartialDescriptorsProcessorPart;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.StructureInstance;
import com.e1c.g5rt.appengine.core.mdd.common.facets.IValueFacetRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.struct.md.IFieldExRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.struct.md.IStructureLayoutExRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.StructuralValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.generator.DataBindingsPolicy;
import com.e1c.g5rt.appengine.core.mdd.generator.IMessageList;
import com.e1c.g5rt.appengine.core.mdd.generator.NullDiagnosticRegistrar;
import com.e1c.g5rt.appengine.core.mdd.generator.ProjectElementDiagnosticRegistrar;
import com.e1c.g5rt.appengine.core.mdd.generator.StructuralTypeRtMetadataHelper;
import com.e1c.g5rt.appengine.core.mdd.generator.internal.modelextension.EModelPackage;
import com.e1c.g5rt.appengine.core.mdd.generator.internal.modelextension.ProjectModelExtensionConverter;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IValueRtMetadataProducer;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.facets.FacetViolationsException;
import com.e1c.g5rt.types.struct.IG5StructuralType;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.yaml.yaml.KeyValuePair;
import com.e1c.g5rt.yaml.yaml.Mapping;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.util.EcoreUtil;

public class StructuralTypeValueRtMetadataProducer
    implements IValueRtMetadataProducer<StructureInstance>
{

    /**
     * Combined with the caller's policy only for read-only fields, so a data binding in such a
     * field's value is reported with the read-only structure field message.
     */
    private static final DataBindingsPolicy dataBindingsAreNotAllowedForReadOnlyFields =
            DataBindingsPolicy.notAllowed(IMessageList.Messages::data_bindings_are_not_allowed_for_read_only_structure_field);

    @Override
    public boolean supports(Object value)
    {
        // Accepts only StructureInstance values, which matches the type parameter that
        // produceValueMetadata receives.
        return value instanceof StructureInstance;
    }

    @Override
    public IValueRtMetadata produceValueMetadata(
            StructureInstance structureInstance,
            EObject container, EStructuralFeature feature,
            Set<IG5Type> valueType, Collection<? extends IEnvironmentType> environments,
            DataBindingsPolicy dataBindingsPolicy,
            IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services)
    {

        IG5StructuralType type = structureInstance.getStructuralType();
        // Runs the loop check for this type before its layout is requested from the layout
        // provider.
        services.typesLoopDetector().onlyCheckNoLoopForTypeDependency(type);
        IStructureLayoutExRtMetadata layout = services.layoutProvider().getLayoutExMetadata(type);

        // The English QName serves two purposes: it derives the EModelPackage name, and it is the
        // key used to pick the EClass from the converted extension further down.
        QName typeQName = type.getSpec().getQNames().en();
        String eModelPackageName = StructuralTypeRtMetadataHelper.structuralTypeEPackageName(typeQName);

        EModelPackage eModelPackageMd = services.dataProvider()
                .findRtMetadata(EModelPackage.getMetadataPath(eModelPackageName), EModelPackage.class);
        // Without package metadata the instance cannot be materialised. A diagnostic is attached
        // to the container's feature, and null is returned, so no value metadata is produced for
        // this occurrence.
        if (eModelPackageMd == null)
        {
            services.diagnosticsReporter().addDiagnostics(container, feature,
                    IMessageList.Messages.type__0__instance_can_not_be_created_in_yaml(services.typePres(type)));
            return null;
        }
        IProjectElementsPartialDescriptorsProcessorPart.ModelExtension modelExtension = new ProjectModelExtensionConverter()
                .convertFromMetadata(eModelPackageMd, services.yamlModel());
        // The first EClass listed under the type's QName is the one instantiated.
        EClass valueEClass = modelExtension.getClasses().get(typeQName).iterator().next();
        EObject value = readValue(structureInstance, valueEClass, services);

        // The EObject now stands for the instance, and the private overload walks the layout over
        // it.
        return produceValueMetadata(type, layout, value, environments, dataBindingsPolicy, services);
    }

    /**
     * Builds a new EObject of eClass from the instance's YAML mapping and reports the reader's
     * diagnostics. It then swaps the EObject into the model in place of the StructureInstance. The
     * YAML mapping is modified: type-dispatch entries are removed from it.
     */
    private static EObject readValue(
            StructureInstance instanceModel, EClass eClass,
            IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services)
    {
        SourceFilePathInfo srcPathInfo = new SourceFilePathInfo(instanceModel.getSourcePath());
        // Created through the EClass's own package factory, so the object is whatever
        // implementation that package's factory supplies for the class.
        EObject result = eClass.getEPackage().getEFactoryInstance().create(eClass);
        // The same source-path adapter is attached here and, below, to the root of the YAML tree.
        result.eAdapters().add(srcPathInfo);

        Mapping instanceMapping = instanceModel.getYamlNode();
        // Keeps the entries whose key matches the instance's type-dispatch term, or none when that
        // term is null. They are collected into a separate list first, because removing them from
        // getElements() while streaming over it would change the list mid-iteration.
        List<KeyValuePair> typeDispatchFields = StreamSupport.stream(instanceMapping.getElements())
                .filter(kv -> {
                    Term dispatchTerm = instanceModel.getTypeDispatchField();
                    if (dispatchTerm == null)
                        return false;
                    String propName = kv.getKey().getValue();
                    return dispatchTerm.hasValue(propName);
                })
                .collect(Collectors.toList());
        // With the dispatch keys removed, the reader sees only the remaining keys. For example, if
        // the term matches the key Type, the mapping {Type: X, Name: a} is read as {Name: a}.
        for (KeyValuePair typeDispatchField : typeDispatchFields)
            instanceMapping.getElements().remove(typeDispatchField);

        // Follows eContainer links to the top of the YAML tree, where the source-path adapter is
        // also added.
        EObject root = instanceMapping;
        while (root.eContainer() != null)
            root = root.eContainer();
        root.eAdapters().add(srcPathInfo);

        YamlMap yamlMap = new YamlMap(instanceMapping);
        XCoreYamlDiagnosticsCollector readerCollector = new XCoreYamlDiagnosticsCollector();
        IXYamlModel yamlModel = services.yamlModel();
        // The context combines the service namespace registry, the instance's own namespace
        // context, the YAML model and the language alias.
        XCoreYamlReader.ReaderContext context = new XCoreYamlReader.ReaderContext(
                services.getNsRegistry(), instanceModel.getNsContext(), true, yamlModel,
                services.langAlias());
        XCoreYamlReader reader = new XCoreYamlReader(readerCollector, context);
        try
        {
            reader.fillEObject(yamlMap, result, instanceModel.getSourcePath());
        }
        finally
        {
            // This runs in finally, so diagnostics gathered before an exception from fillEObject
            // are still reported. Each element first gets a node position adapter built from its
            // position, and the diagnostic is then reported against that element.
            for (XCoreYamlDiagnosticsCollector.Diagnostic diagnostic : readerCollector.getDiagnostics())
            {
                XCoreYamlPosition position = XCoreYamlPosition.getPosition(diagnostic.getElement());
                diagnostic.getElement().eAdapters().add(new XCoreYamlNodePosition(position));
                services.diagnosticsReporter().addDiagnostics(diagnostic.getElement(),
                        diagnostic.getMessage());
            }
        }

        // EcoreUtil.replace puts result where instanceModel was in its container (or resource), so
        // later reads of that feature return the filled EObject.
        EcoreUtil.replace(instanceModel, result);
        return result;
    }

    /**
     * Sets the type, then adds one entry per layout field, in layout order. Fields for which no
     * value could be produced (null) are left out of the built metadata.
     */
    private static StructuralValueRtMetadata produceValueMetadata(
            IG5StructuralType type,
            IStructureLayoutExRtMetadata layout, EObject structureInstance,
            Collection<? extends IEnvironmentType> environments,
            DataBindingsPolicy dataBindingsPolicy,
            IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services)
    {
        StructuralValueRtMetadata.Builder builder = StructuralValueRtMetadata.builder()
                .setType(type);
        for (IFieldExRtMetadata field : layout.fieldsMd())
        {
            IValueRtMetadata fieldValueMd = produceFieldValueMetadata(
                    structureInstance, field, environments, dataBindingsPolicy, services);
            if (fieldValueMd != null)
                builder.setFieldValue(field.names(), fieldValueMd);
        }
        return builder.build();
    }

    /**
     * Resolves one field in order of precedence. First comes an explicit value from the EObject.
     * If none is set, the layout's init value is used. Otherwise an implicit value for the field's
     * types is built, with the field's primary facets applied.
     */
    private static IValueRtMetadata produceFieldValueMetadata(EObject structureInstance,
            IFieldExRtMetadata field, Collection<? extends IEnvironmentType> environments,
            DataBindingsPolicy dataBindingsPolicy,
            IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services)
    {
        // The feature is looked up by the field's English name. A missing feature is treated the
        // same as an unset value.
        EStructuralFeature fieldFeature =
                structureInstance.eClass().getEStructuralFeature(field.names().en());
        Object fieldValue = fieldFeature != null ? structureInstance.eGet(fieldFeature) : null;
        if (fieldValue != null)
        {
            // Reassigning the parameter changes only this call's copy. The stricter policy
            // therefore applies to this field alone, and the loop in produceValueMetadata keeps
            // passing the original policy to the other fields.
            if (field.isReadOnly())
                dataBindingsPolicy = dataBindingsPolicy.and(dataBindingsAreNotAllowedForReadOnlyFields);
            IValueRtMetadata valueMd = services.produceValueMetadata(
                    fieldValue, structureInstance, fieldFeature,
                    field.types(), field.primaryFacets(),
                    environments, dataBindingsPolicy);
            if (valueMd != null)
                return valueMd;

            // If the explicit value yields no metadata, an implicit value is tried. Its problems
            // go to a NullDiagnosticRegistrar, so only the explicit attempt can have reported
            // anything.
            IValueRtMetadata implicitValueMd = services.produceImplicitValueMetadata(
                    field.types(), environments, NullDiagnosticRegistrar.create());
            if (implicitValueMd != null)
            {
                // Each primary facet is converted to its implicit-value form before being applied.
                List<IValueFacetRtMetadata> implicitValueFacets = StreamSupport
                        .stream(field.primaryFacets())
                        .map(IValueFacetRtMetadata::forImplicitValue).collect(Collectors.toList());
                // If the implicit value violates the facets, the exception is swallowed and the
                // implicit metadata is returned without the facets applied.
                try
                {
                    implicitValueMd = services.facetsValidator()
                            .applyValueFacets(implicitValueFacets, implicitValueMd);
                }
                catch (FacetViolationsException e)
                {
                    // do nothing
                }
            }
            return implicitValueMd;
        }

        // The layout's init value is used only when no explicit value is set, and it is returned
        // as is, without facet application.
        if (field.initValue() != null)
            return field.initValue();

        // Unlike the fallback above, problems here are registered against this EObject and
        // fieldFeature. fieldFeature may be null when the EClass has no feature for the field.
        IValueRtMetadata implicitValueMd = services.produceImplicitValueMetadata(
                field.types(), environments,
                ProjectElementDiagnosticRegistrar.create(structureInstance, fieldFeature, services));
        if (implicitValueMd != null)
        {
            List<IValueFacetRtMetadata> implicitValueFacets = StreamSupport
                    .stream(field.primaryFacets())
                    .map(IValueFacetRtMetadata::forImplicitValue).collect(Collectors.toList());
            // As above, a facet violation leaves the implicit metadata unchanged.
            try
            {
                implicitValueMd = services.facetsValidator()
                        .applyValueFacets(implicitValueFacets, implicitValueMd);
            }
            catch (FacetViolationsException e)
            {
                // do nothing
            }
        }
        // May be null, in which case the caller leaves this field out of the structural value.
        return implicitValueMd;
    }

}
