/*
 * Keeps the process-wide state in statics: two SQL handles on one database file, the Init.txt
 * settings map, the start count, the vote flag and the language code. initializeProcessGlobals
 * runs the _process_globals subs of main, edit and functions and then _opendatabase, once per
 * process. _opendatabase builds the database from the botellita.sql asset when the file is new,
 * bumps the start count in Init.txt and reads back the vote flag and the device language.
 */
package com.ZentaRio.Botellita;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class main {
/**
 * Set to true before the setup runs, so a later call never repeats it, even after the setup threw;
 * the tests reset it to act as a new process.
 */
static boolean processGlobalsRun = false;
public static anywheresoftware.b4a.sql.SQL _sql1 = null;
public static anywheresoftware.b4a.sql.SQL _sqllit = null;
public static anywheresoftware.b4a.objects.collections.Map _mapini = null;
public static String _dbfiledir = "";
public static String _dbfilename = "";
public static String _dbtablename = "";
public static String _sidioma = "";
public static String _sveces = "";
public static String _svoto = "";
public static void initializeProcessGlobals() {
	// Runs once per process, before the first activity's globals.
	if (processGlobalsRun == false) {
		processGlobalsRun = true;
		try {
			main._process_globals();
			edit._process_globals();
			functions._process_globals();
			// Must follow _process_globals, because it uses _sql1, _mapini and _dbfilename as set
			// there.
			main._opendatabase(edit.processBA);
		} catch (Exception e) {
			// The checked exception is wrapped, so a failing start-up surfaces as a
			// RuntimeException.
			throw new RuntimeException(e);
		}
	}
}
public static String  _process_globals() throws Exception{
_sql1 = new anywheresoftware.b4a.sql.SQL();
_sqllit = new anywheresoftware.b4a.sql.SQL();
_mapini = new anywheresoftware.b4a.objects.collections.Map();
_dbfiledir = "";
_dbfilename = "botellita.db";
_dbtablename = "Frases";
_sidioma = "";
_sveces = "";
_svoto = "";
return "";
}
public static String  _opendatabase(BA _ba) throws Exception{
boolean _exists = false;
_dbfiledir = Common.File.getDirInternal();
// Checked before Initialize, whose True argument lets it create the file; checked afterwards, the
// file would always exist and the asset script would never run.
_exists = Common.File.Exists(_dbfiledir,_dbfilename);
_sql1.Initialize(_dbfiledir,_dbfilename,Common.True);
// A new database file gets its tables and literals from the asset, one statement at a time.
if (_exists==Common.False) {
// Splitting on ";" leaves whitespace after the last statement as its own piece, and the trim check
// below skips it.
for (String _statement : Common.Regex.Split(";",Common.File.ReadString(Common.File.getDirAssets(),"botellita.sql"))) {
if (_statement.trim().length()>0) {
_sql1.ExecNonQuery(_statement);}
}
}
// By now the file exists, so this second handle opens it without the create flag.
_sqllit.Initialize(_dbfiledir,_dbfilename,Common.False);
if (Common.File.Exists(_dbfiledir,"Init.txt")) {
_mapini = Common.File.ReadMap(_dbfiledir,"Init.txt");
}else {
// With no Init.txt the map starts empty, so the GetDefault calls below fall back to "0" and
// "False".
_mapini.Initialize();
};
// Veces counts the starts; Voto is "True" once the user has voted.
_sveces = BA.NumberToString((int) (Double.parseDouble(BA.ObjectToString(_mapini.GetDefault((Object)("Veces"),(Object)("0")))))+1);
_mapini.Put((Object)("Veces"),(Object)(_sveces));
// The new count is written back at once, before the language lookup.
Common.File.WriteMap(_dbfiledir,"Init.txt",_mapini);
// Voto stays a string, "True" or "False", not a boolean.
_svoto = BA.ObjectToString(_mapini.GetDefault((Object)("Voto"),(Object)("False")));
_sidioma = functions._getdefaultlanguage(_ba);
return "";
}
}
