/*
 * Wraps repository coordinates as a value with its own type, mapping developer id to vendor and
 * project id to name. The version is stored as text and parsed again on each read. Equality, hash
 * code and string form all delegate to the wrapped coordinates, so two wrappers around equal
 * coordinates are interchangeable as map keys.
 */
package com.e1c.g5rt.appliedobjects.repo.runtime;

import com.e1c.g5rt.appliedobjects.repo.common.AssemblyCoordinatesG5Type;
import com.e1c.g5rt.repo.api.AssemblyCoords;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.vals.G5Version;
import com.e1c.g5rt.types.vals.IG5TypeHolder;

public final class G5AssemblyCoordinates implements IG5TypeHolder {

	private final AssemblyCoords coords;
	
	/**
	 * The version is stored in its string form, which getVersion later parses back.
	 */
	public G5AssemblyCoordinates(String vendorName, String projectName, G5Version version) {
		this(AssemblyCoords.of(vendorName, projectName, version.toString()));
	}

	public G5AssemblyCoordinates(AssemblyCoords coords) {
		this.coords = coords;
	}

	public AssemblyCoords getCoords() {
		return coords;
	}
	
	public String getVendor() {
		return coords.developerId();
	}
	
	public String getName() {
		return coords.projectId();
	}
	
	public G5Version getVersion() {
		// Parses the stored version string on every call rather than caching the result.
		return G5Version.tryParse(coords.version());
	}

	@Override
	public IG5Type getG5Type() {
		return AssemblyCoordinatesG5Type.INSTANCE;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof G5AssemblyCoordinates)) {
			return false;
		}
		G5AssemblyCoordinates that = (G5AssemblyCoordinates) obj;
		// Equality is decided by the wrapped coordinates, which also supply the hash code, so the
		// two stay consistent.
		return this.coords.equals(that.getCoords());
	}

	@Override
	public int hashCode() {
		return this.coords.hashCode();
	}

	@Override
	public String toString() {
		return coords.toString();
	}
}
