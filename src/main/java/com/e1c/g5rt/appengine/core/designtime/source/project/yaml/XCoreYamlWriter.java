package com.e1c.g5rt.appengine.core.designtime.source.project.yaml;

import com.e1c.annotations.Nullable;
import com.e1c.g5.runtime.core.designtime.espi.SourcePath;
import com.e1c.g5rt.appengine.core.designtime.IXYamlModel;
import com.e1c.g5rt.appengine.core.designtime.SnakeYamlMappingParser;
import com.e1c.g5rt.appengine.core.designtime.model.utils.ProjectModelUtils;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBindingValue;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.EG5TypedValue;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.LinearEnumItem;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.LinearMap;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.LinearMapEntry;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.Localizable;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.LocalizableValue;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;
import com.e1c.g5rt.types.G5GenType;
import com.e1c.g5rt.types.G5GenTypeSpec;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.G5TypesFormatter;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.IGeneric;
import com.e1c.g5rt.types.base.TypeG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.serv.ITypeSpecByNameProvider;
import com.e1c.g5rt.types.utils.INamespaceContext;
import com.e1c.g5rt.types.utils.INamespaceRegistry;
import com.e1c.g5rt.types.utils.NamespaceUtils;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.vals.IG5EnumItem;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.utils.common.G5Preconditions;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.utils.common.Mutable;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.collections.G5Collections;
import com.e1c.g5rt.yaml.yaml.FlowSequence;
import com.e1c.g5rt.yaml.yaml.KeyValuePair;
import com.e1c.g5rt.yaml.yaml.Mapping;
import com.e1c.g5rt.yaml.yaml.QuotationKind;
import com.e1c.g5rt.yaml.yaml.Scalar;
import com.e1c.g5rt.yaml.yaml.Sequence;
import com.e1c.g5rt.yaml.yaml.SequenceItem;
import com.e1c.g5rt.yaml.yaml.YamlFactory;
import com.e1c.g5rt.yaml.yaml.YamlNode;
import com.google.common.collect.Iterables;
import com.google.common.collect.Sets;

import java.util.ArrayList;
import java.util.List;

import java8.util.Comparators;
import java8.util.function.Supplier;
import java8.util.stream.Stream;
import java8.util.stream.StreamSupport;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.EcorePackage;

public final class XCoreYamlWriter {

    private final WriterContext writerContext;
    private final XCoreYamlAnnotationsHelper annotationsHelper;

    public XCoreYamlWriter(WriterContext writerContext) {
        this.writerContext = writerContext;
        this.annotationsHelper = writerContext.model.annotationsHelper();
    }

    public void fillMapping(EObject eObj, Mapping mapping, LangAlias alias) {
        InnerContext context = new InnerContext(alias);
        fillMapping(eObj, mapping, context);
    }

    /**
     * Appends one key per written feature to yaml, in sortFeatures order, so key order is fixed by
     * priority and then by name in the current language.
     */
    private void fillMapping(EObject eObj, Mapping yaml, InnerContext context) {
        List<EStructuralFeature> features = eObj.eClass().getEAllStructuralFeatures();
        IG5Type ownerType = null;
        if (eObj instanceof EG5TypedValue) {
            ownerType = ((EG5TypedValue) eObj).getG5Type();
        }

        G5CompatibilityMode cmptMode = writerContext.model.cmptMode();
        sortFeatures(features, context.alias, writerContext.model, ownerType).forEach(feature -> {
            Object value = eObj.eGet(feature);
            if (value == null && !writerContext.writeDefValues) {
                return;
            }
            // An unset feature, or one whose value was marked as set by a default, is skipped when
            // it is enum-typed or when defaults are not being written. Enum features in that state
            // are skipped even with writeDefValues.
            if ((!eObj.eIsSet(feature) || YamlDefaultValueAdapter.isSetInDefault(eObj, feature))
                    && (feature.getEType().eClass().equals(EcorePackage.Literals.EENUM) || !writerContext.writeDefValues)) {
                return;
            }
            // Inline properties have their entries merged into this mapping instead of nested
            // under a key. A null inline value uses the annotated default and is left out if there
            // is none.
            if (feature instanceof EReference && annotationsHelper.isInlineProperty((EReference) feature)) {
                Mapping referred;
                if (value == null) {
                    FeatureInfo fInfo = getFeatureInfo(eObj, feature);
                    referred = (Mapping) readDefVal(eObj, fInfo, context);
                    if (referred == null) {
                        return;
                    }
                } else if (value instanceof LinearMap) {
                    FeatureInfo fInfo = getFeatureInfo(eObj, feature);
                    referred = writeLinearMap((LinearMap) value, fInfo, context);
                } else {
                    referred = YamlFactory.eINSTANCE.createMapping();
                    fillMapping((EObject) value, referred, context);
                }
                yaml.getElements().addAll(referred.getElements());
            } else {
                Term qname = annotationsHelper.getPropertyInfoTerm(feature, cmptMode);

                if (qname == null) {
                    return;
                }

                // True when no default string is annotated, so the Ecore default of the feature is
                // the one that applies.
                boolean defaultInModel = annotationsHelper.getPropertyDefValString(feature, cmptMode) == null;
                Object modelDefault = feature.getDefaultValue();
                // An unsettable feature has no implicit default, so a null value is not written
                // and no other value is treated as the default.
                if (feature.isUnsettable()) {
                    modelDefault = null;
                }

                FeatureInfo featureInfo = getFeatureInfo(eObj, feature);
                YamlNode yamlValue = null;
                // Term values become one string or an En/Ru mapping; other types are written
                // further down.
                if (feature.getEType().getInstanceClass().equals(Term.class) && value != null) {
                    yamlValue = writeTerm((Term) value, featureInfo, context);
                }
                if (!writerContext.writeDefValues) {
                    if (defaultInModel) {
                        // Skipped only when the value equals the Ecore default and was also marked
                        // as set by a default.
                        if (EMFUtils.isEEquals(value, modelDefault) && YamlDefaultValueAdapter.isSetInDefault(eObj, feature)) {
                            return;
                        }
                    } else {
                        // With an annotated default, the YAML written for the value is compared
                        // with the parsed default, so equality is between node trees, not model
                        // values.
                        YamlNode defValue = readDefVal(eObj, featureInfo, context);
                        yamlValue = writeValue(value, featureInfo, context);
                        // An empty list is left out when its default reads as null.
                        if (defValue == null && feature.isMany() && ((List<Object>) value).isEmpty()) {
                            return;
                        }
                        if (EMFUtils.isEEquals(yamlValue, defValue)) {
                            return;
                        }

                        // The value is also written in the other language, since the default
                        // string may spell it in either. Any alias other than Russian is paired
                        // with Russian. It is skipped only if it matches and the value was marked
                        // as set by a default.
                        LangAlias otherAlias = context.alias == LangAlias.Russian ? LangAlias.English : LangAlias.Russian;
                        YamlNode yamlValueOtheLang = writeValue(value, featureInfo, new InnerContext(otherAlias));
                        if (EMFUtils.isEEquals(yamlValueOtheLang, defValue) && YamlDefaultValueAdapter.isSetInDefault(eObj, feature)) {
                            return;
                        }
                    }
                } else if (value != null && feature.isMany() && ((List<Object>) value).isEmpty() &&
                        defaultInModel && (modelDefault == null || ((List<Object>) modelDefault).isEmpty())
                        && !writerContext.writeEmptyLists) {
                    return;
                }


                // A null value only reaches here when writeDefValues is true. It falls back to the
                // Ecore default, or to the annotated default string.
                if (value == null) {
                    if (defaultInModel) {
                        if (modelDefault == null) {
                            return;
                        }
                        yamlValue = writeValue(modelDefault, featureInfo, context);
                    } else {
                        yamlValue = readDefVal(eObj, featureInfo, context);
                    }
                } else if (yamlValue == null) {
                    yamlValue = writeValue(value, featureInfo, context);
                }

                if (yamlValue == null) {
                    return;
                }
                // Empty mappings are never emitted, so an object whose features were all skipped
                // produces no key.
                if (yamlValue instanceof Mapping && ((Mapping) yamlValue).getElements().isEmpty()) {
                    return;
                }
                yaml.getElements().add(createPair(qname, yamlValue, context));
            }
        });
    }


    /**
     * Order is descending annotated priority, then presentation name in alias, or the feature name
     * when there is no presentation. Example: priority 5 gives key -5 and sorts before an
     * unprioritised literal feature (key 0), which sorts before an unprioritised non-literal one
     * (key 10000).
     */
    public static Stream<EStructuralFeature> sortFeatures(List<EStructuralFeature> features, LangAlias alias,
            IXYamlModel model, IG5Type featureOwner) {
        return StreamSupport.stream(features)
                .sorted(Comparators.<EStructuralFeature, Long>comparing(f -> getFinalPriority(f, model, featureOwner))
                        .thenComparing(feature -> {
                            Term propPresentation = model.annotationsHelper().getPropertyInfoTerm(feature, model.cmptMode());
                            if (propPresentation == null) {
                                return feature.getName();
                            }
                            return propPresentation.inLang(alias);
                        }));
    }

    private static long getFinalPriority(EStructuralFeature f, IXYamlModel model, IG5Type featureOwner) {
        // Computed once per compatibility mode, owner type and feature through the model cache; a
        // null owner is keyed as Integer 0.
        return model.getCache().computeIfAbsent("featurePriority" + model.cmptMode(),
                featureOwner == null ? Integer.valueOf(0) : featureOwner, f, feature -> getFinalPriorityInt(feature, model, featureOwner));
    }

    private static long getFinalPriorityInt(EStructuralFeature f, IXYamlModel model, IG5Type featureOwner) {
        Integer priority = XCoreYamlAnnotationsHelper.getPropertyInfoPriority(f, model.cmptMode());
        if (priority == null) {
            priority = 0;
            // Without an annotated priority, non-literal features drop to -10000, so they follow
            // literal ones and any feature annotated above -10000.
            if (!featureIsLiteral(f, model, featureOwner)) {
                priority -= 10000;
            }
        }
        return -1 * priority;
    }

    private static boolean featureIsLiteral(EStructuralFeature f, IXYamlModel model, IG5Type featureOwner) {
        //нет явно заданных возможных типов. смотрим фактический тип
        String possibleTypes = model.annotationsHelper().getPossibleTypes(f);
        // Without declared possible types the Ecore type decides: Localizable is literal, a
        // DataBinding uses its type argument, and a typed wrapper uses the type of its wrapped
        // feature.
        if (possibleTypes == null) {
            if (f.getEType() == XCoreYamlPackage.Literals.LOCALIZABLE) {
                return true;
            }
            if (f.getEType() == XCoreYamlPackage.Literals.DATA_BINDING) {
                return typeIsLiteral(f.getEGenericType().getETypeArguments().get(0).getERawType(), model);
            }
            return typeIsLiteral(f.getEType(), model) ||
                    model.annotationsHelper().isTypedWrapper(f.getEType())
                            && typeIsLiteral(model.annotationsHelper().getWrapperFeature((EClass) f.getEType()).getEType(),
                            model);
        }
        // The owner's generic base lets type parameters in the possible-types signature resolve
        // against the actual owner type.
        IGeneric genericFeatureOwner = null;
        if (featureOwner != null) {
            EClass ownerClass = (EClass) model.findXType(featureOwner.getSpec()).eType;
            EClass nearest = findNearestG5Owner(ownerClass, (EClass) f.eContainer(), model);
            QNames typePresentation = model.annotationsHelper().getTypePresentation(nearest);
            G5TypeSpec typeSpec = model.asTypeProvider().findByQName(typePresentation.en());
            if (typeSpec instanceof G5GenTypeSpec) {
                genericFeatureOwner = featureOwner.getGenericBase((G5GenTypeSpec) typeSpec);
            }
        }
        G5TypeSet resolvedPossibleTypes = G5TypeSet.resolveBySignature(possibleTypes, model.asTypeProvider(),
                INamespaceRegistry.ALL_EXISTS, INamespaceContext.allVisibleSamePriority(), genericFeatureOwner);
        //наличие хоть одного нелитерального возможного типа свойства из набора - уже заставляет считать, что этот тип нелитеральный
        for (IG5Type g5Type : resolvedPossibleTypes) {
            // Types with no Ecore class in the model are ignored, so an empty or fully unmapped
            // set counts as literal.
            IXYamlModel.XTypeSpec typeSpec = model.findXType(g5Type.getSpec());
            if (typeSpec != null && typeSpec.eType != null) {
                if (!typeIsLiteral(typeSpec.eType, model)) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Returns the feature's containing class when it has a type presentation. Otherwise it
     * searches from the owner class and its presented supertypes below the containing class. It
     * returns the class directly below the containing class on the shortest supertype path, or
     * null when none reaches it.
     */
    private static EClass findNearestG5Owner(EClass ownerClass, EClass featureOwner, IXYamlModel model) {
        if (model.annotationsHelper().getTypePresentation(featureOwner) != null) {
            return featureOwner;
        }
        List<EClass> g5SuperTypes = new ArrayList<>();
        g5SuperTypes.add(ownerClass);
        for (EClass supertype : G5Collections.concat(ownerClass.getEAllSuperTypes())) {
            if (featureOwner.isSuperTypeOf(supertype) && model.annotationsHelper().getTypePresentation(supertype) != null) {
                g5SuperTypes.add(supertype);
            }
        }

        if (g5SuperTypes.size() == 1) {
            return g5SuperTypes.get(0);
        }

        int minLength = Integer.MAX_VALUE;
        EClass nearest = null;
        Mutable<EClass> result = new Mutable<>(null);
        for (EClass supertype : g5SuperTypes) {
            int length = getMinLength(supertype, featureOwner, 0, result);
            if (length < minLength) {
                minLength = length;
                nearest = result.get();
            }
        }
        return nearest;
    }

    /**
     * Depth-first search over direct supertypes. Returns the depth at which target is a direct
     * supertype and leaves in result the class that directly extends it. Returns Integer.MAX_VALUE
     * with a null result when target is unreachable. Example: with C extends B extends A,
     * searching A from C gives 1 and result B.
     */
    private static int getMinLength(EClass type, EClass target, int current, Mutable<EClass> result) {
        EList<EClass> superTypes = type.getESuperTypes();
        if (superTypes.contains(target)) {
            result.set(type);
            return current;
        }

        int minLength = Integer.MAX_VALUE;
        EClass nearest = null;
        for (EClass superType : superTypes) {
            int length = getMinLength(superType, target, current + 1, result);
            if (length < minLength) {
                minLength = length;
                nearest = result.get();
            }
        }
        result.set(nearest);
        return minLength;
    }

    private static boolean typeIsLiteral(EClassifier eClassifier, IXYamlModel model) {
        return eClassifier instanceof EDataType && XCoreYamlCoreValueSupport.isSupported((EDataType) eClassifier, model);
    }

    /**
     * Reads the default mapping into a fresh object of the single declared possible type, or of
     * the feature type, and writes it back, so the default has the same form as a written value.
     * Throws IllegalStateException when the feature takes its possible types from a discriminator
     * feature.
     */
    private @Nullable Mapping fillDefaults(EObject eObj, Mapping mapping, FeatureInfo featureInfo, InnerContext context) {
        XCoreYamlReader reader = new XCoreYamlReader(null,
                new XCoreYamlReader.ReaderContext(null, null, false, writerContext.model, context.alias));
        EStructuralFeature discriminatorFeature = annotationsHelper.getPossibleTypesFromFeature(featureInfo.feature);
        String possibleTypes = annotationsHelper.getPossibleTypes(featureInfo.feature);
        if (discriminatorFeature != null) {
            throw new IllegalStateException(featureInfo.feature.toString());
        }
        EClass eClass;
        if (possibleTypes != null) {
            QName name = NamespaceUtils.parseQName(possibleTypes);
            eClass = (EClass) writerContext.model.findType(name).eType;
        } else {
            eClass = (EClass) featureInfo.type;
        }
        EObject descr = EMFUtils.createEObject(eClass);
        reader.fillEObject(new YamlMap(mapping), descr, SourcePath.getRoot());
        return (Mapping) writeValue(descr, featureInfo, context);
    }

    /**
     * Parses the annotated default string; null when there is none. A flow sequence is returned as
     * a block sequence, the node kind writeList produces for a non-empty list.
     */
    @Nullable
    private YamlNode readDefVal(EObject eObj, FeatureInfo featureInfo, InnerContext context) {
        String defValStr = annotationsHelper.getPropertyDefValString(featureInfo.feature, writerContext.model.cmptMode());
        if (defValStr == null) {
            return null;
        }
        YamlNode node = SnakeYamlMappingParser.parseNode(defValStr);
        if (node instanceof Mapping) {
            node = fillDefaults(eObj, (Mapping) node, featureInfo, context);
        }
        if (node instanceof FlowSequence) {
            Sequence sequence = YamlFactory.eINSTANCE.createSequence();
            sequence.getElements().addAll(((FlowSequence) node).getElements());
            return sequence;
        }
        return node;
    }

    @Nullable
    private YamlNode writeSingleValue(Object attrVal, FeatureInfo featureInfo, InnerContext context) {
        Object value;
        if (attrVal instanceof DataBinding) {
            DataBinding<?> binding = (DataBinding<?>) attrVal;
            if (binding.isBinding()) {
                // A binding is written as "=expression"; a plain string starting with "=" is
                // double-quoted so it is not read as a binding.
                return createScalar("=" + binding.getBinding(), QuotationKind.AUTO_SINGLE);
            }
            value = unwrapAnyValue(binding.getValue());
            if (value instanceof String && ((String) value).startsWith("=")) {
                return createScalar((String) value, QuotationKind.DOUBLE);
            }
        } else if (attrVal instanceof DataBindingValue) {
            DataBindingValue binding = (DataBindingValue) attrVal;
            return createScalar('=' + binding.getBinding(), QuotationKind.AUTO_SINGLE);
        } else if (attrVal instanceof Localizable) {
            Localizable localizable = (Localizable) attrVal;
            // A localized string id gets a leading "$"; plain text that itself starts with "$" is
            // double-quoted so it is not read as an id.
            if (localizable.isIsLocalizedStringId()) {
                return createScalar('$' + localizable.getValue(), QuotationKind.AUTO_SINGLE);
            }
            if (localizable.getValue().startsWith("$")) {
                return createScalar(localizable.getValue(), QuotationKind.DOUBLE);
            }
            return createScalar(localizable.getValue(), QuotationKind.AUTO_DOUBLE);
        } else if (attrVal instanceof LocalizableValue) {
            return createScalar('$' + ((LocalizableValue) attrVal).getValue(), QuotationKind.AUTO_SINGLE);
        } else if (attrVal instanceof LinearEnumItem) {
            IG5EnumItem item = ((LinearEnumItem) attrVal).getValue();
            String type = G5TypesFormatter.formatUnambiguous(item.getG5Type(), context.alias, writerContext.nsContext,
                    writerContext.model.asTypeProvider());
            // Enum items are written as the unambiguous type name, a dot and the item name, both
            // in the current language.
            return createScalar(type + "." + item.getNameTerm().inLang(context.alias), QuotationKind.AUTO_SINGLE);
        } else if (attrVal instanceof LinearMap) {
            return writeLinearMap((LinearMap) attrVal, featureInfo, context);
        } else {
            value = unwrapAnyValue(attrVal);
        }
        if (featureInfo.ddInfo != null) {
            return writeValueWithDescrType((EObject) value, featureInfo, context);
        } else if (needToAddTypeInfo(featureInfo)) {
            IG5Type type = getValueType(value);
            YamlNode yamlValue = createValue(value, featureInfo, context);
            if (needToAddExplicitType(featureInfo, type, yamlValue)) {
                return writeValueWithType(yamlValue, type, context);
            }
        }

        YamlNode yamlValue = createValue(value, featureInfo, context);
        // An object that wrote no entries still gets a type key, since fillMapping drops empty
        // mappings.
        if (yamlValue instanceof Mapping && ((Mapping) yamlValue).getElements().isEmpty()) {
            IG5Type type = tryGetValueType(value);
            if (type != null) {
                Scalar typeValue = createScalar(type, context, QuotationKind.NONE);
                ((Mapping) yamlValue).getElements().add(createPair(XCoreYamlReader.TYPE_KEY, typeValue, context));
            }
        }
        return yamlValue;
    }

    private Mapping writeLinearMap(LinearMap attrVal, FeatureInfo featureInfo, InnerContext context) {
        Mapping mapping = YamlFactory.eINSTANCE.createMapping();
        for (LinearMapEntry entry : (EList<LinearMapEntry>) attrVal.getItems()) {
            KeyValuePair kv = YamlFactory.eINSTANCE.createKeyValuePair();
            // Keys must write as a Scalar; any other node fails the cast.
            kv.setKey((Scalar) writeSingleValue(entry.getKey(), featureInfo, context));
            kv.setValue(writeSingleValue(entry.getValue(), featureInfo, context));
            mapping.getElements().add(kv);
        }
        return mapping;
    }

    private YamlNode writeTerm(Term value, FeatureInfo featureInfo, InnerContext context) {
        String nameEn = value.en();
        String nameRu = value.ru();
        // Identical names are written as one string; otherwise as a mapping with En and Ru keys,
        // English first.
        if (nameEn.equals(nameRu)) {
            return writeSingleValue(nameEn, featureInfo, context);
        }
        Mapping mapping = YamlFactory.eINSTANCE.createMapping();
        KeyValuePair kvEn = YamlFactory.eINSTANCE.createKeyValuePair();
        kvEn.setKey((Scalar) writeSingleValue("En", featureInfo, context));
        kvEn.setValue(writeSingleValue(nameEn, featureInfo, context));
        mapping.getElements().add(kvEn);

        KeyValuePair kvRu = YamlFactory.eINSTANCE.createKeyValuePair();
        kvRu.setKey((Scalar) writeSingleValue("Ru", featureInfo, context));
        kvRu.setValue(writeSingleValue(nameRu, featureInfo, context));
        mapping.getElements().add(kvRu);

        return mapping;
    }

    /**
     * The type key always comes first. A Mapping value has its entries merged after it, and any
     * other non-null value goes under the value key.
     */
    private Mapping writeValueWithType(YamlNode yamlValue, IG5Type type, InnerContext context) {
        Mapping mapping = YamlFactory.eINSTANCE.createMapping();
        Scalar typeValue = createScalar(type, context, QuotationKind.NONE);
        mapping.getElements().add(createPair(XCoreYamlReader.TYPE_KEY, typeValue, context));
        if (yamlValue instanceof Mapping) {
            mapping.getElements().addAll(((Mapping) yamlValue).getElements());
        } else if (yamlValue != null) {
            mapping.getElements().add(createPair(XCoreYamlReader.VALUE_TERM, yamlValue, context));
        }
        return mapping;
    }

    private IG5Type getValueType(Object value) {
        IG5Type type = tryGetValueType(value);
        if (type != null) {
            return type;
        }
        // Thrown when the model cannot give a G5 type for the value.
        throw new IllegalStateException(value.getClass() + ":" + value);
    }

    private @Nullable IG5Type tryGetValueType(Object value) {
        return writerContext.model.getG5TypeFromInstance(value);
    }

    private Mapping writeValueWithDescrType(EObject value, FeatureInfo featureInfo, InnerContext context) {
        Mapping yamlValue = (Mapping) createValue(value, featureInfo, context);
        // Without a descriptor presentation the object mapping is returned without the dispatch
        // field.
        Term descrPres = XCoreYamlAnnotationsHelper.getDescriptorPresentation(value.eClass());
        if (descrPres == null) {
            return yamlValue;
        }
        String nm = descrPres.inLang(context.alias);
        Scalar typeValue = createScalar(nm, QuotationKind.NONE);
        Mapping mapping = YamlFactory.eINSTANCE.createMapping();
        mapping.getElements().add(createPair(featureInfo.ddInfo.getField(), typeValue, context));
        if (yamlValue != null) {
            mapping.getElements().addAll(yamlValue.getElements());
        }
        return mapping;
    }

    /**
     * Returns false when the type need not be written. That holds for a Type value where Type is
     * the only possible type, or where Type plus Undefined are possible and the scalar is not the
     * Undefined name. It also holds for a single possible type equal to the value type, or a
     * scalar with two possible types where the other is Undefined or the auto type and the text is
     * not that type's name.
     */
    private boolean needToAddExplicitType(FeatureInfo featureInfo, IG5Type valType, YamlNode yamlValue) {
        if (featureInfo.possibleTypes != null) {
            if (valType.getSpec().hasBaseWithSpec(TypeG5Type.INSTANCE)) {
                if (featureInfo.possibleTypes.size() == 1
                        && featureInfo.possibleTypes.getSingleType().getSpec().hasBaseWithSpec(TypeG5Type.INSTANCE)) {
                    return false;
                }
                if (featureInfo.possibleTypes.size() == 2 && featureInfo.possibleTypes.contains(UndefinedG5Type.INSTANCE)
                        && StreamSupport.stream(featureInfo.possibleTypes).anyMatch(pt -> pt.getSpec().hasBaseWithSpec(TypeG5Type.INSTANCE))
                        //не ставим явно undefined, только когда это строка с типом Type
                        && (yamlValue instanceof Scalar
                        && !UndefinedG5Type.TYPE_NAME.hasName(((Scalar) yamlValue).getValue()))) {
                    return false;
                }
            }
            if (featureInfo.possibleTypes.size() == 1 && valType.equals(featureInfo.possibleTypes.getSingleType())) { //one-to-one соответствие
                return false;
            }
            if (yamlValue instanceof Scalar && featureInfo.possibleTypes.size() == 2
                    && featureInfo.possibleTypes.contains(valType)) {
                IG5Type other = Iterables.getOnlyElement(Sets.difference(featureInfo.possibleTypes, valType.asTypeSet()));
                if (other == UndefinedG5Type.INSTANCE && //не ставим явно undefined, только когда это строка с именем undefined
                        !UndefinedG5Type.TYPE_NAME.hasName(((Scalar) yamlValue).getValue())) {
                    return false;
                }
                if (other.getSpec().getQNames().equals(XCoreYamlCoreValueSupport.AUTO_TYPE_NAME)
                        && !XCoreYamlCoreValueSupport.AUTO_TYPE_NAME.hasName(((Scalar) yamlValue).getValue())) {
                    return false;
                }
            }
        }
        // For data types an explicit type is needed unless the feature's simple type, direct or
        // found through its instance class, equals the value type.
        if (!(featureInfo.type instanceof EClass)) {
            G5TypeSpec type = writerContext.model.getG5Type(featureInfo.type);
            if (type instanceof G5SimpleType) {
                return !type.equals(valType);
            }
            EDataType eType = writerContext.model.getDataTypesInfo().getTypeFromInstanceClass(featureInfo.type.getInstanceClass());
            type = writerContext.model.getG5Type(eType);
            if (type instanceof G5SimpleType) {
                return !type.equals(valType);
            }
            return true;
        }
        // For classes it is needed unless the class presentation names equal the value type's
        // names; a class without presentation always needs it.
        QNames modelType = annotationsHelper.getTypePresentation((EClass) featureInfo.type);
        if (modelType == null) {
            return true;
        }
        return !modelType.equals(valType.getSpec().getQNames());
    }

    @Nullable
    @SuppressWarnings("unchecked")
    private YamlNode writeValue(Object value, FeatureInfo featureInfo, InnerContext context) {
        if (value instanceof List) {
            return writeList((List<?>) value, featureInfo, context);
        }
        return writeSingleValue(value, featureInfo, context);
    }

    private YamlNode writeList(List<?> list, FeatureInfo featureInfo, InnerContext context) {
        // An empty list is written as a flow sequence; null items are skipped.
        if (list.isEmpty()) {
            return YamlFactory.eINSTANCE.createFlowSequence();
        }
        List<SequenceItem> yamlItems = new ArrayList<>(list.size());
        for (Object item : list) {
            YamlNode yamlValue = writeSingleValue(item, featureInfo, context);
            if (yamlValue == null) {
                continue;
            }
            if (yamlValue instanceof Scalar) {
                // Only the text is copied, so the quotation kind chosen for the item is not kept.
                Scalar scalar = YamlFactory.eINSTANCE.createScalar();
                scalar.setValue(((Scalar) yamlValue).getValue());
                yamlItems.add(scalar);
            } else if (yamlValue instanceof SequenceItem) {
                yamlItems.add((SequenceItem) yamlValue);
            } else {
                // Nodes that cannot be sequence items are rejected.
                throw new IllegalArgumentException();
            }
        }
        Sequence seq = YamlFactory.eINSTANCE.createSequence();
        seq.getElements().addAll(yamlItems);
        return seq;
    }

    private FeatureInfo getFeatureInfo(EObject eObj, EStructuralFeature feature) {
        XCoreYamlAnnotationsHelper.DescriptorDispatchedInfo ddInfo =
                annotationsHelper.getDescriptorDispatchedInfo(feature);
        String possibleTypesStr = annotationsHelper.getPossibleTypes(feature);
        G5TypeSet possibleTypes;
        if (possibleTypesStr == null) {
            possibleTypes = null;
        } else {
            G5GenType genType = XCoreYamlReader.getOwnerForFeature(eObj, feature, writerContext.model);
            ITypeSpecByNameProvider provider = writerContext.model.asTypeProvider();
            possibleTypes = G5TypeSet.resolveBySignature(possibleTypesStr, provider, INamespaceRegistry.ALL_EXISTS,
                    INamespaceContext.allImportedVisibleSamePriority(), genType);
        }
        EClassifier type = feature.getEType();
        // For a DataBinding feature the bound type argument is used as the value type.
        if (feature.getEGenericType() != null && feature.getEType() == XCoreYamlPackage.Literals.DATA_BINDING) {
            type = feature.getEGenericType().getETypeArguments().get(0).getERawType();
        }
        EStructuralFeature discriminatorFeature = annotationsHelper.getPossibleTypesFromFeature(feature);
        // Possible types from a discriminator feature replace the annotated ones, which must then
        // be absent. The discriminator holds either a type set or a single type and must not be
        // null.
        if (discriminatorFeature != null) {
            assert possibleTypes == null;
            Object discriminator = eObj.eGet(discriminatorFeature);
            if (discriminator == null) {
                throw new IllegalStateException();
            } else if (discriminator instanceof G5TypeSet) {
                possibleTypes = (G5TypeSet) discriminator;
            } else {
                possibleTypes = ((IG5Type) discriminator).asTypeSet();
            }
        }
        return new FeatureInfo(feature, type, ddInfo, possibleTypes);
    }

    /**
     * Type information is considered when possible types are declared, when the feature type
     * cannot be instantiated, or when it maps to a G5 type.
     */
    private boolean needToAddTypeInfo(FeatureInfo featureInfo) {
        return featureInfo.possibleTypes != null || !canBeInstanced(featureInfo.type) || writerContext.model.getG5Type(featureInfo.type) != null;
    }

    private boolean canBeInstanced(EClassifier type) {
        if (type instanceof EClass) {
            EClass eClass = (EClass) type;
            if (eClass.isAbstract() || eClass.isInterface()) {
                return false;
            }
        }
        // ANY_VALUE is treated as non-instantiable as well.
        return !(type.equals(EMFUtils.ANY_VALUE));
    }

    @Nullable
    private YamlNode createValue(Object data, FeatureInfo featureInfo, InnerContext context) {
        if (data instanceof EObject) {
            EObject eObject = (EObject) data;
            // A typed wrapper is written as its wrapped value rather than as a mapping.
            if (annotationsHelper.isTypedWrapper(eObject.eClass())) {
                EStructuralFeature feature = annotationsHelper.getWrapperFeature(eObject.eClass());
                FeatureInfo wrapperFeatureInfo = getFeatureInfo(eObject, feature);
                return writeValue(eObject.eGet(feature), wrapperFeatureInfo, context);
            }
            Mapping reffered = YamlFactory.eINSTANCE.createMapping();
            fillMapping(eObject, reffered, context);
            return reffered;
        }
        return createScalar(data, featureInfo, context);
    }

    private String toString(Object data, InnerContext context) {
        return literalToString(data, context.alias, writerContext.model, () -> writerContext.nsContext, true);
    }

    /**
     * При true результат функции отображает данные в формате, пригодном для отображения пользователю, а не для десериализации.
     */
    public static String literalToString(Object data, LangAlias alias, IXYamlModel model, Supplier<INamespaceContext> nsContext,
                                         boolean userFormat) {
        // Types and type sets are formatted with the namespace context in user format and as
        // signatures otherwise; the supplier is only called in user format. Anything else goes
        // through the core value support and throws IllegalArgumentException when unsupported.
        if (data instanceof IG5Type) {
            if (userFormat) {
                return G5TypesFormatter.formatUnambiguous((IG5Type) data, alias, nsContext.get(), model.asTypeProvider());
            }
            return ((IG5Type) data).getSignature(alias);
        }
        if (data instanceof G5TypeSet) {
            if (userFormat) {
                return G5TypesFormatter.formatUnambiguous((G5TypeSet) data, alias, nsContext.get(), model.asTypeProvider());
            }
            return ((G5TypeSet) data).getSignature(alias);
        }

        String strValue = XCoreYamlCoreValueSupport.tryConvertToString(data, alias, model);
        if (strValue != null) {
            return strValue;
        }
        throw new IllegalArgumentException(data.toString());
    }

    private Scalar createScalar(Object data, InnerContext context, QuotationKind quotation) {
        return createScalar(toString(data, context), quotation);
    }

    private Scalar createScalar(String strValue, QuotationKind quotation) {
        Scalar val = YamlFactory.eINSTANCE.createScalar();
        val.setValue(strValue);
        val.setQuotation(quotation);
        return val;
    }

    private Scalar createScalar(Object data, FeatureInfo featureInfo, InnerContext context) {
        String value = toString(data, context);
        // Non-strings use AUTO_SINGLE. Strings use AUTO_SINGLE only for a feature of a typed
        // wrapper class that has no type presentation, AUTO_DOUBLE otherwise.
        if (!(data instanceof String)) {
            return createScalar(value, QuotationKind.AUTO_SINGLE);
        }
        boolean featureOfWrapper = annotationsHelper.isTypedWrapper(
                featureInfo.feature.getEContainingClass());
        boolean isTypedWrapper = annotationsHelper.getTypePresentation(
                featureInfo.feature.getEContainingClass()) != null;
        QuotationKind quotation = featureOfWrapper && !isTypedWrapper ? QuotationKind.AUTO_SINGLE : QuotationKind.AUTO_DOUBLE;
        // A leading "=" or "$" forces double quotes so the text is not read back as a binding or
        // localized id.
        if (value.startsWith("=") || value.startsWith("$")) {
            quotation = QuotationKind.DOUBLE;
        }
        return createScalar(value, quotation);
    }

    private static Object unwrapAnyValue(Object value) {
        return ProjectModelUtils.extractValue(value);
    }

    private static KeyValuePair createPair(QNames name, YamlNode value, InnerContext context) {
        // Names in a namespace nested in the standard one are written short, others with the full
        // name.
        String key = NamespaceUtils.isNestedInStd(name.enNamespace()) ? name.getName(context.alias)
                : name.getFullName(context.alias);
        return createPair(key, value);
    }

    private static KeyValuePair createPair(Term name, YamlNode value, InnerContext context) {
        String key = name.inLang(context.alias);
        return createPair(key, value);
    }

    private static KeyValuePair createPair(String key, YamlNode value) {
        Scalar scalar = YamlFactory.eINSTANCE.createScalar();
        scalar.setValue(key);
        KeyValuePair pair = YamlFactory.eINSTANCE.createKeyValuePair();
        pair.setKey(scalar);
        pair.setValue(value);
        return pair;
    }

    /**
     * possibleTypes is null when neither annotated nor supplied by a discriminator; type is the
     * DataBinding argument for binding features.
     */
    private static final class FeatureInfo {
        final EStructuralFeature feature;
        final XCoreYamlAnnotationsHelper.DescriptorDispatchedInfo ddInfo;
        final EClassifier type;
        final G5TypeSet possibleTypes;

        FeatureInfo(EStructuralFeature feature, EClassifier type,
                XCoreYamlAnnotationsHelper.DescriptorDispatchedInfo ddInfo, G5TypeSet possibleTypes) {
            this.feature = feature;
            this.type = type;
            this.ddInfo = ddInfo;
            this.possibleTypes = possibleTypes;
        }
    }

    /**
     * Holds only the output language; a separate one is made to write a value in the other
     * language for default comparison.
     */
    private static final class InnerContext {

        final LangAlias alias;

        InnerContext(LangAlias alias) {
            this.alias = alias;
        }
    }

    public static final class WriterContext {

        private final IXYamlModel model;
        private final INamespaceRegistry nsRegistry;
        private final INamespaceContext nsContext;
        private final boolean writeDefValues;

        /**
         * Fixed at false, so empty lists with an empty Ecore default are not written even when
         * defaults are.
         */
        private final boolean writeEmptyLists = false;

        public WriterContext(boolean writeDefValues, INamespaceRegistry nsRegistry, INamespaceContext nsContext,
                IXYamlModel model) {
            // model is required; the writer also takes its annotations helper from it at
            // construction.
            G5Preconditions.checkArgumentNotNull(model);
            this.writeDefValues = writeDefValues;
            this.nsRegistry = nsRegistry;
            this.nsContext = nsContext;
            this.model = model;
        }
    }
}
