package app.util2;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public abstract class KeyboardUtils {

    /**
     * Hides the keyboard through the activity's focused view. It does nothing when the activity is
     * null or nothing has focus.
     */
    public static void hideSoftInput(Context context, Activity paramActivity) {
        try {
            if ((paramActivity != null) && (paramActivity.getCurrentFocus() != null)) {
                InputMethodManager localInputMethodManager = ((InputMethodManager) context.getSystemService
                        (Context.INPUT_METHOD_SERVICE));
                // Flag 2 is HIDE_NOT_ALWAYS, so a keyboard the user opened explicitly stays up.
                localInputMethodManager.hideSoftInputFromWindow(paramActivity.getCurrentFocus()
                        .getWindowToken(), 2);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the view's window token, so the view must be attached to a window for this to have an
     * effect.
     */
    public static void hideSoftInputForView(View view) {
        try {
            LogUtils.logDebug("dev", " -> hideInputMethod : ");
            if (view != null) {
                InputMethodManager input = (InputMethodManager) view.getContext().getSystemService(
                        Context.INPUT_METHOD_SERVICE);
                input.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        } catch (Throwable e) {
            e.printStackTrace();
            LogUtils.logDebug("dev", " -> hideInputMethod : " + e.getMessage());
        }
    }

    /**
     * Does nothing for a null view. Flag 0 asks for a plain, non-forced show.
     */
    public static void showSoftInput2(View view) {
        try {
            if (view != null) {
                InputMethodManager input = (InputMethodManager) view.getContext().getSystemService(
                        Context.INPUT_METHOD_SERVICE);
                input.showSoftInput(view, 0);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
