/*
 * Converts a binary object reference to a one-letter visibility prefix followed by the text of its
 * blob id, and back again. transform and restore must use the same two prefix letters, so that a
 * stored string restores to the same public flag and id.
 */
package com.e1c.g5rt.appengine.core.binary.rtmetadata;

import com.e1c.g5rt.appengine.core.binary.G5BinaryObjectRef;
import com.e1c.g5rt.appengine.core.rtmetadata.serialization.spi.IRtMetadataSerializationTransformer;
import com.e1c.g5rt.blobstorage.api.BlobId;

import javax.inject.Inject;

/**
 * Сериализация ссылки на двоичный объект.
 *
 */
public final class BinaryDataRefSerializationTransformer
	implements IRtMetadataSerializationTransformer<G5BinaryObjectRef, String> {

	/**
	 * Written first in the string so that restore can read the visibility flag from the first
	 * character alone.
	 */
	private static final String OPEN_PREFIX = "o";
	private static final String CLOSED_PREFIX = "c";

	@Inject
	BinaryDataRefSerializationTransformer() {}

	@Override
	public String getInClassSerializationName() {
		return "BinaryDataRef";
	}

	@Override
	public Class<G5BinaryObjectRef> getInClass() {
		return G5BinaryObjectRef.class;
	}

	@Override
	public Class<String> getOutClass() {
		return String.class;
	}

	@Override
	public String transform(G5BinaryObjectRef sourceObject, ITransformServices services) {
		// A public reference gets "o" and any other gets "c", so a public ref whose id prints as X
		// is stored as "oX".
		String prefix = sourceObject.isPublic() ? OPEN_PREFIX : CLOSED_PREFIX;
		return prefix + sourceObject.id().toString();
	}

	@Override
	public G5BinaryObjectRef restore(String targetObject, IRestoreServices services) {

		// The first character is dropped whatever it is, and any string not starting with "o"
		// restores as non-public. An empty string makes substring throw.
		String linkData = targetObject.substring(1);
		boolean isOpen = targetObject.startsWith(OPEN_PREFIX);

		return new G5BinaryObjectRef(BlobId.fromString(linkData), isOpen);
	}
}
