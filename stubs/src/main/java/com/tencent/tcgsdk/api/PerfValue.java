// Stand-in for the Tencent cloud-game SDK's PerfValue (com.tencent.tcgsdk.api): one sample of stream statistics.
package com.tencent.tcgsdk.api;

public class PerfValue {
    public int fps;
    public long rtt;
    public long bitrate;

    @Override
    public String toString() {
        return "PerfValue{fps=" + fps + ", rtt=" + rtt + ", bitrate=" + bitrate + '}';
    }
}
