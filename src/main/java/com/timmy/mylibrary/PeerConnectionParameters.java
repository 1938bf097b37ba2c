/*
 * Holds one peer connection's settings as an immutable value. Every field is public and final,
 * assigned once by the single constructor and read directly, with no getters or derived values.
 * The constructor takes twenty-two positional arguments, many of them adjacent booleans, so
 * swapping two arguments of the same type still compiles and callers must keep the declared order.
 */
package com.timmy.mylibrary;

/**
 * Settings of one peer connection, in the order RoomController passes them: video (receive it, loopback, tracing,
 * size, fps, bitrate, codec and its hardware acceleration, FlexFEC), audio (start bitrate, codec and the processing
 * switches), the RTC event log and the data channel (null for none).
 */
public class PeerConnectionParameters {
    /**
     * Only a plain flag: nothing here ties the video fields below to it, so they keep whatever
     * values were passed even when it is false.
     */
    public final boolean videoCallEnabled;
    public final boolean loopback;
    public final boolean tracing;
    public final int videoWidth;
    public final int videoHeight;
    public final int videoFps;
    public final int videoMaxBitrate;
    public final String videoCodec;
    public final boolean videoCodecHwAcceleration;
    public final boolean videoFlexfecEnabled;
    public final int audioStartBitrate;
    public final String audioCodec;
    public final boolean noAudioProcessing;
    public final boolean aecDump;
    public final boolean saveInputAudioToFile;
    public final boolean useOpenSLES;
    public final boolean disableBuiltInAEC;
    public final boolean disableBuiltInAGC;
    public final boolean disableBuiltInNS;
    public final boolean disableWebRtcAGCAndHPF;
    public final boolean enableRtcEventLog;
    /**
     * Stored as the reference passed in, not copied, so later changes to that object show through
     * here; final only fixes which object is held.
     */
    public final DataChannelParameters dataChannelParameters;

    /**
     * Copies each argument into the field of the same name without validation, so zero or negative
     * sizes, frame rates and bitrates and null codec strings all pass through unchanged.
     */
    public PeerConnectionParameters(boolean videoCallEnabled, boolean loopback, boolean tracing, int videoWidth,
                                    int videoHeight, int videoFps, int videoMaxBitrate, String videoCodec,
                                    boolean videoCodecHwAcceleration, boolean videoFlexfecEnabled,
                                    int audioStartBitrate, String audioCodec, boolean noAudioProcessing,
                                    boolean aecDump, boolean saveInputAudioToFile, boolean useOpenSLES,
                                    boolean disableBuiltInAEC, boolean disableBuiltInAGC, boolean disableBuiltInNS,
                                    boolean disableWebRtcAGCAndHPF, boolean enableRtcEventLog,
                                    DataChannelParameters dataChannelParameters) {
        this.videoCallEnabled = videoCallEnabled;
        this.loopback = loopback;
        this.tracing = tracing;
        this.videoWidth = videoWidth;
        this.videoHeight = videoHeight;
        this.videoFps = videoFps;
        this.videoMaxBitrate = videoMaxBitrate;
        this.videoCodec = videoCodec;
        this.videoCodecHwAcceleration = videoCodecHwAcceleration;
        this.videoFlexfecEnabled = videoFlexfecEnabled;
        this.audioStartBitrate = audioStartBitrate;
        this.audioCodec = audioCodec;
        this.noAudioProcessing = noAudioProcessing;
        this.aecDump = aecDump;
        this.saveInputAudioToFile = saveInputAudioToFile;
        this.useOpenSLES = useOpenSLES;
        this.disableBuiltInAEC = disableBuiltInAEC;
        this.disableBuiltInAGC = disableBuiltInAGC;
        this.disableBuiltInNS = disableBuiltInNS;
        this.disableWebRtcAGCAndHPF = disableWebRtcAGCAndHPF;
        this.enableRtcEventLog = enableRtcEventLog;
        this.dataChannelParameters = dataChannelParameters;
    }
}
