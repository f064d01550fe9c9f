package com.e1c.g5rt.xbsl.language.ide.contentassist.antlr.internal;

// Hack: Use our own Lexer superclass by means of import. 
// Currently there is no other way to specify the superclass for the lexer.
import org.eclipse.xtext.ide.editor.contentassist.antlr.internal.Lexer;


import org.antlr.runtime.*;
import java.util.Stack;
import java.util.List;
import java.util.ArrayList;

@SuppressWarnings("all")
public class InternalBslLexer extends Lexer {
    public static final int RULE_LT_CMP=22;
    public static final int RULE_ENUMERATION_KW=58;
    public static final int RULE_CASE_KW_UP=49;
    public static final int RULE_VAL=13;
    public static final int RULE_WHILE_KW_UP=39;
    public static final int RULE_NEW_KW=6;
    public static final int RULE_WHILE_KW=38;
    public static final int RULE_DEF_OP=79;
    public static final int RULE_CONST_KW=11;
    public static final int RULE_TRY_KW_UP=45;
    public static final int RULE_IF_KW_UP=30;
    public static final int RULE_PERCENT=25;
    public static final int RULE_IMPORT_KW=60;
    public static final int RULE_ARROW=82;
    public static final int RULE_LBR_EXPR=16;
    public static final int RULE_CASE_KW=48;
    public static final int T__132=132;
    public static final int RULE__IDENT=26;
    public static final int RULE_GLOBAL_EN=19;
    public static final int RULE_RETURN=77;
    public static final int T__131=131;
    public static final int T__130=130;
    public static final int RULE_THIS=81;
    public static final int RULE_TRY_KW=44;
    public static final int RULE_WHEN_KW_UP=51;
    public static final int RULE_TO_KW_UP=34;
    public static final int RULE_FOR_KW_UP=32;
    public static final int RULE_ML_COMMENT=103;
    public static final int T__129=129;
    public static final int RULE_FALSE=23;
    public static final int T__126=126;
    public static final int T__125=125;
    public static final int T__128=128;
    public static final int T__127=127;
    public static final int RULE_CONSTRUCTOR_KW_UP=55;
    public static final int RULE_CONSTRUCTOR_KW=54;
    public static final int RULE_AT=67;
    public static final int RULE_AS=80;
    public static final int RULE_CATCH_KW_UP=47;
    public static final int RULE_STRUCTURE_KW=52;
    public static final int RULE_IS=73;
    public static final int RULE_DOT_SAFE=92;
    public static final int RULE_EXCEPTION_KW=56;
    public static final int RULE_DOT=18;
    public static final int RULE_IN_KW_UP=37;
    public static final int RULE_STATIC_KW_UP=15;
    public static final int RULE__ABSTRACT_KW_UP=43;
    public static final int RULE_IMPORT_KW_UP=61;
    public static final int RULE_RBR=69;
    public static final int RULE_PATTERN=96;
    public static final int RULE_CONTINUE=76;
    public static final int RULE_STATIC_KW=14;
    public static final int RULE_DOWN_KW=28;
    public static final int RULE_FOR_KW=31;
    public static final int RULE_CONST_KW_UP=12;
    public static final int RULE_QUERY_PART=98;
    public static final int RULE_OR_KW_UP=65;
    public static final int RULE_VAR=8;
    public static final int RULE_REQ=90;
    public static final int RULE_DEFAULT_KW=9;
    public static final int RULE_OR_KW=64;
    public static final int RULE_DQUOTE=86;
    public static final int RULE_UNKNOWN=88;
    public static final int RULE_RCURL=5;
    public static final int RULE_USE=4;
    public static final int RULE_STR_PART=97;
    public static final int RULE_IF_KW=29;
    public static final int RULE_TO_KW=33;
    public static final int RULE_NOT_KW=7;
    public static final int RULE__ABSTRACT_KW=42;
    public static final int RULE_DOC_COMMENT=102;
    public static final int RULE_IN_KW=36;
    public static final int RULE_LT=21;
    public static final int RULE_TYPE=85;
    public static final int RULE_FINALLY=74;
    public static final int RULE_EXCEPTION_KW_UP=57;
    public static final int RULE__METHOD_KW_UP=41;
    public static final int RULE_GLOBAL_RU=20;
    public static final int RULE_SEMICOLON=68;
    public static final int RULE_DIRECTIVE_CONTENT=89;
    public static final int RULE_ELSE=71;
    public static final int T__122=122;
    public static final int RULE_ENUMERATION_KW_UP=59;
    public static final int T__121=121;
    public static final int T__124=124;
    public static final int T__123=123;
    public static final int RULE_DOLLAR=24;
    public static final int RULE_SCOPE=70;
    public static final int T__120=120;
    public static final int RULE_THROW=78;
    public static final int RULE_NEVER=100;
    public static final int RULE_UNDEFINED=83;
    public static final int RULE_SL_COMMENT=104;
    public static final int RULE__METHOD_KW=40;
    public static final int RULE_BREAK=75;
    public static final int T__119=119;
    public static final int RULE_TRUE=94;
    public static final int RULE_UTF8_BOM=101;
    public static final int T__118=118;
    public static final int T__115=115;
    public static final int EOF=-1;
    public static final int T__114=114;
    public static final int RULE_VOID=91;
    public static final int T__117=117;
    public static final int RULE_STRUCTURE_KW_UP=53;
    public static final int T__116=116;
    public static final int T__111=111;
    public static final int T__110=110;
    public static final int RULE_STEP_KW_UP=35;
    public static final int T__113=113;
    public static final int RULE_LBR=17;
    public static final int T__112=112;
    public static final int RULE_LCURL=84;
    public static final int RULE_CATCH_KW=46;
    public static final int RULE_WS=105;
    public static final int RULE_NUMBER=93;
    public static final int RULE_DEFAULT_KW_UP=10;
    public static final int RULE_STEP_KW=27;
    public static final int RULE_QUERY_START=87;
    public static final int RULE_NS=66;
    public static final int RULE_AND_KW_UP=63;
    public static final int RULE_QUERY_PARAM=99;
    public static final int T__108=108;
    public static final int T__107=107;
    public static final int T__109=109;
    public static final int RULE_AND_KW=62;
    public static final int RULE_NL=72;
    public static final int T__106=106;
    public static final int RULE_WHEN_KW=50;
    public static final int RULE_RESOLVABLE_CONTENT=95;

    // delegates
    // delegators

    public InternalBslLexer() {;} 
    public InternalBslLexer(CharStream input) {
        this(input, new RecognizerSharedState());
    }
    public InternalBslLexer(CharStream input, RecognizerSharedState state) {
        super(input,state);

    }
    public String getGrammarFileName() { return "InternalBsl.g"; }

    // $ANTLR start "T__106"
    public final void mT__106() throws RecognitionException {
        try {
            int _type = T__106;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalBsl.g:11:8: ( '&&' )
            // InternalBsl.g:11:10: '&&'
            {
            match("&&"); 


            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "T__106"

    // $ANTLR start "T__107"
    public final void mT__107() throws RecognitionException {
        try {
            int _type = T__107;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalBsl.g:12:8: ( '||' )
            // InternalBsl.g:12:10: '||'
            {
            match("||"); 


            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "T__107"

    // $ANTLR start "T__108"
    public final void mT__108() throws RecognitionException {
        try {
            int _type = T__108;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalBsl.g:13:8: ( '**' )
            // InternalBsl.g:13:10: '**'
            {
            match("**"); 


            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "T__108"

    // $ANTLR start "T__109"
    public final void mT__109() throws RecognitionException {
        try {
            int _type = T__109;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalBsl.g:14:8: ( '[' )
            // InternalBsl.g:14:10: '['
            {
            match('['); 

            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "T__109"

    // $ANTLR start "T__110"
    public final void mT__110() throws RecognitionException {
        try {
            int _type = T__110;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalBsl.g:15:8: ( ':' )
            // InternalBsl.g:15:10: ':'
            {
            match(':'); 

            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "T__110"

    // $ANTLR start "T__111"
    public final void mT__111() throws RecognitionException {
        try {
            int _type = T__111;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalBsl.g:16:8: ( ']' )
            // InternalBsl.g:16:10: ']'
            {
            match(']'); 

            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "T__111"

    // $ANTLR start "T__112"
    public final void mT__112() throws RecognitionException {
        try {
            int _type = T__112;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalBsl.g:17:8: ( '==' )
            // InternalBsl.g:17:10: '=='
            {
            match("=="); 


            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "T__112"

    // $ANTLR start "T__113"
    public final void mT__113() throws RecognitionException {
        try {
            int _type = T__113;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalBsl.g:18:8: ( '!=' )
            // InternalBsl.g:18:10: '!='
            {
            match("!="); 


            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "T__113"

    // $ANTLR start "T__114"
    public final void mT__114() throws RecognitionException {
        try {
            int _type = T__114;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalBsl.g:19:8: ( '>' )
            // InternalBsl.g:19:10: '>'
            {
            match('>'); 

            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "T__114"

    // $ANTLR start "T__115"
    public final void mT__115() throws RecognitionException {
        try {
            int _type = T__115;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalBsl.g:20:8: ( '<=' )
            // InternalBsl.g:20:10: '<='
            {
            match("<="); 


            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "T__115"

    // $ANTLR start "T__116"
    public final void mT__116() throws RecognitionException {
        try {
            int _type = T__116;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalBsl.g:21:8: ( '>=' )
            // InternalBsl.g:21:10: '>='
            {
            match(">="); 


            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "T__116"

    // $ANTLR start "T__117"
    public final void mT__117() throws RecognitionException {
        try {
            int _type = T__117;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalBsl.g:22:8: ( '+' )
            // InternalBsl.g:22:10: '+'
            {
            match('+'); 

            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "T__117"

    // $ANTLR start "T__118"
    public final void mT__118() throws RecognitionException {
        try {
            int _type = T__118;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalBsl.g:23:8: ( '-' )
            // InternalBsl.g:23:10: '-'
            {
            match('-'); 

            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "T__118"

    // $ANTLR start "T__119"
    public final void mT__119() throws RecognitionException {
        try {
            int _type = T__119;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalBsl.g:24:8: ( '*' )
            // InternalBsl.g:24:10: '*'
            {
            match('*'); 

            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "T__119"

    // $ANTLR start "T__120"
    public final void mT__120() throws RecognitionException {
        try {
            int _type = T__120;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalBsl.g:25:8: ( '/' )
            // InternalBsl.g:25:10: '/'
            {
            match('/'); 

            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "T__120"

    // $ANTLR start "T__121"
    public final void mT__121() throws RecognitionException {
        try {
            int _type = T__121;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalBsl.g:26:8: ( '=' )
            // InternalBsl.g:26:10: '='
            {
            match('='); 

            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "T__121"

    // $ANTLR start "T__122"
    public final void mT__122() throws RecognitionException {
        try {
            int _type = T__122;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalBsl.g:27:8: ( '+=' )
            // InternalBsl.g:27:10: '+='
            {
            match("+="); 


            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "T__122"

    // $ANTLR start "T__123"
    public final void mT__123() throws RecognitionException {
        try {
            int _type = T__123;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalBsl.g:28:8: ( '-=' )
            // InternalBsl.g:28:10: '-='
            {
            match("-="); 


            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "T__123"

    // $ANTLR start "T__124"
    public final void mT__124() throws RecognitionException {
        try {
            int _type = T__124;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalBsl.g:29:8: ( '*=' )
            // InternalBsl.g:29:10: '*='
            {
            match("*="); 


            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "T__124"

    // $ANTLR start "T__125"
    public final void mT__125() throws RecognitionException {
        try {
            int _type = T__125;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalBsl.g:30:8: ( '/=' )
            // InternalBsl.g:30:10: '/='
            {
            match("/="); 


            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "T__125"

    // $ANTLR start "T__126"
    public final void mT__126() throws RecognitionException {
        try {
            int _type = T__126;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalBsl.g:31:8: ( '%=' )
            // InternalBsl.g:31:10: '%='
            {
            match("%="); 


            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "T__126"

    // $ANTLR start "T__127"
    public final void mT__127() throws RecognitionException {
        try {
            int _type = T__127;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalBsl.g:32:8: ( '#' )
            // InternalBsl.g:32:10: '#'
            {
            match('#'); 

            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "T__127"

    // $ANTLR start "T__128"
    public final void mT__128() throws RecognitionException {
        try {
            int _type = T__128;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalBsl.g:33:8: ( ',' )
            // InternalBsl.g:33:10: ','
            {
            match(','); 

            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "T__128"

    // $ANTLR start "T__129"
    public final void mT__129() throws RecognitionException {
        try {
            int _type = T__129;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalBsl.g:34:8: ( '!' )
            // InternalBsl.g:34:10: '!'
            {
            match('!'); 

            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "T__129"

    // $ANTLR start "T__130"
    public final void mT__130() throws RecognitionException {
        try {
            int _type = T__130;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalBsl.g:35:8: ( '?' )
            // InternalBsl.g:35:10: '?'
            {
            match('?'); 

            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "T__130"

    // $ANTLR start "T__131"
    public final void mT__131() throws RecognitionException {
        try {
            int _type = T__131;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalBsl.g:36:8: ( '&' )
            // InternalBsl.g:36:10: '&'
            {
            match('&'); 

            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "T__131"

    // $ANTLR start "T__132"
    public final void mT__132() throws RecognitionException {
        try {
            int _type = T__132;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalBsl.g:37:8: ( '|' )
            // InternalBsl.g:37:10: '|'
            {
            match('|'); 

            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "T__132"

    // $ANTLR start "RULE_IF_KW"
    public final void mRULE_IF_KW() throws RecognitionException {
        try {
            int _type = RULE_IF_KW;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalBsl.g:26070:12: ( ( 'if' | '\\u0435\\u0441\\u043B\\u0438' ) )
            // InternalBsl.g:26070:14: ( 'if' | '\\u0435\\u0441\\u043B\\u0438' )
            {
            // InternalBsl.g:26070:14: ( 'if' | '\\u0435\\u0441\\u043B\\u0438' )
            int alt1=2;
            int LA1_0 = input.LA(1);

            if ( (LA1_0=='i') ) {
                alt1=1;
            }
            else if ( (LA1_0=='\u0435') ) {
                alt1=2;
            }
            else {
                NoViableAltException nvae =
                    new NoViableAltException("", 1, 0, input);

                throw nvae;
            }
            switch (alt1) {
                case 1 :
                    // InternalBsl.g:26070:15: 'if'
                    {
                    match("if"); 


                    }
                    break;
                case 2 :
                    // InternalBsl.g:26070:20: '\\u0435\\u0441\\u043B\\u0438'
                    {
                    match("\u0435\u0441\u043B\u0438"); 


                    }
                    break;

            }


            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "RULE_IF_KW"

    // $ANTLR start "RULE_IF_KW_UP"
    public final void mRULE_IF_KW_UP() throws RecognitionException {
        try {
            int _type = RULE_IF_KW_UP;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalBsl.g:26072:15: ( ( 'IF' | '\\u0415\\u0421\\u041B\\u0418' ) )
            // InternalBsl.g:26072:17: ( 'IF' | '\\u0415\\u0421\\u041B\\u0418' )
            {
            // InternalBsl.g:26072:17: ( 'IF' | '\\u0415\\u0421\\u041B\\u0418' )
            int alt2=2;
            int LA2_0 = input.LA(1);

            if ( (LA2_0=='I') ) {
                alt2=1;
            }
            else if ( (LA2_0=='\u0415') ) {
                alt2=2;
            }
            else {
                NoViableAltException nvae =
                    new NoViableAltException("", 2, 0, input);

                throw nvae;
            }
            switch (alt2) {
                case 1 :
                    // InternalBsl.g:26072:18: 'IF'
                    {
                    match("IF"); 


                    }
                    break;
                case 2 :
                    // InternalBsl.g:26072:23: '\\u0415\\u0421\\u041B\\u0418'
                    {
                    match("\u0415\u0421\u041B\u0418"); 


                    }
                    break;

            }


            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "RULE_IF_KW_UP"

    // $ANTLR start "RULE_ELSE"
    public final void mRULE_ELSE() throws RecognitionException {
        try {
            int _type = RULE_ELSE;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalBsl.g:26074:11: ( ( 'else' | '\\u0438\\u043D\\u0430\\u0447\\u0435' ) )
            // InternalBsl.g:26074:13: ( 'else' | '\\u0438\\u043D\\u0430\\u0447\\u0435' )
            {
            // InternalBsl.g:26074:13: ( 'else' | '\\u0438\\u043D\\u0430\\u0447\\u0435' )
            int alt3=2;
            int LA3_0 = input.LA(1);

            if ( (LA3_0=='e') ) {
                alt3=1;
            }
            else if ( (LA3_0=='\u0438') ) {
                alt3=2;
            }
            else {
                NoViableAltException nvae =
                    new NoViableAltException("", 3, 0, input);

                throw nvae;
            }
            switch (alt3) {
                case 1 :
                    // InternalBsl.g:26074:14: 'else'
                    {
                    match("else"); 


                    }
                    break;
                case 2 :
                    // InternalBsl.g:26074:21: '\\u0438\\u043D\\u0430\\u0447\\u0435'
                    {
                    match("\u0438\u043D\u0430\u0447\u0435"); 


                    }
                    break;

            }


            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "RULE_ELSE"

    // $ANTLR start "RULE_FOR_KW"
    public final void mRULE_FOR_KW() throws RecognitionException {
        try {
            int _type = RULE_FOR_KW;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalBsl.g:26076:13: ( ( 'for' | '\\u0434\\u043B\\u044F' ) )
            // InternalBsl.g:26076:15: ( 'for' | '\\u0434\\u043B\\u044F' )
            {
            // InternalBsl.g:26076:15: ( 'for' | '\\u0434\\u043B\\u044F' )
            int alt4=2;
            int LA4_0 = input.LA(1);

            if ( (LA4_0=='f') ) {
                alt4=1;
            }
            else if ( (LA4_0=='\u0434') ) {
                alt4=2;
            }
            else {
                NoViableAltException nvae =
                    new NoViableAltException("", 4, 0, input);

                throw nvae;
            }
            switch (alt4) {
                case 1 :
                    // InternalBsl.g:26076:16: 'for'
                    {
                    match("for"); 


                    }
                    break;
                case 2 :
                    // InternalBsl.g:26076:22: '\\u0434\\u043B\\u044F'
                    {
                    match("\u0434\u043B\u044F"); 


                    }
                    break;

            }


            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "RULE_FOR_KW"

    // $ANTLR start "RULE_FOR_KW_UP"
    public final void mRULE_FOR_KW_UP() throws RecognitionException {
        try {
            int _type = RULE_FOR_KW_UP;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalBsl.g:26078:16: ( ( 'FOR' | '\\u0414\\u041B\\u042F' ) )
            // InternalBsl.g:26078:18: ( 'FOR' | '\\u0414\\u041B\\u042F' )
            {
            // InternalBsl.g:26078:18: ( 'FOR' | '\\u0414\\u041B\\u042F' )
            int alt5=2;
            int LA5_0 = input.LA(1);

            if ( (LA5_0=='F') ) {
                alt5=1;
            }
            else if ( (LA5_0=='\u0414') ) {
                alt5=2;
            }
            else {
                NoViableAltException nvae =
                    new NoViableAltException("", 5, 0, input);

                throw nvae;
            }
            switch (alt5) {
                case 1 :
                    // InternalBsl.g:26078:19: 'FOR'
                    {
                    match("FOR"); 


                    }
                    break;
                case 2 :
                    // InternalBsl.g:26078:25: '\\u0414\\u041B\\u042F'
                    {
                    match("\u0414\u041B\u042F"); 


                    }
                    break;

            }


            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "RULE_FOR_KW_UP"

    // $ANTLR start "RULE_TO_KW"
    public final void mRULE_TO_KW() throws RecognitionException {
        try {
            int _type = RULE_TO_KW;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalBsl.g:26080:12: ( ( 'to' | '\\u043F\\u043E' ) )
            // InternalBsl.g:26080:14: ( 'to' | '\\u043F\\u043E' )
            {
            // InternalBsl.g:26080:14: ( 'to' | '\\u043F\\u043E' )
            int alt6=2;
            int LA6_0 = input.LA(1);

            if ( (LA6_0=='t') ) {
                alt6=1;
            }
            else if ( (LA6_0=='\u043F') ) {
                alt6=2;
            }
            else {
                NoViableAltException nvae =
                    new NoViableAltException("", 6, 0, input);

                throw nvae;
            }
            switch (alt6) {
                case 1 :
                    // InternalBsl.g:26080:15: 'to'
                    {
                    match("to"); 


                    }
                    break;
                case 2 :
                    // InternalBsl.g:26080:20: '\\u043F\\u043E'
                    {
                    match("\u043F\u043E"); 


                    }
                    break;

            }


            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "RULE_TO_KW"

    // $ANTLR start "RULE_TO_KW_UP"
    public final void mRULE_TO_KW_UP() throws RecognitionException {
        try {
            int _type = RULE_TO_KW_UP;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalBsl.g:26082:15: ( ( 'TO' | '\\u041F\\u041E' ) )
            // InternalBsl.g:26082:17: ( 'TO' | '\\u041F\\u041E' )
            {
            // InternalBsl.g:26082:17: ( 'TO' | '\\u041F\\u041E' )
            int alt7=2;
            int LA7_0 = input.LA(1);

            if ( (LA7_0=='T') ) {
                alt7=1;
            }
            else if ( (LA7_0=='\u041F') ) {
                alt7=2;
            }
            else {
                NoViableAltException nvae =
                    new NoViableAltException("", 7, 0, input);

                throw nvae;
            }
            switch (alt7) {
                case 1 :
                    // InternalBsl.g:26082:18: 'TO'
                    {
                    match("TO"); 


                    }
                    break;
                case 2 :
                    // InternalBsl.g:26082:23: '\\u041F\\u041E'
                    {
                    match("\u041F\u041E"); 


                    }
                    break;

            }


            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "RULE_TO_KW_UP"

    // $ANTLR start "RULE_STEP_KW"
    public final void mRULE_STEP_KW() throws RecognitionException {
        try {
            int _type = RULE_STEP_KW;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalBsl.g:26084:14: ( ( 'step' | '\\u0448\\u0430\\u0433' ) )
            // InternalBsl.g:26084:16: ( 'step' | '\\u0448\\u0430\\u0433' )
            {
            // InternalBsl.g:26084:16: ( 'step' | '\\u0448\\u0430\\u0433' )
            int alt8=2;
            int LA8_0 = input.LA(1);

            if ( (LA8_0=='s') ) {
                alt8=1;
            }
            else if ( (LA8_0=='\u0448') ) {
                alt8=2;
            }
            else {
                NoViableAltException nvae =
                    new NoViableAltException("", 8, 0, input);

                throw nvae;
            }
            switch (alt8) {
                case 1 :
                    // InternalBsl.g:26084:17: 'step'
                    {
                    match("step"); 


                    }
                    break;
                case 2 :
                    // InternalBsl.g:26084:24: '\\u0448\\u0430\\u0433'
                    {
                    match("\u0448\u0430\u0433"); 


                    }
                    break;

            }


            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "RULE_STEP_KW"

    // $ANTLR start "RULE_STEP_KW_UP"
    public final void mRULE_STEP_KW_UP() throws RecognitionException {
        try {
            int _type = RULE_STEP_KW_UP;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalBsl.g:26086:17: ( ( 'STEP' | '\\u0428\\u0410\\u0413' ) )
            // InternalBsl.g:26086:19: ( 'STEP' | '\\u0428\\u0410\\u0413' )
            {
            // InternalBsl.g:26086:19: ( 'STEP' | '\\u0428\\u0410\\u0413' )
            int alt9=2;
            int LA9_0 = input.LA(1);

            if ( (LA9_0=='S') ) {
                alt9=1;
            }
            else if ( (LA9_0=='\u0428') ) {
                alt9=2;
            }
            else {
                NoViableAltException nvae =
                    new NoViableAltException("", 9, 0, input);

                throw nvae;
            }
            switch (alt9) {
                case 1 :
                    // InternalBsl.g:26086:20: 'STEP'
                    {
                    match("STEP"); 


                    }
                    break;
                case 2 :
                    // InternalBsl.g:26086:27: '\\u0428\\u0410\\u0413'
                    {
                    match("\u0428\u0410\u0413"); 


                    }
                    break;

            }


            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "RULE_STEP_KW_UP"

    // $ANTLR start "RULE_DOWN_KW"
    public final void mRULE_DOWN_KW() throws RecognitionException {
        try {
            int _type = RULE_DOWN_KW;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalBsl.g:26088:14: ( ( 'down' | '\\u0432\\u043D\\u0438\\u0437' ) )
            // InternalBsl.g:26088:16: ( 'down' | '\\u0432\\u043D\\u0438\\u0437' )
            {
            // InternalBsl.g:26088:16: ( 'down' | '\\u0432\\u043D\\u0438\\u0437' )
            int alt10=2;
            int LA10_0 = input.LA(1);

            if ( (LA10_0=='d') ) {
                alt10=1;
            }
            else if ( (LA10_0=='\u0432') ) {
                alt10=2;
            }
            else {
                NoViableAltException nvae =
                    new NoViableAltException("", 10, 0, input);

                throw nvae;
            }
            switch (alt10) {
                case 1 :
                    // InternalBsl.g:26088:17: 'down'
                    {
                    match("down"); 


                    }
                    break;
                case 2 :
                    // InternalBsl.g:26088:24: '\\u0432\\u043D\\u0438\\u0437'
                    {
                    match("\u0432\u043D\u0438\u0437"); 


                    }
                    break;

            }


            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "RULE_DOWN_KW"

    // $ANTLR start "RULE_IN_KW"
    public final void mRULE_IN_KW() throws RecognitionException {
        try {
            int _type = RULE_IN_KW;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalBsl.g:26090:12: ( ( 'in' | '\\u0438\\u0437' ) )
            // InternalBsl.g:26090:14: ( 'in' | '\\u0438\\u0437' )
            {
            // InternalBsl.g:26090:14: ( 'in' | '\\u0438\\u0437' )
            int alt11=2;
            int LA11_0 = input.LA(1);

            if ( (LA11_0=='i') ) {
                alt11=1;
            }
            else if ( (LA11_0=='\u0438') ) {
                alt11=2;
            }
            else {
                NoViableAltException nvae =
                    new NoViableAltException("", 11, 0, input);

                throw nvae;
            }
            switch (alt11) {
                case 1 :
                    // InternalBsl.g:26090:15: 'in'
                    {
                    match("in"); 


                    }
                    break;
                case 2 :
                    // InternalBsl.g:26090:20: '\\u0438\\u0437'
                    {
                    match("\u0438\u0437"); 


                    }
                    break;

            }


            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "RULE_IN_KW"

    // $ANTLR start "RULE_IN_KW_UP"
    public final void mRULE_IN_KW_UP() throws RecognitionException {
        try {
            int _type = RULE_IN_KW_UP;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalBsl.g:26092:15: ( ( 'IN' | '\\u0418\\u0417' ) )
            // InternalBsl.g:26092:17: ( 'IN' | '\\u0418\\u0417' )
            {
            // InternalBsl.g:26092:17: ( 'IN' | '\\u0418\\u0417' )
            int alt12=2;
            int LA12_0 = input.LA(1);

            if ( (LA12_0=='I') ) {
                alt12=1;
            }
            else if ( (LA12_0=='\u0418') ) {
                alt12=2;
            }
            else {
                NoViableAltException nvae =
                    new NoViableAltException("", 12, 0, input);

                throw nvae;
            }
            switch (alt12) {
                case 1 :
                    // InternalBsl.g:26092:18: 'IN'
                    {
                    match("IN"); 


                    }
                    break;
                case 2 :
                    // InternalBsl.g:26092:23: '\\u0418\\u0417'
                    {
                    match("\u0418\u0417"); 


                    }
                    break;

            }


            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "RULE_IN_KW_UP"

    // $ANTLR start "RULE_WHILE_KW"
    public final void mRULE_WHILE_KW() throws RecognitionException {
        try {
            int _type = RULE_WHILE_KW;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalBsl.g:26094:15: ( ( 'while' | '\\u043F\\u043E\\u043A\\u0430' ) )
            // InternalBsl.g:26094:17: ( 'while' | '\\u043F\\u043E\\u043A\\u0430' )
            {
            // InternalBsl.g:26094:17: ( 'while' | '\\u043F\\u043E\\u043A\\u0430' )
            int alt13=2;
            int LA13_0 = input.LA(1);

            if ( (LA13_0=='w') ) {
                alt13=1;
            }
            else if ( (LA13_0=='\u043F') ) {
                alt13=2;
            }
            else {
                NoViableAltException nvae =
                    new NoViableAltException("", 13, 0, input);

                throw nvae;
            }
            switch (alt13) {
                case 1 :
                    // InternalBsl.g:26094:18: 'while'
                    {
                    match("while"); 


                    }
                    break;
                case 2 :
                    // InternalBsl.g:26094:26: '\\u043F\\u043E\\u043A\\u0430'
                    {
                    match("\u043F\u043E\u043A\u0430"); 


                    }
                    break;

            }


            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "RULE_WHILE_KW"

    // $ANTLR start "RULE_WHILE_KW_UP"
    public final void mRULE_WHILE_KW_UP() throws RecognitionException {
        try {
            int _type = RULE_WHILE_KW_UP;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalBsl.g:26096:18: ( ( 'WHILE' | '\\u041F\\u041E\\u041A\\u0410' ) )
            // InternalBsl.g:26096:20: ( 'WHILE' | '\\u041F\\u041E\\u041A\\u0410' )
            {
            // InternalBsl.g:26096:20: ( 'WHILE' | '\\u041F\\u041E\\u041A\\u0410' )
            int alt14=2;
            int LA14_0 = input.LA(1);

            if ( (LA14_0=='W') ) {
                alt14=1;
            }
            else if ( (LA14_0=='\u041F') ) {
                alt14=2;
            }
            else {
                NoViableAltException nvae =
                    new NoViableAltException("", 14, 0, input);

                throw nvae;
            }
            switch (alt14) {
                case 1 :
                    // InternalBsl.g:26096:21: 'WHILE'
                    {
                    match("WHILE"); 


                    }
                    break;
                case 2 :
                    // InternalBsl.g:26096:29: '\\u041F\\u041E\\u041A\\u0410'
                    {
                    match("\u041F\u041E\u041A\u0410"); 


                    }
                    break;

            }


            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "RULE_WHILE_KW_UP"

    // $ANTLR start "RULE__METHOD_KW"
    public final void mRULE__METHOD_KW() throws RecognitionException {
        try {
            int _type = RULE__METHOD_KW;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalBsl.g:26098:17: ( ( 'method' | '\\u043C\\u0435\\u0442\\u043E\\u0434' ) )
            // InternalBsl.g:26098:19: ( 'method' | '\\u043C\\u0435\\u0442\\u043E\\u0434' )
            {
            // InternalBsl.g:26098:19: ( 'method' | '\\u043C\\u0435\\u0442\\u043E\\u0434' )
            int alt15=2;
            int LA15_0 = input.LA(1);

            if ( (LA15_0=='m') ) {
                alt15=1;
            }
            else if ( (LA15_0=='\u043C') ) {
                alt15=2;
            }
            else {
                NoViableAltException nvae =
                    new NoViableAltException("", 15, 0, input);

                throw nvae;
            }
            switch (alt15) {
                case 1 :
                    // InternalBsl.g:26098:20: 'method'
                    {
                    match("method"); 


                    }
                    break;
                case 2 :
                    // InternalBsl.g:26098:29: '\\u043C\\u0435\\u0442\\u043E\\u0434'
                    {
                    match("\u043C\u0435\u0442\u043E\u0434"); 


                    }
                    break;

            }


            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "RULE__METHOD_KW"

    // $ANTLR start "RULE__METHOD_KW_UP"
    public final void mRULE__METHOD_KW_UP() throws RecognitionException {
        try {
            int _type = RULE__METHOD_KW_UP;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalBsl.g:26100:20: ( ( 'METHOD' | '\\u041C\\u0415\\u0422\\u041E\\u0414' ) )
            // InternalBsl.g:26100:22: ( 'METHOD' | '\\u041C\\u0415\\u0422\\u041E\\u0414' )
            {
            // InternalBsl.g:26100:22: ( 'METHOD' | '\\u041C\\u0415\\u0422\\u041E\\u0414' )
            int alt16=2;
            int LA16_0 = input.LA(1);

            if ( (LA16_0=='M') ) {
                alt16=1;
            }
            else if ( (LA16_0=='\u041C') ) {
                alt16=2;
            }
            else {
                NoViableAltException nvae =
                    new NoViableAltException("", 16, 0, input);

                throw nvae;
            }
            switch (alt16) {
                case 1 :
                    // InternalBsl.g:26100:23: 'METHOD'
                    {
                    match("METHOD"); 


                    }
                    break;
                case 2 :
                    // InternalBsl.g:26100:32: '\\u041C\\u0415\\u0422\\u041E\\u0414'
                    {
                    match("\u041C\u0415\u0422\u041E\u0414"); 


                    }
                    break;

            }


            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "RULE__METHOD_KW_UP"

    // $ANTLR start "RULE_STATIC_KW"
    public final void mRULE_STATIC_KW() throws RecognitionException {
        try {
            int _type = RULE_STATIC_KW;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalBsl.g:26102:16: ( ( 'static' | '\\u0441\\u0442\\u0430\\u0442\\u0438\\u0447\\u0435\\u0441\\u043A\\u0438\\u0439' ) )
            // InternalBsl.g:26102:18: ( 'static' | '\\u0441\\u0442\\u0430\\u0442\\u0438\\u0447\\u0435\\u0441\\u043A\\u0438\\u0439' )
            {
            // InternalBsl.g:26102:18: ( 'static' | '\\u0441\\u0442\\u0430\\u0442\\u0438\\u0447\\u0435\\u0441\\u043A\\u0438\\u0439' )
            int alt17=2;
            int LA17_0 = input.LA(1);

            if ( (LA17_0=='s') ) {
                alt17=1;
            }
            else if ( (LA17_0=='\u0441') ) {
                alt17=2;
            }
            else {
                NoViableAltException nvae =
                    new NoViableAltException("", 17, 0, input);

                throw nvae;
            }
            switch (alt17) {
                case 1 :
                    // InternalBsl.g:26102:19: 'static'
                    {
                    match("static"); 


                    }
                    break;
                case 2 :
                    // InternalBsl.g:26102:28: '\\u0441\\u0442\\u0430\\u0442\\u0438\\u0447\\u0435\\u0441\\u043A\\u0438\\u0439'
                    {
                    match("\u0441\u0442\u0430\u0442\u0438\u0447\u0435\u0441\u043A\u0438\u0439"); 


                    }
                    break;

            }


            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "RULE_STATIC_KW"

    // $ANTLR start "RULE_STATIC_KW_UP"
    public final void mRULE_STATIC_KW_UP() throws RecognitionException {
        try {
            int _type = RULE_STATIC_KW_UP;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalBsl.g:26104:19: ( ( 'STATIC' | '\\u0421\\u0422\\u0410\\u0422\\u0418\\u0427\\u0415\\u0421\\u041A\\u0418\\u0419' ) )
            // InternalBsl.g:26104:21: ( 'STATIC' | '\\u0421\\u0422\\u0410\\u0422\\u0418\\u0427\\u0415\\u0421\\u041A\\u0418\\u0419' )
            {
            // InternalBsl.g:26104:21: ( 'STATIC' | '\\u0421\\u0422\\u0410\\u0422\\u0418\\u0427\\u0415\\u0421\\u041A\\u0418\\u0419' )
            int alt18=2;
            int LA18_0 = input.LA(1);

            if ( (LA18_0=='S') ) {
                alt18=1;
            }
            else if ( (LA18_0=='\u0421') ) {
                alt18=2;
            }
            else {
                NoViableAltException nvae =
                    new NoViableAltException("", 18, 0, input);

                throw nvae;
            }
            switch (alt18) {
                case 1 :
                    // InternalBsl.g:26104:22: 'STATIC'
                    {
                    match("STATIC"); 


                    }
                    break;
                case 2 :
                    // InternalBsl.g:26104:31: '\\u0421\\u0422\\u0410\\u0422\\u0418\\u0427\\u0415\\u0421\\u041A\\u0418\\u0419'
                    {
                    match("\u0421\u0422\u0410\u0422\u0418\u0427\u0415\u0421\u041A\u0418\u0419"); 


                    }
                    break;

            }


            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "RULE_STATIC_KW_UP"

    // $ANTLR start "RULE__ABSTRACT_KW"
    public final void mRULE__ABSTRACT_KW() throws RecognitionException {
        try {
            int _type = RULE__ABSTRACT_KW;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalBsl.g:26106:19: ( ( 'abstract' | '\\u0430\\u0431\\u0441\\u0442\\u0440\\u0430\\u043A\\u0442\\u043D\\u044B\\u0439' ) )
            // InternalBsl.g:26106:21: ( 'abstract' | '\\u0430\\u0431\\u0441\\u0442\\u0440\\u0430\\u043A\\u0442\\u043D\\u044B\\u0439' )
            {
            // InternalBsl.g:26106:21: ( 'abstract' | '\\u0430\\u0431\\u0441\\u0442\\u0440\\u0430\\u043A\\u0442\\u043D\\u044B\\u0439' )
            int alt19=2;
            int LA19_0 = input.LA(1);

            if ( (LA19_0=='a') ) {
                alt19=1;
            }
            else if ( (LA19_0=='\u0430') ) {
                alt19=2;
            }
            else {
                NoViableAltException nvae =
                    new NoViableAltException("", 19, 0, input);

                throw nvae;
            }
            switch (alt19) {
                case 1 :
                    // InternalBsl.g:26106:22: 'abstract'
                    {
                    match("abstract"); 


                    }
                    break;
                case 2 :
                    // InternalBsl.g:26106:33: '\\u0430\\u0431\\u0441\\u0442\\u0440\\u0430\\u043A\\u0442\\u043D\\u044B\\u0439'
                    {
                    match("\u0430\u0431\u0441\u0442\u0440\u0430\u043A\u0442\u043D\u044B\u0439"); 


                    }
                    break;

            }


            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "RULE__ABSTRACT_KW"

    // $ANTLR start "RULE__ABSTRACT_KW_UP"
    public final void mRULE__ABSTRACT_KW_UP() throws RecognitionException {
        try {
            int _type = RULE__ABSTRACT_KW_UP;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalBsl.g:26108:22: ( ( 'ABSTRACT' | '\\u0410\\u0411\\u0421\\u0422\\u0420\\u0410\\u041A\\u0422\\u041D\\u042B\\u0419' ) )
            // InternalBsl.g:26108:24: ( 'ABSTRACT' | '\\u0410\\u0411\\u0421\\u0422\\u0420\\u0410\\u041A\\u0422\\u041D\\u042B\\u0419' )
            {
            // InternalBsl.g:26108:24: ( 'ABSTRACT' | '\\u0410\\u0411\\u0421\\u0422\\u0420\\u0410\\u041A\\u0422\\u041D\\u042B\\u0419' )
            int alt20=2;
            int LA20_0 = input.LA(1);

            if ( (LA20_0=='A') ) {
                alt20=1;
            }
            else if ( (LA20_0=='\u0410') ) {
                alt20=2;
            }
            else {
                NoViableAltException nvae =
                    new NoViableAltException("", 20, 0, input);

                throw nvae;
            }
            switch (alt20) {
                case 1 :
                    // InternalBsl.g:26108:25: 'ABSTRACT'
                    {
                    match("ABSTRACT"); 


                    }
                    break;
                case 2 :
                    // InternalBsl.g:26108:36: '\\u0410\\u0411\\u0421\\u0422\\u0420\\u0410\\u041A\\u0422\\u041D\\u042B\\u0419'
                    {
                    match("\u0410\u0411\u0421\u0422\u0420\u0410\u041A\u0422\u041D\u042B\u0419"); 


                    }
                    break;

            }


            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "RULE__ABSTRACT_KW_UP"

    // $ANTLR start "RULE_CONST_KW"
    public final void mRULE_CONST_KW() throws RecognitionException {
        try {
            int _type = RULE_CONST_KW;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalBsl.g:26110:15: ( ( 'const' | '\\u043A\\u043E\\u043D\\u0441\\u0442' ) )
            // InternalBsl.g:26110:17: ( 'const' | '\\u043A\\u043E\\u043D\\u0441\\u0442' )
            {
            // InternalBsl.g:26110:17: ( 'const' | '\\u043A\\u043E\\u043D\\u0441\\u0442' )
            int alt21=2;
            int LA21_0 = input.LA(1);

            if ( (LA21_0=='c') ) {
                alt21=1;
            }
            else if ( (LA21_0=='\u043A') ) {
                alt21=2;
            }
            else {
                NoViableAltException nvae =
                    new NoViableAltException("", 21, 0, input);

                throw nvae;
            }
            switch (alt21) {
                case 1 :
                    // InternalBsl.g:26110:18: 'const'
                    {
                    match("const"); 


                    }
                    break;
                case 2 :
                    // InternalBsl.g:26110:26: '\\u043A\\u043E\\u043D\\u0441\\u0442'
                    {
                    match("\u043A\u043E\u043D\u0441\u0442"); 


                    }
                    break;

            }


            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "RULE_CONST_KW"

    // $ANTLR start "RULE_CONST_KW_UP"
    public final void mRULE_CONST_KW_UP() throws RecognitionException {
        try {
            int _type = RULE_CONST_KW_UP;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalBsl.g:26112:18: ( ( 'CONST' | '\\u041A\\u041E\\u041D\\u0421\\u0422' ) )
            // InternalBsl.g:26112:20: ( 'CONST' | '\\u041A\\u041E\\u041D\\u0421\\u0422' )
            {
            // InternalBsl.g:26112:20: ( 'CONST' | '\\u041A\\u041E\\u041D\\u0421\\u0422' )
            int alt22=2;
            int LA22_0 = input.LA(1);

            if ( (LA22_0=='C') ) {
                alt22=1;
            }
            else if ( (LA22_0=='\u041A') ) {
                alt22=2;
            }
            else {
                NoViableAltException nvae =
                    new NoViableAltException("", 22, 0, input);

                throw nvae;
            }
            switch (alt22) {
                case 1 :
                    // InternalBsl.g:26112:21: 'CONST'
                    {
                    match("CONST"); 


                    }
                    break;
                case 2 :
                    // InternalBsl.g:26112:29: '\\u041A\\u041E\\u041D\\u0421\\u0422'
                    {
                    match("\u041A\u041E\u041D\u0421\u0422"); 


                    }
                    break;

            }


            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "RULE_CONST_KW_UP"

    // $ANTLR start "RULE_AND_KW"
    public final void mRULE_AND_KW() throws RecognitionException {
        try {
            int _type = RULE_AND_KW;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalBsl.g:26114:13: ( ( 'and' | '\\u0438' ) )
            // InternalBsl.g:26114:15: ( 'and' | '\\u0438' )
            {
            // InternalBsl.g:26114:15: ( 'and' | '\\u0438' )
            int alt23=2;
            int LA23_0 = input.LA(1);

            if ( (LA23_0=='a') ) {
                alt23=1;
            }
            else if ( (LA23_0=='\u0438') ) {
                alt23=2;
            }
            else {
                NoViableAltException nvae =
                    new NoViableAltException("", 23, 0, input);

                throw nvae;
            }
            switch (alt23) {
                case 1 :
                    // InternalBsl.g:26114:16: 'and'
                    {
                    match("and"); 


                    }
                    break;
                case 2 :
                    // InternalBsl.g:26114:22: '\\u0438'
                    {
                    match('\u0438'); 

                    }
                    break;

            }


            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "RULE_AND_KW"

    // $ANTLR start "RULE_AND_KW_UP"
    public final void mRULE_AND_KW_UP() throws RecognitionException {
        try {
            int _type = RULE_AND_KW_UP;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalBsl.g:26116:16: ( ( 'AND' | '\\u0418' ) )
            // InternalBsl.g:26116:18: ( 'AND' | '\\u0418' )
            {
            // InternalBsl.g:26116:18: ( 'AND' | '\\u0418' )
            int alt24=2;
            int LA24_0 = input.LA(1);

            if ( (LA24_0=='A') ) {
                alt24=1;
            }
            else if ( (LA24_0=='\u0418') ) {
                alt24=2;
            }
            else {
                NoViableAltException nvae =
                    new NoViableAltException("", 24, 0, input);

                throw nvae;
            }
            switch (alt24) {
                case 1 :
                    // InternalBsl.g:26116:19: 'AND'
                    {
                    match("AND"); 


                    }
                    break;
                case 2 :
                    // InternalBsl.g:26116:25: '\\u0418'
                    {
                    match('\u0418'); 

                    }
                    break;

            }


            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "RULE_AND_KW_UP"

    // $ANTLR start "RULE_OR_KW"
    public final void mRULE_OR_KW() throws RecognitionException {
        try {
            int _type = RULE_OR_KW;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalBsl.g:26118:12: ( ( 'or' | '\\u0438\\u043B\\u0438' ) )
            // InternalBsl.g:26118:14: ( 'or' | '\\u0438\\u043B\\u0438' )
            {
            // InternalBsl.g:26118:14: ( 'or' | '\\u0438\\u043B\\u0438' )
            int alt25=2;
            int LA25_0 = input.LA(1);

            if ( (LA25_0=='o') ) {
                alt25=1;
            }
            else if ( (LA25_0=='\u0438') ) {
                alt25=2;
            }
            else {
                NoViableAltException nvae =
                    new NoViableAltException("", 25, 0, input);

                throw nvae;
            }
            switch (alt25) {
                case 1 :
                    // InternalBsl.g:26118:15: 'or'
                    {
                    match("or"); 


                    }
                    break;
                case 2 :
                    // InternalBsl.g:26118:20: '\\u0438\\u043B\\u0438'
                    {
                    match("\u0438\u043B\u0438"); 


                    }
                    break;

            }


            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "RULE_OR_KW"

    // $ANTLR start "RULE_OR_KW_UP"
    public final void mRULE_OR_KW_UP() throws RecognitionException {
        try {
            int _type = RULE_OR_KW_UP;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalBsl.g:26120:15: ( ( 'OR' | '\\u0418\\u041B\\u0418' ) )
            // InternalBsl.g:26120:17: ( 'OR' | '\\u0418\\u041B\\u0418' )
            {
            // InternalBsl.g:26120:17: ( 'OR' | '\\u0418\\u041B\\u0418' )
            int alt26=2;
            int LA26_0 = input.LA(1);

            if ( (LA26_0=='O') ) {
                alt26=1;
            }
            else if ( (LA26_0=='\u0418') ) {
                alt26=2;
            }
            else {
                NoViableAltException nvae =
                    new NoViableAltException("", 26, 0, input);

                throw nvae;
            }
            switch (alt26) {
                case 1 :
                    // InternalBsl.g:26120:18: 'OR'
                    {
                    match("OR"); 


                    }
                    break;
                case 2 :
                    // InternalBsl.g:26120:23: '\\u0418\\u041B\\u0418'
                    {
                    match("\u0418\u041B\u0418"); 


                    }
                    break;

            }


            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "RULE_OR_KW_UP"

    // $ANTLR start "RULE_NOT_KW"
    public final void mRULE_NOT_KW() throws RecognitionException {
        try {
            int _type = RULE_NOT_KW;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalBsl.g:26122:13: ( ( 'not' | '\\u043D\\u0435' ) )
            // InternalBsl.g:26122:15: ( 'not' | '\\u043D\\u0435' )
            {
            // InternalBsl.g:26122:15: ( 'not' | '\\u043D\\u0435' )
            int alt27=2;
            int LA27_0 = input.LA(1);

            if ( (LA27_0=='n') ) {
                alt27=1;
            }
            else if ( (LA27_0=='\u043D') ) {
                alt27=2;
            }
            else {
                NoViableAltException nvae =
                    new NoViableAltException("", 27, 0, input);

                throw nvae;
            }
            switch (alt27) {
                case 1 :
                    // InternalBsl.g:26122:16: 'not'
                    {
                    match("not"); 


                    }
                    break;
                case 2 :
                    // InternalBsl.g:26122:22: '\\u043D\\u0435'
                    {
                    match("\u043D\u0435"); 


                    }
                    break;

            }


            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "RULE_NOT_KW"

    // $ANTLR start "RULE_TRY_KW"
    public final void mRULE_TRY_KW() throws RecognitionException {
        try {
            int _type = RULE_TRY_KW;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalBsl.g:26124:13: ( ( 'try' | '\\u043F\\u043E\\u043F\\u044B\\u0442\\u043A\\u0430' ) )
            // InternalBsl.g:26124:15: ( 'try' | '\\u043F\\u043E\\u043F\\u044B\\u0442\\u043A\\u0430' )
            {
            // InternalBsl.g:26124:15: ( 'try' | '\\u043F\\u043E\\u043F\\u044B\\u0442\\u043A\\u0430' )
            int alt28=2;
            int LA28_0 = input.LA(1);

            if ( (LA28_0=='t') ) {
                alt28=1;
            }
            else if ( (LA28_0=='\u043F') ) {
                alt28=2;
            }
            else {
                NoViableAltException nvae =
                    new NoViableAltException("", 28, 0, input);

                throw nvae;
            }
            switch (alt28) {
                case 1 :
                    // InternalBsl.g:26124:16: 'try'
                    {
                    match("try"); 


                    }
                    break;
                case 2 :
                    // InternalBsl.g:26124:22: '\\u043F\\u043E\\u043F\\u044B\\u0442\\u043A\\u0430'
                    {
                    match("\u043F\u043E\u043F\u044B\u0442\u043A\u0430"); 


                    }
                    break;

            }


            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "RULE_TRY_KW"

    // $ANTLR start "RULE_TRY_KW_UP"
    public final void mRULE_TRY_KW_UP() throws RecognitionException {
        try {
            int _type = RULE_TRY_KW_UP;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalBsl.g:26126:16: ( ( 'TRY' | '\\u041F\\u041E\\u041F\\u042B\\u0422\\u041A\\u0410' ) )
            // InternalBsl.g:26126:18: ( 'TRY' | '\\u041F\\u041E\\u041F\\u042B\\u0422\\u041A\\u0410' )
            {
            // InternalBsl.g:26126:18: ( 'TRY' | '\\u041F\\u041E\\u041F\\u042B\\u0422\\u041A\\u0410' )
            int alt29=2;
            int LA29_0 = input.LA(1);

            if ( (LA29_0=='T') ) {
                alt29=1;
            }
            else if ( (LA29_0=='\u041F') ) {
                alt29=2;
            }
            else {
                NoViableAltException nvae =
                    new NoViableAltException("", 29, 0, input);

                throw nvae;
            }
            switch (alt29) {
                case 1 :
                    // InternalBsl.g:26126:19: 'TRY'
                    {
                    match("TRY"); 


                    }
                    break;
                case 2 :
                    // InternalBsl.g:26126:25: '\\u041F\\u041E\\u041F\\u042B\\u0422\\u041A\\u0410'
                    {
                    match("\u041F\u041E\u041F\u042B\u0422\u041A\u0410"); 


                    }
                    break;

            }


            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "RULE_TRY_KW_UP"

    // $ANTLR start "RULE_CATCH_KW"
    public final void mRULE_CATCH_KW() throws RecognitionException {
        try {
            int _type = RULE_CATCH_KW;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalBsl.g:26128:15: ( ( 'catch' | '\\u043F\\u043E\\u0439\\u043C\\u0430\\u0442\\u044C' ) )
            // InternalBsl.g:26128:17: ( 'catch' | '\\u043F\\u043E\\u0439\\u043C\\u0430\\u0442\\u044C' )
            {
            // InternalBsl.g:26128:17: ( 'catch' | '\\u043F\\u043E\\u0439\\u043C\\u0430\\u0442\\u044C' )
            int alt30=2;
            int LA30_0 = input.LA(1);

            if ( (LA30_0=='c') ) {
                alt30=1;
            }
            else if ( (LA30_0=='\u043F') ) {
                alt30=2;
            }
            else {
                NoViableAltException nvae =
                    new NoViableAltException("", 30, 0, input);

                throw nvae;
            }
            switch (alt30) {
                case 1 :
                    // InternalBsl.g:26128:18: 'catch'
                    {
                    match("catch"); 


                    }
                    break;
                case 2 :
                    // InternalBsl.g:26128:26: '\\u043F\\u043E\\u0439\\u043C\\u0430\\u0442\\u044C'
                    {
                    match("\u043F\u043E\u0439\u043C\u0430\u0442\u044C"); 


                    }
                    break;

            }


            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "RULE_CATCH_KW"

    // $ANTLR start "RULE_CATCH_KW_UP"
    public final void mRULE_CATCH_KW_UP() throws RecognitionException {
        try {
            int _type = RULE_CATCH_KW_UP;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalBsl.g:26130:18: ( ( 'CATCH' | '\\u041F\\u041E\\u0419\\u041C\\u0410\\u0422\\u042C' ) )
            // InternalBsl.g:26130:20: ( 'CATCH' | '\\u041F\\u041E\\u0419\\u041C\\u0410\\u0422\\u042C' )
            {
            // InternalBsl.g:26130:20: ( 'CATCH' | '\\u041F\\u041E\\u0419\\u041C\\u0410\\u0422\\u042C' )
            int alt31=2;
            int LA31_0 = input.LA(1);

            if ( (LA31_0=='C') ) {
                alt31=1;
            }
            else if ( (LA31_0=='\u041F') ) {
                alt31=2;
            }
            else {
                NoViableAltException nvae =
                    new NoViableAltException("", 31, 0, input);

                throw nvae;
            }
            switch (alt31) {
                case 1 :
                    // InternalBsl.g:26130:21: 'CATCH'
                    {
                    match("CATCH"); 


                    }
                    break;
                case 2 :
                    // InternalBsl.g:26130:29: '\\u041F\\u041E\\u0419\\u041C\\u0410\\u0422\\u042C'
                    {
                    match("\u041F\u041E\u0419\u041C\u0410\u0422\u042C"); 


                    }
                    break;

            }


            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "RULE_CATCH_KW_UP"

    // $ANTLR start "RULE_FINALLY"
    public final void mRULE_FINALLY() throws RecognitionException {
        try {
            int _type = RULE_FINALLY;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalBsl.g:26132:14: ( ( 'finally' | '\\u0432\\u043A\\u043E\\u043D\\u0446\\u0435' ) )
            // InternalBsl.g:26132:16: ( 'finally' | '\\u0432\\u043A\\u043E\\u043D\\u0446\\u0435' )
            {
            // InternalBsl.g:26132:16: ( 'finally' | '\\u0432\\u043A\\u043E\\u043D\\u0446\\u0435' )
            int alt32=2;
            int LA32_0 = input.LA(1);

            if ( (LA32_0=='f') ) {
                alt32=1;
            }
            else if ( (LA32_0=='\u0432') ) {
                alt32=2;
            }
            else {
                NoViableAltException nvae =
                    new NoViableAltException("", 32, 0, input);

                throw nvae;
            }
            switch (alt32) {
                case 1 :
                    // InternalBsl.g:26132:17: 'finally'
                    {
                    match("finally"); 


                    }
                    break;
                case 2 :
                    // InternalBsl.g:26132:27: '\\u0432\\u043A\\u043E\\u043D\\u0446\\u0435'
                    {
                    match("\u0432\u043A\u043E\u043D\u0446\u0435"); 


                    }
                    break;

            }


            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "RULE_FINALLY"

    // $ANTLR start "RULE_CASE_KW"
    public final void mRULE_CASE_KW() throws RecognitionException {
        try {
            int _type = RULE_CASE_KW;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalBsl.g:26134:14: ( ( 'case' | '\\u0432\\u044B\\u0431\\u043E\\u0440' ) )
            // InternalBsl.g:26134:16: ( 'case' | '\\u0432\\u044B\\u0431\\u043E\\u0440' )
            {
            // InternalBsl.g:26134:16: ( 'case' | '\\u0432\\u044B\\u0431\\u043E\\u0440' )
            int alt33=2;
            int LA33_0 = input.LA(1);

            if ( (LA33_0=='c') ) {
                alt33=1;
            }
            else if ( (LA33_0=='\u0432') ) {
                alt33=2;
            }
            else {
                NoViableAltException nvae =
                    new NoViableAltException("", 33, 0, input);

                throw nvae;
            }
            switch (alt33) {
                case 1 :
                    // InternalBsl.g:26134:17: 'case'
                    {
                    match("case"); 


                    }
                    break;
                case 2 :
                    // InternalBsl.g:26134:24: '\\u0432\\u044B\\u0431\\u043E\\u0440'
                    {
                    match("\u0432\u044B\u0431\u043E\u0440"); 


                    }
                    break;

            }


            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "RULE_CASE_KW"

    // $ANTLR start "RULE_CASE_KW_UP"
    public final void mRULE_CASE_KW_UP() throws RecognitionException {
        try {
            int _type = RULE_CASE_KW_UP;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalBsl.g:26136:17: ( ( 'CASE' | '\\u0412\\u042B\\u0411\\u041E\\u0420' ) )
            // InternalBsl.g:26136:19: ( 'CASE' | '\\u0412\\u042B\\u0411\\u041E\\u0420' )
            {
            // InternalBsl.g:26136:19: ( 'CASE' | '\\u0412\\u042B\\u0411\\u041E\\u0420' )
            int alt34=2;
            int LA34_0 = input.LA(1);

            if ( (LA34_0=='C') ) {
                alt34=1;
            }
            else if ( (LA34_0=='\u0412') ) {
                alt34=2;
            }
            else {
                NoViableAltException nvae =
                    new NoViableAltException("", 34, 0, input);

                throw nvae;
            }
            switch (alt34) {
                case 1 :
                    // InternalBsl.g:26136:20: 'CASE'
                    {
                    match("CASE"); 


                    }
                    break;
                case 2 :
                    // InternalBsl.g:26136:27: '\\u0412\\u042B\\u0411\\u041E\\u0420'
                    {
                    match("\u0412\u042B\u0411\u041E\u0420"); 


                    }
                    break;

            }


            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "RULE_CASE_KW_UP"

    // $ANTLR start "RULE_WHEN_KW"
    public final void mRULE_WHEN_KW() throws RecognitionException {
        try {
            int _type = RULE_WHEN_KW;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalBsl.g:26138:14: ( ( 'when' | '\\u043A\\u043E\\u0433\\u0434\\u0430' ) )
            // InternalBsl.g:26138:16: ( 'when' | '\\u043A\\u043E\\u0433\\u0434\\u0430' )
            {
            // InternalBsl.g:26138:16: ( 'when' | '\\u043A\\u043E\\u0433\\u0434\\u0430' )
            int alt35=2;
            int LA35_0 = input.LA(1);

            if ( (LA35_0=='w') ) {
                alt35=1;
            }
            else if ( (LA35_0=='\u043A') ) {
                alt35=2;
            }
            else {
                NoViableAltException nvae =
                    new NoViableAltException("", 35, 0, input);

                throw nvae;
            }
            switch (alt35) {
                case 1 :
                    // InternalBsl.g:26138:17: 'when'
                    {
                    match("when"); 


                    }
                    break;
                case 2 :
                    // InternalBsl.g:26138:24: '\\u043A\\u043E\\u0433\\u0434\\u0430'
                    {
                    match("\u043A\u043E\u0433\u0434\u0430"); 


                    }
                    break;

            }


            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "RULE_WHEN_KW"

    // $ANTLR start "RULE_WHEN_KW_UP"
    public final void mRULE_WHEN_KW_UP() throws RecognitionException {
        try {
            int _type = RULE_WHEN_KW_UP;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalBsl.g:26140:17: ( ( 'WHEN' | '\\u041A\\u041E\\u0413\\u0414\\u0410' ) )
            // InternalBsl.g:26140:19: ( 'WHEN' | '\\u041A\\u041E\\u0413\\u0414\\u0410' )
            {
            // InternalBsl.g:26140:19: ( 'WHEN' | '\\u041A\\u041E\\u0413\\u0414\\u0410' )
            int alt36=2;
            int LA36_0 = input.LA(1);

            if ( (LA36_0=='W') ) {
                alt36=1;
            }
            else if ( (LA36_0=='\u041A') ) {
                alt36=2;
            }
            else {
                NoViableAltException nvae =
                    new NoViableAltException("", 36, 0, input);

                throw nvae;
            }
            switch (alt36) {
                case 1 :
                    // InternalBsl.g:26140:20: 'WHEN'
                    {
                    match("WHEN"); 


                    }
                    break;
                case 2 :
                    // InternalBsl.g:26140:27: '\\u041A\\u041E\\u0413\\u0414\\u0410'
                    {
                    match("\u041A\u041E\u0413\u0414\u0410"); 


                    }
                    break;

            }


            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "RULE_WHEN_KW_UP"

    // $ANTLR start "RULE_STRUCTURE_KW"
    public final void mRULE_STRUCTURE_KW() throws RecognitionException {
        try {
            int _type = RULE_STRUCTURE_KW;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalBsl.g:26142:19: ( ( 'structure' | '\\u0441\\u0442\\u0440\\u0443\\u043A\\u0442\\u0443\\u0440\\u0430' ) )
            // InternalBsl.g:26142:21: ( 'structure' | '\\u0441\\u0442\\u0440\\u0443\\u043A\\u0442\\u0443\\u0440\\u0430' )
            {
            // InternalBsl.g:26142:21: ( 'structure' | '\\u0441\\u0442\\u0440\\u0443\\u043A\\u0442\\u0443\\u0440\\u0430' )
            int alt37=2;
            int LA37_0 = input.LA(1);

            if ( (LA37_0=='s') ) {
                alt37=1;
            }
            else if ( (LA37_0=='\u0441') ) {
                alt37=2;
            }
            else {
                NoViableAltException nvae =
                    new NoViableAltException("", 37, 0, input);

                throw nvae;
            }
            switch (alt37) {
                case 1 :
                    // InternalBsl.g:26142:22: 'structure'
                    {
                    match("structure"); 


                    }
                    break;
                case 2 :
                    // InternalBsl.g:26142:34: '\\u0441\\u0442\\u0440\\u0443\\u043A\\u0442\\u0443\\u0440\\u0430'
                    {
                    match("\u0441\u0442\u0440\u0443\u043A\u0442\u0443\u0440\u0430"); 


                    }
                    break;

            }


            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "RULE_STRUCTURE_KW"

    // $ANTLR start "RULE_STRUCTURE_KW_UP"
    public final void mRULE_STRUCTURE_KW_UP() throws RecognitionException {
        try {
            int _type = RULE_STRUCTURE_KW_UP;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalBsl.g:26144:22: ( ( 'STRUCTURE' | '\\u0421\\u0422\\u0420\\u0423\\u041A\\u0422\\u0423\\u0420\\u0410' ) )
            // InternalBsl.g:26144:24: ( 'STRUCTURE' | '\\u0421\\u0422\\u0420\\u0423\\u041A\\u0422\\u0423\\u0420\\u0410' )
            {
            // InternalBsl.g:26144:24: ( 'STRUCTURE' | '\\u0421\\u0422\\u0420\\u0423\\u041A\\u0422\\u0423\\u0420\\u0410' )
            int alt38=2;
            int LA38_0 = input.LA(1);

            if ( (LA38_0=='S') ) {
                alt38=1;
            }
            else if ( (LA38_0=='\u0421') ) {
                alt38=2;
            }
            else {
                NoViableAltException nvae =
                    new NoViableAltException("", 38, 0, input);

                throw nvae;
            }
            switch (alt38) {
                case 1 :
                    // InternalBsl.g:26144:25: 'STRUCTURE'
                    {
                    match("STRUCTURE"); 


                    }
                    break;
                case 2 :
                    // InternalBsl.g:26144:37: '\\u0421\\u0422\\u0420\\u0423\\u041A\\u0422\\u0423\\u0420\\u0410'
                    {
                    match("\u0421\u0422\u0420\u0423\u041A\u0422\u0423\u0420\u0410"); 


                    }
                    break;

            }


            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "RULE_STRUCTURE_KW_UP"

    // $ANTLR start "RULE_CONSTRUCTOR_KW"
    public final void mRULE_CONSTRUCTOR_KW() throws RecognitionException {
        try {
            int _type = RULE_CONSTRUCTOR_KW;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalBsl.g:26146:21: ( ( 'constructor' | '\\u043A\\u043E\\u043D\\u0441\\u0442\\u0440\\u0443\\u043A\\u0442\\u043E\\u0440' ) )
            // InternalBsl.g:26146:23: ( 'constructor' | '\\u043A\\u043E\\u043D\\u0441\\u0442\\u0440\\u0443\\u043A\\u0442\\u043E\\u0440' )
            {
            // InternalBsl.g:26146:23: ( 'constructor' | '\\u043A\\u043E\\u043D\\u0441\\u0442\\u0440\\u0443\\u043A\\u0442\\u043E\\u0440' )
            int alt39=2;
            int LA39_0 = input.LA(1);

            if ( (LA39_0=='c') ) {
                alt39=1;
            }
            else if ( (LA39_0=='\u043A') ) {
                alt39=2;
            }
            else {
                NoViableAltException nvae =
                    new NoViableAltException("", 39, 0, input);

                throw nvae;
            }
            switch (alt39) {
                case 1 :
                    // InternalBsl.g:26146:24: 'constructor'
                    {
                    match("constructor"); 


                    }
                    break;
                case 2 :
                    // InternalBsl.g:26146:38: '\\u043A\\u043E\\u043D\\u0441\\u0442\\u0440\\u0443\\u043A\\u0442\\u043E\\u0440'
                    {
                    match("\u043A\u043E\u043D\u0441\u0442\u0440\u0443\u043A\u0442\u043E\u0440"); 


                    }
                    break;

            }


            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "RULE_CONSTRUCTOR_KW"

    // $ANTLR start "RULE_CONSTRUCTOR_KW_UP"
    public final void mRULE_CONSTRUCTOR_KW_UP() throws RecognitionException {
        try {
            int _type = RULE_CONSTRUCTOR_KW_UP;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalBsl.g:26148:24: ( ( 'CONSTRUCTOR' | '\\u041A\\u041E\\u041D\\u0421\\u0422\\u0420\\u0423\\u041A\\u0422\\u041E\\u0420' ) )
            // InternalBsl.g:26148:26: ( 'CONSTRUCTOR' | '\\u041A\\u041E\\u041D\\u0421\\u0422\\u0420\\u0423\\u041A\\u0422\\u041E\\u0420' )
            {
            // InternalBsl.g:26148:26: ( 'CONSTRUCTOR' | '\\u041A\\u041E\\u041D\\u0421\\u0422\\u0420\\u0423\\u041A\\u0422\\u041E\\u0420' )
            int alt40=2;
            int LA40_0 = input.LA(1);

            if ( (LA40_0=='C') ) {
                alt40=1;
            }
            else if ( (LA40_0=='\u041A') ) {
                alt40=2;
            }
            else {
                NoViableAltException nvae =
                    new NoViableAltException("", 40, 0, input);

                throw nvae;
            }
            switch (alt40) {
                case 1 :
                    // InternalBsl.g:26148:27: 'CONSTRUCTOR'
                    {
                    match("CONSTRUCTOR"); 


                    }
                    break;
                case 2 :
                    // InternalBsl.g:26148:41: '\\u041A\\u041E\\u041D\\u0421\\u0422\\u0420\\u0423\\u041A\\u0422\\u041E\\u0420'
                    {
                    match("\u041A\u041E\u041D\u0421\u0422\u0420\u0423\u041A\u0422\u041E\u0420"); 


                    }
                    break;

            }


            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "RULE_CONSTRUCTOR_KW_UP"

    // $ANTLR start "RULE_EXCEPTION_KW"
    public final void mRULE_EXCEPTION_KW() throws RecognitionException {
        try {
            int _type = RULE_EXCEPTION_KW;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalBsl.g:26150:19: ( ( 'exception' | '\\u0438\\u0441\\u043A\\u043B\\u044E\\u0447\\u0435\\u043D\\u0438\\u0435' ) )
            // InternalBsl.g:26150:21: ( 'exception' | '\\u0438\\u0441\\u043A\\u043B\\u044E\\u0447\\u0435\\u043D\\u0438\\u0435' )
            {
            // InternalBsl.g:26150:21: ( 'exception' | '\\u0438\\u0441\\u043A\\u043B\\u044E\\u0447\\u0435\\u043D\\u0438\\u0435' )
            int alt41=2;
            int LA41_0 = input.LA(1);

            if ( (LA41_0=='e') ) {
                alt41=1;
            }
            else if ( (LA41_0=='\u0438') ) {
                alt41=2;
            }
            else {
                NoViableAltException nvae =
                    new NoViableAltException("", 41, 0, input);

                throw nvae;
            }
            switch (alt41) {
                case 1 :
                    // InternalBsl.g:26150:22: 'exception'
                    {
                    match("exception"); 


                    }
                    break;
                case 2 :
                    // InternalBsl.g:26150:34: '\\u0438\\u0441\\u043A\\u043B\\u044E\\u0447\\u0435\\u043D\\u0438\\u0435'
                    {
                    match("\u0438\u0441\u043A\u043B\u044E\u0447\u0435\u043D\u0438\u0435"); 


                    }
                    break;

            }


            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "RULE_EXCEPTION_KW"

    // $ANTLR start "RULE_EXCEPTION_KW_UP"
    public final void mRULE_EXCEPTION_KW_UP() throws RecognitionException {
        try {
            int _type = RULE_EXCEPTION_KW_UP;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalBsl.g:26152:22: ( ( 'EXCEPTION' | '\\u0418\\u0421\\u041A\\u041B\\u042E\\u0427\\u0415\\u041D\\u0418\\u0415' ) )
            // InternalBsl.g:26152:24: ( 'EXCEPTION' | '\\u0418\\u0421\\u041A\\u041B\\u042E\\u0427\\u0415\\u041D\\u0418\\u0415' )
            {
            // InternalBsl.g:26152:24: ( 'EXCEPTION' | '\\u0418\\u0421\\u041A\\u041B\\u042E\\u0427\\u0415\\u041D\\u0418\\u0415' )
            int alt42=2;
            int LA42_0 = input.LA(1);

            if ( (LA42_0=='E') ) {
                alt42=1;
            }
            else if ( (LA42_0=='\u0418') ) {
                alt42=2;
            }
            else {
                NoViableAltException nvae =
                    new NoViableAltException("", 42, 0, input);

                throw nvae;
            }
            switch (alt42) {
                case 1 :
                    // InternalBsl.g:26152:25: 'EXCEPTION'
                    {
                    match("EXCEPTION"); 


                    }
                    break;
                case 2 :
                    // InternalBsl.g:26152:37: '\\u0418\\u0421\\u041A\\u041B\\u042E\\u0427\\u0415\\u041D\\u0418\\u0415'
                    {
                    match("\u0418\u0421\u041A\u041B\u042E\u0427\u0415\u041D\u0418\u0415"); 


                    }
                    break;

            }


            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "RULE_EXCEPTION_KW_UP"

    // $ANTLR start "RULE_ENUMERATION_KW"
    public final void mRULE_ENUMERATION_KW() throws RecognitionException {
        try {
            int _type = RULE_ENUMERATION_KW;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalBsl.g:26154:21: ( ( 'enum' | '\\u043F\\u0435\\u0440\\u0435\\u0447\\u0438\\u0441\\u043B\\u0435\\u043D\\u0438\\u0435' ) )
            // InternalBsl.g:26154:23: ( 'enum' | '\\u043F\\u0435\\u0440\\u0435\\u0447\\u0438\\u0441\\u043B\\u0435\\u043D\\u0438\\u0435' )
            {
            // InternalBsl.g:26154:23: ( 'enum' | '\\u043F\\u0435\\u0440\\u0435\\u0447\\u0438\\u0441\\u043B\\u0435\\u043D\\u0438\\u0435' )
            int alt43=2;
            int LA43_0 = input.LA(1);

            if ( (LA43_0=='e') ) {
                alt43=1;
            }
            else if ( (LA43_0=='\u043F') ) {
                alt43=2;
            }
            else {
                NoViableAltException nvae =
                    new NoViableAltException("", 43, 0, input);

                throw nvae;
            }
            switch (alt43) {
                case 1 :
                    // InternalBsl.g:26154:24: 'enum'
                    {
                    match("enum"); 


                    }
                    break;
                case 2 :
                    // InternalBsl.g:26154:31: '\\u043F\\u0435\\u0440\\u0435\\u0447\\u0438\\u0441\\u043B\\u0435\\u043D\\u0438\\u0435'
                    {
                    match("\u043F\u0435\u0440\u0435\u0447\u0438\u0441\u043B\u0435\u043D\u0438\u0435"); 


                    }
                    break;

            }


            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "RULE_ENUMERATION_KW"

    // $ANTLR start "RULE_ENUMERATION_KW_UP"
    public final void mRULE_ENUMERATION_KW_UP() throws RecognitionException {
        try {
            int _type = RULE_ENUMERATION_KW_UP;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalBsl.g:26156:24: ( ( 'ENUM' | '\\u041F\\u0415\\u0420\\u0415\\u0427\\u0418\\u0421\\u041B\\u0415\\u041D\\u0418\\u0415' ) )
            // InternalBsl.g:26156:26: ( 'ENUM' | '\\u041F\\u0415\\u0420\\u0415\\u0427\\u0418\\u0421\\u041B\\u0415\\u041D\\u0418\\u0415' )
            {
            // InternalBsl.g:26156:26: ( 'ENUM' | '\\u041F\\u0415\\u0420\\u0415\\u0427\\u0418\\u0421\\u041B\\u0415\\u041D\\u0418\\u0415' )
            int alt44=2;
            int LA44_0 = input.LA(1);

            if ( (LA44_0=='E') ) {
                alt44=1;
            }
            else if ( (LA44_0=='\u041F') ) {
                alt44=2;
            }
            else {
                NoViableAltException nvae =
                    new NoViableAltException("", 44, 0, input);

                throw nvae;
            }
            switch (alt44) {
                case 1 :
                    // InternalBsl.g:26156:27: 'ENUM'
                    {
                    match("ENUM"); 


                    }
                    break;
                case 2 :
                    // InternalBsl.g:26156:34: '\\u041F\\u0415\\u0420\\u0415\\u0427\\u0418\\u0421\\u041B\\u0415\\u041D\\u0418\\u0415'
                    {
                    match("\u041F\u0415\u0420\u0415\u0427\u0418\u0421\u041B\u0415\u041D\u0418\u0415"); 


                    }
                    break;

            }


            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "RULE_ENUMERATION_KW_UP"

    // $ANTLR start "RULE_IMPORT_KW"
    public final void mRULE_IMPORT_KW() throws RecognitionException {
        try {
            int _type = RULE_IMPORT_KW;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalBsl.g:26158:16: ( ( 'import' | '\\u0438\\u043C\\u043F\\u043E\\u0440\\u0442' ) )
            // InternalBsl.g:26158:18: ( 'import' | '\\u0438\\u043C\\u043F\\u043E\\u0440\\u0442' )
            {
            // InternalBsl.g:26158:18: ( 'import' | '\\u0438\\u043C\\u043F\\u043E\\u0440\\u0442' )
            int alt45=2;
            int LA45_0 = input.LA(1);

            if ( (LA45_0=='i') ) {
                alt45=1;
            }
            else if ( (LA45_0=='\u0438') ) {
                alt45=2;
            }
            else {
                NoViableAltException nvae =
                    new NoViableAltException("", 45, 0, input);

                throw nvae;
            }
            switch (alt45) {
                case 1 :
                    // InternalBsl.g:26158:19: 'import'
                    {
                    match("import"); 


                    }
                    break;
                case 2 :
                    // InternalBsl.g:26158:28: '\\u0438\\u043C\\u043F\\u043E\\u0440\\u0442'
                    {
                    match("\u0438\u043C\u043F\u043E\u0440\u0442"); 


                    }
                    break;

            }


            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "RULE_IMPORT_KW"

    // $ANTLR start "RULE_IMPORT_KW_UP"
    public final void mRULE_IMPORT_KW_UP() throws RecognitionException {
        try {
            int _type = RULE_IMPORT_KW_UP;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalBsl.g:26160:19: ( ( 'IMPORT' | '\\u0418\\u041C\\u041F\\u041E\\u0420\\u0422' ) )
            // InternalBsl.g:26160:21: ( 'IMPORT' | '\\u0418\\u041C\\u041F\\u041E\\u0420\\u0422' )
            {
            // InternalBsl.g:26160:21: ( 'IMPORT' | '\\u0418\\u041C\\u041F\\u041E\\u0420\\u0422' )
            int alt46=2;
            int LA46_0 = input.LA(1);

            if ( (LA46_0=='I') ) {
                alt46=1;
            }
            else if ( (LA46_0=='\u0418') ) {
                alt46=2;
            }
            else {
                NoViableAltException nvae =
                    new NoViableAltException("", 46, 0, input);

                throw nvae;
            }
            switch (alt46) {
                case 1 :
                    // InternalBsl.g:26160:22: 'IMPORT'
                    {
                    match("IMPORT"); 


                    }
                    break;
                case 2 :
                    // InternalBsl.g:26160:31: '\\u0418\\u041C\\u041F\\u041E\\u0420\\u0422'
                    {
                    match("\u0418\u041C\u041F\u041E\u0420\u0422"); 


                    }
                    break;

            }


            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "RULE_IMPORT_KW_UP"

    // $ANTLR start "RULE_DEFAULT_KW"
    public final void mRULE_DEFAULT_KW() throws RecognitionException {
        try {
            int _type = RULE_DEFAULT_KW;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalBsl.g:26162:17: ( ( 'default' | '\\u043F\\u043E\\u0443\\u043C\\u043E\\u043B\\u0447\\u0430\\u043D\\u0438\\u044E' ) )
            // InternalBsl.g:26162:19: ( 'default' | '\\u043F\\u043E\\u0443\\u043C\\u043E\\u043B\\u0447\\u0430\\u043D\\u0438\\u044E' )
            {
            // InternalBsl.g:26162:19: ( 'default' | '\\u043F\\u043E\\u0443\\u043C\\u043E\\u043B\\u0447\\u0430\\u043D\\u0438\\u044E' )
            int alt47=2;
            int LA47_0 = input.LA(1);

            if ( (LA47_0=='d') ) {
                alt47=1;
            }
            else if ( (LA47_0=='\u043F') ) {
                alt47=2;
            }
            else {
                NoViableAltException nvae =
                    new NoViableAltException("", 47, 0, input);

                throw nvae;
            }
            switch (alt47) {
                case 1 :
                    // InternalBsl.g:26162:20: 'default'
                    {
                    match("default"); 


                    }
                    break;
                case 2 :
                    // InternalBsl.g:26162:30: '\\u043F\\u043E\\u0443\\u043C\\u043E\\u043B\\u0447\\u0430\\u043D\\u0438\\u044E'
                    {
                    match("\u043F\u043E\u0443\u043C\u043E\u043B\u0447\u0430\u043D\u0438\u044E"); 


                    }
                    break;

            }


            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "RULE_DEFAULT_KW"

    // $ANTLR start "RULE_DEFAULT_KW_UP"
    public final void mRULE_DEFAULT_KW_UP() throws RecognitionException {
        try {
            int _type = RULE_DEFAULT_KW_UP;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalBsl.g:26164:20: ( ( 'DEFAULT' | '\\u041F\\u041E\\u0423\\u041C\\u041E\\u041B\\u0427\\u0410\\u041D\\u0418\\u042E' ) )
            // InternalBsl.g:26164:22: ( 'DEFAULT' | '\\u041F\\u041E\\u0423\\u041C\\u041E\\u041B\\u0427\\u0410\\u041D\\u0418\\u042E' )
            {
            // InternalBsl.g:26164:22: ( 'DEFAULT' | '\\u041F\\u041E\\u0423\\u041C\\u041E\\u041B\\u0427\\u0410\\u041D\\u0418\\u042E' )
            int alt48=2;
            int LA48_0 = input.LA(1);

            if ( (LA48_0=='D') ) {
                alt48=1;
            }
            else if ( (LA48_0=='\u041F') ) {
                alt48=2;
            }
            else {
                NoViableAltException nvae =
                    new NoViableAltException("", 48, 0, input);

                throw nvae;
            }
            switch (alt48) {
                case 1 :
                    // InternalBsl.g:26164:23: 'DEFAULT'
                    {
                    match("DEFAULT"); 


                    }
                    break;
                case 2 :
                    // InternalBsl.g:26164:33: '\\u041F\\u041E\\u0423\\u041C\\u041E\\u041B\\u0427\\u0410\\u041D\\u0418\\u042E'
                    {
                    match("\u041F\u041E\u0423\u041C\u041E\u041B\u0427\u0410\u041D\u0418\u042E"); 


                    }
                    break;

            }


            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "RULE_DEFAULT_KW_UP"

    // $ANTLR start "RULE_NEW_KW"
    public final void mRULE_NEW_KW() throws RecognitionException {
        try {
            int _type = RULE_NEW_KW;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalBsl.g:26166:13: ( ( 'new' | '\\u043D\\u043E\\u0432\\u044B\\u0439' ) )
            // InternalBsl.g:26166:15: ( 'new' | '\\u043D\\u043E\\u0432\\u044B\\u0439' )
            {
            // InternalBsl.g:26166:15: ( 'new' | '\\u043D\\u043E\\u0432\\u044B\\u0439' )
            int alt49=2;
            int LA49_0 = input.LA(1);

            if ( (LA49_0=='n') ) {
                alt49=1;
            }
            else if ( (LA49_0=='\u043D') ) {
                alt49=2;
            }
            else {
                NoViableAltException nvae =
                    new NoViableAltException("", 49, 0, input);

                throw nvae;
            }
            switch (alt49) {
                case 1 :
                    // InternalBsl.g:26166:16: 'new'
                    {
                    match("new"); 


                    }
                    break;
                case 2 :
                    // InternalBsl.g:26166:22: '\\u043D\\u043E\\u0432\\u044B\\u0439'
                    {
                    match("\u043D\u043E\u0432\u044B\u0439"); 


                    }
                    break;

            }


            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "RULE_NEW_KW"

    // $ANTLR start "RULE_VAR"
    public final void mRULE_VAR() throws RecognitionException {
        try {
            int _type = RULE_VAR;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalBsl.g:26168:10: ( ( 'var' | '\\u043F\\u0435\\u0440' ) )
            // InternalBsl.g:26168:12: ( 'var' | '\\u043F\\u0435\\u0440' )
            {
            // InternalBsl.g:26168:12: ( 'var' | '\\u043F\\u0435\\u0440' )
            int alt50=2;
            int LA50_0 = input.LA(1);

            if ( (LA50_0=='v') ) {
                alt50=1;
            }
            else if ( (LA50_0=='\u043F') ) {
                alt50=2;
            }
            else {
                NoViableAltException nvae =
                    new NoViableAltException("", 50, 0, input);

                throw nvae;
            }
            switch (alt50) {
                case 1 :
                    // InternalBsl.g:26168:13: 'var'
                    {
                    match("var"); 


                    }
                    break;
                case 2 :
                    // InternalBsl.g:26168:19: '\\u043F\\u0435\\u0440'
                    {
                    match("\u043F\u0435\u0440"); 


                    }
                    break;

            }


            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "RULE_VAR"

    // $ANTLR start "RULE_VAL"
    public final void mRULE_VAL() throws RecognitionException {
        try {
            int _type = RULE_VAL;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalBsl.g:26170:10: ( ( 'val' | '\\u0437\\u043D\\u0447' ) )
            // InternalBsl.g:26170:12: ( 'val' | '\\u0437\\u043D\\u0447' )
            {
            // InternalBsl.g:26170:12: ( 'val' | '\\u0437\\u043D\\u0447' )
            int alt51=2;
            int LA51_0 = input.LA(1);

            if ( (LA51_0=='v') ) {
                alt51=1;
            }
            else if ( (LA51_0=='\u0437') ) {
                alt51=2;
            }
            else {
                NoViableAltException nvae =
                    new NoViableAltException("", 51, 0, input);

                throw nvae;
            }
            switch (alt51) {
                case 1 :
                    // InternalBsl.g:26170:13: 'val'
                    {
                    match("val"); 


                    }
                    break;
                case 2 :
                    // InternalBsl.g:26170:19: '\\u0437\\u043D\\u0447'
                    {
                    match("\u0437\u043D\u0447"); 


                    }
                    break;

            }


            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "RULE_VAL"

    // $ANTLR start "RULE_USE"
    public final void mRULE_USE() throws RecognitionException {
        try {
            int _type = RULE_USE;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalBsl.g:26172:10: ( ( 'use' | '\\u0438\\u0441\\u043F' ) )
            // InternalBsl.g:26172:12: ( 'use' | '\\u0438\\u0441\\u043F' )
            {
            // InternalBsl.g:26172:12: ( 'use' | '\\u0438\\u0441\\u043F' )
            int alt52=2;
            int LA52_0 = input.LA(1);

            if ( (LA52_0=='u') ) {
                alt52=1;
            }
            else if ( (LA52_0=='\u0438') ) {
                alt52=2;
            }
            else {
                NoViableAltException nvae =
                    new NoViableAltException("", 52, 0, input);

                throw nvae;
            }
            switch (alt52) {
                case 1 :
                    // InternalBsl.g:26172:13: 'use'
                    {
                    match("use"); 


                    }
                    break;
                case 2 :
                    // InternalBsl.g:26172:19: '\\u0438\\u0441\\u043F'
                    {
                    match("\u0438\u0441\u043F"); 


                    }
                    break;

            }


            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "RULE_USE"

    // $ANTLR start "RULE_REQ"
    public final void mRULE_REQ() throws RecognitionException {
        try {
            int _type = RULE_REQ;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalBsl.g:26174:10: ( ( 'required' | '\\u043E\\u0431\\u044F\\u0437\\u0430\\u0442\\u0435\\u043B\\u044C\\u043D\\u044B\\u0439' ) )
            // InternalBsl.g:26174:12: ( 'required' | '\\u043E\\u0431\\u044F\\u0437\\u0430\\u0442\\u0435\\u043B\\u044C\\u043D\\u044B\\u0439' )
            {
            // InternalBsl.g:26174:12: ( 'required' | '\\u043E\\u0431\\u044F\\u0437\\u0430\\u0442\\u0435\\u043B\\u044C\\u043D\\u044B\\u0439' )
            int alt53=2;
            int LA53_0 = input.LA(1);

            if ( (LA53_0=='r') ) {
                alt53=1;
            }
            else if ( (LA53_0=='\u043E') ) {
                alt53=2;
            }
            else {
                NoViableAltException nvae =
                    new NoViableAltException("", 53, 0, input);

                throw nvae;
            }
            switch (alt53) {
                case 1 :
                    // InternalBsl.g:26174:13: 'required'
                    {
                    match("required"); 


                    }
                    break;
                case 2 :
                    // InternalBsl.g:26174:24: '\\u043E\\u0431\\u044F\\u0437\\u0430\\u0442\\u0435\\u043B\\u044C\\u043D\\u044B\\u0439'
                    {
                    match("\u043E\u0431\u044F\u0437\u0430\u0442\u0435\u043B\u044C\u043D\u044B\u0439"); 


                    }
                    break;

            }


            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "RULE_REQ"

    // $ANTLR start "RULE_RETURN"
    public final void mRULE_RETURN() throws RecognitionException {
        try {
            int _type = RULE_RETURN;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalBsl.g:26176:13: ( ( 'return' | '\\u0432\\u043E\\u0437\\u0432\\u0440\\u0430\\u0442' ) )
            // InternalBsl.g:26176:15: ( 'return' | '\\u0432\\u043E\\u0437\\u0432\\u0440\\u0430\\u0442' )
            {
            // InternalBsl.g:26176:15: ( 'return' | '\\u0432\\u043E\\u0437\\u0432\\u0440\\u0430\\u0442' )
            int alt54=2;
            int LA54_0 = input.LA(1);

            if ( (LA54_0=='r') ) {
                alt54=1;
            }
            else if ( (LA54_0=='\u0432') ) {
                alt54=2;
            }
            else {
                NoViableAltException nvae =
                    new NoViableAltException("", 54, 0, input);

                throw nvae;
            }
            switch (alt54) {
                case 1 :
                    // InternalBsl.g:26176:16: 'return'
                    {
                    match("return"); 


                    }
                    break;
                case 2 :
                    // InternalBsl.g:26176:25: '\\u0432\\u043E\\u0437\\u0432\\u0440\\u0430\\u0442'
                    {
                    match("\u0432\u043E\u0437\u0432\u0440\u0430\u0442"); 


                    }
                    break;

            }


            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "RULE_RETURN"

    // $ANTLR start "RULE_THROW"
    public final void mRULE_THROW() throws RecognitionException {
        try {
            int _type = RULE_THROW;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalBsl.g:26178:12: ( ( 'throw' | '\\u0432\\u044B\\u0431\\u0440\\u043E\\u0441\\u0438\\u0442\\u044C' ) )
            // InternalBsl.g:26178:14: ( 'throw' | '\\u0432\\u044B\\u0431\\u0440\\u043E\\u0441\\u0438\\u0442\\u044C' )
            {
            // InternalBsl.g:26178:14: ( 'throw' | '\\u0432\\u044B\\u0431\\u0440\\u043E\\u0441\\u0438\\u0442\\u044C' )
            int alt55=2;
            int LA55_0 = input.LA(1);

            if ( (LA55_0=='t') ) {
                alt55=1;
            }
            else if ( (LA55_0=='\u0432') ) {
                alt55=2;
            }
            else {
                NoViableAltException nvae =
                    new NoViableAltException("", 55, 0, input);

                throw nvae;
            }
            switch (alt55) {
                case 1 :
                    // InternalBsl.g:26178:15: 'throw'
                    {
                    match("throw"); 


                    }
                    break;
                case 2 :
                    // InternalBsl.g:26178:23: '\\u0432\\u044B\\u0431\\u0440\\u043E\\u0441\\u0438\\u0442\\u044C'
                    {
                    match("\u0432\u044B\u0431\u0440\u043E\u0441\u0438\u0442\u044C"); 


                    }
                    break;

            }


            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "RULE_THROW"

    // $ANTLR start "RULE_BREAK"
    public final void mRULE_BREAK() throws RecognitionException {
        try {
            int _type = RULE_BREAK;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalBsl.g:26180:12: ( ( 'break' | '\\u043F\\u0440\\u0435\\u0440\\u0432\\u0430\\u0442\\u044C' ) )
            // InternalBsl.g:26180:14: ( 'break' | '\\u043F\\u0440\\u0435\\u0440\\u0432\\u0430\\u0442\\u044C' )
            {
            // InternalBsl.g:26180:14: ( 'break' | '\\u043F\\u0440\\u0435\\u0440\\u0432\\u0430\\u0442\\u044C' )
            int alt56=2;
            int LA56_0 = input.LA(1);

            if ( (LA56_0=='b') ) {
                alt56=1;
            }
            else if ( (LA56_0=='\u043F') ) {
                alt56=2;
            }
            else {
                NoViableAltException nvae =
                    new NoViableAltException("", 56, 0, input);

                throw nvae;
            }
            switch (alt56) {
                case 1 :
                    // InternalBsl.g:26180:15: 'break'
                    {
                    match("break"); 


                    }
                    break;
                case 2 :
                    // InternalBsl.g:26180:23: '\\u043F\\u0440\\u0435\\u0440\\u0432\\u0430\\u0442\\u044C'
                    {
                    match("\u043F\u0440\u0435\u0440\u0432\u0430\u0442\u044C"); 


                    }
                    break;

            }


            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "RULE_BREAK"

    // $ANTLR start "RULE_CONTINUE"
    public final void mRULE_CONTINUE() throws RecognitionException {
        try {
            int _type = RULE_CONTINUE;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalBsl.g:26182:15: ( ( 'continue' | '\\u043F\\u0440\\u043E\\u0434\\u043E\\u043B\\u0436\\u0438\\u0442\\u044C' ) )
            // InternalBsl.g:26182:17: ( 'continue' | '\\u043F\\u0440\\u043E\\u0434\\u043E\\u043B\\u0436\\u0438\\u0442\\u044C' )
            {
            // InternalBsl.g:26182:17: ( 'continue' | '\\u043F\\u0440\\u043E\\u0434\\u043E\\u043B\\u0436\\u0438\\u0442\\u044C' )
            int alt57=2;
            int LA57_0 = input.LA(1);

            if ( (LA57_0=='c') ) {
                alt57=1;
            }
            else if ( (LA57_0=='\u043F') ) {
                alt57=2;
            }
            else {
                NoViableAltException nvae =
                    new NoViableAltException("", 57, 0, input);

                throw nvae;
            }
            switch (alt57) {
                case 1 :
                    // InternalBsl.g:26182:18: 'continue'
                    {
                    match("continue"); 


                    }
                    break;
                case 2 :
                    // InternalBsl.g:26182:29: '\\u043F\\u0440\\u043E\\u0434\\u043E\\u043B\\u0436\\u0438\\u0442\\u044C'
                    {
                    match("\u043F\u0440\u043E\u0434\u043E\u043B\u0436\u0438\u0442\u044C"); 


                    }
                    break;

            }


            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "RULE_CONTINUE"

    // $ANTLR start "RULE_SCOPE"
    public final void mRULE_SCOPE() throws RecognitionException {
        try {
            int _type = RULE_SCOPE;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalBsl.g:26184:12: ( ( 'scope' | '\\u043E\\u0431\\u043B\\u0430\\u0441\\u0442\\u044C' ) )
            // InternalBsl.g:26184:14: ( 'scope' | '\\u043E\\u0431\\u043B\\u0430\\u0441\\u0442\\u044C' )
            {
            // InternalBsl.g:26184:14: ( 'scope' | '\\u043E\\u0431\\u043B\\u0430\\u0441\\u0442\\u044C' )
            int alt58=2;
            int LA58_0 = input.LA(1);

            if ( (LA58_0=='s') ) {
                alt58=1;
            }
            else if ( (LA58_0=='\u043E') ) {
                alt58=2;
            }
            else {
                NoViableAltException nvae =
                    new NoViableAltException("", 58, 0, input);

                throw nvae;
            }
            switch (alt58) {
                case 1 :
                    // InternalBsl.g:26184:15: 'scope'
                    {
                    match("scope"); 


                    }
                    break;
                case 2 :
                    // InternalBsl.g:26184:23: '\\u043E\\u0431\\u043B\\u0430\\u0441\\u0442\\u044C'
                    {
                    match("\u043E\u0431\u043B\u0430\u0441\u0442\u044C"); 


                    }
                    break;

            }


            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "RULE_SCOPE"

    // $ANTLR start "RULE_THIS"
    public final void mRULE_THIS() throws RecognitionException {
        try {
            int _type = RULE_THIS;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalBsl.g:26186:11: ( ( 'this' | '\\u044D\\u0442\\u043E\\u0442' ) )
            // InternalBsl.g:26186:13: ( 'this' | '\\u044D\\u0442\\u043E\\u0442' )
            {
            // InternalBsl.g:26186:13: ( 'this' | '\\u044D\\u0442\\u043E\\u0442' )
            int alt59=2;
            int LA59_0 = input.LA(1);

            if ( (LA59_0=='t') ) {
                alt59=1;
            }
            else if ( (LA59_0=='\u044D') ) {
                alt59=2;
            }
            else {
                NoViableAltException nvae =
                    new NoViableAltException("", 59, 0, input);

                throw nvae;
            }
            switch (alt59) {
                case 1 :
                    // InternalBsl.g:26186:14: 'this'
                    {
                    match("this"); 


                    }
                    break;
                case 2 :
                    // InternalBsl.g:26186:21: '\\u044D\\u0442\\u043E\\u0442'
                    {
                    match("\u044D\u0442\u043E\u0442"); 


                    }
                    break;

            }


            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "RULE_THIS"

    // $ANTLR start "RULE_GLOBAL_EN"
    public final void mRULE_GLOBAL_EN() throws RecognitionException {
        try {
            int _type = RULE_GLOBAL_EN;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalBsl.g:26188:16: ( 'global' )
            // InternalBsl.g:26188:18: 'global'
            {
            match("global"); 


            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "RULE_GLOBAL_EN"

    // $ANTLR start "RULE_GLOBAL_RU"
    public final void mRULE_GLOBAL_RU() throws RecognitionException {
        try {
            int _type = RULE_GLOBAL_RU;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalBsl.g:26190:16: ( '\\u0433\\u043B\\u043E\\u0431\\u0430\\u043B\\u044C\\u043D\\u044B\\u0439' )
            // InternalBsl.g:26190:18: '\\u0433\\u043B\\u043E\\u0431\\u0430\\u043B\\u044C\\u043D\\u044B\\u0439'
            {
            match("\u0433\u043B\u043E\u0431\u0430\u043B\u044C\u043D\u044B\u0439"); 


            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "RULE_GLOBAL_RU"

    // $ANTLR start "RULE_IS"
    public final void mRULE_IS() throws RecognitionException {
        try {
            int _type = RULE_IS;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalBsl.g:26192:9: ( ( 'is' | '\\u044D\\u0442\\u043E' ) )
            // InternalBsl.g:26192:11: ( 'is' | '\\u044D\\u0442\\u043E' )
            {
            // InternalBsl.g:26192:11: ( 'is' | '\\u044D\\u0442\\u043E' )
            int alt60=2;
            int LA60_0 = input.LA(1);

            if ( (LA60_0=='i') ) {
                alt60=1;
            }
            else if ( (LA60_0=='\u044D') ) {
                alt60=2;
            }
            else {
                NoViableAltException nvae =
                    new NoViableAltException("", 60, 0, input);

                throw nvae;
            }
            switch (alt60) {
                case 1 :
                    // InternalBsl.g:26192:12: 'is'
                    {
                    match("is"); 


                    }
                    break;
                case 2 :
                    // InternalBsl.g:26192:17: '\\u044D\\u0442\\u043E'
                    {
                    match("\u044D\u0442\u043E"); 


                    }
                    break;

            }


            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "RULE_IS"

    // $ANTLR start "RULE_AS"
    public final void mRULE_AS() throws RecognitionException {
        try {
            int _type = RULE_AS;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalBsl.g:26194:9: ( ( 'as' | '\\u043A\\u0430\\u043A' ) )
            // InternalBsl.g:26194:11: ( 'as' | '\\u043A\\u0430\\u043A' )
            {
            // InternalBsl.g:26194:11: ( 'as' | '\\u043A\\u0430\\u043A' )
            int alt61=2;
            int LA61_0 = input.LA(1);

            if ( (LA61_0=='a') ) {
                alt61=1;
            }
            else if ( (LA61_0=='\u043A') ) {
                alt61=2;
            }
            else {
                NoViableAltException nvae =
                    new NoViableAltException("", 61, 0, input);

                throw nvae;
            }
            switch (alt61) {
                case 1 :
                    // InternalBsl.g:26194:12: 'as'
                    {
                    match("as"); 


                    }
                    break;
                case 2 :
                    // InternalBsl.g:26194:17: '\\u043A\\u0430\\u043A'
                    {
                    match("\u043A\u0430\u043A"); 


                    }
                    break;

            }


            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "RULE_AS"

    // $ANTLR start "RULE_TRUE"
    public final void mRULE_TRUE() throws RecognitionException {
        try {
            int _type = RULE_TRUE;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalBsl.g:26196:11: ( ( 'true' | '\\u0438\\u0441\\u0442\\u0438\\u043D\\u0430' ) )
            // InternalBsl.g:26196:13: ( 'true' | '\\u0438\\u0441\\u0442\\u0438\\u043D\\u0430' )
            {
            // InternalBsl.g:26196:13: ( 'true' | '\\u0438\\u0441\\u0442\\u0438\\u043D\\u0430' )
            int alt62=2;
            int LA62_0 = input.LA(1);

            if ( (LA62_0=='t') ) {
                alt62=1;
            }
            else if ( (LA62_0=='\u0438') ) {
                alt62=2;
            }
            else {
                NoViableAltException nvae =
                    new NoViableAltException("", 62, 0, input);

                throw nvae;
            }
            switch (alt62) {
                case 1 :
                    // InternalBsl.g:26196:14: 'true'
                    {
                    match("true"); 


                    }
                    break;
                case 2 :
                    // InternalBsl.g:26196:21: '\\u0438\\u0441\\u0442\\u0438\\u043D\\u0430'
                    {
                    match("\u0438\u0441\u0442\u0438\u043D\u0430"); 


                    }
                    break;

            }


            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "RULE_TRUE"

    // $ANTLR start "RULE_FALSE"
    public final void mRULE_FALSE() throws RecognitionException {
        try {
            int _type = RULE_FALSE;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalBsl.g:26198:12: ( ( 'false' | '\\u043B\\u043E\\u0436\\u044C' ) )
            // InternalBsl.g:26198:14: ( 'false' | '\\u043B\\u043E\\u0436\\u044C' )
            {
            // InternalBsl.g:26198:14: ( 'false' | '\\u043B\\u043E\\u0436\\u044C' )
            int alt63=2;
            int LA63_0 = input.LA(1);

            if ( (LA63_0=='f') ) {
                alt63=1;
            }
            else if ( (LA63_0=='\u043B') ) {
                alt63=2;
            }
            else {
                NoViableAltException nvae =
                    new NoViableAltException("", 63, 0, input);

                throw nvae;
            }
            switch (alt63) {
                case 1 :
                    // InternalBsl.g:26198:15: 'false'
                    {
                    match("false"); 


                    }
                    break;
                case 2 :
                    // InternalBsl.g:26198:23: '\\u043B\\u043E\\u0436\\u044C'
                    {
                    match("\u043B\u043E\u0436\u044C"); 


                    }
                    break;

            }


            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "RULE_FALSE"

    // $ANTLR start "RULE_UNDEFINED"
    public final void mRULE_UNDEFINED() throws RecognitionException {
        try {
            int _type = RULE_UNDEFINED;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalBsl.g:26200:16: ( ( 'undefined' | '\\u043D\\u0435\\u043E\\u043F\\u0440\\u0435\\u0434\\u0435\\u043B\\u0435\\u043D\\u043E' ) )
            // InternalBsl.g:26200:18: ( 'undefined' | '\\u043D\\u0435\\u043E\\u043F\\u0440\\u0435\\u0434\\u0435\\u043B\\u0435\\u043D\\u043E' )
            {
            // InternalBsl.g:26200:18: ( 'undefined' | '\\u043D\\u0435\\u043E\\u043F\\u0440\\u0435\\u0434\\u0435\\u043B\\u0435\\u043D\\u043E' )
            int alt64=2;
            int LA64_0 = input.LA(1);

            if ( (LA64_0=='u') ) {
                alt64=1;
            }
            else if ( (LA64_0=='\u043D') ) {
                alt64=2;
            }
            else {
                NoViableAltException nvae =
                    new NoViableAltException("", 64, 0, input);

                throw nvae;
            }
            switch (alt64) {
                case 1 :
                    // InternalBsl.g:26200:19: 'undefined'
                    {
                    match("undefined"); 


                    }
                    break;
                case 2 :
                    // InternalBsl.g:26200:31: '\\u043D\\u0435\\u043E\\u043F\\u0440\\u0435\\u0434\\u0435\\u043B\\u0435\\u043D\\u043E'
                    {
                    match("\u043D\u0435\u043E\u043F\u0440\u0435\u0434\u0435\u043B\u0435\u043D\u043E"); 


                    }
                    break;

            }


            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "RULE_UNDEFINED"

    // $ANTLR start "RULE_UNKNOWN"
    public final void mRULE_UNKNOWN() throws RecognitionException {
        try {
            int _type = RULE_UNKNOWN;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalBsl.g:26202:14: ( ( 'Unknown' | '\\u041D\\u0435\\u0438\\u0437\\u0432\\u0435\\u0441\\u0442\\u043D\\u043E' ) )
            // InternalBsl.g:26202:16: ( 'Unknown' | '\\u041D\\u0435\\u0438\\u0437\\u0432\\u0435\\u0441\\u0442\\u043D\\u043E' )
            {
            // InternalBsl.g:26202:16: ( 'Unknown' | '\\u041D\\u0435\\u0438\\u0437\\u0432\\u0435\\u0441\\u0442\\u043D\\u043E' )
            int alt65=2;
            int LA65_0 = input.LA(1);

            if ( (LA65_0=='U') ) {
                alt65=1;
            }
            else if ( (LA65_0=='\u041D') ) {
                alt65=2;
            }
            else {
                NoViableAltException nvae =
                    new NoViableAltException("", 65, 0, input);

                throw nvae;
            }
            switch (alt65) {
                case 1 :
                    // InternalBsl.g:26202:17: 'Unknown'
                    {
                    match("Unknown"); 


                    }
                    break;
                case 2 :
                    // InternalBsl.g:26202:27: '\\u041D\\u0435\\u0438\\u0437\\u0432\\u0435\\u0441\\u0442\\u043D\\u043E'
                    {
                    match("\u041D\u0435\u0438\u0437\u0432\u0435\u0441\u0442\u043D\u043E"); 


                    }
                    break;

            }


            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "RULE_UNKNOWN"

    // $ANTLR start "RULE_VOID"
    public final void mRULE_VOID() throws RecognitionException {
        try {
            int _type = RULE_VOID;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalBsl.g:26204:11: ( ( 'void' | '\\u043F\\u0443\\u0441\\u0442\\u043E' ) )
            // InternalBsl.g:26204:13: ( 'void' | '\\u043F\\u0443\\u0441\\u0442\\u043E' )
            {
            // InternalBsl.g:26204:13: ( 'void' | '\\u043F\\u0443\\u0441\\u0442\\u043E' )
            int alt66=2;
            int LA66_0 = input.LA(1);

            if ( (LA66_0=='v') ) {
                alt66=1;
            }
            else if ( (LA66_0=='\u043F') ) {
                alt66=2;
            }
            else {
                NoViableAltException nvae =
                    new NoViableAltException("", 66, 0, input);

                throw nvae;
            }
            switch (alt66) {
                case 1 :
                    // InternalBsl.g:26204:14: 'void'
                    {
                    match("void"); 


                    }
                    break;
                case 2 :
                    // InternalBsl.g:26204:21: '\\u043F\\u0443\\u0441\\u0442\\u043E'
                    {
                    match("\u043F\u0443\u0441\u0442\u043E"); 


                    }
                    break;

            }


            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "RULE_VOID"

    // $ANTLR start "RULE_NEVER"
    public final void mRULE_NEVER() throws RecognitionException {
        try {
            int _type = RULE_NEVER;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalBsl.g:26206:12: ( ( 'never' | '\\u043D\\u0438\\u043A\\u043E\\u0433\\u0434\\u0430' ) )
            // InternalBsl.g:26206:14: ( 'never' | '\\u043D\\u0438\\u043A\\u043E\\u0433\\u0434\\u0430' )
            {
            // InternalBsl.g:26206:14: ( 'never' | '\\u043D\\u0438\\u043A\\u043E\\u0433\\u0434\\u0430' )
            int alt67=2;
            int LA67_0 = input.LA(1);

            if ( (LA67_0=='n') ) {
                alt67=1;
            }
            else if ( (LA67_0=='\u043D') ) {
                alt67=2;
            }
            else {
                NoViableAltException nvae =
                    new NoViableAltException("", 67, 0, input);

                throw nvae;
            }
            switch (alt67) {
                case 1 :
                    // InternalBsl.g:26206:15: 'never'
                    {
                    match("never"); 


                    }
                    break;
                case 2 :
                    // InternalBsl.g:26206:23: '\\u043D\\u0438\\u043A\\u043E\\u0433\\u0434\\u0430'
                    {
                    match("\u043D\u0438\u043A\u043E\u0433\u0434\u0430"); 


                    }
                    break;

            }


            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "RULE_NEVER"

    // $ANTLR start "RULE_TYPE"
    public final void mRULE_TYPE() throws RecognitionException {
        try {
            int _type = RULE_TYPE;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalBsl.g:26208:11: ( ( 'type' | '\\u0442\\u0438\\u043F' ) )
            // InternalBsl.g:26208:13: ( 'type' | '\\u0442\\u0438\\u043F' )
            {
            // InternalBsl.g:26208:13: ( 'type' | '\\u0442\\u0438\\u043F' )
            int alt68=2;
            int LA68_0 = input.LA(1);

            if ( (LA68_0=='t') ) {
                alt68=1;
            }
            else if ( (LA68_0=='\u0442') ) {
                alt68=2;
            }
            else {
                NoViableAltException nvae =
                    new NoViableAltException("", 68, 0, input);

                throw nvae;
            }
            switch (alt68) {
                case 1 :
                    // InternalBsl.g:26208:14: 'type'
                    {
                    match("type"); 


                    }
                    break;
                case 2 :
                    // InternalBsl.g:26208:21: '\\u0442\\u0438\\u043F'
                    {
                    match("\u0442\u0438\u043F"); 


                    }
                    break;

            }


            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "RULE_TYPE"

    // $ANTLR start "RULE__IDENT"
    public final void mRULE__IDENT() throws RecognitionException {
        try {
            int _type = RULE__IDENT;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalBsl.g:26210:13: ( ( 'a' .. 'z' | 'A' .. 'Z' | '_' | '\\u0400' .. '\\u04FF' ) ( 'a' .. 'z' | 'A' .. 'Z' | '_' | '0' .. '9' | '\\u0400' .. '\\u04FF' )* )
            // InternalBsl.g:26210:15: ( 'a' .. 'z' | 'A' .. 'Z' | '_' | '\\u0400' .. '\\u04FF' ) ( 'a' .. 'z' | 'A' .. 'Z' | '_' | '0' .. '9' | '\\u0400' .. '\\u04FF' )*
            {
            if ( (input.LA(1)>='A' && input.LA(1)<='Z')||input.LA(1)=='_'||(input.LA(1)>='a' && input.LA(1)<='z')||(input.LA(1)>='\u0400' && input.LA(1)<='\u04FF') ) {
                input.consume();

            }
            else {
                MismatchedSetException mse = new MismatchedSetException(null,input);
                recover(mse);
                throw mse;}

            // InternalBsl.g:26210:58: ( 'a' .. 'z' | 'A' .. 'Z' | '_' | '0' .. '9' | '\\u0400' .. '\\u04FF' )*
            loop69:
            do {
                int alt69=2;
                int LA69_0 = input.LA(1);

                if ( ((LA69_0>='0' && LA69_0<='9')||(LA69_0>='A' && LA69_0<='Z')||LA69_0=='_'||(LA69_0>='a' && LA69_0<='z')||(LA69_0>='\u0400' && LA69_0<='\u04FF')) ) {
                    alt69=1;
                }


                switch (alt69) {
            	case 1 :
            	    // InternalBsl.g:
            	    {
            	    if ( (input.LA(1)>='0' && input.LA(1)<='9')||(input.LA(1)>='A' && input.LA(1)<='Z')||input.LA(1)=='_'||(input.LA(1)>='a' && input.LA(1)<='z')||(input.LA(1)>='\u0400' && input.LA(1)<='\u04FF') ) {
            	        input.consume();

            	    }
            	    else {
            	        MismatchedSetException mse = new MismatchedSetException(null,input);
            	        recover(mse);
            	        throw mse;}


            	    }
            	    break;

            	default :
            	    break loop69;
                }
            } while (true);


            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "RULE__IDENT"

    // $ANTLR start "RULE_NUMBER"
    public final void mRULE_NUMBER() throws RecognitionException {
        try {
            int _type = RULE_NUMBER;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalBsl.g:26212:13: ( ( '0' .. '9' )+ ( '.' ( '0' .. '9' )+ )? )
            // InternalBsl.g:26212:15: ( '0' .. '9' )+ ( '.' ( '0' .. '9' )+ )?
            {
            // InternalBsl.g:26212:15: ( '0' .. '9' )+
            int cnt70=0;
            loop70:
            do {
                int alt70=2;
                int LA70_0 = input.LA(1);

                if ( ((LA70_0>='0' && LA70_0<='9')) ) {
                    alt70=1;
                }


                switch (alt70) {
            	case 1 :
            	    // InternalBsl.g:26212:16: '0' .. '9'
            	    {
            	    matchRange('0','9'); 

            	    }
            	    break;

            	default :
            	    if ( cnt70 >= 1 ) break loop70;
                        EarlyExitException eee =
                            new EarlyExitException(70, input);
                        throw eee;
                }
                cnt70++;
            } while (true);

            // InternalBsl.g:26212:27: ( '.' ( '0' .. '9' )+ )?
            int alt72=2;
            int LA72_0 = input.LA(1);

            if ( (LA72_0=='.') ) {
                alt72=1;
            }
            switch (alt72) {
                case 1 :
                    // InternalBsl.g:26212:28: '.' ( '0' .. '9' )+
                    {
                    match('.'); 
                    // InternalBsl.g:26212:32: ( '0' .. '9' )+
                    int cnt71=0;
                    loop71:
                    do {
                        int alt71=2;
                        int LA71_0 = input.LA(1);

                        if ( ((LA71_0>='0' && LA71_0<='9')) ) {
                            alt71=1;
                        }


                        switch (alt71) {
                    	case 1 :
                    	    // InternalBsl.g:26212:33: '0' .. '9'
                    	    {
                    	    matchRange('0','9'); 

                    	    }
                    	    break;

                    	default :
                    	    if ( cnt71 >= 1 ) break loop71;
                                EarlyExitException eee =
                                    new EarlyExitException(71, input);
                                throw eee;
                        }
                        cnt71++;
                    } while (true);


                    }
                    break;

            }


            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "RULE_NUMBER"

    // $ANTLR start "RULE_PATTERN"
    public final void mRULE_PATTERN() throws RecognitionException {
        try {
            int _type = RULE_PATTERN;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalBsl.g:26214:14: ( '`' ( '\\\\' . | ~ ( ( '\\\\' | '`' ) ) )* '`' )
            // InternalBsl.g:26214:16: '`' ( '\\\\' . | ~ ( ( '\\\\' | '`' ) ) )* '`'
            {
            match('`'); 
            // InternalBsl.g:26214:20: ( '\\\\' . | ~ ( ( '\\\\' | '`' ) ) )*
            loop73:
            do {
                int alt73=3;
                int LA73_0 = input.LA(1);

                if ( (LA73_0=='\\') ) {
                    alt73=1;
                }
                else if ( ((LA73_0>='\u0000' && LA73_0<='[')||(LA73_0>=']' && LA73_0<='_')||(LA73_0>='a' && LA73_0<='\uFFFF')) ) {
                    alt73=2;
                }


                switch (alt73) {
            	case 1 :
            	    // InternalBsl.g:26214:21: '\\\\' .
            	    {
            	    match('\\'); 
            	    matchAny(); 

            	    }
            	    break;
            	case 2 :
            	    // InternalBsl.g:26214:28: ~ ( ( '\\\\' | '`' ) )
            	    {
            	    if ( (input.LA(1)>='\u0000' && input.LA(1)<='[')||(input.LA(1)>=']' && input.LA(1)<='_')||(input.LA(1)>='a' && input.LA(1)<='\uFFFF') ) {
            	        input.consume();

            	    }
            	    else {
            	        MismatchedSetException mse = new MismatchedSetException(null,input);
            	        recover(mse);
            	        throw mse;}


            	    }
            	    break;

            	default :
            	    break loop73;
                }
            } while (true);

            match('`'); 

            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "RULE_PATTERN"

    // $ANTLR start "RULE_ARROW"
    public final void mRULE_ARROW() throws RecognitionException {
        try {
            int _type = RULE_ARROW;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalBsl.g:26216:12: ( '->' )
            // InternalBsl.g:26216:14: '->'
            {
            match("->"); 


            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "RULE_ARROW"

    // $ANTLR start "RULE_DEF_OP"
    public final void mRULE_DEF_OP() throws RecognitionException {
        try {
            int _type = RULE_DEF_OP;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalBsl.g:26218:13: ( '??' )
            // InternalBsl.g:26218:15: '??'
            {
            match("??"); 


            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "RULE_DEF_OP"

    // $ANTLR start "RULE_DOT_SAFE"
    public final void mRULE_DOT_SAFE() throws RecognitionException {
        try {
            int _type = RULE_DOT_SAFE;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalBsl.g:26220:15: ( '?.' )
            // InternalBsl.g:26220:17: '?.'
            {
            match("?."); 


            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "RULE_DOT_SAFE"

    // $ANTLR start "RULE_DOT"
    public final void mRULE_DOT() throws RecognitionException {
        try {
            int _type = RULE_DOT;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalBsl.g:26222:10: ( '.' )
            // InternalBsl.g:26222:12: '.'
            {
            match('.'); 

            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "RULE_DOT"

    // $ANTLR start "RULE_NS"
    public final void mRULE_NS() throws RecognitionException {
        try {
            int _type = RULE_NS;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalBsl.g:26224:9: ( '::' )
            // InternalBsl.g:26224:11: '::'
            {
            match("::"); 


            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "RULE_NS"

    // $ANTLR start "RULE_AT"
    public final void mRULE_AT() throws RecognitionException {
        try {
            int _type = RULE_AT;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalBsl.g:26226:9: ( '@' )
            // InternalBsl.g:26226:11: '@'
            {
            match('@'); 

            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "RULE_AT"

    // $ANTLR start "RULE_SEMICOLON"
    public final void mRULE_SEMICOLON() throws RecognitionException {
        try {
            int _type = RULE_SEMICOLON;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalBsl.g:26228:16: ( ';' )
            // InternalBsl.g:26228:18: ';'
            {
            match(';'); 

            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "RULE_SEMICOLON"

    // $ANTLR start "RULE_LBR"
    public final void mRULE_LBR() throws RecognitionException {
        try {
            int _type = RULE_LBR;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalBsl.g:26230:10: ( '(' )
            // InternalBsl.g:26230:12: '('
            {
            match('('); 

            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "RULE_LBR"

    // $ANTLR start "RULE_RBR"
    public final void mRULE_RBR() throws RecognitionException {
        try {
            int _type = RULE_RBR;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalBsl.g:26232:10: ( ')' )
            // InternalBsl.g:26232:12: ')'
            {
            match(')'); 

            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "RULE_RBR"

    // $ANTLR start "RULE_LCURL"
    public final void mRULE_LCURL() throws RecognitionException {
        try {
            int _type = RULE_LCURL;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalBsl.g:26234:12: ( '{' )
            // InternalBsl.g:26234:14: '{'
            {
            match('{'); 

            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "RULE_LCURL"

    // $ANTLR start "RULE_RCURL"
    public final void mRULE_RCURL() throws RecognitionException {
        try {
            int _type = RULE_RCURL;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalBsl.g:26236:12: ( '}' )
            // InternalBsl.g:26236:14: '}'
            {
            match('}'); 

            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "RULE_RCURL"

    // $ANTLR start "RULE_LT"
    public final void mRULE_LT() throws RecognitionException {
        try {
            int _type = RULE_LT;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalBsl.g:26238:9: ( '<' )
            // InternalBsl.g:26238:11: '<'
            {
            match('<'); 

            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "RULE_LT"

    // $ANTLR start "RULE_DQUOTE"
    public final void mRULE_DQUOTE() throws RecognitionException {
        try {
            int _type = RULE_DQUOTE;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalBsl.g:26240:13: ( '\"' )
            // InternalBsl.g:26240:15: '\"'
            {
            match('\"'); 

            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "RULE_DQUOTE"

    // $ANTLR start "RULE_PERCENT"
    public final void mRULE_PERCENT() throws RecognitionException {
        try {
            int _type = RULE_PERCENT;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalBsl.g:26242:14: ( '%' )
            // InternalBsl.g:26242:16: '%'
            {
            match('%'); 

            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "RULE_PERCENT"

    // $ANTLR start "RULE_DOLLAR"
    public final void mRULE_DOLLAR() throws RecognitionException {
        try {
            int _type = RULE_DOLLAR;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalBsl.g:26244:13: ( '$' )
            // InternalBsl.g:26244:15: '$'
            {
            match('$'); 

            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "RULE_DOLLAR"

    // $ANTLR start "RULE_LBR_EXPR"
    public final void mRULE_LBR_EXPR() throws RecognitionException {
        try {
            int _type = RULE_LBR_EXPR;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalBsl.g:26246:15: ( '\\u0001' '(' )
            // InternalBsl.g:26246:17: '\\u0001' '('
            {
            match('\u0001'); 
            match('('); 

            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "RULE_LBR_EXPR"

    // $ANTLR start "RULE_LT_CMP"
    public final void mRULE_LT_CMP() throws RecognitionException {
        try {
            int _type = RULE_LT_CMP;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalBsl.g:26248:13: ( '\\u0001' '<' )
            // InternalBsl.g:26248:15: '\\u0001' '<'
            {
            match('\u0001'); 
            match('<'); 

            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "RULE_LT_CMP"

    // $ANTLR start "RULE_STR_PART"
    public final void mRULE_STR_PART() throws RecognitionException {
        try {
            int _type = RULE_STR_PART;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalBsl.g:26250:15: ( '\\u0001' 's' )
            // InternalBsl.g:26250:17: '\\u0001' 's'
            {
            match('\u0001'); 
            match('s'); 

            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "RULE_STR_PART"

    // $ANTLR start "RULE_QUERY_START"
    public final void mRULE_QUERY_START() throws RecognitionException {
        try {
            int _type = RULE_QUERY_START;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalBsl.g:26252:18: ( '\\u0001' 'q' )
            // InternalBsl.g:26252:20: '\\u0001' 'q'
            {
            match('\u0001'); 
            match('q'); 

            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "RULE_QUERY_START"

    // $ANTLR start "RULE_QUERY_PART"
    public final void mRULE_QUERY_PART() throws RecognitionException {
        try {
            int _type = RULE_QUERY_PART;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalBsl.g:26254:17: ( '\\u0001' 'p' )
            // InternalBsl.g:26254:19: '\\u0001' 'p'
            {
            match('\u0001'); 
            match('p'); 

            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "RULE_QUERY_PART"

    // $ANTLR start "RULE_QUERY_PARAM"
    public final void mRULE_QUERY_PARAM() throws RecognitionException {
        try {
            int _type = RULE_QUERY_PARAM;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalBsl.g:26256:18: ( '\\u0001' 'a' )
            // InternalBsl.g:26256:20: '\\u0001' 'a'
            {
            match('\u0001'); 
            match('a'); 

            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "RULE_QUERY_PARAM"

    // $ANTLR start "RULE_RESOLVABLE_CONTENT"
    public final void mRULE_RESOLVABLE_CONTENT() throws RecognitionException {
        try {
            int _type = RULE_RESOLVABLE_CONTENT;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalBsl.g:26258:25: ( '\\u0001' 'r' )
            // InternalBsl.g:26258:27: '\\u0001' 'r'
            {
            match('\u0001'); 
            match('r'); 

            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "RULE_RESOLVABLE_CONTENT"

    // $ANTLR start "RULE_DIRECTIVE_CONTENT"
    public final void mRULE_DIRECTIVE_CONTENT() throws RecognitionException {
        try {
            int _type = RULE_DIRECTIVE_CONTENT;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalBsl.g:26260:24: ( '\\u0001' 'd' )
            // InternalBsl.g:26260:26: '\\u0001' 'd'
            {
            match('\u0001'); 
            match('d'); 

            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "RULE_DIRECTIVE_CONTENT"

    // $ANTLR start "RULE_UTF8_BOM"
    public final void mRULE_UTF8_BOM() throws RecognitionException {
        try {
            int _type = RULE_UTF8_BOM;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalBsl.g:26262:15: ( '\\uFEFF' )
            // InternalBsl.g:26262:17: '\\uFEFF'
            {
            match('\uFEFF'); 

            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "RULE_UTF8_BOM"

    // $ANTLR start "RULE_DOC_COMMENT"
    public final void mRULE_DOC_COMMENT() throws RecognitionException {
        try {
            int _type = RULE_DOC_COMMENT;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalBsl.g:26264:18: ( '/**' ( ( '*' )+ '/' | ( '*' )* ~ ( ( '*' | '/' ) ) ( options {greedy=false; } : . )* '*/' ) )
            // InternalBsl.g:26264:20: '/**' ( ( '*' )+ '/' | ( '*' )* ~ ( ( '*' | '/' ) ) ( options {greedy=false; } : . )* '*/' )
            {
            match("/**"); 

            // InternalBsl.g:26264:26: ( ( '*' )+ '/' | ( '*' )* ~ ( ( '*' | '/' ) ) ( options {greedy=false; } : . )* '*/' )
            int alt77=2;
            alt77 = dfa77.predict(input);
            switch (alt77) {
                case 1 :
                    // InternalBsl.g:26264:27: ( '*' )+ '/'
                    {
                    // InternalBsl.g:26264:27: ( '*' )+
                    int cnt74=0;
                    loop74:
                    do {
                        int alt74=2;
                        int LA74_0 = input.LA(1);

                        if ( (LA74_0=='*') ) {
                            alt74=1;
                        }


                        switch (alt74) {
                    	case 1 :
                    	    // InternalBsl.g:26264:28: '*'
                    	    {
                    	    match('*'); 

                    	    }
                    	    break;

                    	default :
                    	    if ( cnt74 >= 1 ) break loop74;
                                EarlyExitException eee =
                                    new EarlyExitException(74, input);
                                throw eee;
                        }
                        cnt74++;
                    } while (true);

                    match('/'); 

                    }
                    break;
                case 2 :
                    // InternalBsl.g:26264:38: ( '*' )* ~ ( ( '*' | '/' ) ) ( options {greedy=false; } : . )* '*/'
                    {
                    // InternalBsl.g:26264:38: ( '*' )*
                    loop75:
                    do {
                        int alt75=2;
                        int LA75_0 = input.LA(1);

                        if ( (LA75_0=='*') ) {
                            alt75=1;
                        }


                        switch (alt75) {
                    	case 1 :
                    	    // InternalBsl.g:26264:39: '*'
                    	    {
                    	    match('*'); 

                    	    }
                    	    break;

                    	default :
                    	    break loop75;
                        }
                    } while (true);

                    if ( (input.LA(1)>='\u0000' && input.LA(1)<=')')||(input.LA(1)>='+' && input.LA(1)<='.')||(input.LA(1)>='0' && input.LA(1)<='\uFFFF') ) {
                        input.consume();

                    }
                    else {
                        MismatchedSetException mse = new MismatchedSetException(null,input);
                        recover(mse);
                        throw mse;}

                    // InternalBsl.g:26264:58: ( options {greedy=false; } : . )*
                    loop76:
                    do {
                        int alt76=2;
                        int LA76_0 = input.LA(1);

                        if ( (LA76_0=='*') ) {
                            int LA76_1 = input.LA(2);

                            if ( (LA76_1=='/') ) {
                                alt76=2;
                            }
                            else if ( ((LA76_1>='\u0000' && LA76_1<='.')||(LA76_1>='0' && LA76_1<='\uFFFF')) ) {
                                alt76=1;
                            }


                        }
                        else if ( ((LA76_0>='\u0000' && LA76_0<=')')||(LA76_0>='+' && LA76_0<='\uFFFF')) ) {
                            alt76=1;
                        }


                        switch (alt76) {
                    	case 1 :
                    	    // InternalBsl.g:26264:86: .
                    	    {
                    	    matchAny(); 

                    	    }
                    	    break;

                    	default :
                    	    break loop76;
                        }
                    } while (true);

                    match("*/"); 


                    }
                    break;

            }


            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "RULE_DOC_COMMENT"

    // $ANTLR start "RULE_ML_COMMENT"
    public final void mRULE_ML_COMMENT() throws RecognitionException {
        try {
            int _type = RULE_ML_COMMENT;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalBsl.g:26266:17: ( '/*' ( '*/' | ~ ( '*' ) ( options {greedy=false; } : . )* '*/' ) )
            // InternalBsl.g:26266:19: '/*' ( '*/' | ~ ( '*' ) ( options {greedy=false; } : . )* '*/' )
            {
            match("/*"); 

            // InternalBsl.g:26266:24: ( '*/' | ~ ( '*' ) ( options {greedy=false; } : . )* '*/' )
            int alt79=2;
            int LA79_0 = input.LA(1);

            if ( (LA79_0=='*') ) {
                alt79=1;
            }
            else if ( ((LA79_0>='\u0000' && LA79_0<=')')||(LA79_0>='+' && LA79_0<='\uFFFF')) ) {
                alt79=2;
            }
            else {
                NoViableAltException nvae =
                    new NoViableAltException("", 79, 0, input);

                throw nvae;
            }
            switch (alt79) {
                case 1 :
                    // InternalBsl.g:26266:25: '*/'
                    {
                    match("*/"); 


                    }
                    break;
                case 2 :
                    // InternalBsl.g:26266:30: ~ ( '*' ) ( options {greedy=false; } : . )* '*/'
                    {
                    if ( (input.LA(1)>='\u0000' && input.LA(1)<=')')||(input.LA(1)>='+' && input.LA(1)<='\uFFFF') ) {
                        input.consume();

                    }
                    else {
                        MismatchedSetException mse = new MismatchedSetException(null,input);
                        recover(mse);
                        throw mse;}

                    // InternalBsl.g:26266:37: ( options {greedy=false; } : . )*
                    loop78:
                    do {
                        int alt78=2;
                        int LA78_0 = input.LA(1);

                        if ( (LA78_0=='*') ) {
                            int LA78_1 = input.LA(2);

                            if ( (LA78_1=='/') ) {
                                alt78=2;
                            }
                            else if ( ((LA78_1>='\u0000' && LA78_1<='.')||(LA78_1>='0' && LA78_1<='\uFFFF')) ) {
                                alt78=1;
                            }


                        }
                        else if ( ((LA78_0>='\u0000' && LA78_0<=')')||(LA78_0>='+' && LA78_0<='\uFFFF')) ) {
                            alt78=1;
                        }


                        switch (alt78) {
                    	case 1 :
                    	    // InternalBsl.g:26266:65: .
                    	    {
                    	    matchAny(); 

                    	    }
                    	    break;

                    	default :
                    	    break loop78;
                        }
                    } while (true);

                    match("*/"); 


                    }
                    break;

            }


            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "RULE_ML_COMMENT"

    // $ANTLR start "RULE_SL_COMMENT"
    public final void mRULE_SL_COMMENT() throws RecognitionException {
        try {
            int _type = RULE_SL_COMMENT;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalBsl.g:26268:17: ( '//' (~ ( ( '\\n' | '\\r' ) ) )* )
            // InternalBsl.g:26268:19: '//' (~ ( ( '\\n' | '\\r' ) ) )*
            {
            match("//"); 

            // InternalBsl.g:26268:24: (~ ( ( '\\n' | '\\r' ) ) )*
            loop80:
            do {
                int alt80=2;
                int LA80_0 = input.LA(1);

                if ( ((LA80_0>='\u0000' && LA80_0<='\t')||(LA80_0>='\u000B' && LA80_0<='\f')||(LA80_0>='\u000E' && LA80_0<='\uFFFF')) ) {
                    alt80=1;
                }


                switch (alt80) {
            	case 1 :
            	    // InternalBsl.g:26268:25: ~ ( ( '\\n' | '\\r' ) )
            	    {
            	    if ( (input.LA(1)>='\u0000' && input.LA(1)<='\t')||(input.LA(1)>='\u000B' && input.LA(1)<='\f')||(input.LA(1)>='\u000E' && input.LA(1)<='\uFFFF') ) {
            	        input.consume();

            	    }
            	    else {
            	        MismatchedSetException mse = new MismatchedSetException(null,input);
            	        recover(mse);
            	        throw mse;}


            	    }
            	    break;

            	default :
            	    break loop80;
                }
            } while (true);


            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "RULE_SL_COMMENT"

    // $ANTLR start "RULE_NL"
    public final void mRULE_NL() throws RecognitionException {
        try {
            int _type = RULE_NL;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalBsl.g:26270:9: ( ( '\\r' )? '\\n' )
            // InternalBsl.g:26270:11: ( '\\r' )? '\\n'
            {
            // InternalBsl.g:26270:11: ( '\\r' )?
            int alt81=2;
            int LA81_0 = input.LA(1);

            if ( (LA81_0=='\r') ) {
                alt81=1;
            }
            switch (alt81) {
                case 1 :
                    // InternalBsl.g:26270:12: '\\r'
                    {
                    match('\r'); 

                    }
                    break;

            }

            match('\n'); 

            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "RULE_NL"

    // $ANTLR start "RULE_WS"
    public final void mRULE_WS() throws RecognitionException {
        try {
            int _type = RULE_WS;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalBsl.g:26272:9: ( ( ' ' | '\\t' | '\\u00A0' )+ )
            // InternalBsl.g:26272:11: ( ' ' | '\\t' | '\\u00A0' )+
            {
            // InternalBsl.g:26272:11: ( ' ' | '\\t' | '\\u00A0' )+
            int cnt82=0;
            loop82:
            do {
                int alt82=2;
                int LA82_0 = input.LA(1);

                if ( (LA82_0=='\t'||LA82_0==' '||LA82_0=='\u00A0') ) {
                    alt82=1;
                }


                switch (alt82) {
            	case 1 :
            	    // InternalBsl.g:
            	    {
            	    if ( input.LA(1)=='\t'||input.LA(1)==' '||input.LA(1)=='\u00A0' ) {
            	        input.consume();

            	    }
            	    else {
            	        MismatchedSetException mse = new MismatchedSetException(null,input);
            	        recover(mse);
            	        throw mse;}


            	    }
            	    break;

            	default :
            	    if ( cnt82 >= 1 ) break loop82;
                        EarlyExitException eee =
                            new EarlyExitException(82, input);
                        throw eee;
                }
                cnt82++;
            } while (true);


            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "RULE_WS"

    public void mTokens() throws RecognitionException {
        // InternalBsl.g:1:8: ( T__106 | T__107 | T__108 | T__109 | T__110 | T__111 | T__112 | T__113 | T__114 | T__115 | T__116 | T__117 | T__118 | T__119 | T__120 | T__121 | T__122 | T__123 | T__124 | T__125 | T__126 | T__127 | T__128 | T__129 | T__130 | T__131 | T__132 | RULE_IF_KW | RULE_IF_KW_UP | RULE_ELSE | RULE_FOR_KW | RULE_FOR_KW_UP | RULE_TO_KW | RULE_TO_KW_UP | RULE_STEP_KW | RULE_STEP_KW_UP | RULE_DOWN_KW | RULE_IN_KW | RULE_IN_KW_UP | RULE_WHILE_KW | RULE_WHILE_KW_UP | RULE__METHOD_KW | RULE__METHOD_KW_UP | RULE_STATIC_KW | RULE_STATIC_KW_UP | RULE__ABSTRACT_KW | RULE__ABSTRACT_KW_UP | RULE_CONST_KW | RULE_CONST_KW_UP | RULE_AND_KW | RULE_AND_KW_UP | RULE_OR_KW | RULE_OR_KW_UP | RULE_NOT_KW | RULE_TRY_KW | RULE_TRY_KW_UP | RULE_CATCH_KW | RULE_CATCH_KW_UP | RULE_FINALLY | RULE_CASE_KW | RULE_CASE_KW_UP | RULE_WHEN_KW | RULE_WHEN_KW_UP | RULE_STRUCTURE_KW | RULE_STRUCTURE_KW_UP | RULE_CONSTRUCTOR_KW | RULE_CONSTRUCTOR_KW_UP | RULE_EXCEPTION_KW | RULE_EXCEPTION_KW_UP | RULE_ENUMERATION_KW | RULE_ENUMERATION_KW_UP | RULE_IMPORT_KW | RULE_IMPORT_KW_UP | RULE_DEFAULT_KW | RULE_DEFAULT_KW_UP | RULE_NEW_KW | RULE_VAR | RULE_VAL | RULE_USE | RULE_REQ | RULE_RETURN | RULE_THROW | RULE_BREAK | RULE_CONTINUE | RULE_SCOPE | RULE_THIS | RULE_GLOBAL_EN | RULE_GLOBAL_RU | RULE_IS | RULE_AS | RULE_TRUE | RULE_FALSE | RULE_UNDEFINED | RULE_UNKNOWN | RULE_VOID | RULE_NEVER | RULE_TYPE | RULE__IDENT | RULE_NUMBER | RULE_PATTERN | RULE_ARROW | RULE_DEF_OP | RULE_DOT_SAFE | RULE_DOT | RULE_NS | RULE_AT | RULE_SEMICOLON | RULE_LBR | RULE_RBR | RULE_LCURL | RULE_RCURL | RULE_LT | RULE_DQUOTE | RULE_PERCENT | RULE_DOLLAR | RULE_LBR_EXPR | RULE_LT_CMP | RULE_STR_PART | RULE_QUERY_START | RULE_QUERY_PART | RULE_QUERY_PARAM | RULE_RESOLVABLE_CONTENT | RULE_DIRECTIVE_CONTENT | RULE_UTF8_BOM | RULE_DOC_COMMENT | RULE_ML_COMMENT | RULE_SL_COMMENT | RULE_NL | RULE_WS )
        int alt83=129;
        alt83 = dfa83.predict(input);
        switch (alt83) {
            case 1 :
                // InternalBsl.g:1:10: T__106
                {
                mT__106(); 

                }
                break;
            case 2 :
                // InternalBsl.g:1:17: T__107
                {
                mT__107(); 

                }
                break;
            case 3 :
                // InternalBsl.g:1:24: T__108
                {
                mT__108(); 

                }
                break;
            case 4 :
                // InternalBsl.g:1:31: T__109
                {
                mT__109(); 

                }
                break;
            case 5 :
                // InternalBsl.g:1:38: T__110
                {
                mT__110(); 

                }
                break;
            case 6 :
                // InternalBsl.g:1:45: T__111
                {
                mT__111(); 

                }
                break;
            case 7 :
                // InternalBsl.g:1:52: T__112
                {
                mT__112(); 

                }
                break;
            case 8 :
                // InternalBsl.g:1:59: T__113
                {
                mT__113(); 

                }
                break;
            case 9 :
                // InternalBsl.g:1:66: T__114
                {
                mT__114(); 

                }
                break;
            case 10 :
                // InternalBsl.g:1:73: T__115
                {
                mT__115(); 

                }
                break;
            case 11 :
                // InternalBsl.g:1:80: T__116
                {
                mT__116(); 

                }
                break;
            case 12 :
                // InternalBsl.g:1:87: T__117
                {
                mT__117(); 

                }
                break;
            case 13 :
                // InternalBsl.g:1:94: T__118
                {
                mT__118(); 

                }
                break;
            case 14 :
                // InternalBsl.g:1:101: T__119
                {
                mT__119(); 

                }
                break;
            case 15 :
                // InternalBsl.g:1:108: T__120
                {
                mT__120(); 

                }
                break;
            case 16 :
                // InternalBsl.g:1:115: T__121
                {
                mT__121(); 

                }
                break;
            case 17 :
                // InternalBsl.g:1:122: T__122
                {
                mT__122(); 

                }
                break;
            case 18 :
                // InternalBsl.g:1:129: T__123
                {
                mT__123(); 

                }
                break;
            case 19 :
                // InternalBsl.g:1:136: T__124
                {
                mT__124(); 

                }
                break;
            case 20 :
                // InternalBsl.g:1:143: T__125
                {
                mT__125(); 

                }
                break;
            case 21 :
                // InternalBsl.g:1:150: T__126
                {
                mT__126(); 

                }
                break;
            case 22 :
                // InternalBsl.g:1:157: T__127
                {
                mT__127(); 

                }
                break;
            case 23 :
                // InternalBsl.g:1:164: T__128
                {
                mT__128(); 

                }
                break;
            case 24 :
                // InternalBsl.g:1:171: T__129
                {
                mT__129(); 

                }
                break;
            case 25 :
                // InternalBsl.g:1:178: T__130
                {
                mT__130(); 

                }
                break;
            case 26 :
                // InternalBsl.g:1:185: T__131
                {
                mT__131(); 

                }
                break;
            case 27 :
                // InternalBsl.g:1:192: T__132
                {
                mT__132(); 

                }
                break;
            case 28 :
                // InternalBsl.g:1:199: RULE_IF_KW
                {
                mRULE_IF_KW(); 

                }
                break;
            case 29 :
                // InternalBsl.g:1:210: RULE_IF_KW_UP
                {
                mRULE_IF_KW_UP(); 

                }
                break;
            case 30 :
                // InternalBsl.g:1:224: RULE_ELSE
                {
                mRULE_ELSE(); 

                }
                break;
            case 31 :
                // InternalBsl.g:1:234: RULE_FOR_KW
                {
                mRULE_FOR_KW(); 

                }
                break;
            case 32 :
                // InternalBsl.g:1:246: RULE_FOR_KW_UP
                {
                mRULE_FOR_KW_UP(); 

                }
                break;
            case 33 :
                // InternalBsl.g:1:261: RULE_TO_KW
                {
                mRULE_TO_KW(); 

                }
                break;
            case 34 :
                // InternalBsl.g:1:272: RULE_TO_KW_UP
                {
                mRULE_TO_KW_UP(); 

                }
                break;
            case 35 :
                // InternalBsl.g:1:286: RULE_STEP_KW
                {
                mRULE_STEP_KW(); 

                }
                break;
            case 36 :
                // InternalBsl.g:1:299: RULE_STEP_KW_UP
                {
                mRULE_STEP_KW_UP(); 

                }
                break;
            case 37 :
                // InternalBsl.g:1:315: RULE_DOWN_KW
                {
                mRULE_DOWN_KW(); 

                }
                break;
            case 38 :
                // InternalBsl.g:1:328: RULE_IN_KW
                {
                mRULE_IN_KW(); 

                }
                break;
            case 39 :
                // InternalBsl.g:1:339: RULE_IN_KW_UP
                {
                mRULE_IN_KW_UP(); 

                }
                break;
            case 40 :
                // InternalBsl.g:1:353: RULE_WHILE_KW
                {
                mRULE_WHILE_KW(); 

                }
                break;
            case 41 :
                // InternalBsl.g:1:367: RULE_WHILE_KW_UP
                {
                mRULE_WHILE_KW_UP(); 

                }
                break;
            case 42 :
                // InternalBsl.g:1:384: RULE__METHOD_KW
                {
                mRULE__METHOD_KW(); 

                }
                break;
            case 43 :
                // InternalBsl.g:1:400: RULE__METHOD_KW_UP
                {
                mRULE__METHOD_KW_UP(); 

                }
                break;
            case 44 :
                // InternalBsl.g:1:419: RULE_STATIC_KW
                {
                mRULE_STATIC_KW(); 

                }
                break;
            case 45 :
                // InternalBsl.g:1:434: RULE_STATIC_KW_UP
                {
                mRULE_STATIC_KW_UP(); 

                }
                break;
            case 46 :
                // InternalBsl.g:1:452: RULE__ABSTRACT_KW
                {
                mRULE__ABSTRACT_KW(); 

                }
                break;
            case 47 :
                // InternalBsl.g:1:470: RULE__ABSTRACT_KW_UP
                {
                mRULE__ABSTRACT_KW_UP(); 

                }
                break;
            case 48 :
                // InternalBsl.g:1:491: RULE_CONST_KW
                {
                mRULE_CONST_KW(); 

                }
                break;
            case 49 :
                // InternalBsl.g:1:505: RULE_CONST_KW_UP
                {
                mRULE_CONST_KW_UP(); 

                }
                break;
            case 50 :
                // InternalBsl.g:1:522: RULE_AND_KW
                {
                mRULE_AND_KW(); 

                }
                break;
            case 51 :
                // InternalBsl.g:1:534: RULE_AND_KW_UP
                {
                mRULE_AND_KW_UP(); 

                }
                break;
            case 52 :
                // InternalBsl.g:1:549: RULE_OR_KW
                {
                mRULE_OR_KW(); 

                }
                break;
            case 53 :
                // InternalBsl.g:1:560: RULE_OR_KW_UP
                {
                mRULE_OR_KW_UP(); 

                }
                break;
            case 54 :
                // InternalBsl.g:1:574: RULE_NOT_KW
                {
                mRULE_NOT_KW(); 

                }
                break;
            case 55 :
                // InternalBsl.g:1:586: RULE_TRY_KW
                {
                mRULE_TRY_KW(); 

                }
                break;
            case 56 :
                // InternalBsl.g:1:598: RULE_TRY_KW_UP
                {
                mRULE_TRY_KW_UP(); 

                }
                break;
            case 57 :
                // InternalBsl.g:1:613: RULE_CATCH_KW
                {
                mRULE_CATCH_KW(); 

                }
                break;
            case 58 :
                // InternalBsl.g:1:627: RULE_CATCH_KW_UP
                {
                mRULE_CATCH_KW_UP(); 

                }
                break;
            case 59 :
                // InternalBsl.g:1:644: RULE_FINALLY
                {
                mRULE_FINALLY(); 

                }
                break;
            case 60 :
                // InternalBsl.g:1:657: RULE_CASE_KW
                {
                mRULE_CASE_KW(); 

                }
                break;
            case 61 :
                // InternalBsl.g:1:670: RULE_CASE_KW_UP
                {
                mRULE_CASE_KW_UP(); 

                }
                break;
            case 62 :
                // InternalBsl.g:1:686: RULE_WHEN_KW
                {
                mRULE_WHEN_KW(); 

                }
                break;
            case 63 :
                // InternalBsl.g:1:699: RULE_WHEN_KW_UP
                {
                mRULE_WHEN_KW_UP(); 

                }
                break;
            case 64 :
                // InternalBsl.g:1:715: RULE_STRUCTURE_KW
                {
                mRULE_STRUCTURE_KW(); 

                }
                break;
            case 65 :
                // InternalBsl.g:1:733: RULE_STRUCTURE_KW_UP
                {
                mRULE_STRUCTURE_KW_UP(); 

                }
                break;
            case 66 :
                // InternalBsl.g:1:754: RULE_CONSTRUCTOR_KW
                {
                mRULE_CONSTRUCTOR_KW(); 

                }
                break;
            case 67 :
                // InternalBsl.g:1:774: RULE_CONSTRUCTOR_KW_UP
                {
                mRULE_CONSTRUCTOR_KW_UP(); 

                }
                break;
            case 68 :
                // InternalBsl.g:1:797: RULE_EXCEPTION_KW
                {
                mRULE_EXCEPTION_KW(); 

                }
                break;
            case 69 :
                // InternalBsl.g:1:815: RULE_EXCEPTION_KW_UP
                {
                mRULE_EXCEPTION_KW_UP(); 

                }
                break;
            case 70 :
                // InternalBsl.g:1:836: RULE_ENUMERATION_KW
                {
                mRULE_ENUMERATION_KW(); 

                }
                break;
            case 71 :
                // InternalBsl.g:1:856: RULE_ENUMERATION_KW_UP
                {
                mRULE_ENUMERATION_KW_UP(); 

                }
                break;
            case 72 :
                // InternalBsl.g:1:879: RULE_IMPORT_KW
                {
                mRULE_IMPORT_KW(); 

                }
                break;
            case 73 :
                // InternalBsl.g:1:894: RULE_IMPORT_KW_UP
                {
                mRULE_IMPORT_KW_UP(); 

                }
                break;
            case 74 :
                // InternalBsl.g:1:912: RULE_DEFAULT_KW
                {
                mRULE_DEFAULT_KW(); 

                }
                break;
            case 75 :
                // InternalBsl.g:1:928: RULE_DEFAULT_KW_UP
                {
                mRULE_DEFAULT_KW_UP(); 

                }
                break;
            case 76 :
                // InternalBsl.g:1:947: RULE_NEW_KW
                {
                mRULE_NEW_KW(); 

                }
                break;
            case 77 :
                // InternalBsl.g:1:959: RULE_VAR
                {
                mRULE_VAR(); 

                }
                break;
            case 78 :
                // InternalBsl.g:1:968: RULE_VAL
                {
                mRULE_VAL(); 

                }
                break;
            case 79 :
                // InternalBsl.g:1:977: RULE_USE
                {
                mRULE_USE(); 

                }
                break;
            case 80 :
                // InternalBsl.g:1:986: RULE_REQ
                {
                mRULE_REQ(); 

                }
                break;
            case 81 :
                // InternalBsl.g:1:995: RULE_RETURN
                {
                mRULE_RETURN(); 

                }
                break;
            case 82 :
                // InternalBsl.g:1:1007: RULE_THROW
                {
                mRULE_THROW(); 

                }
                break;
            case 83 :
                // InternalBsl.g:1:1018: RULE_BREAK
                {
                mRULE_BREAK(); 

                }
                break;
            case 84 :
                // InternalBsl.g:1:1029: RULE_CONTINUE
                {
                mRULE_CONTINUE(); 

                }
                break;
            case 85 :
                // InternalBsl.g:1:1043: RULE_SCOPE
                {
                mRULE_SCOPE(); 

                }
                break;
            case 86 :
                // InternalBsl.g:1:1054: RULE_THIS
                {
                mRULE_THIS(); 

                }
                break;
            case 87 :
                // InternalBsl.g:1:1064: RULE_GLOBAL_EN
                {
                mRULE_GLOBAL_EN(); 

                }
                break;
            case 88 :
                // InternalBsl.g:1:1079: RULE_GLOBAL_RU
                {
                mRULE_GLOBAL_RU(); 

                }
                break;
            case 89 :
                // InternalBsl.g:1:1094: RULE_IS
                {
                mRULE_IS(); 

                }
                break;
            case 90 :
                // InternalBsl.g:1:1102: RULE_AS
                {
                mRULE_AS(); 

                }
                break;
            case 91 :
                // InternalBsl.g:1:1110: RULE_TRUE
                {
                mRULE_TRUE(); 

                }
                break;
            case 92 :
                // InternalBsl.g:1:1120: RULE_FALSE
                {
                mRULE_FALSE(); 

                }
                break;
            case 93 :
                // InternalBsl.g:1:1131: RULE_UNDEFINED
                {
                mRULE_UNDEFINED(); 

                }
                break;
            case 94 :
                // InternalBsl.g:1:1146: RULE_UNKNOWN
                {
                mRULE_UNKNOWN(); 

                }
                break;
            case 95 :
                // InternalBsl.g:1:1159: RULE_VOID
                {
                mRULE_VOID(); 

                }
                break;
            case 96 :
                // InternalBsl.g:1:1169: RULE_NEVER
                {
                mRULE_NEVER(); 

                }
                break;
            case 97 :
                // InternalBsl.g:1:1180: RULE_TYPE
                {
                mRULE_TYPE(); 

                }
                break;
            case 98 :
                // InternalBsl.g:1:1190: RULE__IDENT
                {
                mRULE__IDENT(); 

                }
                break;
            case 99 :
                // InternalBsl.g:1:1202: RULE_NUMBER
                {
                mRULE_NUMBER(); 

                }
                break;
            case 100 :
                // InternalBsl.g:1:1214: RULE_PATTERN
                {
                mRULE_PATTERN(); 

                }
                break;
            case 101 :
                // InternalBsl.g:1:1227: RULE_ARROW
                {
                mRULE_ARROW(); 

                }
                break;
            case 102 :
                // InternalBsl.g:1:1238: RULE_DEF_OP
                {
                mRULE_DEF_OP(); 

                }
                break;
            case 103 :
                // InternalBsl.g:1:1250: RULE_DOT_SAFE
                {
                mRULE_DOT_SAFE(); 

                }
                break;
            case 104 :
                // InternalBsl.g:1:1264: RULE_DOT
                {
                mRULE_DOT(); 

                }
                break;
            case 105 :
                // InternalBsl.g:1:1273: RULE_NS
                {
                mRULE_NS(); 

                }
                break;
            case 106 :
                // InternalBsl.g:1:1281: RULE_AT
                {
                mRULE_AT(); 

                }
                break;
            case 107 :
                // InternalBsl.g:1:1289: RULE_SEMICOLON
                {
                mRULE_SEMICOLON(); 

                }
                break;
            case 108 :
                // InternalBsl.g:1:1304: RULE_LBR
                {
                mRULE_LBR(); 

                }
                break;
            case 109 :
                // InternalBsl.g:1:1313: RULE_RBR
                {
                mRULE_RBR(); 

                }
                break;
            case 110 :
                // InternalBsl.g:1:1322: RULE_LCURL
                {
                mRULE_LCURL(); 

                }
                break;
            case 111 :
                // InternalBsl.g:1:1333: RULE_RCURL
                {
                mRULE_RCURL(); 

                }
                break;
            case 112 :
                // InternalBsl.g:1:1344: RULE_LT
                {
                mRULE_LT(); 

                }
                break;
            case 113 :
                // InternalBsl.g:1:1352: RULE_DQUOTE
                {
                mRULE_DQUOTE(); 

                }
                break;
            case 114 :
                // InternalBsl.g:1:1364: RULE_PERCENT
                {
                mRULE_PERCENT(); 

                }
                break;
            case 115 :
                // InternalBsl.g:1:1377: RULE_DOLLAR
                {
                mRULE_DOLLAR(); 

                }
                break;
            case 116 :
                // InternalBsl.g:1:1389: RULE_LBR_EXPR
                {
                mRULE_LBR_EXPR(); 

                }
                break;
            case 117 :
                // InternalBsl.g:1:1403: RULE_LT_CMP
                {
                mRULE_LT_CMP(); 

                }
                break;
            case 118 :
                // InternalBsl.g:1:1415: RULE_STR_PART
                {
                mRULE_STR_PART(); 

                }
                break;
            case 119 :
                // InternalBsl.g:1:1429: RULE_QUERY_START
                {
                mRULE_QUERY_START(); 

                }
                break;
            case 120 :
                // InternalBsl.g:1:1446: RULE_QUERY_PART
                {
                mRULE_QUERY_PART(); 

                }
                break;
            case 121 :
                // InternalBsl.g:1:1462: RULE_QUERY_PARAM
                {
                mRULE_QUERY_PARAM(); 

                }
                break;
            case 122 :
                // InternalBsl.g:1:1479: RULE_RESOLVABLE_CONTENT
                {
                mRULE_RESOLVABLE_CONTENT(); 

                }
                break;
            case 123 :
                // InternalBsl.g:1:1503: RULE_DIRECTIVE_CONTENT
                {
                mRULE_DIRECTIVE_CONTENT(); 

                }
                break;
            case 124 :
                // InternalBsl.g:1:1526: RULE_UTF8_BOM
                {
                mRULE_UTF8_BOM(); 

                }
                break;
            case 125 :
                // InternalBsl.g:1:1540: RULE_DOC_COMMENT
                {
                mRULE_DOC_COMMENT(); 

                }
                break;
            case 126 :
                // InternalBsl.g:1:1557: RULE_ML_COMMENT
                {
                mRULE_ML_COMMENT(); 

                }
                break;
            case 127 :
                // InternalBsl.g:1:1573: RULE_SL_COMMENT
                {
                mRULE_SL_COMMENT(); 

                }
                break;
            case 128 :
                // InternalBsl.g:1:1589: RULE_NL
                {
                mRULE_NL(); 

                }
                break;
            case 129 :
                // InternalBsl.g:1:1597: RULE_WS
                {
                mRULE_WS(); 

                }
                break;

        }

    }


    protected DFA77 dfa77 = new DFA77(this);
    protected DFA83 dfa83 = new DFA83(this);
    static final String DFA77_eotS =
        "\4\uffff";
    static final String DFA77_eofS =
        "\4\uffff";
    static final String DFA77_minS =
        "\2\0\2\uffff";
    static final String DFA77_maxS =
        "\2\uffff\2\uffff";
    static final String DFA77_acceptS =
        "\2\uffff\1\2\1\1";
    static final String DFA77_specialS =
        "\1\0\1\1\2\uffff}>";
    static final String[] DFA77_transitionS = DFA77_transitionS_.DFA77_transitionS;
    private static final class DFA77_transitionS_ {
        static final String[] DFA77_transitionS = {
                "\52\2\1\1\4\2\1\uffff\uffd0\2",
                "\52\2\1\1\4\2\1\3\uffd0\2",
                "",
                ""
        };
    }

    static final short[] DFA77_eot = DFA.unpackEncodedString(DFA77_eotS);
    static final short[] DFA77_eof = DFA.unpackEncodedString(DFA77_eofS);
    static final char[] DFA77_min = DFA.unpackEncodedStringToUnsignedChars(DFA77_minS);
    static final char[] DFA77_max = DFA.unpackEncodedStringToUnsignedChars(DFA77_maxS);
    static final short[] DFA77_accept = DFA.unpackEncodedString(DFA77_acceptS);
    static final short[] DFA77_special = DFA.unpackEncodedString(DFA77_specialS);
    static final short[][] DFA77_transition;

    static {
        int numStates = DFA77_transitionS.length;
        DFA77_transition = new short[numStates][];
        for (int i=0; i<numStates; i++) {
            DFA77_transition[i] = DFA.unpackEncodedString(DFA77_transitionS[i]);
        }
    }

    static class DFA77 extends DFA {

        public DFA77(BaseRecognizer recognizer) {
            this.recognizer = recognizer;
            this.decisionNumber = 77;
            this.eot = DFA77_eot;
            this.eof = DFA77_eof;
            this.min = DFA77_min;
            this.max = DFA77_max;
            this.accept = DFA77_accept;
            this.special = DFA77_special;
            this.transition = DFA77_transition;
        }
        public String getDescription() {
            return "26264:26: ( ( '*' )+ '/' | ( '*' )* ~ ( ( '*' | '/' ) ) ( options {greedy=false; } : . )* '*/' )";
        }
        public int specialStateTransition(int s, IntStream _input) throws NoViableAltException {
            IntStream input = _input;
        	int _s = s;
            switch ( s ) {
                    case 0 : 
                        int LA77_0 = input.LA(1);

                        s = -1;
                        if ( (LA77_0=='*') ) {s = 1;}

                        else if ( ((LA77_0>='\u0000' && LA77_0<=')')||(LA77_0>='+' && LA77_0<='.')||(LA77_0>='0' && LA77_0<='\uFFFF')) ) {s = 2;}

                        if ( s>=0 ) return s;
                        break;
                    case 1 : 
                        int LA77_1 = input.LA(1);

                        s = -1;
                        if ( ((LA77_1>='\u0000' && LA77_1<=')')||(LA77_1>='+' && LA77_1<='.')||(LA77_1>='0' && LA77_1<='\uFFFF')) ) {s = 2;}

                        else if ( (LA77_1=='*') ) {s = 1;}

                        else if ( (LA77_1=='/') ) {s = 3;}

                        if ( s>=0 ) return s;
                        break;
            }
            NoViableAltException nvae =
                new NoViableAltException(getDescription(), 77, _s, input);
            error(nvae);
            throw nvae;
        }
    }
    static final String DFA83_eotS =
        "\1\uffff\1\134\1\136\1\141\1\uffff\1\143\1\uffff\1\145\1\147\1\151\1\153\1\155\1\160\1\164\1\166\2\uffff\1\171\5\113\1\u008b\16\113\1\u00ad\44\113\57\uffff\1\u00e8\1\u00e9\1\113\1\u00eb\1\113\1\u00ed\1\u00ee\6\113\1\u00e9\3\113\1\uffff\6\113\1\u0100\3\113\1\u0100\3\113\1\u010e\1\113\1\u010e\14\113\1\u00ee\3\113\1\uffff\12\113\1\u0135\13\113\1\u0145\1\u0146\2\113\1\u014b\25\113\14\uffff\1\113\1\uffff\1\113\2\uffff\6\113\1\u0145\1\113\1\u016e\2\113\1\u0171\2\113\1\u0171\2\u0174\1\uffff\1\u0175\10\113\1\u017f\3\113\1\uffff\1\u0183\11\113\1\u018d\3\113\1\u0191\6\113\1\u0146\17\113\1\u008b\1\uffff\2\113\1\u00ad\6\113\1\u0135\5\113\2\uffff\1\u014b\1\u01b6\2\113\1\uffff\6\113\1\u017f\1\u01bf\1\113\1\u01bf\1\u016e\6\113\1\u00eb\5\113\1\u01cd\1\uffff\1\113\1\u00e8\1\113\1\u00ed\1\u01d0\1\113\1\u01d2\2\113\1\uffff\2\113\1\uffff\2\113\2\uffff\1\u01d9\1\113\1\u01db\1\u01cd\1\u01dc\4\113\1\uffff\3\113\1\uffff\1\u01e4\4\113\1\u018d\3\113\1\uffff\1\u0191\2\113\1\uffff\1\u01ee\1\113\1\u01ee\7\113\1\u01f7\1\113\1\u01f9\17\113\1\u0209\4\113\1\u020e\2\113\1\uffff\6\113\1\u0217\1\113\1\uffff\1\u0219\6\113\1\u01db\2\113\1\u0222\2\113\1\uffff\2\113\1\uffff\1\113\1\uffff\1\u01d0\4\113\1\u0222\1\uffff\1\u022c\2\uffff\6\113\1\u0219\1\uffff\6\113\1\u0239\2\113\1\uffff\2\113\1\u0209\4\113\1\u01dc\1\uffff\1\u01e4\1\uffff\1\113\1\u0243\1\113\1\u0245\10\113\1\u024f\1\113\1\u0251\1\uffff\1\u024f\1\u01f7\1\u0254\1\u0255\1\uffff\1\u0254\1\u01f9\1\u0257\1\113\1\u01b6\1\113\1\u020e\1\113\1\uffff\1\113\1\uffff\5\113\1\u0261\2\113\1\uffff\2\113\1\u0266\1\u0267\2\113\1\u01d9\1\u0266\1\113\1\uffff\12\113\1\u0275\1\113\1\uffff\1\u0277\2\113\1\u027a\3\113\1\u0267\1\u0243\1\uffff\1\u0245\1\uffff\11\113\1\uffff\1\113\1\uffff\2\113\2\uffff\1\113\1\uffff\6\113\1\u0291\2\113\1\uffff\1\u0294\3\113\2\uffff\2\113\1\u027a\1\u0175\1\u0251\4\113\1\u0183\1\u0255\2\113\1\uffff\1\113\1\uffff\1\113\1\u02a2\1\uffff\1\113\1\u0291\17\113\1\u0257\1\113\1\u02b4\2\113\1\uffff\1\113\1\u0239\1\uffff\1\113\1\u02b9\5\113\1\u0261\5\113\1\uffff\6\113\1\u02ca\1\113\1\u02cc\2\113\1\u02cf\5\113\1\uffff\1\113\1\u02d6\2\113\1\uffff\1\113\1\u02da\6\113\1\u02e1\1\u02e2\1\u022c\2\113\1\u02e1\1\113\1\u02e2\1\uffff\1\113\1\uffff\2\113\1\uffff\4\113\1\u02ed\1\u02ee\1\uffff\3\113\1\uffff\1\u02da\2\113\1\u02cf\2\113\2\uffff\1\u02ed\11\113\2\uffff\1\113\1\u0300\1\u02b9\1\u02a2\1\113\1\u02b4\1\113\1\u0275\1\u0277\1\u02ca\1\u02cc\2\u0303\2\u0304\2\113\1\uffff\1\u01d2\1\u0217\2\uffff\1\u02ee\1\u02d6";
    static final String DFA83_eofS =
        "\u0307\uffff";
    static final String DFA83_minS =
        "\1\1\1\46\1\174\1\52\1\uffff\1\72\1\uffff\6\75\1\52\1\75\2\uffff\1\56\1\146\1\u0441\1\106\1\u0421\1\154\1\60\1\141\1\u043b\1\117\1\u041b\1\150\1\u0435\1\117\1\u0415\1\143\1\u0430\1\124\1\u0410\1\145\1\u043a\1\60\1\150\1\110\1\145\1\u0435\1\105\1\u0415\1\u0442\1\u0422\1\142\1\u0431\1\102\1\u0411\1\141\1\u0430\1\101\1\u041e\1\162\1\122\1\145\1\u0435\1\u042b\1\116\1\105\1\141\1\u043d\1\156\1\145\1\u0431\1\162\1\u0442\1\154\1\u043b\1\u043e\1\156\1\u0435\1\u0438\14\uffff\1\50\32\uffff\1\0\7\uffff\2\60\1\160\1\60\1\u043b\2\60\1\120\1\u041b\1\163\1\143\1\165\1\u0430\1\60\1\u0438\1\u043a\1\u043f\1\uffff\1\162\1\156\1\154\1\u044f\1\122\1\u042f\1\60\1\165\1\151\1\160\1\60\1\u0440\1\u0435\1\u0441\1\60\1\131\1\60\1\u0420\1\141\1\157\1\u0433\1\101\1\u0413\1\167\1\146\1\u0438\1\u043e\1\u0431\1\u0437\1\60\1\u0418\1\u041a\1\u041f\1\uffff\1\145\1\105\1\164\1\u0442\1\124\1\u0422\1\u0430\1\u0410\1\163\1\144\1\60\1\u0441\1\123\1\104\1\u0421\1\156\1\163\1\u0433\1\u043a\1\116\1\123\1\u0413\2\60\1\164\1\166\1\60\1\u0432\1\u043a\1\u0411\1\103\1\125\1\106\1\154\1\151\1\u0447\1\145\1\144\1\161\1\u043b\1\145\1\u043e\1\157\1\u043e\1\u0436\1\153\1\u0438\1\u043f\10\uffff\1\0\3\uffff\1\157\1\uffff\1\u0438\2\uffff\1\117\1\u0418\2\145\1\155\1\u0447\1\60\1\u043b\1\60\1\u0438\1\u043e\1\60\1\141\1\163\3\60\1\uffff\1\60\1\145\1\157\1\163\1\145\1\u0430\1\u044b\2\u043c\1\60\1\u0440\1\u0434\1\u0442\1\uffff\1\60\1\u0410\1\u042b\2\u041c\1\u0415\1\160\1\164\1\165\1\160\1\60\1\120\1\124\1\125\1\60\1\156\1\141\1\u0437\1\u043d\1\u043e\1\u0432\1\60\1\u041b\1\u041e\1\154\1\156\1\114\1\116\1\150\1\u043e\1\110\1\u041e\1\u0442\1\u0443\1\u0422\1\u0423\1\164\1\60\1\uffff\1\u0442\1\124\1\60\1\u0422\1\163\1\143\1\145\1\u0441\1\u0434\1\60\1\123\1\103\1\105\1\u0421\1\u0414\2\uffff\2\60\1\145\1\u043f\1\uffff\1\u044b\1\u043e\1\u041e\1\105\1\115\1\101\2\60\1\144\2\60\1\145\2\165\1\u0437\1\u0430\1\141\1\60\1\142\1\u0431\1\u044c\1\156\1\u0437\1\60\1\uffff\1\162\1\60\1\122\2\60\1\160\1\60\1\u0435\1\u044e\1\uffff\1\u043d\1\u0440\1\uffff\1\154\1\145\2\uffff\1\60\1\167\3\60\1\u0442\1\u0430\1\u043e\1\u0447\1\uffff\1\u0432\2\u043e\1\uffff\1\60\1\u0422\1\u0410\1\u041e\1\u0427\1\60\1\151\1\143\1\145\1\uffff\1\60\1\111\1\103\1\uffff\1\60\1\165\1\60\1\u0446\1\u0440\1\u043e\1\u0440\1\u042e\1\u0420\1\145\1\60\1\105\1\60\1\157\1\u0434\1\117\1\u0414\1\u0438\1\u043a\1\u0418\1\u041a\1\162\1\u0440\1\122\1\u0420\1\164\1\151\1\150\1\60\1\u0442\1\u0430\1\124\1\110\1\60\1\u0422\1\u0410\1\uffff\1\162\1\u0440\1\u0439\1\u0433\1\u0420\1\120\1\60\1\125\1\uffff\1\60\1\146\1\151\1\162\1\u0430\1\u0441\1\153\1\60\1\141\1\u0430\1\60\1\157\1\u0432\1\uffff\1\164\1\124\1\uffff\1\164\1\uffff\1\60\1\u0447\1\u0430\1\u0442\1\154\1\60\1\uffff\1\60\2\uffff\1\u043a\1\u0442\1\u043b\1\u0438\1\u0430\1\u043b\1\60\1\uffff\1\u041a\1\u0422\1\u041b\1\u0418\1\143\1\164\1\60\1\103\1\124\1\uffff\1\154\1\u0435\1\60\1\u0441\1\u0430\1\u0427\1\u0422\1\60\1\uffff\1\60\1\uffff\1\144\1\60\1\104\1\60\1\u0447\1\u0442\1\u0427\1\u0422\1\141\1\u0430\1\101\1\u0410\1\60\1\156\1\60\1\uffff\4\60\1\uffff\3\60\1\u0435\1\60\1\u0434\1\60\1\124\1\uffff\1\114\1\uffff\1\151\1\162\1\156\2\u0442\1\60\1\154\1\u043b\1\uffff\1\167\1\u0435\2\60\1\151\1\u0435\2\60\1\171\1\uffff\1\u0430\1\u044c\1\u0447\1\u0441\1\u0442\1\u0436\1\u0410\1\u042c\1\u0427\1\u0421\1\60\1\165\1\uffff\1\60\1\125\1\164\1\60\1\u0438\1\u0442\1\u0415\2\60\1\uffff\1\60\1\uffff\1\u0435\1\u0443\1\u0415\1\u0423\1\143\1\u043a\1\103\1\u041a\1\165\1\uffff\1\165\1\uffff\1\u0443\1\125\2\uffff\1\u0423\1\uffff\1\u0434\1\u0430\1\111\1\124\1\156\1\145\1\60\1\u0435\1\u044c\1\uffff\1\60\1\u044c\1\156\1\u0441\2\uffff\1\157\1\u043d\3\60\1\u0430\1\u043b\1\u044c\1\u0438\2\60\1\u0410\1\u041b\1\uffff\1\162\1\uffff\1\122\1\60\1\uffff\1\u0442\1\60\1\u041d\1\u0441\1\u0440\1\u0421\1\u0420\1\164\1\u0442\1\124\1\u0422\1\143\1\145\1\u043a\1\103\1\u041a\1\u0435\1\60\1\117\1\60\1\145\1\144\1\uffff\1\u043b\1\60\1\uffff\1\u043d\1\60\1\u0442\1\156\1\u0438\1\u043d\1\u0435\1\60\1\u0442\1\u041d\1\u0415\1\145\1\105\1\uffff\1\u044c\1\u0418\1\u043a\1\u0430\1\u041a\1\u0410\1\60\1\u043d\1\60\1\u041d\1\164\1\60\1\u0442\1\124\1\u0422\1\u043b\1\116\1\uffff\1\144\1\60\1\u044c\1\u044b\1\uffff\1\u043d\1\60\1\u0435\1\u0438\1\u043d\1\u044c\1\u0418\1\u041d\3\60\1\u0415\1\u0438\1\60\1\u0418\1\60\1\uffff\1\u044b\1\uffff\1\u042b\1\157\1\uffff\1\u043e\1\117\1\u041e\1\u0435\2\60\1\uffff\1\u043d\1\u0439\1\u043e\1\uffff\1\60\1\u044e\1\u0438\1\60\1\u042e\1\u0418\2\uffff\1\60\1\u0439\1\u0419\1\u0439\1\u0419\1\162\1\u0440\1\122\1\u0420\1\u043d\2\uffff\1\u044b\3\60\1\u0435\1\60\1\u0415\10\60\1\u043e\1\u0439\1\uffff\2\60\2\uffff\2\60";
    static final String DFA83_maxS =
        "\1\ufeff\1\46\1\174\1\75\1\uffff\1\72\1\uffff\5\75\1\76\2\75\2\uffff\1\77\1\163\1\u0441\1\116\1\u0421\1\170\1\u04ff\1\157\1\u043b\1\117\1\u041b\1\171\1\u0443\1\122\1\u041e\1\164\1\u0430\1\124\1\u0410\1\157\1\u044b\1\u04ff\1\150\1\110\1\145\1\u0435\1\105\1\u0415\1\u0442\1\u0422\1\163\1\u0431\1\116\1\u0411\1\157\1\u043e\1\117\1\u041e\1\162\1\122\1\157\1\u043e\1\u042b\1\130\1\105\1\157\1\u043d\1\163\1\145\1\u0431\1\162\1\u0442\1\154\1\u043b\1\u043e\1\156\1\u0435\1\u0438\14\uffff\1\163\32\uffff\1\uffff\7\uffff\2\u04ff\1\160\1\u04ff\1\u043b\2\u04ff\1\120\1\u041b\1\163\1\143\1\165\1\u0430\1\u04ff\1\u0438\1\u0442\1\u043f\1\uffff\1\162\1\156\1\154\1\u044f\1\122\1\u042f\1\u04ff\1\171\1\162\1\160\1\u04ff\1\u0440\1\u043e\1\u0441\1\u04ff\1\131\1\u04ff\1\u0420\1\162\1\157\1\u0433\1\122\1\u0413\1\167\1\146\1\u0438\1\u043e\1\u0431\1\u0437\1\u04ff\1\u0418\1\u041a\1\u041f\1\uffff\1\151\1\111\1\164\1\u0442\1\124\1\u0422\1\u0440\1\u0420\1\163\1\144\1\u04ff\1\u0441\1\123\1\104\1\u0421\1\156\1\164\1\u043d\1\u043a\1\116\1\124\1\u041d\2\u04ff\1\164\1\167\1\u04ff\1\u0432\1\u043a\1\u0411\1\103\1\125\1\106\1\162\1\151\1\u0447\1\145\1\144\1\164\1\u044f\1\145\1\u043e\1\157\1\u043e\1\u0436\1\153\1\u0438\1\u043f\10\uffff\1\uffff\3\uffff\1\157\1\uffff\1\u0438\2\uffff\1\117\1\u0418\2\145\1\155\1\u0447\1\u04ff\1\u043b\1\u04ff\1\u0438\1\u043e\1\u04ff\1\141\1\163\3\u04ff\1\uffff\1\u04ff\1\145\1\157\1\163\1\145\1\u0430\1\u044b\2\u043c\1\u04ff\1\u0440\1\u0434\1\u0442\1\uffff\1\u04ff\1\u0410\1\u042b\2\u041c\1\u0415\1\160\1\164\1\165\1\160\1\u04ff\1\120\1\124\1\125\1\u04ff\1\156\1\141\1\u0437\1\u043d\1\u0440\1\u0432\1\u04ff\1\u041b\1\u041e\1\154\1\156\1\114\1\116\1\150\1\u043e\1\110\1\u041e\1\u0442\1\u0443\1\u0422\1\u0423\1\164\1\u04ff\1\uffff\1\u0442\1\124\1\u04ff\1\u0422\1\164\1\143\1\145\1\u0441\1\u0434\1\u04ff\1\123\1\103\1\105\1\u0421\1\u0414\2\uffff\2\u04ff\1\145\1\u043f\1\uffff\1\u044b\1\u043e\1\u041e\1\105\1\115\1\101\2\u04ff\1\144\2\u04ff\1\145\2\165\1\u0437\1\u0430\1\141\1\u04ff\1\142\1\u0431\1\u044c\1\156\1\u0437\1\u04ff\1\uffff\1\162\1\u04ff\1\122\2\u04ff\1\160\1\u04ff\1\u0435\1\u044e\1\uffff\1\u043d\1\u0440\1\uffff\1\154\1\145\2\uffff\1\u04ff\1\167\3\u04ff\1\u0442\1\u0430\1\u043e\1\u0447\1\uffff\1\u0432\2\u043e\1\uffff\1\u04ff\1\u0422\1\u0410\1\u041e\1\u0427\1\u04ff\1\151\1\143\1\145\1\uffff\1\u04ff\1\111\1\103\1\uffff\1\u04ff\1\165\1\u04ff\1\u0446\1\u0440\1\u043e\1\u0440\1\u042e\1\u0420\1\145\1\u04ff\1\105\1\u04ff\1\157\1\u0434\1\117\1\u0414\1\u0438\1\u043a\1\u0418\1\u041a\1\162\1\u0440\1\122\1\u0420\1\164\1\151\1\150\1\u04ff\1\u0442\1\u0430\1\124\1\110\1\u04ff\1\u0422\1\u0410\1\uffff\1\162\1\u0440\1\u0439\1\u0433\1\u0420\1\120\1\u04ff\1\125\1\uffff\1\u04ff\1\146\1\151\1\162\1\u0430\1\u0441\1\153\1\u04ff\1\141\1\u0430\1\u04ff\1\157\1\u0432\1\uffff\1\164\1\124\1\uffff\1\164\1\uffff\1\u04ff\1\u0447\1\u0430\1\u0442\1\154\1\u04ff\1\uffff\1\u04ff\2\uffff\1\u043a\1\u0442\1\u043b\1\u0438\1\u0430\1\u043b\1\u04ff\1\uffff\1\u041a\1\u0422\1\u041b\1\u0418\1\143\1\164\1\u04ff\1\103\1\124\1\uffff\1\154\1\u0435\1\u04ff\1\u0441\1\u0430\1\u0427\1\u0422\1\u04ff\1\uffff\1\u04ff\1\uffff\1\144\1\u04ff\1\104\1\u04ff\1\u0447\1\u0442\1\u0427\1\u0422\1\141\1\u0430\1\101\1\u0410\1\u04ff\1\156\1\u04ff\1\uffff\4\u04ff\1\uffff\3\u04ff\1\u0435\1\u04ff\1\u0434\1\u04ff\1\124\1\uffff\1\114\1\uffff\1\151\1\162\1\156\2\u0442\1\u04ff\1\154\1\u043b\1\uffff\1\167\1\u0435\2\u04ff\1\151\1\u0435\2\u04ff\1\171\1\uffff\1\u0430\1\u044c\1\u0447\1\u0441\1\u0442\1\u0436\1\u0410\1\u042c\1\u0427\1\u0421\1\u04ff\1\165\1\uffff\1\u04ff\1\125\1\164\1\u04ff\1\u0438\1\u0442\1\u0415\2\u04ff\1\uffff\1\u04ff\1\uffff\1\u0435\1\u0443\1\u0415\1\u0423\1\143\1\u043a\1\103\1\u041a\1\165\1\uffff\1\165\1\uffff\1\u0443\1\125\2\uffff\1\u0423\1\uffff\1\u0434\1\u0430\1\111\1\124\1\156\1\145\1\u04ff\1\u0435\1\u044c\1\uffff\1\u04ff\1\u044c\1\156\1\u0441\2\uffff\1\157\1\u043d\3\u04ff\1\u0430\1\u043b\1\u044c\1\u0438\2\u04ff\1\u0410\1\u041b\1\uffff\1\162\1\uffff\1\122\1\u04ff\1\uffff\1\u0442\1\u04ff\1\u041d\1\u0441\1\u0440\1\u0421\1\u0420\1\164\1\u0442\1\124\1\u0422\1\143\1\145\1\u043a\1\103\1\u041a\1\u0435\1\u04ff\1\117\1\u04ff\1\145\1\144\1\uffff\1\u043b\1\u04ff\1\uffff\1\u043d\1\u04ff\1\u0442\1\156\1\u0438\1\u043d\1\u0435\1\u04ff\1\u0442\1\u041d\1\u0415\1\145\1\105\1\uffff\1\u044c\1\u0418\1\u043a\1\u0430\1\u041a\1\u0410\1\u04ff\1\u043d\1\u04ff\1\u041d\1\164\1\u04ff\1\u0442\1\124\1\u0422\1\u043b\1\116\1\uffff\1\144\1\u04ff\1\u044c\1\u044b\1\uffff\1\u043d\1\u04ff\1\u0435\1\u0438\1\u043d\1\u044c\1\u0418\1\u041d\3\u04ff\1\u0415\1\u0438\1\u04ff\1\u0418\1\u04ff\1\uffff\1\u044b\1\uffff\1\u042b\1\157\1\uffff\1\u043e\1\117\1\u041e\1\u0435\2\u04ff\1\uffff\1\u043d\1\u0439\1\u043e\1\uffff\1\u04ff\1\u044e\1\u0438\1\u04ff\1\u042e\1\u0418\2\uffff\1\u04ff\1\u0439\1\u0419\1\u0439\1\u0419\1\162\1\u0440\1\122\1\u0420\1\u043d\2\uffff\1\u044b\3\u04ff\1\u0435\1\u04ff\1\u0415\10\u04ff\1\u043e\1\u0439\1\uffff\2\u04ff\2\uffff\2\u04ff";
    static final String DFA83_acceptS =
        "\4\uffff\1\4\1\uffff\1\6\10\uffff\1\26\1\27\72\uffff\1\142\1\143\1\144\1\150\1\152\1\153\1\154\1\155\1\156\1\157\1\161\1\163\1\uffff\1\174\1\u0080\1\u0081\1\1\1\32\1\2\1\33\1\3\1\23\1\16\1\151\1\5\1\7\1\20\1\10\1\30\1\13\1\11\1\12\1\160\1\21\1\14\1\22\1\145\1\15\1\24\1\uffff\1\177\1\17\1\25\1\162\1\146\1\147\1\31\21\uffff\1\62\41\uffff\1\63\60\uffff\1\164\1\165\1\166\1\167\1\170\1\171\1\172\1\173\1\uffff\1\176\1\34\1\46\1\uffff\1\131\1\uffff\1\35\1\47\21\uffff\1\41\15\uffff\1\42\46\uffff\1\132\17\uffff\1\64\1\65\4\uffff\1\66\30\uffff\1\175\11\uffff\1\117\2\uffff\1\37\2\uffff\1\40\1\67\11\uffff\1\115\3\uffff\1\70\11\uffff\1\43\3\uffff\1\44\44\uffff\1\114\10\uffff\1\116\15\uffff\1\141\2\uffff\1\36\1\uffff\1\106\6\uffff\1\133\1\uffff\1\126\1\50\7\uffff\1\51\11\uffff\1\45\10\uffff\1\76\1\uffff\1\77\17\uffff\1\74\4\uffff\1\75\10\uffff\1\107\1\uffff\1\137\10\uffff\1\134\11\uffff\1\122\14\uffff\1\125\11\uffff\1\52\1\uffff\1\53\11\uffff\1\60\1\uffff\1\71\2\uffff\1\61\1\72\1\uffff\1\140\11\uffff\1\123\4\uffff\1\110\1\111\15\uffff\1\54\1\uffff\1\55\2\uffff\1\73\26\uffff\1\121\2\uffff\1\127\15\uffff\1\112\21\uffff\1\113\4\uffff\1\136\20\uffff\1\56\1\uffff\1\57\2\uffff\1\124\6\uffff\1\120\3\uffff\1\104\6\uffff\1\100\1\101\12\uffff\1\105\1\135\21\uffff\1\130\2\uffff\1\102\1\103\2\uffff";
    static final String DFA83_specialS =
        "\162\uffff\1\0\163\uffff\1\1\u0220\uffff}>";
    static final String[] DFA83_transitionS = DFA83_transitionS_.DFA83_transitionS;
    private static final class DFA83_transitionS_ {
        static final String[] DFA83_transitionS = {
                "\1\127\7\uffff\1\132\1\131\2\uffff\1\131\22\uffff\1\132\1\10\1\125\1\17\1\126\1\16\1\1\1\uffff\1\121\1\122\1\3\1\13\1\20\1\14\1\116\1\15\12\114\1\5\1\120\1\12\1\7\1\11\1\21\1\117\1\61\1\113\1\65\1\75\1\74\1\32\2\113\1\24\3\113\1\53\1\113\1\70\3\113\1\42\1\36\1\110\1\113\1\50\3\113\1\4\1\uffff\1\6\1\uffff\1\113\1\115\1\57\1\103\1\63\1\44\1\26\1\30\1\105\1\113\1\22\3\113\1\51\1\71\1\67\2\113\1\101\1\40\1\34\1\100\1\76\1\47\3\113\1\123\1\2\1\124\42\uffff\1\132\u035f\uffff\20\113\1\62\1\113\1\73\1\113\1\33\1\25\2\113\1\46\1\113\1\66\1\113\1\54\1\111\1\113\1\37\1\113\1\56\6\113\1\43\7\113\1\60\1\113\1\45\1\106\1\31\1\23\1\113\1\77\1\27\1\113\1\64\1\107\1\52\1\72\1\102\1\35\1\113\1\55\1\112\5\113\1\41\4\113\1\104\u00b2\113\uf9ff\uffff\1\130",
                "\1\133",
                "\1\135",
                "\1\137\22\uffff\1\140",
                "",
                "\1\142",
                "",
                "\1\144",
                "\1\146",
                "\1\150",
                "\1\152",
                "\1\154",
                "\1\156\1\157",
                "\1\162\4\uffff\1\163\15\uffff\1\161",
                "\1\165",
                "",
                "",
                "\1\170\20\uffff\1\167",
                "\1\172\6\uffff\1\174\1\173\4\uffff\1\175",
                "\1\176",
                "\1\177\6\uffff\1\u0081\1\u0080",
                "\1\u0082",
                "\1\u0083\1\uffff\1\u0085\11\uffff\1\u0084",
                "\12\113\7\uffff\32\113\4\uffff\1\113\1\uffff\32\113\u0385\uffff\67\113\1\u0087\3\113\1\u0088\1\u008a\1\u0086\3\113\1\u0089\u00be\113",
                "\1\u008e\7\uffff\1\u008d\5\uffff\1\u008c",
                "\1\u008f",
                "\1\u0090",
                "\1\u0091",
                "\1\u0094\6\uffff\1\u0092\2\uffff\1\u0093\6\uffff\1\u0095",
                "\1\u0097\10\uffff\1\u0096\1\uffff\1\u0098\2\uffff\1\u0099",
                "\1\u009a\2\uffff\1\u009b",
                "\1\u009d\10\uffff\1\u009c",
                "\1\u009f\20\uffff\1\u009e",
                "\1\u00a0",
                "\1\u00a1",
                "\1\u00a2",
                "\1\u00a4\11\uffff\1\u00a3",
                "\1\u00a6\2\uffff\1\u00a5\1\u00a8\14\uffff\1\u00a7",
                "\12\113\7\uffff\32\113\4\uffff\1\113\1\uffff\32\113\u0385\uffff\27\113\1\u00a9\3\113\1\u00aa\1\u00ac\4\113\1\u00ab\u00de\113",
                "\1\u00ae",
                "\1\u00af",
                "\1\u00b0",
                "\1\u00b1",
                "\1\u00b2",
                "\1\u00b3",
                "\1\u00b4",
                "\1\u00b5",
                "\1\u00b6\13\uffff\1\u00b7\4\uffff\1\u00b8",
                "\1\u00b9",
                "\1\u00ba\13\uffff\1\u00bb",
                "\1\u00bc",
                "\1\u00be\15\uffff\1\u00bd",
                "\1\u00c0\15\uffff\1\u00bf",
                "\1\u00c2\15\uffff\1\u00c1",
                "\1\u00c3",
                "\1\u00c4",
                "\1\u00c5",
                "\1\u00c7\11\uffff\1\u00c6",
                "\1\u00c8\2\uffff\1\u00ca\5\uffff\1\u00c9",
                "\1\u00cb",
                "\1\u00cd\11\uffff\1\u00cc",
                "\1\u00ce",
                "\1\u00cf\15\uffff\1\u00d0",
                "\1\u00d1",
                "\1\u00d3\4\uffff\1\u00d2",
                "\1\u00d4",
                "\1\u00d5",
                "\1\u00d6",
                "\1\u00d7",
                "\1\u00d8",
                "\1\u00d9",
                "\1\u00da",
                "\1\u00db",
                "\1\u00dc",
                "\1\u00dd",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "\1\u00de\23\uffff\1\u00df\44\uffff\1\u00e3\2\uffff\1\u00e5\13\uffff\1\u00e2\1\u00e1\1\u00e4\1\u00e0",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "\52\u00e7\1\u00e6\uffd5\u00e7",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "\12\113\7\uffff\32\113\4\uffff\1\113\1\uffff\32\113\u0385\uffff\u0100\113",
                "\12\113\7\uffff\32\113\4\uffff\1\113\1\uffff\32\113\u0385\uffff\u0100\113",
                "\1\u00ea",
                "\12\113\7\uffff\32\113\4\uffff\1\113\1\uffff\32\113\u0385\uffff\u0100\113",
                "\1\u00ec",
                "\12\113\7\uffff\32\113\4\uffff\1\113\1\uffff\32\113\u0385\uffff\u0100\113",
                "\12\113\7\uffff\32\113\4\uffff\1\113\1\uffff\32\113\u0385\uffff\u0100\113",
                "\1\u00ef",
                "\1\u00f0",
                "\1\u00f1",
                "\1\u00f2",
                "\1\u00f3",
                "\1\u00f4",
                "\12\113\7\uffff\32\113\4\uffff\1\113\1\uffff\32\113\u0385\uffff\u0100\113",
                "\1\u00f5",
                "\1\u00f6\4\uffff\1\u00f7\2\uffff\1\u00f8",
                "\1\u00f9",
                "",
                "\1\u00fa",
                "\1\u00fb",
                "\1\u00fc",
                "\1\u00fd",
                "\1\u00fe",
                "\1\u00ff",
                "\12\113\7\uffff\32\113\4\uffff\1\113\1\uffff\32\113\u0385\uffff\u0100\113",
                "\1\u0102\3\uffff\1\u0101",
                "\1\u0104\10\uffff\1\u0103",
                "\1\u0105",
                "\12\113\7\uffff\32\113\4\uffff\1\113\1\uffff\32\113\u0385\uffff\71\113\1\u0108\1\u0106\4\113\1\u0107\3\113\1\u0109\u00bc\113",
                "\1\u010a",
                "\1\u010b\10\uffff\1\u010c",
                "\1\u010d",
                "\12\113\7\uffff\32\113\4\uffff\1\113\1\uffff\32\113\u0385\uffff\u0100\113",
                "\1\u010f",
                "\12\113\7\uffff\32\113\4\uffff\1\113\1\uffff\32\113\u0385\uffff\31\113\1\u0112\1\u0110\4\113\1\u0111\3\113\1\u0113\u00dc\113",
                "\1\u0114",
                "\1\u0116\3\uffff\1\u0115\14\uffff\1\u0117",
                "\1\u0118",
                "\1\u0119",
                "\1\u011b\3\uffff\1\u011a\14\uffff\1\u011c",
                "\1\u011d",
                "\1\u011e",
                "\1\u011f",
                "\1\u0120",
                "\1\u0121",
                "\1\u0122",
                "\1\u0123",
                "\12\113\7\uffff\32\113\4\uffff\1\113\1\uffff\32\113\u0385\uffff\u0100\113",
                "\1\u0124",
                "\1\u0125",
                "\1\u0126",
                "",
                "\1\u0128\3\uffff\1\u0127",
                "\1\u012a\3\uffff\1\u0129",
                "\1\u012b",
                "\1\u012c",
                "\1\u012d",
                "\1\u012e",
                "\1\u012f\17\uffff\1\u0130",
                "\1\u0131\17\uffff\1\u0132",
                "\1\u0133",
                "\1\u0134",
                "\12\113\7\uffff\32\113\4\uffff\1\113\1\uffff\32\113\u0385\uffff\u0100\113",
                "\1\u0136",
                "\1\u0137",
                "\1\u0138",
                "\1\u0139",
                "\1\u013a",
                "\1\u013c\1\u013b",
                "\1\u013e\11\uffff\1\u013d",
                "\1\u013f",
                "\1\u0140",
                "\1\u0142\1\u0141",
                "\1\u0144\11\uffff\1\u0143",
                "\12\113\7\uffff\32\113\4\uffff\1\113\1\uffff\32\113\u0385\uffff\u0100\113",
                "\12\113\7\uffff\32\113\4\uffff\1\113\1\uffff\32\113\u0385\uffff\u0100\113",
                "\1\u0147",
                "\1\u0149\1\u0148",
                "\12\113\7\uffff\32\113\4\uffff\1\113\1\uffff\32\113\u0385\uffff\76\113\1\u014a\u00c1\113",
                "\1\u014c",
                "\1\u014d",
                "\1\u014e",
                "\1\u014f",
                "\1\u0150",
                "\1\u0151",
                "\1\u0153\5\uffff\1\u0152",
                "\1\u0154",
                "\1\u0155",
                "\1\u0156",
                "\1\u0157",
                "\1\u0158\2\uffff\1\u0159",
                "\1\u015b\23\uffff\1\u015a",
                "\1\u015c",
                "\1\u015d",
                "\1\u015e",
                "\1\u015f",
                "\1\u0160",
                "\1\u0161",
                "\1\u0162",
                "\1\u0163",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "\57\u0164\1\u00e7\uffd0\u0164",
                "",
                "",
                "",
                "\1\u0165",
                "",
                "\1\u0166",
                "",
                "",
                "\1\u0167",
                "\1\u0168",
                "\1\u0169",
                "\1\u016a",
                "\1\u016b",
                "\1\u016c",
                "\12\113\7\uffff\32\113\4\uffff\1\113\1\uffff\32\113\u0385\uffff\u0100\113",
                "\1\u016d",
                "\12\113\7\uffff\32\113\4\uffff\1\113\1\uffff\32\113\u0385\uffff\u0100\113",
                "\1\u016f",
                "\1\u0170",
                "\12\113\7\uffff\32\113\4\uffff\1\113\1\uffff\32\113\u0385\uffff\u0100\113",
                "\1\u0172",
                "\1\u0173",
                "\12\113\7\uffff\32\113\4\uffff\1\113\1\uffff\32\113\u0385\uffff\u0100\113",
                "\12\113\7\uffff\32\113\4\uffff\1\113\1\uffff\32\113\u0385\uffff\u0100\113",
                "\12\113\7\uffff\32\113\4\uffff\1\113\1\uffff\32\113\u0385\uffff\u0100\113",
                "",
                "\12\113\7\uffff\32\113\4\uffff\1\113\1\uffff\32\113\u0385\uffff\u0100\113",
                "\1\u0176",
                "\1\u0177",
                "\1\u0178",
                "\1\u0179",
                "\1\u017a",
                "\1\u017b",
                "\1\u017c",
                "\1\u017d",
                "\12\113\7\uffff\32\113\4\uffff\1\113\1\uffff\32\113\u0385\uffff\65\113\1\u017e\u00ca\113",
                "\1\u0180",
                "\1\u0181",
                "\1\u0182",
                "",
                "\12\113\7\uffff\32\113\4\uffff\1\113\1\uffff\32\113\u0385\uffff\u0100\113",
                "\1\u0184",
                "\1\u0185",
                "\1\u0186",
                "\1\u0187",
                "\1\u0188",
                "\1\u0189",
                "\1\u018a",
                "\1\u018b",
                "\1\u018c",
                "\12\113\7\uffff\32\113\4\uffff\1\113\1\uffff\32\113\u0385\uffff\u0100\113",
                "\1\u018e",
                "\1\u018f",
                "\1\u0190",
                "\12\113\7\uffff\32\113\4\uffff\1\113\1\uffff\32\113\u0385\uffff\u0100\113",
                "\1\u0192",
                "\1\u0193",
                "\1\u0194",
                "\1\u0195",
                "\1\u0196\1\uffff\1\u0197",
                "\1\u0198",
                "\12\113\7\uffff\32\113\4\uffff\1\113\1\uffff\32\113\u0385\uffff\u0100\113",
                "\1\u0199",
                "\1\u019a",
                "\1\u019b",
                "\1\u019c",
                "\1\u019d",
                "\1\u019e",
                "\1\u019f",
                "\1\u01a0",
                "\1\u01a1",
                "\1\u01a2",
                "\1\u01a3",
                "\1\u01a4",
                "\1\u01a5",
                "\1\u01a6",
                "\1\u01a7",
                "\12\113\7\uffff\32\113\4\uffff\1\113\1\uffff\32\113\u0385\uffff\u0100\113",
                "",
                "\1\u01a8",
                "\1\u01a9",
                "\12\113\7\uffff\32\113\4\uffff\1\113\1\uffff\32\113\u0385\uffff\u0100\113",
                "\1\u01aa",
                "\1\u01ab\1\u01ac",
                "\1\u01ad",
                "\1\u01ae",
                "\1\u01af",
                "\1\u01b0",
                "\12\113\7\uffff\32\113\4\uffff\1\113\1\uffff\32\113\u0385\uffff\u0100\113",
                "\1\u01b1",
                "\1\u01b2",
                "\1\u01b3",
                "\1\u01b4",
                "\1\u01b5",
                "",
                "",
                "\12\113\7\uffff\32\113\4\uffff\1\113\1\uffff\32\113\u0385\uffff\u0100\113",
                "\12\113\7\uffff\32\113\4\uffff\1\113\1\uffff\32\113\u0385\uffff\u0100\113",
                "\1\u01b7",
                "\1\u01b8",
                "",
                "\1\u01b9",
                "\1\u01ba",
                "\1\u01bb",
                "\1\u01bc",
                "\1\u01bd",
                "\1\u01be",
                "\12\113\7\uffff\32\113\4\uffff\1\113\1\uffff\32\113\u0385\uffff\u0100\113",
                "\12\113\7\uffff\32\113\4\uffff\1\113\1\uffff\32\113\u0385\uffff\u0100\113",
                "\1\u01c0",
                "\12\113\7\uffff\32\113\4\uffff\1\113\1\uffff\32\113\u0385\uffff\u0100\113",
                "\12\113\7\uffff\32\113\4\uffff\1\113\1\uffff\32\113\u0385\uffff\u0100\113",
                "\1\u01c1",
                "\1\u01c2",
                "\1\u01c3",
                "\1\u01c4",
                "\1\u01c5",
                "\1\u01c6",
                "\12\113\7\uffff\32\113\4\uffff\1\113\1\uffff\32\113\u0385\uffff\102\113\1\u01c7\u00bd\113",
                "\1\u01c8",
                "\1\u01c9",
                "\1\u01ca",
                "\1\u01cb",
                "\1\u01cc",
                "\12\113\7\uffff\32\113\4\uffff\1\113\1\uffff\32\113\u0385\uffff\u0100\113",
                "",
                "\1\u01ce",
                "\12\113\7\uffff\32\113\4\uffff\1\113\1\uffff\32\113\u0385\uffff\u0100\113",
                "\1\u01cf",
                "\12\113\7\uffff\32\113\4\uffff\1\113\1\uffff\32\113\u0385\uffff\u0100\113",
                "\12\113\7\uffff\32\113\4\uffff\1\113\1\uffff\32\113\u0385\uffff\u0100\113",
                "\1\u01d1",
                "\12\113\7\uffff\32\113\4\uffff\1\113\1\uffff\32\113\u0385\uffff\u0100\113",
                "\1\u01d3",
                "\1\u01d4",
                "",
                "\1\u01d5",
                "\1\u01d6",
                "",
                "\1\u01d7",
                "\1\u01d8",
                "",
                "",
                "\12\113\7\uffff\32\113\4\uffff\1\113\1\uffff\32\113\u0385\uffff\u0100\113",
                "\1\u01da",
                "\12\113\7\uffff\32\113\4\uffff\1\113\1\uffff\32\113\u0385\uffff\u0100\113",
                "\12\113\7\uffff\32\113\4\uffff\1\113\1\uffff\32\113\u0385\uffff\u0100\113",
                "\12\113\7\uffff\32\113\4\uffff\1\113\1\uffff\32\113\u0385\uffff\u0100\113",
                "\1\u01dd",
                "\1\u01de",
                "\1\u01df",
                "\1\u01e0",
                "",
                "\1\u01e1",
                "\1\u01e2",
                "\1\u01e3",
                "",
                "\12\113\7\uffff\32\113\4\uffff\1\113\1\uffff\32\113\u0385\uffff\u0100\113",
                "\1\u01e5",
                "\1\u01e6",
                "\1\u01e7",
                "\1\u01e8",
                "\12\113\7\uffff\32\113\4\uffff\1\113\1\uffff\32\113\u0385\uffff\u0100\113",
                "\1\u01e9",
                "\1\u01ea",
                "\1\u01eb",
                "",
                "\12\113\7\uffff\32\113\4\uffff\1\113\1\uffff\32\113\u0385\uffff\u0100\113",
                "\1\u01ec",
                "\1\u01ed",
                "",
                "\12\113\7\uffff\32\113\4\uffff\1\113\1\uffff\32\113\u0385\uffff\u0100\113",
                "\1\u01ef",
                "\12\113\7\uffff\32\113\4\uffff\1\113\1\uffff\32\113\u0385\uffff\u0100\113",
                "\1\u01f0",
                "\1\u01f1",
                "\1\u01f2",
                "\1\u01f3",
                "\1\u01f4",
                "\1\u01f5",
                "\1\u01f6",
                "\12\113\7\uffff\32\113\4\uffff\1\113\1\uffff\32\113\u0385\uffff\u0100\113",
                "\1\u01f8",
                "\12\113\7\uffff\32\113\4\uffff\1\113\1\uffff\32\113\u0385\uffff\u0100\113",
                "\1\u01fa",
                "\1\u01fb",
                "\1\u01fc",
                "\1\u01fd",
                "\1\u01fe",
                "\1\u01ff",
                "\1\u0200",
                "\1\u0201",
                "\1\u0202",
                "\1\u0203",
                "\1\u0204",
                "\1\u0205",
                "\1\u0206",
                "\1\u0207",
                "\1\u0208",
                "\12\113\7\uffff\32\113\4\uffff\1\113\1\uffff\32\113\u0385\uffff\u0100\113",
                "\1\u020a",
                "\1\u020b",
                "\1\u020c",
                "\1\u020d",
                "\12\113\7\uffff\32\113\4\uffff\1\113\1\uffff\32\113\u0385\uffff\u0100\113",
                "\1\u020f",
                "\1\u0210",
                "",
                "\1\u0211",
                "\1\u0212",
                "\1\u0213",
                "\1\u0214",
                "\1\u0215",
                "\1\u0216",
                "\12\113\7\uffff\32\113\4\uffff\1\113\1\uffff\32\113\u0385\uffff\u0100\113",
                "\1\u0218",
                "",
                "\12\113\7\uffff\32\113\4\uffff\1\113\1\uffff\32\113\u0385\uffff\u0100\113",
                "\1\u021a",
                "\1\u021b",
                "\1\u021c",
                "\1\u021d",
                "\1\u021e",
                "\1\u021f",
                "\12\113\7\uffff\32\113\4\uffff\1\113\1\uffff\32\113\u0385\uffff\u0100\113",
                "\1\u0220",
                "\1\u0221",
                "\12\113\7\uffff\32\113\4\uffff\1\113\1\uffff\32\113\u0385\uffff\u0100\113",
                "\1\u0223",
                "\1\u0224",
                "",
                "\1\u0225",
                "\1\u0226",
                "",
                "\1\u0227",
                "",
                "\12\113\7\uffff\32\113\4\uffff\1\113\1\uffff\32\113\u0385\uffff\u0100\113",
                "\1\u0228",
                "\1\u0229",
                "\1\u022a",
                "\1\u022b",
                "\12\113\7\uffff\32\113\4\uffff\1\113\1\uffff\32\113\u0385\uffff\u0100\113",
                "",
                "\12\113\7\uffff\32\113\4\uffff\1\113\1\uffff\32\113\u0385\uffff\u0100\113",
                "",
                "",
                "\1\u022d",
                "\1\u022e",
                "\1\u022f",
                "\1\u0230",
                "\1\u0231",
                "\1\u0232",
                "\12\113\7\uffff\32\113\4\uffff\1\113\1\uffff\32\113\u0385\uffff\u0100\113",
                "",
                "\1\u0233",
                "\1\u0234",
                "\1\u0235",
                "\1\u0236",
                "\1\u0237",
                "\1\u0238",
                "\12\113\7\uffff\32\113\4\uffff\1\113\1\uffff\32\113\u0385\uffff\u0100\113",
                "\1\u023a",
                "\1\u023b",
                "",
                "\1\u023c",
                "\1\u023d",
                "\12\113\7\uffff\32\113\4\uffff\1\113\1\uffff\32\113\u0385\uffff\u0100\113",
                "\1\u023e",
                "\1\u023f",
                "\1\u0240",
                "\1\u0241",
                "\12\113\7\uffff\32\113\4\uffff\1\113\1\uffff\32\113\u0385\uffff\u0100\113",
                "",
                "\12\113\7\uffff\32\113\4\uffff\1\113\1\uffff\32\113\u0385\uffff\u0100\113",
                "",
                "\1\u0242",
                "\12\113\7\uffff\32\113\4\uffff\1\113\1\uffff\32\113\u0385\uffff\u0100\113",
                "\1\u0244",
                "\12\113\7\uffff\32\113\4\uffff\1\113\1\uffff\32\113\u0385\uffff\u0100\113",
                "\1\u0246",
                "\1\u0247",
                "\1\u0248",
                "\1\u0249",
                "\1\u024a",
                "\1\u024b",
                "\1\u024c",
                "\1\u024d",
                "\12\113\7\uffff\32\113\4\uffff\1\113\1\uffff\21\113\1\u024e\10\113\u0385\uffff\u0100\113",
                "\1\u0250",
                "\12\113\7\uffff\32\113\4\uffff\1\113\1\uffff\32\113\u0385\uffff\u0100\113",
                "",
                "\12\113\7\uffff\32\113\4\uffff\1\113\1\uffff\32\113\u0385\uffff\100\113\1\u0252\u00bf\113",
                "\12\113\7\uffff\32\113\4\uffff\1\113\1\uffff\32\113\u0385\uffff\u0100\113",
                "\12\113\7\uffff\21\113\1\u0253\10\113\4\uffff\1\113\1\uffff\32\113\u0385\uffff\u0100\113",
                "\12\113\7\uffff\32\113\4\uffff\1\113\1\uffff\32\113\u0385\uffff\u0100\113",
                "",
                "\12\113\7\uffff\32\113\4\uffff\1\113\1\uffff\32\113\u0385\uffff\40\113\1\u0256\u00df\113",
                "\12\113\7\uffff\32\113\4\uffff\1\113\1\uffff\32\113\u0385\uffff\u0100\113",
                "\12\113\7\uffff\32\113\4\uffff\1\113\1\uffff\32\113\u0385\uffff\u0100\113",
                "\1\u0258",
                "\12\113\7\uffff\32\113\4\uffff\1\113\1\uffff\32\113\u0385\uffff\u0100\113",
                "\1\u0259",
                "\12\113\7\uffff\32\113\4\uffff\1\113\1\uffff\32\113\u0385\uffff\u0100\113",
                "\1\u025a",
                "",
                "\1\u025b",
                "",
                "\1\u025c",
                "\1\u025d",
                "\1\u025e",
                "\1\u025f",
                "\1\u0260",
                "\12\113\7\uffff\32\113\4\uffff\1\113\1\uffff\32\113\u0385\uffff\u0100\113",
                "\1\u0262",
                "\1\u0263",
                "",
                "\1\u0264",
                "\1\u0265",
                "\12\113\7\uffff\32\113\4\uffff\1\113\1\uffff\32\113\u0385\uffff\u0100\113",
                "\12\113\7\uffff\32\113\4\uffff\1\113\1\uffff\32\113\u0385\uffff\u0100\113",
                "\1\u0268",
                "\1\u0269",
                "\12\113\7\uffff\32\113\4\uffff\1\113\1\uffff\32\113\u0385\uffff\u0100\113",
                "\12\113\7\uffff\32\113\4\uffff\1\113\1\uffff\32\113\u0385\uffff\u0100\113",
                "\1\u026a",
                "",
                "\1\u026b",
                "\1\u026c",
                "\1\u026d",
                "\1\u026e",
                "\1\u026f",
                "\1\u0270",
                "\1\u0271",
                "\1\u0272",
                "\1\u0273",
                "\1\u0274",
                "\12\113\7\uffff\32\113\4\uffff\1\113\1\uffff\32\113\u0385\uffff\u0100\113",
                "\1\u0276",
                "",
                "\12\113\7\uffff\32\113\4\uffff\1\113\1\uffff\32\113\u0385\uffff\u0100\113",
                "\1\u0278",
                "\1\u0279",
                "\12\113\7\uffff\32\113\4\uffff\1\113\1\uffff\32\113\u0385\uffff\u0100\113",
                "\1\u027b",
                "\1\u027c",
                "\1\u027d",
                "\12\113\7\uffff\32\113\4\uffff\1\113\1\uffff\32\113\u0385\uffff\u0100\113",
                "\12\113\7\uffff\32\113\4\uffff\1\113\1\uffff\32\113\u0385\uffff\u0100\113",
                "",
                "\12\113\7\uffff\32\113\4\uffff\1\113\1\uffff\32\113\u0385\uffff\u0100\113",
                "",
                "\1\u027e",
                "\1\u027f",
                "\1\u0280",
                "\1\u0281",
                "\1\u0282",
                "\1\u0283",
                "\1\u0284",
                "\1\u0285",
                "\1\u0286",
                "",
                "\1\u0287",
                "",
                "\1\u0288",
                "\1\u0289",
                "",
                "",
                "\1\u028a",
                "",
                "\1\u028b",
                "\1\u028c",
                "\1\u028d",
                "\1\u028e",
                "\1\u028f",
                "\1\u0290",
                "\12\113\7\uffff\32\113\4\uffff\1\113\1\uffff\32\113\u0385\uffff\u0100\113",
                "\1\u0292",
                "\1\u0293",
                "",
                "\12\113\7\uffff\32\113\4\uffff\1\113\1\uffff\32\113\u0385\uffff\u0100\113",
                "\1\u0295",
                "\1\u0296",
                "\1\u0297",
                "",
                "",
                "\1\u0298",
                "\1\u0299",
                "\12\113\7\uffff\32\113\4\uffff\1\113\1\uffff\32\113\u0385\uffff\u0100\113",
                "\12\113\7\uffff\32\113\4\uffff\1\113\1\uffff\32\113\u0385\uffff\u0100\113",
                "\12\113\7\uffff\32\113\4\uffff\1\113\1\uffff\32\113\u0385\uffff\u0100\113",
                "\1\u029a",
                "\1\u029b",
                "\1\u029c",
                "\1\u029d",
                "\12\113\7\uffff\32\113\4\uffff\1\113\1\uffff\32\113\u0385\uffff\u0100\113",
                "\12\113\7\uffff\32\113\4\uffff\1\113\1\uffff\32\113\u0385\uffff\u0100\113",
                "\1\u029e",
                "\1\u029f",
                "",
                "\1\u02a0",
                "",
                "\1\u02a1",
                "\12\113\7\uffff\32\113\4\uffff\1\113\1\uffff\32\113\u0385\uffff\u0100\113",
                "",
                "\1\u02a3",
                "\12\113\7\uffff\32\113\4\uffff\1\113\1\uffff\32\113\u0385\uffff\u0100\113",
                "\1\u02a4",
                "\1\u02a5",
                "\1\u02a6",
                "\1\u02a7",
                "\1\u02a8",
                "\1\u02a9",
                "\1\u02aa",
                "\1\u02ab",
                "\1\u02ac",
                "\1\u02ad",
                "\1\u02ae",
                "\1\u02af",
                "\1\u02b0",
                "\1\u02b1",
                "\1\u02b2",
                "\12\113\7\uffff\32\113\4\uffff\1\113\1\uffff\32\113\u0385\uffff\u0100\113",
                "\1\u02b3",
                "\12\113\7\uffff\32\113\4\uffff\1\113\1\uffff\32\113\u0385\uffff\u0100\113",
                "\1\u02b5",
                "\1\u02b6",
                "",
                "\1\u02b7",
                "\12\113\7\uffff\32\113\4\uffff\1\113\1\uffff\32\113\u0385\uffff\u0100\113",
                "",
                "\1\u02b8",
                "\12\113\7\uffff\32\113\4\uffff\1\113\1\uffff\32\113\u0385\uffff\u0100\113",
                "\1\u02ba",
                "\1\u02bb",
                "\1\u02bc",
                "\1\u02bd",
                "\1\u02be",
                "\12\113\7\uffff\32\113\4\uffff\1\113\1\uffff\32\113\u0385\uffff\u0100\113",
                "\1\u02bf",
                "\1\u02c0",
                "\1\u02c1",
                "\1\u02c2",
                "\1\u02c3",
                "",
                "\1\u02c4",
                "\1\u02c5",
                "\1\u02c6",
                "\1\u02c7",
                "\1\u02c8",
                "\1\u02c9",
                "\12\113\7\uffff\32\113\4\uffff\1\113\1\uffff\32\113\u0385\uffff\u0100\113",
                "\1\u02cb",
                "\12\113\7\uffff\32\113\4\uffff\1\113\1\uffff\32\113\u0385\uffff\u0100\113",
                "\1\u02cd",
                "\1\u02ce",
                "\12\113\7\uffff\32\113\4\uffff\1\113\1\uffff\32\113\u0385\uffff\u0100\113",
                "\1\u02d0",
                "\1\u02d1",
                "\1\u02d2",
                "\1\u02d3",
                "\1\u02d4",
                "",
                "\1\u02d5",
                "\12\113\7\uffff\32\113\4\uffff\1\113\1\uffff\32\113\u0385\uffff\u0100\113",
                "\1\u02d7",
                "\1\u02d8",
                "",
                "\1\u02d9",
                "\12\113\7\uffff\32\113\4\uffff\1\113\1\uffff\32\113\u0385\uffff\u0100\113",
                "\1\u02db",
                "\1\u02dc",
                "\1\u02dd",
                "\1\u02de",
                "\1\u02df",
                "\1\u02e0",
                "\12\113\7\uffff\32\113\4\uffff\1\113\1\uffff\32\113\u0385\uffff\u0100\113",
                "\12\113\7\uffff\32\113\4\uffff\1\113\1\uffff\32\113\u0385\uffff\u0100\113",
                "\12\113\7\uffff\32\113\4\uffff\1\113\1\uffff\32\113\u0385\uffff\u0100\113",
                "\1\u02e3",
                "\1\u02e4",
                "\12\113\7\uffff\32\113\4\uffff\1\113\1\uffff\32\113\u0385\uffff\u0100\113",
                "\1\u02e5",
                "\12\113\7\uffff\32\113\4\uffff\1\113\1\uffff\32\113\u0385\uffff\u0100\113",
                "",
                "\1\u02e6",
                "",
                "\1\u02e7",
                "\1\u02e8",
                "",
                "\1\u02e9",
                "\1\u02ea",
                "\1\u02eb",
                "\1\u02ec",
                "\12\113\7\uffff\32\113\4\uffff\1\113\1\uffff\32\113\u0385\uffff\u0100\113",
                "\12\113\7\uffff\32\113\4\uffff\1\113\1\uffff\32\113\u0385\uffff\u0100\113",
                "",
                "\1\u02ef",
                "\1\u02f0",
                "\1\u02f1",
                "",
                "\12\113\7\uffff\32\113\4\uffff\1\113\1\uffff\32\113\u0385\uffff\u0100\113",
                "\1\u02f2",
                "\1\u02f3",
                "\12\113\7\uffff\32\113\4\uffff\1\113\1\uffff\32\113\u0385\uffff\u0100\113",
                "\1\u02f4",
                "\1\u02f5",
                "",
                "",
                "\12\113\7\uffff\32\113\4\uffff\1\113\1\uffff\32\113\u0385\uffff\u0100\113",
                "\1\u02f6",
                "\1\u02f7",
                "\1\u02f8",
                "\1\u02f9",
                "\1\u02fa",
                "\1\u02fb",
                "\1\u02fc",
                "\1\u02fd",
                "\1\u02fe",
                "",
                "",
                "\1\u02ff",
                "\12\113\7\uffff\32\113\4\uffff\1\113\1\uffff\32\113\u0385\uffff\u0100\113",
                "\12\113\7\uffff\32\113\4\uffff\1\113\1\uffff\32\113\u0385\uffff\u0100\113",
                "\12\113\7\uffff\32\113\4\uffff\1\113\1\uffff\32\113\u0385\uffff\u0100\113",
                "\1\u0301",
                "\12\113\7\uffff\32\113\4\uffff\1\113\1\uffff\32\113\u0385\uffff\u0100\113",
                "\1\u0302",
                "\12\113\7\uffff\32\113\4\uffff\1\113\1\uffff\32\113\u0385\uffff\u0100\113",
                "\12\113\7\uffff\32\113\4\uffff\1\113\1\uffff\32\113\u0385\uffff\u0100\113",
                "\12\113\7\uffff\32\113\4\uffff\1\113\1\uffff\32\113\u0385\uffff\u0100\113",
                "\12\113\7\uffff\32\113\4\uffff\1\113\1\uffff\32\113\u0385\uffff\u0100\113",
                "\12\113\7\uffff\32\113\4\uffff\1\113\1\uffff\32\113\u0385\uffff\u0100\113",
                "\12\113\7\uffff\32\113\4\uffff\1\113\1\uffff\32\113\u0385\uffff\u0100\113",
                "\12\113\7\uffff\32\113\4\uffff\1\113\1\uffff\32\113\u0385\uffff\u0100\113",
                "\12\113\7\uffff\32\113\4\uffff\1\113\1\uffff\32\113\u0385\uffff\u0100\113",
                "\1\u0305",
                "\1\u0306",
                "",
                "\12\113\7\uffff\32\113\4\uffff\1\113\1\uffff\32\113\u0385\uffff\u0100\113",
                "\12\113\7\uffff\32\113\4\uffff\1\113\1\uffff\32\113\u0385\uffff\u0100\113",
                "",
                "",
                "\12\113\7\uffff\32\113\4\uffff\1\113\1\uffff\32\113\u0385\uffff\u0100\113",
                "\12\113\7\uffff\32\113\4\uffff\1\113\1\uffff\32\113\u0385\uffff\u0100\113"
        };
    }

    static final short[] DFA83_eot = DFA.unpackEncodedString(DFA83_eotS);
    static final short[] DFA83_eof = DFA.unpackEncodedString(DFA83_eofS);
    static final char[] DFA83_min = DFA.unpackEncodedStringToUnsignedChars(DFA83_minS);
    static final char[] DFA83_max = DFA.unpackEncodedStringToUnsignedChars(DFA83_maxS);
    static final short[] DFA83_accept = DFA.unpackEncodedString(DFA83_acceptS);
    static final short[] DFA83_special = DFA.unpackEncodedString(DFA83_specialS);
    static final short[][] DFA83_transition;

    static {
        int numStates = DFA83_transitionS.length;
        DFA83_transition = new short[numStates][];
        for (int i=0; i<numStates; i++) {
            DFA83_transition[i] = DFA.unpackEncodedString(DFA83_transitionS[i]);
        }
    }

    static class DFA83 extends DFA {

        public DFA83(BaseRecognizer recognizer) {
            this.recognizer = recognizer;
            this.decisionNumber = 83;
            this.eot = DFA83_eot;
            this.eof = DFA83_eof;
            this.min = DFA83_min;
            this.max = DFA83_max;
            this.accept = DFA83_accept;
            this.special = DFA83_special;
            this.transition = DFA83_transition;
        }
        public String getDescription() {
            return "1:1: Tokens : ( T__106 | T__107 | T__108 | T__109 | T__110 | T__111 | T__112 | T__113 | T__114 | T__115 | T__116 | T__117 | T__118 | T__119 | T__120 | T__121 | T__122 | T__123 | T__124 | T__125 | T__126 | T__127 | T__128 | T__129 | T__130 | T__131 | T__132 | RULE_IF_KW | RULE_IF_KW_UP | RULE_ELSE | RULE_FOR_KW | RULE_FOR_KW_UP | RULE_TO_KW | RULE_TO_KW_UP | RULE_STEP_KW | RULE_STEP_KW_UP | RULE_DOWN_KW | RULE_IN_KW | RULE_IN_KW_UP | RULE_WHILE_KW | RULE_WHILE_KW_UP | RULE__METHOD_KW | RULE__METHOD_KW_UP | RULE_STATIC_KW | RULE_STATIC_KW_UP | RULE__ABSTRACT_KW | RULE__ABSTRACT_KW_UP | RULE_CONST_KW | RULE_CONST_KW_UP | RULE_AND_KW | RULE_AND_KW_UP | RULE_OR_KW | RULE_OR_KW_UP | RULE_NOT_KW | RULE_TRY_KW | RULE_TRY_KW_UP | RULE_CATCH_KW | RULE_CATCH_KW_UP | RULE_FINALLY | RULE_CASE_KW | RULE_CASE_KW_UP | RULE_WHEN_KW | RULE_WHEN_KW_UP | RULE_STRUCTURE_KW | RULE_STRUCTURE_KW_UP | RULE_CONSTRUCTOR_KW | RULE_CONSTRUCTOR_KW_UP | RULE_EXCEPTION_KW | RULE_EXCEPTION_KW_UP | RULE_ENUMERATION_KW | RULE_ENUMERATION_KW_UP | RULE_IMPORT_KW | RULE_IMPORT_KW_UP | RULE_DEFAULT_KW | RULE_DEFAULT_KW_UP | RULE_NEW_KW | RULE_VAR | RULE_VAL | RULE_USE | RULE_REQ | RULE_RETURN | RULE_THROW | RULE_BREAK | RULE_CONTINUE | RULE_SCOPE | RULE_THIS | RULE_GLOBAL_EN | RULE_GLOBAL_RU | RULE_IS | RULE_AS | RULE_TRUE | RULE_FALSE | RULE_UNDEFINED | RULE_UNKNOWN | RULE_VOID | RULE_NEVER | RULE_TYPE | RULE__IDENT | RULE_NUMBER | RULE_PATTERN | RULE_ARROW | RULE_DEF_OP | RULE_DOT_SAFE | RULE_DOT | RULE_NS | RULE_AT | RULE_SEMICOLON | RULE_LBR | RULE_RBR | RULE_LCURL | RULE_RCURL | RULE_LT | RULE_DQUOTE | RULE_PERCENT | RULE_DOLLAR | RULE_LBR_EXPR | RULE_LT_CMP | RULE_STR_PART | RULE_QUERY_START | RULE_QUERY_PART | RULE_QUERY_PARAM | RULE_RESOLVABLE_CONTENT | RULE_DIRECTIVE_CONTENT | RULE_UTF8_BOM | RULE_DOC_COMMENT | RULE_ML_COMMENT | RULE_SL_COMMENT | RULE_NL | RULE_WS );";
        }
        public int specialStateTransition(int s, IntStream _input) throws NoViableAltException {
            IntStream input = _input;
        	int _s = s;
            switch ( s ) {
                    case 0 : 
                        int LA83_114 = input.LA(1);

                        s = -1;
                        if ( (LA83_114=='*') ) {s = 230;}

                        else if ( ((LA83_114>='\u0000' && LA83_114<=')')||(LA83_114>='+' && LA83_114<='\uFFFF')) ) {s = 231;}

                        if ( s>=0 ) return s;
                        break;
                    case 1 : 
                        int LA83_230 = input.LA(1);

                        s = -1;
                        if ( (LA83_230=='/') ) {s = 231;}

                        else if ( ((LA83_230>='\u0000' && LA83_230<='.')||(LA83_230>='0' && LA83_230<='\uFFFF')) ) {s = 356;}

                        if ( s>=0 ) return s;
                        break;
            }
            NoViableAltException nvae =
                new NoViableAltException(getDescription(), 83, _s, input);
            error(nvae);
            throw nvae;
        }
    }
 

}