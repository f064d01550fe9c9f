package com.e1c.g5rt.appengine.soap.client.designtime.internal.wsdl;

/**
 * Вид операции WSDL по порядку ее входного и выходного сообщений.
 */
public enum OperationType
{
    /** Только входное сообщение. */
    ONE_WAY,
    /** Входное, затем выходное сообщение. */
    REQUEST_RESPONSE,
    /** Выходное, затем входное сообщение. */
    SOLICIT_RESPONSE,
    /** Только выходное сообщение. */
    NOTIFICATION
}
