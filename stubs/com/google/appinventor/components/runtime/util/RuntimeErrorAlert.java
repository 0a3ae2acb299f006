// Stand-in for the component library's RuntimeErrorAlert: an alert of a runtime error whose button
// ends the screen.
package com.google.appinventor.components.runtime.util;

import android.app.AlertDialog;

import com.google.appinventor.components.runtime.Form;

public class RuntimeErrorAlert {
    public static void alert(final Form form, final String message, final String title, final String buttonText) {
        new AlertDialog.Builder(form).setTitle(title).setMessage(message).setNeutralButton(buttonText, (dialog, which) -> form.finish()).show();
    }
}
