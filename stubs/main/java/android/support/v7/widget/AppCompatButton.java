// Stand-in for the appcompat-v7 class of this name: a plain framework Button.
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * Lacks appcompat's three-argument constructor and background tinting.
 */
public class AppCompatButton extends Button {

    public AppCompatButton(Context context) {
        super(context);
    }

    public AppCompatButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
