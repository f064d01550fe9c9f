/*
 * Pairs an assembly with the coordinates of its libraries and tags the pair with the
 * assembly-descriptor runtime type. G5LocalRepositoryManager casts its supplier's non-empty answer
 * to this class and reads only the assembly's data from it.
 */
package com.e1c.g5rt.appliedobjects.repo.runtime;

import com.e1c.g5rt.appliedobjects.repo.common.AssemblyDescriptorG5Type;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.collections.iface.IG5ReadableArray;
import com.e1c.g5rt.types.vals.IG5TypeHolder;

public class G5AssemblyDescriptor implements IG5TypeHolder {
	private final G5Assembly assembly;
	private final IG5ReadableArray<G5AssemblyCoordinates> libraries;

	/**
	 * Both references are stored as passed, and no setters exist, so the fields never change after
	 * construction.
	 */
	public G5AssemblyDescriptor(G5Assembly assembly, IG5ReadableArray<G5AssemblyCoordinates> libraries) {
		this.assembly = assembly;
		this.libraries = libraries;
	}

	public G5Assembly getAssembly() {
		return assembly;
	}

	public IG5ReadableArray<G5AssemblyCoordinates> getLibraries() {
		return libraries;
	}

	@Override
	public IG5Type getG5Type() {
		return AssemblyDescriptorG5Type.INSTANCE;
	}
}
