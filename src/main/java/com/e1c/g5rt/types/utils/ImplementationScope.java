/*
 * Three implementation scopes, each with a serialization name and an English or Russian display
 * name. The canImplementInNamespace method decides whether code in the current namespace may
 * implement something from another namespace.
 */
package com.e1c.g5rt.types.utils;

import com.e1c.g5rt.utils.common.ISerializableEnum;
import com.e1c.g5rt.utils.common.LangAlias;

public enum ImplementationScope implements ISerializableEnum {
	SUBSYSTEM("SUBSYSTEM"),
	PROJECT("PROJECT"),
	GLOBAL("GLOBAL");

	private final String serializationName;

	private ImplementationScope(String serializationName) {
		this.serializationName = serializationName;
	}

	/**
	 * Returns the Russian word only for LangAlias.Russian; every other alias gets the English
	 * word.
	 */
	public String inLang(LangAlias langAlias) {
		switch (this) {
		case SUBSYSTEM:
			return langAlias == LangAlias.Russian ? "ВПодсистеме" : "InSubsystem";
		case PROJECT:
			return langAlias == LangAlias.Russian ? "ВПроекте" : "InProject";
		case GLOBAL:
			return langAlias == LangAlias.Russian ? "Глобально" : "Global";
		}

		// The switch covers all three constants, so this line is reached only if a constant is
		// added without a matching case.
		throw new IllegalStateException(name());
	}

	@Override
	public String getSerializationName() {
		return serializationName;
	}

	/**
	 * GLOBAL allows any namespace. PROJECT needs the current namespace to be nested in, or equal
	 * to, the other's project namespace in its English or its Russian form. SUBSYSTEM applies the
	 * same test to the subsystem namespace.
	 */
	public boolean canImplementInNamespace(Namespace currentNamespace, NamespaceTerm otherNamespace) {
		if (this == GLOBAL) {
			return true;
		}

		if (this == PROJECT) {
			Namespace typeProjectNs = otherNamespace.en().getProjectNamespace();
			if (currentNamespace.isNestedOrEquals(typeProjectNs)) {
				return true;
			}

			Namespace typeProjectNsRu = otherNamespace.ru().getProjectNamespace();
			return currentNamespace.isNestedOrEquals(typeProjectNsRu);
		}

		Namespace typeSubsNsEn = otherNamespace.en().getSubsystemNamespace();
		if (currentNamespace.isNestedOrEquals(typeSubsNsEn)) {
			return true;
		}

		Namespace typeSubsNsRu = otherNamespace.ru().getSubsystemNamespace();
		return currentNamespace.isNestedOrEquals(typeSubsNsRu);
	}

	@Override
	public String toString() {
		return inLang(LangAlias.English);
	}
}
