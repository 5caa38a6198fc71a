/*
 * Runs a parameterized query and turns its rows either into an HTML table or into a List holding
 * one String array per row. Both walk the cursor by position from row 0 up to the count that
 * _rowstoread gives, read every column as a string and close the cursor before returning. All
 * members are static, and getObject always throws, so the module is used only through its subs.
 */
package com.ZentaRio.Botellita;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.sql.SQL;

public class dbutils {
private static dbutils mostCurrent = new dbutils();
public static Object getObject() {
    // Asking for an instance of this module always throws; callers use the static subs only.
    throw new RuntimeException("Code module does not support this method.");
}
public Common __c = null;
public static String  _executehtml(BA _ba,SQL _sql,String _query,String[] _stringargs,int _limit,boolean _clickable) throws Exception{
SQL.CursorWrapper _cur = new SQL.CursorWrapper();
StringBuilder _sb = new StringBuilder();
_cur.setObject(_sql.ExecQuery2(_query,_stringargs));
_sb.append("<html><body><table border='1'><tr>");
for (int _col = 0; _col < _cur.getColumnCount(); _col++) {
_sb.append("<th>").append(_cur.GetColumnName(_col)).append("</th>");
}
_sb.append("</tr>");
for (int _row = 0; _row < _rowstoread(_cur,_limit); _row++) {
_cur.setPosition(_row);
_sb.append("<tr>");
for (int _col = 0; _col < _cur.getColumnCount(); _col++) {
// Each value is HTML-encoded before any link is wrapped around it, so text such as "<b>" shows as
// text; a null cell becomes the text "null" through String.valueOf.
String _text = android.text.TextUtils.htmlEncode(String.valueOf(_cur.GetString2(_col)));
// A clickable cell links to http://<column>.<row>.com, which the OverrideUrl event splits back.
if (_clickable) {
_text = "<a href='http://"+_col+"."+_row+".com'>"+_text+"</a>";
}
_sb.append("<td>").append(_text).append("</td>");
}
_sb.append("</tr>");
}
// The cursor is closed once every row is read; the HTML is finished from the builder alone.
_cur.Close();
return _sb.append("</table></body></html>").toString();
}
public static List  _executememorytable(BA _ba,SQL _sql,String _query,String[] _stringargs,int _limit) throws Exception{
SQL.CursorWrapper _cur = new SQL.CursorWrapper();
List _table = new List();
_table.Initialize();
_cur.setObject(_sql.ExecQuery2(_query,_stringargs));
for (int _row = 0; _row < _rowstoread(_cur,_limit); _row++) {
_cur.setPosition(_row);
// Each row gets its own array sized to the column count, so rows never share storage; null cells
// stay null here.
String[] _values = new String[_cur.getColumnCount()];
for (int _col = 0; _col < _values.length; _col++) {
_values[_col] = _cur.GetString2(_col);
}
_table.Add((Object)(_values));
}
_cur.Close();
return _table;
}
/**
 * E.g. limit 2 with 3 rows reads 2, and limit 10 with 3 rows reads 3; a negative limit also fails
 * the check below and reads every row.
 */
public static int  _rowstoread(SQL.CursorWrapper _cur,int _limit) throws Exception{
// A limit of 0 reads every row.
if (_limit>0) {
return Math.min(_limit,_cur.getRowCount());}
return _cur.getRowCount();
}
}
