package com._1c.dmf.sqlframework;

import com.e1c.g5.i18n.DefaultString;
import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;

@Localizable
public interface IMessagesList {

    /**
     * Shared instance obtained from LocalizableFactory; the exception classes, such as
     * SqlOverflowException and SqlAssertionException, read their messages through it.
     */
    IMessagesList Messages = LocalizableFactory.create(IMessagesList.class);

    /**
     * Message for the DuplicateKeyValueException exception
     *
     * @return message, returned by Localizable
     */
    @DefaultString("Duplicate key value violates database constraint")
    String duplicate_key_value_exception();

    /**
     * Message for the LockingException
     *
     * @return message, returned by Localizable
     */
    @DefaultString("Lock conflict during the transaction")
    String locking_exception();

    /**
     * Message for the ComputingException
     *
     * @return message, returned by Localizable
     */
    @DefaultString("Data processing error")
    String computing_exception();

    /**
     * Message for the AssertionException
     *
     * @return message, returned by Localizable
     */
    @DefaultString("Assertion error")
    String assertion_exception();

    /**
     * Message for the InvalidTimeZoneException
     *
     * @return message, returned by Localizable
     */
    @DefaultString("Specified time zone value is unsupported")
    String invalid_timezone_exception();

    /**
     * Message for the QueryCanceledException
     *
     * @return message, returned by Localizable
     */
    @DefaultString("Query was cancelled during execution")
    String query_cancelled_exception();

    /**
     * Message for the OverflowException
     *
     * @return message, returned by Localizable
     */
    @DefaultString("Field overflow")
    String overflow_exception();

}
