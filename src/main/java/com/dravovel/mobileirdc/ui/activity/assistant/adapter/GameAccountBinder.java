package com.dravovel.mobileirdc.ui.activity.assistant.adapter;

import android.widget.TextView;

/** Binding adapter of the assistant account rows. */
public class GameAccountBinder {

    public static void bindGameAccount(TextView view, String gameAccount) {
        view.setText(gameAccount);
    }
}
