package com.dravovel.mobileirdc.ui.activity.mobileirdc

import org.webrtc.IceCandidate
import org.webrtc.SessionDescription
import org.webrtc.StatsReport

/**
 * The events of a cloud PC connection, as RoomController passes them on.
 */
interface ConnectControlHelpListener {
    fun onCallConnecting()

    fun onMessageReceived(msg: String)

    fun onStateChanged(state: String)

    fun onPeerClosed()

    fun onConnectFailed(msg: String)

    fun onLocalDescription(desc: SessionDescription?)

    fun onRelayUrl(relayUrl: String)

    fun onCandidateGathered(candidate: IceCandidate?)

    fun onStatsReport(params: Array<StatsReport?>?)

    fun onDescriptionMessage(message: String)

    fun onRemoteDescription(desc: SessionDescription?)

    fun onSessionStarted()

    fun onPeerReady()

    fun onSignalingReceived()

    fun onIceCandidate(candidate: IceCandidate?)

    /** true once ICE is connected, false when it is lost. */
    fun onIceConnectionChanged(connected: Boolean)

    fun onPeerConnectionError(description: String)
}
