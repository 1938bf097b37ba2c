// Stand-in for the Tencent cloud-game SDK's CursorType (com.tencent.tcgsdk.api): how touches drive the mouse.
package com.tencent.tcgsdk.api;

public enum CursorType {
    TOUCH,
    NO_CURSOR_TOUCH,
    RELATIVE_TOUCH,
    RELATIVE_MOVE;

    public enum TouchClickKey {
        MOUSE_LEFT,
        MOUSE_RIGHT
    }
}
