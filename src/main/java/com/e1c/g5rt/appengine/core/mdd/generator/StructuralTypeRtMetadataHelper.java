/*
 * Builds and registers the runtime metadata that describes a structural type: a plain layout, an
 * extended layout and, optionally, an EMF model extension for YAML editing and a UI type info
 * entry. At collect time the declare methods reserve these paths for delayed generation, and the
 * remove method withdraws the same set under the same flags. At collect or produce time the
 * layouts are stored; whenever the plain layout is derived here, it is built from the extended one
 * by layoutFromEx. When YAML availability is requested, the layout becomes an EClass with one
 * containment reference per exposed field. That class is wrapped in a model extension named by a
 * fixed prefix plus the type's full name, then converted to an EModelPackage and stored under that
 * package's own path. The class holds no state and every method is static.
 */
package com.e1c.g5rt.appengine.core.mdd.generator;

import com.e1c.g5rt.appengine.core.designtime.EClassBuilder;
import com.e1c.g5rt.appengine.core.designtime.EStructuralFeatureBuilder;
import com.e1c.g5rt.appengine.core.designtime.IXYamlModel;
import com.e1c.g5rt.appengine.core.designtime.model.utils.ProjectModelUtils;
import com.e1c.g5rt.appengine.core.designtime.model2.Project2Package;
import com.e1c.g5rt.appengine.core.designtime.spi.IProjectElementsPartialDescriptorsProcessorPart;
import com.e1c.g5rt.appengine.core.mdd.common.struct.md.ConstructorArgRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.common.struct.md.ConstructorRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.common.struct.md.FieldRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.common.struct.md.IConstructorArgRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.struct.md.IConstructorRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.struct.md.IFieldRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.struct.md.IStructureLayoutExRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.struct.md.IStructureLayoutRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.struct.md.StructureLayoutRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.generator.internal.modelextension.EModelPackage;
import com.e1c.g5rt.appengine.core.mdd.generator.internal.modelextension.ProjectModelExtensionConverter;
import com.e1c.g5rt.appengine.core.mdd.generator.services.ICollectTimeServices;
import com.e1c.g5rt.appengine.core.mdd.generator.services.IProduceTimeServices;
import com.e1c.g5rt.appengine.core.mdd.generator.services.IRtMetadataBaseCollector;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.ui.model.common.rtmetadata.IUITypeInfoRtMetadata;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.struct.IG5StructuralType;
import com.e1c.g5rt.types.utils.NamespaceUtils;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;
import com.google.common.collect.Iterables;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import java8.util.Maps;
import java8.util.stream.Collectors;
import java8.util.stream.IntStreams;
import java8.util.stream.StreamSupport;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EGenericType;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.EcorePackage;

@IgnoreInDumpHash
public final class StructuralTypeRtMetadataHelper {
    
    /**
     * Prefix joined to a type's full name to form the EPackage name;
     * structuralTypeQNameFromEPackageName strips it again, so both directions depend on this one
     * value.
     */
    private static final String MODEL_NAME_PREFIX = "StructuralType_";
    
    /**
     * Takes the English form of the type's qualified names and delegates to the QName overload.
     */
    public static void declareStructuralTypeMetadata(
            IG5StructuralType type, ICollectTimeServices.IRtMetadataCollector mdCollector, 
            boolean availableInYaml, boolean uiTypeInfo) {
        declareStructuralTypeMetadata(type.getSpec().getQNames().en(), mdCollector, availableInYaml, uiTypeInfo);
    }

    
    public static void declareStructuralTypeMetadata(
            QNames typeNames, ICollectTimeServices.IRtMetadataCollector mdCollector, 
            boolean availableInYaml, boolean uiTypeInfo) {
        declareStructuralTypeMetadata(typeNames.en(), mdCollector, availableInYaml, uiTypeInfo);
    }
    
    public static void declareStructuralTypeMetadata(
            QName typeName, ICollectTimeServices.IRtMetadataCollector mdCollector, 
            boolean availableInYaml, boolean uiTypeInfo) {
        // The two layout paths are always reserved, the EMF extension path only when
        // availableInYaml is set, and the UI type info path only when uiTypeInfo is set. Callers
        // must pass the same flags to removeStructuralTypeMetadataFromDelayedGeneration to
        // withdraw exactly this set.
        mdCollector.declareMetadataForDelayedGeneration(IStructureLayoutRtMetadata.path(typeName));
        mdCollector.declareMetadataForDelayedGeneration(IStructureLayoutExRtMetadata.path(typeName));
        if (availableInYaml) {
            mdCollector.declareMetadataForDelayedGeneration(emfModelExtensionPath(typeName));
        }
        if (uiTypeInfo) {
            mdCollector.declareMetadataForDelayedGeneration(IUITypeInfoRtMetadata.pathForType(typeName));
        }
    }
    
    /**
     * Produce-time mirror of declareStructuralTypeMetadata: it removes the same paths under the
     * same flag rules.
     */
    public static void removeStructuralTypeMetadataFromDelayedGeneration(QName typeName,
            IProduceTimeServices.IRtMetadataCollector mdCollector, boolean availableInYaml, boolean uiTypeInfo) {
        mdCollector.removeMetadataFromDelayedGeneration(IStructureLayoutRtMetadata.path(typeName));
        mdCollector.removeMetadataFromDelayedGeneration(IStructureLayoutExRtMetadata.path(typeName));
        if (availableInYaml) {
            mdCollector.removeMetadataFromDelayedGeneration(emfModelExtensionPath(typeName));
        }
        if (uiTypeInfo) {
            mdCollector.removeMetadataFromDelayedGeneration(IUITypeInfoRtMetadata.pathForType(typeName));
        }
    }
    
    /**
     * Stores the plain layout derived by layoutFromEx and the extended layout as given, both under
     * paths keyed by the English name. If availableInYaml is set, the extended layout itself, as
     * an IStructureLayoutRtMetadata, feeds the EMF extension.
     */
    public static void collectStructuralTypeMetadata(QNames typeNames, 
            IStructureLayoutExRtMetadata layoutExMd, ICollectTimeServices services, boolean availableInYaml) {
        services.metadataCollector().setMetadata(
                IStructureLayoutRtMetadata.path(typeNames.en()), layoutFromEx(layoutExMd));
        services.metadataCollector().setMetadata(IStructureLayoutExRtMetadata.path(typeNames.en()), layoutExMd);
        if (availableInYaml) {
            collectEmfModelExtensionMetadata(typeNames, layoutExMd, 
                    services.yamlModel(), services.compatibilityMode(), services.metadataCollector());
        }
    }
    
    /**
     * Generates the EModelPackage and stores it under the path that EModelPackage computes from
     * the package object, not from the type name.
     */
    private static void collectEmfModelExtensionMetadata(
            QNames typeNames, IStructureLayoutRtMetadata layoutMd, 
            IXYamlModel yamlModel, G5CompatibilityMode cmptMode, IRtMetadataBaseCollector metadataCollector) {
        EModelPackage eModelPackage = 
                generateEmfModelExtensionMetadata(typeNames, layoutMd, yamlModel, cmptMode);
        metadataCollector.setMetadata(EModelPackage.getMetadataPath(eModelPackage), eModelPackage);
    }
    
    /**
     * True only for exact matches of the two layout paths or the EMF extension path of this type;
     * the UI type info path is not among them.
     */
    public static boolean isStructuralTypeMetadataPath(
            IG5StructuralType type, RtMetadataPath path) {
        return path.equals(IStructureLayoutRtMetadata.path(type)) 
            || path.equals(IStructureLayoutExRtMetadata.path(type))
            || path.equals(emfModelExtensionPath(type));
    }
    
    /**
     * Prefix test against the roots of the three path families, so it matches metadata of any
     * structural type, not of one in particular.
     */
    public static boolean pathBeginsWithStructuralTypeMetadataPath(RtMetadataPath path) {
        return path.beginsWith(IStructureLayoutRtMetadata.ROOT)
            || path.beginsWith(IStructureLayoutExRtMetadata.ROOT)
            || path.beginsWith(EModelPackage.MD_PATH.getPath());
    }
    
    public static RtMetadataPath emfModelExtensionPath(IG5StructuralType type) {
        return emfModelExtensionPath(type.getSpec().getQNames().en());
    }
    
    /**
     * The path is derived from the EPackage name, so a type whose full name is X maps to the
     * package named StructuralType_X.
     */
    public static RtMetadataPath emfModelExtensionPath(QName typeName) {
        return EModelPackage.getMetadataPath(structuralTypeEPackageName(typeName));
    }

    public static void produceStructuralTypeMetadata(
            IG5StructuralType type, IStructureLayoutExRtMetadata layoutMd,
            IProduceTimeServices services, boolean availableInYaml) {
        produceStructuralTypeMetadata(type.getSpec().getQNames(), layoutMd, services, availableInYaml);
    }

    /**
     * The extended layout is stored first, then the plain layout derived from it and, when
     * availableInYaml is set, the EMF extension built from that plain layout.
     */
    private static void produceStructuralTypeMetadata(
            QNames typeNames, IStructureLayoutExRtMetadata layoutMd,
            IProduceTimeServices services, boolean availableInYaml) {
        produceStructureLayoutEx(typeNames, layoutMd, services);
        produceStructureLayout(
                typeNames, layoutFromEx(layoutMd), services, availableInYaml);
    }
    
    public static void produceStructureLayout(
            QNames typeNames, IStructureLayoutRtMetadata layoutMd,
            IProduceTimeServices services, boolean availableInYaml) {
        produceStructureLayoutNoYaml(typeNames, layoutMd, services.metadataCollector());
        if (availableInYaml) {
            collectEmfModelExtensionMetadata(typeNames, layoutMd, services.yamlModel(), 
                    services.compatibilityMode(), services.metadataCollector());
        }
    }
    
    /**
     * Accepts either kind of layout; an extended instance is reduced through layoutFromEx, so it
     * is never stored under the plain layout path.
     */
    public static void produceStructureLayoutNoYaml(QNames typeNames, 
            IStructureLayoutRtMetadata layoutMd, IRtMetadataBaseCollector metadataCollector) {
        IStructureLayoutRtMetadata layoutMdToStore;
        if (layoutMd instanceof IStructureLayoutExRtMetadata) {
            layoutMdToStore = layoutFromEx((IStructureLayoutExRtMetadata)layoutMd);
        } else {
            layoutMdToStore = layoutMd;
        }
        metadataCollector.setMetadata(IStructureLayoutRtMetadata.path(typeNames), layoutMdToStore);
    }
    
    public static void produceStructureLayoutEx(
            QNames typeNames, IStructureLayoutExRtMetadata layoutMd, IProduceTimeServices services) {
        produceStructureLayoutEx(typeNames, layoutMd, services.metadataCollector());
    }
    
    public static void produceStructureLayoutEx(
            QNames typeNames, IStructureLayoutExRtMetadata layoutMd,
            IRtMetadataBaseCollector metadataCollector) {
        metadataCollector.setMetadata(IStructureLayoutExRtMetadata.path(typeNames), layoutMd);
    }
    
    
    /**
     * Copies each field's names, types, read-only, override and initial-value flags into a plain
     * field and sorts the field and type annotations. Constructors are reused as they are; their
     * argument indices stay valid because fields are mapped one to one and in the same order.
     */
    private static IStructureLayoutRtMetadata layoutFromEx(IStructureLayoutExRtMetadata ex) {
        final List<IFieldRtMetadata> fields = StreamSupport
                .stream(ex.fieldsMd())
                .map(fieldEx -> 
                        FieldRtMetadataBuilder.create().setNames(fieldEx.names())
                            .setTypes(fieldEx.types())
                            .setReadOnly(fieldEx.isReadOnly())
                            .setOverride(fieldEx.isOverride())
                            .setHasInitialValue(fieldEx.hasInitialValue())
                            .addAllAnnotations(
                                ProjectModelUtils.sortAnnotations(fieldEx.annotations()))
                            .build())
                .collect(Collectors.toList());
        return StructureLayoutRtMetadataBuilder.create()
                .setType(ex.type())
                .setFieldsMd(MdCollectionsBuilder.wrapList(fields))
                .setCtorsMd(ex.ctorsMd())
                .addAllAnnotations(ProjectModelUtils.sortAnnotations(ex.annotations()))
                .build();
    }
    
    /**
     * Works in two steps: it builds an in-memory model extension holding one EClass, then converts
     * it with ProjectModelExtensionConverter against the YAML model and compatibility mode.
     */
    private static EModelPackage generateEmfModelExtensionMetadata(QNames typeNames, 
            IStructureLayoutRtMetadata layout, IXYamlModel yamlModel, G5CompatibilityMode cmptMode) {
        final IProjectElementsPartialDescriptorsProcessorPart.ModelExtension modelExtension = 
                generateEmfModelExtension(typeNames, layout);
        return new ProjectModelExtensionConverter()
                .convertToMetadata(modelExtension, yamlModel, cmptMode);
    }
    
    private static IProjectElementsPartialDescriptorsProcessorPart.ModelExtension generateEmfModelExtension(
            QNames typeNames, IStructureLayoutRtMetadata layout) {
        final EClass eClass = generateStructuralTypeClass(typeNames, layout);
        // The extension is named from the English type name, while its single map entry keys the
        // class under the default-language name.
        return new IProjectElementsPartialDescriptorsProcessorPart.ModelExtension(
                structuralTypeEPackageName(typeNames.en()), 
                Maps.of(typeNames.inDefault(), Collections.singleton(eClass)));
    }
    
    public static String structuralTypeEPackageName(QName typeNames) {
        return MODEL_NAME_PREFIX + typeNames.getFullName();
    }
    
    /**
     * Inverse of structuralTypeEPackageName: it strips the prefix and parses the rest, so
     * StructuralType_X yields the parsed X. A name without the prefix raises
     * IllegalArgumentException.
     */
    public static QName structuralTypeQNameFromEPackageName(String ePackageName) {
        if (!ePackageName.startsWith(MODEL_NAME_PREFIX)) {
            throw new IllegalArgumentException(
                    "Wrong ePackage name for structural type " + ePackageName);
        }
        String structuralTypeFullName = ePackageName.substring(MODEL_NAME_PREFIX.length());
        return NamespaceUtils.parseQName(structuralTypeFullName);
    }
    
    /**
     * The features depend on the constructors. With none, every non-system field becomes a
     * feature, required when it has no initial value. With exactly one, only that constructor's
     * arguments become features, in argument order. More than one constructor is rejected.
     */
    private static EClass generateStructuralTypeClass(
            QNames typeNames, IStructureLayoutRtMetadata layout) {
        EClassBuilder eClassBuilder = EClassBuilder.create()
                .setName(typeNames.getFullNameInDefault())
                .addSuperType(Project2Package.Literals.USER_STRUCTURE_BASE);
        
        if (layout.ctorsMd().isEmpty()) {
            for (IFieldRtMetadata field : layout.fieldsMd()) {
                // Without a constructor a field gets its value only from its initializer or from
                // the user, so a field with no initializer is marked required.
                final boolean required = !field.hasInitialValue();
                if (field.isSystem()) {
                    if (required) {
                        // system fields must have an initial value
                        throw new IllegalStateException(
                                "Required system field: " + typeNames + "." + field.names());
                    }
                    continue; // do not expose system non-required fields
                }
                eClassBuilder.addFeature(generateFieldFeature(field, required));
            }
        } else {
            if (layout.ctorsMd().size() > 1) {
                // only a single constructor is supported
                throw new IllegalArgumentException(typeNames.toString());
            }
            
            IConstructorRtMetadata ctor = Iterables.getOnlyElement(layout.ctorsMd());
            for (IConstructorArgRtMetadata arg : ctor.args()) {
                // The argument's fieldIndex is a position in fieldsMd.
                IFieldRtMetadata field = layout.fieldsMd().get(arg.fieldIndex());
                // A system field referenced by any constructor argument is rejected, whereas the
                // branch above silently skips system fields that have an initial value.
                if (field.isSystem()) {
                    throw new IllegalStateException(
                            "Required system field: " + typeNames + "." + field.names());
                }
                // An argument that falls back to the field initializer yields an optional feature;
                // createAllArgsCtor sets this for every field with an initial value.
                final boolean required = !arg.useFieldInitAsDefaultValue();
                eClassBuilder.addFeature(generateFieldFeature(field, required));
            }
        }
        eClassBuilder.addG5TypePresentation(typeNames);
        return eClassBuilder.build();
    }
    
    private static EStructuralFeature generateFieldFeature(
            IFieldRtMetadata field, boolean required) {
        // Every field becomes a containment reference typed as EObject, whatever its G5 types; the
        // allowed types are carried by the possible-types annotation added below.
        final EGenericType eObjectType = EcoreFactory.eINSTANCE.createEGenericType();
        eObjectType.setEClassifier(EcorePackage.Literals.EOBJECT);
        EStructuralFeatureBuilder eStructuralFeatureBuilder = 
                EStructuralFeatureBuilder.create(EStructuralFeatureBuilder.FeatureType.REFERENCE)
                    .setName(field.names().en())
                    .setEGenericType(eObjectType)
                    .setContainment(true)
                    .addAnnotation("http://www.1c.ru/g5/designer/project/AllowDataBinding")
                    .addG5PropertyInfo(field.names());

        // A field with an empty type list gets neither the possible-types annotation nor the
        // localization annotation.
        if (!field.types().isEmpty()) {
            eStructuralFeatureBuilder
                .addAnnotation("http://www.1c.ru/g5/designer/project/PossibleTypes",
                        "value", formatPossibleTypes(field.types()));
            // Localization is allowed as soon as any one of the field's types has the string type
            // among its bases.
            if (StreamSupport.stream(field.types())
                    .anyMatch(t -> t.getSpec().hasBaseWithSpec(StringG5Type.INSTANCE))) {
                eStructuralFeatureBuilder
                    .addAnnotation("http://www.1c.ru/g5/designer/project/AllowLocalization");
            }
        }
        eStructuralFeatureBuilder
                .addAnnotation(
                        "http://www.1c.ru/g5/designer/project/TypeDispatchedBy",
                        "en", "Type", "ru", "Тип")
                .addAnnotation("http://www.1c.ru/g5/designer/idemodel/propertyViewItem");
        if (required) {
            eStructuralFeatureBuilder
                    .addAnnotation("http://www.1c.ru/g5/designer/project/Required");
        }
        return eStructuralFeatureBuilder.build();
    }
    
    /**
     * Joins the default-language signatures with a vertical bar, so types with signatures A and B
     * give A|B.
     */
    private static String formatPossibleTypes(Collection<IG5Type> types) {
        return StreamSupport.stream(types)
                .map(type -> type.getSignature(LangAlias.DEFAULT))
                .collect(Collectors.joining("|"));
    }
    
    /**
     * Builds one argument per field, in field order, each with an index equal to its position. A
     * field with an initial value gets an argument that uses that value as its default. Example:
     * with three fields where only the second has an initial value, the arguments have indices 0,
     * 1 and 2, and only index 1 falls back to the initializer.
     */
    public static IConstructorRtMetadata createAllArgsCtor(List<? extends IFieldRtMetadata> fields) {
        List<IConstructorArgRtMetadata> ctorArgs = IntStreams.range(0, fields.size())
                .mapToObj(i -> ConstructorArgRtMetadataBuilder.create()
                        .setFieldIndex(i)
                        .setUseFieldInitAsDefaultValue(fields.get(i).hasInitialValue())
                        .build())
                .collect(Collectors.toList());
        return ConstructorRtMetadataBuilder.create()
                .setArgs(MdCollectionsBuilder.wrapList(ctorArgs))
                .build();
    }
    
    private StructuralTypeRtMetadataHelper() {
    }
}
