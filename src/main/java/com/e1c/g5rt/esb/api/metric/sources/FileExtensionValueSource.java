/*
 * A stateless value source: all instances are interchangeable.
 */
package com.e1c.g5rt.esb.api.metric.sources;

/**
 * The extension of the name of the file the message came from.
 */
public final class FileExtensionValueSource implements IValueSource {

	@Override
	public boolean equals(Object o) {
		// Any two instances are equal, and the hash comes from the class, so the two stay
		// consistent.
		return o instanceof FileExtensionValueSource;
	}

	@Override
	public int hashCode() {
		return FileExtensionValueSource.class.hashCode();
	}

	@Override
	public String toString() {
		return "FileExtensionValueSource";
	}

	@Override
	public <T> T accept(IValueSourceVisitor<T> visitor) {
		return visitor.visit(this);
	}
}
