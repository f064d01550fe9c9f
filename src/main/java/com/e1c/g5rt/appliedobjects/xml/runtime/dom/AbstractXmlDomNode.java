package com.e1c.g5rt.appliedobjects.xml.runtime.dom;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appliedobjects.xml.common.dom.XmlDomNodeKindG5Enum;
import com.e1c.g5rt.appliedobjects.xml.runtime.IMessagesList;
import com.e1c.g5rt.appliedobjects.xml.runtime.util.XmlUtil;
import com.e1c.g5rt.bytes.ByteString;
import com.e1c.g5rt.types.vals.IG5TypeHolder;
import com.e1c.g5rt.types.vals.exceptions.IllegalArgumentG5Exception;
import com.e1c.g5rt.types.vals.exceptions.TypeCheckG5Exception;
import com.e1c.g5rt.utils.common.G5Preconditions;
import com.google.common.base.Strings;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import net.sf.saxon.s9api.Axis;
import net.sf.saxon.s9api.SaxonApiException;
import net.sf.saxon.s9api.XdmAtomicValue;
import net.sf.saxon.s9api.XdmNode;

import org.threeten.bp.ZoneId;

/**
 * Базовая имплементация в среде исполнения G5 узла дерева DOM XML
 */
public abstract class AbstractXmlDomNode implements IG5TypeHolder {

  //region Конструктор

  /**
   * Хранимый экземпляр на рестную DOM библеотеку.
   */
  protected final XdmNode node;

  /**
   * Конструктор
   *
   * @param node - экземпляр на рестную DOM библеотеку
   */
  protected AbstractXmlDomNode(XdmNode node) {
    // The node is checked once here, so no other method tests it for null.
    this.node = G5Preconditions.checkArgumentNotNull(node);
  }

  //endregion

  //region Методы DOM XML

  /**
   * Получение типа узла XML.
   *
   * @return тип узла.
   */
  public final XmlDomNodeKindG5Enum getKind() {
    // Every Saxon node kind listed maps to the kind of the same name; any other kind is rejected
    // rather than given a default.
    switch (node.getNodeKind()) {
      case DOCUMENT:
        return XmlDomNodeKindG5Enum.DOCUMENT;
      case ELEMENT:
        return XmlDomNodeKindG5Enum.ELEMENT;
      case ATTRIBUTE:
        return XmlDomNodeKindG5Enum.ATTRIBUTE;
      case TEXT:
        return XmlDomNodeKindG5Enum.TEXT;
      case COMMENT:
        return XmlDomNodeKindG5Enum.COMMENT;
      case PROCESSING_INSTRUCTION:
        return XmlDomNodeKindG5Enum.PROCESSING_INSTRUCTION;
      case NAMESPACE:
        return XmlDomNodeKindG5Enum.NAMESPACE;
      default:
        throw new IllegalArgumentG5Exception(
          IMessagesList.MESSAGES.xml_node_illegal_kind_error(node.getNodeKind().toString())
        );
    }
  }

  /**
   * Получение локального имени узла.
   *
   * @return локальное имя узла.
   */
  @Nullable
  public String getName() {
    // Document, text and comment nodes have no name, so they give null here instead of failing.
    return (node.getNodeName() != null) ? node.getNodeName().getLocalName() : null;
  }

  /**
   * Получение префикса узла.
   *
   * @return префикс узла.
   */
  @Nullable
  public String getPrefix() {
    // For an element in a default namespace this keeps the empty prefix as "", while an element in
    // no namespace gives null.
    return checkAndGetNodeValue(() -> node.getNodeName().getPrefix());
  }

  /**
   * Получение пространства имен.
   *
   * @return пространство имен.
   */
  @Nullable
  public String getNamespace() {
    // For attributes the empty namespace becomes null, so callers compare unqualified attributes
    // against null, not "".
    return checkAndGetNodeValue(() -> node.getNodeName().getNamespace());
  }

  /**
   * Получение родителя элемента.
   *
   * @return родитель элемента или null
   */
  @Nullable
  public final AbstractXmlDomNode parent() {
    // Each call makes a new wrapper, always a G5XmlDomNode; equals still matches two wrappers of
    // the same parent.
    return (node.getParent() != null) ? new G5XmlDomNode(node.getParent()) : null;
  }

  /**
   * Получение DOM элемента.
   *
   * @return DOM элемента
   */
  public final XdmNode getXdmNode() {
    return this.node;
  }

  /**
   * Получение списока дочерних элементов DOM.
   *
   * @return все дочерние узлы текущего элемента DOM.
   */
  public final List<AbstractXmlDomNode> children() {
    // The list is filled afresh on each call, so changing it never changes the tree.
    List<AbstractXmlDomNode> nodes = new ArrayList<>();
    node.children().forEach(n -> nodes.add(new G5XmlDomNode(n)));
    return nodes;
  }

  /**
   * Получение списока дочерних элементов DOM по имени узела.
   *
   * @param localName локальное имя искомого элемента.
   * @param namespace пространство имен искомого элемента.
   * @return дочерние узлы текущего элемента DOM.
   */
  public final List<AbstractXmlDomNode> children(String localName, @Nullable String namespace) {
    G5Preconditions.checkArgumentNotNull(localName);
    List<AbstractXmlDomNode> nodes = new ArrayList<>();
    // Saxon takes the namespace first and the local name second, the reverse of this method's
    // parameters.
    node.children(namespace, localName).forEach(n -> nodes.add(new G5XmlDomNode(n)));
    return nodes;
  }

  /**
   * Получение атрибутов текущего элемента DOM.
   *
   * @return все атрибуты текущего элемента DOM.
   */
  public final List<AbstractXmlDomNode> attributes() {
    // The axis is read into a list before wrapping, so the result does not depend on the live
    // iterator.
    return node.axisIterator(Axis.ATTRIBUTE)
      .stream()
      .asList()
      .stream()
      .map(G5XmlDomNode::new)
      .collect(Collectors.toList());
  }

  /**
   * Получение атрибута DOM по имени.
   *
   * @param localName локальное имя искомого атрибута.
   * @param namespace пространство имен искомого атрибута.
   * @return атрибут элемента DOM с переданными значениями, или null, если такого не было.
   */
  @Nullable
  public final AbstractXmlDomNode attribute(String localName, @Nullable String namespace) {
    // getNamespace turns an empty namespace into null, so a null namespace argument matches
    // unqualified attributes; when several match, the first wins.
    return attributes()
      .stream()
      .filter(a -> a.getName().equals(localName) && Objects.equals(a.getNamespace(), namespace))
      .findFirst()
      .orElse(null);
  }

  //endregion

  //region Получение значения у текущего узла

  /**
   * Получить значение узла, как строку.
   *
   * @return значение узла DOM или null в случае если оно не задано.
   */
  @Nullable
  public final String valueAsString() {
    // An empty string value, such as a childless element, is reported as null rather than "".
    return Strings.emptyToNull(node.getStringValue());
  }

  /**
   * Получить значение узла, как число с фиксированной точкой.
   *
   * @return значение узла DOM или null в случае если оно не задано.
   */
  public final BigDecimal valueAsDecimal() {
    try {
      return XmlUtil.decodeDecimal(node.getStringValue());
    } catch (NumberFormatException e) {
      // Only a number format failure is converted; other failures from the decoder pass through
      // unchanged.
      throw getTypeCheckException(e);
    }
  }

  /**
   * Получить значение узла, как Булево значение.
   *
   * @return значение узла DOM или null в случае если оно не задано.
   */
  public final Boolean valueAsBoolean() {
    // The typed value must hold exactly one atomic boolean item; any failure, including from that
    // lookup, becomes a type-check error.
    try {
      return getAtomicValue(node).getBooleanValue();
    } catch (Exception e) {
      throw getTypeCheckException(e);
    }
  }

  /**
   * Получить значение узла, как длительность.
   *
   * @return значение узла DOM или null в случае если оно не задано.
   */
  public final org.threeten.bp.Duration valueAsDuration() {
    try {
      return XmlUtil.decodeDuration(node.getStringValue());
    } catch (IllegalArgumentException e) {
      throw getTypeCheckException(e);
    }
  }

  /**
   * Получить значение узла, как объект даты-времени.
   *
   * @return значение узла DOM или null в случае если оно не задано.
   */
  public final org.threeten.bp.LocalDateTime valueAsLocalDateTime() {
    try {
      return XmlUtil.decodeLocalDateTime(node.getStringValue());
    } catch (IllegalArgumentException e) {
      throw getTypeCheckException(e);
    }
  }

  /**
   * Получить значение узла, как объект даты.
   *
   * @return значение узла DOM или null в случае если оно не задано.
   */
  public final org.threeten.bp.LocalDate valueAsLocalDate() {
    try {
      return XmlUtil.decodeLocalDate(node.getStringValue());
    } catch (IllegalArgumentException e) {
      throw getTypeCheckException(e);
    }
  }

  /**
   * Получить значение узла, как объект времени.
   *
   * @return значение узла DOM или null в случае если оно не задано.
   */
  public final org.threeten.bp.LocalTime valueAsLocalTime() {
    try {
      return XmlUtil.decodeLocalTime(node.getStringValue());
    } catch (IllegalArgumentException e) {
      throw getTypeCheckException(e);
    }
  }

  /**
   * Получить значение узла, как момент даты-времени.
   *
   * @param timeZone - текущая зона-времени, которая будет использоваться в случае, если она не содержится в значении.
   * @return значение узла DOM или null в случае если оно не задано.
   */
  public final org.threeten.bp.Instant valueAsInstant(ZoneId timeZone) {
    try {
      return XmlUtil.decodeInstant(node.getStringValue(), timeZone);
    } catch (IllegalArgumentException e) {
      throw getTypeCheckException(e);
    }
  }

  /**
   * Получить значение узла, как UUID.
   *
   * @return UUID в формате, как он определён в RFC 4122 ("6ba7b810-9dad-11d1-80b4-00c04fd430c8") или null в случае, если он не задан.
   */
  public final UUID valueAsUuid() {
    try {
      return XmlUtil.decodeUuid(node.getStringValue());
    } catch (IllegalArgumentException e) {
      throw getTypeCheckException(e);
    }
  }

  /**
   * Получить значение узла, как байтовые данные из Base64.
   *
   * @return значение узла DOM или null в случае если оно не задано.
   */
  public final ByteString valueFromBase64() {
    try {
      return XmlUtil.decodeByteBase64(node.getStringValue());
    } catch (IllegalArgumentException e) {
      throw getTypeCheckException(e);
    }
  }

  //endregion

  //region Переопределённые методы

  /**
   * Получение строкового представления узла DOM.
   *
   * @return строковое представление узла DOM.
   * @see Object#toString()
   */
  @Override
  public String toString() {
    return node.toString();
  }

  /**
   * Создание исключения о невозможности привести значение узла к требуемому типу.
   */
  private RuntimeException getTypeCheckException(Exception e) {
    // Only the message of the cause is kept; the cause itself is not attached.
    return new TypeCheckG5Exception(
      IMessagesList.MESSAGES.xml_node_value_type_cast_error(e.getMessage())
    );
  }

  /**
   * Wrappers are equal only if they have the same concrete class and their wrapped Saxon nodes are
   * equal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    AbstractXmlDomNode node1 = (AbstractXmlDomNode) o;
    return Objects.equals(node, node1.node);
  }

  @Override
  public int hashCode() {
    // The hash uses only the wrapped node, matching equals.
    return Objects.hash(node);
  }

  //endregion

  //region Вспомогательные методы

  /**
   * Получение атомарного значения узла.
   *
   * @param node узел DOM.
   * @return атомарное значение узла DOM.
   * @throws SaxonApiException ошибка получения атомарного значения.
   */
  private XdmAtomicValue getAtomicValue(XdmNode node) throws SaxonApiException {
    // asAtomic expects the typed value to be a single atomic item.
    return node.getTypedValue().stream().asAtomic();
  }

  /**
   * Получение части имени узла с учётом вида узла: у безымянных узлов и инструкций обработки
   * возвращается null, у атрибутов и элементов без пространства имен пустая строка заменяется на null.
   *
   * @param s поставщик значения из имени узла.
   * @return значение или null.
   */
  private String checkAndGetNodeValue(Supplier<String> s) {
    // Unnamed nodes give null before the supplier runs, so it never sees a null name.
    if (node.getNodeName() != null) {
      switch (node.getNodeKind()) {
        case ELEMENT:
          // An empty prefix is meaningful only when the element has a namespace; without one it
          // becomes null.
          return (node.getNodeName().getNamespace().isEmpty()) ? Strings.emptyToNull(s.get()) : s.get();
        case ATTRIBUTE:
          return Strings.emptyToNull(s.get());
        case PROCESSING_INSTRUCTION:
          return null;
        default:
          return s.get();
      }
    } else {
      return null;
    }
  }

  //endregion

}
