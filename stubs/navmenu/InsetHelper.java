// Stands for material's navigation menu presenter: the header's parent, padded below the status bar while the drawer starts at the screen's top.
package navmenu;

import android.widget.LinearLayout;

public class InsetHelper {
    public final LinearLayout headerContainer;
    public boolean atScreenTop;
    public int topInset;

    public InsetHelper(LinearLayout headerContainer) {
        this.headerContainer = headerContainer;
    }

    public void update() {
        headerContainer.setPadding(0, atScreenTop ? topInset : 0, 0, 0);
    }
}
