/*
 * Static helpers for the app's activities: opening the app's store page or a send intent, scaling
 * a view, mapping the device locale to a two-letter language code, estimating the screen diagonal,
 * reading a text from a literals table, and pausing. Each takes the caller's BA context.
 * _lee_literal depends on outside state: the SQL connection reached through _main, which must be
 * set and open before the call.
 */
package com.ZentaRio.Botellita;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.IntentWrapper;

public class functions {
private static functions mostCurrent = new functions();
public static String _thelink = "";
public static Object getObject() {
    throw new RuntimeException("Code module does not support this method.");
}
public Common __c = null;
public main _main = null;
public edit _edit = null;
public dbutils _dbutils = null;
public botella _botella = null;
public static String  _access_market(BA _ba) throws Exception{
// The link is kept in the shared _thelink; _process_globals resets it to "".
_thelink = "market://details?id=com.ZentaRio.Botellita";
IntentWrapper _in = new IntentWrapper();
_in.Initialize("android.intent.action.VIEW",_thelink);
Common.StartActivity(_ba,(Object)(_in.getObject()));
return "";
}
public static String  _escalar(BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _v,double _escalaalto,double _escalaancho) throws Exception{
// Height and top scale by the vertical factor, width and left by the horizontal one, and the int
// casts truncate: top 100 with factor 1.5 gives 150. A negative position is moved to 0.
_v.setHeight((int) (_v.getHeight()*_escalaalto));
_v.setTop((int) (_v.getTop()*_escalaalto));
if (_v.getTop()<0) { 
_v.setTop((int) (0));};
_v.setWidth((int) (_v.getWidth()*_escalaancho));
_v.setLeft((int) (_v.getLeft()*_escalaancho));
if (_v.getLeft()<0) { 
_v.setLeft((int) (0));};
return "";
}
public static String  _getdefaultlanguage(BA _ba) throws Exception{
String _language = "";
String _lang = "";
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
_lang = "";
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = _r.RunStaticMethod("java.util.Locale","getDefault",(Object[])(anywheresoftware.b4a.keywords.Common.Null),(String[])(anywheresoftware.b4a.keywords.Common.Null));
// getISO3Language returns three-letter codes such as "spa". Any code not listed in the switch,
// including an empty one, falls to "EN".
_lang = BA.ObjectToString(_r.RunMethod("getISO3Language"));
switch (BA.switchObjectToInt(_lang,"spa","por","ita","fra")) {
case 0: {
_language = "ES";
break; }
case 1: {
_language = "PT";
break; }
case 2: {
_language = "IT";
break; }
case 3: {
_language = "FR";
break; }
default: {
_language = "EN";
break; }
}
;
return _language;
}
public static float  _getdevicephysicalsize(BA _ba) throws Exception{
anywheresoftware.b4a.keywords.LayoutValues _v = null;
_v = new anywheresoftware.b4a.keywords.LayoutValues();
_v = anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(_ba);
// The pixel diagonal divided by Scale gives density-independent pixels, and dividing by
// DENSITY_DEFAULT gives inches. For example, 1080x1920 at scale 3 gives sqrt(4852800) ≈ 2202.9,
// then 734.3, then about 4.59.
return (float) (anywheresoftware.b4a.keywords.Common.Sqrt(anywheresoftware.b4a.keywords.Common.Power(_v.Height,2)+anywheresoftware.b4a.keywords.Common.Power(_v.Width,2))/(double)_v.Scale/(double)android.util.DisplayMetrics.DENSITY_DEFAULT);
}
public static String  _lee_literal(BA _ba,String _campo,String _label) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _literal = null;
_literal = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_literal.setObject(mostCurrent._main._sqllit.ExecQuery2("SELECT * FROM Literales WHERE cod_Literal=?",new String[] {_label}));
// Only the first matching row is read. If no row has this cod_Literal, reading the _campo column
// fails.
_literal.setPosition((int) (0));
String _text = _literal.GetString(_campo);
_literal.Close();
return _text;
}
public static String  _my_timer(BA _ba,long _timeoutms) throws Exception{
long _timestart = 0L;
_timestart = 0L;
_timestart = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
// Busy-wait until the timeout has elapsed
while (anywheresoftware.b4a.keywords.Common.DateTime.getNow()<=(_timestart+_timeoutms)) {
 };
// The wait holds the calling thread until the current time passes start plus timeout. DoEvents
// then lets queued UI messages run.
anywheresoftware.b4a.keywords.Common.DoEvents();
return "";
}
public static String  _process_globals() throws Exception{
_thelink = "";
return "";
}
public static String  _removeviews(BA _ba) throws Exception{
return "";
}
public static String  _send_mail(BA _ba,String _uri) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _in = null;
_in = new anywheresoftware.b4a.objects.IntentWrapper();
// ACTION_SEND is built with _uri as its data, and the chooser behaviour is left to the system.
_in.Initialize(_in.ACTION_SEND,_uri);
anywheresoftware.b4a.keywords.Common.StartActivity(_ba,(Object)(_in.getObject()));
return "";
}
}
