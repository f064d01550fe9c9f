package com.e1c.g5rt.appengine.ui.stdcomponents.common.types;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

/**
 * Представления значений перечислений.
 */
@Localizable
public interface IEnumMessageList {

    IEnumMessageList Messages = LocalizableFactory.create(IEnumMessageList.class);

    /**
     * Размер отступа - Отсутствует
     */
    @RuString("Отсутствует")
    String IndentSizeG5Enum_NONE();

    /**
     * Размер отступа - Половинный
     */
    @RuString("Половинный")
    String IndentSizeG5Enum_HALF();

    /**
     * Размер отступа - Одинарный
     */
    @RuString("Одинарный")
    String IndentSizeG5Enum_SINGLE();

    /**
     * Размер отступа - Полуторный
     */
    @RuString("Полуторный")
    String IndentSizeG5Enum_ONE_AND_HALF();

    /**
     * Размер отступа - Двойной
     */
    @RuString("Двойной")
    String IndentSizeG5Enum_DOUBLE();

    /**
     * Возвращает представление заданного значения.
     *
     * @return представление
     */
    @RuString("")
    static String presentationOf(IndentSizeG5Enum value) {
        // The mapping goes by ordinal(), not by constant, so the case numbers must follow the
        // declaration order of IndentSizeG5Enum: NONE=0, HALF=1, SINGLE=2, ONE_AND_HALF=3,
        // DOUBLE=4. Reordering or inserting a constant in the enum silently changes which text is
        // returned, and nothing fails at compile time. A null value fails on ordinal() with a
        // NullPointerException before any case is reached. The same holds for every presentationOf
        // method in this interface.
        switch (value.ordinal()) {
        // The ordinal is a position, not a size: NONE is 0 and HALF is 1, so the ordinal cannot be
        // used as an indent multiplier.
        case 0:
            return Messages.IndentSizeG5Enum_NONE();

        case 1:
            return Messages.IndentSizeG5Enum_HALF();

        case 2:
            return Messages.IndentSizeG5Enum_SINGLE();

        case 3:
            return Messages.IndentSizeG5Enum_ONE_AND_HALF();

        case 4:
            return Messages.IndentSizeG5Enum_DOUBLE();

        // Any ordinal of 5 or more lands here, for example a sixth constant appended to the enum
        // without a matching case. The message includes the value's string form, so the failure
        // names the unmapped constant.
        default:
            throw new IllegalStateException("Value " + value + " cannot be presented");
        }
    }

    /**
     * Масштаб диаграммы Ганта - часы
     */
    @RuString("Часы")
    String GanttChartScaleG5Enum_HOURS();

    /**
     * Масштаб диаграммы Ганта - дни
     */
    @RuString("Дни")
    String GanttChartScaleG5Enum_DAYS();

    /**
     * Масштаб диаграммы Ганта - недели
     */
    @RuString("Недели")
    String GanttChartScaleG5Enum_WEEKS();

    /**
     * Масштаб диаграммы Ганта - месяцы
     */
    @RuString("Месяцы")
    String GanttChartScaleG5Enum_MONTHS();

    /**
     * Масштаб диаграммы Ганта - годы
     */
    @RuString("Годы")
    String GanttChartScaleG5Enum_YEARS();

    /**
     * Возвращает представление заданного значения.
     *
     * @return представление
     */
    @RuString("")
    static String presentationOf(GanttChartScaleG5Enum value) {
        // The ordinal order is HOURS=0, DAYS=1, WEEKS=2, MONTHS=3, YEARS=4, the same as the method
        // order above. Keep both in step with the enum declaration.
        switch (value.ordinal()) {
        case 0:
            return Messages.GanttChartScaleG5Enum_HOURS();

        case 1:
            return Messages.GanttChartScaleG5Enum_DAYS();

        case 2:
            return Messages.GanttChartScaleG5Enum_WEEKS();

        case 3:
            return Messages.GanttChartScaleG5Enum_MONTHS();

        case 4:
            return Messages.GanttChartScaleG5Enum_YEARS();

        default:
            throw new IllegalStateException("Value " + value + " cannot be presented");
        }
    }

    /**
     * Вид отображения метки - Текст
     */
    @RuString("Текст")
    String LabelDisplayKindG5Enum_TEXT();

    /**
     * Вид отображения метки - Значок
     */
    @RuString("Значок")
    String LabelDisplayKindG5Enum_BADGE();

    /**
     * Возвращает представление заданного значения.
     *
     * @return представление
     */
    @RuString("")
    static String presentationOf(LabelDisplayKindG5Enum value) {
        // Only two ordinals are mapped, TEXT=0 and BADGE=1, and any ordinal from 2 up throws
        // below. TableColumnKindG5Enum has the same texts at the same ordinals, but it uses
        // separate keys, so each pair can be translated on its own.
        switch (value.ordinal()) {
        case 0:
            return Messages.LabelDisplayKindG5Enum_TEXT();

        case 1:
            return Messages.LabelDisplayKindG5Enum_BADGE();

        default:
            throw new IllegalStateException("Value " + value + " cannot be presented");
        }
    }

    /**
     * Вид флажка - Флажок
     */
    @RuString("Флажок")
    String CheckboxKindG5Enum_CHECKBOX();

    /**
     * Вид флажка - Переключатель
     */
    @RuString("Переключатель")
    String CheckboxKindG5Enum_SWITCH();

    /**
     * Вид флажка - Флажок три состояния
     */
    @RuString("Флажок три состояния")
    String CheckboxKindG5Enum_CHECKBOX_THREE_STATE();

    /**
     * Возвращает представление заданного значения.
     *
     * @return представление
     */
    @RuString("")
    static String presentationOf(CheckboxKindG5Enum value) {
        // The order is CHECKBOX=0, SWITCH=1, CHECKBOX_THREE_STATE=2. The text for SWITCH also
        // appears under SwitcherDisplayKindG5Enum_SWITCHER and
        // GanttChartTableLocationG5Enum_SWITCHER, each as a separate key.
        switch (value.ordinal()) {
        case 0:
            return Messages.CheckboxKindG5Enum_CHECKBOX();

        case 1:
            return Messages.CheckboxKindG5Enum_SWITCH();

        case 2:
            return Messages.CheckboxKindG5Enum_CHECKBOX_THREE_STATE();

        default:
            throw new IllegalStateException("Value " + value + " cannot be presented");
        }
    }

    /**
     * Вид отображения таблицы - Таблица
     */
    @RuString("Таблица")
    String TableDisplayKindG5Enum_TABLE();

    /**
     * Возвращает представление заданного значения.
     *
     * @return представление
     */
    @RuString("")
    static String presentationOf(TableDisplayKindG5Enum value) {
        // Only ordinal 0 is mapped. Any second constant added to TableDisplayKindG5Enum (ordinal
        // 1) makes this method throw until a case is added here.
        switch (value.ordinal()) {
        case 0:
            return Messages.TableDisplayKindG5Enum_TABLE();

        default:
            // With a single constant this branch is reached only by an ordinal the enum gains
            // later.
            throw new IllegalStateException("Value " + value + " cannot be presented");
        }
    }

    /**
     * Расположение заголовка приложения - Горизонтально
     */
    @RuString("Горизонтально")
    String ApplicationTitleLocationG5Enum_LOGO_SIDEWAY();

    /**
     * Расположение заголовка приложения - Вертикально
     */
    @RuString("Вертикально")
    String ApplicationTitleLocationG5Enum_UNDER_LOGO();

    /**
     * Расположение заголовка приложения - Не отображать
     */
    @RuString("Не отображать")
    String ApplicationTitleLocationG5Enum_NOT_DISPLAY();

    /**
     * Возвращает представление заданного значения.
     *
     * @return представление
     */
    @RuString("")
    static String presentationOf(ApplicationTitleLocationG5Enum value) {
        // The order is LOGO_SIDEWAY=0, UNDER_LOGO=1, NOT_DISPLAY=2. The same "not displayed" text
        // is also declared for DisplayKindG5Enum and GanttChartTableLocationG5Enum, at ordinal 2
        // and ordinal 0 respectively, so equal text does not imply equal ordinal.
        switch (value.ordinal()) {
        case 0:
            return Messages.ApplicationTitleLocationG5Enum_LOGO_SIDEWAY();

        case 1:
            return Messages.ApplicationTitleLocationG5Enum_UNDER_LOGO();

        case 2:
            return Messages.ApplicationTitleLocationG5Enum_NOT_DISPLAY();

        default:
            throw new IllegalStateException("Value " + value + " cannot be presented");
        }
    }

    /**
     * Ориентация панели навигации - Вертикальная
     */
    @RuString("Вертикальная")
    String NavigationPanelOrientationG5Enum_VERTICAL();

    /**
     * Ориентация панели навигации - Горизонтальная
     */
    @RuString("Горизонтальная")
    String NavigationPanelOrientationG5Enum_HORIZONTAL();

    /**
     * Возвращает представление заданного значения.
     *
     * @return представление
     */
    @RuString("")
    static String presentationOf(NavigationPanelOrientationG5Enum value) {
        // VERTICAL must be ordinal 0 and HORIZONTAL ordinal 1. ContentOrientationG5Enum uses the
        // same order and texts, but the two switches do not depend on each other, and changing one
        // enum does not affect the other.
        switch (value.ordinal()) {
        case 0:
            return Messages.NavigationPanelOrientationG5Enum_VERTICAL();

        case 1:
            return Messages.NavigationPanelOrientationG5Enum_HORIZONTAL();

        default:
            throw new IllegalStateException("Value " + value + " cannot be presented");
        }
    }

    /**
     * Навигация списка - Отсутствует
     */
    @RuString("Отсутствует")
    String ListNavigationG5Enum_NONE();

    /**
     * Навигация списка - Переключатель страниц
     */
    @RuString("Переключатель страниц")
    String ListNavigationG5Enum_PAGE_SWITCHER();

    /**
     * Навигация списка - Кнопка подгрузки
     */
    @RuString("Кнопка подгрузки")
    String ListNavigationG5Enum_LOADING_BUTTON();

    /**
     * Навигация списка - Подгрузка при прокрутке
     */
    @RuString("Подгрузка при прокрутке")
    String ListNavigationG5Enum_LOADING_ON_SCROLL();

    /**
     * Возвращает представление заданного значения.
     *
     * @return представление
     */
    @RuString("")
    static String presentationOf(ListNavigationG5Enum value) {
        // The order is NONE=0, PAGE_SWITCHER=1, LOADING_BUTTON=2, LOADING_ON_SCROLL=3. Ordinal 4
        // and above throw.
        switch (value.ordinal()) {
        case 0:
            return Messages.ListNavigationG5Enum_NONE();

        case 1:
            return Messages.ListNavigationG5Enum_PAGE_SWITCHER();

        case 2:
            return Messages.ListNavigationG5Enum_LOADING_BUTTON();

        case 3:
            return Messages.ListNavigationG5Enum_LOADING_ON_SCROLL();

        default:
            throw new IllegalStateException("Value " + value + " cannot be presented");
        }
    }

    /**
     * Вид кнопки - Основная
     */
    @RuString("Основная")
    String ButtonKindG5Enum_PRIMARY();

    /**
     * Вид кнопки - Обычная
     */
    @RuString("Обычная")
    String ButtonKindG5Enum_USUAL();

    /**
     * Вид кнопки - Дополнительная
     */
    @RuString("Дополнительная")
    String ButtonKindG5Enum_ADDITIONAL();

    /**
     * Вид кнопки - Иконка действия
     */
    @RuString("Иконка действия")
    String ButtonKindG5Enum_ACTION_ICON();

    /**
     * Вид кнопки - Компактная
     */
    @RuString("Компактная")
    String ButtonKindG5Enum_COMPACT();

    /**
     * Возвращает представление заданного значения.
     *
     * @return представление
     */
    @RuString("")
    static String presentationOf(ButtonKindG5Enum value) {
        // The order is PRIMARY=0, USUAL=1, ADDITIONAL=2, ACTION_ICON=3, COMPACT=4. USUAL shares
        // its text with ComponentImportanceG5Enum_NORMAL and ShapeG5Enum_NORMAL, and ACTION_ICON
        // shares its text with TableColumnKindG5Enum_ACTION_ICON (ordinal 2 there). Each is still
        // its own key.
        switch (value.ordinal()) {
        case 0:
            return Messages.ButtonKindG5Enum_PRIMARY();

        case 1:
            return Messages.ButtonKindG5Enum_USUAL();

        case 2:
            return Messages.ButtonKindG5Enum_ADDITIONAL();

        case 3:
            return Messages.ButtonKindG5Enum_ACTION_ICON();

        case 4:
            return Messages.ButtonKindG5Enum_COMPACT();

        default:
            throw new IllegalStateException("Value " + value + " cannot be presented");
        }
    }

    /**
     * Ширина в колонках - Половинная
     */
    @RuString("Половинная")
    String WidthInColumnsG5Enum_HALF();

    /**
     * Ширина в колонках - Одинарная
     */
    @RuString("Одинарная")
    String WidthInColumnsG5Enum_SINGLE();

    /**
     * Ширина в колонках - Двойная
     */
    @RuString("Двойная")
    String WidthInColumnsG5Enum_DOUBLE();

    /**
     * Ширина в колонках - Тройная
     */
    @RuString("Тройная")
    String WidthInColumnsG5Enum_TRIPLE();

    /**
     * Ширина в колонках - Четверная
     */
    @RuString("Четверная")
    String WidthInColumnsG5Enum_QUADRUPLE();

    /**
     * Возвращает представление заданного значения.
     *
     * @return представление
     */
    @RuString("")
    static String presentationOf(WidthInColumnsG5Enum value) {
        // The first constant is HALF, so the ordinals are HALF=0, SINGLE=1, DOUBLE=2, TRIPLE=3,
        // QUADRUPLE=4. The ordinal is not the column count: DOUBLE is 2, but QUADRUPLE is 4 only
        // by coincidence, and HALF is 0, not 0.5.
        switch (value.ordinal()) {
        case 0:
            return Messages.WidthInColumnsG5Enum_HALF();

        case 1:
            return Messages.WidthInColumnsG5Enum_SINGLE();

        case 2:
            return Messages.WidthInColumnsG5Enum_DOUBLE();

        case 3:
            return Messages.WidthInColumnsG5Enum_TRIPLE();

        case 4:
            return Messages.WidthInColumnsG5Enum_QUADRUPLE();

        default:
            // Reached from ordinal 5 up.
            throw new IllegalStateException("Value " + value + " cannot be presented");
        }
    }

    /**
     * Категории автозаполнения - Без категории
     */
    @RuString("Без категории")
    String AutofillContentKindG5Enum_UNCATEGORIZED();

    /**
     * Категории автозаполнения - Выключено
     */
    @RuString("Выключено")
    String AutofillContentKindG5Enum_OFF();

    /**
     * Категории автозаполнения - ФИО
     */
    @RuString("Фио")
    String AutofillContentKindG5Enum_FULLNAME();

    /**
     * Категории автозаполнения - Почтительное обращение
     */
    @RuString("Почтительное обращение")
    String AutofillContentKindG5Enum_TITLE();

    /**
     * Категории автозаполнения - Имя
     */
    @RuString("Имя")
    String AutofillContentKindG5Enum_NAME();

    /**
     * Категории автозаполнения - Отчество
     */
    @RuString("Отчество")
    String AutofillContentKindG5Enum_PATRONYMIC();

    /**
     * Категории автозаполнения - Фамилия
     */
    @RuString("Фамилия")
    String AutofillContentKindG5Enum_SURNAME();

    /**
     * Категории автозаполнения - Псевдоним
     */
    @RuString("Псевдоним")
    String AutofillContentKindG5Enum_NICKNAME();

    /**
     * Категории автозаполнения - Должность
     */
    @RuString("Должность")
    String AutofillContentKindG5Enum_POST();

    /**
     * Категории автозаполнения - Имя пользователя
     */
    @RuString("Имя пользователя")
    String AutofillContentKindG5Enum_USERNAME();

    /**
     * Категории автозаполнения - Новый пароль
     */
    @RuString("Новый пароль")
    String AutofillContentKindG5Enum_NEW_PASSWORD();

    /**
     * Категории автозаполнения - Пароль
     */
    @RuString("Пароль")
    String AutofillContentKindG5Enum_PASSWORD();

    /**
     * Категории автозаполнения - Одноразовый код
     */
    @RuString("Одноразовый код")
    String AutofillContentKindG5Enum_ONE_TIME_CODE();

    /**
     * Категории автозаполнения - Организация
     */
    @RuString("Организация")
    String AutofillContentKindG5Enum_ORGANIZATION();

    /**
     * Категории автозаполнения - Физический почтовый адрес
     */
    @RuString("Физический почтовый адрес")
    String AutofillContentKindG5Enum_PHYSICAL_POSTAL_ADDRESS();

    /**
     * Категории автозаполнения - Физический почтовый адрес часть 1
     */
    @RuString("Физический почтовый адрес часть 1")
    String AutofillContentKindG5Enum_PHYSICAL_POSTAL_ADDRESS_PART_1();

    /**
     * Категории автозаполнения - Физический почтовый адрес часть 2
     */
    @RuString("Физический почтовый адрес часть 2")
    String AutofillContentKindG5Enum_PHYSICAL_POSTAL_ADDRESS_PART_2();

    /**
     * Категории автозаполнения - Физический почтовый адрес часть 3
     */
    @RuString("Физический почтовый адрес часть 3")
    String AutofillContentKindG5Enum_PHYSICAL_POSTAL_ADDRESS_PART_3();

    /**
     * Категории автозаполнения - Страна
     */
    @RuString("Страна")
    String AutofillContentKindG5Enum_COUNTRY();

    /**
     * Категории автозаполнения - Почтовый индекс
     */
    @RuString("Почтовый индекс")
    String AutofillContentKindG5Enum_POSTAL_CODE();

    /**
     * Категории автозаполнения - Адрес электронной почты
     */
    @RuString("Адрес электронной почты")
    String AutofillContentKindG5Enum_EMAIL_ADDRESS();

    /**
     * Категории автозаполнения - Номер телефона
     */
    @RuString("Номер телефона")
    String AutofillContentKindG5Enum_PHONE_NUMBER();

    /**
     * Категории автозаполнения - Телефонный код страны
     */
    @RuString("Телефонный код страны")
    String AutofillContentKindG5Enum_PHONE_COUNTRY_CODE();

    /**
     * Категории автозаполнения - Номер телефона без кода страны
     */
    @RuString("Номер телефона без кода страны")
    String AutofillContentKindG5Enum_PHONE_NUMBER_WITHOUT_COUNTRY_CODE();

    /**
     * Категории автозаполнения - Код телефонной зоны
     */
    @RuString("Код телефонной зоны")
    String AutofillContentKindG5Enum_PHONE_AREA_CODE();

    /**
     * Категории автозаполнения - Фио владельца платежного средства
     */
    @RuString("Фио владельца платежного средства")
    String AutofillContentKindG5Enum_PAYMENT_INSTRUMENT_OWNER_FULLNAME();

    /**
     * Категории автозаполнения - Имя владельца платежного средства
     */
    @RuString("Имя владельца платежного средства")
    String AutofillContentKindG5Enum_PAYMENT_INSTRUMENT_OWNER_NAME();

    /**
     * Категории автозаполнения - Отчество владельца платежного средства
     */
    @RuString("Отчество владельца платежного средства")
    String AutofillContentKindG5Enum_PAYMENT_INSTRUMENT_OWNER_PATRONYMIC();

    /**
     * Категории автозаполнения - Фамилия владельца платежного средства
     */
    @RuString("Фамилия владельца платежного средства")
    String AutofillContentKindG5Enum_PAYMENT_INSTRUMENT_OWNER_SURNAME();

    /**
     * Категории автозаполнения - Номер платежного средства
     */
    @RuString("Номер платежного средства")
    String AutofillContentKindG5Enum_PAYMENT_INSTRUMENT_NUMBER();

    /**
     * Категории автозаполнения - Дата истечения действия платежного средства
     */
    @RuString("Дата истечения действия платежного средства")
    String AutofillContentKindG5Enum_PAYMENT_INSTRUMENT_EXPIRY_DATE();

    /**
     * Категории автозаполнения - Месяц истечения действия платежного средства
     */
    @RuString("Месяц истечения действия платежного средства")
    String AutofillContentKindG5Enum_PAYMENT_INSTRUMENT_EXPIRY_MONTH();

    /**
     * Категории автозаполнения - Год истечения действия платежного средства
     */
    @RuString("Год истечения действия платежного средства")
    String AutofillContentKindG5Enum_PAYMENT_INSTRUMENT_EXPIRY_YEAR();

    /**
     * Категории автозаполнения - Код безопасности платежного средства
     */
    @RuString("Код безопасности платежного средства")
    String AutofillContentKindG5Enum_PAYMENT_INSTRUMENT_SECURITY_CODE();

    /**
     * Категории автозаполнения - Дата рождения
     */
    @RuString("Дата рождения")
    String AutofillContentKindG5Enum_BIRTH_DATE();

    /**
     * Категории автозаполнения - Год рождения
     */
    @RuString("Год рождения")
    String AutofillContentKindG5Enum_BIRTH_YEAR();

    /**
     * Категории автозаполнения - Месяц рождения
     */
    @RuString("Месяц рождения")
    String AutofillContentKindG5Enum_BIRTH_MONTH();

    /**
     * Категории автозаполнения - День рождения
     */
    @RuString("День рождения")
    String AutofillContentKindG5Enum_BIRTH_DAY();

    /**
     * Категории автозаполнения - Пол
     */
    @RuString("Пол")
    String AutofillContentKindG5Enum_GENDER();

    /**
     * Возвращает представление заданного значения.
     *
     * @return представление
     */
    @RuString("")
    static String presentationOf(AutofillContentKindG5Enum value) {
        // This is the longest mapping, with 39 constants at ordinals 0 to 38 that must match the
        // declaration order of AutofillContentKindG5Enum exactly. Inserting a single constant
        // early in the enum shifts every later case. For example, a new constant placed right
        // after NAME (4) would push PATRONYMIC and the 33 cases after it onto the wrong text,
        // which affects every case from 5 through 38.
        switch (value.ordinal()) {
        case 0:
            // UNCATEGORIZED is ordinal 0 and OFF is ordinal 1, so the "no category" value comes
            // before the "autofill off" value.
            return Messages.AutofillContentKindG5Enum_UNCATEGORIZED();

        case 1:
            return Messages.AutofillContentKindG5Enum_OFF();

        case 2:
            return Messages.AutofillContentKindG5Enum_FULLNAME();

        case 3:
            return Messages.AutofillContentKindG5Enum_TITLE();

        case 4:
            return Messages.AutofillContentKindG5Enum_NAME();

        case 5:
            return Messages.AutofillContentKindG5Enum_PATRONYMIC();

        case 6:
            return Messages.AutofillContentKindG5Enum_SURNAME();

        case 7:
            return Messages.AutofillContentKindG5Enum_NICKNAME();

        case 8:
            return Messages.AutofillContentKindG5Enum_POST();

        case 9:
            return Messages.AutofillContentKindG5Enum_USERNAME();

        case 10:
            return Messages.AutofillContentKindG5Enum_NEW_PASSWORD();

        case 11:
            return Messages.AutofillContentKindG5Enum_PASSWORD();

        case 12:
            return Messages.AutofillContentKindG5Enum_ONE_TIME_CODE();

        case 13:
            return Messages.AutofillContentKindG5Enum_ORGANIZATION();

        // Ordinal 14 is the whole address. Ordinals 15, 16 and 17 are parts 1, 2 and 3, in that
        // order.
        case 14:
            return Messages.AutofillContentKindG5Enum_PHYSICAL_POSTAL_ADDRESS();

        case 15:
            return Messages.AutofillContentKindG5Enum_PHYSICAL_POSTAL_ADDRESS_PART_1();

        case 16:
            return Messages.AutofillContentKindG5Enum_PHYSICAL_POSTAL_ADDRESS_PART_2();

        case 17:
            return Messages.AutofillContentKindG5Enum_PHYSICAL_POSTAL_ADDRESS_PART_3();

        case 18:
            return Messages.AutofillContentKindG5Enum_COUNTRY();

        case 19:
            return Messages.AutofillContentKindG5Enum_POSTAL_CODE();

        case 20:
            return Messages.AutofillContentKindG5Enum_EMAIL_ADDRESS();

        case 21:
            return Messages.AutofillContentKindG5Enum_PHONE_NUMBER();

        case 22:
            return Messages.AutofillContentKindG5Enum_PHONE_COUNTRY_CODE();

        // Ordinal 21 is the full phone number. Ordinals 22, 23 and 24 split it into the country
        // code, the number without the country code, and the area code.
        case 23:
            return Messages.AutofillContentKindG5Enum_PHONE_NUMBER_WITHOUT_COUNTRY_CODE();

        case 24:
            return Messages.AutofillContentKindG5Enum_PHONE_AREA_CODE();

        // Ordinals 25 to 33 form the payment instrument block. The owner name parts are 25 to 28,
        // the number is 29, the expiry date, month and year are 30 to 32 (month before year), and
        // the security code is 33.
        case 25:
            return Messages.AutofillContentKindG5Enum_PAYMENT_INSTRUMENT_OWNER_FULLNAME();

        case 26:
            return Messages.AutofillContentKindG5Enum_PAYMENT_INSTRUMENT_OWNER_NAME();

        case 27:
            return Messages.AutofillContentKindG5Enum_PAYMENT_INSTRUMENT_OWNER_PATRONYMIC();

        case 28:
            return Messages.AutofillContentKindG5Enum_PAYMENT_INSTRUMENT_OWNER_SURNAME();

        case 29:
            return Messages.AutofillContentKindG5Enum_PAYMENT_INSTRUMENT_NUMBER();

        case 30:
            return Messages.AutofillContentKindG5Enum_PAYMENT_INSTRUMENT_EXPIRY_DATE();

        case 31:
            return Messages.AutofillContentKindG5Enum_PAYMENT_INSTRUMENT_EXPIRY_MONTH();

        case 32:
            return Messages.AutofillContentKindG5Enum_PAYMENT_INSTRUMENT_EXPIRY_YEAR();

        case 33:
            return Messages.AutofillContentKindG5Enum_PAYMENT_INSTRUMENT_SECURITY_CODE();

        // Ordinals 34 to 37 form the birth block. The date is 34, then the year at 35 comes before
        // the month at 36 and the day at 37. This order differs from the expiry block above, where
        // the month comes before the year.
        case 34:
            return Messages.AutofillContentKindG5Enum_BIRTH_DATE();

        case 35:
            return Messages.AutofillContentKindG5Enum_BIRTH_YEAR();

        case 36:
            return Messages.AutofillContentKindG5Enum_BIRTH_MONTH();

        case 37:
            return Messages.AutofillContentKindG5Enum_BIRTH_DAY();

        case 38:
            return Messages.AutofillContentKindG5Enum_GENDER();

        // Reached from ordinal 39 up, for example a fortieth constant appended to the enum.
        default:
            throw new IllegalStateException("Value " + value + " cannot be presented");
        }
    }

    /**
     * Расположение легенды диаграммы - Сверху
     */
    @RuString("Сверху")
    String ChartLegendLocationG5Enum_TOP();

    /**
     * Расположение легенды диаграммы - Снизу
     */
    @RuString("Снизу")
    String ChartLegendLocationG5Enum_BOTTOM();

    /**
     * Расположение легенды диаграммы - Начало
     */
    @RuString("Начало")
    String ChartLegendLocationG5Enum_START();

    /**
     * Расположение легенды диаграммы - Конец
     */
    @RuString("Конец")
    String ChartLegendLocationG5Enum_END();

    /**
     * Возвращает представление заданного значения.
     *
     * @return представление
     */
    @RuString("")
    static String presentationOf(ChartLegendLocationG5Enum value) {
        // The order is TOP=0, BOTTOM=1, START=2, END=3. The texts for START and END are also
        // declared for HorizontalAlignG5Enum (ordinals 0 and 2) and MainSectionPositionG5Enum
        // (ordinals 0 and 1), each as a separate key.
        switch (value.ordinal()) {
        case 0:
            return Messages.ChartLegendLocationG5Enum_TOP();

        case 1:
            return Messages.ChartLegendLocationG5Enum_BOTTOM();

        case 2:
            return Messages.ChartLegendLocationG5Enum_START();

        case 3:
            return Messages.ChartLegendLocationG5Enum_END();

        default:
            throw new IllegalStateException("Value " + value + " cannot be presented");
        }
    }

    /**
     * Вид контактной информации - Электронная почта
     */
    @RuString("Электронная почта")
    String ContactInformationKindG5Enum_EMAIL();

    /**
     * Вид контактной информации - Телефон
     */
    @RuString("Телефон")
    String ContactInformationKindG5Enum_PHONE();

    /**
     * Вид контактной информации - Телеграм
     */
    @RuString("Телеграм")
    String ContactInformationKindG5Enum_TELEGRAM();

    /**
     * Вид контактной информации - Скайп
     */
    @RuString("Скайп")
    String ContactInformationKindG5Enum_SKYPE();

    /**
     * Вид контактной информации - Ссылка
     */
    @RuString("Ссылка")
    String ContactInformationKindG5Enum_LINK();

    /**
     * Возвращает представление заданного значения.
     *
     * @return представление
     */
    @RuString("")
    static String presentationOf(ContactInformationKindG5Enum value) {
        // The order is EMAIL=0, PHONE=1, TELEGRAM=2, SKYPE=3, LINK=4. Ordinal 5 and above throw.
        switch (value.ordinal()) {
        case 0:
            return Messages.ContactInformationKindG5Enum_EMAIL();

        case 1:
            return Messages.ContactInformationKindG5Enum_PHONE();

        case 2:
            return Messages.ContactInformationKindG5Enum_TELEGRAM();

        case 3:
            return Messages.ContactInformationKindG5Enum_SKYPE();

        case 4:
            return Messages.ContactInformationKindG5Enum_LINK();

        default:
            throw new IllegalStateException("Value " + value + " cannot be presented");
        }
    }

    /**
     * Размер элементов органиграммы - Обычный
     */
    @RuString("Обычный")
    String OrganigramItemSizeG5Enum_USUAL();

    /**
     * Размер элементов органиграммы - Компактный
     */
    @RuString("Компактный")
    String OrganigramItemSizeG5Enum_COMPACT();

    /**
     * Возвращает представление заданного значения.
     *
     * @return представление
     */
    @RuString("")
    static String presentationOf(OrganigramItemSizeG5Enum value) {
        // The order is USUAL=0, COMPACT=1.
        switch (value.ordinal()) {
        case 0:
            return Messages.OrganigramItemSizeG5Enum_USUAL();

        case 1:
            return Messages.OrganigramItemSizeG5Enum_COMPACT();

        default:
            throw new IllegalStateException("Value " + value + " cannot be presented");
        }
    }

    /**
     * Выравнивание по горизонтали - Начало
     */
    @RuString("Начало")
    String HorizontalAlignG5Enum_START();

    /**
     * Выравнивание по горизонтали - Центр
     */
    @RuString("Центр")
    String HorizontalAlignG5Enum_CENTER();

    /**
     * Выравнивание по горизонтали - Конец
     */
    @RuString("Конец")
    String HorizontalAlignG5Enum_END();

    /**
     * Выравнивание по горизонтали - По ширине
     */
    @RuString("По ширине")
    String HorizontalAlignG5Enum_JUSTIFY();

    /**
     * Возвращает представление заданного значения.
     *
     * @return представление
     */
    @RuString("")
    static String presentationOf(HorizontalAlignG5Enum value) {
        // The order is START=0, CENTER=1, END=2, JUSTIFY=3. CENTER shares its text with
        // VerticalAlignG5Enum_CENTER, which is ordinal 1 there too, but it has its own key.
        switch (value.ordinal()) {
        case 0:
            return Messages.HorizontalAlignG5Enum_START();

        case 1:
            return Messages.HorizontalAlignG5Enum_CENTER();

        case 2:
            return Messages.HorizontalAlignG5Enum_END();

        case 3:
            return Messages.HorizontalAlignG5Enum_JUSTIFY();

        default:
            throw new IllegalStateException("Value " + value + " cannot be presented");
        }
    }

    /**
     * Режим очистки при редактировании - При несоответствии настройкам
     */
    @RuString("При несоответствии настройкам")
    String EditClearModeG5Enum_ON_SETTINGS_MISMATCH();

    /**
     * Режим очистки при редактировании - При изменении настроек
     */
    @RuString("При изменении настроек")
    String EditClearModeG5Enum_ON_SETTINGS_CHANGE();

    /**
     * Режим очистки при редактировании - Не очищать
     */
    @RuString("Не очищать")
    String EditClearModeG5Enum_NOT_CLEAR();

    /**
     * Возвращает представление заданного значения.
     *
     * @return представление
     */
    @RuString("")
    static String presentationOf(EditClearModeG5Enum value) {
        // The order is ON_SETTINGS_MISMATCH=0, ON_SETTINGS_CHANGE=1, NOT_CLEAR=2.
        switch (value.ordinal()) {
        case 0:
            return Messages.EditClearModeG5Enum_ON_SETTINGS_MISMATCH();

        case 1:
            return Messages.EditClearModeG5Enum_ON_SETTINGS_CHANGE();

        case 2:
            return Messages.EditClearModeG5Enum_NOT_CLEAR();

        default:
            throw new IllegalStateException("Value " + value + " cannot be presented");
        }
    }

    /**
     * Способ открытия формы - В рабочей области
     */
    @RuString("В рабочей области")
    String FormOpenMethodG5Enum_IN_WORKSPACE();

    /**
     * Способ открытия формы - В диалоговом окне
     */
    @RuString("В диалоговом окне")
    String FormOpenMethodG5Enum_IN_DIALOG_WINDOW();

    /**
     * Способ открытия формы - В модальном окне
     */
    @RuString("В модальном окне")
    String FormOpenMethodG5Enum_IN_MODAL_WINDOW();

    /**
     * Способ открытия формы - Во всплывающем окне
     */
    @RuString("Во всплывающем окне")
    String FormOpenMethodG5Enum_IN_POPUP_WINDOW();

    /**
     * Возвращает представление заданного значения.
     *
     * @return представление
     */
    @RuString("")
    static String presentationOf(FormOpenMethodG5Enum value) {
        // The order is IN_WORKSPACE=0, IN_DIALOG_WINDOW=1, IN_MODAL_WINDOW=2, IN_POPUP_WINDOW=3.
        switch (value.ordinal()) {
        case 0:
            return Messages.FormOpenMethodG5Enum_IN_WORKSPACE();

        case 1:
            return Messages.FormOpenMethodG5Enum_IN_DIALOG_WINDOW();

        case 2:
            return Messages.FormOpenMethodG5Enum_IN_MODAL_WINDOW();

        case 3:
            return Messages.FormOpenMethodG5Enum_IN_POPUP_WINDOW();

        default:
            throw new IllegalStateException("Value " + value + " cannot be presented");
        }
    }

    /**
     * Важность элемента - Низкая
     */
    @RuString("Низкая")
    String ComponentImportanceG5Enum_LOW();

    /**
     * Важность элемента - Обычная
     */
    @RuString("Обычная")
    String ComponentImportanceG5Enum_NORMAL();

    /**
     * Важность элемента - Высокая
     */
    @RuString("Высокая")
    String ComponentImportanceG5Enum_HIGH();

    /**
     * Возвращает представление заданного значения.
     *
     * @return представление
     */
    @RuString("")
    static String presentationOf(ComponentImportanceG5Enum value) {
        // The order is LOW=0, NORMAL=1, HIGH=2. Only the label lookup depends on this order here.
        switch (value.ordinal()) {
        case 0:
            return Messages.ComponentImportanceG5Enum_LOW();

        case 1:
            return Messages.ComponentImportanceG5Enum_NORMAL();

        case 2:
            return Messages.ComponentImportanceG5Enum_HIGH();

        default:
            throw new IllegalStateException("Value " + value + " cannot be presented");
        }
    }

    /**
     * Режим закрытия формы - Закрыть
     */
    @RuString("Закрыть")
    String FormCloseModeG5Enum_CLOSE();

    /**
     * Режим закрытия формы - Не закрывать
     */
    @RuString("Не закрывать")
    String FormCloseModeG5Enum_NOT_CLOSE();

    /**
     * Возвращает представление заданного значения.
     *
     * @return представление
     */
    @RuString("")
    static String presentationOf(FormCloseModeG5Enum value) {
        // The order is CLOSE=0, NOT_CLOSE=1.
        switch (value.ordinal()) {
        case 0:
            return Messages.FormCloseModeG5Enum_CLOSE();

        case 1:
            return Messages.FormCloseModeG5Enum_NOT_CLOSE();

        default:
            throw new IllegalStateException("Value " + value + " cannot be presented");
        }
    }

    /**
     * Вид отображения переключателя - Группа радио кнопок
     */
    @RuString("Группа радио кнопок")
    String SwitcherDisplayKindG5Enum_RADIOBUTTON_GROUP();

    /**
     * Вид отображения переключателя - Переключатель
     */
    @RuString("Переключатель")
    String SwitcherDisplayKindG5Enum_SWITCHER();

    /**
     * Возвращает представление заданного значения.
     *
     * @return представление
     */
    @RuString("")
    static String presentationOf(SwitcherDisplayKindG5Enum value) {
        // The order is RADIOBUTTON_GROUP=0, SWITCHER=1.
        switch (value.ordinal()) {
        case 0:
            return Messages.SwitcherDisplayKindG5Enum_RADIOBUTTON_GROUP();

        case 1:
            return Messages.SwitcherDisplayKindG5Enum_SWITCHER();

        default:
            throw new IllegalStateException("Value " + value + " cannot be presented");
        }
    }

    /**
     * Вид колонки таблицы - Текст
     */
    @RuString("Текст")
    String TableColumnKindG5Enum_TEXT();

    /**
     * Вид колонки таблицы - Значок
     */
    @RuString("Значок")
    String TableColumnKindG5Enum_BADGE();

    /**
     * Вид колонки таблицы - Иконка действия
     */
    @RuString("Иконка действия")
    String TableColumnKindG5Enum_ACTION_ICON();

    /**
     * Вид колонки таблицы - Картинка
     */
    @RuString("Картинка")
    String TableColumnKindG5Enum_PICTURE();

    /**
     * Возвращает представление заданного значения.
     *
     * @return представление
     */
    @RuString("")
    static String presentationOf(TableColumnKindG5Enum value) {
        // The order is TEXT=0, BADGE=1, ACTION_ICON=2, PICTURE=3. TEXT and BADGE sit at the same
        // ordinals as in LabelDisplayKindG5Enum, but each enum is still mapped only by its own
        // switch.
        switch (value.ordinal()) {
        case 0:
            return Messages.TableColumnKindG5Enum_TEXT();

        case 1:
            return Messages.TableColumnKindG5Enum_BADGE();

        case 2:
            return Messages.TableColumnKindG5Enum_ACTION_ICON();

        case 3:
            return Messages.TableColumnKindG5Enum_PICTURE();

        default:
            throw new IllegalStateException("Value " + value + " cannot be presented");
        }
    }

    /**
     * Режим выбора из списка - Не использовать
     */
    @RuString("Не использовать")
    String ListChoiceModeG5Enum_DONT_USE();

    /**
     * Режим выбора из списка - Использовать
     */
    @RuString("Использовать")
    String ListChoiceModeG5Enum_USE();

    /**
     * Режим выбора из списка - Только значения из списка
     */
    @RuString("Только значения из списка")
    String ListChoiceModeG5Enum_CHOICE_LIST_VALUES_ONLY();

    /**
     * Возвращает представление заданного значения.
     *
     * @return представление
     */
    @RuString("")
    static String presentationOf(ListChoiceModeG5Enum value) {
        // The order is DONT_USE=0, USE=1, CHOICE_LIST_VALUES_ONLY=2.
        switch (value.ordinal()) {
        case 0:
            return Messages.ListChoiceModeG5Enum_DONT_USE();

        case 1:
            return Messages.ListChoiceModeG5Enum_USE();

        case 2:
            return Messages.ListChoiceModeG5Enum_CHOICE_LIST_VALUES_ONLY();

        default:
            throw new IllegalStateException("Value " + value + " cannot be presented");
        }
    }

    /**
     * Вид отображения заголовка - Иконка
     */
    @RuString("Иконка")
    String TitleDisplayKindG5Enum_ICON();

    /**
     * Вид отображения заголовка - Иконка и текст
     */
    @RuString("Иконка и текст")
    String TitleDisplayKindG5Enum_ICON_AND_TEXT();

    /**
     * Вид отображения заголовка - Текст
     */
    @RuString("Текст")
    String TitleDisplayKindG5Enum_TEXT();

    /**
     * Возвращает представление заданного значения.
     *
     * @return представление
     */
    @RuString("")
    static String presentationOf(TitleDisplayKindG5Enum value) {
        // The order is ICON=0, ICON_AND_TEXT=1, TEXT=2. TEXT is ordinal 2 here but ordinal 0 in
        // LabelDisplayKindG5Enum and TableColumnKindG5Enum, because ordinals are counted per enum.
        switch (value.ordinal()) {
        case 0:
            return Messages.TitleDisplayKindG5Enum_ICON();

        case 1:
            return Messages.TitleDisplayKindG5Enum_ICON_AND_TEXT();

        case 2:
            return Messages.TitleDisplayKindG5Enum_TEXT();

        default:
            throw new IllegalStateException("Value " + value + " cannot be presented");
        }
    }

    /**
     * Вид автозаполнения группы матрицы - Добавлять строки
     */
    @RuString("Добавлять строки")
    String MatrixGroupAutoFillG5Enum_ADD_ROWS();

    /**
     * Вид автозаполнения группы матрицы - Добавлять колонки
     */
    @RuString("Добавлять колонки")
    String MatrixGroupAutoFillG5Enum_ADD_COLUMNS();

    /**
     * Вид автозаполнения группы матрицы - Добавлять колонки и строки
     */
    @RuString("Добавлять колонки и строки")
    String MatrixGroupAutoFillG5Enum_ADD_COLUMNS_AND_ROWS();

    /**
     * Возвращает представление заданного значения.
     *
     * @return представление
     */
    @RuString("")
    static String presentationOf(MatrixGroupAutoFillG5Enum value) {
        // The order is ADD_ROWS=0, ADD_COLUMNS=1, ADD_COLUMNS_AND_ROWS=2.
        switch (value.ordinal()) {
        case 0:
            return Messages.MatrixGroupAutoFillG5Enum_ADD_ROWS();

        case 1:
            return Messages.MatrixGroupAutoFillG5Enum_ADD_COLUMNS();

        case 2:
            return Messages.MatrixGroupAutoFillG5Enum_ADD_COLUMNS_AND_ROWS();

        default:
            throw new IllegalStateException("Value " + value + " cannot be presented");
        }
    }

    /**
     * Вид отображения - Всегда
     */
    @RuString("Всегда")
    String DisplayKindG5Enum_ALWAYS();

    /**
     * Вид отображения - При наведении
     */
    @RuString("При наведении")
    String DisplayKindG5Enum_ON_HOVER();

    /**
     * Вид отображения - Не отображать
     */
    @RuString("Не отображать")
    String DisplayKindG5Enum_NOT_DISPLAY();

    /**
     * Возвращает представление заданного значения.
     *
     * @return представление
     */
    @RuString("")
    static String presentationOf(DisplayKindG5Enum value) {
        // The order is ALWAYS=0, ON_HOVER=1, NOT_DISPLAY=2. TooltipVisibilityG5Enum declares
        // ALWAYS with the same text at ordinal 1.
        switch (value.ordinal()) {
        case 0:
            return Messages.DisplayKindG5Enum_ALWAYS();

        case 1:
            return Messages.DisplayKindG5Enum_ON_HOVER();

        case 2:
            return Messages.DisplayKindG5Enum_NOT_DISPLAY();

        default:
            throw new IllegalStateException("Value " + value + " cannot be presented");
        }
    }

    /**
     * Позиция основной секции - Начало
     */
    @RuString("Начало")
    String MainSectionPositionG5Enum_START();

    /**
     * Позиция основной секции - Конец
     */
    @RuString("Конец")
    String MainSectionPositionG5Enum_END();

    /**
     * Возвращает представление заданного значения.
     *
     * @return представление
     */
    @RuString("")
    static String presentationOf(MainSectionPositionG5Enum value) {
        // The order is START=0, END=1.
        switch (value.ordinal()) {
        case 0:
            return Messages.MainSectionPositionG5Enum_START();

        case 1:
            return Messages.MainSectionPositionG5Enum_END();

        default:
            throw new IllegalStateException("Value " + value + " cannot be presented");
        }
    }

    /**
     * Автовыделение строки - Выключено
     */
    @RuString("Выключено")
    String RowAutoSelectionG5Enum_DISABLED();

    /**
     * Автовыделение строки - Выделять первый
     */
    @RuString("Выделять первый")
    String RowAutoSelectionG5Enum_SELECT_FIRST();

    /**
     * Возвращает представление заданного значения.
     *
     * @return представление
     */
    @RuString("")
    static String presentationOf(RowAutoSelectionG5Enum value) {
        // The order is DISABLED=0, SELECT_FIRST=1.
        switch (value.ordinal()) {
        case 0:
            return Messages.RowAutoSelectionG5Enum_DISABLED();

        case 1:
            return Messages.RowAutoSelectionG5Enum_SELECT_FIRST();

        default:
            throw new IllegalStateException("Value " + value + " cannot be presented");
        }
    }

    /**
     * Расположение таблицы диаграммы Ганта - Не отображать
     */
    @RuString("Не отображать")
    String GanttChartTableLocationG5Enum_NOT_DISPLAY();

    /**
     * Расположение таблицы диаграммы Ганта - Переключатель
     */
    @RuString("Переключатель")
    String GanttChartTableLocationG5Enum_SWITCHER();

    /**
     * Расположение таблицы диаграммы Ганта - В начале
     */
    @RuString("В начале")
    String GanttChartTableLocationG5Enum_BEGIN();

    /**
     * Расположение таблицы диаграммы Ганта - В конце
     */
    @RuString("В конце")
    String GanttChartTableLocationG5Enum_END();

    /**
     * Возвращает представление заданного значения.
     *
     * @return представление
     */
    @RuString("")
    static String presentationOf(GanttChartTableLocationG5Enum value) {
        // The "not displayed" option comes first here, so NOT_DISPLAY=0, SWITCHER=1, BEGIN=2,
        // END=3. This differs from the enums above, where it comes last.
        switch (value.ordinal()) {
        case 0:
            return Messages.GanttChartTableLocationG5Enum_NOT_DISPLAY();

        case 1:
            return Messages.GanttChartTableLocationG5Enum_SWITCHER();

        case 2:
            return Messages.GanttChartTableLocationG5Enum_BEGIN();

        case 3:
            return Messages.GanttChartTableLocationG5Enum_END();

        default:
            throw new IllegalStateException("Value " + value + " cannot be presented");
        }
    }

    /**
     * Выравнивание по вертикали - Верх
     */
    @RuString("Верх")
    String VerticalAlignG5Enum_TOP();

    /**
     * Выравнивание по вертикали - Центр
     */
    @RuString("Центр")
    String VerticalAlignG5Enum_CENTER();

    /**
     * Выравнивание по вертикали - Низ
     */
    @RuString("Низ")
    String VerticalAlignG5Enum_BOTTOM();

    /**
     * Выравнивание по вертикали - По базовой линии
     */
    @RuString("По базовой линии")
    String VerticalAlignG5Enum_BASELINE();

    /**
     * Возвращает представление заданного значения.
     *
     * @return представление
     */
    @RuString("")
    static String presentationOf(VerticalAlignG5Enum value) {
        // The order is TOP=0, CENTER=1, BOTTOM=2, BASELINE=3.
        switch (value.ordinal()) {
        case 0:
            return Messages.VerticalAlignG5Enum_TOP();

        case 1:
            return Messages.VerticalAlignG5Enum_CENTER();

        case 2:
            return Messages.VerticalAlignG5Enum_BOTTOM();

        case 3:
            return Messages.VerticalAlignG5Enum_BASELINE();

        default:
            throw new IllegalStateException("Value " + value + " cannot be presented");
        }
    }

    /**
     * Форма - Обычная
     */
    @RuString("Обычная")
    String ShapeG5Enum_NORMAL();

    /**
     * Форма - Закругленная
     */
    @RuString("Закругленная")
    String ShapeG5Enum_ROUNDED();

    /**
     * Форма - Круглая
     */
    @RuString("Круглая")
    String ShapeG5Enum_CIRCLE();

    /**
     * Возвращает представление заданного значения.
     *
     * @return представление
     */
    @RuString("")
    static String presentationOf(ShapeG5Enum value) {
        // The order is NORMAL=0, ROUNDED=1, CIRCLE=2.
        switch (value.ordinal()) {
        case 0:
            return Messages.ShapeG5Enum_NORMAL();

        case 1:
            return Messages.ShapeG5Enum_ROUNDED();

        case 2:
            return Messages.ShapeG5Enum_CIRCLE();

        default:
            throw new IllegalStateException("Value " + value + " cannot be presented");
        }
    }

    /**
     * Ориентация содержимого - Вертикальная
     */
    @RuString("Вертикальная")
    String ContentOrientationG5Enum_VERTICAL();

    /**
     * Ориентация содержимого - Горизонтальная
     */
    @RuString("Горизонтальная")
    String ContentOrientationG5Enum_HORIZONTAL();

    /**
     * Возвращает представление заданного значения.
     *
     * @return представление
     */
    @RuString("")
    static String presentationOf(ContentOrientationG5Enum value) {
        // The order is VERTICAL=0, HORIZONTAL=1.
        switch (value.ordinal()) {
        case 0:
            return Messages.ContentOrientationG5Enum_VERTICAL();

        case 1:
            return Messages.ContentOrientationG5Enum_HORIZONTAL();

        default:
            throw new IllegalStateException("Value " + value + " cannot be presented");
        }
    }

    /**
     * Видимость подсказки - Не отображать
     */
    @RuString("Не отображать")
    String TooltipVisibilityG5Enum_NOT_SHOW();

    /**
     * Видимость подсказки - Всегда
     */
    @RuString("Всегда")
    String TooltipVisibilityG5Enum_ALWAYS();

    /**
     * Возвращает представление заданного значения.
     *
     * @return представление
     */
    @RuString("")
    static String presentationOf(TooltipVisibilityG5Enum value) {
        // The order is NOT_SHOW=0, ALWAYS=1, which is the reverse of DisplayKindG5Enum, where
        // ALWAYS is 0.
        switch (value.ordinal()) {
        case 0:
            return Messages.TooltipVisibilityG5Enum_NOT_SHOW();

        case 1:
            return Messages.TooltipVisibilityG5Enum_ALWAYS();

        default:
            throw new IllegalStateException("Value " + value + " cannot be presented");
        }
    }

    /**
     * Вид компоновки древовидной схемы - С начала в конец
     */
    @RuString("С начала в конец")
    String TreeSchemaLayoutKindG5Enum_START_TO_END();

    /**
     * Вид компоновки древовидной схемы - Сверху вниз
     */
    @RuString("Сверху вниз")
    String TreeSchemaLayoutKindG5Enum_TOP_TO_BOTTOM();

    /**
     * Вид компоновки древовидной схемы - С конца в начало
     */
    @RuString("С конца в начало")
    String TreeSchemaLayoutKindG5Enum_END_TO_START();

    /**
     * Вид компоновки древовидной схемы - Снизу вверх
     */
    @RuString("Снизу вверх")
    String TreeSchemaLayoutKindG5Enum_BOTTOM_TO_TOP();

    /**
     * Возвращает представление заданного значения.
     *
     * @return представление
     */
    @RuString("")
    static String presentationOf(TreeSchemaLayoutKindG5Enum value) {
        // The directions alternate between axes rather than grouping by axis: START_TO_END=0,
        // TOP_TO_BOTTOM=1, END_TO_START=2, BOTTOM_TO_TOP=3.
        switch (value.ordinal()) {
        case 0:
            return Messages.TreeSchemaLayoutKindG5Enum_START_TO_END();

        case 1:
            return Messages.TreeSchemaLayoutKindG5Enum_TOP_TO_BOTTOM();

        case 2:
            return Messages.TreeSchemaLayoutKindG5Enum_END_TO_START();

        case 3:
            return Messages.TreeSchemaLayoutKindG5Enum_BOTTOM_TO_TOP();

        default:
            throw new IllegalStateException("Value " + value + " cannot be presented");
        }
    }

    /**
     * Отображение поля поиска в списке - Вне панели команд
     */
    @RuString("Вне панели команд")
    String SearchFieldInListDisplayKindG5Enum_OUT_OF_COMMAND_PANEL();

    /**
     * Отображение поля поиска в списке - В панели команд
     */
    @RuString("В панели команд")
    String SearchFieldInListDisplayKindG5Enum_IN_COMMAND_PANEL();

    /**
     * Возвращает представление заданного значения.
     *
     * @return представление
     */
    @RuString("")
    static String presentationOf(SearchFieldInListDisplayKindG5Enum value) {
        // The order is OUT_OF_COMMAND_PANEL=0, IN_COMMAND_PANEL=1. Ordinal 2 and above throw.
        switch (value.ordinal()) {
        case 0:
            return Messages.SearchFieldInListDisplayKindG5Enum_OUT_OF_COMMAND_PANEL();

        case 1:
            return Messages.SearchFieldInListDisplayKindG5Enum_IN_COMMAND_PANEL();

        default:
            throw new IllegalStateException("Value " + value + " cannot be presented");
        }
    }

}
