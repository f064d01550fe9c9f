/*
 * Immutable pair of service kind and id, exposed as public final fields. Two instances are equal
 * when their kinds are the same constant and their ids are equal, null included. toString gives
 * "kind:id", with "null" for a missing part.
 */
package com.e1c.g5rt.appengine.core.variant.shared.identity;

import java.io.Serializable;
import java.util.Objects;

/**
 * Сервис учетных записей: вид сервиса и его идентификатор.
 */
public final class AccountsService implements Serializable {

	public final AccountsServiceKindEnum kind;
	public final String id;

	public AccountsService(AccountsServiceKindEnum kind, String id) {
		this.kind = kind;
		this.id = id;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof AccountsService)) {
			return false;
		}
		AccountsService that = (AccountsService) o;
		return kind == that.kind && Objects.equals(id, that.id);
	}

	@Override
	public int hashCode() {
		return Objects.hash(kind, id);
	}

	@Override
	public String toString() {
		return kind + ":" + id;
	}
}
