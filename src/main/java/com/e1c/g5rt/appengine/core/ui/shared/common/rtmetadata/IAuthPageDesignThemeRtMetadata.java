package com.e1c.g5rt.appengine.core.ui.shared.common.rtmetadata;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdSet;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IReferenceableRtMetadata;
import com.e1c.g5rt.appengine.core.prjresources.rtmetadata.IProjectResourceValueRtMetadata;
import com.e1c.g5rt.appengine.core.ui.shared.common.ColorSchemaG5Enum;
import com.e1c.g5rt.appliedobjects.decoration.common.color.Color;
import com.e1c.g5rt.types.utils.QName;

/**
 * Параметры дизайна страницы входа в систему Интранет-приложения.
 */
@RtMetadata(value = "AuthPageDsgn")
public interface IAuthPageDesignThemeRtMetadata extends IReferenceableRtMetadata {

    RtMetadataPath ROOT_PATH = new RtMetadataPath("AuthPageDsgn");

    /**
     * Путь к приложению.
     */
    @RtMetadataField
    String appPath();

    /**
     * Логотип.
     */
    @RtMetadataField
    @Nullable
    IProjectResourceValueRtMetadata logo();

    /**
     * Основной акцентный цвет.
     */
    @RtMetadataField
    @Nullable
    Color accentPrimaryColor();

    /**
     * Дополнительный акцентный цвет.
     */
    @RtMetadataField
    @Nullable
    Color accentSecondaryColor();

    /**
     * Цвет ссылок.
     */
    @RtMetadataField
    @Nullable
    Color linksColor();

    /**
     * Заголовок страницы входа.
     */
    @RtMetadataField
    @Nullable
    IValueRtMetadata loginPageTitle();

    /**
     * Приветственный текст страницы входа.
     */
    @RtMetadataField
    @Nullable
    IValueRtMetadata loginPageWelcomeText();

    /**
     * Сообщение страницы входа.
     */
    @RtMetadataField
    @Nullable
    IValueRtMetadata loginPageMessage();

    /**
     * Цветовая схема.
     */
    @RtMetadataField
    @Nullable
    ColorSchemaG5Enum colorSchema();

    /**
     * Список доступных цветовых схем.
     */
    @RtMetadataField
    @Nullable
    MdSet<ColorSchemaG5Enum> allowedColorSchemas();

    /**
     * Получает путь к параметрам дизайна темы.
     * @param appName Имя Интранет-приложения, владельца параметров дизайна.
     */
    static RtMetadataPath createPath(QName appName) {
        // The child segment is the application's full name, so each application gets its own theme
        // path under ROOT_PATH.
        return ROOT_PATH.createChildPath(appName.getFullName());
    }

    /**
     * Признак {@link #createPath(QName) параметров дизайна темы Интранет-приложения}.
     */
    static boolean isAuthPageDesignThemePath(RtMetadataPath path) {
        // Prefix test: it accepts any path under ROOT_PATH, not only the exact paths that
        // createPath returns.
        return path.beginsWith(ROOT_PATH);
    }
}
