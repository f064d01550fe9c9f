/*
 * Parser of the TreeSql query language. AstGenerator turns its parse trees into query AST nodes.
 * Keywords may also stand as names; an alias written without AS must be a plain NAME, so that a
 * keyword after a table or an expression keeps its keyword meaning.
 */
parser grammar TreeSqlRules;

options {
    tokenVocab = LexerRules;
    contextSuperClass = TreeSqlParserRuleContext;
}

expr : forward=orExpr ;

orExpr : operands+=andExpr (OR operands+=andExpr)* ;

andExpr : operands+=betweenExpr (AND operands+=betweenExpr)* ;

betweenExpr : check=notExpr (checkType=(BETWEEN | BETWEEN_NV) first=notExpr AND second=notExpr)? ;

notExpr : nots+=NOT* operand=isNullExpr ;

isNullExpr : operand=isDistinctFromExpr (IS not=NOT? NULL)? ;

isDistinctFromExpr : operands+=compareExpr (parts+=isDistinctFromExprPart operands+=compareExpr)* ;

isDistinctFromExprPart : IS NOT? DISTINCT FROM | NOT? OTLICHAYETSYA OT ;

compareExpr : operands+=likeExpr (ops+=(EQ | NOT_EQ | LT | LE | V8_EQ | GE | GT | V8_NOT_EQ | LT_NV | LE_NV | GE_NV | GT_NV) operands+=likeExpr)* ;

likeExpr : check=inExpr (not=NOT? LIKE pattern=inExpr (ESCAPE escape=inExpr)?)? ;

inExpr : check=refsExpr (not=NOT? IN HIERARCHY? (selectStmt=select | LPAREN list=exprList? RPAREN))? ;

refsExpr : check=concatExpr (REFS tableName=qName)? ;

concatExpr : operands+=plusExpr (CONCAT operands+=plusExpr)* ;

plusExpr : operands+=mulExpr (ops+=(PLUS | MINUS) operands+=mulExpr)* ;

mulExpr : operands+=powExpr (ops+=(MUL | DIV | MOD) operands+=powExpr)* ;

powExpr : operands+=unarySignExpr (ops+=POW operands+=unarySignExpr)* ;

unarySignExpr : signs+=(PLUS | MINUS)* operand=extensionCall ;

extensionCall : base=attrExpr (DOT calls+=extensionFunction)* ;

attrExpr : base=atomExpression (DOT names+=name)* ;

atomExpression
    : parameter # parameterExpr
    | literalParameter # literalParameterExpr
    | literal # literalExpr
    | VALUE LPAREN valueName=qName (LPAREN refId=literal RPAREN)? RPAREN # valueLiteralExpr
    | LPAREN expr RPAREN # parentheses
    | tuple # tupleExpr
    | aggregate # aggregateExpr
    | caseWhen # caseWhenExpr
    | cast # castExpr
    | exists # existsExpr
    | function # functionExpr
    | qName # nameExpr
    ;

terminalExpr : expr EOF ;

terminalExprList : exprList EOF ;

exprListsWithSemicolons : exprLists+=exprList (SEMICOLON exprLists+=exprList)* EOF ;

tuple : TUPLE LPAREN exprList RPAREN ;

exprListWithDirections : components+=expr (ASC | DESC)? (COMMA components+=expr (ASC | DESC)?)* ;

exprList : components+=expr (COMMA components+=expr)* ;

caseWhen : CASE check=expr? alternative+ elseAlternative? END ;

alternative : WHEN condition=expr THEN value=expr ;

elseAlternative : ELSE expr ;

aggregate
    : COUNT LPAREN MUL RPAREN # countAll
    | func=(AVG | COUNT | MAX | MIN | SUM) LPAREN distinct=DISTINCT? expr RPAREN # unaryAggregate
    ;

function : qName LPAREN exprList? RPAREN ;

extensionFunction : name LPAREN exprList? RPAREN ;

cast : CAST LPAREN expr AS qName typeQualifier? RPAREN ;

twoDigitsQualifier : value1=NUMBER COMMA value2=NUMBER ;

oneDigitQualifier : value=NUMBER ;

typeQualifier : LPAREN (twoDigitsQualifier | oneDigitQualifier) RPAREN ;

exists : EXISTS select ;

select : LPAREN selectStatement RPAREN ;

literal
    : NUMBER # numberLiteral
    | STRING # stringLiteral
    | NULL # nullLiteral
    | (TRUE | FALSE) # booleanLiteral
    | UNDEFINED # undefinedLiteral
    | qName UNIVERSAL_LITERAL_BODY # universalLiteral
    | TYPE LPAREN qName RPAREN # newTypeLiteral
    | DURATION # durationLiteral
    | PATTERN_LITERAL_BODY # patternLiteral
    ;

parameter : AMPERSAND name ;

literalParameter : LITERAL_PARAMETER ;

unionPart
    : SELECT selectOptions+=selectOption* selectListItem (COMMA selectListItem)*
      ( INTO tempTableName=qName
      | annotation=ANNOTATION? PRODUCE producedTypeName=qName
      | FILL toFillTypeName=qName
      )?
      (FROM fromList)?
      (WHERE whereExpr=expr)?
      (GROUP_BY groupByList=exprList)?
      (HAVING havingCondition=expr)?
      (FOR_UPDATE forUpdate+=qName (COMMA forUpdate+=qName)*)?
    ;

selectOption : restrictionMode=(ALLOWED | COMPLETE) | distinct=DISTINCT | TOP topExpr=plusExpr ;

selectStatement
    : unionPart (UNION (ALL | DISTINCT)? unionPart)*
      (ORDER_BY orderBy=exprListWithDirections)?
      (FETCH fetchExpr=expr)?
      (OFFSET offsetExpr=expr)?
      (INDEX_BY indexBy=exprList)?
      (ADDITIONALLY_BY additionalFields=exprList)?
    ;

selectListItem
    : (name DOT)? MUL # asteriskSelectListItem
    | expr (AS name | {_input.LA(1) == NAME}? name)? # expressionSelectListItem
    ;

leafFromListItem
    : LPAREN selectStatement RPAREN (AS alias=name | {_input.LA(1) == NAME}? alias=name)? # subQueryFromListItem
    | (view=qName | viewAmpersand=AMPERSAND view=qName | literalParameterView=LITERAL_PARAMETER) tableParameters?
      (AS alias=name | {_input.LA(1) == NAME}? alias=name)? # namedFromListItem
    ;

tableParameters : LPAREN expr? (COMMA expr?)* RPAREN ;

fromListItem : leafFromListItem joins+=joinSpecification* ;

joinSpecification : outerJoinType=(LEFT | RIGHT | FULL)? (INNER | OUTER)? JOIN LATERAL? right=fromListItem ON joinCondition=expr ;

fromList : fromListItem (COMMA fromListItem)* ;

dropStatement : DROP qName ;

insertStatement
    : (INSERT_INTO | unique=INSERT_UNIQUE_INTO) view=qName (LPAREN fields+=name (COMMA fields+=name)* RPAREN)?
      (VALUES LPAREN insertValueFragment (COMMA insertValueFragment)* RPAREN | selectStatement)
    ;

insertValueFragment : DEFAULT | expr ;

updateStatement
    : UPDATE target=qName SET setFieldValueFragment (COMMA setFieldValueFragment)* (FROM fromList)? (WHERE whereExpr=expr)? ;

setFieldValueFragment : name (V8_EQ | EQ) (DEFAULT | expr) ;

deleteStatement
    : DELETE target=qName (AS alias=name | {_input.LA(1) == NAME}? alias=name)? (USING usingList)? (WHERE whereExpr=expr)? ;

usingList : fromListItem (COMMA fromListItem)* ;

truncateStatement : TRUNCATE qName ;

oneDigitQualifierWithFlag : value=NUMBER COMMA? flag=(FIXED | VARIABLE) ;

fieldTypeQualifier : LPAREN (twoDigitsQualifier | oneDigitQualifierWithFlag | oneDigitQualifier) RPAREN ;

fieldType : typename=qName fieldTypeQualifier? QUESTION_MARK? ;

fieldDefaultExpression : expr ;

regularFieldDefinition : COLON? types+=fieldType (PIPE types+=fieldType)* (DEFAULT fieldDefaultExpression)? ;

expressionFieldDefinition : COMPUTED_AS expr ;

tableField : name (regularFieldDefinition | expressionFieldDefinition) ;

createTableStatement : CREATE_TEMP_TABLE qName LPAREN fields+=tableField (COMMA fields+=tableField)* RPAREN ;

createIndexStatement
    : CREATE_INDEX indexName=name (ON | DLYA) tableName=qName LPAREN fields+=name (COMMA fields+=name)* RPAREN
      (LPAREN additionalFields+=name (COMMA additionalFields+=name)* RPAREN)?
    ;

statement
    : selectStatement
    | dropStatement
    | insertStatement
    | updateStatement
    | deleteStatement
    | truncateStatement
    | createTableStatement
    | createIndexStatement
    ;

batch : SEMICOLON* (statements+=statement (SEMICOLON+ statements+=statement)* SEMICOLON*)? EOF ;

qName : (name DOUBLE_COLON)? parts+=name (DOT parts+=name)* ;

name : NAME | keyword ;

fullTypeName : typeName (LT genTypeParam (COMMA genTypeParam)* GT)? ;

genTypeParam : fullTypeName ;

typeName : qName ;

keyword : SELECT | FROM | AS | FIXED | VARIABLE | IS | NULL | BETWEEN | BETWEEN_NV | AND | OR | NOT | IN | HIERARCHY | LIKE | ESCAPE | EXISTS | CASE | WHEN | AVG | COUNT | MAX | MIN | SUM | ASC | DESC | THEN | ELSE | END | ALLOWED | COMPLETE | ALL | JOIN | INNER | LEFT | RIGHT | FULL | OUTER | ON | LATERAL | WHERE | GROUP_BY | HAVING | ORDER_BY | TOP | INTO | UNION | PRODUCE | FILL | FETCH | OFFSET | INDEX_BY | ADDITIONALLY_BY | FOR_UPDATE | INSERT_INTO | INSERT_UNIQUE_INTO | VALUES | DEFAULT | UPDATE | SET | DELETE | USING | DROP | TRUNCATE | CREATE_TEMP_TABLE | CREATE_INDEX | COMPUTED_AS | REFS | VALUE | TRUE | FALSE | UNDEFINED | TYPE | TUPLE | OTLICHAYETSYA | OT | CAST | DLYA | MATCHES | TOTALS | DISTINCT ;
