package com.e1c.g5rt.lsp.xbsl.util;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.lsp.commons.g5.util.LspNamespaceUtils;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.BytesG5Type;
import com.e1c.g5rt.types.base.DateG5Type;
import com.e1c.g5rt.types.base.DateTimeG5Type;
import com.e1c.g5rt.types.base.DurationG5Type;
import com.e1c.g5rt.types.base.InstantG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.TimeG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.base.UuidG5Type;
import com.e1c.g5rt.types.collections.ArrayG5Type;
import com.e1c.g5rt.types.collections.MapG5Type;
import com.e1c.g5rt.types.collections.SetG5Type;
import com.e1c.g5rt.types.serv.ITypeSpecByNameProvider;
import com.e1c.g5rt.types.utils.Namespace;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.G5Preconditions;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.idesupport.IDEBslSupportUtils;
import com.e1c.g5rt.xbsl.idesupport.IIDEBslSupport;
import com.e1c.g5rt.xbsl.language.model.Annotation;
import com.e1c.g5rt.xbsl.language.model.AssignExpression;
import com.e1c.g5rt.xbsl.language.model.DynamicVariableAccess;
import com.e1c.g5rt.xbsl.language.model.ModelPackage;
import com.e1c.g5rt.xbsl.language.model.NamedParam;
import com.e1c.g5rt.xbsl.language.model.Reference;
import com.e1c.g5rt.xbsl.language.model.StaticMethodInvocation;
import com.e1c.g5rt.xbsl.language.model.TypeName;
import com.e1c.g5rt.xbsl.language.model.VariableAccess;
import com.e1c.g5rt.xbsl.language.services.BslGrammarAccess;
import com.google.common.collect.Lists;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.stream.StreamSupport;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.xtext.EcoreUtil2;
import org.eclipse.xtext.nodemodel.BidiIterable;
import org.eclipse.xtext.nodemodel.ICompositeNode;
import org.eclipse.xtext.nodemodel.ILeafNode;
import org.eclipse.xtext.nodemodel.INode;
import org.eclipse.xtext.nodemodel.impl.LeafNode;
import org.eclipse.xtext.nodemodel.util.NodeModelUtils;
import org.eclipse.xtext.resource.XtextResource;

/**
 * Набор вспомогательных методов для работы с модулями БСЛ.
 */
public final class BslModuleHelper
{
   /**
    * Static helper class; it cannot be instantiated.
    */
   private BslModuleHelper()
   {
   }

   /**
    * Возвращает ближайшее непустое выражение, начиная с {@code current} и двигаясь к предыдущим выражениям блока.
    *
    * <p>Рассматривается только случай, когда {@code current} находится внутри блока {@code ModelPackage.Literals#BLOCK__STATEMENTS}.
    *
    * @param current текущее выражение
    * @param previous ранее посещённое выражение
    *
    * @return ближайшее непустое выражение, если {@code current} находится в блоке; иначе, {@code current}.
    */
   public static EObject excludeNullStatements(EObject current, EObject previous)
   {
      // Only statements that sit directly in a block are walked. Anything else is returned as is,
      // including a container reached by recursion.
      if (current.eContainingFeature() == ModelPackage.Literals.BLOCK__STATEMENTS)
      {
         EObject statement = current;

         do
         {
            if (!isNullStatement(statement))
            {
               return statement;
            }

            // Steps to the previous statement of the same block. This gives null after the first
            // one, which ends the loop.
            statement = EcoreUtil2.getPreviousSibling(statement);

         }
         while (statement != null);

         // Все выражения блока до текущего пустые: переходим к контейнеру блока.
         return excludeNullStatements(current.eContainer(), previous);
      }

      return current;
   }

   /**
    * Найти ближайшее непустое выражение, начиная с {@code current} и двигаясь к предыдущим соседним элементам.
    *
    * @param current текущий элемент.
    *
    * @return {@link EObject} или {@code null}, если {@code current} равен {@code null} или все найденные выражения пустые.
    */
   public static EObject getClosestNonNullStatement(@Nullable EObject current)
   {
      // A null current counts as non-empty in isNullStatement, so null is returned at once.
      EObject statement = current;

      do
      {
         if (!isNullStatement(statement))
         {
            return statement;
         }

         statement = EcoreUtil2.getPreviousSibling(statement);
      }
      while (statement != null);

      return null;
   }

   /**
    * Проверяет, является ли выражение пустым.
    *
    * @param statement текущее выражение
    *
    * @return {@code true} если выражение пустое
    */
   public static boolean isNullStatement(@Nullable EObject statement)
   {
      // Only assignment expressions can be empty. Any other object, including null, counts as
      // non-empty.
      if (statement instanceof AssignExpression)
      {
         AssignExpression simpleStatement = (AssignExpression)statement;

         // Не заданы ни левая, ни правая часть.
         if (simpleStatement.getLeft() == null && simpleStatement.getRight() == null)
         {
            return true;
         }

         // Левая часть - обращение к переменной без источника.
         if (simpleStatement.getLeft() instanceof DynamicVariableAccess)
         {
            DynamicVariableAccess dva = (DynamicVariableAccess)simpleStatement.getLeft();
            if (dva.getSource() == null)
            {
               return true;
            }
         }
      }

      return false;
   }

   /**
    * Проверяет, содержит ли выражение лист, соответствующий заданному правилу грамматики (поиск ведётся с конца).
    *
    * @param statementNode проверяемое выражение
    * @param grammarRule правило в грамматике, которое необходимо проверить
    *
    * @return {@code true} если лист с заданным правилом найден
    */
   public static boolean findEndStatementWord(INode statementNode, EObject grammarRule)
   {
      // The leaves are copied into a list so they can be reversed. True is returned as soon as any
      // leaf matches.
      List<ILeafNode> leafNodes = Lists.newArrayList(statementNode.getLeafNodes());
      Collections.reverse(leafNodes);
      for (ILeafNode node : leafNodes)
      {
         if (grammarRule.equals(node.getGrammarElement()))
         {
            return true;
         }
      }
      return false;
   }

   /**
    * Ищет в дереве узлов узел с одним из заданных правил грамматики и возвращает его.
    *
    * @param statementNode выражение, в котором ищем
    * @param grammarRules возможные правила в грамматике, которые необходимо проверить
    *
    * @return найденный узел в случае успеха, {@code null} в случае неудачи
    */
   @Nullable
   public static INode findStatementWordRecursively(INode statementNode, Collection<EObject> grammarRules)
   {
      G5Preconditions.checkArgumentsNotNull(new Object[]{statementNode, grammarRules});
      // Children are searched depth-first from the first child, so the earliest match in the tree
      // wins.
      return findStatementWordRecursively(statementNode, grammarRules, false);
   }

   /**
    * Ищет в дереве узлов узел с одним из заданных правил грамматики и возвращает его.
    *
    * @param statementNode выражение, в котором ищем
    * @param grammarRules возможные правила в грамматике, которые необходимо проверить
    * @param reverse если {@code true}, идет обратный обход дочерних узлов statementNode
    *
    * @return найденный узел в случае успеха, {@code null} в случае неудачи
    */
   @Nullable
   public static INode findStatementWordRecursively(INode statementNode, Collection<EObject> grammarRules,
                                                    boolean reverse)
   {
      G5Preconditions.checkArgumentsNotNull(new Object[]{statementNode, grammarRules});
      // A matching node is returned before its children are searched, so an outer match hides any
      // match inside it.
      if (grammarRules.stream().anyMatch(statementNode.getGrammarElement()::equals))
      {
         return statementNode;
      }
      if (statementNode instanceof ICompositeNode)
      {
         BidiIterable<INode> iterable = ((ICompositeNode)statementNode).getChildren();
         // In reverse mode the last child's subtree is searched first, which finds the match
         // nearest the end.
         Iterator<INode> iterator = (reverse ? iterable.reverse() : iterable).iterator();
         while (iterator.hasNext())
         {
            INode childNode = iterator.next();
            INode recursiveChildNode = findStatementWordRecursively(childNode, grammarRules, reverse);
            if (recursiveChildNode != null && grammarRules.stream().anyMatch(recursiveChildNode.getGrammarElement()::equals))
            {
               return recursiveChildNode;
            }
         }
      }
      return null;
   }

   /**
    * Метод для получения текста значения по умолчанию для параметра вызываемого метода.
    *
    * @param parameterCollection коллекция параметров
    * @param parameterIndex индекс параметра, значение по умолчанию которого необходимо получить
    * @param moduleInfo данные целевого модуля
    * @param typeProvider провайдер типов
    * @param queryLang язык
    *
    * @return текст значения по умолчанию
    */
   @Nullable
   public static String getDefaultValue(IParameterCollection parameterCollection, int parameterIndex,
                                        IIDEBslSupport.ModuleInfo moduleInfo, ITypeSpecByNameProvider typeProvider,
                                        LangAlias queryLang)
   {
      // An index at or past the parameter count, or a parameter without a default, gives null.
      if (parameterCollection.getParametersCount() > parameterIndex
         && parameterCollection.parameterHasDefaultValue(parameterIndex))
      {
         // If the default value cannot be written as a literal, a placeholder word is returned
         // instead. Every language other than Russian gets the English word.
         final String defValue = IDEBslSupportUtils.serializeValueToLiteral(parameterCollection.getParameterDefaultValue(parameterIndex), queryLang, moduleInfo, typeProvider);
         if (defValue != null)
         {
            return defValue;
         }
         else
         {
            if (queryLang == LangAlias.Russian)
            {
               return "умолчание";
            }
            else
            {
               return "default";
            }
         }
      }
      return null;
   }

   /**
    * Создает строку с выражением возврата (return).
    * Например, для возвращаемого типа Number результат будет таков:
    *
    * <pre>
    * <code>
    * return 0
    * </code>
    * </pre>
    *
    * @param bslGrammarAccess доступ к правилам грамматики
    * @param returnTypes возвращаемые типы
    * @param defaultLang язык
    *
    * @return строка с выражением возврата
    */
   public static String createReturnStatement(BslGrammarAccess bslGrammarAccess, Collection<? extends IG5Type> returnTypes, LangAlias defaultLang)
   {
      StringBuilder result = new StringBuilder();
      // The keyword text comes from the RETURN rule in the requested language.
      result.append(KeywordReaderUtil.getAlias(bslGrammarAccess.getRETURNRule(), defaultLang));
      result.append(' ');
      // If no stub fits the types, the result is the keyword followed by a trailing space.
      result.append(createStubForValueWithCompoundType(returnTypes, defaultLang));

      return result.toString();
   }

   /**
    * Получить {@link INode node} идентификатора, имени метода или текста аннотации у {@link Reference reference}.
    *
    * @param reference ссылка
    *
    * @return {@link INode node} идентификатора, имени метода или текста аннотации
    */
   @Nullable
   public static INode getReferenceIdentifierNode(Reference reference)
   {
      if (reference instanceof VariableAccess || reference instanceof TypeName)
      {
         // Walks the node tree of the reference backwards and takes the first leaf found, which is
         // the last leaf of the reference text.
         return StreamSupport.stream(NodeModelUtils.getNode(reference).getAsTreeIterable().reverse().spliterator(), false)
            .filter(node -> node instanceof LeafNode).findFirst().orElse(null);
      }
      else if (reference instanceof StaticMethodInvocation)
      {
         // For static invocations only the prefix node is returned.
         return NodeModelUtils.getNode(((StaticMethodInvocation)reference).getPrefix());
      }
      else if (reference instanceof Annotation)
      {
         return getAnnotationTextNode((Annotation)reference);
      }
      else if (reference instanceof NamedParam)
      {
         // For named parameters the first child of the parameter node is returned.
         return NodeModelUtils.getNode(reference).getFirstChild();
      }
      return null;
   }

   /**
    * Проверяет, привязан ли модуль ресурса.
    *
    * @param moduleResource - ресурс модуля.
    *
    * @return {@code true} если ресурс содержит привязанный модуль
    */
   public static boolean isModuleBinded(XtextResource moduleResource)
   {
      // Only the first root object of the resource is checked. A null or empty resource counts as
      // not bound.
      return moduleResource != null && !moduleResource.getContents().isEmpty()
         && isModuleBinded(moduleResource.getContents().get(0));
   }

   /**
    * Проверяет, привязан ли модуль, содержащий объект.
    *
    * @param moduleObject - объект модели модуля.
    *
    * @return {@code true} если содержащий модуль найден и привязан.
    */
   public static boolean isModuleBinded(@Nullable EObject moduleObject)
   {
      // The search starts at moduleObject itself. A null object, or one outside any Module, gives
      // false.
      final com.e1c.g5rt.xbsl.language.model.Module module = EcoreUtil2.getContainerOfType(moduleObject,
         com.e1c.g5rt.xbsl.language.model.Module.class);
      return module != null && module.isBinded();
   }

   /**
    * Формирует пространство имен для контекста.
    *
    * @param module модуль
    * @param namespace пространство имен
    * @param typesLang язык
    *
    * @return сформированное пространство имен
    */
   public static Namespace getNamespaceInContext(com.e1c.g5rt.xbsl.language.model.Module module, NamespaceTerm namespace, LangAlias typesLang)
   {
      // The owner's namespace is always read in LangAlias.DEFAULT, whatever typesLang is.
      return LspNamespaceUtils.getNamespaceInContext(module.getOwner().getSpec().getQNames().getNamespace(LangAlias.DEFAULT), namespace, typesLang);
   }

   /**
    * Метод для получения примера значения для любого из типов.
    *
    * @param types типы
    * @param queryLang язык
    *
    * @return текст локализованного значения или пустая строка, если тип не поддерживается.
    */
   public static String createStubForValueWithCompoundType(Collection<? extends IG5Type> types, LangAlias queryLang)
   {
      // The checks form a priority list, and the first type found decides the stub. For example,
      // {Number, String} gives "" because String is tested before Number. Any set that contains
      // Undefined gives the Undefined literal.
      if (types.contains(UndefinedG5Type.INSTANCE))
      {
         if (queryLang == LangAlias.Russian)
         {
            return "Неопределено";
         }
         else
         {
            return "Undefined";
         }
      }
      else if (types.contains(BooleanG5Type.INSTANCE))
      {
         return BooleanG5Type.VALUE_FALSE.inLang(queryLang);
      }
      else if (types.contains(StringG5Type.INSTANCE))
      {
         return "\"\"";
      }
      else if (types.contains(NumberG5Type.INSTANCE))
      {
         return "0";
      }
      else if (canReturnType(types, IG5Type.makeRaw(ArrayG5Type.INSTANCE)))
      {
         return "[]";
      }
      else if (canReturnType(types, IG5Type.makeRaw(MapG5Type.INSTANCE)))
      {
         return "{:}";
      }
      else if (canReturnType(types, IG5Type.makeRaw(SetG5Type.INSTANCE)))
      {
         return "{}";
      }
      else if (types.contains(DateG5Type.INSTANCE))
      {
         // Date-like types give the type name followed by the localized Now call.
         return DateG5Type.TYPE_NAME.getName(queryLang) + NOW_METHOD_CALL.inLang(queryLang);
      }
      else if (types.contains(TimeG5Type.INSTANCE))
      {
         return TimeG5Type.TYPE_NAME.getName(queryLang) + NOW_METHOD_CALL.inLang(queryLang);
      }
      else if (types.contains(DateTimeG5Type.INSTANCE))
      {
         return DateTimeG5Type.TYPE_NAME.getName(queryLang) + NOW_METHOD_CALL.inLang(queryLang);
      }
      else if (types.contains(InstantG5Type.INSTANCE))
      {
         return InstantG5Type.TYPE_NAME.getName(queryLang) + NOW_METHOD_CALL.inLang(queryLang);
      }
      else if (types.contains(BytesG5Type.INSTANCE))
      {
         return BytesG5Type.TYPE_NAME.getName(queryLang) + "()";
      }
      else if (types.contains(UuidG5Type.INSTANCE))
      {
         return UuidG5Type.TYPE_NAME.getName(queryLang) + "(0)";
      }
      else if (types.contains(DurationG5Type.INSTANCE))
      {
         return DURATION_TEMPLATE.inLang(queryLang);
      }

      // An empty collection, or one with none of the listed types, gives an empty string.
      return "";
   }

   /**
    * Проверяет, может ли тип {@code type} быть присвоен одному из возвращаемых типов.
    *
    * @param returnTypes рассматриваемые типы
    * @param type проверяемый тип
    *
    * @return {@code true} если набор типов не пуст и {@code type} совместим с ним
    */
   private static boolean canReturnType(Collection<? extends IG5Type> returnTypes, IG5Type type)
   {
      // An empty collection counts as incompatible without asking canBeAssignedTo.
      return returnTypes.size() > 0 && type.canBeAssignedTo(returnTypes);
   }

   /**
    * Получить {@link INode node} текста аннотации.
    *
    * @param annotation аннотация, из которой нужно получить текст
    *
    * @return {@link INode node} текста аннотации
    */
   private static INode getAnnotationTextNode(Annotation annotation)
   {
      final ICompositeNode annotationNode = NodeModelUtils.getNode(annotation);
      // Requires the annotation node to have at least two children. The first child is skipped and
      // the second one is returned.
      return annotationNode.getFirstChild().getNextSibling();
   }

   private static final Term NOW_METHOD_CALL = Term.term(".Now()", ".Сейчас()");
   private static final Term DURATION_TEMPLATE = Term.term("0ms", "0мс");
}
