package com.e1c.g5rt.appengine.core.variant.shared.identity;

import java.util.Objects;

import org.threeten.bp.Instant;

/**
 * Структура пользователя на вэб сессии с информацией о Token'е.
 */
public final class TokenAwareUserId {
	/**
	 * Immutable. The expiry uses the threeten backport Instant, not java.time.
	 */
	private final UserId userId;
	private final Instant tokenExpiresAt;

	/**
	 * Конструктор
	 *
	 * @param userId - Идентификатор пользователя.
	 * @param tokenExpiresAt - Дата и время истечения token'а.
	 */
	public TokenAwareUserId(UserId userId, Instant tokenExpiresAt) {
		this.userId = userId;
		this.tokenExpiresAt = tokenExpiresAt;
	}

	public UserId getUserId() {
		return userId;
	}

	public Instant getTokenExpiresAt() {
		return tokenExpiresAt;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (o == null || getClass() != o.getClass())
			return false;
		TokenAwareUserId that = (TokenAwareUserId) o;
		// Expiry takes part in equality, so the same user with a renewed token compares unequal.
		return Objects.equals(userId, that.userId) && Objects.equals(tokenExpiresAt,
			that.tokenExpiresAt);
	}

	@Override
	public int hashCode() {
		return Objects.hash(userId, tokenExpiresAt);
	}
}
