/*
 * Parses method signature text of the form name(param:Type|Type=default):ReturnType and builds
 * method and constructor id strings, either from that text or from compile-time metadata. When a
 * colon follows the opening parenthesis, convertMethodSignatureToId writes the id without
 * whitespace and strips <...> generic groups from type parts. The private
 * generateMethodOrConstructorId does the same clean-up on metadata types. readRawMethodInfo keeps
 * generics and splits the text into name, parameters and return types. Both paths share
 * findClosingBracketIndex, the two comma splitters and getTypesFromTypePart.
 * createGlobalContextFromTypes separately groups global methods and properties by namespace.
 */
package com.e1c.g5rt.docs.utils;

import static com.e1c.g5rt.docs.utils.SymbolConstants.COLON;
import static com.e1c.g5rt.docs.utils.SymbolConstants.COMMA;
import static com.e1c.g5rt.docs.utils.SymbolConstants.EQUAL;
import static com.e1c.g5rt.docs.utils.SymbolConstants.LEFT_ANGLE_BRACKET;
import static com.e1c.g5rt.docs.utils.SymbolConstants.LEFT_PARENTHESIS;
import static com.e1c.g5rt.docs.utils.SymbolConstants.RIGHT_ANGLE_BRACKET;
import static com.e1c.g5rt.docs.utils.SymbolConstants.RIGHT_PARENTHESIS;
import static com.e1c.g5rt.docs.utils.SymbolConstants.THREE_DOTS;
import static com.e1c.g5rt.docs.utils.SymbolConstants.TYPE_SEPARATOR;

import com.e1c.annotations.Nonnull;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.G5TypesFormatter;
import com.e1c.g5rt.types.IG5TypeRef;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.NamespaceUtils;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaMethod;
import com.e1c.g5rt.xbsl.api.IGcCtMetaMethod;
import com.e1c.g5rt.xbsl.api.IGcCtMetaObject;
import com.e1c.g5rt.xbsl.api.IGcCtMetaProperty;
import com.e1c.g5rt.xbsl.api.IParameterCollection;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

public class ReaderUtils {
    /**
     * Matches one angle-bracket group whose content has no colon or hyphen, such as <Number> in
     * Array<Number>. Removing such groups leaves only the outer type name, while groups that
     * contain ':' or '-' stay in place.
     */
    private static final Pattern GENERIC_TYPE_PART_REGEX = Pattern.compile("<[^:-]*>");

    /**
     * Takes the name from getRealName and always includes the parameter names.
     */
    public static String generateMethodOrConstructorId(QNames qnames, IParameterCollection parameterCollection, boolean addParameterTypes) {
        return generateMethodOrConstructorId(getRealName(qnames), parameterCollection, true, addParameterTypes);
    }

    /**
     * Takes the English form of the term as the name and always includes the parameter names.
     */
    public static String generateMethodOrConstructorId(Term name, IParameterCollection parameterCollection, boolean addParameterTypes) {
        return generateMethodOrConstructorId(name.en(), parameterCollection, true, addParameterTypes);
    }

    /**
     * Passing addParameters false leaves only empty parentheses after the name, whatever the
     * parameter count.
     */
    public static String generateMethodOrConstructorId(QNames qnames, IParameterCollection parameterCollection, boolean addParameters, boolean addParameterTypes) {
        return generateMethodOrConstructorId(getRealName(qnames), parameterCollection, addParameters, addParameterTypes);
    }

    /**
     * Rewrites signature text into id form. Example with both flags true: 'foo(a: Array<Number>,
     * b: String|Undefined = 1): Boolean' becomes 'foo(a:Array,b:String|?):Boolean'. Whitespace and
     * generic groups go, default values are cut off, and Undefined turns into a trailing '?'.
     */
    public static String convertMethodSignatureToId(String methodSignature, boolean addParameters, boolean addParameterTypes) {
        var cleanId = methodSignature.replaceAll("\\s", "");
        var startIndex = cleanId.indexOf(LEFT_PARENTHESIS);
        var typeSeparatorIndex = cleanId.indexOf(COLON);
        // Text with no '(' is returned with only its whitespace removed. So is text whose first
        // colon is absent or comes before '(', such as 'foo()' or 'ns::foo(x)'.
        if (startIndex < 0 || typeSeparatorIndex < startIndex) {
            return cleanId;
        }

        var name = cleanId.substring(0, startIndex);
        // The opening parenthesis must have a matching closing one, because
        // findClosingBracketIndex returns -1 when the text ends first.
        var endIndex = findClosingBracketIndex(cleanId, startIndex);
        var parametersFull = cleanId.substring(startIndex + 1, endIndex);
        // Generic groups are removed before splitting, so splitParameters never meets a comma
        // inside angle brackets.
        var nonGenericParameters = GENERIC_TYPE_PART_REGEX.matcher(parametersFull).replaceAll("");
        // Empty parentheses give an empty list, and the id then carries '()'.
        List<String> parameters = parametersFull.isBlank() ? List.of() : splitParameters(nonGenericParameters);

        var builder = new StringBuilder(name);
        builder.append(LEFT_PARENTHESIS);
        // With addParameters false the id keeps just '()', for example 'foo():Boolean'.
        if (addParameters) {
            builder.append(convertParams(parameters, addParameterTypes));
        }
        builder.append(RIGHT_PARENTHESIS);

        // The search starts at the closing parenthesis, so colons inside parameters are skipped.
        // Only a colon after it opens the return part, which loses its generic groups and has
        // Undefined normalised like parameter types.
        var returnStartIndex = cleanId.indexOf(COLON, endIndex);
        if (returnStartIndex > 0) {
            builder.append(COLON);
            var nonGenericReturnType = GENERIC_TYPE_PART_REGEX.matcher(cleanId.substring(returnStartIndex + 1)).replaceAll("");
            builder.append(convertTypePart(nonGenericReturnType));
        }

        return builder.toString();
    }

    /**
     * Returns the whitespace-free text before the first '(': 'foo (a)' gives 'foo', and 'foo' with
     * no parenthesis gives an empty string.
     */
    @Nonnull
    public static String getMethodNameFromSignature(@Nonnull String methodSignature) {
        var cleanId = methodSignature.replaceAll("\\s", "");
        var startIndex = cleanId.indexOf(LEFT_PARENTHESIS);
        if (startIndex < 0) {
            return "";
        }
        return cleanId.substring(0, startIndex);
    }

    /**
     * Each namespace of the given types first gets an empty entry, even if it has no global
     * members. Global methods passing MetaObjectUtils.GLOBAL_SCOPE_FILTER and global properties
     * are then added to their own namespace's entry. computeIfAbsent keeps exactly one object per
     * namespace and creates entries for namespaces not seen among the types.
     */
    public static Map<NamespaceTerm, GcMutableMetaObject> createGlobalContextFromTypes(
            Collection<G5TypeSpec> types,
            Collection<IGcCtMetaObject> metaObjects) {
        var globalContext = new HashMap<NamespaceTerm, GcMutableMetaObject>();

        types.forEach(typeSpec -> globalContext.computeIfAbsent(
                typeSpec.getQNames().getNamespace(),
                namespaceTerm -> new GcMutableMetaObject()
        ));

        List<? extends IGcCtMetaMethod> methods = MetaObjectUtils.getGcMethods(
                metaObjects,
                IGcCtMetaObject::getGlobalMetaMethods,
                MetaObjectUtils.GLOBAL_SCOPE_FILTER
        );
        List<? extends IGcCtMetaProperty> properties = MetaObjectUtils.getGcProperties(
                metaObjects,
                IGcCtMetaObject::getGlobalMetaProperties
        );

        methods.forEach(metaMethod ->
                globalContext
                        .computeIfAbsent(metaMethod.getQNames().getNamespace(), k -> new GcMutableMetaObject())
                        .addMetaMethod(metaMethod)
        );
        properties.forEach(metaProperty ->
                globalContext
                        .computeIfAbsent(metaProperty.getQNames().getNamespace(), k -> new GcMutableMetaObject())
                        .addMetaProperty(metaProperty)
        );

        return globalContext;
    }

    /**
     * Проверяет наличие перегруженных методов с заданным именем.
     *
     * @param methodName имя метода.
     * @param methods    методы для проверки.
     * @return true, если методов с указанным именем более одного, иначе false.
     */
    public static boolean hasOverloadMethods(
            @Nonnull String methodName,
            @Nonnull Collection<ICompileTimeMetaMethod> methods
    ) {
        // Matches the English name term with String.equals, so the test is case-sensitive and
        // names in other languages play no part. A count of exactly one means no overload.
        return methods.stream()
                .filter(method -> method.getNameTerm().inLang(LangAlias.English).equals(methodName))
                .count() > 1;
    }

    /**
     * Проверяет наличие перегруженных конструкторов в заданной коллекции.
     *
     * @param constructors конструкторы для проверки.
     * @return true, если конструкторов в коллекции более одного, иначе false.
     */
    public static boolean hasOverloadConstructors(
            @Nonnull Collection<IParameterCollection> constructors
    ) {
        return constructors.size() > 1;
    }

    /**
     * Splits a signature into each parameter's name, type list and default value, keeping generic
     * groups. Commas inside <...> do not split, so 'foo(m: Map<String,Number> = null)' yields one
     * parameter 'm' with types ['Map<String,Number>'] and default 'null'. A '...' entry becomes a
     * parameter named '...' with no types, and empty parentheses give an empty list.
     */
    public static List<MethodParameterInfo> getMethodParametersInfo(@Nonnull String methodSignature) {
        var cleanId = methodSignature.replaceAll("\\s", "");
        var paramsStartIndex = cleanId.indexOf(LEFT_PARENTHESIS);
        var endIndex = findClosingBracketIndex(cleanId, paramsStartIndex);
        var parametersFull = cleanId.substring(paramsStartIndex + 1, endIndex);
        var parameters = splitParametersWithGenerics(parametersFull);
        return parameters.stream().map(parameter -> {
            if (THREE_DOTS.equals(parameter)) {
                return new MethodParameterInfo(parameter, List.of(), "");
            }

            int startIndex = parameter.indexOf(COLON);
            String parameterName;
            // A parameter without a colon is taken whole as its name.
            if (startIndex == -1) {
                parameterName = parameter.strip();
            } else {
                parameterName = parameter.substring(0, startIndex).strip();
            }

            // The default value is everything after the first '='. The equalsIndex > 0 test
            // ignores an '=' at the very start.
            var equalsIndex = parameter.indexOf(EQUAL);
            var compoundTypePart = equalsIndex > 0 ? parameter.substring(startIndex + 1, equalsIndex) : parameter.substring(startIndex + 1);
            var parameterTypes = getTypesFromTypePart(compoundTypePart);
            var defaultValue = equalsIndex > 0 ? parameter.substring(equalsIndex + 1).strip() : "";

            return new MethodParameterInfo(parameterName, parameterTypes, defaultValue);
        }).collect(Collectors.toList());
    }

    /**
     * Takes the types after the colon that follows the matching ')', keeping generics and turning
     * Undefined into a trailing '?'. 'foo():Array<String>|Undefined' gives ['Array<String>', '?'],
     * and 'foo(a:Int)' with no such colon gives an empty list.
     */
    public static List<String> getReturnValueTypes(@Nonnull String methodSignature) {
        var cleanId = methodSignature.replaceAll("\\s", "");
        var startIndex = cleanId.indexOf(LEFT_PARENTHESIS);
        var endIndex = findClosingBracketIndex(cleanId, startIndex);
        var returnStartIndex = cleanId.indexOf(COLON, endIndex);
        if (returnStartIndex > 0) {
            String returnTypes = cleanId.substring(returnStartIndex + 1);
            return getTypesFromTypePart(returnTypes);
        }
        return List.of();
    }

    /**
     * Each of the three parsers strips whitespace itself, so the same raw text can be passed to
     * all of them.
     */
    @Nonnull
    public static RawMethodInfo readRawMethodInfo(@Nonnull String methodSignature) {
        var methodName = getMethodNameFromSignature(methodSignature);
        var parametersInfo = getMethodParametersInfo(methodSignature);
        var returnValueTypes = getReturnValueTypes(methodSignature);

        return new RawMethodInfo(methodName, parametersInfo, returnValueTypes);
    }

    /**
     * Private, so this static-only class cannot be instantiated.
     */
    private ReaderUtils() {
    }

    /**
     * Parameter names come in the default language, while types come in English through
     * getCompoundTypeId, giving name(p1:T1|T2,p2:T3). A return part is added only for an
     * ICompileTimeMetaMethod that reports a return value. Any other collection, and a method
     * without a return value, ends at ')'.
     */
    private static String generateMethodOrConstructorId(String name, IParameterCollection parameterCollection, boolean addParameters, boolean addParameterTypes) {
        var builder = new StringBuilder(name);
        builder.append(LEFT_PARENTHESIS);
        if (addParameters) {
            for (int i = 0; i < parameterCollection.getParametersCount(); i++) {
                if (i > 0) {
                    builder.append(COMMA);
                }
                builder.append(parameterCollection.getParameterName(i, LangAlias.DEFAULT));
                if (addParameterTypes) {
                    builder.append(COLON);
                    builder.append(getCompoundTypeId(parameterCollection.getParameterTypes(i)));
                }
            }
        }
        builder.append(RIGHT_PARENTHESIS);
        if (parameterCollection instanceof ICompileTimeMetaMethod method && method.hasReturnValue()) {
            builder.append(COLON);
            builder.append(getCompoundTypeId(method.getReturnTypes()));
        }
        return builder.toString();
    }

    /**
     * A name in the standard namespace, or in one nested inside it, uses the English short name.
     * Any other name uses the full name in the default language, as QNames provides it.
     */
    private static String getRealName(QNames qNames) {
        if (qNames.getNamespace().isNestedOrEquals(NamespaceUtils.STD_NAMESPACE.en())) {
            return qNames.enName();
        }
        return qNames.getFullNameInDefault();
    }

    /**
     * Formats the types with their English names, then removes generic groups and all whitespace.
     * This is the same clean-up convertMethodSignatureToId applies to signature text.
     */
    private static String getCompoundTypeId(Collection<? extends IG5TypeRef> types) {
        var compoundTypeId = G5TypesFormatter.format(types, spec -> spec.getQNames().getName().inLang(LangAlias.English), LangAlias.English, Collections.emptyList());

        compoundTypeId = GENERIC_TYPE_PART_REGEX.matcher(compoundTypeId).replaceAll("");
        return compoundTypeId.replaceAll("\\s", "");
    }

    /**
     * Scans forward from the opening '(' with a depth counter that starts at 1, and only round
     * brackets change it. It returns the index where depth reaches 0, or -1 if the text ends
     * first. For 'f(a(b))' from index 1, depth is 2 at index 3, 1 at 5 and 0 at 6, so 6 is
     * returned.
     */
    private static int findClosingBracketIndex(String text, int openBracketIndex) {
        int currentIndex = openBracketIndex;
        int openBracketCounter = 1;
        while (openBracketCounter > 0 && currentIndex < text.length() - 1) {
            currentIndex++;
            var character = String.valueOf(text.charAt(currentIndex));
            if (character.equals(LEFT_PARENTHESIS)) {
                openBracketCounter++;
            } else if (character.equals(RIGHT_PARENTHESIS)) {
                openBracketCounter--;
            }
        }
        return openBracketCounter == 0 ? currentIndex : -1;
    }

    /**
     * Splits on top-level commas, keeping function-style parentheses whole, and does not treat
     * angle brackets at all. A trailing empty piece is dropped, so 'a,b,' gives [a, b].
     */
    private static List<String> splitParameters(String parametersFull) {
        List<String> parameters = new ArrayList<>();
        int startIndex = 0;
        int index;

        for (index = 0; index < parametersFull.length(); index++) {
            var character = String.valueOf(parametersFull.charAt(index));
            if (character.equals(COMMA)) {
                parameters.add(parametersFull.substring(startIndex, index));
                startIndex = index + 1;
            } else if (character.equals(LEFT_PARENTHESIS)) {
                // The index lands on the matching ')', and the loop increment then moves past it,
                // so commas inside the parentheses never split.
                index = findClosingBracketIndex(parametersFull, index);
            }
        }
        if (index > startIndex) {
            parameters.add(parametersFull.substring(startIndex, index));
        }

        return parameters;
    }

    /**
     * Works like splitParameters, except that a comma seen after '<' and before the next '>' does
     * not split. This keeps 'Map<K,V>' as one piece.
     */
    private static List<String> splitParametersWithGenerics(String parametersFull) {
        List<String> parameters = new ArrayList<>();
        int startIndex = 0;
        int index = 0;
        var isGeneric = false;

        for (; index < parametersFull.length(); index++) {
            var character = String.valueOf(parametersFull.charAt(index));

            if (character.equals(LEFT_ANGLE_BRACKET)) {
                isGeneric = true;
            }
            if (character.equals(RIGHT_ANGLE_BRACKET)) {
                isGeneric = false;
            }

            if (character.equals(COMMA) && !isGeneric) {
                parameters.add(parametersFull.substring(startIndex, index));
                startIndex = index + 1;
            } else if (character.equals(LEFT_PARENTHESIS)) {
                index = findClosingBracketIndex(parametersFull, index);
            }
        }
        if (index > startIndex) {
            parameters.add(parametersFull.substring(startIndex, index));
        }

        return parameters;
    }

    /**
     * The flag receives addParameterTypes from the caller. Each parameter keeps its name and, when
     * the flag is set, gets ':' plus its normalised types with any '= default' cut off. '...'
     * passes through unchanged, and items are joined with ',' without spaces, so
     * ['b:String|Undefined=1'] with true gives 'b:String|?'.
     */
    private static String convertParams(List<String> parameters, boolean isOverloadMethod) {
        return parameters.stream().map(parameter -> {
            if (THREE_DOTS.equals(parameter)) {
                return parameter;
            }

            int startIndex = parameter.indexOf(COLON);
            String name;
            if (startIndex == -1) {
                name = parameter.strip();
            } else {
                name = parameter.substring(0, startIndex).strip();
            }
            String typePart = "";
            if (isOverloadMethod) {
                var equalsIndex = parameter.indexOf(EQUAL);
                var compoundTypePart = equalsIndex > 0 ? parameter.substring(startIndex + 1, equalsIndex) : parameter.substring(startIndex + 1);
                typePart = COLON + convertTypePart(compoundTypePart);
            }

            return name + typePart;
        }).collect(Collectors.joining(COMMA));
    }

    /**
     * Joins the normalised list back with '|', so 'Undefined|Number' becomes 'Number|?'.
     */
    private static String convertTypePart(String compoundTypePart) {
        return String.join(TYPE_SEPARATOR, getTypesFromTypePart(compoundTypePart));
    }

    /**
     * Splits a compound type on '|', strips each piece, then moves the undefined marker to the
     * end. 'Undefined|Number' becomes ['Number', '?'].
     */
    private static List<String> getTypesFromTypePart(String compoundTypePart) {
        var types = compoundTypePart.split("\\|");
        var typeList = Arrays.stream(types).map(String::strip).collect(Collectors.toList());

        boolean hasUndefined = false;
        // List.remove(Object) drops only the first match. A '?' and an 'Undefined' together still
        // produce a single '?'.
        if (typeList.contains("?")) {
            typeList.remove("?");
            hasUndefined = true;
        }

        if (typeList.contains("Undefined")) {
            typeList.remove("Undefined");
            hasUndefined = true;
        }

        if (hasUndefined) {
            typeList.add("?");
        }

        // Splitting on '|' also cut apart unions inside generic groups, so this loop joins them
        // back. A piece with '<' but no '>' opens a group, and later pieces are collected until
        // one with '>' closes it. 'Array<String|Number>|?' splits into ['Array<String', 'Number>',
        // '?'] and comes back as ['Array<String|Number>', '?'].
        List<String> temp = new ArrayList<>();
        var isGeneric = false;
        var result = new ArrayList<String>();
        for (int i = 0; i < typeList.size(); i++) {
            if (typeList.get(i).contains(LEFT_ANGLE_BRACKET) && typeList.get(i).contains(RIGHT_ANGLE_BRACKET)) {
                result.add(typeList.get(i));
            } else if (typeList.get(i).contains(LEFT_ANGLE_BRACKET)) {
                isGeneric = true;
                temp.add(typeList.get(i));
            } else if (typeList.get(i).contains(RIGHT_ANGLE_BRACKET)) {
                isGeneric = false;
                temp.add(typeList.get(i));
                result.add(String.join(TYPE_SEPARATOR, temp));
                temp.clear();
            } else if (isGeneric) {
                temp.add(typeList.get(i));
            } else {
                result.add(typeList.get(i));
            }
        }
        return result;
    }
}
