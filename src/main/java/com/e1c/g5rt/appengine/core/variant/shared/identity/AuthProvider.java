/*
 * Immutable pair of provider type and id, read through getters. Equality and hash both cover the
 * two strings and tolerate null, so equal pairs find the same map entry. toString joins them with
 * a colon; for example, type "a" and id "b" give "a:b".
 */
package com.e1c.g5rt.appengine.core.variant.shared.identity;

import java.io.Serializable;
import java.util.Objects;

/**
 * Поставщик аутентификации: вид поставщика и его идентификатор. Служит ключом данных
 * аутентификации пользователя.
 */
public final class AuthProvider implements Serializable {

	private final String providerType;
	private final String id;

	public AuthProvider(String providerType, String id) {
		this.providerType = providerType;
		this.id = id;
	}

	public String getProviderType() {
		return providerType;
	}

	public String getId() {
		return id;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof AuthProvider)) {
			return false;
		}
		AuthProvider that = (AuthProvider) o;
		return Objects.equals(providerType, that.providerType) && Objects.equals(id, that.id);
	}

	@Override
	public int hashCode() {
		return Objects.hash(providerType, id);
	}

	@Override
	public String toString() {
		return providerType + ":" + id;
	}
}
