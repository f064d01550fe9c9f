/*
 * Color value that names a style kind instead of concrete color components. It serializes to
 * STYLE(<kind name>) and reports ColorG5Type as its type. It compares equal only to another
 * StyleColor with an equal kind, and hashCode hashes that same kind to stay consistent with
 * equals.
 */
package com.e1c.g5rt.appengine.core.ui.shared.common;

import com.e1c.g5rt.appliedobjects.decoration.common.ColorG5Type;
import com.e1c.g5rt.appliedobjects.decoration.common.color.Color;
import com.e1c.g5rt.types.IG5Type;

import java.util.Objects;

/**
 * DTO for storing the style color
 */
public final class StyleColor extends Color {

	public final StyleColorKind styleKind;

	public StyleColor(StyleColorKind styleKind) {
		this.styleKind = styleKind;
	}

	@Override
	public String serializeToString() {
		// Uses the enum constant's name(), so renaming a constant changes the serialized text.
		return "STYLE(" + styleKind.name() + ')';
	}

	@Override
	public String toString() {
		return serializeToString();
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) { return true; }
		if (o == null || getClass() != o.getClass()) { return false; }
		StyleColor that = (StyleColor) o;
		return styleKind.equals(that.styleKind);
	}

	@Override
	public IG5Type getG5Type() {
		return ColorG5Type.INSTANCE;
	}

	@Override
	public int hashCode() {
		return Objects.hash(styleKind);
	}
}
