/*
 * Holds shared constants for the HTTP runtime; the private constructor blocks instantiation.
 */
package com.e1c.g5rt.appengine.core.http.runtime;

import com.e1c.g5.rt.http.ContentType;

import java.nio.charset.StandardCharsets;

public abstract class Constants {
     /**
      * JSON content type whose charset parameter is UTF-8.
      */
     public static final ContentType APPLICATION_JSON_UTF8 = new ContentType("application/json",
            StandardCharsets.UTF_8.name());

     private Constants() { }
}
