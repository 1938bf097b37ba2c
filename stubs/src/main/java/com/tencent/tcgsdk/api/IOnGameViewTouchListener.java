// Stand-in for the Tencent cloud-game SDK's IOnGameViewTouchListener (com.tencent.tcgsdk.api).
package com.tencent.tcgsdk.api;

public interface IOnGameViewTouchListener {
    void onLongPress();

    void onTap();
}
