/*
 * Applied-level exception that wraps a G5InputOutputException, keeps it as the cause and reports
 * the input-output exception type.
 */
package com.e1c.g5rt.appliedobjects.stream.xbsl.runtime;

import com.e1c.g5rt.appliedobjects.stream.common.InputOutputExceptionG5Type;
import com.e1c.g5rt.appliedobjects.stream.runtime.G5InputOutputException;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.vals.exceptions.G5AppliedExceptionWithUsefulJavaStack;

public class InputOutputG5Exception extends G5AppliedExceptionWithUsefulJavaStack {
  public InputOutputG5Exception(G5InputOutputException innerException) {
    // This constructor reuses the inner exception's message, while the next one lets the caller
    // supply its own.
    super(innerException.getMessage(), innerException);
  }

  public InputOutputG5Exception(String message, G5InputOutputException innerException) {
    super(message, innerException);
  }

  @Override
  public IG5Type getG5Type() {
    return InputOutputExceptionG5Type.INSTANCE;
  }
}
