/*
 * Runs later to focus the origin field and show the soft keyboard.
 */
package app.view.calib;

class DelayedFocusTask implements Runnable {
  final CalibrationView view;

  DelayedFocusTask(CalibrationView view) {
    this.view = view;
  }

  @Override
  public void run() {
    view.setKeyboardVisible(true);
  }
}
