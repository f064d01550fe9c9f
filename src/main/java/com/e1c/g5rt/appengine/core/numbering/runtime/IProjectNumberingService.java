package com.e1c.g5rt.appengine.core.numbering.runtime;

import com.e1c.g5.treesql.execution.TreeSqlTransactionStateG5Exception;
import com.e1c.g5rt.appengine.core.numbering.common.UnregisteredNumberingSpaceException;
import com.e1c.g5rt.appengine.core.numbering.common.prj.NumberingException;
import com.e1c.g5rt.appengine.core.numbering.common.rtmetadata.IProjectNumberingSpaceInfo;
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope;

/**
 * Сервис работы с нумерацией в контексте приложения.
 */
@RequestScope
public interface IProjectNumberingService {
  /**
   * Возвращает следующее число в последовательности нумератора
   *
   * @param numberingSpaceId Id последовательности нумератора
   * @param spaceValues Значения, которыми определяется последовательность
   *
   * @return Полученное число
   */
  long getNextNumber(String numberingSpaceId, NumberingSpaceValues spaceValues) throws
      TreeSqlTransactionStateG5Exception, UnregisteredNumberingSpaceException;

  /**
   * Освобождает число в последовательности нумератора, которые можно было бы использовать снова.
   *
   * @param numberingSpaceId Id последовательности нумератора
   * @param number Число, которое должно быть освобождено
   * @param spaceValues Значения, которыми определяется последовательность
   */
  void freeNumber(String numberingSpaceId, long number, NumberingSpaceValues spaceValues) throws
      TreeSqlTransactionStateG5Exception, UnregisteredNumberingSpaceException;

  /**
   * Резервирует число в последовательности нумератора.
   *
   * @param numberingSpaceId Id последовательности нумератора
   * @param number Число, которое требуется зарезервировать
   * @param spaceValues Значения, которыми определяется последовательность
   */
  void reserveNumber(String numberingSpaceId, long number, NumberingSpaceValues spaceValues) throws
      TreeSqlTransactionStateG5Exception, UnregisteredNumberingSpaceException;

  /**
   * Возвращает следующий номер (код) в последовательности нумератора.
   *
   * @param numberingSpaceId Id последовательности нумератора
   * @param spaceValues Значения, которыми определяется последовательность
   *
   * @return Полученный номер
   */
  Code getNextCode(String numberingSpaceId, NumberingSpaceValues spaceValues) throws
      TreeSqlTransactionStateG5Exception, UnregisteredNumberingSpaceException,
      NumberingException;

  /**
   * Освобождает номер (код) в последовательности нумератора, которые можно было бы использовать
   * снова.
   *
   * @param numberingSpaceId Id последовательности нумератора
   * @param code Номер (код), который должен быть освобожден
   * @param spaceValues Значения, которыми определяется последовательность
   */
  void freeCode(
      String numberingSpaceId, String code, NumberingSpaceValues spaceValues
  ) throws
      TreeSqlTransactionStateG5Exception, UnregisteredNumberingSpaceException, NumberingException;

  /**
   * Резервирует код в последовательности нумератора.
   *
   * @param numberingSpaceId Id последовательности нумератора
   * @param code Номер (код), который требуется зарезервировать
   * @param spaceValues Значения, которыми определяется последовательность
   */
  Code reserveCode(String numberingSpaceId, String code, NumberingSpaceValues spaceValues) throws
      TreeSqlTransactionStateG5Exception, UnregisteredNumberingSpaceException, NumberingException;

  /**
   * Проверяет, можно ли изменить префикс/постфикс кода, уже имеющего нормализованный формат, не
   * изменяя его числовую часть. Если нельзя, возвращает код с префиксом и постфиксом, отображаемым
   * в нормализованном формате. В результате даже если префикс/постфикс можно было бы изменить,
   * возвращенный код будет таким же, как и переданный (отображение true/false возвращено быть не
   * может).
   *
   * @param numberingSpaceId Numbering id
   * @param code Код
   * @param currentSpaceValues Текущие значения префикса/постфикса
   * @param newSpaceValues Новые значение префикса/постфикса
   *
   * @return Код. Всегда, когда можно, в нормализованном формате
   */
  Code tryChangePrefixPostfix(
      String numberingSpaceId,
      String code,
      NumberingSpaceValues currentSpaceValues,
      NumberingSpaceValues newSpaceValues
  ) throws
      UnregisteredNumberingSpaceException, NumberingException;

  void logState(String numberingSpaceId, NumberingSpaceValues spaceValues);

  /**
   * Код нумератора: префикс, числовая часть, постфикс и их представление.
   */
  final class Code {
    /**
     * In a non-standard code, prefix is an empty string when the space's prefix matters and null
     * otherwise. Postfix follows the same rule.
     */
    public final String prefix;
    public final long counter;
    public final String postfix;
    public final String formatted;
    /**
     * True only for codes built by makeNonStandard. Then formatted holds the raw value and counter
     * is 0.
     */
    public final boolean nonStandard;

    /**
     * Builds a standard code with nonStandard false. The fields are not checked against each
     * other, so the caller must keep formatted consistent with prefix, counter and postfix.
     */
    public Code(String prefix, long counter, String postfix,
                String formatted) {
      this.prefix = prefix;
      this.counter = counter;
      this.postfix = postfix;
      this.formatted = formatted;
      this.nonStandard = false;
    }

    /**
     * Wraps a value that does not follow the numerator's format as given. info only decides
     * whether prefix and postfix are empty strings or null.
     */
    public static Code makeNonStandard(
        String value, IProjectNumberingSpaceInfo info
    ) {
      return new Code(value, info);
    }

    private Code(String nonStandard,
                 IProjectNumberingSpaceInfo info) {
      this.prefix = info.prefixMatters() ? "" : null;
      // Counter holds no real number for non-standard codes, so check nonStandard before comparing
      // or incrementing it.
      this.counter = 0;
      this.postfix = info.postfixMatters() ? "" : null;
      this.formatted = nonStandard;
      this.nonStandard = true;
    }
  }
}
