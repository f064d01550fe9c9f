/*
 * A generic type spec whose concrete types are G5GenStructType objects. A subclass supplies the
 * layout spec, and each concrete type resolves that spec against its own arguments.
 */
package com.e1c.g5rt.types.struct;

import com.e1c.g5rt.types.G5GenType;
import com.e1c.g5rt.types.G5GenTypeSpec;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutSpec;

import java.util.List;

/**
 * A generic structure spec: its types are structures whose fields' types depend on the type's
 * arguments.
 */
public abstract class G5GenStructSpec extends G5GenTypeSpec {
	private static final long serialVersionUID = 1L;

	public abstract IStructureLayoutSpec getLayout();

	@Override
	protected G5GenType createType(List<G5TypeSet> args) {
		// The type receives this spec and the arguments; its layout is worked out only when it is
		// first asked for.
		return new G5GenStructType(this, args);
	}
}
