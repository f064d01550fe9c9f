package com.e1c.g5rt.appengine.core.binary;

import com.e1c.annotations.Nonnull;
import com.e1c.g5rt.appengine.core.binary.types.BinaryObjectReferenceG5Type;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.blobstorage.api.BlobId;
import com.e1c.g5rt.types.vals.IG5TypeHolder;
import com.e1c.g5rt.utils.common.G5Preconditions;

import java.io.Serializable;

/**
 * Reference to binary data.
 * Reference does not contain binary data, instead, it holds ID of binary data - 'blobId'.
 */
@ProcessScope
public final class G5BinaryObjectRef implements IG5TypeHolder, Serializable
{
	/**
	 * Together with isPublic, identifies the reference. Equality and hashCode depend on both.
	 */
	protected BlobId blobId;

	protected boolean isPublic;

	public G5BinaryObjectRef(BlobId blobId, boolean isPublic)
	{
		G5Preconditions.checkArgumentNotNull(blobId);
		this.blobId = blobId;
		this.isPublic = isPublic;
	}

	/**
	 * Get blob ID
	 *
	 * @return blob ID
	 */
	public BlobId id()
	{
		return blobId;
	}

	/**
	 * Loads the referenced binary data from the given store.
	 *
	 * @return Binary
	 */
	public G5BinaryObject load(IG5ObjectStore store, boolean isPublic)
	{
		// Uses the isPublic argument, not this reference's own flag.
		return store.getData(blobId, isPublic);
	}

	@Override
	public @Nonnull BinaryObjectReferenceG5Type getG5Type()
	{
		return BinaryObjectReferenceG5Type.INSTANCE;
	}

	public boolean isPublic() {
		return isPublic;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (o == null || getClass() != o.getClass())
			return false;

		G5BinaryObjectRef that = (G5BinaryObjectRef) o;

		// Unlike G5BinaryObject, the public flag takes part in equality. Two refs to the same blob
		// with different flags are not equal.
		if (isPublic != that.isPublic)
			return false;
		return blobId.equals(that.blobId);
	}

	@Override
	public int hashCode() {
		int result = blobId.hashCode();
		// For example, a blobId hash of 5 gives 156 for a public reference and 155 for a
		// non-public one.
		result = 31 * result + (isPublic ? 1 : 0);
		return result;
	}

	@Override
	public String toString() {
		return "BinaryDataRef{" +
				"blobId=" + blobId +
				", public=" + isPublic +
				'}';
	}
}
