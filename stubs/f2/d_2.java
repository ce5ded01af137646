// Stand-in for the consent dialog library's dialog (shrunk name f2.d_2): asks for consent with the
// app's icon and colours, and closes on an answer.
package f2;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

/**
 * Shows an AlertDialog with fixed English text and Yes/No buttons, tinted by the colour arguments;
 * the other constructor arguments are ignored, and both buttons only dismiss it without recording
 * an answer.
 */
public class d_2 extends DialogFragment {
    private final int titleColor;
    private final int bodyColor;
    private final int icon;
    private final int buttonColor;

    public d_2(String packageName, String privacyUrl, int titleColor, int bodyColor, boolean showIcon,
            String appName, int icon, int headerColor, int buttonColor, a_2 testSetting) {
        this.titleColor = titleColor;
        this.bodyColor = bodyColor;
        this.icon = showIcon ? icon : 0;
        this.buttonColor = buttonColor;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        SpannableString title = new SpannableString("Your privacy");
        title.setSpan(new ForegroundColorSpan(titleColor), 0, title.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setIcon(icon)
                .setTitle(title)
                .setMessage("May this app show you personalised ads?")
                .setPositiveButton("Yes", null)
                .setNegativeButton("No", null)
                .create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(bodyColor));
        dialog.setOnShowListener(shown -> {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(buttonColor);
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(buttonColor);
        });
        return dialog;
    }
}
