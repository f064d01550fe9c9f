/*
 * One concrete type of a generic structure spec, for a single list of type arguments. Its runtime
 * layout is resolved from the spec's layout spec on first use and kept from then on.
 */
package com.e1c.g5rt.types.struct;

import com.e1c.g5rt.types.G5GenType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutEx;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutSpec;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutSpecEx;

import java.util.List;

/**
 * A type of a generic structure spec; its layout is the spec's with its arguments put in.
 */
public final class G5GenStructType extends G5GenType implements IG5StructuralType.SelfLayoutEx {

	/**
	 * Transient, so it is resolved again after deserialization. Volatile, so other threads see the
	 * resolved layout. Two threads may both resolve it at first; the last write stays.
	 */
	private transient volatile IStructureLayoutEx layout;

	/**
	 * Package-private, so that instances come from G5GenStructSpec.createType.
	 */
	G5GenStructType(G5GenStructSpec spec, List<G5TypeSet> args) {
		super(spec, args);
	}

	@Override
	public G5GenStructSpec getSpec() {
		return (G5GenStructSpec) super.getSpec();
	}

	/**
	 * @throws UnsupportedOperationException if the spec's layout does not know initial values
	 */
	@Override
	public IStructureLayoutEx getLayout() {
		// The field is read into a local once, so the null check and the return use the same
		// value.
		IStructureLayoutEx result = layout;
		if (result == null) {
			IStructureLayoutSpec spec = getSpec().getLayout();
			if (!(spec instanceof IStructureLayoutSpecEx))
				throw new UnsupportedOperationException("No runtime layout for " + this); //$NON-NLS-1$
			result = ((IStructureLayoutSpecEx) spec).resolve(this);
			layout = result;
		}
		return result;
	}
}
