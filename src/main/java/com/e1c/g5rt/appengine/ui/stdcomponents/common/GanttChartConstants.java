package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.Term;

/**
 * Константы MDD ДиаграммаГанта
 */
public interface GanttChartConstants {

    /** Терм описателя */
    Term GANTTCHART_TERM = Term.term("GanttChart", "ДиаграммаГанта"); //$NON-NLS-1$ //$NON-NLS-2$

    /** NamespaceTerm пакета Std::Interface::Charts типов MDD */
    NamespaceTerm NS_TERM =
        NamespaceTerm.create("Std::Interface::Charts", "Стд::Интерфейс::Диаграммы"); //$NON-NLS-1$ //$NON-NLS-2$

    /* СВОЙСТВА */

    // Source ------------------------------------
    /** Имя (EN) свойства Source  */
    String SOURCE_PROPERTY_NAME_EN = "Source";
    /** Имя (RU) свойства Source  */
    String SOURCE_PROPERTY_NAME_RU = "Источник";
    /** Терм имени свойства Source  */
    Term SOURCE_PROPERTY_TERM = Term.term(SOURCE_PROPERTY_NAME_EN, SOURCE_PROPERTY_NAME_RU);

    // TableLocation ------------------------------------
    /** Имя (EN) свойства TableLocation  */
    String TABLELOCATION_PROPERTY_NAME_EN = "TableLocation";
    /** Имя (RU) свойства TableLocation  */
    String TABLELOCATION_PROPERTY_NAME_RU = "РасположениеТаблицы";
    /** Терм имени свойства TableLocation  */
    Term TABLELOCATION_PROPERTY_TERM = Term.term(TABLELOCATION_PROPERTY_NAME_EN, TABLELOCATION_PROPERTY_NAME_RU);

    // VerticalScroll ------------------------------------
    /** Имя (EN) свойства VerticalScroll  */
    String VERTICALSCROLL_PROPERTY_NAME_EN = "VerticalScroll";
    /** Имя (RU) свойства VerticalScroll  */
    String VERTICALSCROLL_PROPERTY_NAME_RU = "ПрокруткаПоВертикали";
    /** Терм имени свойства VerticalScroll  */
    Term VERTICALSCROLL_PROPERTY_TERM = Term.term(VERTICALSCROLL_PROPERTY_NAME_EN, VERTICALSCROLL_PROPERTY_NAME_RU);

    // RowCommandsDisplayKind ------------------------------------
    /** Имя (EN) свойства RowCommandsDisplayKind  */
    String ROWCOMMANDSDISPLAYKIND_PROPERTY_NAME_EN = "RowCommandsDisplayKind";
    /** Имя (RU) свойства RowCommandsDisplayKind  */
    String ROWCOMMANDSDISPLAYKIND_PROPERTY_NAME_RU = "ВидОтображенияКомандСтроки";
    /** Терм имени свойства RowCommandsDisplayKind  */
    Term ROWCOMMANDSDISPLAYKIND_PROPERTY_TERM = Term.term(ROWCOMMANDSDISPLAYKIND_PROPERTY_NAME_EN, ROWCOMMANDSDISPLAYKIND_PROPERTY_NAME_RU);

    // Scale ------------------------------------
    /** Имя (EN) свойства Scale  */
    String SCALE_PROPERTY_NAME_EN = "Scale";
    /** Имя (RU) свойства Scale  */
    String SCALE_PROPERTY_NAME_RU = "Масштаб";
    /** Терм имени свойства Scale  */
    Term SCALE_PROPERTY_TERM = Term.term(SCALE_PROPERTY_NAME_EN, SCALE_PROPERTY_NAME_RU);

    // HorizontalScroll ------------------------------------
    /** Имя (EN) свойства HorizontalScroll  */
    String HORIZONTALSCROLL_PROPERTY_NAME_EN = "HorizontalScroll";
    /** Имя (RU) свойства HorizontalScroll  */
    String HORIZONTALSCROLL_PROPERTY_NAME_RU = "ПрокруткаПоГоризонтали";
    /** Терм имени свойства HorizontalScroll  */
    Term HORIZONTALSCROLL_PROPERTY_TERM = Term.term(HORIZONTALSCROLL_PROPERTY_NAME_EN, HORIZONTALSCROLL_PROPERTY_NAME_RU);

    // AllowedScales ------------------------------------
    /** Имя (EN) свойства AllowedScales  */
    String ALLOWEDSCALES_PROPERTY_NAME_EN = "AllowedScales";
    /** Имя (RU) свойства AllowedScales  */
    String ALLOWEDSCALES_PROPERTY_NAME_RU = "ДопустимыеМасштабы";
    /** Терм имени свойства AllowedScales  */
    Term ALLOWEDSCALES_PROPERTY_TERM = Term.term(ALLOWEDSCALES_PROPERTY_NAME_EN, ALLOWEDSCALES_PROPERTY_NAME_RU);

    // DisplayedRange ------------------------------------
    /** Имя (EN) свойства DisplayedRange  */
    String DISPLAYEDRANGE_PROPERTY_NAME_EN = "DisplayedRange";
    /** Имя (RU) свойства DisplayedRange  */
    String DISPLAYEDRANGE_PROPERTY_NAME_RU = "ОтображаемыйДиапазон";
    /** Терм имени свойства DisplayedRange  */
    Term DISPLAYEDRANGE_PROPERTY_TERM = Term.term(DISPLAYEDRANGE_PROPERTY_NAME_EN, DISPLAYEDRANGE_PROPERTY_NAME_RU);

    // Columns ------------------------------------
    /** Имя (EN) свойства Columns  */
    String COLUMNS_PROPERTY_NAME_EN = "Columns";
    /** Имя (RU) свойства Columns  */
    String COLUMNS_PROPERTY_NAME_RU = "Колонки";
    /** Терм имени свойства Columns  */
    Term COLUMNS_PROPERTY_TERM = Term.term(COLUMNS_PROPERTY_NAME_EN, COLUMNS_PROPERTY_NAME_RU);

    // RowCommands ------------------------------------
    /** Имя (EN) свойства RowCommands  */
    String ROWCOMMANDS_PROPERTY_NAME_EN = "RowCommands";
    /** Имя (RU) свойства RowCommands  */
    String ROWCOMMANDS_PROPERTY_NAME_RU = "КомандыСтроки";
    /** Терм имени свойства RowCommands  */
    Term ROWCOMMANDS_PROPERTY_TERM = Term.term(ROWCOMMANDS_PROPERTY_NAME_EN, ROWCOMMANDS_PROPERTY_NAME_RU);


    /* СОБЫТИЯ */

    // OnItemSelect ------------------------------------
    /** Имя (EN) события OnItemSelect  */
    String ONITEMSELECT_EVENT_NAME_EN = "OnItemSelect";
    /** Имя (RU) события OnItemSelect  */
    String ONITEMSELECT_EVENT_NAME_RU = "ПриВыделенииЭлемента";
    /** Терм имени события OnItemSelect  */
    Term ONITEMSELECT_EVENT_TERM = Term.term(ONITEMSELECT_EVENT_NAME_EN, ONITEMSELECT_EVENT_NAME_RU);

    // GetOnItemSelectHandler ------------------------------------
    /** Имя (EN) метода GetOnItemSelectHandler  */
    String GET_ONITEMSELECT_HANDLER_NAME_EN = "GetOnItemSelectHandler";
    /** Имя (RU) метода GetOnItemSelectHandler  */
    String GET_ONITEMSELECT_HANDLER_NAME_RU = "ПриВыделенииЭлементаПолучитьОбработчик";

    // SetOnItemSelectHandler ------------------------------------
    /** Имя (EN) метода SetOnItemSelectHandler  */
    String SET_ONITEMSELECT_HANDLER_NAME_EN = "SetOnItemSelectHandler";
    /** Имя (RU) метода SetOnItemSelectHandler  */
    String SET_ONITEMSELECT_HANDLER_NAME_RU = "ПриВыделенииЭлементаУстановитьОбработчик";

    // RaiseПриВыделенииЭлемента ------------------------------------
    /** Имя (EN) метода RaiseПриВыделенииЭлемента  */
    String RAISE_ONITEMSELECT_NAME_EN = "Raise" + ONITEMSELECT_EVENT_NAME_RU; //$NON-NLS-1$
    /** Имя (RU) метода RaiseПриВыделенииЭлемента  */
    String RAISE_ONITEMSELECT_NAME_RU = "Вызвать" + ONITEMSELECT_EVENT_NAME_RU; //$NON-NLS-1$

    // OnScaleChange ------------------------------------
    /** Имя (EN) события OnScaleChange  */
    String ONSCALECHANGE_EVENT_NAME_EN = "OnScaleChange";
    /** Имя (RU) события OnScaleChange  */
    String ONSCALECHANGE_EVENT_NAME_RU = "ПриИзмененииМасштаба";
    /** Терм имени события OnScaleChange  */
    Term ONSCALECHANGE_EVENT_TERM = Term.term(ONSCALECHANGE_EVENT_NAME_EN, ONSCALECHANGE_EVENT_NAME_RU);

    // GetOnScaleChangeHandler ------------------------------------
    /** Имя (EN) метода GetOnScaleChangeHandler  */
    String GET_ONSCALECHANGE_HANDLER_NAME_EN = "GetOnScaleChangeHandler";
    /** Имя (RU) метода GetOnScaleChangeHandler  */
    String GET_ONSCALECHANGE_HANDLER_NAME_RU = "ПриИзмененииМасштабаПолучитьОбработчик";

    // SetOnScaleChangeHandler ------------------------------------
    /** Имя (EN) метода SetOnScaleChangeHandler  */
    String SET_ONSCALECHANGE_HANDLER_NAME_EN = "SetOnScaleChangeHandler";
    /** Имя (RU) метода SetOnScaleChangeHandler  */
    String SET_ONSCALECHANGE_HANDLER_NAME_RU = "ПриИзмененииМасштабаУстановитьОбработчик";

    // RaiseПриИзмененииМасштаба ------------------------------------
    /** Имя (EN) метода RaiseПриИзмененииМасштаба  */
    String RAISE_ONSCALECHANGE_NAME_EN = "Raise" + ONSCALECHANGE_EVENT_NAME_RU; //$NON-NLS-1$
    /** Имя (RU) метода RaiseПриИзмененииМасштаба  */
    String RAISE_ONSCALECHANGE_NAME_RU = "Вызвать" + ONSCALECHANGE_EVENT_NAME_RU; //$NON-NLS-1$

}
