/*
 * Binary content with a type string. It is read through getContent and getLength, and setContent
 * replaces the type and content together.
 */
package com._1c.g5.v8.bm.core;

import java.io.InputStream;

/**
 * Binary content stored under an FQN in a namespace.
 */
public interface IBmBlob
{
    IBmNamespace getNamespace();

    String getType();

    InputStream getContent();

    long getLength();

    void setContent(String type, InputStream in);
}
