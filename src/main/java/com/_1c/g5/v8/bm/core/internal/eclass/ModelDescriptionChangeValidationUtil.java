/*
 * Compares a freshly built set of Ecore packages against a stored old model description and sorts
 * each detected difference into one of two caller-supplied string collections, compatible or
 * incompatible. The walk goes top down. Packages are matched by namespace URI and classifiers
 * within a package by name. Classes then split into super types and structural features, enums
 * into literals, and data types into their flags. At each level the old entries are copied into a
 * scratch map, each new element removes its match, unmatched new elements are reported as
 * additions, and whatever is left in the map is reported as a deletion. Differences are only
 * recorded as messages; an assertion exception is raised only for classifier or feature kinds
 * outside the handled Ecore types.
 */
package com._1c.g5.v8.bm.core.internal.eclass;

import com._1c.g5.v8.bm.common.check.BmAssertionException;
import com._1c.g5.v8.bm.core.internal.ContainmentUtil;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EEnumLiteral;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Model description change validation utility.
 */
final class ModelDescriptionChangeValidationUtil {

    /**
     * Entry point. It appends messages to the two given collections and never clears them, so the
     * caller owns them and may pass ones that already hold text. The old description is only read.
     * For example, new packages with URIs A and B against an old model holding B and C give "Added
     * package 'A'" as compatible, B checked in depth, and "Deleted package 'C'" as incompatible.
     */
    public static void validateModelDescriptionChanges(
            Collection<EPackage> newEPackages,
            InternalModelDescription oldModelDescription,
            Collection<String> compatibleChanges,
            Collection<String> incompatibleChanges) {

        // Copying the map lets the loop below remove matched entries without touching the old
        // description's own map. After the loop the copy holds exactly the packages that no new
        // package matched.
        Map<String, InternalPackageDescription> oldPackageDescriptionsByNsUri =
                new HashMap<>(oldModelDescription.packageDescriptions);

        // Packages are visited in the order of the given collection, so added-package messages and
        // nested messages follow that order.
        for (var newEPackage : newEPackages) {
            // remove both fetches the match and marks it as consumed in one step. If two new
            // packages share a URI, the first consumes the entry and the second finds nothing, so
            // it is reported as added.
            var oldPackageDescription = oldPackageDescriptionsByNsUri.remove(newEPackage.getNsURI());
            if (oldPackageDescription != null) {
                validatePackageDescription(newEPackage, oldPackageDescription, compatibleChanges, incompatibleChanges);
            } else {
                // A new package counts as compatible, and its content is not examined further.
                compatibleChanges.add(String.format("Added package '%s'",
                                                                    newEPackage.getNsURI()));
            }
        }

        // Iteration over a HashMap key set has no defined order, so deletion messages may appear
        // in any order between runs.
        if (!oldPackageDescriptionsByNsUri.isEmpty()) {
            for (var nsUri : oldPackageDescriptionsByNsUri.keySet()) {
                // Deletions land in the incompatible list, unlike additions.
                incompatibleChanges.add(String.format("Deleted package '%s'",
                                                                        nsUri));
            }
        }
    }

    /**
     * Static methods only; the private constructor keeps the class from being instantiated.
     */
    private ModelDescriptionChangeValidationUtil() {
    }

    /**
     * Compares one package matched by namespace URI: name and prefix first, then its classifiers
     * by name with the same copy, remove and leftover scheme used for packages. Messages name the
     * package by the old description's URI, which equals the new one because that was the match
     * key.
     */
    private static void validatePackageDescription(
            EPackage newEPackage,
            InternalPackageDescription oldPackageDescription,
            Collection<String> compatibleChanges,
            Collection<String> incompatibleChanges) {

        // Objects.equals treats two nulls as equal and a null on only one side as a change, so a
        // name going from unset to set is reported.
        if (!Objects.equals(newEPackage.getName(), oldPackageDescription.name)) {
            incompatibleChanges.add(String.format("Changed package name from '%s' to '%s' (package '%s')",
                                                                oldPackageDescription.name,
                                                                newEPackage.getName(),
                                                                oldPackageDescription.nsUri));
        }

        // The prefix is compared the same way as the name; either change is incompatible even
        // though the URI stays the same.
        if (!Objects.equals(newEPackage.getNsPrefix(), oldPackageDescription.nsPrefix)) {
            incompatibleChanges.add(String.format("Changed package namespace prefix from '%s' to '%s' (package '%s')",
                                                                oldPackageDescription.nsPrefix,
                                                                newEPackage.getNsPrefix(),
                                                                oldPackageDescription.nsUri));
        }

        // Scratch copy keyed by classifier name; entries left after the loop are the deleted
        // classifiers.
        Map<String, InternalClassifierDescription> oldClassifierDescriptionsByName =
                new HashMap<>(oldPackageDescription.classifierDescriptions);

        // Classifiers are visited in the package's declared order.
        for (var newEClassifier : newEPackage.getEClassifiers()) {
            // Classifiers are matched only by name, so a renamed classifier shows up as one
            // incompatible deletion plus one compatible addition.
            var oldClassifierDescription = oldClassifierDescriptionsByName.remove(newEClassifier.getName());
            if (oldClassifierDescription != null) {
                validateClassifierDescription(newEClassifier,
                                              oldClassifierDescription,
                                              oldPackageDescription,
                                              compatibleChanges,
                                              incompatibleChanges);
            } else {
                // Added classifiers are compatible and are not inspected further.
                compatibleChanges.add(String.format("Added classifier '%s' (package '%s')",
                                                                    newEClassifier.getName(),
                                                                    oldPackageDescription.nsUri));
            }
        }

        if (!oldClassifierDescriptionsByName.isEmpty()) {
            for (var name : oldClassifierDescriptionsByName.keySet()) {
                // Each unmatched old classifier name yields exactly one incompatible message.
                incompatibleChanges.add(String.format("Deleted classifier '%s' (package '%s')",
                                                                        name,
                                                                        oldPackageDescription.nsUri));
            }
        }
    }

    /**
     * Dispatches on the kind of the new classifier and requires the old description to be of the
     * matching description type. A kind change produces one incompatible message and skips the
     * detailed comparison for that classifier.
     */
    private static void validateClassifierDescription(
            EClassifier newEClassifier,
            InternalClassifierDescription oldClassifierDescription,
            InternalPackageDescription oldPackageDescription,
            Collection<String> compatibleChanges,
            Collection<String> incompatibleChanges) {

        // The order of the instanceof tests matters. In Ecore an EEnum is also an EDataType, so
        // testing EDataType before EEnum would send enums to the simple data type check.
        if (newEClassifier instanceof EClass) {
            // The old side must also have been a class; otherwise only the kind change is
            // reported.
            if (oldClassifierDescription instanceof InternalClassDescription) {
                validateClassDescription((EClass) newEClassifier,
                                         (InternalClassDescription) oldClassifierDescription,
                                         oldPackageDescription,
                                         compatibleChanges,
                                         incompatibleChanges);
            } else {
                // The old description's name is used here; it equals the new classifier name
                // because classifiers were matched by name. The old kind comes from the
                // description's runtime class, so an enum description turning into an EClass gives
                // "Classifier 'X' was enum but became class".
                incompatibleChanges.add(String.format("Classifier '%s' was %s but became class (package '%s')",
                                                                    oldClassifierDescription.name,
                                                                    getClassifierTypeByClassifierDescriptionClass(
                                                                            oldClassifierDescription.getClass()),
                                                                    oldPackageDescription.nsUri));
            }
        } else if (newEClassifier instanceof EEnum) {
            // Reached for an EEnum; only literal-level differences are checked for enums.
            if (oldClassifierDescription instanceof InternalEnumDescription) {
                validateEnumDescription((EEnum) newEClassifier,
                                        (InternalEnumDescription) oldClassifierDescription,
                                        oldPackageDescription,
                                        compatibleChanges,
                                        incompatibleChanges);
            } else {
                // Same pattern as the class branch, worded for a new enum.
                incompatibleChanges.add(String.format("Classifier '%s' was %s but became enum (package '%s')",
                                                                    oldClassifierDescription.name,
                                                                    getClassifierTypeByClassifierDescriptionClass(
                                                                            oldClassifierDescription.getClass()),
                                                                    oldPackageDescription.nsUri));
            }
        } else if (newEClassifier instanceof EDataType) {
            // Reached only for data types that are not enums.
            if (oldClassifierDescription instanceof InternalSimpleDataTypeDescription) {
                validateSimpleDataTypeDescription((EDataType) newEClassifier,
                                                  (InternalSimpleDataTypeDescription) oldClassifierDescription,
                                                  oldPackageDescription,
                                                  compatibleChanges,
                                                  incompatibleChanges);
            } else {
                // Same pattern, worded for a new plain data type.
                incompatibleChanges.add(String.format(
                        "Classifier '%s' was %s but became simple data type (package '%s')",
                        oldClassifierDescription.name,
                        getClassifierTypeByClassifierDescriptionClass(oldClassifierDescription.getClass()),
                        oldPackageDescription.nsUri));
            }
        } else {
            // Only reachable for a classifier that is none of EClass, EEnum or EDataType. Such
            // input aborts the whole comparison instead of adding a message.
            throw new BmAssertionException("Unsupported classifier type");
        }
    }

    /**
     * Compares a matched class: the abstract and interface flags, then super types by package URI
     * and name, then structural features by name. Only the features the class declares itself,
     * from getEStructuralFeatures, are compared; inherited ones are not.
     */
    private static void validateClassDescription(
            EClass newEClass,
            InternalClassDescription oldClassDescription,
            InternalPackageDescription oldPackageDescription,
            Collection<String> compatibleChanges,
            Collection<String> incompatibleChanges) {

        // Flags are compared directly as booleans, and %b prints them, e.g. "from 'false' to
        // 'true'".
        if (newEClass.isAbstract() != oldClassDescription.abstractClass) {
            incompatibleChanges.add(String.format("Changed flag 'abstract' from '%b' to '%b' (class '%s', package '%s')",
                    oldClassDescription.abstractClass, newEClass.isAbstract(), oldClassDescription.name,
                    oldPackageDescription.nsUri));
        }

        // Same check for the interface flag.
        if (newEClass.isInterface() != oldClassDescription.interfaceClass) {
            incompatibleChanges.add(String.format(
                    "Changed flag 'interface' from '%b' to '%b' (class '%s', package '%s')",
                    oldClassDescription.interfaceClass, newEClass.isInterface(), oldClassDescription.name,
                    oldPackageDescription.nsUri));
        }

        // Super types are keyed as "packageNsUri:classifierName" so that types with the same name
        // in different packages stay apart. Collectors.toMap throws IllegalStateException if the
        // old list holds the same key twice.
        Map<String, InternalClassifierReference> oldSuperTypeReferences = oldClassDescription.superTypeReferences
                .stream()
                .collect(Collectors.toMap(r -> r.packageNsUri + ":" +  r.classifierName, Function.identity()));

        // Unlike the other levels, this map was built fresh from the list above, so removing
        // entries from it leaves the old description untouched.
        for (var newEClassSuperType : newEClass.getESuperTypes()) {

            // The new super type's package URI and name build the same key form as the old
            // references.
            String newSuperTypePackageNsUri = newEClassSuperType.getEPackage().getNsURI();
            String newSuperTypeName = newEClassSuperType.getName();

            // A null result from remove means no old super type had this key, so the super type is
            // new; adding one is compatible.
            if (oldSuperTypeReferences.remove(newSuperTypePackageNsUri + ":" + newSuperTypeName) == null) {
                compatibleChanges.add(String.format("Added super type '%s' ('%s') (class '%s', package '%s')",
                                                                    newSuperTypeName,
                                                                    newSuperTypePackageNsUri,
                                                                    oldClassDescription.name,
                                                                    oldPackageDescription.nsUri));
            }
        }

        // What remains are old super types the new class no longer extends; each removal is
        // incompatible.
        if (!oldSuperTypeReferences.isEmpty()) {
            for (var oldSuperTypeReference : oldSuperTypeReferences.values()) {
                incompatibleChanges.add(String.format("Removed super type '%s' ('%s') (class '%s', package '%s')",
                                                                    oldSuperTypeReference.classifierName,
                                                                    oldSuperTypeReference.packageNsUri,
                                                                    oldClassDescription.name,
                                                                    oldPackageDescription.nsUri));
            }
        }

        // Scratch copy of the class's feature descriptions, keyed by feature name.
        Map<String, InternalFeatureDescription> oldFeatureDescriptionsByName =
                new HashMap<>(oldClassDescription.featureDescriptions);

        // Features are visited in declared order, so messages for matched and added features come
        // before the deletion messages.
        for (var newEStructuralFeature : newEClass.getEStructuralFeatures()) {
            // Features are matched by name only, so renaming a feature reports an incompatible
            // deletion and a compatible addition.
            var oldFeatureDescription = oldFeatureDescriptionsByName.remove(newEStructuralFeature.getName());
            if (oldFeatureDescription != null) {
                // Matched features go through the kind dispatch, which also runs the shared flag,
                // bound and type checks.
                validateFeatureDescription(newEStructuralFeature,
                                           oldFeatureDescription,
                                           oldClassDescription,
                                           oldPackageDescription,
                                           compatibleChanges,
                                           incompatibleChanges);
            } else {
                // New features are compatible; their flags and types are not checked.
                compatibleChanges.add(String.format("Added feature '%s' (class '%s', package '%s')",
                                                                    newEStructuralFeature.getName(),
                                                                    oldClassDescription.name,
                                                                    oldPackageDescription.nsUri));
            }
        }

        if (!oldFeatureDescriptionsByName.isEmpty()) {
            for (var name : oldFeatureDescriptionsByName.keySet()) {
                // Each leftover old feature becomes one incompatible deletion message.
                incompatibleChanges.add(String.format("Deleted feature '%s' (class '%s', package '%s')",
                                                                        name,
                                                                        oldClassDescription.name,
                                                                        oldPackageDescription.nsUri));
            }
        }
    }

    /**
     * Compares a non-enum data type on just two properties, the serializable flag and the instance
     * class name. Any difference is incompatible.
     */
    private static void validateSimpleDataTypeDescription(EDataType newEDataType,
                                                          InternalSimpleDataTypeDescription oldDataTypeDescription,
                                                          InternalPackageDescription oldPackageDescription,
                                                          Collection<String> compatibleChanges,
                                                          Collection<String> incompatibleChanges) {
        // The booleans are compared directly, and the message shows them as 'true' or 'false'.
        if (newEDataType.isSerializable() != oldDataTypeDescription.serializable) {
            incompatibleChanges.add(String.format("Changed flag 'serializable' from '%b' to '%b' "
                    + "(data type '%s', package '%s')",
                                                                oldDataTypeDescription.serializable,
                                                                newEDataType.isSerializable(),
                                                                oldDataTypeDescription.name,
                                                                oldPackageDescription.nsUri));
        }

        // Objects.equals makes null on both sides count as unchanged, so a type without an
        // instance class name on either side is not reported.
        if (!Objects.equals(newEDataType.getInstanceClassName(), oldDataTypeDescription.instanceClassName)) {
            incompatibleChanges.add(String.format("Changed instance class name from '%s' to '%s' "
                            + "(data type '%s', package '%s')",
                                                                oldDataTypeDescription.instanceClassName,
                                                                newEDataType.getInstanceClassName(),
                                                                oldDataTypeDescription.name,
                                                                oldPackageDescription.nsUri));
        }
    }

    /**
     * Compares a matched enum literal by literal, keyed by literal name, with the same scratch-map
     * scheme. Added literals are compatible and removed ones are incompatible.
     */
    private static void validateEnumDescription(EEnum newEEnum,
                                                InternalEnumDescription oldEnumDescription,
                                                InternalPackageDescription oldPackageDescription,
                                                Collection<String> compatibleChanges,
                                                Collection<String> incompatibleChanges) {

        // Copy so that matched literals can be removed without changing the old description's map.
        Map<String, InternalEnumLiteralDescription> oldEnumLiteralDescriptionsByName =
                new HashMap<>(oldEnumDescription.literalDescriptions);

        // Literal messages follow the enum's declared literal order.
        for (var newEEnumLiteral : newEEnum.getELiterals()) {
            // A renamed literal appears as one deletion and one addition.
            var oldEnumLiteralDescription = oldEnumLiteralDescriptionsByName.remove(newEEnumLiteral.getName());
            if (oldEnumLiteralDescription != null) {
                // Matched literals are checked for value, literal string and ordinal.
                validateEnumLiteralDescription(newEEnumLiteral, oldEnumLiteralDescription, oldEnumDescription,
                                               oldPackageDescription, compatibleChanges, incompatibleChanges);
            } else {
                // The added literal itself is compatible. Any shift it causes in the ordinals of
                // the other literals is reported by the ordinal check on those matched literals.
                compatibleChanges.add(String.format("Added literal '%s' (enum '%s', package '%s')",
                                                                    newEEnumLiteral.getName(),
                                                                    oldEnumDescription.name,
                                                                    oldPackageDescription.nsUri));
            }
        }

        if (!oldEnumLiteralDescriptionsByName.isEmpty()) {
            for (var name : oldEnumLiteralDescriptionsByName.keySet()) {
                // Removed literals are incompatible.
                incompatibleChanges.add(String.format("Deleted literal '%s' (enum '%s', package '%s')",
                                                                        name,
                                                                        oldEnumDescription.name,
                                                                        oldPackageDescription.nsUri));
            }
        }
    }

    /**
     * Compares three properties of a literal matched by name: the integer value, the literal
     * string and the ordinal of its Java enum instance. Each difference is a separate incompatible
     * message, so one literal can produce up to three.
     */
    private static void validateEnumLiteralDescription(EEnumLiteral newEEnumLiteral,
                                                       InternalEnumLiteralDescription oldEnumLiteralDescription,
                                                       InternalEnumDescription oldEnumDescription,
                                                       InternalPackageDescription oldPackageDescription,
                                                       Collection<String> compatibleChanges,
                                                       Collection<String> incompatibleChanges) {

        // Integer values are compared with != and printed with %d, e.g. "Changed value from '1' to
        // '2'".
        if (newEEnumLiteral.getValue() != oldEnumLiteralDescription.value) {
            incompatibleChanges.add(String.format("Changed value from '%d' to '%d' "
                            + "(literal '%s', enum '%s', package '%s')",
                                                                oldEnumLiteralDescription.value,
                                                                newEEnumLiteral.getValue(),
                                                                oldEnumLiteralDescription.name,
                                                                oldEnumDescription.name,
                                                                oldPackageDescription.nsUri));
        }

        // The literal string is a separate property from the name, so it is checked on its own;
        // null on both sides counts as equal.
        if (!Objects.equals(newEEnumLiteral.getLiteral(), oldEnumLiteralDescription.literal)) {
            incompatibleChanges.add(String.format("Changed literal from '%s' to '%s' "
                            + "(literal '%s', enum '%s', package '%s')",
                                                                oldEnumLiteralDescription.literal,
                                                                newEEnumLiteral.getLiteral(),
                                                                oldEnumLiteralDescription.name,
                                                                oldEnumDescription.name,
                                                                oldPackageDescription.nsUri));
        }

        // The ordinal is read from the Java enum object behind the literal, not from the EEnum.
        // The cast throws ClassCastException if getInstance returns something that is not an Enum,
        // and a null instance gives NullPointerException.
        int newOrdinal = ((Enum<?>) newEEnumLiteral.getInstance()).ordinal();

        // Enum ordinals follow declaration position. A literal whose ordinal moves from 0 to 1,
        // for instance because another constant is now declared before it, is reported even when
        // its value and literal stay the same.
        if (newOrdinal != oldEnumLiteralDescription.ordinal) {
            incompatibleChanges.add(String.format("Changed ordinal from '%d' to '%d' "
                            + "(literal '%s', enum '%s', package '%s')",
                                                                oldEnumLiteralDescription.ordinal,
                                                                newOrdinal,
                                                                oldEnumLiteralDescription.name,
                                                                oldEnumDescription.name,
                                                                oldPackageDescription.nsUri));
        }
    }

    /**
     * Dispatches a matched feature on its new kind. Attributes need an old attribute description
     * and references need an old reference description; otherwise one incompatible kind-change
     * message is added.
     */
    private static void validateFeatureDescription(EStructuralFeature newEStructuralFeature,
                                                   InternalFeatureDescription oldFeatureDescription,
                                                   InternalClassDescription oldClassDescription,
                                                   InternalPackageDescription oldPackageDescription,
                                                   Collection<String> compatibleChanges,
                                                   Collection<String> incompatibleChanges) {

        // Only EAttribute and EReference are handled; any other EStructuralFeature falls through
        // to the assertion below.
        if (newEStructuralFeature instanceof EAttribute) {
            if (oldFeatureDescription instanceof InternalAttributeDescription) {
                validateAttributeDescription((EAttribute) newEStructuralFeature,
                                             (InternalAttributeDescription) oldFeatureDescription,
                                             oldClassDescription,
                                             oldPackageDescription,
                                             compatibleChanges,
                                             incompatibleChanges);
            } else {
                // The message states the old kind as reference whenever the old description is not
                // an attribute description.
                incompatibleChanges.add(String.format("Feature '%s' was reference but became attribute "
                                + "(class '%s', package '%s')",
                                                                    oldFeatureDescription.name,
                                                                    oldClassDescription.name,
                                                                    oldPackageDescription.nsUri));
            }
        } else if (newEStructuralFeature instanceof EReference) {
            if (oldFeatureDescription instanceof InternalReferenceDescription) {
                validateReferenceDescription((EReference) newEStructuralFeature,
                                             (InternalReferenceDescription) oldFeatureDescription,
                                             oldClassDescription,
                                             oldPackageDescription,
                                             compatibleChanges,
                                             incompatibleChanges);
            } else {
                // Mirror case: the message states the old kind as attribute whenever the old
                // description is not a reference description.
                incompatibleChanges.add(String.format("Feature '%s' was attribute but became reference "
                                + "(class '%s', package '%s')",
                                                                    oldFeatureDescription.name,
                                                                    oldClassDescription.name,
                                                                    oldPackageDescription.nsUri));
            }
        } else {
            // Any feature that is neither attribute nor reference aborts the comparison.
            throw new BmAssertionException("Unsupported feature type");
        }

        // Runs after either branch, including a kind change. So ordered, unique, bounds, type and
        // the other shared flags are still compared when an attribute became a reference or the
        // reverse.
        validateBasicFeatureDescription(newEStructuralFeature, oldFeatureDescription, oldClassDescription,
                                        oldPackageDescription, compatibleChanges, incompatibleChanges);
    }

    /**
     * Attributes have no checks beyond the shared ones, so this only forwards to the basic feature
     * comparison.
     */
    private static void validateAttributeDescription(EAttribute newEAttribute,
                                                     InternalAttributeDescription oldAttributeDescription,
                                                     InternalClassDescription oldClassDescription,
                                                     InternalPackageDescription oldPackageDescription,
                                                     Collection<String> compatibleChanges,
                                                     Collection<String> incompatibleChanges) {

        validateBasicFeatureDescription(newEAttribute, oldAttributeDescription, oldClassDescription,
                                        oldPackageDescription, compatibleChanges, incompatibleChanges);
    }

    /**
     * Compares a matched reference: the shared feature checks first, then the containment and
     * container flags, then the opposite reference, then the collection item ID feature name. All
     * differences are incompatible.
     */
    private static void validateReferenceDescription(EReference newEReference,
                                                     InternalReferenceDescription oldReferenceDescription,
                                                     InternalClassDescription oldClassDescription,
                                                     InternalPackageDescription oldPackageDescription,
                                                     Collection<String> compatibleChanges,
                                                     Collection<String> incompatibleChanges) {

        validateBasicFeatureDescription(newEReference, oldReferenceDescription, oldClassDescription,
                                        oldPackageDescription, compatibleChanges, incompatibleChanges);

        // Containment and container are compared separately. In Ecore, isContainer is true when
        // the reference's opposite is a containment reference.
        if (newEReference.isContainment() != oldReferenceDescription.containment) {
            incompatibleChanges.add(String.format("Changed flag 'containment' from '%b' to '%b' "
                            + "(feature '%s', class '%s', package '%s')",
                                                                oldReferenceDescription.containment,
                                                                newEReference.isContainment(),
                                                                oldReferenceDescription.name,
                                                                oldClassDescription.name,
                                                                oldPackageDescription.nsUri));
        }

        // Because isContainer depends on the opposite's containment, changing the opposite can be
        // reported here even when this reference's own containment flag is unchanged.
        if (newEReference.isContainer() != oldReferenceDescription.container) {
            incompatibleChanges.add(String.format("Changed flag 'container' from '%b' to '%b' "
                            + "(feature '%s', class '%s', package '%s')",
                                                                oldReferenceDescription.container,
                                                                newEReference.isContainer(),
                                                                oldReferenceDescription.name,
                                                                oldClassDescription.name,
                                                                oldPackageDescription.nsUri));
        }

        // Opposites are compared by name parts, since the new side is an EReference object and the
        // old side stores only names.
        EReference newOppositeFeature = newEReference.getEOpposite();
        // Four outcomes: both absent adds nothing; new only gives "Added"; old only gives
        // "Removed"; both present but differing in feature name, class name or package URI gives
        // "Changed".
        if (newOppositeFeature != null) {
            if (oldReferenceDescription.oppositeFeatureReference == null) {
                // Adding an opposite is incompatible, unlike adding a feature.
                incompatibleChanges.add(String.format("Added opposite feature '%s' ('%s', '%s') "
                                + "(feature '%s', class '%s', package '%s')",
                                                                    newOppositeFeature.getName(),
                                                                    newOppositeFeature.getEContainingClass().getName(),
                                                                    newOppositeFeature.getEContainingClass().
                                                                                                                    getEPackage().getNsURI(),
                                                                    oldReferenceDescription.name,
                                                                    oldClassDescription.name,
                                                                    oldPackageDescription.nsUri));
            } else if (!matchFeature(newOppositeFeature, oldReferenceDescription.oppositeFeatureReference)) {
                // For example, an old opposite 'owner' in class 'A' becoming 'parent' in the same
                // class is reported with both name triples.
                incompatibleChanges.add(String.format("Changed opposite feature from '%s' ('%s', '%s') to "
                                + "'%s' ('%s', '%s') (feature '%s', class '%s', package '%s')",
                                                                    oldReferenceDescription.oppositeFeatureReference.featureName,
                                                                    oldReferenceDescription.oppositeFeatureReference.className,
                                                                    oldReferenceDescription.oppositeFeatureReference.packageNsUri,
                                                                    newOppositeFeature.getName(),
                                                                    newOppositeFeature.getEContainingClass().getName(),
                                                                    newOppositeFeature.getEContainingClass().
                                                                                                                    getEPackage().getNsURI(),
                                                                    oldReferenceDescription.name,
                                                                    oldClassDescription.name,
                                                                    oldPackageDescription.nsUri));
            }
        } else if (oldReferenceDescription.oppositeFeatureReference != null) {
            // Reached when the new reference has no opposite but the old description recorded one.
            incompatibleChanges.add(String.format("Removed opposite feature '%s' ('%s', '%s') "
                            + "(feature '%s', class '%s', package '%s')",
                                                                oldReferenceDescription.oppositeFeatureReference.featureName,
                                                                oldReferenceDescription.oppositeFeatureReference.className,
                                                                oldReferenceDescription.oppositeFeatureReference.packageNsUri,
                                                                oldReferenceDescription.name,
                                                                oldClassDescription.name,
                                                                oldPackageDescription.nsUri));
        }

        // The new side's name comes from ContainmentUtil and is compared as a plain string with
        // the stored one.
        String newCollectionItemIdFeatureName =
                ContainmentUtil.getExplicitlySpecifiedCollectionItemIdFeatureName(newEReference);
        // Objects.equals treats null on both sides as unchanged, so a reference with no such name
        // on either side is not reported.
        if (!Objects.equals(newCollectionItemIdFeatureName, oldReferenceDescription.collectionItemIdFeatureName)) {
            incompatibleChanges.add(String.format("Changed collection item ID feature from '%s' to '%s' "
                            + " (feature '%s', class '%s', package '%s')",
                                                                oldReferenceDescription.collectionItemIdFeatureName,
                                                                newCollectionItemIdFeatureName,
                                                                oldReferenceDescription.name,
                                                                oldClassDescription.name,
                                                                oldPackageDescription.nsUri));
        }
    }

    /**
     * Shared comparison for each matched feature, covering its multiplicity, type and behaviour
     * flags. Each differing property adds its own incompatible message; nothing here is
     * compatible, so one changed feature can yield many messages.
     */
    private static void validateBasicFeatureDescription(EStructuralFeature newEStructuralFeature,
                                                        InternalFeatureDescription oldFeatureDescription,
                                                        InternalClassDescription oldClassDescription,
                                                        InternalPackageDescription oldPackageDescription,
                                                        Collection<String> compatibleChanges,
                                                        Collection<String> incompatibleChanges) {

        // Flags are compared with != and printed with %b.
        if (newEStructuralFeature.isOrdered() != oldFeatureDescription.ordered) {
            incompatibleChanges.add(String.format("Changed flag 'ordered' from '%b' to '%b' "
                            + "(feature '%s', class '%s', package '%s')",
                                                                oldFeatureDescription.ordered,
                                                                newEStructuralFeature.isOrdered(),
                                                                oldFeatureDescription.name,
                                                                oldClassDescription.name,
                                                                oldPackageDescription.nsUri));
        }

        if (newEStructuralFeature.isUnique() != oldFeatureDescription.unique) {
            incompatibleChanges.add(String.format("Changed flag 'unique' from '%b' to '%b' "
                            + "(feature '%s', class '%s', package '%s')",
                                                                oldFeatureDescription.unique,
                                                                newEStructuralFeature.isUnique(),
                                                                oldFeatureDescription.name,
                                                                oldClassDescription.name,
                                                                oldPackageDescription.nsUri));
        }

        // Bounds are ints compared directly and printed with %d.
        if (newEStructuralFeature.getLowerBound() != oldFeatureDescription.lowerBound) {
            incompatibleChanges.add(String.format("Changed lower bound from '%d' to '%d' "
                            + "(feature '%s', class '%s', package '%s')",
                                                                oldFeatureDescription.lowerBound,
                                                                newEStructuralFeature.getLowerBound(),
                                                                oldFeatureDescription.name,
                                                                oldClassDescription.name,
                                                                oldPackageDescription.nsUri));
        }

        // In Ecore an unbounded upper bound is -1, so making a single-valued feature unbounded
        // reports "from '1' to '-1'".
        if (newEStructuralFeature.getUpperBound() != oldFeatureDescription.upperBound) {
            incompatibleChanges.add(String.format("Changed upper bound from '%d' to '%d' "
                            + "(feature '%s', class '%s', package '%s')",
                                                                oldFeatureDescription.upperBound,
                                                                newEStructuralFeature.getUpperBound(),
                                                                oldFeatureDescription.name,
                                                                oldClassDescription.name,
                                                                oldPackageDescription.nsUri));
        }

        // In Ecore isMany is derived from the upper bound (above 1 or unbounded). A bound change
        // such as 1 to -1 therefore also reports here, giving two messages for one edit.
        if (newEStructuralFeature.isMany() != oldFeatureDescription.many) {
            incompatibleChanges.add(String.format("Changed flag 'many' from '%b' to '%b' "
                            + "(feature '%s', class '%s', package '%s')",
                                                                oldFeatureDescription.many,
                                                                newEStructuralFeature.isMany(),
                                                                oldFeatureDescription.name,
                                                                oldClassDescription.name,
                                                                oldPackageDescription.nsUri));
        }

        // The type is compared by package URI and classifier name rather than by object identity,
        // because the old side holds only those names.
        EClassifier newEType = newEStructuralFeature.getEType();
        var oldTypeReference = oldFeatureDescription.type;
        // Either part differing counts as a change; the same name 'String' in a different package
        // is a different type.
        if (!Objects.equals(newEType.getEPackage().getNsURI(), oldTypeReference.packageNsUri)
            || !Objects.equals(newEType.getName(), oldTypeReference.classifierName)) {
            incompatibleChanges.add(String.format("Changed type from '%s' ('%s') to '%s' ('%s') "
                            + "(feature '%s', class '%s', package '%s')",
                                                                oldTypeReference.classifierName,
                                                                oldTypeReference.packageNsUri,
                                                                newEType.getName(),
                                                                newEType.getEPackage().getNsURI(),
                                                                oldFeatureDescription.name,
                                                                oldClassDescription.name,
                                                                oldPackageDescription.nsUri));
        }

        // Transient, volatile and changeable are independent booleans, each with its own message.
        if (newEStructuralFeature.isTransient() != oldFeatureDescription.transientFeature) {
            incompatibleChanges.add(String.format("Changed flag 'transient' from '%b' to '%b' "
                            + "(feature '%s', class '%s', package '%s')",
                                                                oldFeatureDescription.transientFeature,
                                                                newEStructuralFeature.isTransient(),
                                                                oldFeatureDescription.name,
                                                                oldClassDescription.name,
                                                                oldPackageDescription.nsUri));
        }

        if (newEStructuralFeature.isVolatile() != oldFeatureDescription.volatileFeature) {
            incompatibleChanges.add(String.format("Changed flag 'volatile' from '%b' to '%b' "
                            + "(feature '%s', class '%s', package '%s')",
                                                                oldFeatureDescription.volatileFeature,
                                                                newEStructuralFeature.isVolatile(),
                                                                oldFeatureDescription.name,
                                                                oldClassDescription.name,
                                                                oldPackageDescription.nsUri));
        }

        if (newEStructuralFeature.isChangeable() != oldFeatureDescription.changeable) {
            incompatibleChanges.add(String.format("Changed flag 'changeable' from '%b' to '%b' "
                            + "(feature '%s', class '%s', package '%s')",
                                                                oldFeatureDescription.changeable,
                                                                newEStructuralFeature.isChangeable(),
                                                                oldFeatureDescription.name,
                                                                oldClassDescription.name,
                                                                oldPackageDescription.nsUri));
        }

        // The default value literal is compared as text, so '0' and '00' differ even if they
        // denote the same value; null on both sides counts as unchanged.
        if (!Objects.equals(newEStructuralFeature.getDefaultValueLiteral(), oldFeatureDescription.defaultValueLiteral)) {
            incompatibleChanges.add(String.format("Changed default value literal from '%s' to '%s' "
                            + "(feature '%s', class '%s', package '%s')",
                                                                oldFeatureDescription.defaultValueLiteral,
                                                                newEStructuralFeature.getDefaultValueLiteral(),
                                                                oldFeatureDescription.name,
                                                                oldClassDescription.name,
                                                                oldPackageDescription.nsUri));
        }

        // Unsettable and derived close the shared checks, reported the same way as the other
        // flags.
        if (newEStructuralFeature.isUnsettable() != oldFeatureDescription.unsettable) {
            incompatibleChanges.add(String.format("Changed flag 'unsettable' from '%b' to '%b' "
                            + "(feature '%s', class '%s', package '%s')",
                                                                oldFeatureDescription.unsettable,
                                                                newEStructuralFeature.isUnsettable(),
                                                                oldFeatureDescription.name,
                                                                oldClassDescription.name,
                                                                oldPackageDescription.nsUri));
        }

        if (newEStructuralFeature.isDerived() != oldFeatureDescription.derived) {
            incompatibleChanges.add(String.format("Changed flag 'derived' from '%b' to '%b' "
                            + "(feature '%s', class '%s', package '%s')",
                                                                oldFeatureDescription.derived,
                                                                newEStructuralFeature.isDerived(),
                                                                oldFeatureDescription.name,
                                                                oldClassDescription.name,
                                                                oldPackageDescription.nsUri));
        }
    }

    /**
     * Maps a classifier description class to a word for messages by exact class identity, not
     * instanceof, so a subclass of one of the three description types matches none of them. The
     * string is returned as Object and formatted with %s, so the null fallback prints as "null".
     */
    private static Object getClassifierTypeByClassifierDescriptionClass(
            Class<? extends InternalClassifierDescription> klass) {
        if (klass == InternalClassDescription.class) {
            return "class";
        } else if (klass == InternalEnumDescription.class) {
            return "enum";
        } else if (klass == InternalSimpleDataTypeDescription.class) {
            return "simple data type";
        }

        // Not supposed to get there
        return null;
    }

    /**
     * True only when the feature name, containing class name and containing package URI all match
     * the stored reference; Objects.equals lets null fields match null.
     */
    private static boolean matchFeature(EStructuralFeature feature, InternalFeatureReference featureReference) {
        return Objects.equals(feature.getName(), featureReference.featureName)
            && Objects.equals(feature.getEContainingClass().getName(), featureReference.className)
            && Objects.equals(feature.getEContainingClass().getEPackage().getNsURI(), featureReference.packageNsUri);
    }
}
