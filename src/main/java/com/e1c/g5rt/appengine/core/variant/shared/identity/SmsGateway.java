/*
 * Mutable holder for the SMS gateway address and application id, with value-based equality.
 */
package com.e1c.g5rt.appengine.core.variant.shared.identity;

import java.util.Objects;

/**
 * Настройки шлюза отправки SMS-сообщений.
 */
public final class SmsGateway {
	/** Адрес шлюза отправки SMS-сообщений. */
	private String url;
	/** Идентификатор приложения на шлюзе отправки SMS-сообщений. */
	private String applicationId;

	public SmsGateway(String url, String applicationId) {
		this.url = url;
		this.applicationId = applicationId;
	}

	public String url() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String applicationId() {
		return applicationId;
	}

	public void setApplicationId(String applicationId) {
		this.applicationId = applicationId;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (o == null || getClass() != o.getClass())
			return false;
		SmsGateway that = (SmsGateway) o;
		// Calls equals on this object's own fields, so both must be non-null here or a
		// NullPointerException follows. A null field on the other object just yields false.
		return url.equals(that.url) && applicationId.equals(that.applicationId);
	}

	@Override
	public int hashCode() {
		// Unlike equals above, Objects.hash tolerates null fields; the fields hashed match those
		// compared.
		return Objects.hash(url, applicationId);
	}

	@Override
	public String toString() {
		return "SmsGateway{" +
			"url='" + url + '\'' +
			", applicationId='" + applicationId + '\'' +
			'}';
	}
}
