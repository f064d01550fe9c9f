/*
 * Pairs assembly coordinates with optional assembly data. Equality, hash code and string form use
 * the coordinates only, so two assemblies with the same coordinates but different data are equal
 * and take a single slot in a set or map.
 */
package com.e1c.g5rt.appliedobjects.repo.runtime;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appliedobjects.repo.common.AssemblyG5Type;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.vals.IG5TypeHolder;

public final class G5Assembly implements IG5TypeHolder {

	private final G5AssemblyCoordinates coords;
	@Nullable
	private final G5AssemblyData data;

	public G5Assembly(G5AssemblyCoordinates coords, @Nullable G5AssemblyData data) {
		this.coords = coords;
		this.data = data;
	}
	
	/**
	 * Creates an assembly with no data; getData then returns null.
	 */
	public G5Assembly(G5AssemblyCoordinates coords) {
		this(coords, null);
	}

	public G5AssemblyCoordinates getCoords() {
		return coords;
	}

	@Nullable
	public G5AssemblyData getData() {
		return data;
	}

	@Override
	public IG5Type getG5Type() {
		return AssemblyG5Type.INSTANCE;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof G5Assembly)) {
			return false;
		}
		G5Assembly that = (G5Assembly) obj;
		// The data is not compared; only the coordinates decide equality.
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
