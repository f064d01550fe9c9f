/*
 * Mutable SMTP connection settings for sending authentication email: server, port, TLS flags,
 * sender and credentials. The shorter constructor sets both security flags to true. Equality,
 * hashing and toString cover all eight fields.
 */
package com.e1c.g5rt.appengine.core.variant.shared.identity;

import com.e1c.annotations.Nullable;

import java.util.Objects;

/**
 * Настройки SMTP-шлюза для отправки email для аутентификации пользователей.
 */
public final class SmtpGateway {
	/**
	 * Адрес шлюза отправки сообщений.
	 */
	private String server;
	/**
	 * Порт шлюза отправки сообщений.
	 */
	private int port;
	/**
	 * Флаг использования защищенного соединения.
	 * Да - будет использоваться защищенное соединение.
	 * Нет - будет использоваться обычное соединение.
	 */
	private boolean useSSL;

	/**
	 * Адрес отправителя.
	 */
	private String senderAddress;

	/**
	 * Имя отправителя.
	 */
	private String senderName;

	/**
	 * Флаг автообновления на защищенное соединение
	 */
	private boolean allowSTARTTLS;

	/**
	 * Имя пользователя.
	 */
	private String user;
	/**
	 * Пароль пользователя.
	 */
	private String password;

	/**
	 * Delegates with allowSTARTTLS and useSSL both true, so callers who want a plain connection
	 * must use the full constructor.
	 */
	public SmtpGateway(String server, int port, String senderAddress, @Nullable String senderName,
			String user, String password) {
		this(server, port, senderAddress, senderName, true, true, user, password);
	}

	/**
	 * allowSTARTTLS comes before useSSL here, while the fields are declared in the other order.
	 * Swapping the two boolean arguments still compiles, so match the parameter names.
	 */
	public SmtpGateway(
		String server,
		int port,
		String senderAddress,
		@Nullable String senderName,
		boolean allowSTARTTLS,
		boolean useSSL,
		String user,
		String password)
	{
		this.server = server;
		this.port = port;
		this.useSSL = useSSL;
		this.senderAddress = senderAddress;
		this.senderName = senderName;
		this.allowSTARTTLS = allowSTARTTLS;
		this.user = user;
		this.password = password;
	}

	public String server() {
		return server;
	}

	public void setServer(String server) {
		this.server = server;
	}

	/**
	 * No range check is done; any int is stored as the port.
	 */
	public int port() {
		return port;
	}

	public void setPort(int port) {
		this.port = port;
	}

	public boolean useSSL() {
		return useSSL;
	}

	public void setUseSSL(boolean useSSL) {
		this.useSSL = useSSL;
	}

	public String senderAddress() {
		return senderAddress;
	}

	public void setSenderAddress(String senderAddress) {
		this.senderAddress = senderAddress;
	}

	/**
	 * senderName may be null, since both constructors and setSenderName accept it.
	 */
	@Nullable
	public String senderName() {
		return senderName;
	}

	public void setSenderName(@Nullable String senderName) {
		this.senderName = senderName;
	}

	public boolean allowSTARTTLS() {
		return allowSTARTTLS;
	}

	public void setAllowSTARTTLS(boolean allowSTARTTLS) {
		this.allowSTARTTLS = allowSTARTTLS;
	}

	/**
	 * Declared nullable, so readers must allow for a null user.
	 */
	@Nullable
	public String user() {
		return user;
	}

	public void setUser(String user) {
		this.user = user;
	}

	public String password() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (o == null || getClass() != o.getClass())
			return false;
		SmtpGateway that = (SmtpGateway) o;
		// Primitive fields are compared with ==, and references through Objects.equals, so any
		// reference field may be null. The set of fields compared matches hashCode.
		return port == that.port && useSSL == that.useSSL && allowSTARTTLS == that.allowSTARTTLS
			&& Objects.equals(server, that.server) && Objects.equals(
			senderAddress, that.senderAddress) && Objects.equals(senderName, that.senderName)
			&& Objects.equals(user, that.user) && Objects.equals(password, that.password);
	}

	@Override
	public int hashCode() {
		// Hashes the same eight fields that equals compares. Because they are mutable, changing
		// one after the object is put into a hash-based collection changes its hash.
		return Objects.hash(server, port, useSSL, senderAddress, senderName, allowSTARTTLS, user,
			password);
	}

	@Override
	public String toString() {
		return "SmtpGateway{" +
				"server='" + server + '\'' +
				", port=" + port +
				", useSSL=" + useSSL +
				", senderAddress='" + senderAddress + '\'' +
				", senderName='" + senderName + '\'' +
			", allowSTARTTLS=" + allowSTARTTLS +
				", user='" + user + '\'' +
				", password='" + password + '\'' +
				'}';
	}
}
