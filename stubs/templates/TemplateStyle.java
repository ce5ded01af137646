// Stand-in for Google's native ad template style.
package templates;

import android.graphics.drawable.ColorDrawable;

public final class TemplateStyle {
    public ColorDrawable background;
}
