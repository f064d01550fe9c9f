/*
 * Enumerates the six states an integration process can be in, each carrying an English and Russian
 * name term and a fixed UUID. Conversions run three ways: fromString matches text against the name
 * terms, while toEsbProcessState and fromEsbProcessState map one-to-one between these items and
 * the EsbProcessState API enum by equal constant name. Each item reports
 * IntegrationProcessStateG5Type.INSTANCE as its type, and that type in turn lists these items in
 * declaration order.
 */
package com.e1c.g5rt.appengine.esb.common.types;

import com.e1c.g5rt.esb.api.EsbProcessState;
import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.vals.IG5PresentableEnumItem;
import com.e1c.g5rt.utils.common.G5Preconditions;
import com.e1c.g5rt.utils.common.Term;
import com.eatthepath.uuid.FastUUID;

import java.util.UUID;

/**
 * Внутреннее представление состояния процессов интеграции, представляющее собой перечисление.
 */
public enum IntegrationProcessStateG5Enum implements IG5PresentableEnumItem {

  /**
   * Each UUID is fixed in source and returned by id(), so an item keeps the same id even if the
   * constants are reordered and their ordinals shift.
   */
  STOPPED("Stopped", "Остановлен", FastUUID.parseUUID("ab8daeaa-19f4-414f-896e-1c1f984a65b1")),
  STARTING("Starting", "Запускается", FastUUID.parseUUID("30300d23-e44a-4677-8120-1bb01d53575b")),
  STARTED("Started", "Запущен", FastUUID.parseUUID("2fcbb9c5-8963-4b58-b287-50360bb284de")),
  STOPPING("Stopping", "Останавливается", FastUUID.parseUUID("3b726847-8d5f-4b97-a4ef-b25f24d3a904")),
  UNKNOWN("Unknown", "Неизвестно", FastUUID.parseUUID("9f84718d-7a10-42be-9602-172423da3695")),
  UPDATING("Updating", "Обновляется", FastUUID.parseUUID("0ffe6c15-fabe-40a0-aa35-d72523ef5357"));

  private final Term name;
  private final UUID id;

  IntegrationProcessStateG5Enum(String nameEn, String nameRu, UUID id) {
    this.id = id;

    // in case of npe, which part of pair is null
    G5Preconditions.checkArgumentNotNull(nameEn);
    G5Preconditions.checkArgumentNotNull(nameRu);

    this.name = Term.term(nameEn, nameRu);
  }

  /**
   * Преобразование строкового представления в {@link IntegrationProcessStateG5Enum}.
   *
   * @param processState is not null
   * @return {@link IntegrationProcessStateG5Enum} associated with processState
   * @throws NullPointerException     if processState is null
   * @throws IllegalArgumentException if processState not found in {@link IntegrationProcessStateG5Enum}
   */
  public static IntegrationProcessStateG5Enum fromString(String processState) {
    // Trims the text again in each branch and tests the items in the order STARTED, STOPPED,
    // STOPPING, STARTING, UNKNOWN, UPDATING, returning the first whose name term holds it; for
    // example " Started " becomes "Started" and yields STARTED if that is a value of its term. A
    // null argument fails on trim with NullPointerException, and text that matches no term reaches
    // the IllegalArgumentException.
    if (STARTED.getNameTerm().hasValue(processState.trim())) {
      return STARTED;
    } else if (STOPPED.getNameTerm().hasValue(processState.trim())) {
      return STOPPED;
    } else if (STOPPING.getNameTerm().hasValue(processState.trim())) {
      return STOPPING;
    } else if (STARTING.getNameTerm().hasValue(processState.trim())) {
      return STARTING;
    } else if (UNKNOWN.getNameTerm().hasValue(processState.trim())) {
      return UNKNOWN;
    } else if (UPDATING.getNameTerm().hasValue(processState.trim())) {
      return UPDATING;
    } else {
      throw new IllegalArgumentException();
    }
  }

  /**
   * Преобразует и возвращает соответствующее значение {@link EsbProcessState}
   *
   * @param state интеграции, представленное {@link IntegrationProcessStateG5Enum}
   * @return {@link EsbProcessState}, соответствующий {@link IntegrationProcessStateG5Enum}
   * @throws IllegalArgumentException если оно не нашлось.
   */
  public static EsbProcessState toEsbProcessState(IntegrationProcessStateG5Enum state) {
    // Each of the six items maps to the EsbProcessState constant of the same name, so the default
    // branch is reached by no current item; a null state makes the switch throw
    // NullPointerException.
    switch (state) {
      case STARTED:
        return EsbProcessState.STARTED;
      case STOPPED:
        return EsbProcessState.STOPPED;
      case STOPPING:
        return EsbProcessState.STOPPING;
      case STARTING:
        return EsbProcessState.STARTING;
      case UNKNOWN:
        return EsbProcessState.UNKNOWN;
      case UPDATING:
        return EsbProcessState.UPDATING;
      default:
        throw new IllegalArgumentException();
    }
  }

  public static IntegrationProcessStateG5Enum fromEsbProcessState(EsbProcessState state) {
    // Inverse of toEsbProcessState; any EsbProcessState constant other than these six falls to the
    // default and throws IllegalArgumentException, and null throws NullPointerException.
    switch (state) {
      case STARTED:
        return STARTED;
      case STOPPED:
        return STOPPED;
      case STOPPING:
        return STOPPING;
      case STARTING:
        return STARTING;
      case UNKNOWN:
        return UNKNOWN;
      case UPDATING:
        return UPDATING;
      default:
        throw new IllegalArgumentException();
    }
  }

  @Override
  public Term getNameTerm() {
    return this.name;
  }

  @Override
  public String presentation() {
    // The display text comes from IEnumMessageList rather than directly from the name term.
    return IEnumMessageList.presentationOf(this);
  }

  @Override
  public UUID id() {
    return id;
  }

  @Override
  public G5EnumType getG5Type() {
    return IntegrationProcessStateG5Type.INSTANCE;
  }
}
