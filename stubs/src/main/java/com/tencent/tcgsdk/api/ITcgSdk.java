// Stand-in for the Tencent cloud-game SDK's handle (com.tencent.tcgsdk.api) as TextureGameView's subclasses use it:
// mouse input sent to the remote game.
package com.tencent.tcgsdk.api;

public interface ITcgSdk {
    void sendMouseLeft(boolean down);

    void sendMouseRight(boolean down);

    void sendMouseScroll(int delta);
}
