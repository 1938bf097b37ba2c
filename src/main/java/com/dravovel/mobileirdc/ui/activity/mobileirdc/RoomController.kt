/*
 * Connects a signaling client (VideoRoomClient) to a WebRTC peer (PeerConnectionClient) and passes
 * their events on to one ConnectControlHelpListener. The connect method stores the listener,
 * builds the peer parameters, creates both clients and opens the room. When onIceServersReady
 * arrives, the peer connection is created and an offer is made. The offer comes back through
 * onLocalDescription and goes out over signaling, while the remote description and candidates flow
 * the other way. The two clients are shared fields that disconnect closes and nulls, so every
 * later call made through them does nothing.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc

import android.content.Context
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.EncodeUtils
import com.timmy.mylibrary.AppRTCAudioManager
import com.timmy.mylibrary.AppRTCClient
import com.timmy.mylibrary.DataChannelParameters
import com.timmy.mylibrary.MySurfaceViewRenderer
import com.timmy.mylibrary.PeerConnectionClient
import com.timmy.mylibrary.PeerConnectionParameters
import com.timmy.mylibrary.VideoRoomClient
import com.timmy.mylibrary.callback.RemoteSink
import java.math.BigInteger
import java.util.Vector
import org.webrtc.EglBase
import org.webrtc.IceCandidate
import org.webrtc.PeerConnectionFactory
import org.webrtc.SessionDescription
import org.webrtc.StatsReport
import org.webrtc.WebrtcLog

/**
 * Implements both the signaling callbacks (RoomEvents) and the peer callbacks
 * (PeerConnectionEvents), so each client reports back to this object.
 */
class RoomController : CloudPcConnection, AppRTCClient.RoomEvents,
    PeerConnectionClient.PeerConnectionEvents {

    private var iceConnected = false
    private var appRtcClient: VideoRoomClient? = null
    private var mContext: Context? = null

    private var appRTCAudioManager: AppRTCAudioManager? = null
    private var peerConnectionClient: PeerConnectionClient? = null
    private var signalingParameters: AppRTCClient.RoomIceConfig? = null

    private var connectControlHelpListener: ConnectControlHelpListener? = null
    private var callStartedTimeMs: Long = 0
    /**
     * Set only on the main thread by disconnect, so the teardown runs at most once per instance.
     */
    private var disconnected = false
    /**
     * Holds a copy of the videoPositionBits passed to the last updateRenderers call.
     */
    private val positionVector = Vector<BigInteger>()
    /**
     * Holds one RemoteSink wrapper per renderer. A copy of this list is handed to the peer
     * connection when it is created, and the list is cleared on disconnect.
     */
    private val remoteSinks = Vector<RemoteSink>()

    /**
     * Builds a new parameter object on each call from fixed values. Only ordered delivery is
     * chosen explicitly.
     */
    private fun createDataChannelParameters(): DataChannelParameters? {
        val ordered = true
        val maxRetransmitTimeMs = -1
        val maxRetransmits = -1
        val protocol = ""
        val negotiated = false
        val id = -1
        return DataChannelParameters(ordered, maxRetransmitTimeMs, maxRetransmits, protocol, negotiated, id)
    }

    /**
     * Every argument is fixed except the hardware acceleration flag and the data channel
     * parameters. The video codec name is "H264 Baseline" and the audio codec name is "OPUS".
     */
    private fun createPeerConnectionParameters(
        dataChannelParameters: DataChannelParameters?,
        hwCodecAcceleration: Boolean
    ): PeerConnectionParameters {

        return PeerConnectionParameters(
            true,
            false,
            false,
            0,
            0,
            0,
            0,
            "H264 Baseline",
            hwCodecAcceleration,
            true,
            0,
            "OPUS",
            false,
            false,
            false,
            false,
            false,
            false,
            false,
            false,
            false,
            dataChannelParameters
        )
    }

    private fun logMessage(msg: String) {
        WebrtcLog.i("message: $msg")
    }

    // Connect to the room.
    private fun connectToRoom(wssBaseUrl: String, wsPort: Long) {
        callStartedTimeMs = System.currentTimeMillis()
        // Create connection parameters.
        val roomConnectionParameters = AppRTCClient.RoomConnectionParameters(wssBaseUrl, wsPort)

        // Does nothing if appRtcClient is null. The connect method assigns it just before calling
        // this.
        appRtcClient?.connectToRoom(roomConnectionParameters)
    }

    override fun onHangupRequested() {
        disconnect()
    }

    override fun onCallConnecting() {
        connectControlHelpListener?.onCallConnecting()
    }

    override fun onMessageReceived(msg: String?) {
        // A null message is dropped without reaching the listener.
        msg?.apply {
            // Messages containing "speed_switch" are forwarded unchanged. Every other message is
            // passed through EncodeUtils.base64Decode and then ConvertUtils.bytes2String first.
            if (contains("speed_switch")) {

                connectControlHelpListener?.onMessageReceived(msg)
            } else {

                // Both the raw and the decoded forms reach the listener through the same callback,
                // so the listener cannot tell which one it got.
                connectControlHelpListener?.onMessageReceived(ConvertUtils.bytes2String(EncodeUtils.base64Decode(msg)))
            }
        }
    }

    override fun onStateChanged(state: String?) {
        state?.apply {
            connectControlHelpListener?.onStateChanged(state)
        }
    }

    // Disconnect from remote resources and dispose of local resources.
    override fun disconnect() {
        // May be called from any thread. Off the main thread, the same teardown is posted to the
        // main handler, so the flag and the client fields are only changed on the main thread.
        val isUiThread = ThreadUtils.isMainThread()
        if (isUiThread) {
            if (disconnected) {
                return
            }
            disconnected = true

            appRtcClient?.disconnectFromRoom()

            peerConnectionClient?.setStatsEnabled(false, 0)
            peerConnectionClient?.close()
            remoteSinks.clear()
            // Nulling the clients after close turns later callbacks into no-ops, such as a late
            // onIceCandidate or onLocalDescription.
            appRtcClient = null
            peerConnectionClient = null
        } else {
            ThreadUtils.getMainHandler().post {
                if (disconnected) {
                    return@post
                }
                disconnected = true

                appRtcClient?.disconnectFromRoom()

                peerConnectionClient?.setStatsEnabled(false, 0)
                peerConnectionClient?.close()
                remoteSinks.clear()
                appRtcClient = null
                peerConnectionClient = null
            }
        }
    }

    override fun onPeerClosed() {
        connectControlHelpListener?.onPeerClosed()
    }

    override fun onConnectFailed(msg: String) {
        connectControlHelpListener?.onConnectFailed(msg)
    }

    override fun onLocalDescription(desc: SessionDescription?) {
        // The local description is shown to the listener first and then sent as the offer SDP over
        // signaling.
        connectControlHelpListener?.onLocalDescription(desc)
        appRtcClient?.sendOfferSdp(desc)
    }

    override fun onRelayUrl(relayUrl: String) {
        connectControlHelpListener?.onRelayUrl(relayUrl)
    }

    override fun onRemoteCandidate(candidate: IceCandidate?) {
        // A remote candidate is reported to the listener and then added to the peer.
        connectControlHelpListener?.onCandidateGathered(candidate)
        peerConnectionClient?.addIceCandidate(candidate)
    }

    override fun onStatsReport(params: Array<StatsReport?>?) {
        connectControlHelpListener?.onStatsReport(params)
    }

    override fun onDescriptionMessage(message: String) {
        connectControlHelpListener?.onDescriptionMessage(message)
    }

    override fun onRemoteDescription(desc: SessionDescription?) {
        connectControlHelpListener?.onRemoteDescription(desc)
        peerConnectionClient?.setRemoteDescription(desc)
    }

    override fun onSessionStarted() {
        connectControlHelpListener?.onSessionStarted()
    }

    override fun onPeerReady() {
        connectControlHelpListener?.onPeerReady()
    }

    override fun addRemoteIceCandidates(candidates: Array<out IceCandidate>?) {
        peerConnectionClient?.addRemoteIceCandidates(candidates)
    }

    override fun setAudioState(open: Boolean) {
        peerConnectionClient?.setAudioEnabled(open)
    }

    /**
     * Replaces all earlier sinks with new wrappers. The peer only sees them if this runs before
     * onIceServersReady, because that method passes a copy of the list.
     */
    override fun updateRenderers(
        videoPositionBits: Vector<BigInteger>,
        sinks: Vector<MySurfaceViewRenderer>
    ) {
        positionVector.clear()
        positionVector.addAll(videoPositionBits)

        remoteSinks.clear()
        sinks.forEach {
            val videoSink = RemoteSink()
            videoSink.setRenderer(it)
            remoteSinks.addElement(videoSink)
        }
    }

    override fun sendDataByText(sendData: ByteArray, ordered: Boolean) {
        peerConnectionClient?.sendData(sendData, ordered)
    }

    override fun startSession() {
        peerConnectionClient?.startSession()
    }

    override fun connect(
        context: Context,
        wsUrl: String,
        wsPort: Long,
        rootEglBase: EglBase,
        helpListener: ConnectControlHelpListener
    ) {
        mContext = context
        connectControlHelpListener = helpListener
        // Hardware codec acceleration is on for settings 0, 3 and unlisted values.
        val peerConnectionParameters = createPeerConnectionParameters(
            createDataChannelParameters(),
            when (SPStaticUtils.getInt("video_codec_sw_acceleration", 0)) {
                0, 3 -> {
                    true
                }
                1, 2, 4 -> {
                    false
                }
                else -> {
                    true
                }
            }
        )


        // Signaling events from this client come back here, passed in as the RoomEvents receiver.
        appRtcClient =
            VideoRoomClient(this)

        // Uses the application context, so the peer client does not hold the caller's context.
        peerConnectionClient = PeerConnectionClient(
            context.applicationContext,
            rootEglBase,
            peerConnectionParameters,
            this
        ).apply {
            // The factory is created here, before the room is opened, so it already exists when
            // onIceServersReady calls createPeerConnection.
            createPeerConnectionFactory(
                PeerConnectionFactory.Options()
            )
        }



        // The call start time is recorded and the signaling connection is opened. The flow
        // continues asynchronously in onIceServersReady.
        connectToRoom(wsUrl, wsPort)
    }

    // Signaling parameters received: create the peer connection and send an offer.
    override fun onIceServersReady(iceConfig: AppRTCClient.RoomIceConfig?) {
        // Steps run in this order: notify the listener, store the config, create the peer
        // connection with the current sinks, then create the offer. The offer comes back through
        // onLocalDescription.
        connectControlHelpListener?.onSignalingReceived()
        signalingParameters = iceConfig
        peerConnectionClient?.createPeerConnection(
            null,
            remoteSinks.toList(),
            null,
            iceConfig
        )
        logMessage("Creating OFFER...")
        peerConnectionClient?.createOffer()
    }

    /**
     * Only the audio is turned off or on. Video and the connection itself are left as they are.
     */
    override fun pause() {
        peerConnectionClient?.setAudioEnabled(false)
    }

    override fun resume() {
        peerConnectionClient?.setAudioEnabled(true)
    }

    override fun release() {
    }

    override fun onChannelError(description: String?) {
        logMessage("onChannelError: $description")
    }

    /**
     * A remote peer leaving is reported the same way as the peer closing.
     */
    override fun onRemoteLeft() = onPeerClosed()

    /**
     * Null error texts become an empty string, so onConnectFailed always gets a non-null message.
     */
    override fun onWebSocketError(description: String?) = onConnectFailed(description ?: "")

    /**
     * A closed channel is reported to the listener as a failed connection.
     */
    override fun onChannelClosed(reason: String?) = onConnectFailed(reason ?: "")

    override fun onChannelClose() = logMessage("onChannelClose")

    override fun onConnected() {
        // Stats reporting starts once the connection is up, with a period argument of 100.
        // Disconnect turns it off again.
        peerConnectionClient?.setStatsEnabled(true, 100)
    }

    override fun onIceCandidate(candidate: IceCandidate?) {
        connectControlHelpListener?.onIceCandidate(candidate)
        // Each local candidate goes to the listener and to the signaling server.
        appRtcClient?.sendLocalIceCandidate(candidate)
    }


    override fun onIceCandidatesRemoved(candidates: Array<IceCandidate?>?) {
        // Candidate removals go only to signaling. The listener is not told about them.
        appRtcClient?.sendLocalIceCandidateRemovals(candidates)
    }

    override fun onIceConnected() {
        connectControlHelpListener?.onIceConnectionChanged(true)
    }

    override fun onIceDisconnected() {
        connectControlHelpListener?.onIceConnectionChanged(false)
    }

    override fun onPeerConnectionError(description: String?) {
        // Null and empty error descriptions are dropped without reaching the listener.
        description?.let {
            if (it.isNotEmpty()) {
                connectControlHelpListener?.onPeerConnectionError(it)
            }
        }
    }
}
