// Stand-in for the component library's Form: the activity of a screen, which lays out its
// components, builds it through $define() and raises its BackPressed event.
package com.google.appinventor.components.runtime;

import android.app.ActionBar;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.widget.LinearLayout;

import java.lang.reflect.InvocationTargetException;

public abstract class Form extends Activity implements Component, HandlesEventDispatching {
    private static Form activeForm;
    /** Holds the views of the screen's components. */
    LinearLayout layout;
    private String appName;
    private String sizing;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activeForm = this;
        this.layout = new LinearLayout(this);
        this.layout.setOrientation(LinearLayout.VERTICAL);
        this.setContentView(this.layout);
        this.$define();
    }

    /** Builds the screen: its properties, components and events. */
    public abstract void $define();

    /** Raises the form's BackPressed event; where no handler takes it, Android's own Back runs. */
    @Override
    public void onBackPressed() {
        if (!EventDispatcher.dispatchEvent(this, "BackPressed")) {
            super.onBackPressed();
        }
    }

    public static Form getActiveForm() {
        return activeForm;
    }

    public static void finishActivity() {
        activeForm.finish();
    }

    /** Calls the component's Initialize() where it has one. */
    public void callInitialize(final Object component) throws Throwable {
        try {
            component.getClass().getMethod("Initialize").invoke(component);
        }
        catch (NoSuchMethodException none) {
        }
        catch (InvocationTargetException thrown) {
            throw thrown.getCause();
        }
    }

    public void AppName(final String appName) {
        this.appName = appName;
    }

    public void ScreenOrientation(final String orientation) {
        // Every value but "sensor" gives unspecified here; App Inventor's Form also maps
        // "portrait", "landscape" and others.
        this.setRequestedOrientation("sensor".equals(orientation) ? ActivityInfo.SCREEN_ORIENTATION_SENSOR : ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
    }

    public void Sizing(final String sizing) {
        this.sizing = sizing;
    }

    public void Title(final String title) {
        this.setTitle(title);
    }

    public void TitleVisible(final boolean visible) {
        final ActionBar titleBar = this.getActionBar();
        if (visible) {
            titleBar.show();
        }
        else {
            titleBar.hide();
        }
    }
}
