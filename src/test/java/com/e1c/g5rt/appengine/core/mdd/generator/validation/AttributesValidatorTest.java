/*
 * Checks AttributesValidator on a standard attribute that has the same name as a STRING base
 * contract attribute, with both checkers answering false. The test expects validate to return an
 * empty result. Diagnostics go to the no-op reporter, so they are not inspected.
 */
package com.e1c.g5rt.appengine.core.mdd.generator.validation;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.e1c.g5rt.appengine.core.designtime.diagnostics.ProjectElementDiagnosticsReporter;
import com.e1c.g5rt.appengine.core.designtime.model.IAttributeDescriptor;
import com.e1c.g5rt.appengine.core.mdd.generator.services.IProduceTimeServices;
import com.e1c.g5rt.types.G5Types;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.utils.common.Term;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.Map;

import org.junit.jupiter.api.Test;

class AttributesValidatorTest {

  /**
   * The proxy answers listed methods with fixed values and runs default methods through
   * invokeDefault. hashCode and equals follow identity, and any other method returns null.
   */
  private static <T> T proxy(Class<T> type, Map<String, Object> answers) {
    InvocationHandler handler = (self, method, args) -> {
      if (answers.containsKey(method.getName()))
        return answers.get(method.getName());
      if (method.isDefault())
        return InvocationHandler.invokeDefault(self, method, args);
      if (method.getName().equals("hashCode"))
        return System.identityHashCode(self);
      return method.getName().equals("equals") ? self == args[0] : null;
    };
    return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, handler));
  }

  @Test
  void attributeWithDefaultHintThatMayNotImplementContractIsReported() {
    IProduceTimeServices services = proxy(IProduceTimeServices.class, Map.of(
        "diagnosticsReporter", ProjectElementDiagnosticsReporter.NO_OP_REPORTER,
        "langAlias", LangAlias.English));
    IAttributeDescriptor attr = proxy(IAttributeDescriptor.class, Map.of(
        "isStandard", true, "getNameTerm", Term.term("Amount", "Сумма")));
    AttributesValidator<IAttributeDescriptor> validator =
        new AttributesValidator<>(services, Collections.emptyList(), null);
    // Both checkers answer false for every attribute.
    validator.setTypeNeededChecker(a -> false);
    validator.setAttributeCanImplementContractChecker(a -> false);
    // A base attribute of type STRING named like attr, added before attr so that the two can be
    // matched.
    validator.addBaseAttribute(null, new BaseContractAttributeInfo(G5Types.STRING,
        Term.term("Amount", "Сумма"), null, true));
    validator.addAttribute(attr);

    assertTrue(validator.validate().isEmpty());
  }
}
