/*
 * Builds string ids for documentation entries. Each id is the owning type's English name, or
 * #Namespace when there is no type, then a #, then the member's English name. Methods and
 * constructors add a parenthesized, comma-separated list of their parameter types, formatted in
 * English.
 */
package com.e1c.g5rt.docs.utils;

import com.e1c.g5rt.types.G5AnnotationType;
import com.e1c.g5rt.types.G5TypesFormatter;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.vals.IG5EnumItem;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaMethod;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaProperty;
import com.e1c.g5rt.xbsl.api.IParameterCollection;

import java.util.Collections;

public class DocumentationIdGenerator {
  public static String generateNamespaceId() {
    return "#Namespace";
  }

  public static String generateTypeId(QNames originType) {
    // A null type means a namespace-level entry, so member ids then start with #Namespace.
    return originType != null ? originType.enName() : generateNamespaceId();
  }

  public static String generateDynamicPropertyId(QNames originType, String propertyName) {
    return generateTypeId(originType) + "#" + propertyName;
  }

  public static String generatePropertyId(QNames originType, ICompileTimeMetaProperty property) {
    return generateTypeId(originType) + "#" + property.getNameTerm().en();
  }

  public static String generateEnumItemId(QNames originType, IG5EnumItem enumItem) {
    return generateTypeId(originType) + "#" + enumItem.getNameTerm().en();
  }

  public static String generateAnnotationParamId(QNames originType, G5AnnotationType.G5AnnotationParam param) {
    return generateTypeId(originType) + "#" + param.name.en();
  }

  public static String generateConstructorId(QNames originType, IParameterCollection constructor) {
    // The type name stands in for the member name, so type Foo with parameters of types A and B
    // gives Foo#Foo(A,B).
    return generateTypeId(originType) + "#" + generateTypeId(originType) + generateParameterCollectionId(constructor);
  }

  public static String generateMethodId(QNames originType, ICompileTimeMetaMethod method) {
    return generateTypeId(originType) + "#" + method.getNameTerm().en() + generateParameterCollectionId(method);
  }

  private static String generateParameterCollectionId(IParameterCollection parameterCollection) {
    StringBuilder parametersIdBuilder = new StringBuilder("(");

    // With zero parameters the loop is skipped and the suffix is just ().
    for (int parameterIndex = 0; parameterIndex < parameterCollection.getParametersCount(); parameterIndex++) {
      if (parameterIndex > 0) {
        parametersIdBuilder.append(",");
      }

      // Every type name inside a parameter's type spec is rendered by its English name, so the ids
      // do not depend on the language alias.
      parametersIdBuilder.append(G5TypesFormatter.format(parameterCollection.getParameterTypes(parameterIndex),
          typeSpec -> typeSpec.getQNames().enName(), LangAlias.English, Collections.emptyList()));
    }

    parametersIdBuilder.append(")");

    return parametersIdBuilder.toString();
  }
}
