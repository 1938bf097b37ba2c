// Stand-in for the Tencent cloud-game SDK's IOnGameViewTapListener (com.tencent.tcgsdk.api).
package com.tencent.tcgsdk.api;

public interface IOnGameViewTapListener {
    boolean onTapPressed();

    boolean onTapReleased();

    void onDoubleTap();
}
