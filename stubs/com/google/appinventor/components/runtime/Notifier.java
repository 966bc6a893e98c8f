// Stand-in for App Inventor's component runtime (not served anywhere reachable): shows message dialogs on the form.
package com.google.appinventor.components.runtime;

import android.app.AlertDialog;

public class Notifier implements Component {
  private final Form form;

  public Notifier(Form container) {
    form = container;
  }

  // The caller passes a fourth value, a number, that the dialog does not use.
  public void ShowMessageDialog(String message, String title, String buttonText, int number) {
    new AlertDialog.Builder(form).setTitle(title).setMessage(message).setNeutralButton(buttonText, null).show();
  }
}
