/*
 * Redeclares a base property with a new type set while keeping the base's name term and visibility
 * scope, and always reports itself as an override.
 */
package com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5TypeRef;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaProperty;

import java.util.Collection;

public final class OverriddenBslCtMetaProperty extends BslCtMetaProperty {
	public OverriddenBslCtMetaProperty(final G5TypeSpec owner, final ITypeCtMetaProperty baseProperty, final Collection<? extends IG5TypeRef> types) {
		// The last argument receives the negation of the base property's isWriteable result.
		super(owner, baseProperty.getNameTerm(), types, baseProperty.getVisibilityScope(), !baseProperty.isWriteable());
	}
	
	@Override
	public boolean isOverride() {
		return true;
	}
}
