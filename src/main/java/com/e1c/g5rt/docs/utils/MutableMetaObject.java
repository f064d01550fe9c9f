/*
 * A compile-time meta object whose permanent methods and properties are added after construction.
 * The add methods, the overridden getters and the plain getters all share the same two lists.
 * Anything added therefore shows through every getter, and callers receive the live lists rather
 * than copies. owner always returns null.
 */
package com.e1c.g5rt.docs.utils;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class MutableMetaObject extends CompileMetaObjectBase {

	private final List<ITypeCtMetaMethod> metaMethods = new ArrayList<>();
	private final List<ITypeCtMetaProperty> metaProperties = new ArrayList<>();

	@Override
	public Collection<? extends ITypeCtMetaMethod> getPermanentMetaMethods() {
		return metaMethods;
	}

	@Override
	public Collection<? extends ITypeCtMetaProperty> getPermanentMetaProperties() {
		return metaProperties;
	}

	@Override
	public G5TypeSpec owner() {
		return null;
	}

	public void addMetaMethod(ITypeCtMetaMethod metaMethod) {
		metaMethods.add(metaMethod);
	}

	public void addMetaProperty(ITypeCtMetaProperty metaProperty) {
		metaProperties.add(metaProperty);
	}

	public List<ITypeCtMetaMethod> getMetaMethods() {
		return metaMethods;
	}

	public List<ITypeCtMetaProperty> getMetaProperties() {
		return metaProperties;
	}

}
