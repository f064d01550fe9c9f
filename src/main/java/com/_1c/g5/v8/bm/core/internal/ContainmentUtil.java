package com._1c.g5.v8.bm.core.internal;

import java.util.Map;

import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Utility class for containment-related operations.
 *
 */
public final class ContainmentUtil
{

	/**
	 * A constant query name for finding objects by name in a subtree.
	 */
	public static final String QUERY_FIND_BY_NAME_IN_SUBTREE = "@findByNameInSubtree";

	/**
	 * A delimiter character for separation of segments in ID paths.
	 */
	public static final char SEGMENT_DELIMITER = '/';

	private static final String DEFAULT_ITEM_ID_FEATURE = "name";

	private static final String MAP_ENTRY_ID_FEATURE = "key";

	private static final String COLLECTION_ITEM_ID_ANNOTATION = "http://www.1c.ru/v8/bm/CollectionItemId";

	private static final String COLLECTION_ITEM_ID_ANNOTATION_FEATURE_ATTRIBUTE = "feature";

	/**
	 * Resolves collection item ID feature of the collection feature, basing on {@code collectionFeature} parameter
	 *
	 * @param collectionFeature
	 *            a feature, for which the collection item ID feature is being resolved.
	 * @return collection item ID feature.
	 */
	public static EStructuralFeature resolveCollectionItemIdFeature(EStructuralFeature collectionFeature)
	{
		// The collection feature must be an EReference. The result is null if the referenced class
		// has no feature with the resolved name.
		String idFeatureName = resolveCollectionItemIdFeatureName(collectionFeature);
		return ((EReference)collectionFeature).getEReferenceType().getEStructuralFeature(idFeatureName);
	}

	/**
	 * Resolves collection item ID feature name of the collection feature, basing on {@code collectionFeature}
	 * parameter
	 *
	 * @param collectionFeature
	 *            a feature, for which the collection item ID feature name is being resolved.
	 * @return collection item ID feature name.
	 */
	public static String resolveCollectionItemIdFeatureName(EStructuralFeature collectionFeature)
	{
		// Precedence is: the explicit annotation, then "key" for map-entry classes, then "name".
		String explicitlySpecifiedCollectionItemIdFeatureName =
			getExplicitlySpecifiedCollectionItemIdFeatureName(collectionFeature);
		if (explicitlySpecifiedCollectionItemIdFeatureName != null)
		{
			return explicitlySpecifiedCollectionItemIdFeatureName;
		}

		EClass eClass = ((EReference)collectionFeature).getEReferenceType();
		// Map-entry classes are recognised by their instance class being Map.Entry, and their key
		// feature serves as the item ID.
		if (eClass.getInstanceClass() == Map.Entry.class)
			return MAP_ENTRY_ID_FEATURE;

		return DEFAULT_ITEM_ID_FEATURE;
	}

	/**
	 * Resolves collection item ID feature name of a collection feature by {@code EAnnotation} of the feature.
	 * Returns {@code null} if the annotation is not present.
	 *
	 * @param collectionFeature
	 *            a feature, for which the collection item ID feature name is being resolved.
	 * @return collection item ID feature name explicitly specified by {@code EAnnotation} (if any). Returns
	 *         {@code null} if not specified.
	 */
	public static String getExplicitlySpecifiedCollectionItemIdFeatureName(EStructuralFeature collectionFeature)
	{
		EAnnotation idAnnotation = collectionFeature.getEAnnotation(COLLECTION_ITEM_ID_ANNOTATION);
		if (idAnnotation != null)
		{
			// If the annotation is present but lacks the "feature" detail, this returns null and
			// resolution falls through to the defaults.
			return idAnnotation.getDetails().get(COLLECTION_ITEM_ID_ANNOTATION_FEATURE_ATTRIBUTE);
		}

		return null;
	}

	private ContainmentUtil()
	{
	}

}
