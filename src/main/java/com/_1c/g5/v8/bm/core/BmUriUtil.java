package com._1c.g5.v8.bm.core;

import com._1c.g5.v8.bm.common.check.BmAssert;

import org.eclipse.emf.common.util.URI;

/**
 * Utilities for BM URI.
 * <p>
 * BM object URI has the following format: {@code bm://<namespace>/<TopObjectFQN>#<ContainmentPath>}, where:
 * <ul>
 * <li>{@code <namespace>} - namespace that URI targets</li>
 * <li>{@code <TopObjectFQN>} - top object FQN of the tree the targeted object belongs to</li>
 * <li>{@code <ContainmentPath>} - containment path from the top object or {@link #TOP_OBJECT_PATH} if URI points to
 * the top object</li>
 * </ul>
 *
 */
public final class BmUriUtil
{
	/**
	 * BM URI scheme.
	 */
	public static final String BM_SCHEME = "bm"; //$NON-NLS-1$
	/**
	 * Containment path of top object.
	 */
	public static final String TOP_OBJECT_PATH = "/"; //$NON-NLS-1$
	/**
	 * Fragment of an unreferenceable object.
	 */
	public static final String UNREFERENCEABLE_OBJECT_FRAGMENT = "/-1"; //$NON-NLS-1$

	private static final String BM_SCHEME_PREFIX = BM_SCHEME + "://"; //$NON-NLS-1$

	/**
	 * Extracts namespace from the {@code uri}.
	 *
	 * @param uri URI to extract namespace from, must be BM URI, not {@code null}
	 * @return namespace
	 */
	public static String extractNamespace(URI uri)
	{
		BmAssert.isLegal(uri != null, "Argument 'uri' may not be null"); //$NON-NLS-1$
		BmAssert.isLegal(isBmUri(uri), "Expected BM URI"); //$NON-NLS-1$

		// The authority is percent-decoded, so "my%20ns" gives "my ns". The builders concatenate
		// the namespace without encoding it.
		return URI.decode(uri.authority());
	}

	/**
	 * Extracts top object FQN from the {@code uri}.
	 *
	 * @param uri URI to extract top object FQN from, must be BM URI, not {@code null}
	 * @return top object FQN
	 */
	public static String extractTopObjectFqn(URI uri)
	{
		BmAssert.isLegal(uri != null, "Argument 'uri' may not be null"); //$NON-NLS-1$
		BmAssert.isLegal(isBmUri(uri), "Expected BM URI"); //$NON-NLS-1$

		String fqn = uri.path();
		if (fqn.charAt(0) == '/')
		{
			fqn = fqn.substring(1);
		}
		return fqn;
	}

	/**
	 * Extracts containment path of the {@code uri} (URI fragment).
	 *
	 * @param uri URI to extract containment path from, must be BM URI, not {@code null}
	 * @return containment path
	 */
	public static String extractContainmentPath(URI uri)
	{
		BmAssert.isLegal(uri != null, "Argument 'uri' may not be null"); //$NON-NLS-1$
		BmAssert.isLegal(isBmUri(uri), "Expected BM URI"); //$NON-NLS-1$

		// Null when the URI has no '#' part.
		return uri.fragment();
	}

	/**
	 * Checks that the specified {@code uri} is BM URI.
	 *
	 * @param uri URI to check, maybe {@code null}
	 * @return {@code true} if the {@code uri} is a BM URI, otherwise {@code false}
	 */
	public static boolean isBmUri(URI uri)
	{
		// Null-safe, unlike the other methods here, which assert that the URI is non-null.
		return uri != null && BM_SCHEME.equals(uri.scheme());
	}

	/**
	 * Checks whether {@code fragment} is {@link #TOP_OBJECT_PATH}.
	 *
	 * @param fragment fragment to check
	 * @return {@code true} if URI fragment points to top object, otherwise {@code false}
	 */
	public static boolean isTopObjectFragment(String fragment)
	{
		// fragment may be null. isTopObjectUri passes uri.fragment(), which is null when the
		// URI has no '#'.
		return TOP_OBJECT_PATH.equals(fragment);
	}

	/**
	 * Check if specified URI as top object URI.
	 *
	 * @param uri URI to check
	 * @return {@code true} if URI points to top object, otherwise {@code false}
	 */
	public static boolean isTopObjectUri(URI uri)
	{
		BmAssert.isLegal(uri != null, "Argument 'uri' may not be null"); //$NON-NLS-1$
		BmAssert.isLegal(isBmUri(uri), "Expected BM URI"); //$NON-NLS-1$

		return isTopObjectFragment(uri.fragment());
	}

	/**
	 * Checks whether {@code fragment} is {@link #UNREFERENCEABLE_OBJECT_FRAGMENT}.
	 *
	 * @param fragment fragment to check
	 * @return {@code true} if URI fragment is equals to {@link #UNREFERENCEABLE_OBJECT_FRAGMENT}, otherwise
	 * {@code false}
	 */
	public static boolean isUnreferenceableObjectFragment(String fragment)
	{
		return fragment.equals(UNREFERENCEABLE_OBJECT_FRAGMENT);
	}

	/**
	 * Creates BM resource URI for the specified {@code namespace} and {@code topObjectFqn}.
	 *
	 * @param namespace namespace, not {@code null}
	 * @param topObjectFqn top object FQN, not {@code null}
	 * @return resource URI, not {@code null}
	 */
	public static URI createBmResourceUri(String namespace, String topObjectFqn)
	{
		// There is no '#' part, so this names the resource and not an object in it. Inputs are
		// joined as given, so '/' or '#' in the namespace changes how the URI parses.
		return URI.createURI(BM_SCHEME_PREFIX + namespace + TOP_OBJECT_PATH + topObjectFqn);
	}

	/**
	 * Creates BM object URI for top object.
	 *
	 * @param namespace namespace, not {@code null}
	 * @param topObjectFqn top object FQN, not {@code null}
	 * @return top object URI, not {@code null}
	 */
	public static URI createTopBmObjectUri(String namespace, String topObjectFqn)
	{
		return URI.createURI(BM_SCHEME_PREFIX + namespace + TOP_OBJECT_PATH + topObjectFqn + '#' + TOP_OBJECT_PATH);
	}

	/**
	 * Same as {@link #createTopBmObjectUri(String, String)}, but returns a string.
	 *
	 * @param namespace namespace, not {@code null}
	 * @param topObjectFqn top object FQN, not {@code null}
	 * @return top object URI, not {@code null}
	 */
	public static String createTopBmObjectUriAsString(String namespace, String topObjectFqn)
	{
		// Must produce the same text as createTopBmObjectUri.
		return BM_SCHEME_PREFIX + namespace + TOP_OBJECT_PATH + topObjectFqn + '#' + TOP_OBJECT_PATH;
	}

	/**
	 * Same as {@link #createContainedBmObjectUri(String, String, String)}, but returns a string.
	 *
	 * @param namespace namespace, not {@code null}
	 * @param topObjectFqn top object FQN, not {@code null}
	 * @param objectPath object path, not {@code null}
	 * @return contained object URI, not {@code null}
	 */
	public static String createContainedBmObjectUriAsString(String namespace, String topObjectFqn, String objectPath)
	{
		// objectPath is appended without escaping.
		return BM_SCHEME_PREFIX + namespace + TOP_OBJECT_PATH + topObjectFqn + '#' + objectPath;
	}

	/**
	 * Creates BM object URI for contained object.
	 *
	 * @param namespace namespace, not {@code null}
	 * @param topObjectFqn top object FQN, not {@code null}
	 * @param fragment object path, not {@code null}
	 * @return contained object URI, not {@code null}
	 */
	public static URI createContainedBmObjectUri(String namespace, String topObjectFqn, String fragment)
	{
		return URI.createURI(BM_SCHEME_PREFIX + namespace + TOP_OBJECT_PATH + topObjectFqn + '#' + fragment);
	}

	/**
	 * Encode collection item ID to BM URI format.
	 *
	 * @param collectionItemId collection ID to encode, must not be {@code null}
	 * @return encoded collection ID, not {@code null}
	 */
	public static String encodeCollectionItemId(String collectionItemId)
	{
		return CollectionItemIdEncoder.encodeCollectionItemId(collectionItemId);
	}

	/**
	 * Decode collection item ID from BM URI format.
	 *
	 * @param collectionItemId collection ID to decode, must not be {@code null}
	 * @return decoded collection ID, not {@code null}
	 */
	public static String decodeCollectionItemId(String collectionItemId)
	{
		return CollectionItemIdEncoder.decodeCollectionItemId(collectionItemId);
	}

	private BmUriUtil()
	{
	}

	/**
	 * Extends URI only to reach its protected encode and decode methods and its character masks;
	 * it is never instantiated.
	 */
	private static final class CollectionItemIdEncoder
		extends URI
	{
		// unreserved characters plus ";@&=+$," are left unescaped
		private static final long COLLECTION_ITEM_ID_FEATURE_CHAR_HI =
			UNRESERVED_HI | highBitmask(";@&=+$,"); //$NON-NLS-1$
		/**
		 * Characters whose bit is set in the hi or lo mask stay literal; all others are
		 * percent-escaped.
		 */
		private static final long COLLECTION_ITEM_ID_FEATURE_CHAR_LO =
			UNRESERVED_LO | lowBitmask(";@&=+$,"); //$NON-NLS-1$

		public static String encodeCollectionItemId(String collectionItemId)
		{
			// With ignoreEscaped set to false, a '%' already in the ID is escaped too, so decoding
			// gives back the exact input.
			return encode(collectionItemId, COLLECTION_ITEM_ID_FEATURE_CHAR_HI,
				 COLLECTION_ITEM_ID_FEATURE_CHAR_LO, false);
		}

		public static String decodeCollectionItemId(String encodedCollectionItemId)
		{
			return decode(encodedCollectionItemId);
		}

		private CollectionItemIdEncoder()
		{
			// The private constructor blocks instantiation. The 0 is only the argument that URI's
			// protected constructor requires.
			super(0);
		}

	}
}
