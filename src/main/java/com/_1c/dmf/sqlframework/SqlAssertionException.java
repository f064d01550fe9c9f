/*
 * Carries an assertion failure raised by the database and chooses how to present it. When the
 * message is flagged as JSON, it is parsed into AssertionErrorData and that object's message field
 * is shown; otherwise the localized assertion prefix is prepended to the raw text.
 */
package com._1c.dmf.sqlframework;

import com._1c.dmf.sql.AssertionErrorData;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.sql.SQLException;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Thrown when the database raises an assertion exception.
 */
public class SqlAssertionException extends SqlExecutionException {

    private final String message;
    private final boolean isJson;

    public SqlAssertionException(String msg, boolean isJson, SQLException cause, List<String> sqlList) {
        // An empty base message is passed because getMessage builds the text itself from the
        // stored message.
        super("", cause, sqlList);
        this.message = msg;
        this.isJson = isJson;
    }

    @Override
    public String getMessage() {
        if (isAssertMessageJson()) {
            try {
                // ignore unknown properties
                AssertionErrorData error = new ObjectMapper()
                        .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
                        .readValue(this.message, AssertionErrorData.class);
                return error.message;
            } catch (JsonProcessingException e) {
                // When parsing fails, the error is logged and the raw JSON text is returned
                // unchanged.
                Logger logger = LoggerFactory.getLogger(SqlAssertionException.class);
                logger.error("Message value is expected in JSON format, but it could not be parsed: {}", this.message, e);
                return this.message;
            }
        } else {
            // Example: a stored message x yields the localized assertion text, a colon, a space
            // and x, e.g. Assertion error: x with the default string.
            return IMessagesList.Messages.assertion_exception() + ": " + message;
        }
    }

    public boolean isAssertMessageJson() {
        return isJson;
    }

    /**
     * Returns the raw stored text, without parsing or prefix.
     */
    public String getAssertionMessage() {
        return message;
    }
}
