package app.view.listener

/**
 * Listener slot of WheelKeyView (mOnWheelClickListener) for taps on the wheel's sectors.
 */
interface OnWheelClickListener
