<#-- The header of a generated project element: its kind (set by the including template as "kind"), id, name and visibility scope. -->
<#if ru>
ВидЭлемента: ${kind.ru}
Ид: ${model.id}
Имя:
    En: ${model.name.en}
    Ru: ${model.name.ru}
<#if model.visibilityScope??>
ОбластьВидимости: ${model.visibilityScope.term.ru()}
</#if>
<#else>
ElementKind: ${kind.en}
Id: ${model.id}
Name:
    En: ${model.name.en}
    Ru: ${model.name.ru}
<#if model.visibilityScope??>
VisibilityScope: ${model.visibilityScope.term.en()}
</#if>
</#if>
