/*
 * Turns a FormDataValidationException into a JSON object with its message, its errorId and a
 * violations object that maps each field name to its error text. Fields appear in the iteration
 * order of getViolations().
 */
package com.e1c.g5rt.appengine.ui.misc.runtime.internal.serialization;

import com.e1c.g5rt.appengine.ui.misc.runtime.exceptions.FormDataValidationException;
import com.e1c.g5rt.serialization.ISerializer;
import com.fasterxml.jackson.core.JsonGenerator;

import java.util.List;
import java.util.Map;

public final class FormDataValidationExceptionSerializer implements
  ISerializer<FormDataValidationException> {

  public static final FormDataValidationExceptionSerializer INSTANCE = new FormDataValidationExceptionSerializer();

  private FormDataValidationExceptionSerializer() {

  }

  @Override
  public void serialize(
    FormDataValidationException e,
    JsonGenerator jgen,
    SerializationServices services) throws Exception {
    jgen.writeStartObject();
    jgen.writeStringField("message",
      e.getMessage());
    jgen.writeStringField("errorId",
      e.getErrorId());
    // The nested violations object is closed by the first writeEndObject, and the outer object by
    // the second.
    jgen.writeObjectFieldStart("violations");

    for (Map.Entry<String, List<String>> entry : e.getViolations().entrySet()) {
      String fieldName = entry.getKey();
      List<String> fieldErrors = entry.getValue();
      // Fields with no errors are left out. Several errors are joined by newlines, so ["Required",
      // "Too long"] becomes "Required\nToo long".
      if (!fieldErrors.isEmpty()) {
        jgen.writeStringField(fieldName, String.join("\n", fieldErrors));
      }
    }
    jgen.writeEndObject();

    jgen.writeEndObject();
  }
}
