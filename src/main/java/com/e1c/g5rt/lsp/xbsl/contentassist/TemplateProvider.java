/*
 * Builds snippet proposals for content assist in a language whose keywords have several spellings.
 * Each template text is assembled from the keyword spelling that a grammar rule gives for the
 * chosen language alias, from localized placeholder names held in Term constants, from the
 * caller's indentation string and from the platform line separator. In the snippets, ${n:default}
 * marks a numbered placeholder with its default text, and $0 marks the final cursor position.
 * getGlobalTemplates gathers the top-level templates, and getTemplates picks a set by the model
 * feature at the cursor. Helpers nest: block templates include the inline templates, which include
 * the initializer templates. The only instance state is the injected grammar access, which is
 * never reassigned, so the singleton can be shared.
 */
package com.e1c.g5rt.lsp.xbsl.contentassist;

import com.e1c.g5rt.lsp.xbsl.proposals.BslProposalDescriptor;
import com.e1c.g5rt.lsp.xbsl.proposals.creators.InvocationParametersUtils;
import com.e1c.g5rt.lsp.xbsl.util.KeywordReaderUtil;
import com.e1c.g5rt.types.G5Types;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.language.model.ModelPackage;
import com.e1c.g5rt.xbsl.language.services.BslGrammarAccess;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.xtext.ide.editor.contentassist.ContentAssistContext;
import org.eclipse.xtext.util.Strings;

/**
 * Провайдер шаблонов.
 */
@Singleton
public class TemplateProvider {

  /**
   * Грамматика.
   */
  private final BslGrammarAccess access;

  /**
   * Конструктор.
   *
   * @param access Грамматика
   */
  @Inject
  public TemplateProvider(BslGrammarAccess access) {
    // Every keyword lookup below reads its grammar rule through this field.
    this.access = access;
  }

  /**
   * Функция предоставляет доступ к грамматике.
   *
   * @return Грамматика
   */
  protected BslGrammarAccess getGrammarAccess() {
    // Returns the same grammar access that was injected, so subclasses can read keyword rules.
    return access;
  }

  /**
   * Возвращает все шаблоны, которые можно создать в глобальной области.
   *
   * @param lang Язык
   * @param tab  Табуляция
   * @return Список шаблонов
   */
  public List<BslProposalDescriptor> getGlobalTemplates(final LangAlias lang, final String tab,
                                                        final String relativePath) {
    // The categories are appended in a fixed order: imports, structures, methods, then constants.
    // relativePath is passed on to the two protected generators, which do not read it in this
    // class.
    List<BslProposalDescriptor> list = new ArrayList<>();
    list.addAll(generateImports(lang));
    list.addAll(generateStructures(tab, lang, relativePath));
    list.addAll(generateMethods(tab, lang, relativePath));
    list.addAll(generateConstants(lang));
    return list;
  }

  /**
   * Возвращает все шаблоны обработчиков.
   *
   * @param context Контекст автодополнения
   * @param lang    Язык
   * @param tab     Табуляция
   * @return Список шаблонов
   */
  public List<BslProposalDescriptor> getHandlerTemplates(final ContentAssistContext context,
                                                         final LangAlias lang,
                                                         final String tab) {
    // Always returns the unmodifiable empty List.of, whatever the arguments are, so callers must
    // not add to the result.
    return List.of();
  }

  /**
   * Генерация возможных шаблонов для элементов в текущей позиции.
   *
   * @param feature       Значение фичи.
   * @param currentObject Текущий объект.
   * @param alias         Язык.
   * @param tab           Табуляция.
   * @return Список шаблонов.
   */
  public List<BslProposalDescriptor> getTemplates(final EStructuralFeature feature,
                                                  final EObject currentObject,
                                                  final LangAlias alias,
                                                  final String tab) {
    // The first matching branch wins. Positions that hold statements (block statements, the try,
    // catch and finally sections, and the if and else-if parts) get the block templates, which
    // also carry every inline template.
    if (feature == ModelPackage.Literals.BLOCK__STATEMENTS
        || feature == ModelPackage.Literals.TRY_STATEMENT__FINALLY_SECTION
        || feature == ModelPackage.Literals.TRY_STATEMENT__CATCH_SECTIONS
        || feature == ModelPackage.Literals.TRY_STATEMENT__TRY_SECTION
        || feature == ModelPackage.Literals.IF_STATEMENT__IF_PART
        || feature == ModelPackage.Literals.IF_STATEMENT__ELS_IF_PARTS) {
      return getBlockTemplates(alias, tab);
    }

    // Positions that hold an expression get the inline templates. The InvocationParametersUtils
    // check runs only when none of the identity comparisons matched, because || short-circuits.
    if (feature == ModelPackage.Literals.PARAMS_CONTAINER__PARAMS
        || feature == ModelPackage.Literals.RETURN_STATEMENT__EXPRESSION
        || feature == ModelPackage.Literals.IF_PART_STATEMENT__CONDITIONAL
        || feature == ModelPackage.Literals.ELS_IF_PART_STATEMENT__CONDITIONAL
        || InvocationParametersUtils.acceptsRegularArguments(feature, currentObject)) {
      return getInlineTemplates(alias, tab);
    }

    // The right-hand side of a variable declaration gets only the creator and lambda templates,
    // without the as and is keywords.
    if (feature == ModelPackage.Literals.DECLARE_VARIABLE_STATEMENT__INITIALIZER) {
      return getVariableInitializerTemplates(alias, tab);
    }

    // Object bodies get a variable declaration and a method.
    if (feature == ModelPackage.Literals.BSL_OBJECT__FIELDS) {
      return getBslObjectTemplates(tab, alias);
    }

    // Method parameter lists get the single parameter snippet.
    if (feature == ModelPackage.Literals.METHOD__PARAMETERS) {
      return getMethodParameterTemplate(alias);
    }

    // Entries of a compound type name get the unknown-type and functional-type templates.
    if (feature == ModelPackage.Literals.COMPOUND_TYPE_NAME__TYPE_NAMES) {
      return getTypeTemplates(alias);
    }

    // After throw, or at a creator type name, only the creator keyword is offered.
    if (feature == ModelPackage.Literals.THROW_EXPRESSION__EXPRESSION
        || feature == ModelPackage.Literals.CREATOR_INVOCATION__TYPE_NAME) {
      return List.of(createNewTemplate(alias));
    }

    // Any other feature yields a new, mutable, empty list. Several other branches return List.of
    // results, so callers cannot count on the result being modifiable.
    return new ArrayList<>();
  }

  /**
   * Генерация шаблона метода.
   *
   * @param tab  Табуляция
   * @param lang Язык
   * @return Возвращает шаблон метода
   */
  protected List<BslProposalDescriptor> generateMethods(final String tab,
                                                        final LangAlias lang,
                                                        final String relativePath) {
    // Returns a mutable list with the single method template.
    List<BslProposalDescriptor> proposalDescriptors = new ArrayList<>();
    proposalDescriptors.add(createMethodTemplate(tab, lang));
    return proposalDescriptors;
  }

  /**
   * Генерация сниппетов для структур, исключений и перечислений.
   *
   * @param tab  Табуляция
   * @param lang Язык
   * @return Возвращает сниппет для структуры
   */
  protected List<BslProposalDescriptor> generateStructures(final String tab,
                                                           final LangAlias lang,
                                                           final String relativePath) {
    List<BslProposalDescriptor> proposalDescriptors = new ArrayList<>();

    // The spelling of the semicolon rule closes every multi-line structure template.
    String endKey = KeywordReaderUtil.getAlias(access.getSEMICOLONRule(), lang);

    String structure = KeywordReaderUtil.getAlias(access.getSTRUCTURE_KWRule(), lang);
    // With keyword K, name default N and tab T, the text is K ${1:N}, a line break, T$0, a line
    // break, and then the end keyword. The cursor starts on the name and finishes inside the body.
    // The label is the keyword with its first letter in upper case.
    proposalDescriptors.add(createTemplateProposal(
        structure + " ${1:" + STRUCTURE_NAME.inLang(lang) + "}" + System.lineSeparator() + tab + "$0"
            + System.lineSeparator() + endKey, Strings.toFirstUpper(structure)));

    String exception = KeywordReaderUtil.getAlias(access.getEXCEPTION_KWRule(), lang);
    proposalDescriptors.add(createTemplateProposal(
        exception + " ${1:" + EXCEPTION_NAME.inLang(lang) + "}" + System.lineSeparator() + tab + "$0"
            + System.lineSeparator() + endKey, Strings.toFirstUpper(exception)));

    // Unlike the structure and exception templates, the label here comes from ENUM_LABEL and not
    // from the keyword.
    String enumeration = KeywordReaderUtil.getAlias(access.getENUMERATION_KWRule(), lang);
    proposalDescriptors.add(createTemplateProposal(
        enumeration + " ${1:" + ENUM_NAME.inLang(lang) + "}" + System.lineSeparator() + tab + "$0"
            + System.lineSeparator() + endKey, ENUM_LABEL.inLang(lang)));

    return proposalDescriptors;
  }

  /**
   * Создание шаблона метода.
   *
   * @param tab  Табуляция
   * @param lang Язык
   * @return Возвращает шаблон метода
   */
  protected BslProposalDescriptor createMethodTemplate(final String tab, final LangAlias lang) {
    // Placeholder 1 is the method name and placeholder 2 is the return type. The return type
    // defaults to the object type name with "?" appended, and the body is the final stop $0.
    String method = KeywordReaderUtil.getAlias(access.get_METHOD_KWRule(), lang);
    String endKey = KeywordReaderUtil.getAlias(access.getSEMICOLONRule(), lang);
    String type = ObjectG5Type.TYPE_NAME.getName(lang) + "?";
    return createTemplateProposal(method + " ${1:" + METHOD_NAME.inLang(lang) + "}(): ${2:" + type + "}"
        + System.lineSeparator() + tab + "$0" + System.lineSeparator() + endKey, Strings.toFirstUpper(method));
  }

  /**
   * Генерация шаблона для константы.
   *
   * @param lang Язык
   * @return Список значений для константы
   */
  private List<BslProposalDescriptor> generateConstants(final LangAlias lang) {
    List<BslProposalDescriptor> proposalDescriptors = new ArrayList<>();
    // A constant uses the same "?"-suffixed object type default. $0 comes after "=", so the last
    // stop is the initializer.
    var type = ObjectG5Type.TYPE_NAME.getName(lang) + "?";
    proposalDescriptors.add(createTemplateProposal(
        KeywordReaderUtil.getAlias(access.getCONST_KWRule(), lang) + " ${1:" + VARIABLE_NAME.inLang(lang) + "}: ${2:" + type + "} = $0", CONSTANT_LABEL.inLang(lang)));
    return proposalDescriptors;
  }

  /**
   * Метод возвращает сниппеты для импорта.
   *
   * @param lang Язык
   * @return Возвращает сниппет для импорта
   */
  private List<BslProposalDescriptor> generateImports(final LangAlias lang) {
    // This template is a single line: the type-name placeholder is followed directly by $0, with
    // no terminator.
    String importKey = KeywordReaderUtil.getAlias(access.getIMPORT_KWRule(), lang);
    String importLabel = Strings.toFirstUpper(importKey);
    return List.of(createTemplateProposal(importKey + " ${1:" + TYPE_NAME.inLang(lang) + "}$0", importLabel));
  }

  /**
   * Создание шаблона.
   *
   * @param proposal Текст вставки
   * @param label    Метка
   * @return Возвращает шаблон
   */
  private BslProposalDescriptor createTemplateProposal(final String proposal, final String label) {
    // Every template is built here, with the kind "SNIPPET", null as the third argument and the
    // given label.
    return BslProposalDescriptor
        .createWithLabel(proposal, "SNIPPET", null, label);
  }

  /**
   * Возвращает шаблоны для блоков с операторами.
   *
   * @param lang Язык
   * @param tab  Табуляция
   * @return Список шаблонов
   */
  private List<BslProposalDescriptor> getBlockTemplates(final LangAlias lang, final String tab) {
    List<BslProposalDescriptor> proposalDescriptors = new ArrayList<>();
    // The end keyword and the keywords fetched below are shared by several templates in this
    // method.
    String endKey = KeywordReaderUtil.getAlias(access.getSEMICOLONRule(), lang);

    String ifKey = KeywordReaderUtil.getAlias(access.getIF_KWRule(), lang);
    // Conditions default to the language's true literal.
    String trueKey = BooleanG5Type.VALUE_TRUE.inLang(lang);
    proposalDescriptors.add(createTemplateProposal(
        ifKey + " ${1:" + trueKey + "}" + System.lineSeparator() + tab + "$0" + System.lineSeparator() + endKey,
        ifKey));

    String elseKey = KeywordReaderUtil.getAlias(access.getELSERule(), lang);
    // In the if-else snippet, placeholder 1 is the condition, $2 is the then-branch and the final
    // stop $0 is the else-branch.
    proposalDescriptors.add(createTemplateProposal(ifKey + " ${1:" + trueKey + "}" + System.lineSeparator() + tab + "$2"
        + System.lineSeparator() + elseKey + System.lineSeparator() + tab + "$0" + System.lineSeparator() + endKey,
        ifKey + "-" + elseKey));

    String tryKey = KeywordReaderUtil.getAlias(access.getTRY_KWRule(), lang);
    // The plain try has no numbered placeholder, only $0 in its body. A space follows the keyword
    // before the line break.
    proposalDescriptors.add(createTemplateProposal(
        tryKey + " " + System.lineSeparator() + tab + "$0" + System.lineSeparator() + endKey, tryKey));

    var catchKey = KeywordReaderUtil.getAlias(access.getCATCH_KWRule(), lang);
    var anyType = G5Types.UNKNOWN.inLang(lang);
    // In the try-catch snippet, tab order goes: exception type ($1, defaulting to the unknown
    // type), then variable name ($2), then try body ($3), and it ends in the catch body ($0).
    proposalDescriptors.add(createTemplateProposal(
        tryKey + " " + System.lineSeparator() + tab + "$3" + System.lineSeparator() + catchKey + " ${2:" + EXCEPTION_VARIABLE_NAME.inLang(lang) + "}: ${1:" + anyType + "}" + System.lineSeparator() + tab
            + "$0" + System.lineSeparator() + endKey,
        tryKey + "-" + catchKey));

    String finallyKey = KeywordReaderUtil.getAlias(access.getFINALLYRule(), lang);
    // In the try-finally snippet, $1 is the try body and $0 is the finally body.
    proposalDescriptors.add(createTemplateProposal(
        tryKey + " " + System.lineSeparator() + tab + "$1" + System.lineSeparator() + finallyKey + System.lineSeparator()
            + tab + "$0" + System.lineSeparator()
            + endKey, tryKey + "-" + finallyKey));

    // In the try-catch-finally snippet, $1 is the catch body, $2 is the exception type, $3 is the
    // variable name, $4 is the try body and $0 is the finally body. Stops are visited 1 to 4 and
    // then 0, so the catch body comes first and the finally body comes last.
    proposalDescriptors.add(createTemplateProposal(
        tryKey + " " + System.lineSeparator() + tab + "$4" + System.lineSeparator() + catchKey + " ${3:" + EXCEPTION_VARIABLE_NAME.inLang(lang) + "}: ${2:" + anyType + "}" + System.lineSeparator()
            + tab + "$1" + System.lineSeparator()
            + finallyKey + System.lineSeparator()
            + tab + "$0" + System.lineSeparator() + endKey, tryKey + "-" + catchKey + "-" + finallyKey));

    String forKey = KeywordReaderUtil.getAlias(access.getFOR_KWRule(), lang);
    String toKey = KeywordReaderUtil.getAlias(access.getTO_KWRule(), lang);
    // The counted loop starts at a literal 0 and runs to placeholder 2, whose default is N. Its
    // label is the bare for keyword, while the loop over a collection is labelled "for in".
    proposalDescriptors.add(createTemplateProposal(forKey + " ${1:" + INDEX_NAME.inLang(lang) + "} = 0 " + toKey + " ${2:N} " +
        System.lineSeparator() + tab + "$0" + System.lineSeparator() + endKey, forKey));

    String inKey = KeywordReaderUtil.getAlias(access.getIN_KWRule(), lang);
    // Placeholder 1 is the item name and placeholder 2 is the collection.
    proposalDescriptors.add(createTemplateProposal(
        forKey + " ${1:" + ITEM_NAME.inLang(lang) + "} " + inKey + " ${2:" + ARRAY_NAME.inLang(lang) + "}"
            + System.lineSeparator() + tab + "$0" + System.lineSeparator() + endKey, forKey + " " + inKey));

    String whileKey = KeywordReaderUtil.getAlias(access.getWHILE_KWRule(), lang);
    // The while loop uses the same true-literal default as if.
    proposalDescriptors.add(createTemplateProposal(
        whileKey + " ${1:" + trueKey + "}" + System.lineSeparator() + tab + "$0" + System.lineSeparator() + endKey, whileKey));

    String caseKey = KeywordReaderUtil.getAlias(access.getCASE_KWRule(), lang);
    String whenKey = KeywordReaderUtil.getAlias(access.getWHEN_KWRule(), lang);
    // In the case snippet, the value after when is placeholder 1 and is visited before the
    // variable after case, which is placeholder 2. The else branch gets an indented empty line
    // with no stop.
    proposalDescriptors.add(createTemplateProposal(
        caseKey + " ${2:" + VARIABLE_NAME.inLang(lang) + "}" + System.lineSeparator() + whenKey + " ${1:" + VALUE_NAME.inLang(lang) + "}" + System.lineSeparator()
            + tab + "$0" + System.lineSeparator() + elseKey + System.lineSeparator() + tab + System.lineSeparator() + endKey,
        caseKey));

    // Here the variable name is the final stop ${0:...} and is followed by a trailing space. This
    // differs from getVariableTemplate, which adds a type.
    proposalDescriptors.add(createTemplateProposal(KeywordReaderUtil.getAlias(access.getVARRule(), lang) + " ${0:" + VARIABLE_NAME.inLang(lang) + "} ", LOCAL_VARIABLE_LABEL.inLang(lang)));
    // Statement positions also accept expressions, so the list ends with the inline templates: as,
    // is, the creator and the lambdas.
    proposalDescriptors.addAll(getInlineTemplates(lang, tab));

    return proposalDescriptors;
  }

  /**
   * Возвращает шаблоны для однострочных расположений.
   *
   * @param lang Язык
   * @param tab  Табуляция
   * @return Список шаблонов
   */
  private List<BslProposalDescriptor> getInlineTemplates(final LangAlias lang, final String tab) {
    List<BslProposalDescriptor> proposalDescriptors = new ArrayList<>();

    // as and is insert the keyword and a space, and leave the cursor after them.
    String as = KeywordReaderUtil.getAlias(access.getASRule(), lang);
    proposalDescriptors.add(createTemplateProposal(as + " $0", as));

    String is = KeywordReaderUtil.getAlias(access.getISRule(), lang);
    proposalDescriptors.add(createTemplateProposal(is + " $0", is));

    // The creator and lambda templates follow as and is.
    proposalDescriptors.addAll(getVariableInitializerTemplates(lang, tab));

    return proposalDescriptors;
  }

  /**
   * Шаблоны для правой части объявления переменной.
   *
   * @param alias Язык
   * @param tab   Табуляция
   * @return Список шаблонов
   */
  private List<BslProposalDescriptor> getVariableInitializerTemplates(final LangAlias alias, final String tab) {
    List<BslProposalDescriptor> templates = new ArrayList<>();
    // The creator template comes first, then the four lambda variants in the order
    // createLambdaTemplates gives.
    templates.add(createNewTemplate(alias));
    templates.addAll(createLambdaTemplates(alias, tab));
    return templates;
  }

  /**
   * Шаблон для объявления переменной.
   *
   * @param alias Язык
   * @return Шаблон
   */
  private List<BslProposalDescriptor> getVariableTemplate(final LangAlias alias) {
    // Produces name: type with the unknown type as default. The type is the final stop, so the
    // name is edited first.
    String varKey = KeywordReaderUtil.getAlias(access.getVARRule(), alias);
    String anyType = G5Types.UNKNOWN.inLang(alias);

    return List.of(
        createTemplateProposal(varKey + " ${1:" + VARIABLE_NAME.inLang(alias) + "}: ${0:" + anyType + "}",
                               VARIABLE_LABEL.inLang(alias)));
  }

  /**
   * Шаблон параметра метода.
   *
   * @param alias Язык
   * @return Шаблон
   */
  private List<BslProposalDescriptor> getMethodParameterTemplate(final LangAlias alias) {
    // No keyword is used. The name is placeholder 1 and the type is the final stop, which defaults
    // to the unknown type.
    String anyType = G5Types.UNKNOWN.inLang(alias);

    return List.of(
        createTemplateProposal("${1:" + METHOD_PARAMETER_NAME.inLang(alias) + "}: ${0:" + anyType + "}",
                               METHOD_PARAMETER_LABEL.inLang(alias)));
  }

  /**
   * Шаблоны TypeName.
   *
   * @param alias Язык
   * @return Шаблоны
   */
  private List<BslProposalDescriptor> getTypeTemplates(final LangAlias alias) {
    // The unknown-type template is listed before the functional-type template.
    return List.of(createAnyTemplate(alias), createFunctionalTypeTemplate(alias));
  }

  /**
   * Шаблоны для тела.
   *
   * @param tab   Табуляция
   * @param alias Язык
   * @return Шаблоны
   */
  private List<BslProposalDescriptor> getBslObjectTemplates(final String tab, final LangAlias alias) {
    // getVariableTemplate returns an unmodifiable List.of, so it is copied into an ArrayList
    // before the method template is appended.
    ArrayList<BslProposalDescriptor> objectTemplates = new ArrayList<>(getVariableTemplate(alias));
    objectTemplates.add(createMethodTemplate(tab, alias));
    return objectTemplates;
  }

  /**
   * Шаблон создания объекта.
   *
   * @param alias Язык
   * @return Шаблон
   */
  private BslProposalDescriptor createNewTemplate(final LangAlias alias) {
    String creatorKeyword = KeywordReaderUtil.getAlias(access.getNEW_KWRule(), alias);
    // Inserts the creator keyword and a space, with the cursor after them.
    return createTemplateProposal(creatorKeyword + " $0", creatorKeyword);
  }

  /**
   * Шаблон для any.
   * @param alias Язык
   * @return Шаблон
   */
  private BslProposalDescriptor createAnyTemplate(final LangAlias alias) {
    String anyType = G5Types.UNKNOWN.inLang(alias);
    // The unknown type name is inserted verbatim, with no placeholders, and the label equals the
    // inserted text.
    return createTemplateProposal(anyType, anyType);
  }

  /**
   * Шаблон для функционального типа.
   * @param alias Язык
   * @return Шаблон
   */
  private BslProposalDescriptor createFunctionalTypeTemplate(final LangAlias alias) {
    String parameterType = PARAMETER_TYPE_NAME.inLang(alias);
    String arrow = KeywordReaderUtil.getAlias(access.getARROWRule(), alias);
    String returnType = RETURN_TYPE_NAME.inLang(alias);
    // With parameter default P, arrow spelling A and return default R, the text is "(${1:P}) A
    // ${0:R}", so the return type is the final stop.
    String functionalType = "(${1:" + parameterType + "}) " + arrow + " ${0:" + returnType + "}";

    return createTemplateProposal(functionalType, FUNCTIONAL_TYPE_LABEL.inLang(alias));
  }

  /**
   * Шаблоны для лямбд.
   * @param tab   Табуляция
   * @param alias Язык
   * @return Шаблоны
   */
  private List<BslProposalDescriptor> createLambdaTemplates(final LangAlias alias, final String tab) {
    // The four variants come in a fixed order: short, short typed, multi-line, and multi-line
    // typed.
    return List.of(
      createLambdaTemplate(alias),
      createTypedLambdaTemplate(alias),
      createMultilineLambdaTemplate(alias, tab),
      createMultilineTypedLambdaTemplate(alias, tab)
    );
  }

  /**
   * Шаблон для однострочной лямбды.
   * @param alias Язык
   * @return Шаблон
   */
  private BslProposalDescriptor createLambdaTemplate(final LangAlias alias) {
    // The parameter default comes from METHOD_PARAMETER_LABEL, and the result has the form
    // "${1:Parameter} A $0", where A is the arrow spelling.
    String methodParameter = METHOD_PARAMETER_LABEL.inLang(alias);
    String arrow = KeywordReaderUtil.getAlias(access.getARROWRule(), alias);
    String shortLambdaProposal = "${1:" + methodParameter + "} " + arrow + " $0";
    return createTemplateProposal(shortLambdaProposal, LAMBDA_LABEL.inLang(alias));
  }

  /**
   * Шаблон для однострочной лямбды с указанием типов.
   * @param alias Язык
   * @return Шаблон
   */
  private BslProposalDescriptor createTypedLambdaTemplate(final LangAlias alias) {
    String methodParameter = METHOD_PARAMETER_LABEL.inLang(alias);
    String objectType = ObjectG5Type.TYPE_NAME.getName(alias);
    String arrow = KeywordReaderUtil.getAlias(access.getARROWRule(), alias);
    // The type is placeholder 1 and the parameter name is placeholder 2, so the type is edited
    // first. The body is the final stop after the arrow.
    String shortTypedLambdaProposal = "(${2:" + methodParameter + "}: ${1:" + objectType + "}) " + arrow + " $0";
    return createTemplateProposal(shortTypedLambdaProposal, TYPED_LAMBDA_LABEL.inLang(alias));
  }

  /**
   * Шаблон для многострочной лямбды.
   * @param tab   Табуляция
   * @param alias Язык
   * @return Шаблон
   */
  private BslProposalDescriptor createMultilineLambdaTemplate(final LangAlias alias, final String tab) {
    String method = KeywordReaderUtil.getAlias(access.get_METHOD_KWRule(), alias);
    String methodParameter = METHOD_PARAMETER_LABEL.inLang(alias);
    String arrow = KeywordReaderUtil.getAlias(access.getARROWRule(), alias);
    String semicolon = KeywordReaderUtil.getAlias(access.getSEMICOLONRule(), alias);
    // The method keyword is followed directly by the parenthesized parameter and the arrow. The
    // body goes on an indented line, and the semicolon-rule keyword closes the lambda.
    String multilineLambdaProposal = method + "(${1:" + methodParameter + "}) " + arrow + System.lineSeparator() + tab + "$0" + System.lineSeparator() + semicolon;

    return createTemplateProposal(multilineLambdaProposal, MULTILINE_LAMBDA_LABEL.inLang(alias));
  }

  /**
   * Шаблон для многострочной лямбды с указанием типов.
   * @param tab   Табуляция
   * @param alias Язык
   * @return Шаблон
   */
  private BslProposalDescriptor createMultilineTypedLambdaTemplate(final LangAlias alias, final String tab) {
    String method = KeywordReaderUtil.getAlias(access.get_METHOD_KWRule(), alias);
    String methodParameter = METHOD_PARAMETER_LABEL.inLang(alias);
    String objectType = ObjectG5Type.TYPE_NAME.getName(alias);
    String arrow = KeywordReaderUtil.getAlias(access.getARROWRule(), alias);
    String semicolon = KeywordReaderUtil.getAlias(access.getSEMICOLONRule(), alias);
    // This is the multi-line form with a typed parameter. As in the short typed lambda, the type
    // (1) is visited before the name (2).
    String multilineLambdaProposal = method + "(${2:" + methodParameter + "}: ${1:" + objectType + "}) " + arrow + System.lineSeparator() + tab + "$0" + System.lineSeparator() + semicolon;

    return createTemplateProposal(multilineLambdaProposal, MULTILINE_TYPED_LAMBDA_LABEL.inLang(alias));
  }

  /**
   * Each Term pairs two spellings of one text, and inLang picks the one for the alias. The
   * protected terms serve the protected generators and are visible to subclasses.
   */
  protected static final Term METHOD_NAME = Term.term("MethodName", "ИмяМетода");
  protected static final Term STRUCTURE_NAME = Term.term("StructureName", "ИмяСтруктуры");
  protected static final Term ENUM_NAME = Term.term("EnumerationName", "ИмяПеречисления");
  protected static final Term ENUM_LABEL = Term.term("Enumeration", "Перечисление");
  protected static final Term EXCEPTION_NAME = Term.term("ExceptionName", "ИмяИсключения");
  private static final Term TYPE_NAME = Term.term("TypeName", "ИмяТипа");
  private static final Term EXCEPTION_VARIABLE_NAME = Term.term("Exception", "Исключение");

  /**
   * These private terms supply placeholder defaults and list labels for the private generators.
   */
  private static final Term METHOD_PARAMETER_NAME = Term.term("Param", "Парам");
  private static final Term METHOD_PARAMETER_LABEL = Term.term("Parameter", "Параметр");
  private static final Term VARIABLE_NAME = Term.term("VariableName", "ИмяПеременной");
  private static final Term CONSTANT_LABEL = Term.term("Constant", "Константа");
  private static final Term VARIABLE_LABEL = Term.term("Variable", "Переменная");
  private static final Term VALUE_NAME = Term.term("Value", "Значение");
  private static final Term ARRAY_NAME = Term.term("Array", "Массив");
  private static final Term INDEX_NAME = Term.term("Index", "Индекс");
  private static final Term ITEM_NAME = Term.term("Item", "Элемент");
  private static final Term LOCAL_VARIABLE_LABEL = Term.term("Local Variable", "Локальная переменная");
  private static final Term FUNCTIONAL_TYPE_LABEL = Term.term("Functional Type",
      "Функциональный тип");
  private static final Term PARAMETER_TYPE_NAME = Term.term("ParameterType", "ТипПараметра");
  private static final Term RETURN_TYPE_NAME = Term.term("ReturnType", "ВозвращаемыйТип");

  /**
   * These labels are the names shown in the completion list for the four lambda variants.
   */
  private static final Term LAMBDA_LABEL = Term.term("Lambda", "Лямбда");
  private static final Term TYPED_LAMBDA_LABEL = Term.term("Lambda (With Type)", "Лямбда (с указанием типа)");
  private static final Term MULTILINE_LAMBDA_LABEL = Term.term("Lambda (Multiline)", "Лямбда (многострочная)");
  private static final Term MULTILINE_TYPED_LAMBDA_LABEL =
      Term.term("Lambda (Multiline With Type)", "Лямбда (многострочная с указанием типа)");
}
