/*
 * Carries a batch of client log messages and session environment details read from JSON, plus a
 * username that is set afterwards because Jackson ignores it. The user agent, platform type and
 * client ID getters return "No Info" when the stored value is null or only whitespace, and the
 * value unchanged otherwise. The username is "Unknown" from the start and again whenever
 * setUsername receives a value that G5Strings.isNullOrBlank flags.
 */
package com.e1c.g5rt.appengine.ui.misc.runtime;

import com.e1c.g5rt.utils.common.G5Strings;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Collection;

@JsonIgnoreProperties(ignoreUnknown = true)
public final class ClientLogsRequestParameters {

    private static final String CLIENT_LOGS_UNKNOWN_USERNAME = "Unknown";
    private static final String CLIENT_LOGS_NO_INFO_VALUE = "No Info";
    /**
     * Kept out of JSON in both directions, so it stays "Unknown" until setUsername is called.
     */
    @JsonIgnore
    private String username = CLIENT_LOGS_UNKNOWN_USERNAME;

    /**
     * Коллекция сообщений лога
     */
    @JsonProperty(value = "messages", required = true)
    private Collection<ClientLogMessage> messages;

    /** Сведения об окружении сессии */

    /** User agent */
    @JsonProperty("userAgent")
    private String userAgent;
    /** Тип платформы */
    @JsonProperty("platformType")
    private String platformType;
    /** Идентификатор клиента */
    @JsonProperty("clientID")
    private String clientID;

    public Collection<ClientLogMessage> getMessages() {
        return messages;
    }

    public String getUserAgent() {
        // Example: "   " trims to empty and gives "No Info", while " Mozilla" is returned as
        // stored, untrimmed.
        return userAgent == null || userAgent.trim().isEmpty() ? CLIENT_LOGS_NO_INFO_VALUE : userAgent;
    }

    public String getPlatformType() {
        return platformType == null || platformType.trim().isEmpty() ? CLIENT_LOGS_NO_INFO_VALUE : platformType;
    }

    public String getClientID() {
        return clientID == null || clientID.trim().isEmpty() ? CLIENT_LOGS_NO_INFO_VALUE : clientID;
    }

    public String getUsername() {
        return username;
    }
    public void setUsername(String username) {
        if (G5Strings.isNullOrBlank(username)) {
            this.username = CLIENT_LOGS_UNKNOWN_USERNAME;
        } else {
            this.username = username;
        }
    }
}
