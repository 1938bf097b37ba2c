package com.timmy.mylibrary;

/**
 * Audio routing of a call (speaker, earpiece, headset). RoomController only holds a field of this type and never
 * creates or calls one; the media-less connection of this build plays no audio.
 */
public class AppRTCAudioManager {
}
