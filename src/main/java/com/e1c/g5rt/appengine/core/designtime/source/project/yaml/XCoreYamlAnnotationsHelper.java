/*
 * Reads display names, default values, dispatch settings, type presentations and version limits
 * from Ecore model annotations, keyed by annotation source and detail entries such as "en", "ru",
 * "from" and "to". Many properties carry several versioned copies of one annotation whose sources
 * extend a base source with a slash; getVersionedAnnotation picks the copy whose "to" bound is the
 * smallest one still at or above the compatibility mode, else falls back to the unversioned
 * current copy. isExistingProperty combines PropertyAdded and PropertyDeleted bounds to decide
 * whether a property exists in a mode. Instance methods route their computation through the
 * injected IXYamlCache, keyed by a string tag, the model element and sometimes the mode; static
 * methods read annotations directly.
 */
package com.e1c.g5rt.appengine.core.designtime.source.project.yaml;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.designtime.source.project.yaml.cache.IXYamlCache;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;
import com.e1c.g5rt.types.utils.Namespace;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.NamespaceUtils;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.utils.common.G5Strings;
import com.e1c.g5rt.utils.common.Term;

import java8.util.function.Consumer;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EModelElement;
import org.eclipse.emf.ecore.ENamedElement;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;

public final class XCoreYamlAnnotationsHelper {

    /**
     * Shared instance built with IXYamlCache.NO_CACHE, for callers that do not supply their own
     * cache.
     */
    public static final XCoreYamlAnnotationsHelper INSTANCE = new XCoreYamlAnnotationsHelper(IXYamlCache.NO_CACHE);

    private final IXYamlCache cache;

    public XCoreYamlAnnotationsHelper(IXYamlCache cache) {
        this.cache = cache;
    }


    /**
     * Builds a name term with history for a feature in the given mode, or returns null when no
     * PropertyInfo annotation applies to that mode or the property does not exist in it.
     */
    public @Nullable Term getPropertyInfoTerm(EStructuralFeature structuralFeature, G5CompatibilityMode cmptMode) {
        return cache.computeIfAbsent(cmptMode, "PropertyInfo", structuralFeature, feature -> {
            Term.TermWithHistory.Builder termWithHistoryBuilder = Term.TermWithHistory.builder();
            // The consumer runs for every versioned PropertyInfo copy, not only the chosen one, so
            // the builder collects one history entry per copy, each valid up to its own "to"
            // bound.
            EAnnotation annotation = getVersionedAnnotation(feature, "http://www.1c.ru/g5/designer/project/PropertyInfo", cmptMode, true, eAn -> {
                EMap<String, String> annDetails = eAn.getDetails();
                double toFormat = strToFormat(annDetails.get("to"));
                String annRuName = annDetails.get("ru");
                String annEnName = annDetails.get("en");

                // A missing English name falls back to the feature name with its first letter
                // raised, and a missing Russian name reuses the English one, e.g. feature
                // "caption" with no details gives "Caption" for both.
                if (annEnName == null) {
                    annEnName = toTitle(feature.getName());
                }
                if (annRuName == null) {
                    annRuName = annEnName;
                }

                termWithHistoryBuilder.add(annEnName, annRuName, G5CompatibilityMode.fromValue(toFormat));
            });

            // Entries already added to the builder are discarded on both early returns.
            if (annotation == null) {
                return null;
            }

            if(!isExistingProperty(feature, cmptMode)) {
                return null;
            }

            // The unversioned annotation holds the current names; it is not passed to the consumer
            // above because currentValueInAnnotation is true, so it is added here as the last
            // history entry.
            EAnnotation lastVerAnnotation = feature.getEAnnotation("http://www.1c.ru/g5/designer/project/PropertyInfo");

            if (lastVerAnnotation != null) {
                checkCorrectCurrentVersionAnnotation(lastVerAnnotation);
                EMap<String, String> details = lastVerAnnotation.getDetails();

                String ruName = details.get("ru");
                String enName = details.get("en");

                if (enName == null) {
                    enName = toTitle(feature.getName());
                }
                if (ruName == null) {
                    ruName = enName;
                }

                // The current entry stays valid through LAST unless a PropertyDeleted annotation
                // exists, in which case it ends at the mode preceding the one built from the
                // deletion's "from" value.
                G5CompatibilityMode lastVerCmptMode = G5CompatibilityMode.LAST;
                Double deletedFromCmptMode = getPropertyDeletedFrom(feature);
                if(deletedFromCmptMode != null) {
                    lastVerCmptMode = G5CompatibilityMode.fromValue(deletedFromCmptMode).previousCmtMode();
                }

                termWithHistoryBuilder.add(enName, ruName, lastVerCmptMode);
            }

            return termWithHistoryBuilder.build(cmptMode);
        });
    }

    /**
     * Возвращает приоритет отбражения свойства на форме по версионной аннотации.
     * В то же время проверяет существование свойства.
     * @return {@code null} если свойство не отображается на форме или {@code Priority} если свойство отображается на форме
     */
    public static @Nullable Integer getPropertyInfoPriority(EStructuralFeature feature, G5CompatibilityMode cmptMode) {
        // Same lookup and existence rules as getPropertyInfoTerm, but static and uncached, and it
        // reads only the chosen annotation.
        EAnnotation annotation = getVersionedAnnotation(feature, "http://www.1c.ru/g5/designer/project/PropertyInfo", cmptMode, true);

        if (annotation == null) {
            return null;
        }

        if (!isExistingProperty(feature, cmptMode)) {
            return null;
        }

        EMap<String, String> details = annotation.getDetails();

        String priority = details.get("priority");
        if (priority == null) {
            return null;
        }

        // Integer.parseInt throws NumberFormatException on a non-integer detail; the range check
        // below runs only when assertions are enabled.
        int priorityVal = Integer.parseInt(priority);
        assert priorityVal >= -10_000 && priorityVal <= 10_000;

        return priorityVal;
    }

    /**
     * Raises only the first character: "name" becomes "Name", "x" becomes "X", while null, empty
     * or already capitalised input is returned unchanged.
     */
    private @Nullable String toTitle(@Nullable String str) {
        if (str == null || str.isEmpty() || Character.isUpperCase(str.charAt(0))) {
            return str;
        }
        if (str.length() == 1) {
            return str.toUpperCase();
        }
        return Character.toUpperCase(str.charAt(0)) + str.substring(1);
    }

    /**
     * Проверяет, является ли свойство, которое задается аннотацией inline.
     */
    public boolean isInlineProperty(EStructuralFeature ref) {
        return ref.getEAnnotation("http://www.1c.ru/g5/designer/project/InlineProperty") != null;
    }

    public boolean allowDatabinding(EStructuralFeature ref) {
        return ref.getEAnnotation("http://www.1c.ru/g5/designer/project/AllowDataBinding") != null;
    }

    public boolean allowLocalization(EStructuralFeature ref) {
        return ref.getEAnnotation("http://www.1c.ru/g5/designer/project/AllowLocalization") != null;
    }

    /**
     * Returns false for data types and other non-EClass classifiers, so only classes can be marked
     * as typed wrappers.
     */
    public boolean isTypedWrapper(EClassifier eType) {
        if(!(eType instanceof EClass)) {
            return false;
        }
        EClass eClass = (EClass) eType;
        return eClass.getEAnnotation("http://www.1c.ru/g5/designer/project/TypedWrapper") != null;
    }

    /**
     * Looks at all features including inherited ones; a wrapper has either one feature, or two
     * where one is the G5 typed-value type feature, and the other is returned. Any other shape,
     * including zero or three features, throws IllegalStateException.
     */
    public EStructuralFeature getWrapperFeature(EClass eClass) {
        EList<EStructuralFeature> features = eClass.getEAllStructuralFeatures();
        if(features.size() == 1) {
            return features.get(0);
        } else if(features.size() == 2) {
            if(features.get(0) == XCoreYamlPackage.Literals.EG5_TYPED_VALUE__G5_TYPE) {
                return features.get(1);
            } else if(features.get(1) == XCoreYamlPackage.Literals.EG5_TYPED_VALUE__G5_TYPE) {
                return features.get(0);
            }
        }

        throw new IllegalStateException("Illegal wrappers features: " + eClass);
    }

    /**
     * Loops over the annotations and compares sources exactly, giving the same answer as a
     * getEAnnotation lookup for that source.
     */
    public boolean isTypeDispatched(EStructuralFeature feature) {
        for (EAnnotation annotation : feature.getEAnnotations()) {
            if (annotation.getSource().equals("http://www.1c.ru/g5/designer/project/TypeDispatchedBy")) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns info from the first DescriptorDispatchedBy annotation, or null if there is none; the
     * "en" detail is required and "defaultImpl" may be absent.
     */
    public @Nullable DescriptorDispatchedInfo getDescriptorDispatchedInfo(EStructuralFeature structuralFeature) {
        return cache.computeIfAbsent(
        "DescriptorDispatchedInfo", structuralFeature, feature -> {
            for (EAnnotation annotation : feature.getEAnnotations()) {
                if (annotation.getSource().equals("http://www.1c.ru/g5/designer/project/DescriptorDispatchedBy")) {
                    Term name = getTermFromRuEnValues(annotation.getDetails());
                    String defImpl = annotation.getDetails().get("defaultImpl");
                    return new DescriptorDispatchedInfo(name, defImpl);
                }
            }
            return null;
        });
    }

    /**
     * The qualified name is placed in the standard namespace when neither "nsEn" nor "nsRu" is
     * given, otherwise in a namespace built from them; "saveTo" is passed on as is and may be
     * null.
     */
    public @Nullable TypeDispatchedInfo getTypeDispatchedInfo(EStructuralFeature structuralFeature) {
        return cache.computeIfAbsent("TypeDispatchedInfo", structuralFeature, feature -> {
            EAnnotation annotation = feature.getEAnnotation("http://www.1c.ru/g5/designer/project/TypeDispatchedBy");
            if (annotation == null) {
                return null;
            }

            Term name = getTermFromRuEnValues(annotation.getDetails());

            Term ns = getTermFromNsRuEnValues(annotation.getDetails());

            String saveTo = annotation.getDetails().get("saveTo");

            QNames qname = ns == null
                ? QNames.inStdNoCache(name)
                : QNames.createNoCache(NamespaceTerm.create(ns.en(), ns.ru()), name);

            return new TypeDispatchedInfo(qname, saveTo);
        });
    }


    /**
     * References, and features that carry an unversioned PropertyDefVal, are looked up in
     * current-value mode, where the exact-source annotation is the fallback; otherwise only
     * versioned copies are candidates.
     */
    public boolean isDefValProperty(EStructuralFeature feature, G5CompatibilityMode cmptMode) {
        // в реальности существуют некоторые значения, которые всегда true
        boolean currentValueInAnnotation = feature instanceof EReference ||
            feature.getEAnnotation("http://www.1c.ru/g5/designer/project/PropertyDefVal") != null;

        EAnnotation defValAnn = getVersionedAnnotation(feature, "http://www.1c.ru/g5/designer/project/PropertyDefVal", cmptMode, currentValueInAnnotation);
        return defValAnn != null;
    }

    /**
     * The "from" and "to" bounds are both inclusive and each is optional, e.g. from "2.0" to "4.0"
     * gives false at 1.5, true at 2.0 and 3.0, false at 4.5.
     */
    public static boolean isRequiredProperty(EStructuralFeature feature, G5CompatibilityMode cmptMode) {
        EAnnotation required = feature.getEAnnotation("http://www.1c.ru/g5/designer/project/Required");
        if (required == null) {
            return false;
        }

        String fromVersion = required.getDetails().get("from");
        if (fromVersion != null && cmptMode.getValue() < strToFormat(fromVersion)) {
            return false;
        }
        String toVersion = required.getDetails().get("to");
        if (toVersion != null && cmptMode.getValue() > strToFormat(toVersion)) {
            return false;
        }
        return true;
    }

    /**
     * Returns null when the class has no TypePresentation annotation; otherwise the name is paired
     * with the namespace from getTypeNs.
     */
    public @Nullable QNames getTypePresentation(EClass clazz) {
        return cache.computeIfAbsent("TypePresentation", clazz, eClass -> {
            Term tp = getTypeNamePresentation(eClass);
            if (tp == null) {
                return null;
            }

            NamespaceTerm ns = getTypeNs(eClass);
            return QNames.create(ns, tp);
        });
    }

    public static @Nullable Term getDescriptorPresentation(EClass eClass) {
        return getTermWithEnRuValues("http://www.1c.ru/g5/designer/project/DescriptorPresentation", eClass);
    }

    private @Nullable Term getTypeNamePresentation(EClass eClass) {
        return getTermWithEnRuValues("http://www.1c.ru/g5/designer/project/TypePresentation", eClass);
    }

    /**
     * A StdNamespace marker takes precedence over any TypeNs annotation; with neither, null is
     * returned.
     */
    private @Nullable NamespaceTerm getTypeNs(EClass eClass) {
        if (eClass.getEAnnotation("http://www.1c.ru/g5/designer/project/StdNamespace") != null) {
            return NamespaceUtils.STD_NAMESPACE;
        }

        Term term = getTermWithEnRuValues("http://www.1c.ru/g5/designer/project/TypeNs", eClass);
        if (term == null) {
            return null;
        }
        return NamespaceTerm.create(Namespace.create(term.en()), Namespace.create(term.ru()));
    }

    /**
     * The "field" detail names a sibling feature in the same containing class, which must be typed
     * as TYPE or TYPE_SET; a missing detail or another type throws IllegalStateException.
     */
    public @Nullable EStructuralFeature getPossibleTypesFromFeature(EStructuralFeature structuralFeature) {
        return cache.computeIfAbsent("PossibleTypesFromFeature", structuralFeature, feature -> {
            EAnnotation ann = feature.getEAnnotation("http://www.1c.ru/g5/designer/project/PossibleTypesFrom");
            if (ann == null) {
                return null;
            }
            String field = ann.getDetails().get("field");
            if (field == null) {
                throw new IllegalStateException("No required parameter 'field'");
            }
            EStructuralFeature discriminatorFeature =
                feature.getEContainingClass().getEStructuralFeature(field);
            EClassifier type = discriminatorFeature.getEType();
            if (!type.equals(XCoreYamlPackage.Literals.TYPE)
                && !type.equals(XCoreYamlPackage.Literals.TYPE_SET)) {
                throw new IllegalStateException();
            }
            return discriminatorFeature;
        });
    }

    //FIXME: здесь у ann.getDetails().get(...) проверяют на null
    public @Nullable String getPossibleTypes(EStructuralFeature structuralFeature) {
        // Returns the raw "value" string of the PossibleTypes annotation without parsing it; the
        // annotation may be absent, but its "value" detail may not.
        return cache.computeIfAbsent("PossibleTypes", structuralFeature, feature -> {
            EAnnotation ann = feature.getEAnnotation("http://www.1c.ru/g5/designer/project/PossibleTypes");
            if (ann == null) {
                return null;
            }
            String typesStr = ann.getDetails().get("value");
            if (typesStr == null) {
                throw new IllegalStateException("No required parameter 'value'");
            }
            return typesStr;
        });
    }

    /**
     * The "name" detail is required once the DefaultImpl annotation is present; without it an
     * IllegalStateException is thrown.
     */
    public static @Nullable String getDefaultImplName(EClass eClass) {
        EAnnotation annotation = eClass.getEAnnotation("http://www.1c.ru/g5/designer/project/DefaultImpl");
        if (annotation == null) {
            return null;
        }
        String name = annotation.getDetails().get("name");
        if (name == null) {
            throw new IllegalStateException();
        }
        return name;
    }

    /**
     * The unversioned annotation describes the current state and has no upper bound, so a "to"
     * detail on it is rejected with IllegalStateException.
     */
    static void checkCorrectCurrentVersionAnnotation(EAnnotation ann) {
        if (ann.getDetails().get("to") != null) {
            throw new IllegalStateException("Current value annotation " + ann + "must not has 'to' value");
        }
    }

    public @Nullable String getPropertyDefValString(EStructuralFeature structuralFeature, G5CompatibilityMode cmptMode) {
        return cache.computeIfAbsent(cmptMode, "PropertyDefVal",
                                     structuralFeature,
                                     feature -> {
                                         // Unlike isDefValProperty, references get no special case
                                         // here; only the presence of the unversioned annotation
                                         // switches on current-value mode.
                                         boolean currentValueInAnnotation = feature.getEAnnotation("http://www.1c.ru/g5/designer/project/PropertyDefVal") != null;
                                         EAnnotation defValAnn = getVersionedAnnotation(feature, "http://www.1c.ru/g5/designer/project/PropertyDefVal", cmptMode,
                                                                                        currentValueInAnnotation);
                                         if (defValAnn == null) {
                                             return null;
                                         }
                                         // A found annotation with no "value" detail is handed to
                                         // G5Strings.nullToEmptyString instead of being returned
                                         // directly; null is returned only when no annotation
                                         // applies.
                                         String val = defValAnn.getDetails().get("value");
                                         return G5Strings.nullToEmptyString(val);
                                     });
    }


    private static @Nullable Term getTermWithEnRuValues(String uri, EModelElement elem) {
        EAnnotation annotation = elem.getEAnnotation(uri);
        if (annotation == null) {
            return null;
        }
        return getTermFromRuEnValues(annotation.getDetails());
    }

    /**
     * "en" is required and throws IllegalArgumentException when absent; "ru" defaults to the
     * English text.
     */
    private static Term getTermFromRuEnValues(EMap<String, String> details) {
        String ruName = details.get("ru");
        String enName = details.get("en");

        if (enName == null) {
            throw new IllegalArgumentException("No english presentation");
        }

        if (ruName == null) {
            ruName = enName;
        }

        return Term.term(enName, ruName);
    }

    /**
     * Returns null only when both "nsRu" and "nsEn" are absent; a Russian namespace without an
     * English one throws IllegalArgumentException.
     */
    private @Nullable Term getTermFromNsRuEnValues(EMap<String, String> details) {
        String ruName = details.get("nsRu");
        String enName = details.get("nsEn");

        if (ruName == null && enName == null) {
            return null;
        }

        if (enName == null) {
            throw new IllegalArgumentException("No english presentation");
        }

        if (ruName == null) {
            ruName = enName;
        }

        return Term.term(enName, ruName);
    }

    /**
     * Reads the "from" detail of PropertyDeleted as the first mode in which the property is gone.
     */
    private static @Nullable Double getPropertyDeletedFrom(ENamedElement prop) {
        EAnnotation deleted = prop.getEAnnotation("http://www.1c.ru/g5/designer/project/PropertyDeleted");
        if (deleted == null) {
            return null;
        }
        return strToFormat(deleted.getDetails().get("from"));
    }

    /**
     * Проверка, существовало ли свойство на данной версии компатибилити мода
     * @return {@code true} если свойство существовало на данной версии компатибилити мода
     */
    public static boolean isExistingProperty(ENamedElement prop, G5CompatibilityMode cmptMode) {
        Double deleted = getPropertyDeletedFrom(prop);
        Double added = getPropertyAddedFrom(prop);

        boolean wasDeleted = deleted != null && deleted <= cmptMode.getValue();
        boolean wasAdded   = added != null && added <= cmptMode.getValue();

        // When both bounds have been reached, the later one wins, which lets a property be deleted
        // and then added back.
        if (wasDeleted && wasAdded) {
            return added > deleted;
        }

        if (added != null) {
            if (deleted != null) {
                return  wasAdded && !wasDeleted;
            }

            return wasAdded;
        }

        if (deleted != null) {
            return !wasDeleted;
        }

        return true;
    }

    /**
     * Reads the "from" detail of PropertyAdded as the first mode in which the property exists.
     */
    private static @Nullable Double getPropertyAddedFrom(ENamedElement prop) {
        EAnnotation deleted = prop.getEAnnotation("http://www.1c.ru/g5/designer/project/PropertyAdded");
        if (deleted == null) {
            return null;
        }
        return strToFormat(deleted.getDetails().get("from"));
    }

    //FIXME: переусложеннная версионность компатибилити-модов


    public static @Nullable EAnnotation getVersionedAnnotation(EModelElement object, String uriBase, G5CompatibilityMode cmptMode, boolean currentValueInAnnotation) {
        // Same lookup with a consumer that does nothing, for callers that need only the chosen
        // annotation.
        return getVersionedAnnotation(object, uriBase, cmptMode, currentValueInAnnotation, eAn -> {});
    }

    public static @Nullable EAnnotation getVersionedAnnotation(EModelElement object, String uriBase, G5CompatibilityMode cmptMode, boolean currentValueInAnnotation,
        Consumer<EAnnotation> actionWithAllVersionedAnnotations) {
        EAnnotation nearest = null;
        double nearestFormat = Double.MAX_VALUE;
        for (EAnnotation annotation : object.getEAnnotations()) {
            // A source matches as a versioned copy only if it starts with the base followed by a
            // slash; the exact base source joins the candidates only when currentValueInAnnotation
            // is false, and then it needs a "to" detail too.
            if (annotation.getSource().startsWith(uriBase + "/") ||
                (!currentValueInAnnotation && annotation.getSource().equals(uriBase))) {
                // The consumer sees every matching copy in annotation order, before the version
                // filter, so it also sees copies that do not apply to the mode.
                actionWithAllVersionedAnnotations.accept(annotation);
                double annFormat = strToFormat(annotation.getDetails().get("to"));
                // Keeps the smallest "to" that is still at or above the mode: with copies to 1.5,
                // 3.0 and 4.0 and mode 2.0, the copy to 3.0 is chosen; starting from
                // Double.MAX_VALUE lets the first qualifying copy win.
                if (annFormat < nearestFormat && annFormat >= cmptMode.getValue()) {
                    nearest = annotation;
                    nearestFormat = annFormat;
                }
            }
        }
        if (nearest != null) {
            return nearest;
        }
        // When no versioned copy covers the mode, the unversioned annotation is the current value,
        // but only in current-value mode.
        if (!currentValueInAnnotation) {
            return null;
        }
        EAnnotation annotation = object.getEAnnotation(uriBase);
        if (annotation != null) {
            checkCorrectCurrentVersionAnnotation(annotation);
            return annotation;
        }
        return null;
    }

    /**
     * Versions are compared as doubles, so "3.10" parses to 3.1 and orders below "3.2";
     * Double.parseDouble throws NullPointerException on null and NumberFormatException on
     * malformed text.
     */
    private static double strToFormat(String format) {
        return Double.parseDouble(format);
    }

    /**
     * Result of getTypeDispatchedInfo: the qualified name from the TypeDispatchedBy annotation and
     * its optional "saveTo" detail.
     */
    public final class TypeDispatchedInfo {
        private final QNames field;
        private final String saveToField;

        public TypeDispatchedInfo(@Nullable QNames field, @Nullable String saveToField) {
            this.field = field;
            this.saveToField = saveToField;
        }

        public @Nullable QNames getField() {
            return field;
        }

        public @Nullable String getSaveToField() {
            return saveToField;
        }
    }

    /**
     * Result of getDescriptorDispatchedInfo: the name term from the DescriptorDispatchedBy
     * annotation and its optional "defaultImpl" detail.
     */
    public final class DescriptorDispatchedInfo {
        private final Term field;
        private final String defImpl;

        public DescriptorDispatchedInfo(Term field, @Nullable String defImpl) {
            this.field = field;
            this.defImpl = defImpl;
        }

        public Term getField() {
            return field;
        }

        public @Nullable String getDefImpl() {
            return defImpl;
        }
    }


}
