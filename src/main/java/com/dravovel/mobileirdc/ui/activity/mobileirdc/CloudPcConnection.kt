/*
 * Declares the contract for a cloud PC connection that joins a room using an EGL context and
 * listener, sends byte data, binds renderers, toggles audio and handles lifecycle calls.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc

import android.content.Context
import com.timmy.mylibrary.MySurfaceViewRenderer
import java.math.BigInteger
import java.util.Vector
import org.webrtc.EglBase

interface CloudPcConnection {
    fun connect(context: Context, roomUrl: String, roomId: Long, eglBase: EglBase, connectControlHelpListener: ConnectControlHelpListener)
    fun disconnect()
    /**
     * Callers that omit ordered pass true.
     */
    fun sendDataByText(toByteArray: ByteArray,ordered:Boolean=true)
    fun updateRenderers(positionVector: Vector<BigInteger>, surfaceViewRenderers: Vector<MySurfaceViewRenderer>)
    fun setAudioState(audioState: Boolean)
    fun release()
    fun startSession()
    fun pause()
    fun resume()
}
