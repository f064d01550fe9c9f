/*
 * Mutable second-factor configuration made of a useAlways flag and a list of factor settings,
 * compared and hashed by both.
 */
package com.e1c.g5rt.appengine.core.variant.shared.identity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Настройки двухфакторной аутентификации.
 */
public final class SecondFactorAuthentication
{
	private boolean useAlways;
	private List<SecondAuthenticationFactor> settings;

	public SecondFactorAuthentication() {
		// The default is useAlways false with an empty, modifiable list.
		this(false, new ArrayList<>());
	}

	/**
	 * The list is kept by reference, not copied. Later changes to the caller's list show up here
	 * and in equals and hashCode.
	 */
	public SecondFactorAuthentication(boolean useAlways, List<SecondAuthenticationFactor> settings) {
		this.useAlways = useAlways;
		this.settings = settings;
	}

	public List<SecondAuthenticationFactor> getSettings() {
		return settings;
	}

	public void setSettings(List<SecondAuthenticationFactor> settings) {
		this.settings = settings;
	}

	public boolean getUseAlways() {
		return useAlways;
	}

	public void setUseAlways(boolean useAlways) {
		this.useAlways = useAlways;
	}

	@Override
	public int hashCode() {
		return Objects.hash(settings, useAlways);
	}

	@Override
	public boolean equals(Object o)
	{
		if (this == o)
			return true;
		if (o == null || getClass() != o.getClass())
			return false;
		SecondFactorAuthentication that = (SecondFactorAuthentication) o;
		// List equality calls each factor's equals. SecondAuthenticationFactor declares no equals,
		// so factors match by identity, which works for the shared INSTANCE singletons.
		return useAlways == that.useAlways &&
			Objects.equals(settings, that.settings);
	}

	@Override
	public String toString()
	{
		return "SecondFactorAuthentication{" +
			"settings=" + settings +
			", useAlways=" + useAlways +
			'}';
	}
}
