/* Stand-in for BasePopup 1.x's BasePopupWindow (not served; the served 3.x has another API). */
package razerdp.basepopup;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.PopupWindow;

/**
 * A full-screen popup over the activity: the constructor inflates the subclass's content, a click
 * on the click-to-dismiss view closes it, and the show animation runs on the animated view.
 */
public abstract class BasePopupWindow {
    protected Activity mContext;
    protected View mPopupView;
    protected PopupWindow mPopupWindow;

    public BasePopupWindow(Activity context) {
        mContext = context;
        mPopupView = getPopupView();
        mPopupWindow = new PopupWindow(mPopupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable());
        View dismissView = getClickToDismissView();
        if (dismissView != null) {
            dismissView.setOnClickListener(v -> dismiss());
        }
    }

    /** The content view, inflated once by the constructor. */
    public abstract View getPopupView();

    /** The view the show animation runs on, or null for none. */
    public abstract View getAnimaView();

    /** A view whose click closes the popup, or null. */
    public abstract View getClickToDismissView();

    /** The animation run on {@link #getAnimaView()} when shown, or null. */
    public abstract Animation getShowAnimation();

    public void showPopupWindow() {
        View anchor = mContext.findViewById(android.R.id.content);
        mPopupWindow.showAtLocation(anchor, Gravity.CENTER, 0, 0);
        View animaView = getAnimaView();
        Animation animation = getShowAnimation();
        if (animaView != null && animation != null) {
            animaView.startAnimation(animation);
        }
    }

    public void dismiss() {
        mPopupWindow.dismiss();
    }

    public void setOnDismissListener(PopupWindow.OnDismissListener listener) {
        mPopupWindow.setOnDismissListener(listener);
    }

    /** A vertical slide from fromY to toY pixels over durationMillis. */
    public Animation getTranslateAnimation(int fromY, int toY, int durationMillis) {
        Animation animation = new TranslateAnimation(0, 0, fromY, toY);
        animation.setDuration(durationMillis);
        return animation;
    }
}
