/*
 * Holds the bilingual names of the standard list component: its properties, standard commands,
 * script methods with their parameters, and events, each as an English string paired with a
 * Russian one. Properties, standard commands and events also get a Term, built by Term.term from
 * the pair; methods and parameters get only the two strings. Each event also has names for
 * getting, setting and raising its handler, so one event takes eight strings and a Term. Other
 * code reads these fields instead of repeating literals, so renaming a member means editing its
 * constants here.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.Term;

/**
 * Interface fields are implicitly public, static and final, and the interface declares no methods,
 * so implementing it only brings the names into scope unqualified. Reading a String constant here
 * does not initialize the interface, since javac copies it into the caller; reading any Term or
 * NS_TERM does, and that runs every Term.term call and NamespaceTerm.create below in declaration
 * order.
 */
public interface ListConstants
{
	
	/**
	 * Unlike the members below, this Term takes inline literals with no NAME constants beside it,
	 * so code wanting just the English or Russian word for the list type has no plain String field
	 * to read.
	 */
	Term LIST_TERM = Term.term("List", "Список");

	//Информация о пространстве имен типа
	NamespaceTerm NS_TERM = NamespaceTerm.create("Std::Interface::Lists","Стд::Интерфейс::Списки");

	//Свойство Source - свойство, определяющее источник данных.
	//------------------------------------------------------------------------------------------------------------
	String SOURCE_PROPERTY_NAME_EN = "Source";
	/**
	 * Each _EN/_RU pair must name the same member in both languages; code needing a plain string
	 * in one language reads the pair directly. Because these are compile-time constants copied
	 * into every class that uses them, a changed value reaches callers only once they are
	 * recompiled.
	 */
	String SOURCE_PROPERTY_NAME_RU = "Источник";
	/**
	 * Built from the two constants above rather than fresh literals, so changing either NAME
	 * constant changes the Term too; here Term.term("Source", "Источник").
	 */
	Term SOURCE_PROPERTY_TERM = Term.term(SOURCE_PROPERTY_NAME_EN, SOURCE_PROPERTY_NAME_RU);
	
	//Свойство Navigation - определяет режим отображения навигации.
	//------------------------------------------------------------------------------------------------------------
	String NAVIGATION_PROPERTY_NAME_EN = "Navigation";
	String NAVIGATION_PROPERTY_NAME_RU = "Навигация";
	/**
	 * Same layout as Source: two strings plus a Term built from them. Every property below follows
	 * it, so adding a property means adding all three fields.
	 */
	Term NAVIGATION_PROPERTY_TERM = Term.term(NAVIGATION_PROPERTY_NAME_EN, NAVIGATION_PROPERTY_NAME_RU);
	
	//HandleClick - позволяет ли обрабатывать нажатие на строке и с помощью этого открывать элементы / каталоги.
	String HANDLECLICK_PROPERTY_NAME_EN = "HandleClick";
	String HANDLECLICK_PROPERTY_NAME_RU = "ОбрабатыватьНажатие";
	/**
	 * HandleClick is a separate property from the OnRowClick event further down, which has its own
	 * constants and Term.
	 */
	Term HANDLECLICK_PROPERTY_TERM = Term.term(HANDLECLICK_PROPERTY_NAME_EN, HANDLECLICK_PROPERTY_NAME_RU);
		
	//RowAutoSelection - свойство, показывающее необходимость автоматического выделения строки
	String ROWAUTOSELECTION_PROPERTY_NAME_EN = "RowAutoSelection";
	String ROWAUTOSELECTION_PROPERTY_NAME_RU = "АвтоВыделениеСтроки";
	/**
	 * RowAutoSelection here is a property name; GoToNode's parameter of the same text is declared
	 * separately further down and does not follow edits to this pair.
	 */
	Term ROWAUTOSELECTION_PROPERTY_TERM = Term.term(ROWAUTOSELECTION_PROPERTY_NAME_EN, ROWAUTOSELECTION_PROPERTY_NAME_RU);
	
	//UseRowSelection - свойство, показывающее использование механизма выделения строк
	String USEROWSELECTION_PROPERTY_NAME_EN = "UseRowSelection";
	String USEROWSELECTION_PROPERTY_NAME_RU = "ИспользоватьВыделениеСтроки";
	/**
	 * UseRowSelection and RowAutoSelection are two separate properties with separate Terms, not
	 * two spellings of one.
	 */
	Term USEROWSELECTION_PROPERTY_TERM = Term.term(USEROWSELECTION_PROPERTY_NAME_EN, USEROWSELECTION_PROPERTY_NAME_RU);
		
	//Collection of Commands
	
	//RowCommands - Массив команд, отображаемых в строке
	String ROWCOMMANDS_PROPERTY_NAME_EN = "RowCommands";
	/**
	 * First of three command-collection properties: RowCommands, GroupRowCommands and
	 * CommandsForMarkedRows. Each has its own Term, unlike the general Commands property further
	 * down, which is a separate pair.
	 */
	String ROWCOMMANDS_PROPERTY_NAME_RU = "КомандыСтроки";
	Term ROWCOMMANDS_PROPERTY_TERM = Term.term(ROWCOMMANDS_PROPERTY_NAME_EN, ROWCOMMANDS_PROPERTY_NAME_RU);
	
	//GroupRowCommands - Массив команд, отображаемых в строке группы
	String GROUPROWCOMMANDS_PROPERTY_NAME_EN = "GroupRowCommands";
	/**
	 * Kept apart from RowCommands, so group rows and ordinary rows each use their own name for
	 * their command set.
	 */
	String GROUPROWCOMMANDS_PROPERTY_NAME_RU = "КомандыСтрокиГруппы";
	Term GROUPROWCOMMANDS_PROPERTY_TERM = Term.term(GROUPROWCOMMANDS_PROPERTY_NAME_EN, GROUPROWCOMMANDS_PROPERTY_NAME_RU);
		
	//CommandsForMarkedRows - Массив команд над отмеченными строками списка
	String COMMANDSFORMARKEDROWS_PROPERTY_NAME_EN = "CommandsForMarkedRows";
	/**
	 * Pairs with the DisplayCommandPanelForMarkedRows property further down, which has its own
	 * constants.
	 */
	String COMMANDSFORMARKEDROWS_PROPERTY_NAME_RU = "КомандыНадОтмеченнымиСтроками";
	Term COMMANDSFORMARKEDROWS_PROPERTY_TERM = Term.term(COMMANDSFORMARKEDROWS_PROPERTY_NAME_EN, COMMANDSFORMARKEDROWS_PROPERTY_NAME_RU);
		
	
	//Стандартные команды
	
	//Remove - удалить элемент списка
	String REMOVE_PROPERTY_NAME_EN = "Remove";
	/**
	 * Standard commands use the same _PROPERTY_ naming and Term layout as properties, so the
	 * suffix does not tell a command name from a property name.
	 */
	String REMOVE_PROPERTY_NAME_RU = "Удалить";
	Term REMOVE_PROPERTY_TERM = Term.term(REMOVE_PROPERTY_NAME_EN, REMOVE_PROPERTY_NAME_RU);
		
	//RemovePermanently - удалить навсегда
	String REMOVEPERMANENTLY_PROPERTY_NAME_EN = "RemovePermanently";
	/**
	 * RemovePermanently is a separate name from Remove, with its own Term.
	 */
	String REMOVEPERMANENTLY_PROPERTY_NAME_RU = "УдалитьНавсегда";
	Term REMOVEPERMANENTLY_PROPERTY_TERM = Term.term(REMOVEPERMANENTLY_PROPERTY_NAME_EN, REMOVEPERMANENTLY_PROPERTY_NAME_RU);
		
	//Restore - восстановить
	String RESTORE_PROPERTY_NAME_EN = "Restore";
	String RESTORE_PROPERTY_NAME_RU = "Восстановить";
	/**
	 * Restore follows the same three-field layout as the other standard commands.
	 */
	Term RESTORE_PROPERTY_TERM = Term.term(RESTORE_PROPERTY_NAME_EN, RESTORE_PROPERTY_NAME_RU);
		
	//MoveRowUp - переместить строку вверх
	String MOVEROWUP_PROPERTY_NAME_EN = "MoveRowUp";
	String MOVEROWUP_PROPERTY_NAME_RU = "ПереместитьСтрокуВверх";
	Term MOVEROWUP_PROPERTY_TERM = Term.term(MOVEROWUP_PROPERTY_NAME_EN, MOVEROWUP_PROPERTY_NAME_RU);
		
	//MoveRowDown - переместить строку вниз
	String MOVEROWDOWN_PROPERTY_NAME_EN = "MoveRowDown";
	String MOVEROWDOWN_PROPERTY_NAME_RU = "ПереместитьСтрокуВниз";
	/**
	 * MoveRowUp and MoveRowDown are two distinct commands with separate Terms.
	 */
	Term MOVEROWDOWN_PROPERTY_TERM = Term.term(MOVEROWDOWN_PROPERTY_NAME_EN, MOVEROWDOWN_PROPERTY_NAME_RU);
		
	//AddRow - добавить строку
	String ADDROW_PROPERTY_NAME_EN = "AddRow";
	String ADDROW_PROPERTY_NAME_RU = "ДобавитьСтроку";
	/**
	 * AddRow is a command name; the AddRowToGroup method further down takes only the two strings,
	 * without a Term.
	 */
	Term ADDROW_PROPERTY_TERM = Term.term(ADDROW_PROPERTY_NAME_EN, ADDROW_PROPERTY_NAME_RU);
		
	//MarkAllInGroup - отметить все в группе
	String MARKALLINGROUP_PROPERTY_NAME_EN = "MarkAllInGroup";
	String MARKALLINGROUP_PROPERTY_NAME_RU = "ОтметитьВсеВГруппе";
	Term MARKALLINGROUP_PROPERTY_TERM = Term.term(MARKALLINGROUP_PROPERTY_NAME_EN, MARKALLINGROUP_PROPERTY_NAME_RU);
	
   	//CreateCopy - создать копию
	String CREATECOPY_PROPERTY_NAME_EN = "CreateCopy";
	String CREATECOPY_PROPERTY_NAME_RU = "СоздатьКопию";
		
	/**
	 * Last standard command; the remaining Terms before Refresh are properties again.
	 */
	Term CREATECOPY_PROPERTY_TERM = Term.term(CREATECOPY_PROPERTY_NAME_EN, CREATECOPY_PROPERTY_NAME_RU);
	
	//Property DisplayCommandPanelForMarkedRows - отображать панель команд над отмеченными строками.
	String DISPLAYCOMMANDPANELFORMARKEDROWS_PROPERTY_NAME_EN = "DisplayCommandPanelForMarkedRows";
	String DISPLAYCOMMANDPANELFORMARKEDROWS_PROPERTY_NAME_RU = "ОтображатьПанельКомандНадОтмеченнымиСтроками";
			
	/**
	 * Term.term("DisplayCommandPanelForMarkedRows",
	 * "ОтображатьПанельКомандНадОтмеченнымиСтроками"), the longest pair in this group.
	 */
	Term DISPLAYCOMMANDPANELFORMARKEDROWS_PROPERTY_TERM = Term.term(DISPLAYCOMMANDPANELFORMARKEDROWS_PROPERTY_NAME_EN, DISPLAYCOMMANDPANELFORMARKEDROWS_PROPERTY_NAME_RU);
		
	//SearchUsage - Использование поиска в пределах списка.
	String SEARCHUSAGE_PROPERTY_NAME_EN = "SearchUsage";
	String SEARCHUSAGE_PROPERTY_NAME_RU = "ИспользованиеПоиска"; 
			
	/**
	 * SearchUsage, SearchFieldDisplay and SearchFieldPlaceholderText are three independent
	 * properties, each with its own Term.
	 */
	Term SEARCHUSAGE_PROPERTY_TERM = Term.term(SEARCHUSAGE_PROPERTY_NAME_EN, SEARCHUSAGE_PROPERTY_NAME_RU);	
		
	//SearchFieldDisplay - отображение поля поиска.
	String SEARCHFIELDDISPLAY_PROPERTY_NAME_EN = "SearchFieldDisplay";
	String SEARCHFIELDDISPLAY_PROPERTY_NAME_RU = "ОтображениеПоляПоиска"; 
	
	Term SEARCHFIELDDISPLAY_PROPERTY_TERM = Term.term(SEARCHFIELDDISPLAY_PROPERTY_NAME_EN, SEARCHFIELDDISPLAY_PROPERTY_NAME_RU);
	
	//SearchFieldPlaceholderText - замещающий текст поля поиска.
	String SEARCHFIELDPLACEHOLDERTEXT_PROPERTY_NAME_EN = "SearchFieldPlaceholderText";
	String SEARCHFIELDPLACEHOLDERTEXT_PROPERTY_NAME_RU = "ЗамещающийТекстПоляПоиска"; 
	
	Term SEARCHFIELDPLACEHOLDERTEXT_PROPERTY_TERM = Term.term(SEARCHFIELDPLACEHOLDERTEXT_PROPERTY_NAME_EN, SEARCHFIELDPLACEHOLDERTEXT_PROPERTY_NAME_RU);
	
	//MarkedRowPresentation - Представление для отмеченной строки.
	String MARKEDROWPRESENTATION_PROPERTY_NAME_EN = "MarkedRowPresentation";
	String MARKEDROWPRESENTATION_PROPERTY_NAME_RU = "ПредставлениеОтмеченнойСтроки";
	
	/**
	 * MarkedRowPresentation and GroupRowPresentation are separate properties.
	 */
	Term MARKEDROWPRESENTATION_PROPERTY_TERM = Term.term(MARKEDROWPRESENTATION_PROPERTY_NAME_EN, MARKEDROWPRESENTATION_PROPERTY_NAME_RU);
	
	//GroupRowPresentation - Представление для групповой строки.
	String GROUPROWPRESENTATION_PROPERTY_NAME_EN = "GroupRowPresentation";
	String GROUPROWPRESENTATION_PROPERTY_NAME_RU = "ПредставлениеГрупповойСтроки";
	
	Term GROUPROWPRESENTATION_PROPERTY_TERM = Term.term(GROUPROWPRESENTATION_PROPERTY_NAME_EN, GROUPROWPRESENTATION_PROPERTY_NAME_RU);
	
	//PageSize - Размер страницы списка.
	String PAGESIZE_PROPERTY_NAME_EN = "PageSize";
	String PAGESIZE_PROPERTY_NAME_RU = "РазмерСтраницы";
		
	/**
	 * Worked case: PAGESIZE_PROPERTY_TERM is Term.term("PageSize", "РазмерСтраницы"); renaming
	 * PAGESIZE_PROPERTY_NAME_RU changes this Term on the next initialization.
	 */
	Term PAGESIZE_PROPERTY_TERM = Term.term(PAGESIZE_PROPERTY_NAME_EN, PAGESIZE_PROPERTY_NAME_RU);
	
	//SelectedRow - выделенная строка
	String SELECTEDROW_PROPERTY_NAME_EN = "SelectedRow";
	String SELECTEDROW_PROPERTY_NAME_RU = "ВыделеннаяСтрока";
		
	/**
	 * SelectedRow is a property name; the SelectRow method further down is a different member with
	 * its own strings.
	 */
	Term SELECTEDROW_PROPERTY_TERM = Term.term(SELECTEDROW_PROPERTY_NAME_EN, SELECTEDROW_PROPERTY_NAME_RU);
	
	//UseRowMarks  - позволяет управлять использованием отметок строк для Списка.
	String USEROWMARKS_PROPERTY_NAME_EN = "UseRowMarks";
	String USEROWMARKS_PROPERTY_NAME_RU = "ИспользоватьОтметкиСтрок";
		
	/**
	 * UseRowMarks and MarkGroupsWithChildren are two properties; the MarkRow method's WithChildren
	 * parameter is a separate pair.
	 */
	Term USEROWMARKS_PROPERTY_TERM = Term.term(USEROWMARKS_PROPERTY_NAME_EN, USEROWMARKS_PROPERTY_NAME_RU);
	
	//MarkGroupsWithChildren - отмечать строки группы со всеми дочерними строками
	String MARKGROUPSWITHCHILDREN_PROPERTY_NAME_EN = "MarkGroupsWithChildren";
	String MARKGROUPSWITHCHILDREN_PROPERTY_NAME_RU = "ОтмечатьГруппыСДочерними";
		
	Term MARKGROUPSWITHCHILDREN_PROPERTY_TERM = Term.term(MARKGROUPSWITHCHILDREN_PROPERTY_NAME_EN, MARKGROUPSWITHCHILDREN_PROPERTY_NAME_RU);
	
	//Commands - коллекция команд списка.
	String COMMANDS_PROPERTY_NAME_EN = "Commands";
	String COMMANDS_PROPERTY_NAME_RU = "Команды";
		
	/**
	 * Commands is a different name from RowCommands, GroupRowCommands and CommandsForMarkedRows,
	 * with its own Term.
	 */
	Term COMMANDS_PROPERTY_TERM = Term.term(COMMANDS_PROPERTY_NAME_EN, COMMANDS_PROPERTY_NAME_RU);
	
	//DisplaySettings - определяет, можно ли отображать настройку списка.
	String DISPLAYSETTINGS_PROPERTY_NAME_EN = "DisplaySettings";
	String DISPLAYSETTINGS_PROPERTY_NAME_RU = "ОтображатьНастройки";
			
	Term DISPLAYSETTINGS_PROPERTY_TERM = Term.term(DISPLAYSETTINGS_PROPERTY_NAME_EN, DISPLAYSETTINGS_PROPERTY_NAME_RU);
	
	//UseAdvancedSettings - определяет использование расширенных настроек списка.
	
	String USEADVANCEDSETTINGS_PROPERTY_NAME_EN = "UseAdvancedSettings";
	String USEADVANCEDSETTINGS_PROPERTY_NAME_RU = "ИспользоватьРасширенныеНастройки";
		
	/**
	 * DisplaySettings and UseAdvancedSettings are two independent properties.
	 */
	Term USEADVANCEDSETTINGS_PROPERTY_TERM = Term.term(USEADVANCEDSETTINGS_PROPERTY_NAME_EN, USEADVANCEDSETTINGS_PROPERTY_NAME_RU);
	
	//EmptyStates - Определяет пустые состояния списка.
	
	String EMPTYSTATES_PROPERTY_NAME_EN = "EmptyStates";
	String EMPTYSTATES_PROPERTY_NAME_RU = "ПустыеСостояния";
		
	Term EMPTYSTATES_PROPERTY_TERM = Term.term(EMPTYSTATES_PROPERTY_NAME_EN, EMPTYSTATES_PROPERTY_NAME_RU);
	
	//VerticalScroll - определяет использование полосы вертикальной прокрутки для списка.
	String VERTICALSCROLL_PROPERTY_NAME_EN = "VerticalScroll";
	String VERTICALSCROLL_PROPERTY_NAME_RU = "ПрокруткаПоВертикали";
			
	Term VERTICALSCROLL_PROPERTY_TERM = Term.term(VERTICALSCROLL_PROPERTY_NAME_EN, VERTICALSCROLL_PROPERTY_NAME_RU);
	
	//InitialExpandLevel - начальный уровень раскрытия деревьев.
	String INITIALEXPANDLEVEL_PROPERTY_NAME_EN = "InitialExpandLevel";
	String INITIALEXPANDLEVEL_PROPERTY_NAME_RU = "НачальныйУровеньРазворачивания";
	
	/**
	 * Last property Term; from here on, methods and their parameters get only EN/RU strings, with
	 * no Term.
	 */
	Term INITIALEXPANDLEVEL_PROPERTY_TERM = Term.term(INITIALEXPANDLEVEL_PROPERTY_NAME_EN, INITIALEXPANDLEVEL_PROPERTY_NAME_RU);
	
	//Refresh - обновляет представление списка.
	String REFRESH_METHOD_NAME_EN = "Refresh";
	/**
	 * No parameter name constants are declared here for Refresh, unlike SelectRow and the methods
	 * after it.
	 */
	String REFRESH_METHOD_NAME_RU = "Обновить";
	
	//SelectRow - выделить строку
	String SELECTROW_METHOD_NAME_EN = "SelectRow";
	String SELECTROW_METHOD_NAME_RU = "ВыделитьСтроку";
	
	/**
	 * Each method declares its own parameter pair even when the text matches: SelectRow,
	 * GetRowData and MarkRow all use "Row" but in separate fields, so renaming one method's
	 * parameter leaves the others unchanged.
	 */
	String SELECTROW_METHOD_ROW_PARAM_NAME_EN = "Row";
	String SELECTROW_METHOD_ROW_PARAM_NAME_RU = "Строка";
	
	//GetRowData - Get Record by row
	
	String GETROWDATA_METHOD_NAME_EN = "GetRowData";
	String GETROWDATA_METHOD_NAME_RU = "ПолучитьДанныеСтроки";
	
	/**
	 * Same strings as SelectRow's Row parameter, declared again for GetRowData.
	 */
	String GETROWDATA_METHOD_ROW_PARAM_NAME_EN = "Row";
	String GETROWDATA_METHOD_ROW_PARAM_NAME_RU = "Строка";	
	
	// MarkRow - отметить строку
	
	String MARKROW_METHOD_NAME_EN = "MarkRow";
	String MARKROW_METHOD_NAME_RU = "ОтметитьСтроку";
	
	String MARKROW_METHOD_ROW_PARAM_NAME_EN = "Row";
	String MARKROW_METHOD_ROW_PARAM_NAME_RU = "Строка";	

	/**
	 * MarkRow's constants list three parameters: Row, Marked and WithChildren.
	 */
	String MARKROW_METHOD_MARKED_PARAM_NAME_EN = "Marked";
	String MARKROW_METHOD_MARKED_PARAM_NAME_RU = "Отмечен";	

	/**
	 * Separate from the MarkGroupsWithChildren property pair.
	 */
	String MARKROW_METHOD_WITHCHILDREN_PARAM_NAME_EN = "WithChildren";
	String MARKROW_METHOD_WITHCHILDREN_PARAM_NAME_RU = "СДочерними";	
	
	//GetMarkedRows - получить отмеченные строки
	
	String GETMARKEDROWS_METHOD_NAME_EN = "GetMarkedRows";
	/**
	 * No parameter name constants are declared here for GetMarkedRows or ClearMarkedRows.
	 */
	String GETMARKEDROWS_METHOD_NAME_RU = "ПолучитьОтмеченныеСтроки";
	
	//ClearMarkedRows - очистить отмеченные
	
	String CLEARMARKEDROWS_METHOD_NAME_EN = "ClearMarkedRows";
	String CLEARMARKEDROWS_METHOD_NAME_RU = "ОчиститьОтмеченныеСтроки";
		
	//CreateOnBasis - Создать На Основании

	String CREATEONBASIS_METHOD_NAME_EN = "CreateOnBasis";
	String CREATEONBASIS_METHOD_NAME_RU = "СоздатьНаОсновании";
	
	/**
	 * CreateOnBasis's constants list two parameters; this RowData pair is declared again, with the
	 * same text, for AddRowToGroup.
	 */
	String CREATEONBASIS_METHOD_ROWDATA_PARAM_NAME_EN = "RowData";
	String CREATEONBASIS_METHOD_ROWDATA_PARAM_NAME_RU = "ДанныеСтроки";	
	
	/**
	 * Second CreateOnBasis parameter pair; the name is used as it stands.
	 */
	String CREATEONBASIS_METHOD_CREATEONBASISTYPE_GENERIC_PARAM_NAME_EN = "CreateOnBasisType";
	String CREATEONBASIS_METHOD_CREATEONBASISTYPE_GENERIC_PARAM_NAME_RU = "ТипСозданияНаОсновании";			
	
	//AddRowToGroup - Добавить строку в группу
	
	String ADDROWTOGROUP_METHOD_NAME_EN = "AddRowToGroup";
	String ADDROWTOGROUP_METHOD_NAME_RU = "ДобавитьСтрокуВГруппу";
	
	/**
	 * Same text as CreateOnBasis's RowData parameter, kept as a separate pair for AddRowToGroup.
	 */
	String ADDROWTOGROUP_METHOD_ROWDATA_PARAM_NAME_EN = "RowData";
	String ADDROWTOGROUP_METHOD_ROWDATA_PARAM_NAME_RU = "ДанныеСтроки";		
	
	//Expand - развернуть узел дерева
	
	String EXPAND_METHOD_NAME_EN = "Expand";
	String EXPAND_METHOD_NAME_RU = "Развернуть";	
	
	/**
	 * Expand, Collapse and GoToNode all name their first parameter NodeId, each in its own pair.
	 */
	String EXPAND_METHOD_NODEID_PARAM_NAME_EN = "NodeId";
	String EXPAND_METHOD_NODEID_PARAM_NAME_RU = "ИдУзла";	
	
	/**
	 * Expand's second parameter is ExpandLevel, while Collapse's is CollapseLevel; the two level
	 * names differ.
	 */
	String EXPAND_METHOD_EXPANDLEVEL_PARAM_NAME_EN = "ExpandLevel";
	String EXPAND_METHOD_EXPANDLEVEL_PARAM_NAME_RU = "УровеньРазворачивания";	
	
	//Collapse - свернуть узел дерева
	
	String COLLAPSE_METHOD_NAME_EN = "Collapse";
	String COLLAPSE_METHOD_NAME_RU = "Свернуть";	
	
	String COLLAPSE_METHOD_NODEID_PARAM_NAME_EN = "NodeId";
	String COLLAPSE_METHOD_NODEID_PARAM_NAME_RU = "ИдУзла";	
	
	/**
	 * Collapse's counterpart to Expand's ExpandLevel pair.
	 */
	String COLLAPSE_METHOD_COLLAPSELEVEL_PARAM_NAME_EN = "CollapseLevel";
	String COLLAPSE_METHOD_COLLAPSELEVEL_PARAM_NAME_RU = "УровеньСворачивания";		
	
	//GoToNode - Перевод курсора в узел дерева
	
	String GOTONODE_METHOD_NAME_EN = "GoToNode";
	String GOTONODE_METHOD_NAME_RU = "ПерейтиВУзел";	
	
	String GOTONODE_METHOD_NODEID_PARAM_NAME_EN = "NodeId";
	String GOTONODE_METHOD_NODEID_PARAM_NAME_RU = "ИдУзла";	
	
	/**
	 * Same strings as the RowAutoSelection property, but separate literals, so editing
	 * ROWAUTOSELECTION_PROPERTY_NAME_EN does not rename this parameter.
	 */
	String GOTONODE_METHOD_ROWAUTOSELECTION_PARAM_NAME_EN = "RowAutoSelection";
	String GOTONODE_METHOD_ROWAUTOSELECTION_PARAM_NAME_RU = "АвтоВыделениеСтроки";			
	
	// AfterCreateRow - после создания строки

	String AFTERCREATEROW_EVENT_NAME_EN = "AfterCreateRow";
	/**
	 * Start of the event layout: event name pair, Term, then get, set and raise name pairs.
	 */
	String AFTERCREATEROW_EVENT_NAME_RU = "ПослеСозданияСтроки";
	
	/**
	 * Term.term("AfterCreateRow", "ПослеСозданияСтроки"); events get a Term as properties do.
	 */
	Term AFTERCREATEROW_EVENT_TERM = Term.term(AFTERCREATEROW_EVENT_NAME_EN, AFTERCREATEROW_EVENT_NAME_RU);

	/**
	 * Handler names are full literals, not built from the event name constants, so renaming an
	 * event means editing its get, set and raise pairs by hand as well.
	 */
	String GET_AFTERCREATEROW_HANDLER_NAME_EN = "GetAfterCreateRowHandler";
	String GET_AFTERCREATEROW_HANDLER_NAME_RU = "ПослеСозданияСтрокиПолучитьОбработчик";
	
	/**
	 * Setter name pair for the AfterCreateRow handler, paired with the getter above.
	 */
	String SET_AFTERCREATEROW_HANDLER_NAME_EN = "SetAfterCreateRowHandler";
	String SET_AFTERCREATEROW_HANDLER_NAME_RU = "ПослеСозданияСтрокиУстановитьОбработчик";	

	/**
	 * Raise name pair completing AfterCreateRow's set; the events below repeat the same layout.
	 */
	String RAISE_AFTERCREATEROW_NAME_EN = "RaiseПослеСозданияСтроки";
	String RAISE_AFTERCREATEROW_NAME_RU = "ВызватьПослеСозданияСтроки";
	
	//---------------------------------------------------------------------------------------- 
	//OnRowClick - при нажатии строки
	//---------------------------------------------------------------------------------------- 
	String ONROWCLICK_EVENT_NAME_EN = "OnRowClick";
	String ONROWCLICK_EVENT_NAME_RU = "ПриНажатииСтроки";
	
	/**
	 * Term for OnRowClick, built from the pair above like every event Term.
	 */
	Term ONROWCLICK_EVENT_TERM = Term.term(ONROWCLICK_EVENT_NAME_EN, ONROWCLICK_EVENT_NAME_RU);

	String GET_ONROWCLICK_HANDLER_NAME_EN = "GetOnRowClickHandler";
	String GET_ONROWCLICK_HANDLER_NAME_RU = "ПриНажатииСтрокиПолучитьОбработчик";
		
	String SET_ONROWCLICK_HANDLER_NAME_EN = "SetOnRowClickHandler";
	/**
	 * Setter name pair for the OnRowClick handler; its getter and raise pairs follow the
	 * AfterCreateRow layout.
	 */
	String SET_ONROWCLICK_HANDLER_NAME_RU = "ПриНажатииСтрокиУстановитьОбработчик";	

	String RAISE_ONROWCLICK_NAME_EN = "RaiseПриНажатииСтроки";
	String RAISE_ONROWCLICK_NAME_RU = "ВызватьПриНажатииСтроки";		
	
	//---------------------------------------------------------------------------------------- 
	//OnRowSelection - При выделении строки. Возникает, при смене выбранной строки.
	//---------------------------------------------------------------------------------------- 
	String ONROWSELECTION_EVENT_NAME_EN = "OnRowSelection";
	String ONROWSELECTION_EVENT_NAME_RU = "ПриВыделенииСтроки";
	
	/**
	 * OnRowSelection is an event distinct from the UseRowSelection and RowAutoSelection properties
	 * and from the SelectRow method.
	 */
	Term ONROWSELECTION_EVENT_TERM = Term.term(ONROWSELECTION_EVENT_NAME_EN, ONROWSELECTION_EVENT_NAME_RU);
	
	String GET_ONROWSELECTION_HANDLER_NAME_EN = "GetOnRowSelectionHandler";
	String GET_ONROWSELECTION_HANDLER_NAME_RU = "ПриВыделенииСтрокиПолучитьОбработчик";
	
	String SET_ONROWSELECTION_HANDLER_NAME_EN = "SetOnRowSelectionHandler";
	String SET_ONROWSELECTION_HANDLER_NAME_RU = "ПриВыделенииСтрокиУстановитьОбработчик";		
		
	String RAISE_ONROWSELECTION_NAME_EN = "RaiseПриВыделенииСтроки";
	/**
	 * Raise name pair for OnRowSelection.
	 */
	String RAISE_ONROWSELECTION_NAME_RU = "ВызватьПриВыделенииСтроки";
	
	//---------------------------------------------------------------------------------------- 
	//OnSettingsRead - при чтении настроек.
	//---------------------------------------------------------------------------------------- 
	String ONSETTINGSREAD_EVENT_NAME_EN = "OnSettingsRead";
	String ONSETTINGSREAD_EVENT_NAME_RU = "ПриЧтенииНастроек";
	
	/**
	 * OnSettingsRead and OnSettingsSave are two events, each with its own Term and handler names.
	 */
	Term ONSETTINGSREAD_EVENT_TERM = Term.term(ONSETTINGSREAD_EVENT_NAME_EN, ONSETTINGSREAD_EVENT_NAME_RU);
	
	String GET_ONSETTINGSREAD_HANDLER_NAME_EN = "GetOnSettingsReadHandler";
	String GET_ONSETTINGSREAD_HANDLER_NAME_RU = "ПриЧтенииНастроекПолучитьОбработчик";
		
	String SET_ONSETTINGSREAD_HANDLER_NAME_EN = "SetOnSettingsReadHandler";
	String SET_ONSETTINGSREAD_HANDLER_NAME_RU = "ПриЧтенииНастроекУстановитьОбработчик";
		
	String RAISE_ONSETTINGSREAD_NAME_EN = "RaiseПриЧтенииНастроек";
	/**
	 * Raise name pair for OnSettingsRead.
	 */
	String RAISE_ONSETTINGSREAD_NAME_RU = "ВызватьПриЧтенииНастроек";
	
	//---------------------------------------------------------------------------------------- 
	//OnSettingsSave - при сохранении настроек.
	//---------------------------------------------------------------------------------------- 
	String ONSETTINGSSAVE_EVENT_NAME_EN = "OnSettingsSave";
	String ONSETTINGSSAVE_EVENT_NAME_RU = "ПриСохраненииНастроек";
	
	/**
	 * Term for OnSettingsSave.
	 */
	Term ONSETTINGSSAVE_EVENT_TERM = Term.term(ONSETTINGSSAVE_EVENT_NAME_EN, ONSETTINGSSAVE_EVENT_NAME_RU);
	
	String GET_ONSETTINGSSAVE_HANDLER_NAME_EN = "GetOnSettingsSaveHandler";
	String GET_ONSETTINGSSAVE_HANDLER_NAME_RU = "ПриСохраненииНастроекПолучитьОбработчик";
		
	String SET_ONSETTINGSSAVE_HANDLER_NAME_EN = "SetOnSettingsSaveHandler";
	String SET_ONSETTINGSSAVE_HANDLER_NAME_RU = "ПриСохраненииНастроекУстановитьОбработчик";	
	
	String RAISE_ONSETTINGSSAVE_NAME_EN = "RaiseПриСохраненииНастроек";
	/**
	 * Raise name pair for OnSettingsSave.
	 */
	String RAISE_ONSETTINGSSAVE_NAME_RU = "ВызватьПриСохраненииНастроек";	
	
	//---------------------------------------------------------------------------------------- 
	//OnRowCreate - При создании строки
	//---------------------------------------------------------------------------------------- 
	String ONROWCREATE_EVENT_NAME_EN = "OnRowCreate";
	String ONROWCREATE_EVENT_NAME_RU = "ПриСозданииСтроки";
	
	/**
	 * OnRowCreate is a separate event from AfterCreateRow at the top of this group, with its own
	 * Term and handler names.
	 */
	Term ONROWCREATE_EVENT_TERM = Term.term(ONROWCREATE_EVENT_NAME_EN, ONROWCREATE_EVENT_NAME_RU);
	
	String GET_ONROWCREATE_HANDLER_NAME_EN = "GetOnRowCreateHandler";
	String GET_ONROWCREATE_HANDLER_NAME_RU = "ПриСозданииСтрокиПолучитьОбработчик";		
	
	String SET_ONROWCREATE_HANDLER_NAME_EN = "SetOnRowCreateHandler";
	String SET_ONROWCREATE_HANDLER_NAME_RU = "ПриСозданииСтрокиУстановитьОбработчик";	
	
	String RAISE_ONROWCREATE_NAME_EN = "RaiseПриСозданииСтроки";
	/**
	 * Raise name pair for OnRowCreate.
	 */
	String RAISE_ONROWCREATE_NAME_RU = "ВызватьПриСозданииСтроки";
	
	//---------------------------------------------------------------------------------------- 
	//OnRowEdit - При редактировании строки
	//---------------------------------------------------------------------------------------- 
	String ONROWEDIT_EVENT_NAME_EN = "OnRowEdit";
	String ONROWEDIT_EVENT_NAME_RU = "ПриРедактированииСтроки";
	
	/**
	 * Term for OnRowEdit, the last event declared in this interface.
	 */
	Term ONROWEDIT_EVENT_TERM = Term.term(ONROWEDIT_EVENT_NAME_EN, ONROWEDIT_EVENT_NAME_RU);
	
	String GET_ONROWEDIT_HANDLER_NAME_EN = "GetOnRowEditHandler";
	String GET_ONROWEDIT_HANDLER_NAME_RU = "ПриРедактированииСтрокиПолучитьОбработчик";		
	
	String SET_ONROWEDIT_HANDLER_NAME_EN = "SetOnRowEditHandler";
	/**
	 * Setter name pair for the OnRowEdit handler.
	 */
	String SET_ONROWEDIT_HANDLER_NAME_RU = "ПриРедактированииСтрокиУстановитьОбработчик";	
	
	String RAISE_ONROWEDIT_NAME_EN = "RaiseПриРедактированииСтроки";
	/**
	 * Russian raise name for OnRowEdit, the final constant.
	 */
	String RAISE_ONROWEDIT_NAME_RU = "ВызватьПриРедактированииСтроки";	
}
