/*
 * Prints what a RunningInfo activity shows after create, start and resume: its title, the address
 * its web viewer loaded and the classes bound under its two component symbols, then, after Back,
 * the logged ad loads and whether it is finishing.
 */
package com.lanvilio.android.pgayathri15.RailInfo;

import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Starts the screen under Robolectric as Android does, then presses Back. Not one of the tests. */
@RunWith(RobolectricTestRunner.class)
public class RunningInfoLauncher {
    @Test
    public void start() {
        final RunningInfo screen = Robolectric.buildActivity(RunningInfo.class).create().start().resume().get();
        System.out.println("Title: " + screen.getTitle());
        System.out.println("Web viewer loaded: " + shadowOf(screen.Web_Viewer1).getLastLoadedUrl());
        System.out.println("Components: Web_Viewer1=" + screen.lookupInFormEnvironment(RunningInfo.webViewerSymbol).getClass().getSimpleName()
                + ", AdMob_Interstitial1=" + screen.lookupInFormEnvironment(RunningInfo.adMobSymbol).getClass().getSimpleName());
        // Back raises BackPressed first; only where no handler takes it does Activity's own Back
        // finish the screen.
        screen.onBackPressed();
        System.out.println("Ad load asked: " + ShadowLog.getLogsForTag("AdMobInterstitial").stream().map(item -> item.msg).toList());
        System.out.println("Screen closed: " + screen.isFinishing());
    }
}
