/*
 * Pairs a resource's full link with a reference to its binary content and reports the resource
 * runtime type. Equality and hashing use only the link, so two instances with the same link but
 * different binary references are equal and collapse into one entry in a set.
 */
package com.e1c.g5rt.appengine.core.prjresources;

import com.e1c.g5rt.appengine.core.binary.G5BinaryObjectRef;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.vals.IG5TypeHolder;

import java.util.Objects;

public final class G5Resource implements IG5TypeHolder {
	private final ResourceFullLink link;
	private final G5BinaryObjectRef ref;

	public G5Resource(ResourceFullLink link, G5BinaryObjectRef ref) {
		this.link = link;
		this.ref = ref;
	}

	public G5BinaryObjectRef getRef() {
		return ref;
	}

	public ResourceFullLink getLink() {
		return link;
	}

	@Override
	public IG5Type getG5Type() {
		// All instances share the single ResourceG5Type.
		return ResourceG5Type.INSTANCE;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		G5Resource that = (G5Resource)o;
		return link.equals(that.link);
	}

	@Override
	public int hashCode() {
		return Objects.hash(link);
	}
}
