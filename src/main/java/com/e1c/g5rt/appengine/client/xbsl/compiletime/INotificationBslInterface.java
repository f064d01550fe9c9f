package com.e1c.g5rt.appengine.client.xbsl.compiletime;

import com.e1c.g5rt.appengine.client.xbsl.compiletime.types.ClientNotificationImportanceG5Enum;
import com.e1c.g5rt.appengine.client.xbsl.compiletime.types.NotificationKindG5Enum;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.CommandInterfaceFragmentG5Type;
import com.e1c.g5rt.appengine.ui.core.common.types.InformationConnotationG5Enum;
import com.e1c.g5rt.types.vals.func.IG5Func;

/**
 * Client notification contract: getter and setter pairs, each taking the notification as self,
 * cover title, text, keys, image, display flags, timeout, commands, close handler, data,
 * importance, kind and connotation. show displays the notification. Two factory methods create a
 * notification from a title and text, and one of them also takes a kind.
 */
public interface INotificationBslInterface<TClientNotification, TCommandWithNotification> {
  String getTitle(final TClientNotification self);

  void setTitle(final TClientNotification self, final String value);

  String getText(final TClientNotification self);

  void setText(final TClientNotification self, final String value);

  String getUniqueKey(final TClientNotification self);

  void setUniqueKey(final TClientNotification self, final String value);

  String getId(final TClientNotification self);

  void setId(final TClientNotification self, final String value);

  Object getImage(final TClientNotification self);

  void setImage(final TClientNotification self, final Object value);

  /**
   * This flag and the countdown flag use Boolean wrappers rather than primitives, so they can also
   * hold null.
   */
  Boolean getSaveInNotificationsCenter(final TClientNotification self);

  void setSaveInNotificationsCenter(final TClientNotification self, final Boolean value);

  Boolean getDisplayCountdown(final TClientNotification self);

  void setDisplayCountdown(final TClientNotification self, final Boolean value);

  /**
   * Timeout is passed as Object in both directions, and this interface fixes no narrower type.
   */
  Object getTimeout(final TClientNotification self);

  void setTimeout(final TClientNotification self, final Object value);

  CommandInterfaceFragmentG5Type getCommands(final TClientNotification self);

  void setCommands(final TClientNotification self,
      final CommandInterfaceFragmentG5Type value);

  /**
   * The close handler is a function value that takes and returns Object.
   */
  IG5Func<Object, Object> getOnClose(final TClientNotification self);

  void setOnClose(final TClientNotification self, final IG5Func<Object, Object> value);

  Object getData(final TClientNotification self);

  void setData(final TClientNotification self, final Object value);

  ClientNotificationImportanceG5Enum getImportance(final TClientNotification self);

  void setImportance(final TClientNotification self,
      final ClientNotificationImportanceG5Enum value);

  NotificationKindG5Enum getKind(final TClientNotification self);

  void setKind(final TClientNotification self,
      final NotificationKindG5Enum value);

  InformationConnotationG5Enum getInformationConnotation(final TClientNotification self);

  void setInformationConnotation(final TClientNotification self,
      final InformationConnotationG5Enum value);

  void show(final TClientNotification self);

  /**
   * Creates a notification from a title and text; constructorWithKind below also sets the kind.
   */
  TClientNotification constructorDefault(final String title, final String text);

  TClientNotification constructorWithKind(final String title, final String text,
      final NotificationKindG5Enum kind);
}
