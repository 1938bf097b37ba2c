/*
 * Phase of a pointer's touch event, as each TouchInfo carries it.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc;

public enum TouchEvent {
    TOUCH_START,
    TOUCH_MOVE,
    TOUCH_END
}
