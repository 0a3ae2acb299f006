/*
 * Robolectric tests of the RunningInfo screen; each opens a fresh activity, whose Form.onCreate
 * runs $define. They check what $define sets and binds by name, what Back and a raised BackPressed
 * do, how a failing handler is reported, that the live-development run reapplies the screen to the
 * open form, and that its procedures act by name. Ad loads are read from the AdMobInterstitial log
 * tag, one entry per LoadAd call.
 */
package com.lanvilio.android.pgayathri15.RailInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.pm.ActivityInfo;

import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.ThunkableAdMobInterstitial;
import com.google.appinventor.components.runtime.WebViewer;
import com.google.youngandroid.runtime;

import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.WrongType;

import java.util.List;

import kawa.lib.misc;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class RunningInfoTest {
    /**
     * The address the web viewer is expected to load on opening, and again after the
     * live-development run.
     */
    static final String HOME_URL = "https://enquiry.indianrail.gov.in/mntes/";

    /**
     * setup() runs create through resume and makes the activity visible; $define has already run
     * in onCreate, so the components exist on return.
     */
    static RunningInfo open() {
        return Robolectric.buildActivity(RunningInfo.class).setup().get();
    }

    static SimpleSymbol symbol(final String name) {
        return misc.string$To$Symbol(name);
    }

    /** What the ad stand-in logged of the loads asked of it. */
    static List<String> adLoads() {
        return ShadowLog.getLogsForTag("AdMobInterstitial").stream().map(item -> item.msg).toList();
    }

    @Test
    public void openingBuildsTheScreenThroughDefine() {
        final RunningInfo screen = open();
        assertEquals("Running Status", screen.getTitle().toString());
        assertFalse(screen.getActionBar().isShowing());
        // Form.ScreenOrientation gives SENSOR only for the text sensor and UNSPECIFIED for
        // anything else, so this shows what $define passed.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR, screen.getRequestedOrientation());

        final WebViewer webViewer = screen.Web_Viewer1;
        assertSame(webViewer, screen.lookupInFormEnvironment(symbol("Web_Viewer1")));
        assertEquals(HOME_URL, shadowOf(webViewer).getLastLoadedUrl());
        assertFalse(webViewer.getSettings().getBuiltInZoomControls());
        // The client overrides loading just when followLinks is false, so true means $define
        // turned FollowLinks off and links stay unfollowed.
        assertTrue(shadowOf(webViewer).getWebViewClient().shouldOverrideUrlLoading(webViewer, "https://example.org/"));

        assertSame(screen.AdMob_Interstitial1, screen.lookupInFormEnvironment(symbol("AdMob_Interstitial1")));
        assertEquals("ca-app-pub-0000000000000000/0000000000", screen.AdMob_Interstitial1.AdUnitID());
        assertFalse(screen.AdMob_Interstitial1.TestMode());

        // isBound comes first because get gives null here, which alone would not show that the
        // name is bound.
        assertTrue(screen.global$Mnvar$Mnenvironment.isBound(symbol("*the-null-value*")));
        assertNull(screen.global$Mnvar$Mnenvironment.get(symbol("*the-null-value*")));
    }

    @Test
    public void backAsksTheAdToLoadAndClosesTheScreen() {
        final RunningInfo screen = open();
        screen.onBackPressed();
        // One entry per Back: the handler asks the ad bound under AdMob_Interstitial1 to load,
        // with the unit set by $define.
        assertEquals(List.of("LoadAd asked for ad unit ca-app-pub-0000000000000000/0000000000"), adLoads());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void backReachesTheScreenOnlyWhileItsNameIsBoundToIt() {
        final RunningInfo rebound = open();
        // With RunningInfo bound to another object no ad loads, so dispatchEvent gives false and
        // Form.onBackPressed falls back to Activity's Back, which finishes.
        rebound.addToFormEnvironment(symbol("RunningInfo"), new Object());
        rebound.onBackPressed();
        assertEquals(List.of(), adLoads());
        assertTrue(rebound.isFinishing());

        final RunningInfo unbound = open();
        final Environment environment = unbound.form$Mnenvironment;
        unbound.form$Mnenvironment = Environment.make("RunningInfo");
        unbound.onBackPressed();
        assertTrue(unbound.isFinishing());
        unbound.form$Mnenvironment = environment;
        // Restoring the environment does not bring the handler back: this second Back is expected
        // to log no ad load either.
        unbound.onBackPressed();
        assertEquals(List.of(), adLoads());
    }

    /** The BackPressed event as Back raises it, without Android's own Back where no handler takes it. */
    static void raiseBackPressed(final RunningInfo screen) {
        EventDispatcher.dispatchEvent(screen, "BackPressed");
    }

    @Test
    public void aFailingHandlerIsReportedInAnAlertThatEndsTheScreen() {
        final RunningInfo screen = open();
        // A String is not a Component, so runtime's lookup throws YailRuntimeError with the
        // message checked below and the error type that becomes the alert's title.
        screen.addToFormEnvironment(symbol("AdMob_Interstitial1"), "not a component");
        raiseBackPressed(screen);
        final AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Problem with application", shadowOf(alert).getTitle().toString());
        assertEquals("Cannot find the component: AdMob_Interstitial1", shadowOf(alert).getMessage().toString());
        assertFalse(screen.isFinishing());
        // The alert's button finishes the form, but the click reaches its listener through the
        // main looper, hence the idle before checking.
        alert.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(screen.isFinishing());

        final RunningInfo other = open();
        // Handlers are bound under makeFullEventName's RunningInfo$BackPressed; a non-procedure
        // there is expected to be reported under the title Runtime Error.
        other.addToFormEnvironment(symbol("RunningInfo$BackPressed"), "not a procedure");
        raiseBackPressed(other);
        assertEquals("Runtime Error", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    }

    @Test
    public void theLiveDevelopmentBodyAppliesTheScreenToTheCurrentFormAtOnce() {
        final RunningInfo screen = open();
        screen.setTitle("");
        screen.AdMob_Interstitial1.AdUnitID("unit of the screen's first ad");
        final Object replFlag = runtime.$Stthis$Mnis$Mnthe$Mnrepl$St;
        // The REPL flag is a static of runtime and outlives this test, so it is restored in
        // finally even when run() throws.
        runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.TRUE;
        try {
            // This RunningInfo is never started as an activity; its run() is expected to act on
            // the open screen, the active form.
            new RunningInfo().run();
        }
        finally {
            runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = replFlag;
        }
        assertEquals("Running Status", screen.getTitle().toString());
        final WebViewer webViewer = (WebViewer)screen.lookupInFormEnvironment(symbol("Web_Viewer1"));
        assertNotSame(screen.Web_Viewer1, webViewer);
        assertEquals(HOME_URL, shadowOf(webViewer).getLastLoadedUrl());
        assertNotSame(screen.AdMob_Interstitial1, screen.lookupInFormEnvironment(symbol("AdMob_Interstitial1")));
        assertTrue(screen.lookupInFormEnvironment(symbol("AdMob_Interstitial1")) instanceof ThunkableAdMobInterstitial);

        screen.onBackPressed();
        // The ad now bound by name carries the unit from $define, not the unit set on the field
        // above, so Back reaches the new component.
        assertEquals(List.of("LoadAd asked for ad unit ca-app-pub-0000000000000000/0000000000"), adLoads());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void theScreensProceduresAreCallableByName() throws Throwable {
        final RunningInfo screen = open();
        screen.add$Mnto$Mnform$Mnenvironment.apply2(symbol("Station"), "Chennai Central");
        assertEquals("Chennai Central", screen.lookup$Mnin$Mnform$Mnenvironment.apply1(symbol("Station")));
        assertSame(Boolean.FALSE, screen.lookup$Mnin$Mnform$Mnenvironment.apply1(symbol("Unbound")));
        assertEquals("default", screen.lookup$Mnin$Mnform$Mnenvironment.apply2(symbol("Unbound"), "default"));
        // A String where a symbol is required is refused at match time: ModuleMethod turns the
        // module's match code for argument 1 into WrongType, naming the procedure.
        final WrongType refused = assertThrows(WrongType.class, () -> screen.is$Mnbound$Mnin$Mnform$Mnenvironment.apply1("Station"));
        assertTrue(refused.getMessage(), refused.getMessage().startsWith("Argument #1 (Station) to 'is-bound-in-form-environment'"));

        assertSame(Boolean.TRUE, screen.dispatchEvent.apply4(screen, "RunningInfo", "BackPressed", new Object[0]));
        assertEquals(List.of("LoadAd asked for ad unit ca-app-pub-0000000000000000/0000000000"), adLoads());
        screen.process$Mnexception.apply1(new RuntimeException("Station not found"));
        assertEquals("Station not found", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void symbolAppendJoinsSymbolNames() throws Throwable {
        // Web_Viewer1 and Height join into Web_Viewer1Height; assertSame shows the result is the
        // interned symbol.
        assertSame(symbol("Web_Viewer1Height"), RunningInfo.symbolAppend(new Object[] { symbol("Web_Viewer1"), symbol("Height") }));
        assertThrows(WrongType.class, () -> RunningInfo.symbolAppend(new Object[] { symbol("Web_Viewer1"), "Height" }));
    }
}
