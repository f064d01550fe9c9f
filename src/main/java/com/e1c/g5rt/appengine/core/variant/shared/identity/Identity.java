/*
 * Value object pairing a name with a domain. Equality and hashing use both fields, and the text
 * form joins them as domain, backslash, name.
 */
package com.e1c.g5rt.appengine.core.variant.shared.identity;

import java.util.Objects;

/**
 * Идентичность, заданная именем и доменом; равны идентичности с одинаковыми именем и доменом.
 */
final class Identity implements IIdentity {

	private final String name;
	private final String domain;

	Identity(String name, String domain) {
		this.name = name;
		this.domain = domain;
	}

	@Override
	public String name() {
		return name;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof Identity)) {
			return false;
		}
		Identity that = (Identity) o;
		// Both fields are dereferenced here, so name and domain must be non-null.
		return name.equals(that.name) && domain.equals(that.domain);
	}

	@Override
	public int hashCode() {
		return Objects.hash(name, domain);
	}

	@Override
	public String toString() {
		// For example, domain "sales" and name "admin" give sales\admin.
		return domain + "\\" + name;
	}
}
