/*
 * Builds a user-facing exception out of a map of field alias to validation messages, keeping the
 * map for callers while folding it into one readable text. The text is assembled in a static
 * helper, because it must be handed to the RuntimeException constructor before any instance field
 * exists.
 */
package com.e1c.g5rt.appengine.ui.misc.runtime.exceptions;

import static com.e1c.g5rt.appengine.ui.misc.runtime.internal.IMessageList.Messages;
import com.e1c.g5rt.exceptions.model.ExceptionErrorId;
import com.e1c.g5rt.exceptions.model.IExceptionForEndUser;
import com.e1c.g5rt.utils.common.G5Strings;

import java.util.List;
import java.util.Map;

/**
 * Runtime exception. Throws in case of validation violations during form data evaluation.
 * Contains a list of all violations. Implements {@link IExceptionForEndUser}, so its message can be shown to end users.
 */

public final class FormDataValidationException extends RuntimeException implements IExceptionForEndUser {

  /**
   * Holds the caller's map itself, so later changes to that map show through getViolations.
   */
  private final Map<String, List<String>> violations;
  /**
   * A new id is generated for each exception instance when it is constructed.
   */
  private final String errorId = ExceptionErrorId.generateErrorId();

  /**
   * Contract constructor
   * @param violations map of {entity field alias -> list of validation error messages}
   */
  public FormDataValidationException(Map<String, List<String>> violations) {
    // A null map fails here with a NullPointerException, because the helper calls size() on it.
    super(buildExceptionMessage(violations));
    this.violations = violations;
  }

  public Map<String, List<String>> getViolations() {
    return violations;
  }

  /**
   * An empty map yields an empty message, since neither branch runs.
   */
  private static String buildExceptionMessage(Map<String, List<String>> violations) {
    StringBuilder messageBuilder = new StringBuilder();
    if (violations.size() > 1) {
      messageBuilder.append(Messages.entity_save_failed_due_to_validation_errors());
      int violationCounter = 1;
      for (Map.Entry<String, List<String>> violation : violations.entrySet()) {
        String fieldAlias = violation.getKey();
        List<String> errorMsgList = violation.getValue();
        for (String error : errorMsgList) {
          String errorMsg = Messages.entity_field_validation_error(fieldAlias, G5Strings.uncapitalize(error));
          messageBuilder
              .append("\r\n")
              .append(violationCounter++)
              .append(". ")
              .append(G5Strings.capitalize(errorMsg));
        }
      }
    } else if (violations.size() == 1) {
      // With one field there is no header or numbering; each of its errors is wrapped in the
      // single-error sentence and appended directly after the previous one.
      Map.Entry<String, List<String>> singleViolation = violations.entrySet().iterator().next();
      String fieldAlias = singleViolation.getKey();
      List<String> errorMsgList = singleViolation.getValue();
      for (String error : errorMsgList) {
        String singleErrorMsg = Messages.entity_field_validation_error(fieldAlias, G5Strings.uncapitalize(error));
        messageBuilder.append(Messages.entity_save_failed_due_to_single_validation_error(
            G5Strings.uncapitalize(singleErrorMsg))
        );
      }
    }
    return messageBuilder.toString();
  }

  @Override
  public String getErrorId() {
    return errorId;
  }
}
