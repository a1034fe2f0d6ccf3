/* Stand-in for medyo's FancyButton (not served). */
package mehdi.sakout.fancybuttons;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * A plain button; its text, colours and background come from the layout's android: attributes.
 */
public class FancyButton extends Button {
    /**
     * The library's FancyButton is a LinearLayout styled by fancy:fb_ attributes.
     */
    public FancyButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
