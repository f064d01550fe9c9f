/*
 * An immutable frame value. Equality compares the line and both names, the hash combines the same
 * three fields, and toString prints module.method:line, for example Orders.Post:12.
 */
package com.e1c.g5rt.types.vals.exceptions;

import java.util.Objects;

/**
 * One frame of the applied code's stack: the module, the method and the line.
 */
public final class G5AppliedStackPart {
	private final String moduleName;
	private final String methodName;
	private final int line;

	public G5AppliedStackPart(String moduleName, String methodName, int line) {
		this.moduleName = moduleName;
		this.methodName = methodName;
		this.line = line;
	}

	public String getModuleName() {
		return moduleName;
	}

	public String getMethodName() {
		return methodName;
	}

	public int getLine() {
		return line;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (!(obj instanceof G5AppliedStackPart))
			return false;
		G5AppliedStackPart other = (G5AppliedStackPart) obj;
		// The cheap int comparison runs first. The names are assumed to be non-null here.
		return line == other.line && moduleName.equals(other.moduleName) && methodName.equals(other.methodName);
	}

	@Override
	public int hashCode() {
		// Uses the same three fields as equals, so equal frames hash alike.
		return Objects.hash(moduleName, methodName, line);
	}

	@Override
	public String toString() {
		return moduleName + "." + methodName + ":" + line; //$NON-NLS-1$ //$NON-NLS-2$
	}
}
