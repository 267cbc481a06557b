// Stands for the animated-dialog library's dialog: an animation, a title, a message and two buttons that call their actions.
package dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import common.DialogTitle;
import dialogmodel.DialogButton;
import dialogmodel.DialogMessage;

public final class AnimatedDialog extends BaseDialog {
    public AnimatedDialog(Activity activity, DialogTitle title, DialogMessage message, boolean cancelable, DialogButton positive, DialogButton negative, int animation) {
        int p = (int) (24 * activity.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(p, p, p, p);
        LottieAnimationView image = new LottieAnimationView(activity);
        // Set as a still image, where the library's Lottie view plays the resource as an
        // animation.
        image.setImageResource(animation);
        root.addView(image, LinearLayout.LayoutParams.MATCH_PARENT, 5 * p);
        TextView titleView = new TextView(activity);
        titleView.setText(title.text);
        titleView.setGravity(title.alignment.gravity);
        titleView.setTextSize(20);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        root.addView(titleView);
        TextView messageView = new TextView(activity);
        messageView.setText(message.text);
        root.addView(messageView);
        LinearLayout buttons = new LinearLayout(activity);
        buttons.setGravity(Gravity.END);
        for (DialogButton b : new DialogButton[] {negative, positive}) {
            Button button = new Button(activity);
            button.setText(b.title);
            button.setOnClickListener(v -> b.action.onClick(this));
            buttons.addView(button);
        }
        root.addView(buttons);
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        dialog.setCancelable(cancelable);
    }
}
