/*
 * Declares localizable design-time messages about subsystem and project description files,
 * resource and localization folders, file paths and name rules. LocalizableFactory.create supplies
 * the implementation, which is exposed as the shared Messages constant. Each method's @RuString
 * gives the Russian text, and {0} marks where the method's single argument goes.
 */
package com.e1c.g5rt.appengine.core.designtime;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

@Localizable
public interface IMessageList
{
    /**
     * Callers use this single instance instead of implementing the interface themselves.
     */
    IMessageList Messages = LocalizableFactory.create(IMessageList.class);

    @RuString("Два файла описания подсистемы ''{0}''")
    String two_subsystem_descr_files(String subsystemName);
    @RuString("Два файла описания проекта")
    String two_project_descr_files();
    @RuString("Недопустимый символ \"{0}\" в пути файла")
    String illegal_char__0__in_file_path(String character);
    @RuString("Два файла описания ресурсов подсистемы ''{0}''")
    String two_subsystem_res_descr_files(String subsystemName);
    @RuString("Две директории ресурсов подсистемы ''{0}''")
    String two_subsystem_res_folders(String subsystemName);
    @RuString("Имя пакета \"{0}\" не уникально")
    String package_name_not_unique(String name);
    @RuString("Не совпадает имя каталога ресурсов и файла описания ресурсов подсистемы ''{0}''")
    String subsystem_res_folder_and_manifest_names_not_equals(String subsystemName);
    /**
     * This and the next three messages cover separate name rules (allowed characters, no spaces,
     * not empty, first character), so a check can report the specific one broken.
     */
    @RuString("Имя \"{0}\" должно состоять из букв, цифр и символа '_'")
    String name__0__must_be_of_chars_digits_and_underscore(String name);
    @RuString("Имя \"{0}\" не должно содержать символы пробела")
    String name__0__must_not_contain_spaces(String name);
    @RuString("Имя не должно быть пустым")
    String name_must_not_be_empty();
    @RuString("Имя \"{0}\" должно начинаться с буквы или подчеркивания")
    String name__0__must_start_with_a_letter(String name);
    @RuString("Недопустимо располагать файлы описания подсистемы во вложенном каталоге")
    String forbidden_internal_subsystem_desc();
    @RuString("Недопустимо располагать ресурсы в корне проекта")
    String forbidden_resources_in_root();
    @RuString("Недопустимо располагать локализации в корне проекта")
    String forbidden_localization_in_root();
    /**
     * Takes no argument; the angle-bracket parts are literal text showing the expected folder
     * layout.
     */
    @RuString("Файл должен располагаться в каталоге <поставщик>/<проект>/")
    String file_not_in_project_path();
}
