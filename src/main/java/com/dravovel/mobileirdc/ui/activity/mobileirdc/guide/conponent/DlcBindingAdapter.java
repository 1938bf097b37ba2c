package com.dravovel.mobileirdc.ui.activity.mobileirdc.guide.conponent;

import android.widget.ImageView;
import android.widget.TextView;

import com.dravovel.mobileirdc.data.model.bean.DlcBean;
import com.dravovel.mobileirdc.data.model.bean.UserCenterMenuBean;

/**
 * Binding adapters of the DLC and user-menu rows. DlcBean carries no release time or type and
 * UserCenterMenuBean no icon yet, so these leave the views as the layout has them.
 */
public class DlcBindingAdapter {

    public static void setReleaseTime(TextView view, DlcBean dlcBean) {
    }

    public static void setReleaseType(TextView view, DlcBean dlcBean) {
    }

    public static void setMenuIcon(ImageView view, UserCenterMenuBean userCenterMenu) {
    }
}
