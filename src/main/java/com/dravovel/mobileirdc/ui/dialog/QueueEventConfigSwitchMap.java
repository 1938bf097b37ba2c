/*
 * Maps each QueueEventConfig constant to a small case number by its ordinal, so a switch over that
 * enum can index this array. The array is sized to the enum's constant count and filled once when
 * the class loads: GET_CONNECT_CONFIG gets 1, and so on through START_PLAY_GAME with 9, in the
 * order listed. Any constant not listed keeps the default 0.
 */
package com.dravovel.mobileirdc.ui.dialog;

import com.dravovel.mobileirdc.data.common.QueueEventConfig;

import kotlin.Metadata;

@Metadata(
   mv = {1, 4, 1},
   bv = {1, 0, 3},
   k = 3,
   d1 = {},
   d2 = {}
)
public final class QueueEventConfigSwitchMap {
    // Indexed by ordinal(). If the enum's constants are reordered, the fill step below still ties
    // each number to its name.
    public static final int[] $SwitchMap$com$ispeed$mobileirdc$data$common$QueueEventConfig = new int[QueueEventConfig.values().length];

    static {
        $SwitchMap$com$ispeed$mobileirdc$data$common$QueueEventConfig[QueueEventConfig.GET_CONNECT_CONFIG.ordinal()] = 1;
        $SwitchMap$com$ispeed$mobileirdc$data$common$QueueEventConfig[QueueEventConfig.START_CONNECT_SERVER.ordinal()] = 2;
        $SwitchMap$com$ispeed$mobileirdc$data$common$QueueEventConfig[QueueEventConfig.GET_SERVER_LIST.ordinal()] = 3;
        $SwitchMap$com$ispeed$mobileirdc$data$common$QueueEventConfig[QueueEventConfig.GET_IDLE_SERVER_LIST.ordinal()] = 4;
        $SwitchMap$com$ispeed$mobileirdc$data$common$QueueEventConfig[QueueEventConfig.START_QUEUE.ordinal()] = 5;
        $SwitchMap$com$ispeed$mobileirdc$data$common$QueueEventConfig[QueueEventConfig.GET_IDLE_SERVER_SUCCESS.ordinal()] = 6;
        $SwitchMap$com$ispeed$mobileirdc$data$common$QueueEventConfig[QueueEventConfig.CONNECT_GAME.ordinal()] = 7;
        $SwitchMap$com$ispeed$mobileirdc$data$common$QueueEventConfig[QueueEventConfig.GET_SERVER_LIST_FAILED.ordinal()] = 8;
        $SwitchMap$com$ispeed$mobileirdc$data$common$QueueEventConfig[QueueEventConfig.START_PLAY_GAME.ordinal()] = 9;
    }
}
