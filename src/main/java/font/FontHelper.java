package font;

import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

/** Binding adapters of the layouts: font family and visibility. */
public class FontHelper {

    /**
     * Applies the first family of the comma list that ships as assets font/&lt;family&gt;.ttf; with no
     * such asset, the system typeface of the last family tried. Without fallback only the first
     * family is tried.
     */
    public static void setFontFamily(TextView view, String fontFamily, boolean fallback) {
        AssetManager assets = view.getContext().getAssets();
        String tried = null;
        for (String family : fontFamily.split("[,;]")) {
            family = family.trim();
            if (family.isEmpty()) {
                continue;
            }
            tried = family;
            try {
                view.setTypeface(Typeface.createFromAsset(assets, "font/" + family + ".ttf"));
                return;
            } catch (RuntimeException notInAssets) {
                if (!fallback) {
                    break;
                }
            }
        }
        if (tried != null) {
            view.setTypeface(Typeface.create(tried, Typeface.NORMAL));
        }
    }

    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
