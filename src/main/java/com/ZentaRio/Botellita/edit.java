/*
 * An Android screen that lists a database table in a web view as an HTML table and lets the user
 * pick a row by tapping it, edit its text for the current language in one edit field, and add,
 * update or delete rows. Lifecycle callbacks forward to the process-wide BA object as named events
 * such as "activity_create" and "activity_resume", which reach the static underscore methods
 * loaded by loadHtSubs. onCreate posts WaitForLayout, which polls until the root layout has a
 * size; afterFirstLayout then builds the per-instance BA, runs the globals, and raises create and
 * then resume. A tap on a row goes through _webview1_overrideurl, which sets _id from the
 * in-memory copy of the table, and the button handlers use _id in their SQL and set it to -1
 * afterwards.
 */
package com.ZentaRio.Botellita;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class edit extends Activity implements B4AActivity{
	/**
	 * The live instance, set in onCreate and onResume and cleared in onPause; the static handlers
	 * read every widget through it, so they only work while it is non-null.
	 */
	public static edit mostCurrent;
	/**
	 * Set once WaitForLayout has seen a measured layout, and reset to false by each onCreate so
	 * the polling starts again for the new instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised; it decides whether
	 * onCreate builds processBA and is passed to the create event as FirstTime.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created only by the first onCreate of the process and reused by every later instance, so its
	 * registered subs and event state outlive any one activity.
	 */
	public static BA processBA;
	/**
	 * Per-instance runtime object, null until afterFirstLayout runs; onResume relies on that null
	 * to skip the resume message during creation.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Filled lazily by addMenuItem; while it is null, onCreateOptionsMenu returns false and no
     * menu is shown.
     */
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that was paused without finishing, so that the next onCreate
     * can finish it; onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Cached result of the key-press handler lookup: null until the first key-down, then fixed for
     * the life of this instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtlastname = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnupdate = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnaddnew = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btndelete = null;
public anywheresoftware.b4a.objects.WebViewWrapper _webview1 = null;
public anywheresoftware.b4a.objects.collections.List _lsttable = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnltoolbox = null;
/**
 * _row is an index into _lsttable for the last tapped row; _id is that record's rowid, used by
 * update and delete and set to -1 after each completed action.
 */
public static int _col = 0;
public static int _row = 0;
public static int _id = 0;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper _adview3 = null;
public com.ZentaRio.Botellita.main _main = null;
public com.ZentaRio.Botellita.functions _functions = null;
public com.ZentaRio.Botellita.dbutils _dbutils = null;
public com.ZentaRio.Botellita.botella _botella = null;

/**
 * Builds the options menu from the items gathered by addMenuItem; each item raises
 * "<eventname>_click" through its own listener.
 */
@Override
public boolean onCreateOptionsMenu(android.view.Menu menu) {
super.onCreateOptionsMenu(menu);
if (menuItems == null)
	return false;
for (B4AMenuItem item : menuItems) {
	android.view.MenuItem mi = menu.add(item.title);
	if (item.drawable != null)
		mi.setIcon(item.drawable);
	// setShowAsAction exists only from API 11, so it is reached through reflection to keep older
	// platforms running.
	if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
		try {
            if (item.addToBar) {
				java.lang.reflect.Method m = android.view.MenuItem.class.getMethod("setShowAsAction", int.class);
				m.invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
            }
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
    // The event name is lowercased with BA.cul to match the lowercase sub names the runtime looks
    // up, so an item named "mnuSave" raises "mnusave_click".
    mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(item.eventName.toLowerCase(BA.cul)));
}

return true;
}   

@Override
public void onWindowFocusChanged(boolean hasFocus) {
	super.onWindowFocusChanged(hasFocus);
	// hasFocus is the single argument passed to the focus event.
	processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
}
/**
 * Raises the click event with the item's title as the sender.
 */
private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
    private final String eventName;
    public B4AMenuItemsClickListener(String eventName) {
    	this.eventName = eventName;
    }
	@Override
	public boolean onMenuItemClick(MenuItem item) {
		processBA.raiseEvent(item.getTitle(), eventName + "_click");
		return true;
	}
}
public static Class<?> getObject() {
	return edit.class;
}

@Override
public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);

        // The first instance creates processBA, loads the subs and records the display density
        // used to convert dips; later instances instead finish an older instance still held in
        // previousOne.
        if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.ZentaRio.Botellita", "com.ZentaRio.Botellita.edit");
            processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			// The check p != this keeps an instance that is being recreated from finishing itself.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (edit).");
				p.finish();
			}
        }
        mostCurrent = this;
        // Clears the shared activity BA so that nothing goes to the old instance's BA before
        // afterFirstLayout installs the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Setup waits for a measured layout because _activity_resume places views using
		// Activity.Width and Height, which are zero before the first layout pass.
		afterFirstLayout = false;
        BA.handler.postDelayed(new WaitForLayout(), 5);
        
}
/**
 * Re-posts itself every 5 ms until the root layout has a non-zero width, then pins that measured
 * size into the layout params and hands off to afterFirstLayout; it stops if that has already
 * happened or if no instance is current, for example after a pause.
 */
private static class WaitForLayout implements Runnable {
	public void run() {
		if (afterFirstLayout)
			return;
		if (mostCurrent == null)
			return;
        
		if (mostCurrent.layout.getWidth() == 0) {
			BA.handler.postDelayed(this, 5);
			return;
		}
		mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
		mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
		afterFirstLayout = true;
		mostCurrent.afterFirstLayout();
	}
}
/**
 * The order matters: the BA and ActivityWrapper must exist before the globals create the widget
 * wrappers, and those wrappers must exist before create and resume run, since _activity_resume
 * reads mostCurrent._adview3 and the other widgets.
 */
private void afterFirstLayout() {
	// Returns if a newer instance replaced this one during the layout wait.
	if (this != mostCurrent)
		return;
    activityBA = new BA(this, layout, processBA, "com.ZentaRio.Botellita", "com.ZentaRio.Botellita.edit");

    processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
    anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
    _activity = new ActivityWrapper(activityBA, "activity");
    anywheresoftware.b4a.Msgbox.isDismissing = false;
    initializeProcessGlobals();		
    initializeGlobals();		
    
    BA.LogInfo("** Activity (edit) Create, isFirst = " + isFirst + " **");
    processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared only after the create event, so later instances in the same process take the
		// previousOne branch in onCreate.
		isFirst = false;
		// Rechecked because mostCurrent can change while the create event runs; resume is raised
		// only for the current instance.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (edit) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				// invalidateOptionsMenu exists only from API 11 and is called through reflection,
				// so that items added during create appear in the menu.
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
}

@Override
public void addMenuItem(B4AMenuItem item) {
	if (menuItems == null)
		menuItems = new ArrayList<B4AMenuItem>();
	menuItems.add(item);
}
/**
 * Only stores the new intent, so getIntent returns the latest one; no event is raised.
 */
@Override
 public void onNewIntent(Intent intent) {
	this.setIntent(intent);
}
/**
 * Returns early when the pause comes before afterFirstLayout created _activity; otherwise it
 * raises activity_pause with UserClosed taken from isFinishing.
 */
@Override 
 public void onPause() {
	super.onPause();
    if (_activity == null)
        return;
	anywheresoftware.b4a.Msgbox.dismiss(true);
    BA.LogInfo("** Activity (edit) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
    processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
    processBA.setActivityPaused(true);
    // With mostCurrent cleared, any pending ResumeMessage or WaitForLayout run for this instance
    // does nothing.
    mostCurrent = null;

		// Only an instance that is not finishing is remembered, so that the next onCreate can
		// finish it.
		if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
    anywheresoftware.b4a.Msgbox.isDismissing = false;
}
@Override
public void onDestroy() {
    super.onDestroy();
	previousOne = null;
}
@Override 
 public void onResume() {
    super.onResume();
    mostCurrent = this;
    anywheresoftware.b4a.Msgbox.isDismissing = false;
    if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
    	// The resume event is posted, not raised inline, so it runs after onResume has returned.
    	ResumeMessage rm = new ResumeMessage(mostCurrent);
    	BA.handler.post(rm);
    }
}
/**
 * Holds the instance weakly and, when it runs, raises resume only if that instance is still
 * mostCurrent, so a message from an instance paused before it ran is dropped.
 */
private static class ResumeMessage implements Runnable {
    private final WeakReference<Activity> activity;
    public ResumeMessage(Activity activity) {
        this.activity = new WeakReference<Activity>(activity);
    }
    public void run() {
        if (mostCurrent == null || mostCurrent != activity.get())
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (edit) Resume **");
        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
    }
}
@Override
protected void onActivityResult(int requestCode, int resultCode,
	 android.content.Intent data) {
	// Passes the result to processBA, which routes it to whatever started the activity for a
	// result.
	processBA.onActivityResult(requestCode, resultCode, data);
}
/**
 * When a key-press handler exists, a handler result of null or True consumes the key; False on
 * Back finishes the activity directly, and False on any other key falls through to the default
 * handling.
 */
@Override
public boolean onKeyDown(int keyCode, KeyEvent event)  {
	if (onKeySubExist == null)
		onKeySubExist = processBA.subExists("activity_keypress");
	if (onKeySubExist) {
		Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
		if (res == null || res)
			return true;
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
			return true;
		}
	}
	return super.onKeyDown(keyCode, event);
}
/**
 * Same rule as onKeyDown, but with no special case for Back.
 */
@Override
public boolean onKeyUp(int keyCode, KeyEvent event)  {
	if (onKeyUpSubExist == null)
		onKeyUpSubExist = processBA.subExists("activity_keyup");
	if (onKeyUpSubExist) {
		Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
		if (res == null || res)
			return true;
	}
	return super.onKeyUp(keyCode, event);
}
 /**
  * Raises the "globals" event, which reaches _globals and creates fresh widget wrappers for the
  * current instance.
  */
 private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
}
public static String  _activity_create(boolean _firsttime) throws Exception{
 //BA.debugLine="Sub Activity_Create(FirstTime As Boolean)";
 //BA.debugLine="End Sub";
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
 //BA.debugLine="Sub Activity_Pause (UserClosed As Boolean)";
 //BA.debugLine="End Sub";
return "";
}
/**
 * On the first resume of an instance, while AdView3 is still uninitialized, it places a 50-dip
 * banner along the bottom edge, loads the "edit" layout, scales the views, stacks the three
 * buttons 5 dip above the banner, scales their text sizes by w, and sets localized labels through
 * Lee_literal using main's language code. Every resume then reloads the table, and asks for a vote
 * when main.sveces, parsed as a number, is above 5 and svoto is "False".
 */
public static String  _activity_resume() throws Exception{
// In the banner step _w is the banner width and _n its left offset: a 720 px wide screen at
// density 2 has DipToCurrent(320) = 640, so n = (720 - 640) / 2 = 40 and w = 640, which centres
// the banner; on a screen narrower than 320 dip the banner takes the full width from x = 0.
double _w = 0;
double _n = 0;
 //BA.debugLine="Sub Activity_Resume";
 //BA.debugLine="Dim w,n As Double";
_w = 0;
// After the layout loads, both are reused as scale factors against a 320 x 480 dip reference; on a
// 720 x 1280 px screen at density 2, w = 720 / 640 = 1.125 and n = 1280 / 960 ≈ 1.33.
_n = 0;
 //BA.debugLine="If Activity.Width >= DipToCurrent(320) Then";
if (mostCurrent._activity.getWidth()>=anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320))) { 
 //BA.debugLine="n = (Activity.Width - DipToCurrent(320))/2";
_n = (mostCurrent._activity.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320)))/(double)2;
 //BA.debugLine="w = DipToCurrent(320)";
_w = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320));
 }else {
 //BA.debugLine="n = DipToCurrent(0)";
_n = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0));
 //BA.debugLine="w = Activity.Width";
_w = mostCurrent._activity.getWidth();
 };
 //BA.debugLine="If AdView3.IsInitialized = False Then";
if (mostCurrent._adview3.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
 //BA.debugLine="AdView3.Initialize(\"Ad\",\"YOUR_ADMOB_PUBLISHER_ID\")";
mostCurrent._adview3.Initialize(mostCurrent.activityBA,"Ad","YOUR_ADMOB_PUBLISHER_ID");
 //BA.debugLine="Activity.AddView(AdView3,n,Activity.Height -DipTo";
mostCurrent._activity.AddView((android.view.View)(mostCurrent._adview3.getObject()),(int) (_n),(int) (mostCurrent._activity.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))),(int) (_w),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
 //BA.debugLine="AdView3.LoadAd";
mostCurrent._adview3.LoadAd();
 //BA.debugLine="Activity.LoadLayout(\"edit\")";
mostCurrent._activity.LoadLayout("edit",mostCurrent.activityBA);
 //BA.debugLine="Activity.Title =	Lee_literal(main.sidioma,\"AcEd";
mostCurrent._activity.setTitle((Object)(mostCurrent._functions._lee_literal(mostCurrent.activityBA,mostCurrent._main._sidioma,"AcEdit")));
 //BA.debugLine="w = Activity.Width / DipToCurrent(320)";
_w = mostCurrent._activity.getWidth()/(double)anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320));
 //BA.debugLine="n = Activity.Height / DipToCurrent(480)";
_n = mostCurrent._activity.getHeight()/(double)anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (480));
 //BA.debugLine="functions.escalar(Activity,webview1,n, w)";
mostCurrent._functions._escalar(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._webview1.getObject()))),_n,_w);
 //BA.debugLine="functions.escalar(Activity,edtlastname,n, w)";
mostCurrent._functions._escalar(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._edtlastname.getObject()))),_n,_w);
 //BA.debugLine="functions.escalar(Activity,btnupdate,n, w)";
mostCurrent._functions._escalar(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._btnupdate.getObject()))),_n,_w);
 //BA.debugLine="functions.escalar(Activity,btnaddnew,n, w)";
mostCurrent._functions._escalar(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._btnaddnew.getObject()))),_n,_w);
 //BA.debugLine="functions.escalar(Activity,btndelete,n, w)";
mostCurrent._functions._escalar(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._btndelete.getObject()))),_n,_w);
 //BA.debugLine="btnupdate.Top =  AdView3.Top - btnupdate.Height -";
mostCurrent._btnupdate.setTop((int) (mostCurrent._adview3.getTop()-mostCurrent._btnupdate.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
 //BA.debugLine="btnaddnew.Top =  AdView3.Top - btnaddnew.Height -";
mostCurrent._btnaddnew.setTop((int) (mostCurrent._adview3.getTop()-mostCurrent._btnaddnew.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
 //BA.debugLine="btndelete.Top =  AdView3.Top - btndelete.Height -";
mostCurrent._btndelete.setTop((int) (mostCurrent._adview3.getTop()-mostCurrent._btndelete.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
 //BA.debugLine="btnupdate.textsize = (btnupdate.textsize * w)";
mostCurrent._btnupdate.setTextSize((float) ((mostCurrent._btnupdate.getTextSize()*_w)));
 //BA.debugLine="btnaddnew.textsize = (btnaddnew.textsize * w)";
mostCurrent._btnaddnew.setTextSize((float) ((mostCurrent._btnaddnew.getTextSize()*_w)));
 //BA.debugLine="btndelete.textsize = (btndelete.textsize * w)";
mostCurrent._btndelete.setTextSize((float) ((mostCurrent._btndelete.getTextSize()*_w)));
 //BA.debugLine="btnupdate.text = Lee_literal( main.sidioma,\"Update";
mostCurrent._btnupdate.setText((Object)(mostCurrent._functions._lee_literal(mostCurrent.activityBA,mostCurrent._main._sidioma,"Update")));
 //BA.debugLine="btnaddnew.text = Lee_literal( main.sidioma,\"Add\")";
mostCurrent._btnaddnew.setText((Object)(mostCurrent._functions._lee_literal(mostCurrent.activityBA,mostCurrent._main._sidioma,"Add")));
 //BA.debugLine="btndelete.text = Lee_literal( main.sidioma,\"Dele";
mostCurrent._btndelete.setText((Object)(mostCurrent._functions._lee_literal(mostCurrent.activityBA,mostCurrent._main._sidioma,"Delete")));
 //BA.debugLine="edtlastname.textsize = (edtlastname.textsize * w)";
mostCurrent._edtlastname.setTextSize((float) ((mostCurrent._edtlastname.getTextSize()*_w)));
 //BA.debugLine="edtlastname.color = Colors.Cyan";
mostCurrent._edtlastname.setColor(anywheresoftware.b4a.keywords.Common.Colors.Cyan);
 //BA.debugLine="edtlastname.textcolor = Colors.Blue";
mostCurrent._edtlastname.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Blue);
 };
 //BA.debugLine="fillwebview";
_fillwebview();
 //BA.debugLine="If main.sveces > 5 And main.svoto =  \"False\"";
if ((int) (Double.parseDouble(mostCurrent._main._sveces))>5 && mostCurrent._main._svoto.equals("False")) { 
 //BA.debugLine="ask_vote";
_ask_vote();
 };
 //BA.debugLine="End Sub";
return "";
}
/**
 * Shows a modal Yes/No dialog. On Yes it opens the market page through functions, sets svoto to
 * "True" and writes the whole mapini to Init.txt in dbfiledir so that later resumes stop asking;
 * on No nothing is saved, so the question returns on the next resume.
 */
public static String  _ask_vote() throws Exception{
int _ok = 0;
 //BA.debugLine="Sub ask_vote";
 //BA.debugLine="Dim ok As Int";
_ok = 0;
 //BA.debugLine="ok = Msgbox2(Lee_literal(main.sidioma,\"Voto\"), \"V";
_ok = anywheresoftware.b4a.keywords.Common.Msgbox2(mostCurrent._functions._lee_literal(mostCurrent.activityBA,mostCurrent._main._sidioma,"Voto"),"Vote","Yes","","No",(Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 //BA.debugLine="If ok = DialogResponse.POSITIVE Then";
if (_ok==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
 //BA.debugLine="functions.Access_Market(Activity)";
mostCurrent._functions._access_market(mostCurrent.activityBA);
 //BA.debugLine="main.svoto  = \"True\"";
mostCurrent._main._svoto = "True";
 //BA.debugLine="main.mapini.Put(\"Voto\", \"True\")";
mostCurrent._main._mapini.Put((Object)("Voto"),(Object)("True"));
 //BA.debugLine="File.WriteMap(main.dbfiledir, \"Init.txt\", main.m";
anywheresoftware.b4a.keywords.Common.File.WriteMap(mostCurrent._main._dbfiledir,"Init.txt",mostCurrent._main._mapini);
 };
 //BA.debugLine="End Sub";
return "";
}
/**
 * Inserts the edit text into all five language columns with TIPO "GENERAL", but only when
 * recordexists finds no row whose current-language column already holds the same text; on a
 * duplicate, recordexists has already shown its message and nothing else changes.
 */
public static String  _btnaddnew_click() throws Exception{
 //BA.debugLine="Sub btnaddnew_click";
 //BA.debugLine="If recordexists = False Then";
if (_recordexists()==anywheresoftware.b4a.keywords.Common.False) { 
 //BA.debugLine="main.sql1.ExecNonQuery2(\"INSERT INTO \" & main.dbt";
mostCurrent._main._sql1.ExecNonQuery2("INSERT INTO "+mostCurrent._main._dbtablename+" (ES,EN,PT,IT,FR,TIPO) VALUES(?,?,?,?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{mostCurrent._edtlastname.getText(),mostCurrent._edtlastname.getText(),mostCurrent._edtlastname.getText(),mostCurrent._edtlastname.getText(),mostCurrent._edtlastname.getText(),"GENERAL"}));
 //BA.debugLine="fillwebview";
_fillwebview();
 //BA.debugLine="edtlastname.Text = \"\"";
mostCurrent._edtlastname.setText((Object)(""));
 //BA.debugLine="id = -1";
_id = (int) (-1);
 };
 //BA.debugLine="End Sub";
return "";
}
/**
 * After the user confirms, deletes the row whose rowid equals _id, the row tapped last; the table
 * is then reloaded, the field cleared and _id set to -1.
 */
public static String  _btndelete_click() throws Exception{
int _ok = 0;
 //BA.debugLine="Sub btndelete_click";
 //BA.debugLine="Dim ok As Int";
_ok = 0;
 //BA.debugLine="ok = Msgbox2(\"Do you really want to delete this re";
_ok = anywheresoftware.b4a.keywords.Common.Msgbox2("Do you really want to delete this record ?","DELETE record","Yes","","No",(Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 //BA.debugLine="If ok = DialogResponse.POSITIVE Then";
if (_ok==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
 //BA.debugLine="main.sql1.ExecNonQuery(\"DELETE FROM [\" & main.dbt";
mostCurrent._main._sql1.ExecNonQuery("DELETE FROM ["+mostCurrent._main._dbtablename+"] WHERE rowid="+BA.NumberToString(_id));
 //BA.debugLine="fillwebview";
_fillwebview();
 //BA.debugLine="edtlastname.Text = \"\"";
mostCurrent._edtlastname.setText((Object)(""));
 //BA.debugLine="id = -1";
_id = (int) (-1);
 };
 //BA.debugLine="End Sub";
return "";
}
/**
 * After the user confirms, writes the edit text only into the column named by main._sidioma for
 * rowid _id and leaves the other language columns unchanged; the text is bound as a parameter,
 * while the column name and the id are placed directly into the SQL string.
 */
public static String  _btnupdate_click() throws Exception{
int _ok = 0;
 //BA.debugLine="Sub btnupdate_click";
 //BA.debugLine="Dim ok As Int";
_ok = 0;
 //BA.debugLine="ok = Msgbox2(\"Do you really want to update this e";
_ok = anywheresoftware.b4a.keywords.Common.Msgbox2("Do you really want to update this entry ?","ATTENTION","Yes","","No",(Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 //BA.debugLine="If ok = DialogResponse.POSITIVE Then";
if (_ok==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
 //BA.debugLine="main.sql1.ExecNonQuery2(\"UPDATE \" & main.dbtableNa";
mostCurrent._main._sql1.ExecNonQuery2("UPDATE "+mostCurrent._main._dbtablename+" set "+mostCurrent._main._sidioma+"=?"+" where rowid="+BA.NumberToString(_id),anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{mostCurrent._edtlastname.getText()}));
 //BA.debugLine="fillwebview";
_fillwebview();
 //BA.debugLine="edtlastname.Text = \"\"";
mostCurrent._edtlastname.setText((Object)(""));
 //BA.debugLine="id = -1";
_id = (int) (-1);
 };
 //BA.debugLine="End Sub";
return "";
}
/**
 * Runs the same query twice, once rendered to HTML for the web view and once into the memory table
 * _lsttable, so a tapped row index can be used to look up its entry in _lsttable; each entry holds
 * the rowid at index 0 and the current-language text at index 1.
 */
public static String  _fillwebview() throws Exception{
String _sql2 = "";
 //BA.debugLine="Sub fillwebview";
 //BA.debugLine="Dim sql2 As String";
_sql2 = "";
 //BA.debugLine="sql2 = \"SELECT rowid,\" & main.sidioma &\" FROM \" &";
_sql2 = "SELECT rowid,"+mostCurrent._main._sidioma+" FROM "+mostCurrent._main._dbtablename;
 //BA.debugLine="webview1.LoadHtml(dbutils.ExecuteHtml(main.sql1,";
mostCurrent._webview1.LoadHtml(mostCurrent._dbutils._executehtml(mostCurrent.activityBA,mostCurrent._main._sql1,_sql2,(String[])(anywheresoftware.b4a.keywords.Common.Null),(int) (0),anywheresoftware.b4a.keywords.Common.True));
 //BA.debugLine="lsttable = dbutils.ExecuteMemoryTable(main.sql1,s";
mostCurrent._lsttable = mostCurrent._dbutils._executememorytable(mostCurrent.activityBA,mostCurrent._main._sql1,_sql2,(String[])(anywheresoftware.b4a.keywords.Common.Null),(int) (0));
 //BA.debugLine="End Sub";
return "";
}
/**
 * Calls main's initializeProcessGlobals by reflection, building the class name from the package
 * name; any failure is rethrown as a RuntimeException, which aborts afterFirstLayout.
 */
public static void initializeProcessGlobals() {
	try {
		Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
	} catch (Exception e) {
		throw new RuntimeException(e);
	}
}
/**
 * Creates fresh, uninitialized wrappers for each instance, which is why AdView3.IsInitialized is
 * false on that instance's first resume and the layout step in _activity_resume runs once per
 * instance.
 */
public static String  _globals() throws Exception{
 //BA.debugLine="Sub Globals";
 //BA.debugLine="Private edtlastname As EditText";
mostCurrent._edtlastname = new anywheresoftware.b4a.objects.EditTextWrapper();
 //BA.debugLine="Private btnupdate As Button";
mostCurrent._btnupdate = new anywheresoftware.b4a.objects.ButtonWrapper();
 //BA.debugLine="Private btnaddnew As Button";
mostCurrent._btnaddnew = new anywheresoftware.b4a.objects.ButtonWrapper();
 //BA.debugLine="Private btndelete As Button";
mostCurrent._btndelete = new anywheresoftware.b4a.objects.ButtonWrapper();
 //BA.debugLine="Private webview1 As WebView";
mostCurrent._webview1 = new anywheresoftware.b4a.objects.WebViewWrapper();
 //BA.debugLine="Private lsttable As List";
mostCurrent._lsttable = new anywheresoftware.b4a.objects.collections.List();
 //BA.debugLine="Private pnltoolbox As Panel";
mostCurrent._pnltoolbox = new anywheresoftware.b4a.objects.PanelWrapper();
 //BA.debugLine="Private col,row,id As Int";
_col = 0;
// _row and _id start at 0 for each new instance, before any row has been tapped.
_row = 0;
_id = 0;
 //BA.debugLine="Dim AdView3 As AdView";
mostCurrent._adview3 = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
 //BA.debugLine="End Sub";
return "";
}
public static String  _process_globals() throws Exception{
 //BA.debugLine="Sub Process_Globals";
 //BA.debugLine="End Sub";
return "";
}
/**
 * Looks for rows whose current-language column equals the edit text exactly; the cursor is closed
 * on both branches before returning, and the "already exists" message is shown only when at least
 * one row matches.
 */
public static boolean  _recordexists() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
 //BA.debugLine="Sub recordexists";
 //BA.debugLine="Dim cur As Cursor";
_cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
 //BA.debugLine="cur = main.sql1.ExecQuery2(\"SELECT * FROM \" & main";
_cur.setObject((android.database.Cursor)(mostCurrent._main._sql1.ExecQuery2("SELECT * FROM "+mostCurrent._main._dbtablename+" WHERE "+mostCurrent._main._sidioma+" =?",new String[]{mostCurrent._edtlastname.getText()})));
 //BA.debugLine="If cur.RowCount>0 Then";
if (_cur.getRowCount()>0) { 
 //BA.debugLine="cur.Close";
_cur.Close();
 //BA.debugLine="Msgbox(\"This record already exists\",\"ATTENTION\")";
anywheresoftware.b4a.keywords.Common.Msgbox("This record already exists","ATTENTION",mostCurrent.activityBA);
 //BA.debugLine="Return True";
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else {
 //BA.debugLine="cur.Close";
_cur.Close();
 //BA.debugLine="Return False";
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
 //BA.debugLine="End Sub";
return false;
}
public static boolean  _webview1_overrideurl(String _url) throws Exception{
String[] _fields = null;
String[] _myrecord = null;
 //BA.debugLine="Sub webview1_OverrideUrl(Url As String) As Boolean";
 //BA.debugLine="Dim fields(0) As String";
_fields = new String[(int) (0)];
java.util.Arrays.fill(_fields,"");
 //BA.debugLine="row = Regex.Split(\"[.]\", Url.SubString(7))(1)";
_row = (int) (Double.parseDouble(anywheresoftware.b4a.keywords.Common.Regex.Split("[.]",_url.substring((int) (7)))[(int) (1)]));
 //BA.debugLine="Dim myrecord(2) As String";
_myrecord = new String[(int) (2)];
java.util.Arrays.fill(_myrecord,"");
 //BA.debugLine="myrecord = lsttable.Get(row)";
_myrecord = (String[])(mostCurrent._lsttable.Get(_row));
 //BA.debugLine="id = myrecord(0)";
_id = (int) (Double.parseDouble(_myrecord[(int) (0)]));
 //BA.debugLine="edtlastname.Text = myrecord(1)";
mostCurrent._edtlastname.setText((Object)(_myrecord[(int) (1)]));
 //BA.debugLine="Return True";
if (true) return anywheresoftware.b4a.keywords.Common.True;
 //BA.debugLine="End Sub";
return false;
}
}
